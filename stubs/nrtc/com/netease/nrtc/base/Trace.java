/* Stand-in for the NRTC SDK Trace logger (not served): the members the app's nrtc files call, written to logcat. */
package com.netease.nrtc.base;

import android.util.Log;

public final class Trace {

    private Trace() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String tag, long id, String message) {
        Log.i(tag, "[" + id + "] " + message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, long id, String message) {
        Log.d(tag, "[" + id + "] " + message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, long id, String message) {
        Log.e(tag, "[" + id + "] " + message);
    }
}
