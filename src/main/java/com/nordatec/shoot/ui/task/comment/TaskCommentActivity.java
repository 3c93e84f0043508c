/*
 * Shows a paged list of comments for one task and an input sheet for posting a new one. It is
 * opened through show, which passes the task id and title as extras that initView reads back.
 * initView wires the adapter, the input sheet and the refresh listener, then starts the first
 * refresh. A refresh resets the page to 1 and loadData replaces the list; a load-more advances the
 * page and appends. Posting a comment sends it to the server and, once that succeeds, starts
 * another refresh, so the list reloads from page 1.
 */
package com.nordatec.shoot.ui.task.comment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.TaskCommentBean;
import com.nordatec.shoot.databinding.ActivityTaskCommentBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.views.MenuBar;
import com.gardadex.comment.widget.BottomSheetBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务评论
 */
public class TaskCommentActivity extends BaseDatabindingActivity<ActivityTaskCommentBinding> {

    /**
     * 1-based page number: onRefresh resets it, onLoading increments it before requesting, and a
     * failed load-more steps it back.
     */
    public int page = 1;

    CommentAdapter mAdapter;
    /**
     * The adapter holds this same list, so loadData changes it in place and then notifies the
     * adapter.
     */
    List<TaskCommentBean.ArrayBean> datas = new ArrayList<>();

    private BottomSheetBar mDelegation;

    String id;
    String title;

    /**
     * The extra keys "taskId" and "title" must match the ones initView reads.
     */
    public static void show(Context c, String taskId, String title) {
        Intent i = new Intent(c, TaskCommentActivity.class);
        i.putExtra("taskId", taskId);
        i.putExtra("title", title);
        c.startActivity(i);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }


    @Override
    protected void initView() {
        id = getIntent().getStringExtra("taskId");
        title = getIntent().getStringExtra("title");

        mBinding.tvTitle.setText("评论任务：" + title);

        mAdapter = new CommentAdapter(mContext, R.layout.item_task_comment,datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);

        mDelegation = BottomSheetBar.delegation(mContext);
        mDelegation.showEmoji();
        mBinding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment field's hint text is passed on as the sheet's prompt.
                mDelegation.show(mBinding.tvComment.getHint().toString());
            }
        });
        mBinding.ibFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDelegation.showDialogAndEmoji(mBinding.tvComment.getHint().toString());
            }
        });

        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                page++;
                loadData();
            }

            @Override
            public boolean isCanLoadMore() {
                return true;
            }

            @Override
            public boolean isCanRefresh() {
                return true;
            }
        });

        mDelegation.setCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new comment carries only its text and the task id; everything else is left
                // for the server.
                TaskCommentBean.ArrayBean bean = new TaskCommentBean.ArrayBean();
                bean.setContent(mDelegation.getCommentText());
                bean.taskId = id;
                addContent(bean);
                // The input is cleared and the sheet closed as soon as the request is sent,
                // without waiting for the server's answer.
                mDelegation.getEditText().setText("");
                mDelegation.dismiss();
            }
        });

        //第一次加载数据
        getRefreshHelper().startRefresh();
    }

    public void setCommitButtonEnable(boolean enable) {
        mDelegation.getBtnCommit().setEnabled(enable);
    }

    public void loadData() {
        ProjectImp.getInstance().taskCommentList(page, id).subscribe(new BaseSubscriber<ApiResult<TaskCommentBean>>() {
            @Override
            public void onNext(ApiResult<TaskCommentBean> result) {
                // Page 1 means a refresh, so old rows are dropped and the response replaces them
                // rather than being appended.
                if (page == 1) {
                    datas.clear();
                }
                // A null array is treated as no new items, so the existing rows stay as they are.
                if (result.data.getArray() != null) {
                    datas.addAll(result.data.getArray());
                }
                mAdapter.notifyDataSetChanged();
                if (datas.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
                // The same callback serves both refresh and load-more, so both indicators are
                // finished whichever one started the request.
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
            }

            @Override
            public void onError(Throwable e) {
                super.onCompleted();
                e.printStackTrace();
                // Undoing the increment means the next load-more asks for the same page again: if
                // page 3 fails, page goes back to 2 and the next onLoading requests 3.
                if (page > 1) {
                    page--;
                }
                // The error tip appears only when there is nothing to show; rows that are already
                // loaded stay visible.
                if (datas.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("网络出错了");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
            }
        });
    }

    private void addContent(TaskCommentBean.ArrayBean bean) {
        ProjectImp.getInstance().addComment(bean).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onNext(ApiResult<Object> result) {
                BaseApp.showShortToast("评论成功");
                // startRefresh triggers onRefresh, which resets the page to 1, so the new comment
                // appears in a full reload.
                getRefreshHelper().startRefresh();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_comment;
    }

}
