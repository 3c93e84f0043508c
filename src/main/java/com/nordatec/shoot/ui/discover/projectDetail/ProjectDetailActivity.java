/*
 * Shows the details of one project, fetched by the id passed at launch, and offers actions on it
 * that depend on the user's role. init reads the launch bundle and starts getProjectData, which
 * stores the result in mProjectInfo, saves it as the current project and renders it; for type 0
 * projects it then fetches the work-area list to show its count. setData redraws from mProjectInfo
 * on every resume and after any returning screen. The right menu button opens a bottom list chosen
 * by role, a row either opens another screen or sets mHandleOperationType before a confirm dialog,
 * and the dialog's positive button sends the exit or delete request. Location callbacks send a
 * check-in request while the progress dialog is showing.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.ProjectWorkAreaBean;
import com.nordatec.shoot.bean.event.CreateWorkAreaEvent;
import com.nordatec.shoot.bean.model.ParticipationUnits;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.bean.model.ProjectTime;
import com.nordatec.shoot.databinding.ActivityProjectDetailBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.helper.LocationHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Func1;

/**
 * 项目详情
 */
public class ProjectDetailActivity extends BaseDatabindingActivity<ActivityProjectDetailBinding> implements View.OnClickListener, BottomChoiceDialogHelper.OnItemChosenListener, LocationHelper.OnLocationResultListener {
    /**
     * Read from the launch bundle under "string_text"; if the intent has no extras or no bundle it
     * stays null and no project data is requested.
     */
    private String mProjectId = null;
    /**
     * Menu rows by role: onMenuClickRightMain uses row 2 for roles 3 and 2 and row 0 for roles 1
     * and 8, and no case selects row 1. onBottomItemChosen decodes positions by these orders, so
     * reordering a row changes which action each tap runs.
     */
    private static final int[][] mMoreStrArr = {
            {R.string.project_detail_data_statistic, R.string.project_detail_exit_project},// 普通成员
            {R.string.project_detail_data_statistic, R.string.project_detail_exit_project},// 普通成员
            {R.string.project_detail_project_setting, R.string.project_detail_data_statistic, R.string.project_detail_project_transfer, R.string.project_detail_project_delete},//管理员
    };
    /**
     * Values for mHandleOperationType; onPositiveClick sends a request for EXIT and DELETE, while
     * CAN_NOT_DELETE matches none of its cases, so confirming that dialog sends nothing.
     */
    private static final int OPERATION_TYPE_EXIT = 0;// 退出项目
    private static final int OPERATION_TYPE_DELETE = 1;// 删除项目
    private static final int OPERATION_TYPE_CAN_NOT_DELETE = 2;// 不可移除

    /**
     * Rebuilt each time the right menu button is tapped.
     */
    private BottomChoiceDialogHelper mBottomDialog;
    /**
     * Set just before a confirm dialog is shown and read when its positive button is pressed.
     */
    private int mHandleOperationType = OPERATION_TYPE_EXIT;
    /**
     * Stays null until the first fetch returns, which is why each handler checks it before use.
     */
    private ProjectInfo mProjectInfo;
    private int workAreaCount = 0;

    /**
     * Packs title and id into a nested bundle named "bundle", the key init reads back. Request
     * code 288 is the value getHandleStatusFromResult checks, so the two must stay equal.
     */
    public static void startActivityForResult(Activity activity, String activityTitle, String projectId) {
        Intent intent = new Intent(activity, ProjectDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("activity_title", activityTitle);
        bundle.putString("string_text", projectId);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, 288);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_project_detail;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }


    @Override
    protected void initView() {
        // The log-time and progress rows also get this listener, but onClick has branches only for
        // the member and work-area rows, so tapping the other two does nothing.
        mBinding.tstvProjectDetailMember.setOnClickListener(this);
        mBinding.tstvProjectDetailWorkArea.setOnClickListener(this);
        mBinding.tstvProjectDetailLogCreateTime.setOnClickListener(this);
        mBinding.tstvProjectDetailProjectProgress.setOnClickListener(this);
        init(getIntent());
        // This dialog gates check-in: onSuccess and onFail send the request only while it is
        // showing, and a successful response dismisses it.
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("签到中");
        mDialog.setCanceledOnTouchOutside(false);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the cached project; on the first resume the fetch has usually not returned,
        // so setData sees null and returns.
        setData(mProjectInfo);
    }

