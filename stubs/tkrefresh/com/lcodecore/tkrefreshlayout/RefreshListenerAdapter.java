/* Stand-in for TwinklingRefreshLayout RefreshListenerAdapter (not served): the members this app calls. */
package com.lcodecore.tkrefreshlayout;

/**
 * 刷新、加载更多的回调；不需要的方法不必覆盖。
 */
public abstract class RefreshListenerAdapter {

    /** 下拉刷新开始，完成后调用 refreshLayout.finishRefreshing() */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** 上拉加载开始，完成后调用 refreshLayout.finishLoadmore() */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
