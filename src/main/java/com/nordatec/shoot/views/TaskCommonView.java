/*
 * Shared form view for both creating a task and showing its details. It inflates the task layout
 * into itself and gathers the user's choices into one TaskCreateBean: title, executor, type,
 * deadline, frequency, task date, remind time and a list of related works. Taps on form fields
 * open bottom list popups, a time picker or other activities, and the host reads the results back
 * through the public setters. Clicks do nothing until setActivity or initData supplies the host
 * activity. The chosen frequency decides which date controls are visible and what the bean's task
 * date holds, and commitBefore copies the text fields into the bean and checks the required ones.
 */
package com.nordatec.shoot.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.bean.TaskDetailBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityDetailTaskBinding;
import com.nordatec.shoot.databinding.IncludeTaskBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.task.TaskDetailActivity;
import com.nordatec.shoot.ui.task.relationWork.MaterialsSelectActivity;
import com.nordatec.shoot.ui.task.relationWork.ReceiptsSelectActivity;
import com.nordatec.shoot.ui.task.relationWork.SideSelectActivity;
import com.nordatec.shoot.ui.task.relationWork.TourSelectActivity;
import com.nordatec.shoot.utils.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.orhanobut.logger.Logger;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/***
 * 任务创建和详情的公用控件
 */

public class TaskCommonView extends FrameLayout implements View.OnClickListener {

    /**
     * Context given to the constructor; used for inflation, adapters, popups and starting the
     * related-work screens.
     */
    private Context mContext;

    /**
     * Public so host screens can reach the inflated widgets directly.
     */
    public IncludeTaskBinding binding;

    /**
     * Each popup is built on first use and then reused, so its item listener is attached only
     * once.
     */
    private ListTitlePopup mTaskTypePopup;
    private ListTitlePopup mTaskFrequencyPopup;
    private ListTitlePopup mDayPopup;
    private ListTitlePopup mRelationWorkPopup;

    /**
     * Order matters: position plus one becomes the task type code stored in the bean.
     */
    private ArrayList<String> taskTypeList;

    /**
     * Position in this list is the frequency code 0 to 3 used by taskFrequencyChange and initData.
     */
    private ArrayList<String> taskFrequencyList;
    /**
     * Holds the strings "1" to "28", so position plus one always equals the shown text.
     */
    private ArrayList<String> dayList;
    /**
     * Weekday labels in display order; position plus one is stored as the task date for weekly
     * tasks.
     */
    private ArrayList<String> weekList;
    /**
     * Order must match the case numbers in showRelationWorkPopupWindow.
     */
    private ArrayList<String> taskWorkTypeList;

    private WeekAdapter weekAdapter;
    private WorksAdapter worksAdapter;

    /**
     * One list instance shared by the bean and WorksAdapter, so changes here show in both after a
     * notify.
     */
    private List<TaskCreateBean.WorksBean>  worksBeanList;

    /**
     * -1 means no weekday chosen; WeekAdapter highlights only the cell whose position equals this
     * value.
     */
    private int weekSelectIndex = -1;


    /**
     * Both constructors store the context before init, because init inflates with mContext.
     */
    public TaskCommonView(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }


    public TaskCommonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Created in init; holds every value later read through getTaskCreateBean.
     */
    private TaskCreateBean bean;


