/* Stand-in for the NRTC SDK SurfaceViewRender (not served; the renderer is a device): a SurfaceView that keeps its session and display settings, with the members the app's VideoReceiver calls. */
package com.netease.nrtc.video.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.netease.nrtc.utility.DisplayHelper;
import com.netease.nrtc.video.gl.EglBase;

public class SurfaceViewRender extends SurfaceView implements IVideoRender {

    private long sessionId;
    private boolean attached;
    private EglBase.Context eglContext;
    private RendererEvents events;
    private boolean mirror;
    private DisplayHelper.ScalingType scalingType = DisplayHelper.ScalingType.SCALE_ASPECT_FIT;

    public SurfaceViewRender(Context context) {
        super(context);
    }

    public SurfaceViewRender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context eglContext, RendererEvents events) {
        this.eglContext = eglContext;
        this.events = events;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        setScaleX(mirror ? -1f : 1f);
    }

    public void setScalingType(DisplayHelper.ScalingType scalingType) {
        this.scalingType = scalingType;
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
        events = null;
        eglContext = null;
    }
}
