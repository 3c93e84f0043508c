/*
 * Binds one reminder row to the item layout. It fills in the title and description, a read or
 * unread badge from status, the linked work name and type, the start and end dates, and the
 * creator.
 */
package com.nordatec.shoot.ui.project.task_reminder.adapter;

import android.text.TextUtils;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.databinding.ItemTaskReminderBinding;
import com.nordatec.shoot.db.TaskMessage;
import com.nordatec.shoot.utils.StringUtil;

import java.util.List;

public class TaskReminderAdapter extends BaseDataBindingAdapter<TaskMessage, ItemTaskReminderBinding> {

  public TaskReminderAdapter(int layoutResId, List<TaskMessage> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(ItemTaskReminderBinding binding, TaskMessage item) {
    binding.tvTitle.setText(item.title);
    binding.tvDesc.setText(item.description);
    // Status 0 gives the unread label on a red shape; any other value gives the read label on a
    // green one.
    if (item.status == 0) {
      binding.tvStatus.setText("未读");
      binding.tvStatus.setBackgroundResource(R.drawable.shape_red_round);
    } else {
      binding.tvStatus.setText("已读");
      binding.tvStatus.setBackgroundResource(R.drawable.shape_green_round);
    }
    // Both task and taskType must be non-empty; if either is missing, only the label prefix is
    // shown.
    if (!(TextUtils.isEmpty(item.task) || TextUtils.isEmpty(item.taskType))) {
      binding.tvTask.setText("关联任务：" + item.task + " / " + item.taskType);
    } else {
      binding.tvTask.setText("关联任务：");
    }
    long startTime = item.startTime;
    long endTime = item.endTime;
    // A zero time counts as unset, so a start date with an end of 0 shows just the prefix;
    // otherwise both are formatted as year.month.day.
    if (!(startTime == 0 || endTime == 0)) {
      String st = StringUtil.formatTimeToString(startTime, "yyyy.MM.dd");
      String et = StringUtil.formatTimeToString(endTime, "yyyy.MM.dd");
      binding.tvDate.setText("起止日期：" + st + " - " + et);
    } else {
      binding.tvDate.setText("起止日期：");
    }
    binding.tvCreate.setText("创建人：" + item.creater);
  }
}
