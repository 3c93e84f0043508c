/* Stand-in for the NRTC SDK NativeVideoRenderer (not served): a handle for a renderer, with the members the app's VideoReceiver uses. */
package com.netease.nrtc.video.render;

import java.util.concurrent.atomic.AtomicLong;

public class NativeVideoRenderer {

    private static final AtomicLong HANDLES = new AtomicLong(1);

    public long nativeHandle;

    public NativeVideoRenderer(IVideoRender render) {
        this.nativeHandle = HANDLES.getAndIncrement();
    }

    public void dispose() {
        nativeHandle = 0;
    }
}
