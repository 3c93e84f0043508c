/*
 * Shows per-user statistics for one project, either publishing counts (type 1) or step counts
 * (type 2), chosen by the "activity_type" extra, with the project id in "string_text". initView
 * binds the today, week and month buttons and attaches a ProjectStatisticAdapter to the list, then
 * init sets the titles and makes the first request. requestData subscribes to the matching
 * ProjectImp call for today's date and either fills the adapter or shows an empty tip.
 * changedSelectedIndex repeats the request for a newly tapped button and restyles the three
 * buttons.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.StatisticInfo;
import com.nordatec.shoot.databinding.ActivityStatisticBinding;
import com.nordatec.shoot.service.PedometerUpdateService;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.List;

import rx.Subscription;

public class ProjectStatisticActivity extends BaseDatabindingActivity<ActivityStatisticBinding> implements View.OnClickListener {

    private int mType;
    private String mProjectId;
    /**
     * Order is today, week, month; changedSelectedIndex highlights buttons by these positions.
     */
    private TextView[] mTvBtnArr;
    /**
     * Starts at 0, which matches no view id, so the first tap on any button is handled.
     */
    private int mLastId;
    private ProjectStatisticAdapter mAdapter;

    /**
     * The type goes in "activity_type" and the project id in "string_text"; init reads both back.
     */
    public static void startActivity(Activity act, String projectId, int type) {
        Intent intent = new Intent(act, ProjectStatisticActivity.class);
        intent.putExtra("activity_type", type);
        intent.putExtra("string_text", projectId);
        act.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mTvBtnArr = new TextView[3];
        mTvBtnArr[0] = mBinding.tvBtnStatisticToday;
        mTvBtnArr[1] = mBinding.tvBtnStatisticWeek;
        mTvBtnArr[2] = mBinding.tvBtnStatisticMonth;

        for (int i = 0; i < mTvBtnArr.length; i++) {
            mTvBtnArr[i].setOnClickListener(this);
        }

        String[] titles = new String[5];
        String[] counts = new String[5];

        for (int i = 0; i < 5; i++) {
            titles[i] = ResourceUtil.getString(R.string.app_name);
            counts[i] = String.valueOf(i);
        }

        mAdapter = new ProjectStatisticAdapter(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        init();

    }

    private void init() {
        Intent intent = getIntent();
        // Without extras, no title is set and nothing is requested.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        // Defaults to 1 when the extra is absent; a type other than 1 or 2 matches no case, so no
        // title is set and no request is made.
        mType = intent.getIntExtra("activity_type", 1);
        mProjectId = intent.getStringExtra("string_text");
        // 1 = moment statistic, 2 = step statistic
        switch (mType) {
            case 1:
                getMenuHelper().setTitle(R.string.project_statistic_moment);
                mBinding.tstvStatisticTitle.setValueText(ResourceUtil.getString(R.string.project_statistic_publish_times));
                requestData(1);
                break;
            case 2:
                getMenuHelper().setTitle(R.string.project_statistic_steps);
                mBinding.tstvStatisticTitle.setValueText(ResourceUtil.getString(R.string.project_statistic_steps_count));
                requestData(1);
                break;
        }
    }

    /**
     * Returns early without a project id; both branches query with StringUtil.getTodayDate().
     */
    private void requestData(int day) {
        if (mProjectId == null) {
            return;
        }
        Subscription subscription = null;
        switch (mType) {
            case 1:
                subscription = ProjectImp.getInstance()
                        .supervisionStatistic(mProjectId, StringUtil.getTodayDate())
                        .subscribe(new BaseSubscriber<ApiResult<List<StatisticInfo>>>() {

                            @Override
                            public void onNext(ApiResult<List<StatisticInfo>> result) {
                                // A null or empty result only shows the tip and leaves any earlier
                                // adapter data in place; setType runs before the refresh so
                                // convert reads the right field.
                                if (result.data != null && result.data.size() > 0) {
                                    mBinding.lEmpty.hideEmptyTip();
                                    mAdapter.setData(result.data);
                                    mAdapter.setType(1);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mBinding.lEmpty.setEmptyTip(R.string.tip_no_data_statistic);
                                }
                            }
                        });
                break;
            case 2:
                // Step statistics are requested only when the pedometer check passes; otherwise
                // the tip is shown and subscription stays null.
                if (!PedometerUpdateService.checkIfPedometerEnabled(this)) {
                    mBinding.lEmpty.setEmptyTip(R.string.tip_no_support_step_count);
                } else {
                    subscription = ProjectImp.getInstance()
                            .stepStatistic(mProjectId, StringUtil.getTodayDate())
                            .subscribe(new BaseSubscriber<ApiResult<List<StatisticInfo>>>() {

                                @Override
                                public void onNext(ApiResult<List<StatisticInfo>> result) {
                                    if (result.data != null && result.data.size() > 0) {
                                        mBinding.lEmpty.hideEmptyTip();
                                        mAdapter.setData(result.data);
                                        mAdapter.setType(2);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        mBinding.lEmpty.setEmptyTip(R.string.tip_no_data_statistic);
                                    }
                                }
                            });
                }

                break;
        }

        // Also reached with a null subscription when no request was made.
        addSubscription(subscription);
    }

    private void changedSelectedIndex(int id) {
        // Tapping the already selected button does nothing.
        if (id == mLastId) {
            return;
        }
        mLastId = id;

        int index = 0;

        switch (id) {
            case R.id.tv_btn_statistic_today:
                requestData(1);
                index = 0;
                break;
            case R.id.tv_btn_statistic_week:
                requestData(2);
                index = 1;
                break;
            case R.id.tv_btn_statistic_month:
                requestData(3);
                index = 2;
                break;
        }

        // The selected button gets the filled dark style with white text; the other two get the
        // outlined style in the accent color.
        for (int i = 0; i < mTvBtnArr.length; i++) {
            if (i != index) {
                mTvBtnArr[i].setBackgroundResource(R.drawable.shape_tp_round_green_bound_oval);
                mTvBtnArr[i].setTextColor(ResourceUtil.getColor(R.color.colorAccent));
            } else {
                mTvBtnArr[i].setBackgroundResource(R.drawable.shape_green_dark_round_oval);
                mTvBtnArr[i].setTextColor(ResourceUtil.getColor(R.color.white));
            }
        }
    }

    @Override
    public void onClick(View v) {
        changedSelectedIndex(v.getId());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_statistic;
    }
}