    /**
     * Builds all state in a fixed order: the lists must be filled before the adapters that show
     * them, and the adapters must exist before the listeners that notify them.
     */
    private void init(){

        // Passing this with attach set to true adds the inflated layout as a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.include_task, this, true);
        bean = new TaskCreateBean();
        taskTypeList = new ArrayList<>();
        taskFrequencyList = new ArrayList<>();
        taskWorkTypeList = new ArrayList<>();
        dayList = new ArrayList<>();
        weekList = new ArrayList<>();
        worksBeanList = new ArrayList<>();
        // Hands the bean the same list the works adapter shows, not a copy.
        bean.setWorks(worksBeanList);
        initListData();

        // Monthly and weekly date controls stay hidden until taskFrequencyChange selects frequency
        // 3 or 2.
        binding.llTaskDataMouth.setVisibility(View.GONE);
        binding.tvTaskDataWeek.setVisibility(View.GONE);
        binding.rcvTaskDataWeek.setVisibility(View.GONE);

        weekAdapter = new WeekAdapter(mContext, R.layout.item_week, weekList);
        // Seven columns put all weekday labels in one row.
        binding.rcvTaskDataWeek.setLayoutManager(new GridLayoutManager(mContext, 7));
        binding.rcvTaskDataWeek.setAdapter(weekAdapter);

        weekAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the third cell (position 2) stores task date "3".
                weekSelectIndex = position;
              bean.setTaskDate((position + 1)+"");
                // Full refresh so the previously highlighted cell is redrawn as not selected.
                weekAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        binding.recyclerWorks.setLayoutManager(new LinearLayoutManager(mContext));
        worksAdapter = new WorksAdapter(mContext,R.layout.item_task_works,worksBeanList);
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        binding.recyclerWorks.setNestedScrollingEnabled(false);
        binding.recyclerWorks.setAdapter(worksAdapter);

        binding.tvPerformer.setOnClickListener(this);
        binding.tvTaskEndTime.setOnClickListener(this);
        binding.tvTaskType.setOnClickListener(this);
        binding.tvTaskFrequency.setOnClickListener(this);
        binding.tvTipTime.setOnClickListener(this);
        binding.btnAddQuestion.setOnClickListener(this);
        binding.tvTaskMouth.setOnClickListener(this);
    }


    private void initListData() {

        taskTypeList.add("安全");
        taskTypeList.add("质量");
        taskTypeList.add("专项检查");
        taskTypeList.add("培训");
        taskTypeList.add("其他");


        taskFrequencyList.add("不重复");
        taskFrequencyList.add("每天");
        taskFrequencyList.add("每周");
        taskFrequencyList.add("每月");

        taskWorkTypeList.add("巡视");
        taskWorkTypeList.add("旁站");
        taskWorkTypeList.add("隐蔽工程验收");
        taskWorkTypeList.add("材料进场");

        // Only days 1 to 28 are offered for monthly tasks.
        for (int i = 1; i <= 28; i++) {
            dayList.add(i + "");
        }

        weekList.add("一");
        weekList.add("二");
        weekList.add("三");
        weekList.add("四");
        weekList.add("五");
        weekList.add("六");
        weekList.add("日");

    }


