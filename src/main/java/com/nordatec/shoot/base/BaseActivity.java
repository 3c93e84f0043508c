/*
 * Base activity for screens that share a menu bar, a pull-to-refresh layout, dialogs and Rx
 * subscriptions. After any setContentView variant it points the optional menu bar's clicks at
 * itself and wraps the optional refresh layout in a RefreshHelper, then calls the
 * onAfterSetContentView hook. Each instance keeps a list of subscriptions that onDestroy
 * unsubscribes, and releases its DialogHelper, which is created lazily. Static fields shared by
 * all activities carry one-shot hand-offs: a set of classes flagged for refresh and a single
 * cached object, each cleared when read. Menu and dialog callbacks are empty by default, except
 * the left menu button, which finishes the activity.
 */
package com.nordatec.shoot.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArraySet;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.helper.DialogHelper;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Subscription;

public class BaseActivity extends AppCompatActivity implements MenuBar.OnMenuClickListener, DialogHelper.OnDialogCallbackListener {
    public static final int REQUEST_CODE_SETTING = 1;
    /**
     * Static, so one setting applies to every instance; it starts true, is read through
     * ifNeedNotifiySystemMedie and is changed through setIfNeedNotifyMedie.
     */
    private static boolean ifNeedNotifyMedie = true;

    /**
     * Either view may be absent from the layout; initBaseView checks both for null before using
     * them.
     */
    @BindView(R.id.layout_menu)
    MenuBar mVMenu;
    @BindView(R.id.tr_refresh_layout)
    public TwinklingRefreshLayout mTrRefresh;

    protected Context mContext;
    private RefreshHelper mRefreshHelper;


    public static void setIfNeedNotifyMedie(boolean ifNeedNotifyMedie) {
        BaseActivity.ifNeedNotifyMedie = ifNeedNotifyMedie;
    }

    /**
     * Created lazily by the first notifyDataUpdate; the ArraySet holds each class once, so
     * repeated notifications for one class collapse into a single pending update.
     */
    private static Set<Class> mUpdateClassSet;

    public static void notifyDataUpdate(Class cls) {
        if (mUpdateClassSet == null) {
            mUpdateClassSet = new ArraySet<>();
        }
        mUpdateClassSet.add(cls);
    }

    /**
     * Consumes the flag: remove returns true only if cls was pending. For example,
     * notifyDataUpdate(A) followed by getIsNeedUpdate(A) gives true, and a second
     * getIsNeedUpdate(A) gives false.
     */
    public static boolean getIsNeedUpdate(Class cls) {
        if (mUpdateClassSet != null) {
            return mUpdateClassSet.remove(cls);
        }
        return false;
    }

    /**
     * True for a missing intent or for one whose extras bundle is null, so callers can skip
     * reading arguments.
     */
    public static boolean isEmptyIntent(Intent intent) {
        return intent == null || intent.getExtras() == null;
    }

    private static Object mCacheObj;

    public static void setCacheObject(Object object) {
        mCacheObj = object;
    }

    /**
     * Hands the object over once: the field is cleared after reading, so a second call returns
     * null until setCacheObject runs again. The cast is unchecked, so a wrong T fails with
     * ClassCastException at the caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getCacheObject() {
        T t = (T) mCacheObj;
        mCacheObj = null;
        return t;
    }

    private List<Subscription> mObserSubs;

    /**
     * The list exists only after onCreate, so this must not be called earlier; null subscriptions
     * are ignored.
     */
    public void addSubscription(Subscription s) {
        if (s != null)
            mObserSubs.add(s);
    }

    public void removeSubscription(Subscription s) {
        mObserSubs.remove(s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before subclasses can add subscriptions; onDestroy iterates the list without a
        // null check.
        mObserSubs = new ArrayList<>();
        mContext = this;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Views can only be found after the layout is set, so the menu and refresh wiring runs
        // here and is followed by the subclass hook; all three overloads keep this order.
        initBaseView();
        onAfterSetContentView();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initBaseView();
        onAfterSetContentView();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initBaseView();
        onAfterSetContentView();
    }

    //// ============================== 提示框相关 ==========================================
    private DialogHelper mDialogHelper;

    /**
     * Runs after every setContentView call, once the menu and refresh views are wired.
     */
    protected void onAfterSetContentView() {
    }

    /**
     * Created on first use and given this activity as its callback listener, so the dialog
     * callbacks below receive its clicks; onDestroy releases it.
     */
    public DialogHelper getDialogHelper() {
        if (mDialogHelper == null) {
            mDialogHelper = new DialogHelper(this);
            mDialogHelper.setOnDialogCallbackListener(this);
        }
        return mDialogHelper;
    }

    /**
     * Returns null when the layout has no menu bar.
     */
    protected MenuBar.MenuHelper getMenuHelper() {
        if (mVMenu != null)
            return mVMenu.getMenuHelper();
        return null;
    }

    //// ===============================================================================

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * If no helper exists yet, runs initBaseView again, which also registers the menu listener
     * again; the result is still null when the layout has no refresh layout.
     */
    protected RefreshHelper getRefreshHelper() {
        if (mRefreshHelper != null)
            return mRefreshHelper;
        initBaseView();
        return mRefreshHelper;
    }

    /**
     * Each call replaces any existing RefreshHelper with a new one over the same layout.
     */
    private void initBaseView() {
        if (mVMenu != null)
            mVMenu.getMenuHelper().setOnMenuClickListener(this);
        if (mTrRefresh != null)
            mRefreshHelper = new RefreshHelper(mTrRefresh);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the activity leaves the foreground.
        CommonUtil.hideInputMethodPanel(this, null);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes only the subscriptions that are still active, then empties the list so they
        // are not kept alive.
        if (mObserSubs.size() > 0) {
            for (Subscription s : mObserSubs) {
                if (!s.isUnsubscribed())
                    s.unsubscribe();
            }
            mObserSubs.clear();
        }
        if (mDialogHelper != null)
            mDialogHelper.release();

        if (mRefreshHelper != null) {
            mRefreshHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void onMenuClickLeft() {
        // The left menu button closes the screen; subclasses override this to intercept it.
        super.finish();
    }

    @Override
    public void onMenuClickLeftText() {

    }

    @Override
    public void onMenuClickRightText() {

    }

    @Override
    public void onMenuClickRightMinorText() {

    }

    @Override
    public void onMenuClickRightMain() {

    }

    @Override
    public void onMenuClickRightMinor() {

    }

    @Override
    public void onMenuClickTitle() {

    }

    public boolean ifNeedNotifiySystemMedie() {
        return ifNeedNotifyMedie;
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


    /**
     * 显示缺少权限弹窗
     */
    public void showMissingPermissionDialog() {
        // The dialog cannot be dismissed by back or outside taps, so the user must pick a button.
        // The negative button only shows a toast, and the positive button opens the permission
        // settings.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。请点击设置-权限-打开所有权限。");
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                BaseApp.showShortToast("您拒绝权限开启");
            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setPermission();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 设置权限
     */
    private void setPermission() {
        // Opens the app's permission settings through AndPermission with REQUEST_CODE_SETTING, so
        // the result comes back under that request code.
        AndPermission.with(this).runtime().setting().start(REQUEST_CODE_SETTING);
    }


    private void showDialog(String msg) {
        Log.e("upload--->", "---2--");
        ConfirmDialog dialog = new ConfirmDialog(this, msg, "确定", "取消", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {
            }
        });
    }


}
