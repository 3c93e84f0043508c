/*
 * My Task list of finished tasks.
 */
package com.nordatec.shoot.ui.task.list.my_task;

/**
 * 我的任务：已完成（taskTab 1，myTaskStatus 2）
 */
public class TaskFinishFragment extends MyTaskStatusFragment {

    /**
     * Passes status 2; no-arg so Android can recreate it.
     */
    public TaskFinishFragment() {
        super(2);
    }

    public static TaskFinishFragment newInstance() {
        return new TaskFinishFragment();
    }
}
