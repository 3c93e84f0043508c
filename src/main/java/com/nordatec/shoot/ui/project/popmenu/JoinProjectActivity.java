/*
 * Shows one project's basic details and a single action button whose meaning depends on whether
 * the caller said the user is already a member. The static starter puts the project id and member
 * flag into the intent. initView wires the button, then reads those extras and fetches the
 * project's basic info, keeping it in mProject before filling the views. Clicks wait on mProject:
 * members go to the project detail screen, while others submit a join application, and the button
 * is disabled once it is sent.
 */
package com.nordatec.shoot.ui.project.popmenu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.bean.model._Application;
import com.nordatec.shoot.databinding.ActivityJoinProjectBinding;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

public class JoinProjectActivity extends BaseDatabindingActivity<ActivityJoinProjectBinding> implements View.OnClickListener {
    /**
     * Set only when the basic-info request returns; while it is null, clicks on the action button
     * are ignored.
     */
    private Project mProject;

    private String mProjectId;
    /**
     * Read from the intent and false when the extra is absent; it decides both the button label
     * and what a click does.
     */
    private boolean mIsMember;

    /**
     * The extra keys written here must match those read in init, or the screen loads nothing.
     */
    public static void startActivity(Activity activity, String projectId, boolean isMember) {
        Intent intent = new Intent(activity, JoinProjectActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("member_status", isMember);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mBinding.tvBtnJoinProjectApplyJoin.setOnClickListener(this);
        // The listener is attached before any data arrives, so onClick relies on its mProject null
        // check to ignore early taps.
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // Without extras or a project id the screen stays empty and no request is sent.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        mProjectId = intent.getStringExtra("project_id");
        mIsMember = intent.getBooleanExtra("member_status", false);
        if (mProjectId == null) {
            return;
        }
        // Only onNext is overridden, so failures are left to BaseSubscriber's own handling.
        addSubscription(ProjectImp.getInstance().getBasicInfo(mProjectId).subscribe(new BaseSubscriber<ApiResult<Project>>() {
            @Override
            public void onNext(ApiResult<Project> result) {
                // result.data may be null; setData then returns early and mProject stays null, so
                // the button does nothing.
                mProject = result.data;
                setData(mProject);
            }
        }));
    }

    private void setData(Project project) {
        if (project == null) {
            return;
        }
        getMenuHelper().setTitle(project.projectName);
        String str_unfilled = getString(R.string.common_unfilled);
        mBinding.tvJoinProjectStatus.setText(project.projectStatusDescription);
        mBinding.tstvJoinProjectCompanyName.setValueText(project.companyName);
        // Type, address and construction unit fall back to the shared "unfilled" text when null;
        // the status and company name are set as they come.
        mBinding.tstvJoinProjectProjectType.setValueText(project.engineeringTypeDescription == null ? str_unfilled : project.engineeringTypeDescription);
        mBinding.tstvJoinProjectProjectAddr.setValueText(project.location == null ? str_unfilled : project.location);
        mBinding.tstvJoinProjectConstrOrg.setValueText(project.constructUnit == null ? str_unfilled : project.constructUnit);
        // The label follows the intent flag, not anything in the fetched project.
        if (mIsMember) {
            mBinding.tvBtnJoinProjectApplyJoin.setText(R.string.project_enter_project);
        } else {
            mBinding.tvBtnJoinProjectApplyJoin.setText(R.string.project_apply_join);
        }
        ViewUtil.setNetworkImage(Glide.with(this), project.coverUrl, mBinding.ivJoinProjectCover, 2);
    }

    @Override
    public void onClick(View v) {
        if (mProject == null) {
            return;
        }
        if (mIsMember) {
            ProjectDetailActivity.startActivityForResult(this, mProject.projectName, mProject.projectId);
        } else {
            addSubscription(ProjectImp.getInstance().submitJoinApplication(mProject.projectId).subscribe(new BaseSubscriber<ApiResult<_Application>>() {
                @Override
                public void onNext(ApiResult<_Application> result) {
                    BaseApp.showShortToast(R.string.tip_project_join_application_sent);
                    // Disabling the button stops repeat applications from this screen; nothing
                    // here enables it again.
                    mBinding.tvBtnJoinProjectApplyJoin.setEnabled(false);
                }
            }));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_join_project;
    }
}
