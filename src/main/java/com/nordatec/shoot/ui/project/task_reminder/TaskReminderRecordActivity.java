/*
 * Shows the current user's task reminders for the current project from a local database table, and
 * marks a reminder read when it is tapped. On load, a task id kept in shared preferences picks the
 * source. When the id is set, task details are fetched from the server, turned into reminder rows
 * and saved, the stored id is cleared, and the list is read back from the database. When it is
 * empty, the database is read directly. The outer chain emits an inner observable, and loadResult
 * subscribes to it to refill the data list the adapter displays.
 */
package com.nordatec.shoot.ui.project.task_reminder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.vacuumflask.commonlib.L;
import cn.vacuumflask.commonlib.SPFileUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.base.BaseListActivity;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.bean.TaskDetailBean;
import com.nordatec.shoot.db.TaskMessage;
import com.nordatec.shoot.db.TaskMessageDBHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.task_reminder.adapter.TaskReminderAdapter;
import com.nordatec.shoot.ui.task.act.TaskActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 任务提醒
 */

public class TaskReminderRecordActivity extends BaseListActivity {

  private TaskReminderAdapter adapter;
  private TaskMessageDBHelper taskMessageDBHelper;//数据库
  /**
   * This same list instance is handed to the adapter, so loadResult clears and refills it in place
   * rather than replacing it.
   */
  private ArrayList<TaskMessage> data;

