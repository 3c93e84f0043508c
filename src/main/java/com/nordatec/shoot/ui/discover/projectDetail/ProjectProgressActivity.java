/*
 * Shows a project's progress percentage and its list of stages, and lets the user change the
 * percentage, add a stage or delete one. The ProjectInfo arrives through the base class cache
 * object, set in startActivity and read in init. mProjectInfo stays the working copy, and each
 * server success updates it. Changing the rate goes through a lazily built seek bar dialog, and
 * adding a stage launches ProjectNewStepActivity and appends its result. Deleting goes through a
 * confirm dialog, with position holding the pending index between the adapter's delete click and
 * the confirm callback.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.model.ProjectTimeLine;
import com.nordatec.shoot.databinding.ActivityProjectProgressBinding;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.Map;

public class ProjectProgressActivity
        extends BaseDatabindingActivity<ActivityProjectProgressBinding>
        implements View.OnClickListener, ProjectProgressAdapter.OnDeleteClickListener, MaterialDialog.SingleButtonCallback, SeekBar.OnSeekBarChangeListener {
    private ProjectProgressAdapter mAdapter;
    private ProjectInfo mProjectInfo;
    /**
     * Built once on first use and reused afterwards; mSeekBar and mTvProgressValue belong to its
     * custom view and stay null until then.
     */
    private MaterialDialog mProgressDialog;
    private SeekBar mSeekBar;
    private TextView mTvProgressValue;
    /**
     * Index of the stage awaiting delete confirmation; -1 means none is pending.
     */
    private int position = -1;

    public static void startActivity(Activity activity, ProjectInfo projectInfo) {
        Intent intent = new Intent(activity, ProjectProgressActivity.class);
        // The info is cached before launch because init reads it back with getCacheObject rather
        // than from the intent.
        setCacheObject(projectInfo);
        activity.startActivityForResult(intent, 108);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_project_progress;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mAdapter = new ProjectProgressAdapter(this)
                .setOnDeleteClickListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.tstvProjectProgressProgress.setOnClickListener(this);
        mBinding.tvBtnProjectProgressNewStep.setOnClickListener(this);

        getMenuHelper().setTitle(R.string.project_detail_project_progress);

        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null for other request codes or a cancelled result, so only a saved stage
        // reaches the list.
        final ProjectTimeLine projectTimeLine = ProjectNewStepActivity.getNewStepFromResult(requestCode, resultCode, data);
        if (projectTimeLine != null) {
            if (mProjectInfo.projectTimelines == null) {
                mProjectInfo.projectTimelines = new ArrayList<>();
            }
            // Appended at the end, so the adapter labels it with the next step number.
            mProjectInfo.projectTimelines.add(projectTimeLine);
            mAdapter.setData(mProjectInfo.projectTimelines);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void init() {
        final ProjectInfo info = (ProjectInfo) getCacheObject();
        mProjectInfo = info;
        setData(info);
    }

    /**
     * Formats the rate with "%1$d%%", so a rate of 45 shows as "45%". A null timeline list leaves
     * the adapter as it was.
     */
    private void setData(final ProjectInfo info) {
        if (info.project != null) {
            mBinding.tstvProjectProgressProgress
                    .setValueText(String.format("%1$d%%", info.project.processRate));
        }
        if (info.projectTimelines != null) {
            mAdapter.setData(info.projectTimelines);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tstv_project_progress_progress:
                // 显示进度
                if (mProgressDialog == null) {
                    // 创建视图
                    final View view = LayoutInflater.from(this).inflate(R.layout.layout_progress_bar, null);
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    mSeekBar = view.findViewById(R.id.sb_progress_bar_project_progress);
                    mTvProgressValue = view.findViewById(R.id.tv_progress_bar_value);

                    mSeekBar.setMax(100);
                    mSeekBar.setOnSeekBarChangeListener(this);
                    mProgressDialog = new MaterialDialog.Builder(this)
                            .title("请选择项目进度")
                            .customView(view, false)
                            .positiveText(R.string.common_confirm)
                            .negativeText(R.string.common_cancel)
                            .onPositive(this)
                            .onNegative(this)
                            .build();
                }
                // 更新数据
                int progress = 0;
                if (mProjectInfo.project != null) {
                    progress = mProjectInfo.project.processRate;
                }
                // Resets the seek bar to the stored rate on each opening, discarding any drag left
                // unconfirmed by an earlier cancel.
                mSeekBar.setProgress(progress);
                mTvProgressValue.setText(String.format("%1$d%%", progress));
                mProgressDialog.show();
                break;
            case R.id.tv_btn_project_progress_new_step:
                // 新建一个阶段
                if (mProjectInfo != null && mProjectInfo.project != null &&
                        mProjectInfo.project.id != null) {
                    // Requires the project id, the only value the new-stage screen takes; without
                    // it the click does nothing.
                    ProjectNewStepActivity.startActivityForResult(this, mProjectInfo.project.id);
                }
                break;
        }
    }

    @Override
    public void onDeleteClick(View view, ProjectTimeLine item, int position) {
        // Kept until the user answers the confirm dialog, which reads it in onPositiveClick.
        this.position = position;
        // 确认是否删除
        getDialogHelper().createConfirmDialog(null, "确定是否删除该阶段详情?",
                "确定", "取消").getConfirmDialog().show();
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            // 点击了确认
            if (mProjectInfo.project != null && mProjectInfo.project.id != null) {
                // Captured before the request so the same value is shown, stored and returned even
                // if the seek bar moves later.
                final int progress = mSeekBar.getProgress();
                final Map<String, Object> params = new ApiParams.Builder().addProjectId(mProjectInfo.project.id)
                        .addProjectProgressRate(progress)
                        .build();
                addSubscription(ProjectImp.getInstance().update(params).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> result) {
                        BaseApp.showShortToast(R.string.success_operation);
                        mBinding.tstvProjectProgressProgress
                                .setValueText(String.format("%1$d%%", progress));
                        mProjectInfo.project.processRate = progress;
                        final Intent intent = new Intent();
                        intent.putExtra("progress", progress);

                        // The result carries the new rate under "progress"; the activity stays
                        // open, so the caller receives it only once the user leaves.
                        setResult(RESULT_OK, intent);
                    }
                }));
            } else {
                BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Updates the label live while dragging; the rate itself is sent only on confirm.
        mTvProgressValue.setText(String.format("%1$d%%", progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        // Ignores a confirm when no delete is pending.
        if (position == -1) {
            return;
        }
        // 删除当前数据
        final ProjectTimeLine timeLine = mAdapter.getItem(position);
        if (timeLine != null && timeLine.id != null) {
            addSubscription(ProjectImp.getInstance().removeTimeline(timeLine.id)
                    .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> result) {
                            BaseApp.showShortToast(R.string.success_delete);
                            // Removes the confirmed step itself from projectTimelines, so a later
                            // change of position does not affect which step is removed.
                            mProjectInfo.projectTimelines.remove(timeLine);
                            mAdapter.setData(mProjectInfo.projectTimelines);
                            mAdapter.notifyDataSetChanged();
                            position = -1;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Cleared on failure too, so a later confirm does not retry this
                            // stage.
                            position = -1;
                        }
                    }));
        } else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }

    @Override
    public void onNegativeClick(MaterialDialog dialog) {
        // Cancelling drops the pending delete.
        position = -1;
    }
}
