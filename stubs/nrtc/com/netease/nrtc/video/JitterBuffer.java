/* Stand-in for the NRTC SDK JitterBuffer (not served): a bounded frame queue with the members the app's VideoReceiver calls. */
package com.netease.nrtc.video;

import android.os.SystemClock;

import java.util.ArrayDeque;

/**
 * 按到达顺序缓存帧。满了就丢最旧的一帧，丢掉的帧由 takeDroppedFrame 取走回收。
 */
public class JitterBuffer {

    private static final int CAPACITY = 30;

    public interface Listener {
        void onRenderDelay(long delay);
    }

    /** 1: 有帧就取；其他: 取帧时报告渲染延迟 */
    public int mode = 0;

    private final Listener listener;
    private final ArrayDeque<VideoFrame> frames = new ArrayDeque<>();
    private final ArrayDeque<VideoFrame> dropped = new ArrayDeque<>();

    public JitterBuffer(long sessionId, Listener listener) {
        this.listener = listener;
    }

    public synchronized void push(VideoFrame frame) {
        if (frames.size() >= CAPACITY) {
            dropped.add(frames.poll());
        }
        frames.add(frame);
    }

    public synchronized VideoFrame popFrame() {
        return frames.poll();
    }

    public synchronized VideoFrame popFrameWithDelay() {
        VideoFrame frame = frames.poll();
        if (frame != null && listener != null) {
            listener.onRenderDelay(SystemClock.elapsedRealtime() - frame.receiveTime);
        }
        return frame;
    }

    public synchronized boolean hasDroppedFrame() {
        return !dropped.isEmpty();
    }

    public synchronized VideoFrame takeDroppedFrame() {
        return dropped.poll();
    }

    /**
     * 清空缓存（缓存中的帧不再回收）。
     */
    public synchronized void reset() {
        frames.clear();
    }
}
