/*
 * Loads one supervision log by id, fills read-only fields plus two editable ones (environment and
 * other), and submits those two back. `loadData` runs once from `initView` and stores its result
 * in `bean`, which `initViewData` and the right menu handler both read. Both the load and the
 * submit show a non-cancelable waiting dialog and dismiss it on success and on error. A failed
 * load closes the screen, and so does a successful submit.
 */
package com.nordatec.shoot.ui.project.supervision_log;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.SupervisionLogDeatilBean;
import com.nordatec.shoot.bean.SupervisionLogUpdateBean;
import com.nordatec.shoot.databinding.ActivitySupervisionLogDetailBinding;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;

public class SupervisionLogDetailActivity extends BaseDatabindingActivity<ActivitySupervisionLogDetailBinding> {
    /**
     * Log id from the intent, used by both the detail request and the update request.
     */
    String id;

    public static void show(Context context, String id) {
        Intent intent = new Intent(context, SupervisionLogDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only environment, other and the id are sent; the other displayed fields are not
                // part of the update.
                SupervisionLogUpdateBean bean = new SupervisionLogUpdateBean();
                bean.setEnvironment(mBinding.etEnvironment.getText().toString());
                bean.setId(id);
                bean.setOther(mBinding.etOther.getText().toString());
                // The non-cancelable dialog stays up until one of the two callbacks below
                // dismisses it.
                getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
                ProjectImp.getInstance().supervisionRelation(bean).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> objectApiResult) {
                        BaseApp.showShortToast("修改成功");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // After a failure the screen stays open with the edited text, so the user
                        // can submit again.
                        BaseApp.showShortToast("修改失败");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
            }
        });
        loadData();
    }

    /**
     * Detail result; it stays null until the load succeeds, and both `initViewData` and the menu
     * handler read it.
     */
    SupervisionLogDeatilBean bean;

    private void loadData() {
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog().show();
        ProjectImp.getInstance().supervisionDetail(id).subscribe(new BaseSubscriber<ApiResult<SupervisionLogDeatilBean>>() {
            @Override
            public void onNext(ApiResult<SupervisionLogDeatilBean> supervisionLogDeatilBeanApiResult) {
                // Stored before the views are filled, because `initViewData` reads the field
                // rather than a parameter.
                bean = supervisionLogDeatilBeanApiResult.data;
                initViewData();
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                // A failed load closes the screen, since there is no record to show.
                finish();
            }
        });
    }

    private void initViewData() {
        mBinding.tvProjectName.setText(bean.getProjectName());
        // The server's `createdAt` text must match "yyyy-MM-dd HH:mm:ss"; it is parsed and then
        // re-rendered as year/month/day with hours and minutes.
        mBinding.tvCreateTime.setText(StringUtil.formatTimeToString(
                StringUtil.formatStringToTime(bean.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日 HH:mm"));
        mBinding.tvWeather.setText(bean.getWeather());
        mBinding.tvTemperature.setText(bean.getTemperature());
        mBinding.tvSupervisorPersonnel.setText(bean.getMembers());
        mBinding.tvRoadWorkCase.setText(bean.getConstruction());
        mBinding.tvDetail.setText(bean.getSupervisor());
        // The editable fields start with the server values, so submitting without edits sends the
        // same values back.
        mBinding.etOther.setText(bean.getOther());
        mBinding.etEnvironment.setText(bean.getEnvironment());
    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // Opens the log's file in the file viewer; ".docx" is appended to the stored file name,
        // and the two flags are passed as `true`.
        NewFileViewActivity.startActivity(this, bean.getFilePath(), bean.getFileName() + ".docx", true, true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_supervision_log_detail;
    }
}
