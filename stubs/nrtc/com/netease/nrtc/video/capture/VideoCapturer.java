/* Stand-in for the NRTC SDK VideoCapturer (not served): the methods the app's Camera1CapturerImpl overrides. */
package com.netease.nrtc.video.capture;

import android.content.Context;

import com.netease.camera.base.capture.CameraConfig;
import com.netease.camera.base.capture.CameraController;

public abstract class VideoCapturer {

    public abstract void initialize(Context context, CameraController.Callback callback,
                                    CameraController.CameraCallback cameraCallback, CameraConfig config,
                                    boolean useFrontCamera);

    public abstract void setFocus();

    public abstract void setAutoFocus(boolean enabled);

    public abstract void setZoom(int zoom);

    public abstract int getCurrentZoom();

    public abstract int getMaxZoom();

    public abstract void startCapture(int width, int height, int fps);

    public abstract void stopCapture();

    public abstract void changeCaptureFormat(int width, int height, int fps);

    public abstract int setFlash(boolean on);

    public abstract int switchCamera();

    public abstract void dispose();
}
