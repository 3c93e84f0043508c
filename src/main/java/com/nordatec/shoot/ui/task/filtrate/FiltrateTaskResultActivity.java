/*
 * Shows the filtered task results. show packs the criteria into Intent extras, and initView copies
 * them into a Bundle that becomes the arguments of a FiltrateTaskFragment placed in fl_container.
 * The '|'-separated summary from the filter screen is displayed on tvCondition.
 */
package com.nordatec.shoot.ui.task.filtrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityFiltrateTourResultBinding;
import com.nordatec.shoot.views.MenuBar;

/**
 * describe：筛选任务结果
 */
public class FiltrateTaskResultActivity extends BaseDatabindingActivity<ActivityFiltrateTourResultBinding> {
    String membersIds;
    FiltrateTaskFragment fragment;

    /**
     * The extra keys here must match those read in initView, and those must match the keys
     * FiltrateTaskFragment reads from its arguments.
     */
    public static void show(Context context, String participants, long startTime, long endTime, String executorIds,
                            String keyWord, int taskTab, int myTaskSatus, int workType, int taskType, String content) {
        Intent intent = new Intent(context, FiltrateTaskResultActivity.class);
        intent.putExtra("participants", participants);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("executorIds", executorIds);
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("taskTab", taskTab);
        intent.putExtra("myTaskStatus", myTaskSatus);
        intent.putExtra("workType", workType);
        intent.putExtra("taskType", taskType);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        membersIds = getIntent().getStringExtra("membersIds");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Rebuilt from the Intent on every initView; it is only used when a new fragment is
        // created below.
        Bundle bundle = new Bundle();
        bundle.putString("participants", getIntent().getStringExtra("participants"));
        bundle.putString("executorIds", getIntent().getStringExtra("executorIds"));
        bundle.putString("keyWord", getIntent().getStringExtra("keyWord"));
        bundle.putInt("taskTab", getIntent().getIntExtra("taskTab", 0));
        bundle.putInt("myTaskStatus", getIntent().getIntExtra("myTaskStatus", 0));
        bundle.putInt("workType", getIntent().getIntExtra("workType", 0));
        bundle.putInt("taskType", getIntent().getIntExtra("taskType", 0));
        // Times are epoch-style longs, and 0 means that no time was chosen.
        bundle.putLong("startTime", getIntent().getLongExtra("startTime", 0));
        bundle.putLong("endTime", getIntent().getLongExtra("endTime", 0));
        // After the activity is recreated, the fragment manager restores the fragment already in
        // fl_container. A new one is added only when none is found, which avoids stacking a second
        // list.
        fragment = (FiltrateTaskFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment == null) {
            fragment = (FiltrateTaskFragment) Fragment.instantiate(mContext, FiltrateTaskFragment.class.getName(), bundle);
            transaction.add(R.id.fl_container, fragment);
        }
        // Committed even when nothing was added, which leaves an empty transaction.
        transaction.commit();

        // Shows the summary text, such as "A|B", as the applied conditions.
        mBinding.tvCondition.setText(getIntent().getStringExtra("content"));
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_tour_result;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

}
