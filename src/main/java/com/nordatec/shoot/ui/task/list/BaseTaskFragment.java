/*
 * Shows a paged, filterable task list in a RecyclerView. Pull-to-refresh resets to the first page
 * and load-more moves to the next page; both go through loadData. loadData sends the current
 * filter fields and page number to ProjectImp.taskList. It maps each returned item to a
 * TaskEntity, puts the items into the list the adapter shares, and posts the total count to the
 * LiveData fields. Subclasses pick the tab by setting taskTab in onCreate. A RefreshMessageEvent
 * on the EventBus can also start a refresh.
 */
package com.nordatec.shoot.ui.task.list;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.base.BaseRecyclerViewAdapter;
import com.nordatec.shoot.bean.TaskBean;
import com.nordatec.shoot.databinding.FragmentBaseTaskBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.task.act.TaskActivity;
import com.nordatec.shoot.ui.task.list.my_task.TaskEntity;
import com.nordatec.shoot.ui.task.list.my_task.TaskListAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务fragment
 */
public class BaseTaskFragment extends BaseDatabindingFragment<FragmentBaseTaskBinding> implements RefreshHelper.OnRefreshListener {
    /**
     * First page number. onRefresh resets to it, and loadData clears the list only on this page.
     */
    private static final int PAGE_START = 1;
    // 任务标签
    public int taskTab;
    //执行者ids
    public String executorIds;
    // 关键字
    public String keyWord;
    //参与者
    public String participants;
    //开始时间
    public long mStartTime;
    //结束时间
    public long mEndTime;
    //我的任务下状态 （1未完成 2已完成 3我参与的 4我创建的）
    public int myTaskStatus;
    /**
     * workType and taskType are passed to taskList as they are. Nothing shown here sets them, so
     * they stay 0 unless a subclass or caller does.
     */
    public int workType;
    public int taskType;
    /***
     * 数据源
     */
    private ArrayList<TaskEntity> list;
    /***
     * 适配器
     */
    TaskListAdapter adapter;
    /**
     * Page of the next or current request. onLoading raises it before loading, and onError lowers
     * it again when that load fails.
     */
    public int page = PAGE_START;

    /**
     * Stays null unless something outside this class assigns it, so loadData posts to it only when
     * it is set.
     */
    protected MutableLiveData<Integer> taskTitleCount;
    //任务计数
    protected MutableLiveData<Integer> taskCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onRefreshMessageEvent gets events for
        // the whole life of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isCanLoadMore() {
        return true;
    }

    @Override
    public boolean isCanRefresh() {
        return true;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public void onViewCreated() {
        // Makes the refresh helper's pull and load-more gestures call onRefresh and onLoading
        // below.
        getRefreshHelper().setOnRefreshListener(this);
        list = new ArrayList<>();
        //给RecyclerView设置适配器
        adapter = new TaskListAdapter(mActivity, list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(adapter);
        // Must be created before startRefresh on the next line, because loadData posts to it in
        // onNext.
        taskCount = new MutableLiveData<>();
        getRefreshHelper().startRefresh();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<TaskEntity>() {
            @Override
            public void onItemClickListener(TaskEntity data, int position) {
                TaskActivity.show(mActivity, data.id);
            }
        });
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean visible, boolean isFirstVisible) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void loadData() {
        // Both onNext and onError end by calling finishRefresh and finishLoadmore, because the
        // call may have come from either gesture.
        ProjectImp.getInstance()
                .taskList(page, participants, mStartTime, mEndTime, executorIds, keyWord, taskTab, myTaskStatus, workType,taskType)
                .subscribe(new BaseSubscriber<ApiResult<TaskBean>>() {
                    @Override
                    public void onNext(ApiResult<TaskBean> response) {
                        // The total comes from the server, not from list.size(). After page 1 of
                        // 20 items with total 57, observers see 57.
                        taskCount.postValue(response.data.total);
                        if (taskTitleCount != null) {
                            taskTitleCount.postValue(response.data.total);
                        }
                        // Page 1 replaces the shown items and later pages append. For example,
                        // page 2 adds its items after those of page 1.
                        if(page == PAGE_START){
                            list.clear();
                        }

                        if (response.data.array != null) {
                            for (TaskBean.ArrayBean arrayBean : response.data.array) {
                                TaskEntity taskEntity = new TaskEntity();
                                taskEntity.id = arrayBean.id;
                                taskEntity.title = arrayBean.title;
                                taskEntity.avatar = arrayBean.avatar.getFile_smail_url();
                                taskEntity.name = arrayBean.username;
                                taskEntity.createAt = arrayBean.createdAt;
                                taskEntity.projectName = arrayBean.projectName;
                                List<String> mList = arrayBean.userNames;
                                // When userNames is null, count and executorList keep TaskEntity's
                                // defaults.
                                if (mList != null) {
                                    taskEntity.count = String.valueOf(mList.size());
                                    taskEntity.executorList = mList;
                                }
                                taskEntity.status = arrayBean.status;
                                taskEntity.type = arrayBean.taskType;
                                taskEntity.startTime = arrayBean.startTime;
                                taskEntity.endTime = arrayBean.endTime;
                                list.add(taskEntity);
                            }
                        }
                        // list is the same ArrayList the adapter was built with, so this redraw
                        // shows the changes made above.
                        adapter.notifyDataSetChanged();
                        if(list.size() == 0){
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        }else{
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onCompleted();
                        e.printStackTrace();
                        // Undoes onLoading's increment, so the next load-more asks for the same
                        // page again. For example, a failed page 3 sets page back to 2, and the
                        // next onLoading requests 3 again.
                        if (page > PAGE_START) {
                            page--;
                        }
                        // The error text replaces the list only when nothing is shown. Items
                        // already loaded stay visible.
                        if(list.size() == 0){
                            String msg = e.getMessage();
                            if(TextUtils.isEmpty(msg)){
                                mBinding.lEmpty.setEmptyTip("网络出错了");
                            }else{
                                mBinding.lEmpty.setEmptyTip(msg);
                            }
                        }else{
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }
                });

    }

    @Override
    public void onRefresh() {
        // Resets paging so that onNext clears the old items.
        page = PAGE_START;
        loadData();
    }

    @Override
    public void onLoading() {
        // Asks for the page after the last one loaded. onError rolls this back if the request
        // fails.
        page+=1;
        loadData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(BaseRecordFragment.RefreshMessageEvent event) {
        // Events with isRefresh false are ignored.
        if (event.isRefresh) {
            getRefreshHelper().startRefresh();
        }
    }


}