    /**
     * Routes taps on form fields; 101, 102 and 103 are request codes the host uses to tell apart
     * the executor, deadline and remind-date results.
     */
    @Override
    public void onClick(View v) {
        if (mActivity == null) return;
        switch (v.getId()) {
            case R.id.btn_add_question:
                showRelationWorkPopupWindow();
                break;
            case R.id.tv_performer:
                CreatorActivity.show(mActivity, false, 101);
                break;
            case R.id.tv_task_end_time://选择结束时间
                // The current deadline, 0 when unset, is passed to the calendar screen.
                CalendarActivity.show(mActivity, 102, bean.getDeadline(),true);
                break;
            case R.id.tv_task_type:
                showTaskTypePopupWindow();
                break;
            case R.id.tv_task_frequency://任务周期
                showTaskFrequencyPopupWindow();
                break;
            case R.id.tv_task_mouth:
                showDayPopupWindow();
                break;
            case R.id.tv_tip_time://提醒时间
                // A non-repeating task picks a full date and time from the calendar; a repeating
                // task only needs an hour and minute.
                if (bean.getFrequency() == 0) {
                    long time = 0;
                    // Short values such as a weekday "3" or a day "15" are not parsed; the
                    // calendar then gets 0.
                    if (!TextUtils.isEmpty(bean.getTaskDate())&&bean.getTaskDate().length() > 5) {
                        time = StringUtil.formatStringToTime(bean.getTaskDate(), "yyyy年MM月dd日 HH:mm");
                    }
                    CalendarActivity.show(mActivity, 103, time,true);
                } else {
                    onTimePicker();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Gravity, soft input mode and position are reapplied on every show; the popup is anchored to
     * the bottom of the host window's decor view, which needs mActivity.
     */
    private void showTaskTypePopupWindow(){
        if (mTaskTypePopup == null){
            mTaskTypePopup = new ListTitlePopup(mContext, taskTypeList, new ListTitlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Type codes start at 1, so "安全" is stored as 1 and "其他" as 5; commitBefore
                    // treats 0 or less as not chosen.
                    bean.setTaskType(position + 1);
                    binding.tvTaskType.setText(taskTypeList.get(position));
                }
            });
            mTaskTypePopup.setTetleViewText("选择类型");
        }
        mTaskTypePopup.setPopupGravity(Gravity.BOTTOM);
        mTaskTypePopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mTaskTypePopup.getPopupWindow().showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void showTaskFrequencyPopupWindow(){
        if (mTaskFrequencyPopup == null){
            mTaskFrequencyPopup = new ListTitlePopup(mContext, taskFrequencyList, new ListTitlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    taskFrequencyChange(position);
                }
            });
            mTaskFrequencyPopup.setTetleViewText("选择频率");
        }
        mTaskFrequencyPopup.setPopupGravity(Gravity.BOTTOM);
        mTaskFrequencyPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mTaskFrequencyPopup.getPopupWindow().showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    private void showDayPopupWindow(){
        if (mDayPopup == null){
            mDayPopup = new ListTitlePopup(mContext,dayList,new ListTitlePopup.OnItemClickListener(){
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    // Picking position 14 shows "15号" and stores task date "15".
                    binding.tvTaskMouth.setText((position + 1) + "号");
                    bean.setTaskDate((position+1)+"");

                }
            });
            // Fixed height of 320 dp, converted to pixels, for the 28-item day list.
            mDayPopup.setHeight(ScreenUtil.dip2px(320));
            mDayPopup.setTetleViewText("选择日期");
        }

        mDayPopup.setPopupGravity(Gravity.BOTTOM);
        mDayPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mDayPopup.getPopupWindow().showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    private void showRelationWorkPopupWindow(){
        if (mRelationWorkPopup == null){
            mRelationWorkPopup = new ListTitlePopup(mContext,taskWorkTypeList,new ListTitlePopup.OnItemClickListener(){
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Case numbers follow taskWorkTypeList order; each screen is started from
                    // mContext.
                    switch (position){
                        case 0://巡视
                            TourSelectActivity.show(mContext);
                            break;
                        case 1://旁站
                            SideSelectActivity.show(mContext);
                            break;
                        case 2://隐蔽工程验收
                            ReceiptsSelectActivity.show(mContext);
                            break;
                        case 3://材料进场
                            MaterialsSelectActivity.show(mContext);
                            break;
                        default:
                            break;
                    }
                }
            });
            mRelationWorkPopup.setTetleViewText("选择相关工作");
        }
        mRelationWorkPopup.setPopupGravity(Gravity.BOTTOM);
        mRelationWorkPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mRelationWorkPopup.getPopupWindow().showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Needs mActivity to be set. Offers 00:00 to 23:59 on a 24-hour wheel, opens at the current
     * hour and minute, and writes "hour:minute" into the bean and the remind label.
     */
    public void onTimePicker() {
        TimePicker picker = new TimePicker(mActivity, TimePicker.HOUR_24);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setLabel("", "");
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setTopLineVisible(false);
        picker.setTextSize(24);
        picker.setTitleText("选择时间");
        picker.setTitleTextSize(18);
        picker.setTopBackgroundColor(Color.WHITE);
        picker.setTopHeight(60);
        picker.setBackgroundColor(Color.parseColor("#f7f7f7"));
        picker.setTextPadding(ConvertUtils.toPx(mContext, 15));
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {

                bean.setRemindTime(hour + ":" + minute);
                binding.tvTipTime.setText(bean.getRemindTime());

            }
        });
        picker.show();
    }

    /**
     * Remind time, task date and weekday selection mean different things per frequency, so they
     * are cleared only when the frequency really changes; choosing the same one again keeps them.
     * Position must be 0 to 3, or the list lookup throws.
     */
    public void taskFrequencyChange(int position) {
        if (bean.getFrequency() != position){
            bean.setRemindTime("");
            bean.setTaskDate("");
            binding.tvTipTime.setText("");
            weekSelectIndex = -1;
            weekAdapter.notifyDataSetChanged();
        }
        bean.setFrequency(position);
        binding.tvTaskFrequency.setText(taskFrequencyList.get(position));

        switch (position) {
            // Non-repeating and daily tasks need no date control.
            case 0://不重复
            case 1://每天
                binding.llTaskDataMouth.setVisibility(View.GONE);
                binding.tvTaskDataWeek.setVisibility(View.GONE);
                binding.rcvTaskDataWeek.setVisibility(View.GONE);
                break;
            case 2://每周
                binding.llTaskDataMouth.setVisibility(View.GONE);
                binding.tvTaskDataWeek.setVisibility(View.VISIBLE);
                binding.rcvTaskDataWeek.setVisibility(View.VISIBLE);

                break;
            case 3://每月
                binding.llTaskDataMouth.setVisibility(View.VISIBLE);
                binding.tvTaskDataWeek.setVisibility(View.GONE);
                binding.rcvTaskDataWeek.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * 删除任务项
     * @param i
     */
    private void deleteItem(int i) {
          // The row is removed only from the confirm callback; cancelling leaves the list as it
          // is.
          new ConfirmDialog(mContext, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // Uses the index captured when the row was bound; the full refresh below rebinds
                // every row, so later delete buttons capture up-to-date positions.
                worksBeanList.remove(i);
                worksAdapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {

            }
        });
    }


    /****
     * 星期
     */
    class WeekAdapter extends CommonAdapter<String> {

        public WeekAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Sets the selected state on every bind so a recycled cell never keeps an old highlight.
         */
        @Override
        protected void convert(ViewHolder holder, String item, int position) {
            TextView textView = holder.getView(R.id.textview);
            textView.setText(item);
            if (position == weekSelectIndex) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
        }
    }


    /**
     * Binds related works: name as title, and the user name with its creation time as the
     * description.
     */
    class WorksAdapter extends CommonAdapter<TaskCreateBean.WorksBean> {

        public WorksAdapter(Context context, int layoutId, List<TaskCreateBean.WorksBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, TaskCreateBean.WorksBean item, final int i) {
           Logger.e(item.toString());
            TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_desc = holder.getView(R.id.tv_desc);
            Button btn_delete = holder.getView(R.id.btn_delete);

            tv_title.setText(item.getWorkName());

            Logger.e("任务创建时间： " + item.getCreateTime());

            if (item.getCreateTime()!=null){
                // Parses the creation time with "yyyy-MM-dd HH:mm:ss" and shows it as "yyyy.MM.dd
                // HH:mm"; an empty description is shown when it is null.
                String s = StringUtil.formatTimeToString(StringUtil.formatStringToTime(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss"),"yyyy.MM.dd HH:mm");
                tv_desc.setText(item.getUserName()+"   "+s);
            }else {
                tv_desc.setText("");
            }


            // A new listener is attached on each bind, capturing this row's current position.
            btn_delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteItem(i);
                }
            });

        }


    }

    /********* 外部set和get *********/

    private Activity mActivity;


    /**
     * Must be called before any form click works; also gives the activity to the image picker
     * layout.
     */
    public void setActivity(Activity activity) {
        this.mActivity = activity;
        binding.selectImageLayout.initActivty(mActivity);
    }

    /**
     * Returns the image layout's own photo list field.
     */
    public List<Photo> getPhoto(){
        return binding.selectImageLayout.photos;
    }

    /**
     * Reads the title box as it is now, unlike getTaskCreateTitle.
     */
    public String getTitle() {
        return binding.etTitle.getText().toString();
    }

    /**
     * Bean title, which is set only by commitBefore or by initData.
     */
    public String getTaskCreateTitle() {
        return bean.getTitle();
    }

    public String getTaskDes() {
        return binding.etTaskDescription.getText().toString();
    }

    /**
     * Shown remind text with surrounding spaces trimmed.
     */
    public String getTipTime() {
        return binding.tvTipTime.getText().toString().trim();
    }

    /**
     * Limit handed straight to the image layout field.
     */
    public void setMaxSize(int maxSize) {
        binding.selectImageLayout.maxSize = maxSize;
    }

    /***
     * 关联工作
     * @param list
     */
    public void updateData(List<TaskCreateBean.WorksBean> list) {
        // Appends without checking for duplicates; the adapter shares this list, so one notify
        // redraws it.
        worksBeanList.addAll(list);
        worksAdapter.notifyDataSetChanged();
    }


    /**
     * Stores the member's user id in the bean and shows the member's user name.
     */
    public void setExecutorId(Member member) {
        bean.setExecutorId(member.userId);
        binding.tvPerformer.setText(member.username);
    }


    /**
     * A deadline of 0 is stored, but the label keeps its previous text.
     */
    public void setDeadline(long deadline) {
        bean.setDeadline(deadline);
        if (deadline != 0)
            binding.tvTaskEndTime.setText(StringUtil.formatTimeToString(bean.getDeadline(), "yyyy年MM月dd日 HH:mm"));
    }


    public TaskCreateBean getTaskCreateBean(){
        return bean;
    }

    public List<TaskCreateBean.WorksBean>  getWorksBeanList(){
        return worksBeanList;
    }

    /**
     * Sets the remind time directly, for example from a calendar result, without going through the
     * picker.
     */
    public void setRemindTime(String s) {
        bean.setRemindTime(s);
        binding.tvTipTime.setText(s);
    }


    /***
     * 提交之前
     */
    public void commitBefore() {
        // Checks in order title, executor, task type, deadline; the first missing one shows a
        // toast and returns before the works list is set. Nothing is returned, so the caller
        // cannot tell whether the checks passed.
        bean.setTitle(binding.etTitle.getText().toString());
        bean.setDesc(binding.etTaskDescription.getText().toString());
        if (TextUtils.isEmpty(bean.getTitle())) {
            BaseApp.showShortToast("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(bean.getExecutorId())) {
            BaseApp.showShortToast("请选择任务执行者");
            return;
        }
        if (bean.getTaskType() <= 0) {
            BaseApp.showShortToast("请选择任务类型");
            return;
        }
        if (bean.getDeadline() <= 0) {
            BaseApp.showShortToast("请选择截止时间");
            return;
        }

        bean.setWorks(worksBeanList);
    }


    /**
     * Fills the form from a task detail. When getAllowModify() is 1 every input is disabled,
     * adding works and the host's confirm button are hidden, and the right menu text is cleared.
     * Otherwise the image layout gets the activity. mActivity is assigned directly here, not
     * through setActivity.
     */
    public void initData(TaskDetailActivity activity, ActivityDetailTaskBinding _binding, TaskDetailBean b) {
        mActivity= activity;

        if (b.getAllowModify() == 1) {
            this.binding.etTitle.setEnabled(false);
            this.binding.tvPerformer.setEnabled(false);
            this.binding.tvTaskType.setEnabled(false);

            this.binding.tvTaskEndTime.setEnabled(false);
            this.binding.tvTaskFrequency.setEnabled(false);

            this.binding.tvTaskMouth.setEnabled(false);

            this.binding.tvTaskDataWeek.setEnabled(false);
            this.binding.tvTipTime.setEnabled(false);

            this.binding.etTaskDescription.setEnabled(false);

            this.binding.btnAddQuestion.setVisibility(View.GONE);

            _binding.btnConfirm.setVisibility(View.GONE);
            activity.getMenuHelper().setSingleRightMenuText("");

        }else {
            binding.selectImageLayout.initActivty(activity);
        }



        // Only one explanation picture is allowed on this screen.
        binding.selectImageLayout.maxSize = 1;
        if (b.getDeadline() > 0) {
            bean.setDeadline(b.getDeadline());
            binding.tvTaskEndTime.setText(StringUtil.formatTimeToString(bean.getDeadline(), "yyyy.MM.dd HH:mm"));
        }
        // The executor is only set when the detail has at least one executor; the first one's name
        // is shown.
        if (b.getExecutor() != null && b.getExecutor().size() > 0) {
            bean.setExecutorId(b.getExecutorId());
            binding.tvPerformer.setText(b.getExecutor().get(0).getParticipantName());
        }
        if (b.getTaskType() > 0) {
            bean.setTaskType(b.getTaskType());
            binding.tvTaskType.setText(b.getTaskTypeName());
        }

        if (!TextUtils.isEmpty(b.getTitle())) {
            binding.etTitle.setText(b.getTitle());
            bean.setTitle(b.getTitle());
        }
        // Called before the task date and remind time are copied, because a frequency change
        // clears both in the bean.
        taskFrequencyChange(b.getFrequency());
        bean.setTaskDate(b.getTaskDate());
        bean.setRemindTime(b.getRemindTime());
        switch (b.getFrequency()) {
            case 0://不重复
                binding.tvTipTime.setText(b.getRemindTime());
                break;
            case 1://每天
                binding.tvTipTime.setText(b.getRemindTime());
                break;
            case 2://每周
                binding.tvTipTime.setText(b.getRemindTime());
                try {
                    // Weekly task dates are "1" to "7"; "3" becomes cell index 2 and is stored
                    // back as "3". A null or non-numeric date is caught, and the selection stays
                    // as taskFrequencyChange left it.
                    weekSelectIndex = Integer.parseInt(b.getTaskDate());
                    weekSelectIndex = weekSelectIndex - 1;
                    bean.setTaskDate((weekSelectIndex + 1) + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                weekAdapter.notifyDataSetChanged();
                break;
            case 3://每月
                binding.tvTipTime.setText(b.getRemindTime());
                // Monthly task date "15" is shown as "15号".
                binding.tvTaskMouth.setText(b.getTaskDate() + "号");
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(b.getDesc())) {
            binding.etTaskDescription.setText(b.getDesc());
        }

        // Only the first picture is turned into a Photo, with its small, original and key fields.
        if (b.getExplanationFilePic() != null && b.getExplanationFilePic().size() > 0) {
            ArrayList<Photo> photos = new ArrayList<>();
            Photo photo = new Photo();
            photo.url = b.getExplanationFilePic().get(0).getFile_smail_url();
            photo.original_url = b.getExplanationFilePic().get(0).getFile_original_url();
            photo.cosPath = b.getExplanationFilePic().get(0).getFile_key();
            photos.add(photo);
            binding.selectImageLayout.setPhotos(photos);
        }


        // Appends to the current list, so calling initData twice shows every work twice.
        if (b.getWorks() != null && b.getWorks().size() > 0) {
            worksBeanList.addAll(b.getWorks());

            worksAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Stores the task id in the bean only; nothing on screen changes.
     */
    public void setId(String id) {
        bean.setId(id);
    }

    /**
     * Stores the explanation file value in the bean only; the image layout is not updated.
     */
    public void setExplanationFile(String s) {
        bean.setExplanationFile(s);
    }
}
