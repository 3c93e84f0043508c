/* Stand-in for the NRTC SDK RendererEvents (not served): the renderer's events, which the app's VideoReceiver implements. */
package com.netease.nrtc.video.render;

public interface RendererEvents {

    void onFirstFrame();

    void onResolutionChanged(int width, int height, int rotation);
}
