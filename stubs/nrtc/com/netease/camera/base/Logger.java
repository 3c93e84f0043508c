/* Stand-in for the NetEase camera SDK Logger (not served): the sink the app's Camera1CapturerImpl installs. */
package com.netease.camera.base;

/**
 * 相机库的日志出口。sink 为 null 时不输出。
 */
public final class Logger {

    public static volatile Sink sink;

    private Logger() {
    }

    public interface Sink {
        void info(String tag, String message);

        void warning(String tag, String message);

        void error(String tag, String message);

        void error(String tag, String message, Throwable e);

        void debug(String tag, String message);

        void debug(String tag, String message, Throwable e);
    }
}
