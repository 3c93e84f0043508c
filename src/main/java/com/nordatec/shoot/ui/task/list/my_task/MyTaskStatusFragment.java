/*
 * Base for the four My Task lists: each subclass fixes a status number, onCreate stores it with
 * taskTab 1 in inherited fields, and a refresh event reloads the list.
 */
package com.nordatec.shoot.ui.task.list.my_task;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.nordatec.shoot.ui.task.list.BaseTaskFragment;
import com.nordatec.shoot.ui.task.list.MyTaskFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的任务下的四个列表（未完成、已完成、参与的、发布的）：taskTab 1，myTaskStatus 由子类给出
 */
public abstract class MyTaskStatusFragment extends BaseTaskFragment {

    private final int status;

    protected MyTaskStatusFragment(int status) {
        this.status = status;
    }

    /**
     * 任务总数回传给 MyTask2Fragment 显示在Tab标题上
     */
    public void setTaskCount(MutableLiveData<Integer> count) {
        // Shares the caller's LiveData so this list's total can feed the tab title.
        taskTitleCount = count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskTab = 1;
        myTaskStatus = status;
    }

    /**
     * 删除任务后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyTaskFragment.RefreshEvent refreshEvent) {
        // Runs on the main thread, and only while this fragment is registered with EventBus.
        onRefresh();
    }
}
