/*
 * Screen for naming a project work area, either creating a new one under the current project or
 * renaming an existing one. launch puts the mode flags, and for editing also the id and name, into
 * the intent; initView reads them, makes the name field editable or read-only, and prefills the
 * name. A text watcher keeps projectName in step with the field, and the commit button sends
 * either a create or an update request. On success, both requests post CreateWorkAreaEvent and
 * close the screen.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.event.CreateWorkAreaEvent;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.ActivityCreatProjectAreaBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.EventBusUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.Map;

public class CreateProjectWorkAreaActivity extends BaseDatabindingActivity<ActivityCreatProjectAreaBinding> {

    private int isCreate; //是否是创建
    private int type; //是否是编辑
    private String projectName;
    /**
     * Intent extra keys shared by both launch methods and initView.
     */
    private static final String IS_CREATE = "is_create";
    private static final String TYPE = "type";
    private static final String PROJECT_ID = "project_id";
    private static final String PROJECT_NAME = "project_name";
    private String projectId;

    private Project mProject;
    private String userId;

    /**
     * Full form for editing: when isCreate is 0, initView reads projectName and projectId from
     * these extras.
     */
    public static void launch(Activity context, int type, int isCreate,String projectName,String projectId) {
        Intent mainIntent = new Intent(context, CreateProjectWorkAreaActivity.class);
        mainIntent.putExtra(TYPE, type);
        mainIntent.putExtra(IS_CREATE, isCreate);
        mainIntent.putExtra(PROJECT_ID, projectId);
        mainIntent.putExtra(PROJECT_NAME, projectName);
        context.startActivity(mainIntent);
    }

    /**
     * Short form without a name or id. initView reads those only when isCreate is 0, so this form
     * fits creation.
     */
    public static void launch(Activity context, int type, int isCreate) {
        Intent mainIntent = new Intent(context, CreateProjectWorkAreaActivity.class);
        mainIntent.putExtra(TYPE, type);
        mainIntent.putExtra(IS_CREATE, isCreate);
        context.startActivity(mainIntent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_creat_project_area;
    }

    @Override
    protected void initView() {
        // Both flags default to 1 when the extra is missing, which means an editable field and
        // create mode.
        type = getIntent().getIntExtra(TYPE, 1);
        isCreate = getIntent().getIntExtra(IS_CREATE, 1);
        // The current project supplies the cover key, contract name, company id and parent id for
        // create, so it must be set before create runs.
        mProject = UserManager.getInstance().getCurrentProject();
        userId = UserManager.getInstance().getUserId();
        if (isCreate == 0) {
            projectName = getIntent().getStringExtra(PROJECT_NAME);
            projectId = getIntent().getStringExtra(PROJECT_ID);
        }
        // type 0 makes the name read-only and hides the commit button, so nothing can be
        // submitted.
        if (type == 0) {
            mBinding.tvProjectWorkAreaName.setFocusable(false);
            mBinding.tvProjectWorkAreaName.setFocusableInTouchMode(false);
            mBinding.tvCommit.setVisibility(View.GONE);

        } else {
            mBinding.tvProjectWorkAreaName.setFocusable(true);
            mBinding.tvProjectWorkAreaName.setFocusableInTouchMode(true);
            // 请求获得焦点
            mBinding.tvProjectWorkAreaName.requestFocus();
        }
        if(isCreate == 0){
            // Setting the text also fires the watcher, which stores the trimmed text back into
            // projectName.
            mBinding.tvProjectWorkAreaName.setText(projectName);
        }
        initListener();
    }

    private void initListener() {
        mBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank names are ignored; because the watcher trims projectName, a name of only
                // spaces counts as empty.
                if (TextUtils.isEmpty(projectName)) {
                    return;
                }
                // isCreate 1 creates a new area; any other value updates the existing area by
                // projectId.
                if(isCreate==1){
                    create();
                }else {
                    update();
                }

            }
        });
        mBinding.tvProjectWorkAreaName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                projectName = s.toString().trim();
            }
        });
    }

    private void create(){
        // The waiting dialog cannot be cancelled, and it is dismissed in both onNext and onError.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        addSubscription(ProjectImp.getInstance().create(projectName, mProject.coverKey, userId,
                mProject.contractName, mProject.companyId, mProject.id, 1).subscribe(new BaseSubscriber<ApiResult<ProjectInfo>>() {
            @Override
            public void onNext(ApiResult<ProjectInfo> result) {
                getDialogHelper().getProgressWaitingDialog().dismiss();
                ProjectInfo projectInfo = result.data;

                BaseApp.showShortToast("创建成功");

                EventBusUtil.post(new CreateWorkAreaEvent());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                BaseApp.showShortToast(e.getMessage());
            }

        }));
    }

    private void update(){
        // The update request carries the project id, the new name and type 1.
        Map<String, Object> jParams = new ApiParams.Builder().addProjectId(projectId).addProjectName(projectName).addType(1).build();
        // Unlike create, no waiting dialog is shown while this request runs.
        addSubscription(ProjectImp.getInstance().update(jParams).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onNext(ApiResult<Object> result) {
                BaseApp.showShortToast("修改成功");
                EventBusUtil.post(new CreateWorkAreaEvent());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseApp.showShortToast(e.getMessage());
            }
        }));
    }

}
