/* Stand-in for zhy base-rvadapter ItemViewDelegate (not served): the members this app calls. */
package com.zhy.adapter.recyclerview.base;

/**
 * 一种行类型：布局、是否负责某项数据、如何填充。
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
