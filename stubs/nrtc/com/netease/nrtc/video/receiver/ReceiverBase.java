/* Stand-in for the NRTC SDK ReceiverBase (not served): the control methods the app's VideoReceiver implements. */
package com.netease.nrtc.video.receiver;

import com.netease.nrtc.video.render.IVideoRender;

public abstract class ReceiverBase {

    public abstract void enableReceiving(boolean receiving);

    public abstract void enableRendering(boolean enabled);

    public abstract boolean isReceiving();

    public abstract void setDeviceOrientation(int orientation);

    public abstract void setAutoRotate(boolean enabled);

    public abstract boolean requestKeyFrame();

    public abstract void setProtocolVersion(int version);

    public abstract void setFormat(int frameFormat);

    public abstract void refreshCodec();

    public abstract void release();

    /** 收到一帧编码数据 */
    public abstract void onFrameReceived(int timestamp, byte[] data, int size);

    public abstract boolean hasHwCodec();

    public abstract boolean setupRenderer(IVideoRender render, boolean mirror, int scalingType);

    public abstract boolean setRenderTime(long renderTime);

    /** [收到帧数, 渲染帧数] */
    public abstract int[] getStats();
}
