/* Stand-in for the NRTC SDK IVideoRender (not served): the members the app's VideoReceiver calls. */
package com.netease.nrtc.video.render;

public interface IVideoRender {

    boolean isAttachedToSession();

    boolean attachToSession(long sessionId);

    long getAttachedSession();

    /** 外部渲染（非 SurfaceViewRender） */
    boolean isExternalRender();

    boolean initialize();

    void release();
}