    private void init(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            mProjectId = bundle.getString("string_text");
            String title = bundle.getString("activity_title");
            getMenuHelper().setTitle(title);
        }
        // Without an id nothing is fetched and the screen keeps its layout defaults.
        if (mProjectId != null)
            getProjectData();
    }

    /**
     * 获取项目详细信息
     */
    private void getProjectData() {
        // Chains two requests: the project fetch, then the work-area list for type 0 projects
        // only. The flatMap step also stores and renders the project, so its fields show before
        // the second call finishes.
        addSubscription(ProjectImp.getInstance().get(mProjectId)
                .flatMap(new Func1<ApiResult<ProjectInfo>, Observable<ApiResult<List<ProjectWorkAreaBean>>>>() {
                    @Override
                    public Observable<ApiResult<List<ProjectWorkAreaBean>>> call(ApiResult<ProjectInfo> result) {
                        mProjectInfo = result.data;
                        // Saves the loaded project as the user's current project.
                        UserManager.getInstance().saveCurrentProject(mProjectInfo);
                        setData(mProjectInfo);
                        // The same type 0 test in setData decides whether the work-area row is
                        // visible.
                        if (mProjectInfo.project.type == 0) {
                            return ProjectImp.getInstance().getWorkAreaList(mProjectInfo.project.id);
                        }
                        return null;
                    }
                }).subscribe(new BaseSubscriber<ApiResult<List<ProjectWorkAreaBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors from either chained request reach this subscriber, so the toast
                        // covers both.
                        BaseApp.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ApiResult<List<ProjectWorkAreaBean>> result) {
                        super.onNext(result);
                        // A missing or empty list leaves the row text unchanged; a list of 3 areas
                        // sets it to "3个".
                        if (result.data != null && result.data.size() > 0) {
                            int size = result.data.size();
                            mBinding.tstvProjectDetailWorkArea.setValueText(size + "个");
                        }
                    }
                }));
    }

    /**
     * Set in setData from the project's company each time it renders.
     */
    private boolean isHasCompany;// 项目加入的单位是否为空 或者个人项目

    /**
     * 设置项目数据展示
     */
    private void setData(ProjectInfo info) {
        // Callers pass mProjectInfo before the first load finishes, so null is expected here.
        if (info == null) {
            return;
        }
        Project data = info.project;
        ParticipationUnits units = info.participationUnits;
        ProjectTime time = info.projectTime;
        // The project, units and time sections are each skipped when null, keeping whatever those
        // rows showed before.
        if (data != null) {
            // Only the status is defaulted to an empty string; the other values go to the rows as
            // they are.
            mBinding.tstvProjectDetailProjectStatus.setValueText(data.projectStatusDescription == null ? "" : data.projectStatusDescription);
            mBinding.tstvProjectDetailMember.setValueText(String.valueOf(data.memberCount));
            mBinding.tstvProjectDetailLogCreateTime.setValueText(data.logGenTimeDescription);
            mBinding.tstvProjectDetailContractName.setValueText(data.contractName);
            mBinding.tstvProjectDetailProjectAbbr.setValueText(data.projectShortName);
            mBinding.tstvProjectDetailCompanyName.setValueText(data.companyName);
            mBinding.tstvProjectDetailProjectType.setValueText(data.engineeringTypeDescription);
            mBinding.tstvProjectDetailProjectAddress.setValueText(data.location);
            mBinding.tstvProjectDetailWorkArea.setVisibility(data.type == 0 ? View.VISIBLE : View.GONE);
            // Integer formatting with a literal percent sign: processRate 45 shows "45%".
            mBinding.tstvProjectDetailProjectProgress.setValueText(String.format("%1$d%%", data.processRate));
            // An empty name or "个人项目" gives false and any other name gives true;
            // onBottomItemChosen uses this to choose between the delete confirmation and the
            // cannot-delete notice.
            isHasCompany = !TextUtils.isEmpty(data.companyName) && !"个人项目".equals(data.companyName);
        }

        if (units != null) {
            mBinding.tstvProjectDetailOwnerOrg.setValueText(units.ownerUnit);
            mBinding.tstvProjectDetailConstructionOrg.setValueText(units.constructUnit);
            mBinding.tstvProjectDetailDesignOrg.setValueText(units.designUnit);
        }

        if (time != null) {
            mBinding.tstvProjectDetailJoinDate.setValueText(time.approachTime);
            mBinding.tstvProjectDetailFinishedDate.setValueText(time.finishTime);
            mBinding.tstvProjectDetailProjectDoneDate.setValueText(time.completeTime);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result flagged "moveProject" sets the cached role to 2 without refetching, so the menu
        // and row clicks follow the role-2 branches from now on.
        if (data != null && data.getBooleanExtra("moveProject", false)) {
            mProjectInfo.project.role = 2;
        }
        // Re-renders after every returning screen, whatever its request code.
        setData(mProjectInfo);
    }

    @Override
    public void onClick(View v) {
        // project stays null if data has not loaded; both branches then show the illegal-data
        // toast.
        Project project = null;
        if (mProjectInfo != null)
            project = mProjectInfo.project;
        int id = v.getId();
        if (id == R.id.tstv_project_detail_member) {//项目成员
            if (project == null || project.id == null) {
                BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            } else {
                // Roles 3 and 2 open the member screen with the role passed along; any other role
                // opens the normal member list with only the id.
                if (project.role == 3 || project.role == 2) {
                    MemberActivity.startActivity(this, project.id, project.role);
                } else {
                    MemberNormalActivity.startActivity(this, project.id);
                }
            }
        } else if (id == R.id.tstv_project_detail_work_area) {//工区管理
            if (project == null || project.id == null) {
                BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            } else {
                if (project.role == 3 || project.role == 2) {
                    // The last argument is 1 for roles 3 and 2 and 0 for every other role.
                    ProjectWorkAreaActivity.launch(this, project.id, 1);
                } else {
                    ProjectWorkAreaActivity.launch(this, project.id, 0);
                }
            }
        }
    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // The menu is built from the role, so it cannot be shown before the project has loaded.
        if (mProjectInfo == null || mProjectInfo.project == null) {
            BaseApp.showShortToast(R.string.error_common_data_not_ready);
            return;
        }
        int[] items = null;
        switch (mProjectInfo.project.role) {
            case 3:
                items = mMoreStrArr[2];
                break;
            case 2://管理员
                items = mMoreStrArr[2];
                break;
            case 1://普通成员
                items = mMoreStrArr[0];
                break;
            case 8:
                items = mMoreStrArr[0];
                break;
        }
        BottomChoiceDialogHelper.ItemSetting imageViewSetting = new BottomChoiceDialogHelper.ItemSetting(ResourceUtil.getColor(R.color.red), Integer.MIN_VALUE, Integer.MIN_VALUE, Typeface.NORMAL);
        mBottomDialog = new BottomChoiceDialogHelper(this)
                .setOnItemChosenListener(this)
                .addItemSetting(0, imageViewSetting)
                .addItemSetting(1, imageViewSetting)
                .enabledDeafultItemDecoration()
                .setItemSettingSequence(1);
        // Fills the dialog with the string resources of the row picked by role.
        mBottomDialog.setDefaultItemList(items);
        mBottomDialog.show();
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper dialog, View itemView, RecyclerView.ViewHolder holder, int position, Object object) {
        // For roles 3 and 2, positions 0 to 3 are setting, statistics, transfer and delete; for
        // roles 1 and 8, position 1 is exit and any other position opens statistics, matching the
        // mMoreStrArr rows.
        switch (mProjectInfo.project.role) {
            case 3:
            case 2://管理员
                switch (position) {
                    case 0:
                        ProjectSettingActivity.startActivityForResult(this, mProjectInfo);
                        break;
                    case 1:
                        ProjectDataStatisticActivity.startActivity(this, mProjectInfo);
                        break;
                    case 2:
                        ProjectTransferActivity.startActivityForResult(this, mProjectInfo.project.id);
                        break;
                    case 3:
                        // With a company attached the notice sets CAN_NOT_DELETE, so pressing its
                        // positive button sends no request; otherwise DELETE is armed before the
                        // confirmation is shown.
                        if (isHasCompany) {
                            mHandleOperationType = OPERATION_TYPE_CAN_NOT_DELETE;
                            getDialogHelper().createConfirmDialog(R.string.tip_can_not_delete_project).getConfirmDialog().show();
                        } else {
                            mHandleOperationType = OPERATION_TYPE_DELETE;
                            getDialogHelper().createConfirmDialog(R.string.tip_confirm_delete_project).getConfirmDialog().show();
                        }
                        break;
                }
                break;
            case 1://普通成员
            case 8:
                // Row 0 of mMoreStrArr lists statistics first and exit second, hence position 1
                // for exit.
                if (position == 1) {
                    mHandleOperationType = OPERATION_TYPE_EXIT;
                    getDialogHelper().getConfirmDialog(0, R.string.tip_confirm_exit_project).show();
                } else {
                    ProjectDataStatisticActivity.startActivity(this, mProjectInfo);
                }
                break;
        }
        return true;
    }

    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        // Guards the id used by both requests below.
        if (mProjectInfo == null || mProjectInfo.project == null) {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            return;
        }
        switch (mHandleOperationType) {
            case OPERATION_TYPE_EXIT://退出项目
                // On success shows a toast, sets RESULT_OK and finishes, so the caller's
                // getHandleStatusFromResult check returns true.
                addSubscription(ProjectImp.getInstance().quit(mProjectInfo.project.id).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> objectApiResult) {
                        BaseApp.showShortToast(R.string.success_operation);
                        setResult(Activity.RESULT_OK);
                        finish();

                    }
                }));
                break;
            case OPERATION_TYPE_DELETE://删除项目
                // Logs the id being removed before sending the delete request.
                BaseApp.showLog(mProjectInfo.project.id);
                addSubscription(ProjectImp.getInstance().remove(mProjectInfo.project.id).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> objectApiResult) {
                        BaseApp.showShortToast(R.string.success_operation);
                        // Same RESULT_OK path as exiting, so the caller handles delete and exit
                        // alike.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CreateWorkAreaEvent event) {

    }

    /**
     * True only for request code 288 with RESULT_OK, as after a successful exit or delete; leaving
     * by back gives RESULT_CANCELED and false.
     */
    public static boolean getHandleStatusFromResult(int requestCode, int resultCode) {
        return requestCode == 288 && resultCode == Activity.RESULT_OK;
    }

    //=======================================签到
    private ProgressDialog mDialog;

    @Override
    public void onSuccess(List<String> permissions, String s) {
        BaseApp.showLog("地点" + s);
        // Without a loaded project and id the callback is ignored and the progress dialog is left
        // as it is.
        if (mProjectInfo == null) {
            return;
        }
        Project project = mProjectInfo.project;
        if (project == null || project.id == null) {
            return;
        }
        // Checks the progress dialog so that only a check-in started while it shows sends a
        // request.
        if (mDialog.isShowing()) {
            addSubscription(ProjectImp.getInstance().signInProject(project.id, s)
                    .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> projectApiResult) {
                            mDialog.dismiss();
                            BaseApp.showLongToast(R.string.success_check_in);
                            BaseApp.showLog("签到成功");
                            // Marks the cached project as checked in, so later reads see it
                            // without another fetch.
                            mProjectInfo.project.alreadySignin = true;
                        }
                    }));
        }
    }

    @Override
    public void onFail() {
        BaseApp.showLog("地点失败");
        if (mProjectInfo == null) {
            return;
        }
        Project project = mProjectInfo.project;
        if (project == null || project.id == null) {
            return;
        }
        if (mDialog.isShowing()) {
            addSubscription(ProjectImp.getInstance().signInProject(project.id, null)
                    .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> projectApiResult) {
                            mDialog.dismiss();
                            BaseApp.showLongToast(R.string.success_check_in);
                            BaseApp.showLog("签到失败");
                            // Marks the cached project as checked in, as in onSuccess.
                            mProjectInfo.project.alreadySignin = true;
                        }
                    }));
        }
    }
    String place;

}
