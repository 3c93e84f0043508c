/* Stand-in for the NRTC SDK FramePool (not served): a small reuse pool with the members the app's VideoReceiver calls. */
package com.netease.nrtc.base.pool;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * 帧对象池：obtain 优先取回收的、容量够的对象，没有就新建。
 */
public class FramePool<T> {

    /** 创建对象并判断容量 */
    public interface Allocator<T> {
        T allocate(int size);

        boolean fits(T item, int size);
    }

    private final Allocator<T> allocator;
    private final int maxPooled;
    private final ArrayDeque<T> free = new ArrayDeque<>();

    public FramePool(Allocator<T> allocator, int maxPooled) {
        this.allocator = allocator;
        this.maxPooled = maxPooled;
    }

    public synchronized T obtain(int size) {
        Iterator<T> it = free.iterator();
        while (it.hasNext()) {
            T item = it.next();
            if (allocator.fits(item, size)) {
                it.remove();
                return item;
            }
        }
        return allocator.allocate(size);
    }

    public synchronized void recycle(T item) {
        if (item != null && free.size() < maxPooled && !free.contains(item)) {
            free.push(item);
        }
    }
}
