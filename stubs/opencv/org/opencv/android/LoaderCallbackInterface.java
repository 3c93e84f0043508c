/* Stand-in for OpenCV for Android LoaderCallbackInterface (the Android build is native-only; the JVM build org.openpnp:opencv lacks org.opencv.android): the members this app uses. */
package org.opencv.android;

/**
 * OpenCV 加载结果回调
 */
public interface LoaderCallbackInterface {
    /** 加载成功 */
    int SUCCESS = 0;

    void onManagerConnected(int status);
}
