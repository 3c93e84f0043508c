/*
 * Edits a project's three cooperating organisations (owner, construction and design) as text
 * fields and saves them to the server. The project id comes in the "string_text" Intent extra. The
 * current values come through the shared cache object, which startActivity sets just before
 * launching. On a successful save, the same values are written into the current project held by
 * UserManager and saved through saveCurrentProject, then the screen closes.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.model.ParticipationUnits;
import com.nordatec.shoot.databinding.ActivitiyCooperationOrgBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.views.MenuBar;

import java.util.Map;

/**
 * 项目 合作机构页面
 */
public class ProjectCooperationOrgActivity extends BaseDatabindingActivity<ActivitiyCooperationOrgBinding> {
    private String mProjectId;
    private ParticipationUnits mUnit;

    public static void startActivity(Activity from, String projectId, ParticipationUnits unit) {
        Intent intent = new Intent(from, ProjectCooperationOrgActivity.class);
        intent.putExtra("string_text", projectId);
        setCacheObject(unit);
        from.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        init();
    }

    private void init() {
        mUnit = (ParticipationUnits) getCacheObject();

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mProjectId = intent.getStringExtra("string_text");
        }
        // Without a cached unit the fields keep whatever the layout shows.
        if (mUnit != null) {
            mBinding.dletCooperationOrgOwner.setValueText(mUnit.ownerUnit);
            mBinding.dletCooperationOrgConstruction.setValueText(mUnit.constructUnit);
            mBinding.dletCooperationOrgDesign.setValueText(mUnit.designUnit);
        }
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        if (mProjectId != null) {
            // A new object built from the fields, not mUnit, is sent and then stored. It is final
            // so the success callback can hand it to UserManager.
            final ParticipationUnits unit = new ParticipationUnits();
            unit.ownerUnit = mBinding.dletCooperationOrgOwner.getValueEditText().getText().toString();
            unit.constructUnit = mBinding.dletCooperationOrgConstruction.getValueEditText().getText().toString();
            unit.designUnit = mBinding.dletCooperationOrgDesign.getValueEditText().getText().toString();
            Map<String, Object> params = new ApiParams
                    .Builder()
                    .addProjectId(mProjectId)
                    .addOwnerUnit(unit.ownerUnit)
                    .addConstructUnit(unit.constructUnit)
                    .addDesignUnit(unit.designUnit)
                    .build();

            addSubscription(
                    ProjectImp.getInstance()
                            .update(params)
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onNext(ApiResult<Object> result) {
                                    BaseApp.showShortToast(R.string.success_modify);
                                    // Runs only after the update succeeds. If UserManager holds no
                                    // current project, the local copy is skipped but the screen
                                    // still closes.
                                    ProjectInfo curProject = UserManager.getInstance().getCurrentProjectInfo();
                                    if (curProject != null) {
                                        curProject.participationUnits = unit;
                                        UserManager.getInstance().saveCurrentProject(curProject);
                                    }
                                    finish();
                                }
                            }));
        } else {
            // Without a project id nothing is sent to the server.
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activitiy_cooperation_org;
    }
}
