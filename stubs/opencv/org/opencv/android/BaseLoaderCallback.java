/* Stand-in for OpenCV for Android BaseLoaderCallback (the Android build is native-only; the JVM build org.openpnp:opencv lacks org.opencv.android): the members this app uses. */
package org.opencv.android;

import android.content.Context;
import android.util.Log;

/**
 * 加载回调的默认实现：成功时什么也不做，失败时记日志。
 */
public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    public BaseLoaderCallback(Context context) {
    }

    @Override
    public void onManagerConnected(int status) {
        if (status != SUCCESS) {
            Log.e("OpenCV/BaseLoaderCallback", "OpenCV loading failed, status " + status);
        }
    }
}