  @Override
  protected BaseDataBindingAdapter getAdapter() {
    SPFileUtil.setMessage(this, "sp_data", "taskCount", 0);// 清空任务提醒数
    mBinding.flButton.setVisibility(View.GONE);
    data = new ArrayList<>();
    adapter = new TaskReminderAdapter(R.layout.item_task_reminder, data);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskMessage taskMessage = data.get(position);
        TaskActivity.show(TaskReminderRecordActivity.this, taskMessage.taskId);
        // The task screen opens first; then an unread reminder (status 0) is set to 1 and saved
        // with insertOrUpdate so a later reload keeps it read, and the adapter redraws so its
        // badge changes.
        if (taskMessage.status == 0) { // 未读状态
          taskMessage.status = 1;
          taskMessageDBHelper.insertOrUpdate(taskMessage);
          adapter.notifyDataSetChanged();
        }
      }
    });
    return adapter;
  }

  @Override
  protected boolean initResultData(Intent intent) {
    return true;
  }

  @Override
  protected void loadData() {
    // Fetched before the chain starts because both branches below and the click listener use this
    // helper.
    taskMessageDBHelper = TaskMessageDBHelper.getInstance();
    // The user cannot cancel this dialog; it is closed by the error handlers or by loadResult's
    // result handler.
    getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting)
      .show();
    Observable
      .just("")
      .observeOn(Schedulers.io())
      .map(new Func1<String, String>() {
        @Override
        public String call(String s) {
          // Reads the task id left in preferences; an empty value means no server fetch is
          // pending.
          return SPFileUtil.getMsg(TaskReminderRecordActivity.this, "sp_data", "taskId");
        }
      })
      .observeOn(Schedulers.io())
      .map(new Func1<String, Observable<List<TaskMessage>>>() {

        @Override
        public Observable<List<TaskMessage>> call(String s) {
          L.e("任务ID：" + s);
          // The network branch returns an observable that has not run yet; the request starts only
          // when loadResult subscribes to it.
          if (!TextUtils.isEmpty(s)) { // 从网络获取
            return ProjectImp
              .getInstance()
              .taskDetailList(s)
              .observeOn(Schedulers.io())
              .map(new Func1<ApiResult<List<TaskDetailBean>>, List<TaskMessage>>() {
                @Override
                public List<TaskMessage> call(
                  ApiResult<List<TaskDetailBean>> listApiResult) {
                  List<TaskDetailBean> result = listApiResult.data;
                  // A null payload skips the insert but still clears the stored id and reads the
                  // database.
                  if (result != null) {
                    ArrayList<TaskMessage> taskMessageList = new ArrayList<TaskMessage>();
                    for (TaskDetailBean taskDetailBean : result) {
                      TaskMessage taskMessage = new TaskMessage();
                      // Each row is tagged with the current user id so the selectList query below,
                      // which filters by user, finds it.
                      taskMessage.user_id = UserManager.getInstance().getUserId();
                      taskMessage.project_id = taskDetailBean.getProjectId();
                      taskMessage.taskId = taskDetailBean.getId();
                      taskMessage.title = taskDetailBean.getTitle();
                      taskMessage.description = taskDetailBean.getDesc();
                      List<TaskCreateBean.WorksBean> works = taskDetailBean.getWorks();
                      // Only the first work entry is used; with no works, task and taskType stay
                      // unset and the adapter shows an empty link line.
                      if (works != null && works.size() > 0) {
                        TaskCreateBean.WorksBean worksBeanX = works.get(0);
                        taskMessage.task = worksBeanX.getWorkName();
                        int workType = worksBeanX.getWorkType();
                        // For example, workType 2 yields the second label, and any value other
                        // than 1, 2 or 3, including 0, falls through to the last label.
                        taskMessage.taskType = workType == 1 ? "巡视" : (workType == 2 ? "旁站" : (workType == 3 ? "隐蔽工程验收" : "材料进场"));
                      }
                      taskMessage.endTime = taskDetailBean.getEndTime();
                      taskMessage.startTime = taskDetailBean.getStartTime();
                      taskMessage.saveTime = System.currentTimeMillis();
                      taskMessage.creater = taskDetailBean.getCreatorName();
                      taskMessageList.add(taskMessage);
                    }
                    taskMessageDBHelper.insertData(taskMessageList);
                  }
                  // Clearing the id after the insert makes the next load read the database
                  // directly instead of fetching the same task again.
                  SPFileUtil.setMessage(TaskReminderRecordActivity.this, "sp_data", "taskId", "");// 清空点击的id
                  // Returns every stored row for this user and the current project, including rows
                  // saved on earlier loads, not just the ones fetched now.
                  return taskMessageDBHelper.selectList(UserManager.getInstance().getUserId(), UserManager
                    .getInstance().getCurrentProjectId());
                }
              });
          } else { // 从数据库获取
            // Here selectList runs at once inside the map, on the io scheduler, and its result is
            // only wrapped.
            return Observable.just(
              taskMessageDBHelper.selectList(UserManager.getInstance().getUserId(), UserManager.getInstance()
                .getCurrentProjectId()));
          }
        }
      }).observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseSubscriber<Observable<List<TaskMessage>>>() {
        @Override
        public void onError(Throwable e) {
          super.onError(e);
          updateView();
          getDialogHelper().getProgressWaitingDialog().dismiss();
        }

        @Override
        public void onNext(Observable<List<TaskMessage>> observable) {
          super.onNext(observable);
          L.e("TaskMessage  onNext ");
          // The dialog stays open until the inner observable delivers its list or an error.
          loadResult(observable);
        }
      });
  }


  /**
   * Subscribes to the inner observable on the main thread, copies its list into data, refreshes
   * the view and closes the waiting dialog.
   */
  private void loadResult(Observable<List<TaskMessage>> taskMessageListObservable) {
    taskMessageListObservable
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseSubscriber<List<TaskMessage>>() {
        @Override
        public void onError(Throwable e) {
          super.onError(e);
          updateView();
          getDialogHelper().getProgressWaitingDialog().dismiss();
        }

        @Override
        public void onNext(List<TaskMessage> taskMessages) {
          super.onNext(taskMessages);
          // A null list leaves the previous rows in place, but the view is still refreshed and the
          // dialog closed.
          if (taskMessages != null) {
            data.clear();
            data.addAll(taskMessages);
          }
          updateView();
          getDialogHelper().getProgressWaitingDialog().dismiss();
        }
      });
  }

  @Override
  protected String getTtitle() {
    return "任务提醒";
  }

  /**
   * With rows present it notifies the adapter and hides the empty tip; with none it shows the
   * empty-state tip.
   */
  private void updateView() {
    if (data.size() != 0) {
      adapter.notifyDataSetChanged();
      mBinding.lEmpty.hideEmptyTip();
    } else {
      mBinding.lEmpty
        .setEmptyTip("暂无提醒");
    }
  }
}
