/*
 * Shows the appid of a project's key and lets the user copy it or reset the key. The project id
 * comes in the "string_text" extra; init loads the key, and a confirmed reset chains resetKey into
 * getKey so the screen shows the new appid. Both paths store the result in mKey, which the copy
 * menu reads.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Key;
import com.nordatec.shoot.databinding.ActivityProjectKeyBinding;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.views.MenuBar;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * project appid and key activity
 */
public class ProjectKeyActivity extends BaseDatabindingActivity<ActivityProjectKeyBinding> implements View.OnClickListener {

    private Key mKey;
    private String mProjectId;

    public static void startActivity(Activity activity, String projectId) {
        Intent intent = new Intent(activity, ProjectKeyActivity.class);
        intent.putExtra("string_text",projectId);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mBinding.tvBtnProjectKeyResetKey.setOnClickListener(this);
        init();
    }

    @Override
    public void onMenuClickRightMain() {
        // Copying is refused until a key with a non-empty appid has loaded.
        if (mKey == null || TextUtils.isEmpty(mKey.appid)) {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            return;
        }
        if (CommonUtil.copyToClipBoard(this, mKey.appid)) {
            BaseApp.showShortToast(R.string.success_copy);
        }
    }

    private void init() {
        Intent intent = getIntent();
        // Without an id nothing loads: mKey stays null, copy shows an error and a confirmed reset
        // does nothing.
        if (intent == null || intent.getExtras() == null) return;
        this.mProjectId = intent.getStringExtra("string_text");
        if (mProjectId == null) return;
        Subscription s = ProjectImp.getInstance()
                .getKey(mProjectId)
                .subscribe(new BaseSubscriber<ApiResult<Key>>() {
                    @Override
                    public void onNext(ApiResult<Key> keyApiResult) {
                        // The key is kept for the copy action as well as displayed.
                        mKey = keyApiResult.data;
                        setData(mKey);
                    }
                });
        addSubscription(s);
    }

    private void setData(Key key) {
        if (key != null) {
            mBinding.tstvProjectKeyAppid.setValueText(key.appid);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the reset button registers this listener, so any click asks to confirm a reset.
        getDialogHelper().getConfirmDialog(0, R.string.tip_confirm_reset_key).show();
    }

    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        if(mProjectId != null) {
            Subscription s = ProjectImp.getInstance()
                    .resetKey(mProjectId)
                    .flatMap(new Func1<ApiResult<Object>, Observable<ApiResult<Key>>>() {
                        @Override
                        public Observable<ApiResult<Key>> call(ApiResult<Object> objectApiResult) {
                            return ProjectImp.getInstance().getKey(mProjectId);
                        }
                    })
                    .subscribe(new BaseSubscriber<ApiResult<Key>>() {
                        @Override
                        public void onNext(ApiResult<Key> keyApiResult) {
                            // The toast and the refresh happen only once both requests have
                            // succeeded.
                            BaseApp.showShortToast(R.string.success_operation);
                            mKey = keyApiResult.data;
                            setData(mKey);
                        }
                    });
            addSubscription(s);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_project_key;
    }
}
