/*
 * Base activity that inflates a data-binding layout chosen by the subclass, connects an optional
 * menu bar and pull-to-refresh layout to helpers, and cancels tracked RxJava subscriptions on
 * destroy. onCreate fixes the order of steps: status bar, subscription list, content binding, then
 * getMenuBar and getTrRefresh, then initBaseView, and finally the subclass's initView. Static
 * members are shared by every activity: a set of classes flagged for refresh, a one-shot slot for
 * passing an object between screens, and a media-notify flag. The menu and dialog callbacks are
 * empty hooks, except the left menu button, which finishes the activity.
 */
package com.nordatec.shoot.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArraySet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.vacuumflask.commonlib.L;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.LayoutTitleBarBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.helper.DialogHelper;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.views.MenuBar;
import com.jaeger.library.StatusBarUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.commonsdk.UMConfigure;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Subscription;

/**
 * 基类Activity
 */
public abstract class BaseDatabindingActivity<T extends ViewDataBinding> extends AppCompatActivity implements MenuBar.OnMenuClickListener, DialogHelper.OnDialogCallbackListener {
    protected Context mContext;
    protected T mBinding;

    public static final int REQUEST_CODE_SETTING = 1;  //启动系统权限显示界面需要的参数

    private MenuBar mVMenu;
    /**
     * Static, so one setting applies to every activity; it defaults to true and is read through
     * ifNeedNotifiySystemMedie.
     */
    private static boolean ifNeedNotifyMedie = true;

    private DialogHelper mDialogHelper;
    private RefreshHelper mRefreshHelper;
    /**
     * Holds the classes flagged by notifyDataUpdate. It is created on first use and is static, so
     * a flag set from one screen is seen by another.
     */
    private static Set<Class> mUpdateClassSet;

    /**
     * Holds at most one object, and each setCacheObject call replaces the previous one.
     */
    private static Object mCacheObj;

    public static void setIfNeedNotifyMedie(boolean ifNeedNotifyMedie) {
        BaseDatabindingActivity.ifNeedNotifyMedie = ifNeedNotifyMedie;
    }

    /**
     * Because this is a set, flagging the same class twice keeps a single entry, so several
     * notifications collapse into one pending update.
     */
    public static void notifyDataUpdate(Class clazz) {
        if (mUpdateClassSet == null) {
            mUpdateClassSet = new ArraySet<>();
        }
        mUpdateClassSet.add(clazz);
    }

    /**
     * Consumes the flag, because remove returns true only if the class was present. The first call
     * after notifyDataUpdate returns true, and later calls return false until the class is flagged
     * again. It also returns false when nothing was ever flagged.
     */
    public static boolean getIsNeedUpdate(Class clazz) {
        return mUpdateClassSet != null && mUpdateClassSet.remove(clazz);
    }

    /**
     * True when there is no intent or the intent carries no extras bundle.
     */
    public static boolean isEmptyIntent(Intent intent) {
        return intent == null || intent.getExtras() == null;
    }

    public static void setCacheObject(Object obj) {
        mCacheObj = obj;
    }

    /**
     * Read-and-clear: the slot is emptied, so a second call returns null. The cast is unchecked,
     * so a wrong type argument only fails where the caller assigns the result.
     */
    public static <T> T getCacheObject() {
        Object result = mCacheObj;
        mCacheObj = null;
        return (T) result;
    }

    //Rxjava订阅管理
    private List<Subscription> mObserSubs;

