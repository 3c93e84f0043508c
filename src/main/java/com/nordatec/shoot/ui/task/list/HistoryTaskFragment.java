/*
 * Loads the tasks with taskTab 3 through BaseTaskFragment.
 */
package com.nordatec.shoot.ui.task.list;

import android.os.Bundle;

public class HistoryTaskFragment extends BaseTaskFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate and before the view exists, so it is in place before the first
        // load.
        taskTab = 3;
    }
}
