/*
 * Adapts a CameraController to the VideoCapturer interface. initialize builds a
 * CameraControllerImpl once, routes the camera library's Logger output into Trace through
 * TraceLogger, and keeps the CameraCallback for later camera switches. Every other call is
 * forwarded only while a controller exists, so calls before initialize or after dispose do nothing
 * or return fallback values: zoom 0, flash 1 and switchCamera -1. dispose releases the controller
 * and clears both fields, which lets a later initialize build a fresh controller.
 */
package com.netease.nrtc.video.capture.camera;

import android.content.Context;

import com.netease.camera.base.Logger;
import com.netease.camera.base.capture.CameraConfig;
import com.netease.camera.base.capture.CameraController;
import com.netease.camera.base.capture.impl.CameraControllerImpl;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.video.capture.VideoCapturer;

public final class Camera1CapturerImpl extends VideoCapturer {
    private CameraController controller;
    private CameraController.CameraCallback cameraCallback;

    public Camera1CapturerImpl() {
        Trace.info("Camera1CapturerImpl", "ctor");
    }

    @Override
    public final void initialize(Context context, CameraController.Callback cb, CameraController.CameraCallback ccb, CameraConfig config, boolean useFrontCamera) {
        // Only the first call after construction or dispose builds a controller. Repeated calls
        // are ignored together with their new callbacks, config and camera choice.
        if (controller == null) {
            cameraCallback = ccb;
            // Assigned through the Logger class rather than an instance, so it redirects the
            // camera library's logging for every user in the process, not just this capturer.
            Logger.sink = new TraceLogger();
            if ((controller = new CameraControllerImpl(useFrontCamera, cb)) != null)
                controller.init(context, config);
            Trace.info("Camera1CapturerImpl", "initialized");
        }
    }

    @Override
    public final void setFocus() {
        Trace.info("Camera1CapturerImpl", "setFocus");

        if (controller != null)
            controller.focus();
    }

    @Override
    public final void setAutoFocus(boolean enabled) {
        Trace.info("Camera1CapturerImpl", "setAutoFocus -> " + enabled);
        if (controller != null)
            controller.setAutoFocus(enabled);
    }

    @Override
    public final void setZoom(int zoom) {
        Trace.info("Camera1CapturerImpl", "setZoom -> " + zoom);
        if (controller != null)
            controller.setZoom(zoom);
    }

    @Override
    public final void startCapture(int width, int height, int fps) {
        Trace.info("Camera1CapturerImpl", "startCapture");
        if (controller != null)
            controller.startCapture(width, height, fps);
    }

    @Override
    public final void stopCapture() {
        Trace.info("Camera1CapturerImpl", "stopCapture");

        if (controller != null)
            controller.stopCapture();
    }

    @Override
    public final void changeCaptureFormat(int width, int height, int fps) {
        Trace.info("Camera1CapturerImpl", "changeCaptureFormat");
        if (controller != null)
            controller.changeCaptureFormat(width, height, fps);
    }

    @Override
    public final int getCurrentZoom() {
        int zoom = (controller != null ? controller.getZoom() : 0);
        Trace.info("Camera1CapturerImpl", "getCurrentZoom -> " + zoom);

        return zoom;
    }

    @Override
    public final int getMaxZoom() {
        int max = (controller != null ? controller.getMaxZoom() : 0);
        Trace.info("Camera1CapturerImpl", "getCurrentZoom -> " + max);

        return max;
    }

    @Override
    public final int setFlash(boolean on) {
        Trace.info("Camera1CapturerImpl", "setFlash -> " + on);

        // Without a controller this returns 1; otherwise it returns whatever status the controller
        // reports.
        return controller != null ? controller.setFlash(on) : 1;
    }

    @Override
    public final int switchCamera() {
        Trace.info("Camera1CapturerImpl", "switchCamera");
        if (controller != null) {
            // Hands over the callback stored by initialize. The 0 result only means the request
            // was passed on, not that the switch succeeded.
            controller.switchCamera(cameraCallback);
            return 0;
        }
        else
            return -1;
    }

    @Override
    public final void dispose() {
        // Guarded so that a second dispose is a no-op and logs nothing.
        if (controller != null) {
            controller.release();
            controller = null;
            cameraCallback = null;
            Trace.info("Camera1CapturerImpl", "dispose done");
        }
    }

    /**
     * Maps the camera library's log levels onto Trace. The Throwable variants log the message and
     * then one line per stack frame at the same level, without the exception's own message or its
     * causes.
     */
    static final class TraceLogger implements Logger.Sink {
        @Override
        public final void info(String tag, String message) {
            Trace.info(tag, message);
        }

        @Override
        public final void warning(String tag, String message) {
            Trace.warn(tag, message);
        }

        @Override
        public final void error(String tag, String message) {
            Trace.error(tag, message);
        }

        @Override
        public final void error(String tag, String message, Throwable e) {
            Trace.error(tag, message);
            for (StackTraceElement elem : e.getStackTrace())
                Trace.error(tag, elem.toString());
        }

        @Override
        public final void debug(String tag, String message) {
            Trace.debug(tag, message);
        }

        @Override
        public final void debug(String tag, String message, Throwable e) {
            Trace.debug(tag, message);
            for (StackTraceElement elem : e.getStackTrace())
                Trace.debug(tag, elem.toString());
        }
    }
}
