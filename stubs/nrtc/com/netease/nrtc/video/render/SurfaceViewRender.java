/* Stand-in for the NRTC SDK SurfaceViewRender (not served; the renderer is a device): a SurfaceView that keeps its session (display settings are not kept: nothing reads them), with the members the app's VideoReceiver calls. */
package com.netease.nrtc.video.render;

import android.content.Context;
import android.view.SurfaceView;

import com.netease.nrtc.utility.DisplayHelper;
import com.netease.nrtc.video.gl.EglBase;

public class SurfaceViewRender extends SurfaceView implements IVideoRender {

    private long sessionId;
    private boolean attached;

    public SurfaceViewRender(Context context) {
        super(context);
    }

    public void init(EglBase.Context eglContext, RendererEvents events) {
    }

    public void setMirror(boolean mirror) {
        setScaleX(mirror ? -1f : 1f);
    }

    public void setScalingType(DisplayHelper.ScalingType scalingType) {
    }

    @Override
    public boolean isAttachedToSession() {
        return attached;
    }

    @Override
    public boolean attachToSession(long sessionId) {
        if (attached) {
            return false;
        }
        this.sessionId = sessionId;
        attached = true;
        return true;
    }

    @Override
    public long getAttachedSession() {
        return sessionId;
    }

    @Override
    public boolean isExternalRender() {
        return false;
    }

    @Override
    public boolean initialize() {
        return true;
    }

    @Override
    public void release() {
        attached = false;
        sessionId = 0;
    }
}
