/* Stand-in for the NIM UI kit TAdapterDelegate (the kit is not served): the methods this app implements. */
package com.netease.nim.uikit.common.adapter;

/**
 * 告诉 TAdapter 每一行用哪个 TViewHolder。
 */
public interface TAdapterDelegate {

    int getViewTypeCount();

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}
