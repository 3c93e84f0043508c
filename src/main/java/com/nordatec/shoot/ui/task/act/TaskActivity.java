/*
 * Shows one screen for both creating a task and viewing an existing one. When the launching intent
 * carries an "id" extra, the model loads that task and the form becomes read-only; without it the
 * form starts empty and editable. Input flows one way, from click handlers, popup lists, switches
 * and the time dialog into CreateDetailTaskModel setters. The model calls back through the
 * TaskCommonInterface methods to fill the views, and loadDataFinish then locks every input and
 * picks the bottom button from the task status. Related work chosen on other screens arrives as an
 * EventBus event, and every activity result is handed to the model.
 */
package com.nordatec.shoot.ui.task.act;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.TaskCommentBean;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.bean.TaskDetailBean;
import com.nordatec.shoot.bean.TaskFinishRespond;
import com.nordatec.shoot.databinding.ActivityCreateTaskV2Binding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.task.BaseCreateDetailTaskActivity;
import com.nordatec.shoot.ui.task.CreateDetailTaskModel;
import com.nordatec.shoot.ui.task.adapter.TaskParticipantsAdapter;
import com.nordatec.shoot.ui.task.adapter.TaskRecordAdapter;
import com.nordatec.shoot.ui.task.adapter.WeekAdapter;
import com.nordatec.shoot.ui.task.adapter.WorksAdapter;
import com.nordatec.shoot.ui.task.comment.CommentAdapter;
import com.nordatec.shoot.ui.task.comment.TaskCommentActivity;
import com.nordatec.shoot.ui.task.relationWork.MaterialsSelectActivity;
import com.nordatec.shoot.ui.task.relationWork.ReceiptsSelectActivity;
import com.nordatec.shoot.ui.task.relationWork.SideSelectActivity;
import com.nordatec.shoot.ui.task.relationWork.TourSelectActivity;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新版任务详情
 */
public class TaskActivity extends BaseDatabindingActivity<ActivityCreateTaskV2Binding> implements View.OnClickListener, CreateDetailTaskModel.TaskCommonInterface {

    /**
     * Each popup is built on its first show and reused afterwards, so its list and item listener
     * are fixed at creation.
     */
    private ListTitlePopup mTaskTypePopup, mDayPopup, mRelationWorkPopup, mRemindDayPopup, mTaskFrequencyPopup;

    /**
     * Filled once in initListData. A popup position is turned into the value stored in the model,
     * either directly or plus one, so the order of entries in these lists is part of the stored
     * data.
     */
    private ArrayList<String> taskTypeList, dayList, remindDayList, weekList, taskFrequencyList, taskWorkTypeList;
    private WeekAdapter weekAdapter;

    /**
     * Reminder time dialog, built on first use and reused for later taps.
     */
    private AlertDialog dialog;

    private WorksAdapter worksAdapter;

    private CreateDetailTaskModel model;

    /**
     * True in create mode. Set to false before initListData runs when an id is present, so both
     * the photo view and the related-work delete buttons follow it.
     */
    private boolean isAllowModify = true;
    /**
     * Null or empty means create mode. The submit button, the comment section and several other
     * branches test this to choose between creating and viewing.
     */
    private String id;
    /**
     * Written only by loadDataFinish when the task can be operated on, and read when the submit
     * button is tapped. Until then it stays 0.
     */
    private int status;

