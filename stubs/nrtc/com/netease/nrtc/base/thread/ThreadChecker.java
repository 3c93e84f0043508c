/* Stand-in for the NRTC SDK ThreadChecker (not served): the members the app's VideoReceiver uses. */
package com.netease.nrtc.base.thread;

/**
 * 检查调用是否在同一线程。thread 为 null 时，第一次检查的线程成为有效线程。
 */
public class ThreadChecker {

    public Thread thread;

    public void checkIsOnValidThread() {
        if (thread == null) {
            thread = Thread.currentThread();
        }
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Wrong thread");
        }
    }
}
