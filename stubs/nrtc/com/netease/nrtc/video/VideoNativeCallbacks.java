/* Stand-in for the NRTC SDK VideoNativeCallbacks (not served): hands the decoder's events to the receiver, as the app's VideoReceiver expects. */
package com.netease.nrtc.video;

import android.content.Context;

public class VideoNativeCallbacks {

    /** 解码端事件 */
    public interface Listener {
        void onVideoEvent(long sessionId, boolean isFirstFrame, String resolution);

        void onDecodeEvent(int codecType);

        void onFirstFrame();

        void onResolutionChanged(int width, int height, int rotation);
    }

    private final long sessionId;
    private final Listener listener;

    public VideoNativeCallbacks(Context context, long sessionId, Listener listener) {
        this.sessionId = sessionId;
        this.listener = listener;
    }

    void onDecodeEvent(int codecType) {
        listener.onDecodeEvent(codecType);
    }

    void onFirstFrame(int width, int height) {
        listener.onFirstFrame();
        listener.onVideoEvent(sessionId, true, width + "x" + height);
    }

    void onResolutionChanged(int width, int height, int rotation) {
        listener.onResolutionChanged(width, height, rotation);
        listener.onVideoEvent(sessionId, false, width + "x" + height);
    }
}
