/*
 * Task list fragment that takes its filter values from its arguments, copying each into a field
 * inherited from BaseTaskFragment during onCreate.
 */
package com.nordatec.shoot.ui.task.filtrate;

import android.os.Bundle;

import com.nordatec.shoot.ui.task.list.BaseTaskFragment;

/**
 * describe：筛选任务Fragment
 */
public class FiltrateTaskFragment extends BaseTaskFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the inherited fields keep their values. Missing numeric keys fall
        // back to 0 and missing string keys give null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            participants = bundle.getString("participants"); // 参与人
            mStartTime = bundle.getLong("startTime", 0); // 开始时间
            mEndTime = bundle.getLong("endTime", 0); // 结束时间
            executorIds = bundle.getString("executorIds"); // 执行人
            keyWord = bundle.getString("keyWord"); // 关键字
            taskTab = bundle.getInt("taskTab", 0); // 任务标签页
            myTaskStatus = bundle.getInt("myTaskStatus", 0); // 任务状态
            workType = bundle.getInt("workType", 0); // 工作类型
            taskType = bundle.getInt("taskType", 0); // 任务类型
        }
    }
}
