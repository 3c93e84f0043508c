/*
 * Uses the same two-stage visibility scheme as the data-binding base fragment, but inflates the
 * layout directly and lets ButterKnife inject the menu bar and refresh layout from fixed ids.
 * onCreateView inflates, binds and sets up helpers inside one try block, then always passes the
 * result to initViewAfterInflate with a failure flag. mActivity follows attach and detach, and
 * dialogs come from a hosting BaseActivity.
 */
package com.nordatec.shoot.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordatec.shoot.R;
import com.nordatec.shoot.helper.DialogHelper;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 基本Fragment
 */
public abstract class BaseFragment extends Fragment implements MenuBar.OnMenuClickListener {
    protected Activity mActivity;
    protected Context mContext;

    /**
     * Injected from R.id.layout_menu during ButterKnife.bind. The lookup is optional, so the field
     * stays null when the layout has no such view.
     */
    @BindView(R.id.layout_menu)
    MenuBar mVMenu;

    @BindView(R.id.tr_refresh_layout)
    TwinklingRefreshLayout mTrRefresh;

    public MenuBar.MenuHelper getMenuHelper() {
        if (mVMenu != null) {
            return mVMenu.getMenuHelper();
        }
        return null;
    }

    private boolean mIsFinishedFirstVisible = false;     //第一次加载完成后置为TRUE，之后就不再调用第一次加载完成方法。
    private boolean mIsViewInit = false;//该变量判断第一可见加载的View是否Inflate。


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept only while attached. onDetach clears it, so getDialogHelper returns null after
        // detach.
        mActivity = activity;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied from mActivity, which onAttach sets before onCreate runs.
        mContext = mActivity;
    }

    /**
     * 获取宿主Activity的DialogHelper
     */
    protected DialogHelper getDialogHelper() {
         // The cast fails unless the host is a BaseActivity.
         BaseActivity mainActivity = ((BaseActivity) mActivity);
        if (mainActivity == null) {
            return null;
        }
        return ((BaseActivity) mActivity).getDialogHelper();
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

    protected void addSubscription(Subscription subscription) {
        if (subscription != null) {
            // Recreated on demand because onDestroyView unsubscribes and discards the previous
            // composite.
            if (mComSub == null) {
                mComSub = new CompositeSubscription();
            }
            mComSub.add(subscription);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsViewInit = false;
        if (mComSub != null) {
            mComSub.unsubscribe();
            mComSub = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsViewInit = true;
        // The first view creation while visible fires onFirstFragmentVisible; otherwise
        // onFragmentStatusChanged(true, hint) runs.
        if (getUserVisibleHint() && !mIsFinishedFirstVisible) {
            onFirstFragmentVisible();
            mIsFinishedFirstVisible = true;
        } else {
            onFragmentStatusChanged(true, getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean preUserHintState = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // Only real changes count. While the view is absent, mIsViewInit is false, so the change
        // is reported as a status change rather than as first visibility.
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

        View inflatedView = null;
        try {
            // bind must follow inflate, and initMenu must follow bind, because initMenu reads the
            // injected fields.
            inflatedView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, inflatedView);
            initMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isInflateFail is true only when inflate itself failed; a failed bind still passes false.
        initViewAfterInflate(inflatedView, inflatedView == null);
        return inflatedView;
    }

    //获取当前Fragment标题
    public String getFragmentTitle() {
        return this.getClass().getSimpleName();
    }

    /**
     * 第一次可见的时候加载，用户点击，等界面切换，可能多次切换到同一个界面，只有第一次（只调用一次）初始化才会出发，用于初始化View的内容
     */
    public abstract void onFirstFragmentVisible();

    /**
     * 伴随此Fragment的View页面被初始化（inflate）完成
     *
     * @param inflatedView  被初始化的View
     * @param isInflateFail true,尝试inflate失败
     */
    public abstract void initViewAfterInflate(View inflatedView, boolean isInflateFail);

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

    /**
     * Fragment的图标
     */
    public int getIconRes() {
        // Returns 0 by default.
        return 0;
    }

    @Override
    public void onMenuClickLeft() {

    }

    @Override
    public void onMenuClickRightText() {

    }

    @Override
    public void onMenuClickRightMinor() {

    }

    @Override
    public void onMenuClickRightMain() {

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
