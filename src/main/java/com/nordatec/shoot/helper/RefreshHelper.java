/*
 * Couples a TwinklingRefreshLayout to an OnRefreshListener. The layout's pull-to-refresh and
 * load-more gestures reach TRRefreshListener. It asks the listener whether the action is allowed
 * and runs it if so. Otherwise it closes the indicator at once, first showing a toast if a string
 * resource is stored. After an allowed action, callers end it with finishRefresh or
 * finishLoadmore. Each layout call is skipped while no layout is set.
 */
package com.nordatec.shoot.helper;

import com.nordatec.shoot.base.BaseApp;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

/**
 * 刷新帮助类
 * 使用方法:
 * 1、使用setRefreshLayout()方法设置刷新布局
 * 2、setOnRefreshListener()，设置刷新监听。刷新动作回调
 * 3、刷新时调用startRefresh()
 * 4、刷新完成之后调用finishRefresh()，加载完成之后调用finishLoadmore()
 * 需要禁用或开启刷新、加载时，可调用setRefreshEnabled、setLoadMoreEnabled
 */

public class RefreshHelper {
    private OnRefreshListener mListener;

    /**
     * Zero means no toast. Any other value is shown as a string resource when the matching action
     * is refused.
     */
    private int mUnableLoadMoreRes;
    private int mUnableRefreshRes;

    private TRRefreshListener mTrListener;

    private TwinklingRefreshLayout mTrRefresh;


    /**
     * Sets the library-wide default header and footer classes on TwinklingRefreshLayout.
     * mTrRefresh stays null until setRefreshLayout is called.
     */
    public RefreshHelper() {
        TwinklingRefreshLayout.setDefaultHeader(ProgressLayout.class.getName());
        TwinklingRefreshLayout.setDefaultFooter(BallPulseView.class.getName());
    }

    /**
     * This constructor skips the static defaults; setRefreshLayout installs explicit header and
     * footer views instead.
     */
    public RefreshHelper(TwinklingRefreshLayout refreshLayout) {
        setRefreshLayout(refreshLayout);
    }

    public RefreshHelper setRefreshLayout(TwinklingRefreshLayout refreshLayout) {
        mTrRefresh = refreshLayout;
        if (mTrRefresh != null) {
            // The same listener instance is reused when the layout is replaced.
            if (mTrListener == null) {
                mTrListener = new TRRefreshListener();
            }
            // New header and footer views are built for each layout from that layout's own
            // context.
            mTrRefresh.setHeaderView(new ProgressLayout(mTrRefresh.getContext()));
            mTrRefresh.setBottomView(new BallPulseView(mTrRefresh.getContext()));
            mTrRefresh.setOnRefreshListener(mTrListener);
        }
        return this;
    }

    public RefreshHelper setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }


    public RefreshHelper setUnableLoadMoreTextRes(int res) {
        mUnableLoadMoreRes = res;
        return this;
    }

    /**
     * 开始刷新
     */
    public RefreshHelper startRefresh() {
        if (mTrRefresh != null) {
            mTrRefresh.startRefresh();
        }
        return this;
    }

    public RefreshHelper setUnableRefreshTextRes(int res) {
        mUnableRefreshRes = res;
        return this;
    }

    /**
     * 完成刷新
     */
    public RefreshHelper finishRefresh() {
        if (mTrRefresh != null) {
            mTrRefresh.finishRefreshing();
        }
        return this;
    }

    /**
     * 完成加载
     */
    public RefreshHelper finishLoadmore() {
        if (mTrRefresh != null) {
            mTrRefresh.finishLoadmore();
        }
        return this;
    }

    /**
     * 设置刷新布局是否可用，以便因为某些特殊情况需要禁用使用
     */
    public boolean setRefreshEnabled(boolean isEnable) {
        // The method returns true whether or not a layout was set, as setLoadMoreEnabled also
        // does.
        if (mTrRefresh != null) {
            mTrRefresh.setEnableRefresh(isEnable);
        }
        return true;
    }

    public boolean setLoadMoreEnabled(boolean isEnable) {
        if (mTrRefresh != null) {
            mTrRefresh.setEnableLoadmore(isEnable);
        }
        return true;
    }


    /**
     * isCanRefresh and isCanLoadMore gate onRefresh and onLoading. When they return false, the
     * helper finishes the indicator itself and the other method is not called.
     */
    public interface OnRefreshListener {

        boolean isCanRefresh();

        boolean isCanLoadMore();

        void onRefresh();

        void onLoading();
    }


    /**
     * Refuses both actions by default, so a subclass must override the isCan methods for onRefresh
     * or onLoading ever to run.
     */
    public static class RefreshHelperListenerAdapter implements OnRefreshListener {

        @Override
        public boolean isCanRefresh() {
            return false;
        }

        @Override
        public boolean isCanLoadMore() {
            return false;
        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoading() {

        }
    }


    /**
     * As an inner class it reads the outer helper's listener and resources when each event
     * arrives. A listener set after setRefreshLayout therefore still takes effect.
     */
    public class TRRefreshListener extends RefreshListenerAdapter {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            if (mListener != null) {
                if (mListener.isCanRefresh()) {
                    mListener.onRefresh();
                } else {
                    if (RefreshHelper.this.mUnableRefreshRes != 0) {
                        BaseApp.showShortToast(mUnableRefreshRes);
                    }
                    // Closing the refresh here stops the header indicator. On the allowed path it
                    // stays open until finishRefresh is called.
                    refreshLayout.finishRefreshing();
                }
            } else {
                // With no listener set, each gesture is accepted by the layout and closed at once.
                refreshLayout.finishRefreshing();
            }


        }

        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            if (mListener != null) {
                if (mListener.isCanLoadMore()) {
                    mListener.onLoading();
                } else {
                    // Mirrors the refresh branch: optional toast, then the footer indicator is
                    // closed at once.
                    if (RefreshHelper.this.mUnableLoadMoreRes != 0) {
                        BaseApp.showShortToast(mUnableLoadMoreRes);
                    }
                    refreshLayout.finishLoadmore();
                }
            } else {
                refreshLayout.finishLoadmore();
            }
        }
    }
}
