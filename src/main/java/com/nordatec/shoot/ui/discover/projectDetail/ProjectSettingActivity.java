/*
 * Shows and edits one project's settings, taking the project from the base class's cache object
 * rather than from intent extras. initView wires the row click listeners, parses the
 * log-generation-time options stored in preferences under "genTimes", and then init fills the rows
 * through setData. Tapping the status or log-time row records that row's id in mCurrentChoiceId
 * and opens SingleChoiceCheckActivity. onActivityResult uses that id to route the chosen position,
 * shows the choice at once and sends an update, putting the old text back on failure and writing
 * the new value into mProject on success. onResume redraws from mProject when the base class
 * reports this class needs an update.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.ActivityProjectSettingBinding;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.ui.main.SingleChoiceCheckActivity;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProjectSettingActivity extends BaseDatabindingActivity<ActivityProjectSettingBinding> implements View.OnClickListener {
    private ProjectInfo mProjectInfo;
    private Project mProject;
    /**
     * Id of the row whose picker was opened last; onActivityResult reads it to tell a log-time
     * pick from a status pick, since both come back through the same result path.
     */
    private int mCurrentChoiceId;
    /**
     * Parsed option objects, each with an int "key" that is sent to the server and a "value"
     * label; mLogTimeStrList holds the labels in the same order, so a picker position indexes both
     * lists.
     */
    private List<Object> mLogTimeList;
    private ArrayList<String> mLogTimeStrList;
    /**
     * Position in mLogTimeList of the project's current logGenTime, used as the preselected picker
     * entry.
     */
    private int mLogIndex;

    public static void startActivityForResult(Activity act, ProjectInfo projectInfo) {
        Intent intent = new Intent(act, ProjectSettingActivity.class);

        // The ProjectInfo travels through the shared cache object; init reads it back with
        // getCacheObject and finishes the screen if it is null.
        setCacheObject(projectInfo);
        act.startActivityForResult(intent, 288);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mBinding.tstvProjectSettingProjectStatus.setOnClickListener(this);
        mBinding.tstvProjectSettingLogCreateTime.setOnClickListener(this);
        mBinding.tstvProjectSettingProjectInfo.setOnClickListener(this);
        mBinding.tstvProjectSettingJoinCompany.setOnClickListener(this);
        mBinding.tstvProjectSettingCooperationOrg.setOnClickListener(this);
        mBinding.tstvProjectSettingProjectProgress.setOnClickListener(this);
        mBinding.tstvProjectSettingProjectDate.setOnClickListener(this);

        // Without a stored list, mLogTimeList becomes empty and mLogTimeStrList stays null; if
        // parsing yields null, both stay null.
        String logTimes = PreferenceManager.getString("genTimes", null);
        if (logTimes != null) {
            mLogTimeList = JSON.parseArray(logTimes);
            if (mLogTimeList != null) {
                mLogTimeStrList = new ArrayList<>(mLogTimeList.size());
                for (int i = 0; i < mLogTimeList.size(); i++) {
                    // Each entry is cast to JSONObject, so any other element type throws
                    // ClassCastException here.
                    JSONObject json = (JSONObject) mLogTimeList.get(i);
                    mLogTimeStrList.add(String.valueOf(json.get("value")));
                }
            }
        } else {
            mLogTimeList = new ArrayList<>(0);
        }

        getMenuHelper().setTitle(R.string.project_detail_project_setting);
        // Runs after the listeners and option lists are ready, because setData needs mLogTimeList
        // to compute mLogIndex.
        init(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIsNeedUpdate(getClass())) {
            setData(mProject);
        }
    }

    private void init(Intent intent) {
        mProjectInfo = (ProjectInfo) getCacheObject();
        if (mProjectInfo == null) {
            BaseApp.showShortToast("数据错误");
            finish();
            return;
        }

        // mProject is the same object as mProjectInfo.project, so the success handlers below also
        // change the cached ProjectInfo.
        mProject = mProjectInfo.project;
        setData(mProject);
    }

    /**
     * A null project leaves every row untouched; only the status, log time, progress and company
     * rows are filled here.
     */
    private void setData(Project project) {

        if (project != null) {
            mLogIndex = computeLogTimeIndex(project.logGenTime);
            mBinding.tstvProjectSettingProjectStatus.setValueText(project.projectStatusDescription);
            mBinding.tstvProjectSettingLogCreateTime.setValueText(project.logGenTimeDescription);
            // Formats the rate as a percentage, e.g. processRate 45 shows "45%".
            mBinding.tstvProjectSettingProjectProgress.setValueText(String.format("%1$d%%", project.processRate));
            mBinding.tstvProjectSettingJoinCompany.setValueText(project.companyName);
        }

    }

    /**
     * Linear search that returns the position of the first entry whose "key" equals key. For keys
     * [1, 2, 3] and key 2 it returns 1; with no match, or a null list, it returns 0, so the picker
     * preselects the first entry.
     */
    private int computeLogTimeIndex(int key) {
        if (mLogTimeList != null) {
            for (int i = 0; i < mLogTimeList.size(); i++) {
                JSONObject json = (JSONObject) mLogTimeList.get(i);
                if (json.getIntValue("key") == key) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result from the progress screen: the new value is only displayed and is not written into
        // mProject; -1 is the default used when the extra is missing.
        if (requestCode == 108 && resultCode == RESULT_OK) {
            int progress = data.getIntExtra("progress", -1);
            if (progress != -1) {
                mBinding.tstvProjectSettingProjectProgress.setValueText(String.format("%1$d%%", progress));
            }
        }

        // Evaluated for every result, including request code 108; -1 means no position, and any
        // other value is handled according to mCurrentChoiceId.
        final int position = SingleChoiceCheckActivity.getPositionFromResult(requestCode, resultCode, data);

        if (position != -1) {

            if (mCurrentChoiceId == R.id.tstv_project_setting_log_create_time) {
                // The position indexes mLogTimeList directly because the picker was built from
                // mLogTimeStrList in the same order.
                Object genObj = mLogTimeList.get(position);
                if (genObj instanceof JSONObject) {
                    JSONObject json = (JSONObject) genObj;
                    final int value = json.getIntValue("key");
                    final String desc = json.getString("value");

                    // The label is shown before the request completes; onError restores the
                    // previous description.
                    mBinding.tstvProjectSettingLogCreateTime.setValueText(desc);

                    if (mProject != null) {
                        Map<String, Object> requestBody = new ApiParams.Builder()
                                .addProjectId(mProject.id)
                                .addProjectLogGenTime(value)
                                .build();
                        addSubscription(ProjectImp.getInstance()
                                .update(requestBody)
                                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        BaseApp.showShortToast(R.string.error_common_operation);
                                        // mProject still holds the old description here, because
                                        // it only changes in onNext.
                                        mBinding.tstvProjectSettingLogCreateTime.setValueText(mProject.logGenTimeDescription);
                                    }

                                    @Override
                                    public void onNext(ApiResult<Object> result) {
                                        BaseApp.showShortToast(R.string.success_operation);
                                        // Keeping mLogIndex in step makes the next picker open on
                                        // the newly saved entry.
                                        mLogIndex = position;
                                        mProject.logGenTime = value;
                                        mProject.logGenTimeDescription = desc;
                                    }

                                }));
                    } else {
                        BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
                        mBinding.tstvProjectSettingLogCreateTime.setValueText(mProject.logGenTimeDescription);
                    }

                }
            } else if (mCurrentChoiceId == R.id.tstv_project_setting_project_status) {

                // Position 0 is "doing" and any other position is "done", matching the item order
                // set in onClick.
                String statusStr = ResourceUtil.getString(R.string.common_doing);
                String doneStr = ResourceUtil.getString(R.string.common_done);
                if (position != 0) {
                    statusStr = doneStr;
                }

                // 1 = in progress, 2 = done
                int status = position == 0 ? 1 : 2;

                // Final copies let the anonymous subscriber write the chosen status into mProject
                // on success.
                final int finalStatus = status;
                final String finalStatusStr = statusStr;

                mBinding.tstvProjectSettingProjectStatus.setValueText(statusStr);

                if (mProject != null) {
                    Map<String, Object> requestBody = new ApiParams.Builder()
                            .addProjectId(mProject.id)
                            .addProjectStatus(status)
                            .build();
                    addSubscription(ProjectImp.getInstance()
                            .update(requestBody)
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    BaseApp.showShortToast(R.string.error_common_operation);
                                    // Restores the previous label, since projectStatusDescription
                                    // is only replaced in onNext.
                                    mBinding.tstvProjectSettingProjectStatus.setValueText(mProject.projectStatusDescription);
                                }

                                @Override
                                public void onNext(ApiResult<Object> result) {

                                    BaseApp.showShortToast(R.string.success_operation);
                                    mProject.projectStatus = finalStatus;
                                    mProject.projectStatusDescription = finalStatusStr;
                                }

                            }));
                } else {
                    BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
                    mBinding.tstvProjectSettingProjectStatus.setValueText(mProject.projectStatusDescription);
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks do nothing until init has set mProject.
        if (mProject != null) {
            switch (view.getId()) {
                case R.id.tstv_project_setting_project_date:
                    ProjectDateActivity.startActivity(this, mProject.id, mProjectInfo.projectTime);
                    break;
                case R.id.tstv_project_setting_project_status:
                    mCurrentChoiceId = view.getId();
                    // A status of 1 preselects "doing" (index 0); any other status preselects
                    // "done" (index 1).
                    int index = mProject.projectStatus == 1 ? 0 : 1;
                    SingleChoiceCheckActivity.Builder.newInstance(this)
                            .setTitle(R.string.project_detail_status)
                            .setItems(new int[]{R.string.common_doing, R.string.common_done})
                            .setSelectedIndex(index)
                            .setRightMenuRes(R.string.common_confirm)
                            .build(this);
                    break;
                case R.id.tstv_project_setting_project_info:
                    // These screens receive the same ProjectInfo instance that this activity
                    // holds.
                    ProjectInfoSettingActivity.startActivity(this, mProjectInfo);
                    break;
                case R.id.tstv_project_setting_join_company:
                    ProjectJoinCompanyActivity.startActivity(this, mProjectInfo);
                    break;
                case R.id.tstv_project_setting_cooperation_org:
                    ProjectCooperationOrgActivity.startActivity(this, mProject.id, mProjectInfo.participationUnits);
                    break;
                case R.id.tstv_project_setting_project_progress:
                    ProjectProgressActivity.startActivity(this, mProjectInfo);
                    break;
                case R.id.tstv_project_setting_log_create_time:
                    mCurrentChoiceId = view.getId();
                    // The items come from mLogTimeStrList, which is null when no option list was
                    // stored in preferences.
                    SingleChoiceCheckActivity.Builder.newInstance(this)
                            .setTitle(R.string.project_detail_log_create_time)
                            .setItems(mLogTimeStrList)
                            .setSelectedIndex(mLogIndex)
                            .setRightMenuRes(R.string.common_save)
                            .build(this);
                    break;
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_project_setting;
    }
}
