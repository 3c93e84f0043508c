/* Stand-in for the NRTC SDK ThreadUtils (not served): the members the app's VideoReceiver calls. */
package com.netease.nrtc.base.thread;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    /**
     * 等到 latch 归零，中断不打断等待（等完后恢复中断标记）。
     */
    public static void awaitUninterruptibly(CountDownLatch latch) {
        boolean interrupted = false;
        while (true) {
            try {
                latch.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 最多等 timeoutMs 毫秒。
     *
     * @return latch 是否已归零
     */
    public static boolean awaitUninterruptibly(CountDownLatch latch, int timeoutMs) {
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs);
        boolean interrupted = false;
        boolean done;
        while (true) {
            try {
                done = latch.await(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return done;
    }

    public static boolean post(Handler handler, Runnable runnable) {
        return handler != null && handler.post(runnable);
    }
}
