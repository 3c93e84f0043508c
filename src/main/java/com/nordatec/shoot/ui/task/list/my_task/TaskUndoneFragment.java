/*
 * My Task list of unfinished tasks.
 */
package com.nordatec.shoot.ui.task.list.my_task;

/**
 * 我的任务：未完成（taskTab 1，myTaskStatus 1）
 */
public class TaskUndoneFragment extends MyTaskStatusFragment {

    /**
     * Passes status 1; no-arg so Android can recreate it.
     */
    public TaskUndoneFragment() {
        super(1);
    }

    public static TaskUndoneFragment newInstance() {
        return new TaskUndoneFragment();
    }
}