    /**
     * Opens the screen in create mode, because no "id" extra is added.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, TaskActivity.class));
    }

    /**
     * Opens the screen in detail mode for the task with this id, which initView reads back from
     * the "id" extra.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, TaskActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Registers on the default EventBus so onMessageEvent can receive related-work selections.
     * onDestroy undoes this registration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    /**
     * The order matters. The model must exist before initListData, because worksAdapter reads
     * model.getRelatedWorkList(). initListData must run before initListener, because the listener
     * code uses weekAdapter.
     */
    @Override
    protected void initView() {
        model = new CreateDetailTaskModel(this);
        model.setCommonInterface(this);
        // An absent extra gives null, which TextUtils.isEmpty treats the same as an empty string,
        // so both lead to create mode.
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            model.getDetailData(id);
            // Detail mode: the loaded task is shown read-only, and the photo picker is not
            // initialised on this path.
            isAllowModify = false;
        }else {
            //初始化照片选择器
            mBinding.photoVideoView.initPhotoView(this);
        }
        // Applied on both paths, so the photo view is editable only when creating.
        mBinding.photoVideoView.setAllowModify(isAllowModify);
        initListData();
        initListener();
    }

    /**
     * Routes every tappable row through the onClick switch. Text fields, switches and the week
     * grid instead push each change straight into the model as it happens.
     */
    private void initListener() {
        mBinding.llComment.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        mBinding.tivTaskPeople.setOnClickListener(this);
        mBinding.tivTaskType.setOnClickListener(this);
        mBinding.tivStartAndEndDate.setOnClickListener(this);  //日期选择
        mBinding.tivTaskFrequency.setOnClickListener(this);
        mBinding.tivDesignatedDate.setOnClickListener(this);
        mBinding.tivRemindDate.setOnClickListener(this);
        mBinding.tivRemindTime.setOnClickListener(this);
        mBinding.tivRelatedWork.setOnClickListener(this);
        mBinding.tivFinishStatus.setOnClickListener(this);

        mBinding.eivTaskTitle.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each edit of the title is copied into the model, so the model always holds the
                // current text when the task is submitted.
                model.setTitle(s);
            }
        });

        mBinding.rivTaskDesc.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setTaskDesc(s);
            }
        });

        /**
         * 单独完成--不需要执行人接受开关
         */
        mBinding.scivCompletionWay.getSingleChoiceChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The switch is stored as an int: on gives 1, off gives 2. setCompletionWay maps
                // it back by treating 1 as on.
                model.setCompletionWay(aBoolean ? 1 : 2);
            }
        });

        /**
         * 提醒开关
         */
        mBinding.scivRemind.getSingleChoiceChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The reminder date and time rows exist only while reminding is on. Turning it off
                // hides them without clearing the values already set in the model.
                model.setRemind(aBoolean);
                if (aBoolean) {
                    mBinding.tivRemindDate.setVisibility(View.VISIBLE);
                    mBinding.tivRemindTime.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tivRemindDate.setVisibility(View.GONE);
                    mBinding.tivRemindTime.setVisibility(View.GONE);
                }
            }
        });

        mBinding.scivAcceptFeedback.getSingleChoiceChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setAcceptFeedback(aBoolean);
            }
        });

        weekAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Week days are stored 1-based: position 0 ("一") becomes 1 and position 6 ("日")
                // becomes 7. setWeek subtracts 1 to select the cell again.
                weekAdapter.setWeekSelectIndex(position);
                model.setWeek(position + 1);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. Each case opens a picker or another screen;
        // values come back through popup listeners, the time dialog, onActivityResult or the
        // EventBus event.
        switch (v.getId()) {
            case R.id.tiv_task_type: //选择类型
                showTaskTypePopupWindow();
                break;
            case R.id.tiv_remind_time: //提醒时间
                showTimeDialog();
                break;
            case R.id.tiv_designated_date: //日期弹框
                // Frequency 4 is the "每年" entry of taskFrequencyList. Yearly tasks pick a full
                // date on the calendar screen, while monthly ones pick a day of the month from the
                // popup.
                if (model.getFrequency()==4){//每年
                    CalendarActivity.show(this, 354, 1, model.getDesignationTime(), false);
                }else {
                    showDayPopupWindow();
                }
                break;
            case R.id.tiv_remind_date: //提醒
                showRemindDayPopupWindow();
                break;
            case R.id.tiv_task_people: //选择执行人
                ChooseMemberActivity.startActivity(this, UserManager.getInstance().getCurrentProjectId(), model.getExecutor(), false, 352);
                break;
            case R.id.btn_sure: //提交
                // With no id the form is submitted. With an id the button acts on the task
                // according to the status stored by loadDataFinish.
                if (TextUtils.isEmpty(id)) {
                    model.createOrUpdate();
                } else {
                    // Status 0 accepts the task. Status 1 opens the completion screen with the
                    // title and description, then closes this one. Any other status does nothing
                    // here.
                    switch (status){
                        case 0: //未接受
                            model.acceptTask();
                            break;
                        case 1: //进行中，提交完成情况
                            TaskFinishActivity.show(this, id, model.getTitle(), model.getTaskDesc());
                            finish();
                            break;
                    }
                }
                break;
            case R.id.ll_comment: //查看全部评论
                TaskCommentActivity.show(mContext, id, model.getTitle());
                break;
            case R.id.tiv_related_work: //关联工作
                showRelationWorkPopupWindow();
                break;
            case R.id.tiv_task_frequency: //选择频率
                showTaskFrequencyPopupWindow();
                break;
            case R.id.tiv_start_and_end_date: //开始结束时间
                ChooseSrartEndTimeActivity.show(this, model.getStartTime(), model.getEndTime());
                break;
            case R.id.tiv_finish_status://任务完成情况查询
                // A null response means no completion report has been loaded. In that case the
                // user only gets a toast and no screen is opened.
                TaskFinishRespond taskFinsihRespond = model.getTaskFinsihRespond();
                if (taskFinsihRespond==null){
                    BaseApp.showLongToast("暂无任务完成情况，请点击去完成提交");
                    return;
                }
                TaskFinishActivity.show(this, id, model.getTitle(), model.getTaskDesc(),taskFinsihRespond);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered, so results from the member chooser, the calendar
        // and the start/end date screen are told apart inside the model, not here.
        model.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 显示类型View
     */
    private void showTaskTypePopupWindow() {
        // The popup is created only on the first call; later calls show the same instance.
        if (mTaskTypePopup == null) {
            mTaskTypePopup = new ListTitlePopup(mContext, taskTypeList, new ListTitlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The label comes from the same list the popup displays, so the text shown
                    // always matches the chosen entry.
                    mBinding.tivTaskType.setContentText(taskTypeList.get(position));
                    // Stored 1-based: "安全" at position 0 becomes 1 and "其他" at position 4 becomes
                    // 5. setTaskType subtracts 1 to show the label again.
                    model.setTaskType(position + 1);
                }
            });
            mTaskTypePopup.setTetleViewText("选择类型");
        }
        // Gravity and soft input mode are set again on every show, not only when the popup is
        // created, before it is anchored to the bottom of the window's decor view.
        mTaskTypePopup.setPopupGravity(Gravity.BOTTOM);
        mTaskTypePopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mTaskTypePopup.getPopupWindow().showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示频率View
     */
    private void showTaskFrequencyPopupWindow() {
        if (mTaskFrequencyPopup == null) {
            mTaskFrequencyPopup = new ListTitlePopup(mContext, taskFrequencyList, new ListTitlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // All handling is delegated to taskFrequencyChange, which the model callback
                    // setFrequency also uses.
                    taskFrequencyChange(position);
                }
            });
            mTaskFrequencyPopup.setTetleViewText("选择频率");
        }
        mTaskFrequencyPopup.setPopupGravity(Gravity.BOTTOM);
        mTaskFrequencyPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mTaskFrequencyPopup.getPopupWindow().showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shared by the popup and by setFrequency. Because of this, filling the form from loaded data
     * also writes the frequency back into the model and updates the dependent rows.
     */
    private void taskFrequencyChange(int position) {
        model.setFrequency(position);
        mBinding.tivTaskFrequency.setContentText(taskFrequencyList.get(position));

        // Positions 0 and 1 need no extra choice. Position 2 shows the week grid, and positions 3
        // and 4 show the designated date row with a label matching the period.
        switch (position) {
            case 0: //不重复
            case 1://每天
                mBinding.tivDesignatedDate.setVisibility(View.GONE);
                mBinding.rcvTaskDataWeek.setVisibility(View.GONE);
                break;
            case 2://每周
                mBinding.tivDesignatedDate.setVisibility(View.GONE);
                mBinding.rcvTaskDataWeek.setVisibility(View.VISIBLE);
                break;
            case 3://每月
                mBinding.tivDesignatedDate.setVisibility(View.VISIBLE);
                mBinding.rcvTaskDataWeek.setVisibility(View.GONE);
                // The same row serves monthly and yearly frequencies, so its label is switched
                // here to match the frequency.
                mBinding.tivDesignatedDate.setLabelText("任务日期");
                break;
            case 4://每年
                mBinding.tivDesignatedDate.setVisibility(View.VISIBLE);
                mBinding.rcvTaskDataWeek.setVisibility(View.GONE);
                mBinding.tivDesignatedDate.setLabelText("指定日期");
                break;
        }
    }

    /**
     * 显示日期View
     */
    private void showDayPopupWindow() {
        if (mDayPopup == null) {
            mDayPopup = new ListTitlePopup(mContext, dayList, new ListTitlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The position is turned into a day of the month: position 0 shows "1号" and
                    // stores 1. dayList only runs to 28.
                    mBinding.tivDesignatedDate.setContentText(String.valueOf(position + 1) + "号");
                    model.setTaskTime(position + 1);
                }
            });
            // The 28-entry list gets a fixed height of 320dp, converted to pixels.
            mDayPopup.setHeight(ScreenUtil.dip2px(320));
            mDayPopup.setTetleViewText("选择日期");
        }
        mDayPopup.setPopupGravity(Gravity.BOTTOM);
        mDayPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mDayPopup.getPopupWindow().showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示设置时间弹框
     */
    private void showTimeDialog() {
        // The picker is set to the current time only when the dialog is built. Later openings show
        // whatever time was last left on it.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LinearLayout timeLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.time_dialog, null);
            final TimePicker timePicker = timeLayout.findViewById(R.id.time_picker);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis()));
            // 24-hour mode makes getCurrentHour return 0–23, which the seconds calculation below
            // relies on.
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            builder.setView(timeLayout);
            builder.setTitle("设置时间信息");

            builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Integer hour = timePicker.getCurrentHour();
                    Integer minute = timePicker.getCurrentMinute();
                    // Minutes below 10 get a leading zero, so 8:05 is shown as "8 : 05" rather
                    // than "8 : 5".
                    String minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);
                    mBinding.tivRemindTime.setContentText(hour + " : " + minuteStr);
                    // The reminder is stored as seconds since midnight. For example, 8:05 gives
                    // (8*60+5)*60 = 29100.
                    int remindTime = (hour * 60 + minute) * 60;
                    model.setRemindtime(remindTime);
                    // The model also keeps a text form without spaces, "8:05" in the example
                    // above, separate from the spaced label shown on the row.
                    model.setRemindtimeStr(hour + ":" + minuteStr);
                    // Called on the dialog passed to the listener, which here hides the field of
                    // the same name.
                    dialog.cancel();
                }
            });
            builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            dialog = builder.create();
        }
        dialog.show();
    }


    /**
     * The position is stored as the number of days to remind in advance. Position 0 means no
     * advance.
     */
    private void showRemindDayPopupWindow() {
        if (mRemindDayPopup == null) {
            mRemindDayPopup = new ListTitlePopup(mContext, remindDayList, new ListTitlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Position 0 shows the "不提前" entry. Any other position n shows "提前 n 天", so
                    // position 3 shows "提前 3 天" and stores 3.
                    if (position == 0) {
                        mBinding.tivRemindDate.setContentText(remindDayList.get(position));
                    } else {
                        mBinding.tivRemindDate.setContentText("提前 " + position + " 天");
                    }
                    model.setRemindDate(position);
                }
            });
            mRemindDayPopup.setHeight(ScreenUtil.dip2px(320));
            mRemindDayPopup.setTetleViewText("选择提醒日期");
        }
        mRemindDayPopup.setPopupGravity(Gravity.BOTTOM);
        mRemindDayPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mRemindDayPopup.getPopupWindow().showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关联工作
     */
    private void showRelationWorkPopupWindow() {
        if (mRelationWorkPopup == null) {
            mRelationWorkPopup = new ListTitlePopup(mContext, taskWorkTypeList, new ListTitlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Positions follow taskWorkTypeList. Each opens a selection screen, and the
                    // chosen items come back through onMessageEvent, not through this listener.
                    switch (position) {
                        case 0:
                            TourSelectActivity.show(mContext); //巡视
                            break;
                        case 1:
                            SideSelectActivity.show(mContext); //旁站
                            break;
                        case 2:
                            ReceiptsSelectActivity.show(mContext); //隐蔽单
                            break;
                        case 3:
                            MaterialsSelectActivity.show(mContext); //进场材料
                            break;
                    }
                }
            });
            mRelationWorkPopup.setTetleViewText("选择相关工作");
        }
        mRelationWorkPopup.setPopupGravity(Gravity.BOTTOM);
        mRelationWorkPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mRelationWorkPopup.getPopupWindow().showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关联工作选择后返回的数据
     *
     * @param event list
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseCreateDetailTaskActivity.RelationWorkEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, so the adapter can be refreshed
        // right away.
        List<TaskCreateBean.WorksBean> list = event.list;
        // The model list is replaced first, because worksAdapter was built from
        // model.getRelatedWorkList() and redraws from the model.
        model.setRelatedWorkList(list);
        worksAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the fixed option lists and the week and related-work adapters. It must run after the
     * model exists and before initListener.
     */
    private void initListData() {
        taskTypeList = new ArrayList<>();
        taskTypeList.add("安全");
        taskTypeList.add("质量");
        taskTypeList.add("专项检查");
        taskTypeList.add("培训");
        taskTypeList.add("其他");

        taskFrequencyList = new ArrayList<>();
        taskFrequencyList.add("不重复");
        taskFrequencyList.add("每天");
        taskFrequencyList.add("每周");
        taskFrequencyList.add("每月");
        taskFrequencyList.add("每年");

        taskWorkTypeList = new ArrayList<>();
        taskWorkTypeList.add("巡视");
        taskWorkTypeList.add("旁站");
        taskWorkTypeList.add("隐蔽工程验收");
        taskWorkTypeList.add("材料进场");

        dayList = new ArrayList<>();
        // Days are offered only from 1 to 28, and the day popup turns the position back into the
        // day number.
        for (int i = 1; i <= 28; i++) {
            String str = "" + i;
            dayList.add(str);
        }

        remindDayList = new ArrayList<>();
        remindDayList.add("不提前");
        // "不提前" at index 0 followed by 1 to 5 makes each index equal the number of days in advance
        // that it stands for.
        for (int i = 1; i <= 5; i++) {
            remindDayList.add(String.valueOf(i));
        }

        weekList = new ArrayList<>();
        weekList.add("一");
        weekList.add("二");
        weekList.add("三");
        weekList.add("四");
        weekList.add("五");
        weekList.add("六");
        weekList.add("日");

        weekAdapter = new WeekAdapter(mContext, R.layout.item_week, weekList);
        // Seven grid columns put all the week days in a single row.
        mBinding.rcvTaskDataWeek.setLayoutManager(new GridLayoutManager(mContext, 7));
        mBinding.rcvTaskDataWeek.setAdapter(weekAdapter);

        // Reads the model's list when the adapter is built, which is why the model has to be
        // created in initView before this runs.
        worksAdapter = new WorksAdapter(this, model.getRelatedWorkList());
        // Delete buttons on related work are shown only in create mode.
        worksAdapter.setShowDelete(isAllowModify);
        mBinding.recyclerWorks.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerWorks.setNestedScrollingEnabled(false);
        mBinding.recyclerWorks.setAdapter(worksAdapter);
    }

    @Override
    public void setTitle(String title) {
        mBinding.eivTaskTitle.setContentText(title);
    }

    @Override
    public void setDesc(String desc) {
        mBinding.rivTaskDesc.setRemark(desc);
    }

    /**
     * Fills the executor row. The completion-way switch only applies when there are several
     * executors.
     */
    @Override
    public void setExecutor(String executorNames, int executorCount) {
        mBinding.tivTaskPeople.setContentText(executorNames);

        // With two or more executors the completion-way switch is shown; with one or none it is
        // hidden.
        if (executorCount > 1) {
            mBinding.scivCompletionWay.setVisibility(View.VISIBLE);
        } else {
            mBinding.scivCompletionWay.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCompletionWay(int completionWay) {
        // Reverses the mapping used by the switch observer: 1 turns the switch on, and any other
        // value turns it off.
        mBinding.scivCompletionWay.setAgree(completionWay == 1);
    }

    @Override
    public void setTaskType(int taskType) {
        // Zero means no type is set and leaves the row untouched. Values 1 to 5 index taskTypeList
        // after subtracting 1.
        if (taskType == 0) return;
        mBinding.tivTaskType.setContentText(taskTypeList.get(taskType - 1));
    }

    @Override
    public void setStartAndEndTime(String startTime, String endTime) {
        // When the start and end strings are equal, one date is shown instead of a range like "a -
        // b".
        if (startTime.equals(endTime)) {
            mBinding.tivStartAndEndDate.setContentText(startTime);
        } else {
            mBinding.tivStartAndEndDate.setContentText(startTime + " - " + endTime);
        }
    }

    @Override
    public void setFrequency(int frequency) {
        // Goes through the same path as a user choice, so the visibility of the week grid and the
        // date row matches the loaded frequency.
        taskFrequencyChange(frequency);
    }

    @Override
    public void setWeek(int taskWeek) {
        // Zero means no week day is set. Values 1 to 7 select grid cells 0 to 6.
        if (taskWeek == 0) {
            return;
        }
        weekAdapter.setWeekSelectIndex(taskWeek - 1);
    }

    @Override
    public void setDesignationTime(String designationTime) {
        mBinding.tivDesignatedDate.setContentText(designationTime);
    }

    @Override
    public void setTaskTime(String taskTimeStr) {
        mBinding.tivDesignatedDate.setContentText(taskTimeStr);
    }

    @Override
    public void isRemind(boolean isRemind) {
        mBinding.scivRemind.setAgree(isRemind);
    }

    @Override
    public void setRemindDate(String remindDate) {
        mBinding.tivRemindDate.setContentText(remindDate);
    }

    @Override
    public void setRemindtime(String remindtime) {
        mBinding.tivRemindTime.setContentText(remindtime);
    }

    @Override
    public void isAcceptFeedback(boolean isAcceptFeedback) {
        mBinding.scivAcceptFeedback.setAgree(isAcceptFeedback);
    }

    @Override
    public void setRelatedWork() {
        worksAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLocalMedia(List<LocalMedia> selectList) {
        // Loaded photos and videos are handed straight to the photo view.
        mBinding.photoVideoView.selectPhoto(selectList);
    }

    @Override
    public void setTaskParticipant(List<TaskDetailBean.TaskParticipantBean> list) {
        // A null or empty list hides the participant block. Otherwise a new horizontal adapter is
        // built on each call.
        if (list != null && list.size() > 0) {
            mBinding.llParticipant.setVisibility(View.VISIBLE);
            TaskParticipantsAdapter taskParticipantsAdapter = new TaskParticipantsAdapter(mContext, R.layout.item_task_participants, list);
            mBinding.recyclerParticipant.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mBinding.recyclerParticipant.setAdapter(taskParticipantsAdapter);
            mBinding.recyclerParticipant.setNestedScrollingEnabled(false);
        } else {
            mBinding.llParticipant.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTaskRecord(List<TaskDetailBean.RecordsBean> list) {
        // Handled like participants: the record title and list are hidden for null or empty input,
        // and a new adapter is built each time.
        if (list != null && list.size() > 0) {
            mBinding.tivTaskRecord.setVisibility(View.VISIBLE);
            mBinding.recyclerTaskRecord.setVisibility(View.VISIBLE);
            TaskRecordAdapter taskRecordAdapter = new TaskRecordAdapter(mContext, R.layout.item_task_record, list);
            mBinding.recyclerTaskRecord.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recyclerTaskRecord.setAdapter(taskRecordAdapter);
            mBinding.recyclerTaskRecord.setNestedScrollingEnabled(false);
        } else {
            mBinding.tivTaskRecord.setVisibility(View.GONE);
            mBinding.recyclerTaskRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCommentData(List<TaskCommentBean.ArrayBean> commentlist) {
        // In create mode the whole comment section is hidden whatever list is passed in.
        if (TextUtils.isEmpty(id)) { //新建任务，没有评论
            mBinding.tivComment.setVisibility(View.GONE);
            mBinding.recyclerComment.setVisibility(View.GONE);
            mBinding.llComment.setVisibility(View.GONE);
            return;
        }else {  //详情
            // In detail mode the "view all comments" row is shown even when there are no comments.
            // The title and list appear only when the list is non-empty.
            mBinding.llComment.setVisibility(View.VISIBLE);
            if (commentlist != null && commentlist.size() != 0) {
                List<TaskCommentBean.ArrayBean> dataList = new ArrayList<>();
                // Copies at most the first two comments. A list of five gives a preview of entries
                // 0 and 1, and the full list is reached through the comment row.
                for (int i = 0; i < commentlist.size(); i++) {
                    if (i == 0) {
                        dataList.add(commentlist.get(0));
                    }
                    if (i == 1) {
                        dataList.add(commentlist.get(1));
                    }
                }
                mBinding.tivComment.setVisibility(View.VISIBLE);
                mBinding.recyclerComment.setVisibility(View.VISIBLE);
                CommentAdapter commentAdapter = new CommentAdapter(mContext, R.layout.item_task_comment, dataList);
                mBinding.recyclerComment.setLayoutManager(new LinearLayoutManager(mContext));
                mBinding.recyclerComment.setAdapter(commentAdapter);
                mBinding.recyclerComment.setNestedScrollingEnabled(false);
            }
        }
    }

    /**
     * Called by the model once detail data is loaded. It sets up deleting, chooses the action
     * button from the status and then makes the form read-only.
     */
    @Override
    public void loadDataFinish(boolean canDelete, boolean canOperate, int status) {
        if (canDelete) {
            // The right menu text only appears when deletion is allowed, and tapping it ends up in
            // onMenuClickRightText.
            getMenuHelper().setSingleRightMenuText("删除");
        }

        if (canOperate) {
            mBinding.flButton.setVisibility(View.VISIBLE);
            // Saved only in this branch, so a task that cannot be operated on keeps the default
            // status 0. The button bar is hidden in that case.
            this.status = status;
            switch (status) {
                case 0: //待接受
                    mBinding.btnSure.setVisibility(View.VISIBLE);
                    mBinding.btnSure.setText("接受");
                    break;
                case 1: //进行中
                    mBinding.btnSure.setVisibility(View.VISIBLE);
                    mBinding.btnSure.setText("去完成");
                    break;
                // A finished task hides the button bar and shows the completion status row
                // instead.
                case 2: //已完成
                    mBinding.flButton.setVisibility(View.GONE);
                    mBinding.tivFinishStatus.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            mBinding.flButton.setVisibility(View.GONE);
        }

        /**
         * 所有状态都变灰，不可点击
         */
        mBinding.eivTaskTitle.setEnable(false);
        // These calls run for every task, whether or not it can be operated on.
        mBinding.tivTaskPeople.setEnable(false);
        mBinding.rivTaskDesc.setEnable(false);
        mBinding.scivCompletionWay.setEnable(false);
        mBinding.tivTaskType.setEnable(false);
        mBinding.tivStartAndEndDate.setEnable(false);
        mBinding.tivTaskFrequency.setEnable(false);
        mBinding.scivAcceptFeedback.setEnable(false);
        mBinding.scivRemind.setEnable(false);
        mBinding.tivRemindDate.setEnable(false);
        mBinding.tivRemindTime.setEnable(false);
        mBinding.tivDesignatedDate.setEnable(false);
        mBinding.tivRelatedWork.setEnable(false);
    }

    @Override
    public void onMenuClickRightText() {
        // The base class handles the tap first, then the model deletes the task with no
        // confirmation step here.
        super.onMenuClickRightText();
        model.deleteTask();
    }

    @Override
    protected void onDestroy() {
        // Model subscriptions are released and the EventBus registration from onCreate is undone,
        // so no event reaches this activity after it is destroyed.
        super.onDestroy();
        model.removeSubscription();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_task_v2;
    }
}
