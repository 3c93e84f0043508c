/* Stand-in for the NetEase camera SDK CameraControllerImpl (not served; the camera is a device): keeps the capture settings and reports them, without opening a camera. */
package com.netease.camera.base.capture.impl;

import android.content.Context;

import com.netease.camera.base.Logger;
import com.netease.camera.base.capture.CameraConfig;
import com.netease.camera.base.capture.CameraController;

/**
 * 不接真实相机的控制器：记录前/后摄像头、变焦、闪光灯和采集格式，回调采集状态。
 */
public class CameraControllerImpl implements CameraController {

    private static final String TAG = "CameraControllerImpl";
    /**
     * getMaxZoom always reports this fixed value here and setZoom clamps to 0..10, where a real
     * camera's maximum comes from the device.
     */
    private static final int MAX_ZOOM = 10;

    private final Callback callback;
    private boolean frontCamera;
    private boolean autoFocus;
    private int zoom;
    private boolean capturing;

    public CameraControllerImpl(boolean useFrontCamera, Callback callback) {
        this.frontCamera = useFrontCamera;
        this.callback = callback;
    }

    @Override
    public void init(Context context, CameraConfig config) {
        log("init, front=" + frontCamera);
    }

    @Override
    public void focus() {
        log("focus");
    }

    @Override
    public void setAutoFocus(boolean enabled) {
        autoFocus = enabled;
        log("autoFocus=" + autoFocus);
    }

    @Override
    public void setZoom(int zoom) {
        this.zoom = Math.max(0, Math.min(zoom, MAX_ZOOM));
    }

    @Override
    public int getZoom() {
        return zoom;
    }

    @Override
    public int getMaxZoom() {
        return MAX_ZOOM;
    }

    @Override
    public void startCapture(int width, int height, int fps) {
        capturing = true;
        log("startCapture " + width + "x" + height + "@" + fps);
        if (callback != null) {
            callback.onCaptureStarted(width, height, fps);
        }
    }

    @Override
    public void stopCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        log("stopCapture");
        if (callback != null) {
            callback.onCaptureStopped();
        }
    }

    @Override
    public void changeCaptureFormat(int width, int height, int fps) {
        if (capturing) {
            stopCapture();
            startCapture(width, height, fps);
        }
    }

    /**
     * No flash hardware is touched in this stub; the result depends only on the remembered camera
     * side.
     */
    @Override
    public int setFlash(boolean on) {
        // 前置摄像头没有闪光灯
        if (frontCamera && on) {
            return 1;
        }
        return 0;
    }

    @Override
    public void switchCamera(CameraCallback cameraCallback) {
        frontCamera = !frontCamera;
        if (cameraCallback != null) {
            cameraCallback.onCameraSwitched(frontCamera);
        }
    }

    @Override
    public void release() {
        stopCapture();
        log("release");
    }

    private static void log(String message) {
        Logger.Sink sink = Logger.sink;
        if (sink != null) {
            sink.info(TAG, message);
        }
    }
}
