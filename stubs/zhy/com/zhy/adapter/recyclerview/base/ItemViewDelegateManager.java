/* Stand-in for zhy base-rvadapter ItemViewDelegateManager (not served): the members this app calls. */
package com.zhy.adapter.recyclerview.base;

import android.util.SparseArray;

/**
 * 按 viewType 保存各个 ItemViewDelegate，并为每项数据找出负责的那个。
 */
public class ItemViewDelegateManager<T> {
    private final SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();

    public int getItemViewDelegateCount() {
        return delegates.size();
    }

    public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        // If types 0 and 1 are registered and 0 is removed, the size is 1 and key 1 is taken, so
        // this stub picks 2. The zhy library's addDelegate uses the count, 1, and overwrites that
        // delegate.
        int viewType = delegates.size();
        // 已用的类型号往后找一个空位，避免 removeDelegate 之后重号
        while (delegates.get(viewType) != null) {
            viewType++;
        }
        if (delegate != null) {
            delegates.put(viewType, delegate);
        }
        return this;
    }

    public ItemViewDelegateManager<T> addDelegate(int viewType, ItemViewDelegate<T> delegate) {
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("viewType " + viewType + " 已有 ItemViewDelegate: " + delegates.get(viewType));
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public ItemViewDelegateManager<T> removeDelegate(ItemViewDelegate<T> delegate) {
        int index = delegates.indexOfValue(delegate);
        if (index >= 0) {
            delegates.removeAt(index);
        }
        return this;
    }

    public int getItemViewType(T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("位置 " + position + " 的数据没有匹配的 ItemViewDelegate");
    }

    public void convert(ViewHolder holder, T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("位置 " + position + " 的数据没有匹配的 ItemViewDelegate");
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        return delegates.get(viewType);
    }
}
