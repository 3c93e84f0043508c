/*
 * Shows one project-join application fetched by id, lets the user agree to or refuse it, and
 * reports back to the caller whether a decision was made. A caller launches it through
 * startActivity with request code 200 and later decodes the returned Intent with
 * getHandleFromResult. initView wires both buttons and then calls init, which loads the
 * application and fills the views through setData. A button click stores its id in mHandleId and
 * opens a confirm dialog. The positive answer sends the decision, and a successful reply sets
 * mHandlerResult, which finishResult turns into the activity result on either back path.
 */
package com.nordatec.shoot.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model._Application;
import com.nordatec.shoot.databinding.ActivityMyApplicationProjectBinding;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

public class CompanyProjectApplicationActivity extends BaseDatabindingActivity<ActivityMyApplicationProjectBinding>
        implements View.OnClickListener{

    /**
     * Id of the button last clicked, kept so onPositiveClick knows which confirm dialog was
     * answered; it stays 0 until a click, and 0 matches neither case there.
     */
    private int mHandleId;

    private String mApplicationId;
    /**
     * Null until a decision succeeds, then true for agree and false for refuse; finishResult reads
     * it to choose between RESULT_OK and RESULT_CANCELED.
     */
    private Boolean mHandlerResult;
    /**
     * Set only when the fetch in init delivers; doAssessForApplication does nothing while it is
     * null.
     */
    private _Application mApplication;

    public static void startActivity(Activity activity, String title, String applicationId) {
        Intent intent = new Intent(activity, CompanyProjectApplicationActivity.class);
        intent.putExtra("activity_title", title);
        intent.putExtra("application_id", applicationId);
        // Request code 200 must match the check in getHandleFromResult.
        activity.startActivityForResult(intent, 200);
    }

    /**
     * the application process handle result<br/>
     *     true --- has been handled<br/>
     *     false --- nothing to do<br/>
     *     null --- no handle result<br/>
     * @return true if has changed
     */
    public static Boolean getHandleFromResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 200 || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return null;
        }

        // finishResult always writes 1 under "integer" when a decision exists, so a handled result
        // reads true here. A missing extra gives 0 and so null, and any value other than 0 or 1
        // reads false. The agree or refuse choice travels in the separate "boolean" extra, which
        // this method does not read.
        int hasHandled = data.getIntExtra("integer", 0);
        if (hasHandled == 0)
            return null;
        return hasHandled == 1;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_application_project;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mBinding.tvBtnMyApplicationProjectApplyAction1.setOnClickListener(this);
        mBinding.tvBtnMyApplicationProjectApplyAction2.setOnClickListener(this);
        // Both actions start visible; after a successful decision the second is hidden and both
        // are disabled.
        mBinding.tvBtnMyApplicationProjectApplyAction1.setVisibility(View.VISIBLE);
        mBinding.tvBtnMyApplicationProjectApplyAction2.setVisibility(View.VISIBLE);

        mBinding.tstvMyApplicationProjectAppliance.setVisibility(View.VISIBLE);
        mBinding.tstvMyApplicationProjectApplianceContacts.setVisibility(View.VISIBLE);

        mBinding.tvBtnMyApplicationProjectApplyAction1.setText(R.string.project_agree_join);
        mBinding.tvBtnMyApplicationProjectApplyAction2.setText(R.string.project_refuse_join);
        // init runs last, so the fetch starts only after listeners and labels are in place.
        init();
    }

    @Override
    protected void clickBackIcon() {
        finishResult();
    }

    /**
     * Replaces the default back handling so the result is set before the activity finishes, the
     * same as the back icon.
     */
    @Override
    public void onBackPressed() {
        finishResult();
    }

    private void init(){
        Intent intent = getIntent();
        // Without extras no id is known, so nothing is loaded and the views stay empty.
        if (intent == null || intent.getExtras() == null)
            return;
        mApplicationId = intent.getStringExtra("application_id");
        String activityTitle = intent.getStringExtra("activity_title");
        getMenuHelper().setTitle(activityTitle);
        addSubscription(CompanyImp.getInstance().getApplication(mApplicationId)
                .subscribe(new BaseSubscriber<ApiResult<_Application>>() {
                    @Override
                    public void onNext(ApiResult<_Application> applicationApiResult) {
                        // The fetched model is kept because doAssessForApplication needs its
                        // applicationId.
                        mApplication = applicationApiResult.data;
                        setData(mApplication);
                    }
                }));
    }

    private void setData(_Application application){
        // A null payload leaves the views unchanged.
        if (application != null){
            mBinding.tvMyApplicationProjectStatus.setText(application.projectStatusDescription);
            mBinding.tstvMyApplicationProjectCompanyName.setValueText(application.projectName);
            mBinding.tstvMyApplicationProjectProjectType.setValueText(application.projectTypeDescription);
            mBinding.tstvMyApplicationProjectProjectAddr.setValueText(application.location);
            mBinding.tstvMyApplicationProjectConstrOrg.setValueText(application.constructUnit);
            mBinding.tstvMyApplicationProjectAppliance.setValueText(application.applicantName);
            mBinding.tstvMyApplicationProjectApplianceContacts.setValueText(application.applicantPhone);
            ViewUtil.setNetworkImage(Glide.with(this), application.coverUrl,mBinding.ivMyApplicationProjectCover, 2);
        }
    }

    private void setBtnEnabled(TextView btn, boolean enable) {
        // A disabled button gets the alpha variant of the same shape so it looks dimmed; enabling
        // restores the plain shape.
        if (!enable)
            btn.setBackgroundResource(R.drawable.shape_green_dark_round_rect_alpha_60);
        else
            btn.setBackgroundResource(R.drawable.shape_green_dark_round_rect);
        btn.setEnabled(enable);
    }

    private void finishResult() {
        if (mHandlerResult != null) {
            Intent intent = new Intent();
            intent.putExtra("integer", 1);
            intent.putExtra("boolean", mHandlerResult);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void doAssessForApplication(final boolean isAgree) {
        // Clicks confirmed before the application has loaded send nothing.
        if (mApplication != null) {
            addSubscription(CompanyImp.getInstance().assessApplication(mApplication.applicationId, isAgree)
                    .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> object) {
                            // The first button turns into a status label showing the outcome,
                            // while the second is hidden below.
                            if (isAgree) {
                                mBinding.tvBtnMyApplicationProjectApplyAction1.setText(R.string.success_message_proj_application_action_agree);
                            } else {
                                mBinding.tvBtnMyApplicationProjectApplyAction1.setText(R.string.success_message_proj_application_action_disagree);
                            }
                            BaseApp.showShortToast(R.string.success_operation);
                            setBtnEnabled(mBinding.tvBtnMyApplicationProjectApplyAction1, false);
                            setBtnEnabled(mBinding.tvBtnMyApplicationProjectApplyAction2, false);
                            mBinding.tvBtnMyApplicationProjectApplyAction2.setVisibility(View.INVISIBLE);
                            // Set last and only on success, so a failed request leaves the result
                            // cancelled.
                            mHandlerResult = isAgree;
                        }
                    }));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_my_application_project_apply_action1:
                mHandleId = v.getId();
                getDialogHelper().createConfirmDialog(R.string.tip_confirm_agree_application).getConfirmDialog().show();
                break;
            case R.id.tv_btn_my_application_project_apply_action2:
                mHandleId = v.getId();
                getDialogHelper().createConfirmDialog(R.string.tip_confirm_disagree_application).getConfirmDialog().show();
                break;
        }
    }
    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        // Dispatches on the button remembered in onClick: the first action agrees, the second
        // refuses.
        switch (mHandleId) {
            case R.id.tv_btn_my_application_project_apply_action1:
                doAssessForApplication(true);
                break;
            case R.id.tv_btn_my_application_project_apply_action2:
                doAssessForApplication(false);
                break;
        }
    }
}
