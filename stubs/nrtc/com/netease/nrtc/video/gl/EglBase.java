/* Stand-in for the NRTC SDK EglBase (not served; no GL on this host): the members the app's VideoReceiver calls. */
package com.netease.nrtc.video.gl;

/**
 * EGL 环境。这里不建真实的 EGL 上下文，只记录释放状态。
 */
public class EglBase {

    /** 可共享的 EGL 上下文 */
    public static class Context {
    }

    private Context eglContext;

    private EglBase(Context eglContext) {
        this.eglContext = eglContext;
    }

    public static EglBase create(Context sharedContext) {
        return new EglBase(new Context());
    }

    /**
     * @return 本环境的上下文；释放后为 null
     */
    public Context getEglContext() {
        return eglContext;
    }

    public void release() {
        eglContext = null;
    }
}
