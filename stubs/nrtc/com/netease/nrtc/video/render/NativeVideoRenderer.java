/* Stand-in for the NRTC SDK NativeVideoRenderer (not served): a handle for a renderer, with the members the app's VideoReceiver uses. */
package com.netease.nrtc.video.render;

import java.util.concurrent.atomic.AtomicLong;

public class NativeVideoRenderer {

    private static final AtomicLong HANDLES = new AtomicLong(1);

    public long nativeHandle;

    private IVideoRender render;

    public NativeVideoRenderer(IVideoRender render) {
        this.render = render;
        this.nativeHandle = HANDLES.getAndIncrement();
    }

    public void dispose() {
        render = null;
        nativeHandle = 0;
    }
}
