/* Stand-in for the NetEase camera SDK CameraController (not served): the members the app's Camera1CapturerImpl calls. */
package com.netease.camera.base.capture;

import android.content.Context;

public interface CameraController {

    void init(Context context, CameraConfig config);

    void focus();

    void setAutoFocus(boolean enabled);

    void setZoom(int zoom);

    int getZoom();

    int getMaxZoom();

    void startCapture(int width, int height, int fps);

    void stopCapture();

    void changeCaptureFormat(int width, int height, int fps);

    /**
     * @return 0 成功，其他为失败
     */
    int setFlash(boolean on);

    void switchCamera(CameraCallback callback);

    void release();

    /** 采集状态回调 */
    interface Callback {
        void onCaptureStarted(int width, int height, int fps);

        void onCaptureStopped();
    }

    /** 切换摄像头的结果 */
    interface CameraCallback {
        void onCameraSwitched(boolean isFrontCamera);
    }
}
