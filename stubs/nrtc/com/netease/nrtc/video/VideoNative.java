/* Stand-in for the NRTC SDK VideoNative (not served; the native decoder is not available): keeps the decoder state in Java and reports frame events, with the members the app's VideoReceiver calls. */
package com.netease.nrtc.video;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 没有原生解码库：帧不真正解码，只检查编解码器已注册、记录分辨率变化并回调事件。
 */
public class VideoNative {

    private static final AtomicLong HANDLES = new AtomicLong(1);

    public long nativeHandle = HANDLES.getAndIncrement();

    private VideoNativeCallbacks callbacks;
    private int codecType;
    private int lastWidth, lastHeight, lastRotation;
    private boolean firstFrameDone;

    public void setSessionId(long sessionId) {
    }

    public void setCallbacks(VideoNativeCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setVideoHwAcceleration(long handle, Object eglContext) {
    }

    public void setRenderer(long rendererHandle) {
    }

    public boolean setRenderTime(long renderTime) {
        return true;
    }

    /**
     * @return 0 成功；-1 类型不认识
     */
    public int registerReceiveCodec(long handle, int codecType, int width, int height) {
        if (codecType != 1 && codecType != 2 && codecType != 4) {
            return -1;
        }
        this.codecType = codecType;
        if (callbacks != null) {
            callbacks.onDecodeEvent(codecType);
        }
        return 0;
    }

    /**
     * 交给解码并渲染一帧。
     *
     * @return 0 成功；-1 尚未注册编解码器
     */
    public int onRemoteFrameRending(long handle, byte[] data, int dataLen, boolean keyFrame,
                                    int width, int height, int rotation, long timestamp) {
        if (codecType == 0) {
            return -1;
        }
        if (callbacks != null) {
            if (!firstFrameDone) {
                firstFrameDone = true;
                callbacks.onFirstFrame(width, height);
            } else if (width != lastWidth || height != lastHeight || rotation != lastRotation) {
                callbacks.onResolutionChanged(width, height, rotation);
            }
        }
        lastWidth = width;
        lastHeight = height;
        lastRotation = rotation;
        return 0;
    }

    public void flushFrames() {
        // 帧在 onRemoteFrameRending 里同步处理完，没有积压的帧需要冲掉
    }

    public void destroy() {
        callbacks = null;
        codecType = 0;
        firstFrameDone = false;
    }
}
