/* Stand-in for the NIM UI kit TViewHolder (the kit is not served): the row holder TAdapter creates (public no-arg constructor). */
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表一行的视图和数据绑定。
 */
public abstract class TViewHolder {

    protected Context context;
    protected TAdapter adapter;
    protected View view;

    /**
     * 建出这一行的视图
     */
    protected abstract View createView(ViewGroup parent);

    /**
     * 把数据显示到视图上
     */
    protected abstract void refresh(Object item);

    final View getView(Context context, TAdapter adapter, ViewGroup parent) {
        this.context = context;
        this.adapter = adapter;
        view = createView(parent);
        return view;
    }
}
