/* Stand-in for the NetEase camera SDK CameraConfig (not served): the app only passes it through. */
package com.netease.camera.base.capture;

/**
 * 相机参数。本应用只把它原样交给 CameraController.init。
 */
public class CameraConfig {
}