    /**
     * Null subscriptions are ignored. The list is created in onCreate, so this must not be called
     * before onCreate.
     */
    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            mObserSubs.add(subscription);
        }
    }

    public void removeSubscription(Subscription subscription) {
        mObserSubs.remove(subscription);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initApp();
        initStatusBar();
        L.d("当前Act：" + getClass().getSimpleName());
        // Must exist before the subclass's initView runs, because subclasses may add subscriptions
        // there.
        mObserSubs = new ArrayList<>();
        mContext = this;
        L.e("");
        // The binding is set before getMenuBar and getTrRefresh are called, so overrides can
        // return views taken from mBinding.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mVMenu = getMenuBar();
        mTrRefresh = getTrRefresh();
        // Runs after mVMenu and mTrRefresh are assigned so the helpers wrap the subclass's views.
        // initView comes last, so getMenuHelper and getRefreshHelper already work inside it.
        initBaseView();
        initView();
    }

    protected void initApp() {

    }


    /**
     * 设置状态栏
     */
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);//状态栏字体颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
    }

    protected abstract int getLayoutResId();

    protected abstract void initView();

    protected MenuBar getMenuBar() {
        return null;
    }

    protected TwinklingRefreshLayout getTrRefresh() {
        return null;
    }

    protected void clickBackIcon() {
        //点击左侧返回按钮
    }

    /**
     * Created on first use and then reused. This activity is registered as its callback listener,
     * so the dialog callback overrides below act as the defaults.
     */
    public DialogHelper getDialogHelper() {
        if (mDialogHelper == null) {
            mDialogHelper = new DialogHelper(this);
            mDialogHelper.setOnDialogCallbackListener(this);
        }
        return mDialogHelper;
    }

    public MenuBar.MenuHelper getMenuHelper() {
        if (mVMenu != null) {
            return mVMenu.getMenuHelper();
        }
        return null;
    }

    /**
     * When no refresh helper exists, this reruns initBaseView. If mTrRefresh is still null, the
     * result stays null.
     */
    protected RefreshHelper getRefreshHelper() {
        if (mRefreshHelper != null) {
            return mRefreshHelper;
        }
        initBaseView();
        return mRefreshHelper;
    }

    public TwinklingRefreshLayout mTrRefresh;

    /**
     * Also initializes the analytics SDK on every run, including the reruns triggered through
     * getRefreshHelper.
     */
    private void initBaseView() {
        UMConfigure.init(this, "YOUR_UMENG_APPKEY"
                , "umeng", UMConfigure.DEVICE_TYPE_PHONE, null);

        if (mVMenu != null) {
            mVMenu.getMenuHelper().setOnMenuClickListener(this);
        }
        if (mTrRefresh != null) {
            mRefreshHelper = new RefreshHelper(mTrRefresh);
        }
    }

    protected void setTitleBarRightTextVisibility(LayoutTitleBarBinding layout, int visibility) {
        layout.tvRight.setVisibility(visibility);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the activity leaves the foreground.
        CommonUtil.hideInputMethodPanel(this, null);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes every subscription that is still active before clearing the list, so no
        // results are delivered after the activity is gone.
        if (mObserSubs.size() > 0) {
            for (Subscription subscription : mObserSubs) {
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
            mObserSubs.clear();
        }
        if (mDialogHelper != null) {
            mDialogHelper.release();
        }
        if (mRefreshHelper != null) {
            mRefreshHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void onMenuClickLeft() {
        clickBackIcon();
        // clickBackIcon runs first as a hook, and then the activity always finishes.
        finish();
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

    @Override
    public void onPositiveClick(MaterialDialog dialog) {
    }

    @Override
    public void onNegativeClick(MaterialDialog dialog) {
    }

    @Override
    public boolean onSelectionClick(MaterialDialog dialog, View view, int which, CharSequence text) {
        return false;
    }

    public boolean ifNeedNotifiySystemMedie() {
        return ifNeedNotifyMedie;
    }

    /**
     * 显示缺失权限提示
     */
    public void showMissingPermissionDialog() {
        // Not cancelable, so the user must pick a button. Settings opens the system permission
        // screen; Exit only shows a toast and leaves the activity open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。请点击设置-权限-打开所有权限。");

        // 拒绝
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BaseApp.showShortToast("您拒绝权限开启");
            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setPermission();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    // 启动系统权限设置界面
    private void setPermission() {
        // Opens the app's permission settings with REQUEST_CODE_SETTING as the request code, so
        // the return from that screen can be recognised.
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);
    }

    private void showDialog(String content) {
        Log.e("upload--->","---2--");
        ConfirmDialog confirmDialog = new ConfirmDialog(this, content, "确定", "取消", new ConfirmDialog.OnConfirmClickListener() {

            @Override
            public void confirm() {
            }

            @Override
            public void cancel() {
            }
        });
    }

}
