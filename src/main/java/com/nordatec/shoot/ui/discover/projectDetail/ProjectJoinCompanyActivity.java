/*
 * Shows whether a project has no company, a pending join request, or an existing company, and
 * drives a single action button to match. init derives mStatus (0, 1 or 2) from the cached
 * ProjectInfo, and that value selects both the labels and what a click does: open a company search
 * to apply to, or confirm leaving the current company. Successful requests update the shared
 * ProjectInfo and call notifyDataUpdate for ProjectSettingActivity so the settings screen
 * refreshes.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CompanyInfo;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.model.JoinApplication;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.ActivityJoinCompanyBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.SingleSearchActivity;
import com.nordatec.shoot.views.MenuBar;

/**
 * join company for project
 */
public class ProjectJoinCompanyActivity extends BaseDatabindingActivity<ActivityJoinCompanyBinding> implements View.OnClickListener {

    private ProjectInfo mProjectInfo;
    private Project mProject;
    private JoinApplication mApplication;
    // int status of company
    private int mStatus;   // 0: none company, 1: watting for approve, 2: exist company

    /**
     * The project goes through the base class cache and is read back in init.
     */
    public static void startActivity(Activity activity, ProjectInfo project) {
        Intent i = new Intent(activity, ProjectJoinCompanyActivity.class);
        setCacheObject(project);
        activity.startActivity(i);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mBinding.tvBtnJoinCompanyAction.setOnClickListener(this);
        getMenuHelper().setTitle(R.string.project_join_company);
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a CompanyInfo picked in the search screen sends a join request; any other result is
        // ignored.
        Object obj = SingleSearchActivity.getObjectFormResult(requestCode, resultCode, data);
        if (obj != null && obj instanceof CompanyInfo) {
            final CompanyInfo info = (CompanyInfo) obj;
            addSubscription(
                    CompanyImp.getInstance().submit(mProject.id, info.companyId).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> objectApiResult) {
                            // Reuses the existing application or creates one, so the pending state
                            // is recorded even when none existed before.
                            if (mApplication == null) mApplication = new JoinApplication();
                            mApplication.status = 1;
                            mApplication.companyName = info.companyName;
                            mProjectInfo.joinApplication = mApplication;
                            BaseApp.showShortToast(R.string.success_operation);
                            mBinding.tstvJoinCompanyJoinCompany.setValueText(info.companyName);
                            mStatus = 1;
                            setCompanyStatus(mStatus);
                            // Persists the pending application so the stored project reflects it.
                            UserManager.getInstance().saveCurrentProject(mProjectInfo);
                            notifyDataUpdate(ProjectSettingActivity.class);
                        }
                    }));
        }
    }

    private void init() {
        mProjectInfo = (ProjectInfo) getCacheObject();
        if (mProjectInfo != null) {
            mProject = mProjectInfo.project;
            mApplication = mProjectInfo.joinApplication;
        }
        // default status of company is none
        mStatus = 0;
        // check whether the application exists
        if (mApplication != null) {
            // A pending application takes precedence over the project's own company name.
            mStatus = 1;
            mBinding.tstvJoinCompanyJoinCompany.setValueText(mApplication.companyName);
        } else if (mProject == null) {
            // no project available, keep the default status
        } else if (mProject.companyName == null || mProject.companyName.equals("个人项目")) {
            // A null name or the fixed literal checked above counts as no company, so status stays
            // 0 while the name is still shown.
            mBinding.tstvJoinCompanyJoinCompany.setValueText(mProject.companyName);
        } else {
            mStatus = 2;
            mBinding.tstvJoinCompanyJoinCompany.setValueText(mProject.companyName);
        }
        setCompanyStatus(mStatus);
    }

    /**
     * Sets the hint and button text for a status; values other than 0, 1 and 2 leave the labels
     * unchanged.
     */
    private void setCompanyStatus(int status) {
        switch (status) {
            case 0:
                mBinding.tvJoinCompanyStatus.setText(R.string.hint_click_join_company);
                mBinding.tvBtnJoinCompanyAction.setText(R.string.project_detail_choose_company);
                break;
            case 1:
                mBinding.tvJoinCompanyStatus.setText(R.string.hint_apply_approving);
                mBinding.tvBtnJoinCompanyAction.setText(R.string.project_detail_rechoose_company);
                break;
            case 2:
                mBinding.tvJoinCompanyStatus.setText(R.string.hint_apply_approved);
                mBinding.tvBtnJoinCompanyAction.setText(R.string.project_detail_exit_company);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The action depends on mStatus rather than the view id, since only the action button
        // registers this listener.
        switch (mStatus) {
            case 0:
            case 1:
                if (mProject == null) break;
                // Status 1 also opens the search so the user can choose a different company; the
                // result comes back in onActivityResult.
                SingleSearchActivity.startActivityForResult(this, R.string.project_join_company, R.string.hint_input_company_name, 0);
                break;
            case 2:
                // The confirm dialog's positive button leads to onPositiveClick.
                getDialogHelper().getConfirmDialog(0, R.string.tip_confirm_exit_company).show();
                break;
        }
    }

    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        addSubscription(
                CompanyImp.getInstance().projectExit(mProject.id).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> objectApiResult) {
                        BaseApp.showShortToast(R.string.success_operation);
                        // Clears the company and any application locally before leaving, so the
                        // notified settings screen sees the project as companyless.
                        mProject.companyId = null;
                        mProject.companyName = null;
                        mProjectInfo.joinApplication = null;
                        notifyDataUpdate(ProjectSettingActivity.class);
                        finish();
                    }
                }));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_join_company;
    }
}
