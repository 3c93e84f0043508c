/* Stand-in for the NIM UI kit BaseMultiItemFetchLoadAdapter (the kit is not served): a RecyclerView adapter over a data list, the type message view holders are built with. */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 多种行类型的列表适配器，数据放在一个列表里。
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    protected final List<T> mData;

    public BaseMultiItemFetchLoadAdapter(List<T> data) {
        this.mData = data;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
