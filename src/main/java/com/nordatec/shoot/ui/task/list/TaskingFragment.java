/*
 * Loads the tasks with taskTab 2 through BaseTaskFragment.
 */
package com.nordatec.shoot.ui.task.list;

import android.os.Bundle;

public class TaskingFragment extends BaseTaskFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so it is in place before the first load.
        taskTab = 2;
    }
}
