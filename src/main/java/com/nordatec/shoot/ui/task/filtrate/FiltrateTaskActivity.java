/*
 * Collects task filter criteria and opens the result screen with them. Member pickers and a
 * calendar screen are started for results under separate request codes, and onActivityResult
 * stores what comes back in fields and on labels. Two bottom popups, built on first use, set the
 * related-work and task-type labels and indexes. On confirm, the chosen values are joined into a
 * '|'-separated summary and passed, with the raw ids, times and type indexes, to
 * FiltrateTaskResultActivity.
 */
package com.nordatec.shoot.ui.task.filtrate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityFiltrateTaskBinding;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;

/**
 * describe：筛选任务
 */
public class FiltrateTaskActivity extends BaseDatabindingActivity<ActivityFiltrateTaskBinding> implements View.OnClickListener {
    Activity mActivity;
    /** 开始时间 */
    long mStartTime;
    /** 结束时间 */
    long mEndTime;
    /** 执行人id */
    String performerIds;
    /** 执行人名称 */
    String performerNames;
    /** 参与人id */
    String participantIds;
    /** 参与人名称 */
    String participantNames;
    /** 相关工作 */
    ArrayList<String> taskWorkTypeList = new ArrayList<>();
    /**
     * 1-based position of the chosen item in taskWorkTypeList; 0 means none was chosen, because
     * the popup handler stores position + 1.
     */
    int taskWorkTypeIndex;
    /** 任务类型 */
    ArrayList<String> taskTypeList = new ArrayList<>();
    /**
     * 1-based position of the chosen item in taskTypeList, with 0 meaning none was chosen, the
     * same as taskWorkTypeIndex.
     */
    int taskTypeIndex;
    /**
     * Built on the first tap and reused afterwards, so its item handler and title are set only
     * once.
     */
    ListTitlePopup mTaskTypePopup;
    ListTitlePopup mRelationWorkPopup;

