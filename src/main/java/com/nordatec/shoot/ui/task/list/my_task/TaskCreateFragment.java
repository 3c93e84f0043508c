/*
 * My Task list of tasks the user published.
 */
package com.nordatec.shoot.ui.task.list.my_task;

/**
 * 我的任务：我发布的（taskTab 1，myTaskStatus 4）
 */
public class TaskCreateFragment extends MyTaskStatusFragment {

    /**
     * Passes status 4; the no-arg constructor lets Android recreate the fragment.
     */
    public TaskCreateFragment() {
        super(4);
    }

    public static TaskCreateFragment newInstance() {
        return new TaskCreateFragment();
    }
}
