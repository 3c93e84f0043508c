/*
 * Base fragment that inflates a data-binding layout and reports visibility in two stages: one
 * first-visible callback once the view exists and the fragment is visible, then a status-change
 * callback for later view creations and visibility changes. Both onViewCreated and
 * setUserVisibleHint can deliver the first-visible call, whichever sees both conditions first, and
 * mIsFinishedFirstVisible stops it from repeating. Dialogs come from the hosting activity, and
 * RxJava subscriptions are collected and cancelled when the view is destroyed.
 */
package com.nordatec.shoot.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.nordatec.shoot.helper.DialogHelper;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 基本Fragment
 */
public abstract class BaseDatabindingFragment<T extends ViewDataBinding> extends Fragment implements MenuBar.OnMenuClickListener {
    protected Activity mActivity;
    protected T mBinding;

    protected TwinklingRefreshLayout mTrRefresh;
    protected MenuBar mVMenu;

    public MenuBar.MenuHelper getMenuHelper() {
        if (mVMenu != null) {
            return mVMenu.getMenuHelper();
        }
        return null;
    }

    private boolean mIsFinishedFirstVisible = false;     //第一次加载完成后置为TRUE，之后就不再调用第一次加载完成方法。
    private boolean mIsViewInit = false;//该变量判断第一可见加载的View是否Inflate。



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    /**
     * 获取宿主Activity的DialogHelper
     */
    protected DialogHelper getDialogHelper() {
        // The cast fails unless the host is a BaseDatabindingActivity. Null is returned only when
        // mActivity is null, such as before onCreate.
        BaseDatabindingActivity mainActivity = ((BaseDatabindingActivity) mActivity);
        if (mainActivity == null) {
            return null;
        }
        return ((BaseDatabindingActivity) mActivity).getDialogHelper();
    }

    /**
     * 获取当前Fragment的刷新控件处理
     */
    protected RefreshHelper getRefreshHelper() {
        return mRefreshHelper;
    }

    private RefreshHelper mRefreshHelper;


    /**
     * 初始化菜单栏和刷新控件
     */
    private void initMenu() {
        if (mVMenu != null) {
            mVMenu.getMenuHelper().setOnMenuClickListener(this);
        }
        if (mTrRefresh != null) {
            mRefreshHelper = new RefreshHelper(mTrRefresh);
        }
    }


    //Rxjava订阅管理
    private CompositeSubscription mComSub;

    /**
     * Created on first use because onDestroyView discards the old composite. An unsubscribed
     * CompositeSubscription would cancel anything added to it at once.
     */
    protected void addSubscription(Subscription subscription) {
        if (subscription != null) {
            if (mComSub == null) {
                mComSub = new CompositeSubscription();
            }
            mComSub.add(subscription);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone, so a visibility change before the next onViewCreated reports
        // isViewInit as false.
        mIsViewInit = false;
        if (mComSub != null) {
            mComSub.unsubscribe();
            mComSub = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclass views are looked up only after onCreateView has set mBinding. Helpers are set
        // up next, and the subclass hook runs before any visibility callback.
        mVMenu = getMenuBar();
        mTrRefresh = getTrRefresh();
        initMenu();
        onViewCreated();

        mIsViewInit = true;
        // Example: a fragment shown directly has a hint of true, so its first view creation fires
        // onFirstFragmentVisible. A later recreated view, with the flag already set, gets
        // onFragmentStatusChanged(true, hint).
        if (getUserVisibleHint() && !mIsFinishedFirstVisible) {
            onFirstFragmentVisible();
            mIsFinishedFirstVisible = true;
        } else {
            onFragmentStatusChanged(true, getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Compares against the previous hint so repeated identical calls do nothing. Example: in a
        // pager the hint can flip to true before the view exists; mIsViewInit is then false, so
        // onFragmentStatusChanged(false, true) runs and the first-visible call waits for
        // onViewCreated.
        boolean preUserHintState = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (preUserHintState != isVisibleToUser) {
            if (mIsViewInit && !mIsFinishedFirstVisible) {
                onFirstFragmentVisible();
                mIsFinishedFirstVisible = true;
            } else {
                onFragmentStatusChanged(mIsViewInit, isVisibleToUser);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    //获取当前Fragment标题
    public String getFragmentTitle() {
        return this.getClass().getSimpleName();
    }

    /**
     * 伴随此Fragment的View初始化完成了，即inflate过了，但是可能并未展示
     *
     */
    public abstract void onViewCreated();

    /**
     * 第一次可见的时候加载，用户点击，等界面切换，可能多次切换到同一个界面，只有第一次（只调用一次）初始化才会出发，用于初始化View的内容
     */
    public abstract void onFirstFragmentVisible();

    /**
     * 此Fragment的布局ID
     *
     * @return Layout ID
     */
    public abstract int getLayoutId();

    /**
     * 界面状态变化时触发，界面用户不可见和可见 的 反复状态交替，都会触发此回调
     *
     * @param isViewInit 此Fragment依赖的View是否初始化
     * @param visible    此Fragment是否可见，true：并且不可见状态变为可见，false：可见状态变为不可见
     */
    public abstract void onFragmentStatusChanged(boolean isViewInit, boolean visible);

    protected MenuBar getMenuBar() {
        return null;
    }

    protected TwinklingRefreshLayout getTrRefresh() {
        return null;
    }


    @Override
    public void onMenuClickLeft() {

    }

    @Override
    public void onMenuClickLeftText() {

    }

    @Override
    public void onMenuClickRightMain() {

    }

    @Override
    public void onMenuClickRightText() {

    }

    @Override
    public void onMenuClickRightMinor() {

    }

    @Override
    public void onMenuClickRightMinorText() {

    }

    @Override
    public void onMenuClickTitle() {

    }

    /**
     * 判断第一次可见方法是否执行（仅仅在第一次初始化时才会触发此方法）
     *
     * @return true：第一执行方法已执行成功，false：第一次visible方法尚未执行成功
     */
    public boolean isFinishedFirstFragmentVisible() {
        return mIsFinishedFirstVisible;
    }
}