    /**
     * Starts with no extras, so every criterion begins empty, times at 0 and both indexes at 0.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, FiltrateTaskActivity.class));
    }


    @Override
    protected void initView() {
        mActivity = this;
        // Fills the two option lists before any popup can be built from them.
        initListData();
        mBinding.tvPerformer.setOnClickListener(this);
        mBinding.tvParticipant.setOnClickListener(this);
        mBinding.tvWorkType.setOnClickListener(this);
        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);
        mBinding.tvTaskType.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_task;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes pair with the launches in onClick. The 101 performer and 104 participant
        // pickers answer with result code 200 and a "members" list. The 102 start and 103 end
        // calendar requests answer with result code 101 and a "time" long.
        switch (requestCode) {
            case 101:
                if (resultCode == 200) {
                    ArrayList<Member> list = data.getParcelableArrayListExtra("members");
                    if (list != null && list.size() > 0) {
                        // Reset before appending, so a new pick replaces the previous one; an
                        // empty or missing list keeps the old pick. For members with ids 7 and 9
                        // named A and B, the loop builds "7,9" and "A,B". The last member is
                        // appended without a comma.
                        performerIds = "";
                        performerNames = "";
                        for (int i = 0; i < list.size(); i++) {
                            if (i == list.size() - 1) {
                                performerIds += list.get(i).userId;
                                performerNames += list.get(i).username;
                            } else {
                                performerIds += list.get(i).userId + ",";
                                performerNames += list.get(i).username + ",";
                            }
                            // Set on every pass, so the label ends up showing the full joined
                            // names.
                            mBinding.tvPerformer.setText(performerNames);
                        }
                    }
                }
                break;
            case 104:
                if (resultCode == 200) {
                    ArrayList<Member> list1 = data.getParcelableArrayListExtra("members");
                    if (list1 != null && list1.size() > 0) {
                        // Same joining as the performer branch, kept in separate fields for
                        // participants.
                        participantIds = "";
                        participantNames = "";
                        for (int i = 0; i < list1.size(); i++) {
                            if (i == list1.size() - 1) {
                                participantIds += list1.get(i).userId;
                                participantNames += list1.get(i).username;
                            } else {
                                participantIds += list1.get(i).userId + ",";
                                participantNames += list1.get(i).username + ",";
                            }
                            mBinding.tvParticipant.setText(participantNames);
                        }
                    }
                }
                break;
            case 102: // 开始时间
                if (resultCode == 101) {
                    // 0 is both the default for a missing extra and the not-chosen marker that
                    // confirm checks, so a zero time leaves the label as it was.
                    mStartTime = data.getLongExtra("time", 0);
                    if (mStartTime != 0) {
                        mBinding.tvStartTime.setText(StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd HH:mm"));
                    }
                }
                break;
            case 103: // 结束时间
                if (resultCode == 101) {
                    mEndTime = data.getLongExtra("time", 0);
                    if (mEndTime != 0) {
                        mBinding.tvEndTime.setText(StringUtil.formatTimeToString(mEndTime, "yyyy.MM.dd HH:mm"));
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_performer: //执行人
                CreatorActivity.show(this, true, 101);
                break;
            case R.id.tv_participant: //参与人
                CreatorActivity.show(this, true, 104);
                break;
            case R.id.tv_start_time: //开始时间
                CalendarActivity.show(this, 102);
                break;
            case R.id.tv_end_time: //结束时间
                CalendarActivity.show(this, 103);
                break;
            case R.id.tv_work_type: // 相关工作类型
                showRelationWorkPopupWindow();
                break;
            case R.id.tv_task_type: // 任务类型
                showTaskTypePopupWindow();
                break;
            case R.id.btn_confirm: // 确认
                // Builds the summary shown on the result screen. Each non-empty criterion is
                // followed by '|', and the final '|' is cut off below.
                StringBuffer buffer = new StringBuffer();
                if (!TextUtils.isEmpty(performerNames)) {
                    // Commas become '|' so each member is its own summary item; for example "A,B"
                    // becomes "A|B|".
                    buffer.append(performerNames.replaceAll(",", "|"));
                    buffer.append("|");
                }
                if (!TextUtils.isEmpty(participantNames)) {
                    buffer.append(participantNames.replaceAll(",", "|"));
                    buffer.append("|");
                }
                // Work type, task type and title are read from their views rather than from
                // fields, so any non-empty label text counts as a criterion.
                if (!TextUtils.isEmpty(mBinding.tvWorkType.getText().toString())) {
                    buffer.append(mBinding.tvWorkType.getText().toString());
                    buffer.append("|");
                }
                if (!TextUtils.isEmpty(mBinding.tvTaskType.getText().toString())) {
                    buffer.append(mBinding.tvTaskType.getText().toString());
                    buffer.append("|");
                }
                if (!TextUtils.isEmpty(mBinding.etTitle.getText().toString())) {
                    buffer.append(mBinding.etTitle.getText().toString());
                    buffer.append("|");
                }
                // With one date set, only that date appears as yyyy.MM.dd. With both set, the
                // summary shows the start as yyyy.MM.dd, then '-', then the end as MM.dd.
                if (mStartTime == 0 && mEndTime != 0) {
                    buffer.append(StringUtil.formatTimeToString(mEndTime, "yyyy.MM.dd"));
                    buffer.append("|");
                } else if (mStartTime != 0 && mEndTime == 0) {
                    buffer.append(StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd"));
                    buffer.append("|");
                } else if (mStartTime != 0 && mEndTime != 0) {
                    buffer.append(StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd"));
                    buffer.append("-");
                    buffer.append(StringUtil.formatTimeToString(mEndTime, "MM.dd"));
                    buffer.append("|");
                }
                String content = buffer.toString();
                // With no criterion at all the buffer stays empty, so the user is prompted and no
                // result screen opens.
                if (TextUtils.isEmpty(content)) {
                    BaseApp.showShortToast("请选择筛选条件");
                    return;
                }
                // content is non-empty here, so this drops exactly the trailing '|'; for example
                // "A|B|" becomes "A|B".
                content = content.substring(0, content.length() - 1);
                // Ids stay comma-separated and are null if never picked; taskTab and myTaskStatus
                // are passed as 0.
                FiltrateTaskResultActivity.show(mContext, participantIds, mStartTime, mEndTime, performerIds,
                        mBinding.etTitle.getText().toString(), 0, 0, taskWorkTypeIndex, taskTypeIndex, content);
                break;
        }
    }

    /**
     * 初始化列表数据
     */
    private void initListData() {
        // Order matters: an entry's position + 1 becomes taskTypeIndex, so the first entry is sent
        // as 1.
        taskTypeList.add("安全");
        taskTypeList.add("质量");
        taskTypeList.add("专项检查");
        taskTypeList.add("培训");
        taskTypeList.add("其他");

        // Likewise, an entry's position + 1 here becomes taskWorkTypeIndex.
        taskWorkTypeList.add("巡视");
        taskWorkTypeList.add("旁站");
        taskWorkTypeList.add("工序验收");
        taskWorkTypeList.add("材料进场");
    }

    /**
     * 显示任务类型
     */
    private void showTaskTypePopupWindow() {
        if (mTaskTypePopup == null) {
            mTaskTypePopup = new ListTitlePopup(mContext, taskTypeList, new ListTitlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, final int position) {
                    // Stored 1-based so that 0 keeps meaning not chosen.
                    taskTypeIndex = position + 1;
                    mBinding.tvTaskType.setText(taskTypeList.get(position));
                }
            });
            mTaskTypePopup.setTetleViewText("选择类型");
        }
        // Gravity and soft-input mode are reapplied on every show. The window is then anchored to
        // the bottom of the activity's decor view.
        mTaskTypePopup.setPopupGravity(Gravity.BOTTOM);
        mTaskTypePopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mTaskTypePopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 相关工作列表
     */
    private void showRelationWorkPopupWindow() {
        if (mRelationWorkPopup == null) {
            mRelationWorkPopup = new ListTitlePopup(mContext, taskWorkTypeList, new ListTitlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, final int position) {
                    mBinding.tvWorkType.setText(taskWorkTypeList.get(position));
                    // Same 1-based rule as the task-type popup.
                    taskWorkTypeIndex = position + 1;
                }
            });
            mRelationWorkPopup.setTetleViewText("选择相关工作");
        }
        // Shown the same way as the task-type popup, at the bottom of the decor view.
        mRelationWorkPopup.setPopupGravity(Gravity.BOTTOM);
        mRelationWorkPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mRelationWorkPopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
