/*
 * Screen for creating a new task, built on the shared TaskCommonView. The confirm button copies
 * the title and description into the view's TaskCreateBean and checks the required fields. If they
 * pass, it shows a non-cancelable progress dialog and calls uploadPic. uploadPic either submits at
 * once or first uploads the single attached photo and stores its saved name on the bean. commit
 * then sends the bean to the create-task API. On success it posts a refresh event and closes the
 * screen.
 */
package com.nordatec.shoot.ui.task;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityCreateTaskBinding;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TaskCommonView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateTaskActivity extends BaseCreateDetailTaskActivity<ActivityCreateTaskBinding> {

    public static void show(Context context) {
        context.startActivity(new Intent(context, CreateTaskActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_task;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    private TaskCreateBean bean;

    @Override
    protected TaskCommonView getTaskCommon() {
        return mBinding.taskCommonView;
    }

    @Override
    protected void initView() {
        super.initView();
        // Kept as a field so that the click handler and the upload callback fill in the same bean
        // that commit later reads back from the view.
        bean = mBinding.taskCommonView.getTaskCreateBean();
        mBinding.taskCommonView.setActivity(this);
        // Limits the attachment to one photo, which matches uploadPic reading only the first
        // entry.
        mBinding.taskCommonView.setMaxSize(1);
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setTitle(mBinding.taskCommonView.getTitle());
                bean.setDesc(mBinding.taskCommonView.getTaskDes());
                // Checks run in order: title, executor, task type, deadline. Only the first
                // failing check shows its toast. A type or deadline of 0 or less counts as not
                // chosen.
                if (TextUtils.isEmpty(bean.getTitle())) {
                    BaseApp.showShortToast("标题不能为空");
                } else if (TextUtils.isEmpty(bean.getExecutorId())) {
                    BaseApp.showShortToast("请选择任务执行者");
                } else if (bean.getTaskType() <= 0) {
                    BaseApp.showShortToast("请选择任务类型");
                } else if (bean.getDeadline() <= 0) {
                    BaseApp.showShortToast("请选择截止时间");
                } else {
                    // The dialog cannot be dismissed by the user. It stays up until commit's
                    // callbacks or the upload failure handler dismiss it.
                    getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
                    uploadPic();
                }
            }
        });
    }

    /**
     * Sends the bean to the create-task API and dismisses the waiting dialog on every outcome. On
     * success it also tells record lists to refresh, then closes the screen.
     */
    private void commit() {
        ProjectImp.getInstance().createTask(mBinding.taskCommonView.getTaskCreateBean())
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> results) {
                        BaseApp.showShortToast("创建成功");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        // Posted before finish() so that subscribed record fragments reload and
                        // show the new task.
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        BaseApp.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * Builds the upload list from at most the first photo. With no photo it calls commit directly.
     * Otherwise commit runs only from the upload success callback.
     */
    public void uploadPic() {
        List<String> file = new ArrayList<>();
        List<Photo> photos = mBinding.taskCommonView.getPhoto();
        if (photos != null && photos.size() > 0) {
            file.add(photos.get(0).getLoadPath());
        }
        if (file.size() == 0) {
            commit();
        } else {
            String[] files = new String[file.size()];
            file.toArray(files);
            // Uploads under the "task" prefix. The callbacks decide whether commit runs and who
            // dismisses the dialog.
            FileImp.uploadMultiImage("task", new FileImp.OnMultiUploadFinishListener() {
                @Override
                public void onTokenFail(String message) {
                    super.onTokenFail(message);
                }

                @Override
                public void onFail(Throwable e) {
                    super.onFail(e);
                    BaseApp.showShortToast("上传图片失败,无法提交,请重试");
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                }

                // Set once commit has started, so that onComplete leaves the dialog open for
                // commit's callbacks to dismiss.
                private boolean committing;

                @Override
                public void onSuccess(String prefix, String[] saveFileNames, String[] showFileNames) {
                    // One file is uploaded, so index 0 is its saved name. That name becomes the
                    // task's explanation file.
                    bean.setExplanationFile(saveFileNames[0]);
                    committing = true;
                    commit();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    if (!committing) {
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                }
            }, files);
        }
    }

    /**
     * Builds the full tip date and time from the view's tip time. If the text has no "年", today's
     * date is put in front of it, for example "9:30" becomes "<year>年<month>月<day>日 9:30". It then
     * parses the text with the same pattern used for the remind time and returns true when the
     * parsed value is greater than the current time in seconds.
     */
    private boolean cheakTipTime() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DATE);
        String tipTime = mBinding.taskCommonView.getTipTime();
        String today = year + "年" + month + "月" + day + "日 ";
        // A tip time without a date is taken as today
        if (!tipTime.contains("年")) {
            tipTime = today + tipTime;
        }
        Log.e("----->", tipTime);
        long time = StringUtil.formatStringToTime(tipTime, "yyyy年MM月dd日 HH:mm");
        long endTime = time;
        long now = System.currentTimeMillis() / 1000L;
        return endTime > now ? true : false;
    }
}
