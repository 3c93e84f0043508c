/*
 * Screen that shows an existing task, identified by the "id" intent extra, and lets the user edit
 * or complete it. loadData fetches the details and fills TaskCommonView plus optional comment,
 * record and participant lists. If the fetch fails, the screen closes. Both the confirm button and
 * the right menu action run commitBefore, then uploadPic, then commit, which sends the edited bean
 * to the update API. The isComplete flag decides what happens after a successful update. When it
 * is false, the screen closes. When it is true, complete() also marks the task done.
 */
package com.nordatec.shoot.ui.task;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.TaskDetailBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityDetailTaskBinding;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.task.comment.CommentAdapter;
import com.nordatec.shoot.ui.task.comment.TaskCommentActivity;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TaskCommonView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskDetailActivity extends BaseCreateDetailTaskActivity<ActivityDetailTaskBinding> {

    /**
     * Task id from the launching intent. It is used for loading, for the comment screen, for the
     * update bean and for the complete call.
     */
    String id;
    CommentAdapter mCommentAdapter;

    public static void show(Context context, String id) {
        Intent starter = new Intent(context, TaskDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_detail_task;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        super.initView();
        // Read before loadData, which passes it to the task-detail request.
        id = getIntent().getStringExtra("id");
        loadData();
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button only saves edits, so any earlier complete request is cleared.
                isComplete = false;
                commitBefore();
            }
        });
        mBinding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full comment list, since this screen previews at most two comments.
                TaskCommentActivity.show(mContext, id, mBinding.taskCommonView.getTaskCreateTitle());
            }
        });
    }

    @Override
    protected TaskCommonView getTaskCommon() {
        return mBinding.taskCommonView;
    }

    /**
     * Read in commit's success callback. True means complete() runs after the update instead of
     * the screen closing.
     */
    boolean isComplete = false;

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // Acts only when the title field is enabled, which initData controls through the view.
        // Otherwise the menu click does nothing here.
        if (mBinding.taskCommonView.binding.etTitle.isEnabled()) {
            isComplete = true;
            commitBefore();
        }
    }

    /**
     * Fetches the task by id behind a non-cancelable dialog. On success initData fills the screen.
     * On error the activity finishes, so it never shows without data.
     */
    private void loadData() {
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().taskDetail(id).subscribe(new BaseSubscriber<ApiResult<TaskDetailBean>>() {
            @Override
            public void onNext(ApiResult<TaskDetailBean> detailBeanApiResult) {
                initData(detailBeanApiResult.data);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                finish();
            }
        });
    }

    /**
     * Lets the view prepare its bean for submission, then shows the waiting dialog before the
     * upload or submit chain starts.
     */
    private void commitBefore() {
        mBinding.taskCommonView.commitBefore();
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
        uploadPic();
    }

    /**
     * Fills the shared view first, then shows each optional section only when its list is
     * non-empty. Comments are capped at a two-item preview. Records are listed vertically, and
     * participants in a horizontal row.
     */
    private void initData(TaskDetailBean data) {
        mBinding.taskCommonView.initData(this, mBinding, data);
        if (data.getComments() != null && data.getComments().size() > 0) {
            // Only the first two comments are previewed here
            List list = new ArrayList<>();
            // Copies indices 0 and 1 only. With five comments the list holds comments 0 and 1, and
            // with one comment it holds just comment 0.
            for (int i = 0; i < data.getComments().size(); i++) {
                if (i == 0) {
                    list.add(data.getComments().get(0));
                }
                if (i == 1) {
                    list.add(data.getComments().get(1));
                }
            }
            mBinding.llCommentList.setVisibility(View.VISIBLE);
            mBinding.recyclerComment.setVisibility(View.VISIBLE);
            mCommentAdapter = new CommentAdapter(mContext, R.layout.item_task_comment, list);
            mBinding.recyclerComment.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recyclerComment.setAdapter(mCommentAdapter);
            // Nested scrolling is turned off so the list scrolls with the page instead of
            // separately.
            mBinding.recyclerComment.setNestedScrollingEnabled(false);
        }

        if (data.getRecords() != null && data.getRecords().size() > 0) {
            mBinding.llTaskRecord.setVisibility(View.VISIBLE);
            mBinding.recyclerTaskRecord.setVisibility(View.VISIBLE);
            TaskRecordAdapter adapter = new TaskRecordAdapter(mContext, R.layout.item_task_record, data.getRecords());
            mBinding.recyclerTaskRecord.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recyclerTaskRecord.setAdapter(adapter);
            mBinding.recyclerTaskRecord.setNestedScrollingEnabled(false);
        }

        if (data.getTaskParticipants() != null && data.getTaskParticipants().size() > 0) {
            mBinding.llParticipant.setVisibility(View.VISIBLE);
            TaskParticipantsAdapter adapter = new TaskParticipantsAdapter(mContext, R.layout.item_task_participants, data.getTaskParticipants());
            mBinding.recyclerParticipant.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mBinding.recyclerParticipant.setAdapter(adapter);
            mBinding.recyclerParticipant.setNestedScrollingEnabled(false);
        }
    }


    /**
     * Puts the id into the bean before calling update, so the server knows which task to change.
     * On error only the dialog is dismissed and the screen stays open.
     */
    private void commit() {
        mBinding.taskCommonView.setId(id);
        ProjectImp.getInstance().updateTask(mBinding.taskCommonView.getTaskCreateBean())
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> results) {
                        // The dialog is left open and the screen is not closed, because complete()
                        // dismisses and finishes after its own request.
                        if (isComplete) {
                            complete();
                            return;
                        }
                        BaseApp.showShortToast("修改成功");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * If the first photo already has a cosPath, that stored path is reused and nothing is
     * uploaded, so the file list stays empty and commit runs at once. Only a new local photo is
     * uploaded first.
     */
    public void uploadPic() {
        List<String> file = new ArrayList<>();
        List<Photo> photos = mBinding.taskCommonView.getPhoto();
        if (photos != null && photos.size() > 0) {
            // An already uploaded photo is reused instead of uploading it again
            if (!TextUtils.isEmpty(photos.get(0).cosPath)) {
                mBinding.taskCommonView.setExplanationFile(photos.get(0).cosPath);
            } else {
                file.add(photos.get(0).getLoadPath());
            }

        }
        if (file.size() == 0) {
            commit();
        } else {
            String[] files = new String[file.size()];
            file.toArray(files);
            FileImp.uploadMultiImage("task", new FileImp.OnMultiUploadFinishListener() {
                @Override
                public void onTokenFail(String message) {
                    super.onTokenFail(message);
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                }

                @Override
                public void onFail(Throwable e) {
                    super.onFail(e);
                    BaseApp.showShortToast("上传图片失败,无法提交,请重试");
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                }

                @Override
                public void onSuccess(String prefix, String[] saveFileNames, String[] showFileNames) {
                    // A single file was uploaded, so index 0 holds its saved name.
                    mBinding.taskCommonView.setExplanationFile(saveFileNames[0]);
                    commit();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            }, files);
        }
    }

    /**
     * Marks the task complete by id once the update has succeeded. On success it refreshes record
     * lists and closes the screen, and the dialog is dismissed on every outcome.
     */
    private void complete() {
        ProjectImp.getInstance().completeTask(id)
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> results) {
                        BaseApp.showShortToast("修改状态成功");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * Shows each participant's name and a rounded small avatar in the horizontal participant row.
     */
    class TaskParticipantsAdapter extends CommonAdapter<TaskDetailBean.TaskParticipantBean> {

        public TaskParticipantsAdapter(Context context, int layoutId, List<TaskDetailBean.TaskParticipantBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, TaskDetailBean.TaskParticipantBean item, int position) {
            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item.getParticipantName());
            // Uses the avatar's small-image URL with a corner value of 25.
            ImageLoader.roundImage((ImageView) holder.getView(R.id.iv_cover), item.getAvatar().getFile_smail_url(), 25);
        }
    }

    /**
     * Shows each task record's content and its creation time as received.
     */
    class TaskRecordAdapter extends CommonAdapter<TaskDetailBean.RecordsBean> {

        public TaskRecordAdapter(Context context, int layoutId, List<TaskDetailBean.RecordsBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, TaskDetailBean.RecordsBean item, int position) {
            TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_time = holder.getView(R.id.tv_time);
            tv_title.setText(item.getContent());
            tv_time.setText(item.getCreatedAt());
        }
    }

}
