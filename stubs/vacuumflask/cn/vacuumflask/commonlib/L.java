/* Stand-in for cn.vacuumflask.commonlib.L (private library, not served): the members this app calls. */
package cn.vacuumflask.commonlib;

import android.util.Log;

/**
 * 日志（标签 "L"）。
 */
public class L {
    private static final String TAG = "L";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
