/* Stand-in for the NRTC SDK VideoReceiverListener (not served): the callbacks the app's VideoReceiver makes. */
package com.netease.nrtc.video.core;

public interface VideoReceiverListener {

    void onRenderDelay(long delay);

    void onVideoEvent(long sessionId, boolean isFirstFrame, String resolution);

    void onDecodeEvent(long sessionId, int codecType);

    void onFirstFrame(long sessionId);

    void onFirstFrameDecoded(long sessionId);

    void onResolutionChanged(long sessionId, int width, int height, int rotation);
}
