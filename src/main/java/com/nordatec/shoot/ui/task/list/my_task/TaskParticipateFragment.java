/*
 * My Task list of tasks the user takes part in.
 */
package com.nordatec.shoot.ui.task.list.my_task;

/**
 * 我的任务：我参与的（taskTab 1，myTaskStatus 3）
 */
public class TaskParticipateFragment extends MyTaskStatusFragment {

    /**
     * Passes status 3; no-arg so Android can recreate it.
     */
    public TaskParticipateFragment() {
        super(3);
    }

    public static TaskParticipateFragment newInstance() {
        return new TaskParticipateFragment();
    }
}
