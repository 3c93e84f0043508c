/*
 * Shows who signed in on a project on one day, listing each record's user, location and time. The
 * project id arrives as an Intent extra. The day is held in a Rect used as a plain triple: left is
 * the year, top the month counted from 1, right the day of month. initView sets the triple to
 * today, prints it and requests the list; each pick from the date dialog overwrites the triple and
 * requests again.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.StatisticInfo;
import com.nordatec.shoot.databinding.ActivityCheckInBinding;
import com.nordatec.shoot.helper.DatePickerHelper;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.Calendar;
import java.util.List;

/**
 * 项目签到统计页面
 */
public class ProjectCheckInActivity extends BaseDatabindingActivity<ActivityCheckInBinding> implements DatePickerHelper.OnDatePickedListener {
    private ProjectCheckInAdapter mAdapter;
    private DatePickerHelper mDateHelper;
    /**
     * One instance is reused for every request; only left, top and right are used, as year, month
     * and day.
     */
    private Rect mDate;
    private String mFormatStr;
    private String mProjectId;

    public static void startActivity(Activity from, String projectId) {
        Intent intent = new Intent(from, ProjectCheckInActivity.class);
        intent.putExtra("project_id", projectId);
        from.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        (mDateHelper = new DatePickerHelper(this, R.string.common_confirm, R.string.common_cancel))
                .setOnDatePickedListener(this);
        String names[] = new String[5];
        String lens[] = new String[5];
        for (int i = 0; i < 5; i++) {
            names[i] = ResourceUtil.getString(R.string.app_name);
            lens[i] = String.valueOf(i);
        }

        mAdapter = new ProjectCheckInAdapter(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);

        // initialize the content views.
        mFormatStr = ResourceUtil.getString(R.string.project_check_in_view_date_format);
        mDate = new Rect();
        Calendar cal = Calendar.getInstance();
        mDate.left = cal.get(Calendar.YEAR);
        // Calendar months count from 0, so March reads as 2 and is stored as 3.
        mDate.top = cal.get(Calendar.MONTH) + 1;
        mDate.right = cal.get(Calendar.DAY_OF_MONTH);
        setDateStr(mDate);

        init();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Stays null when the extra is missing; requestData then shows the illegal-data toast
            // instead of calling the server.
            mProjectId = intent.getStringExtra("project_id");
        }
        requestData(mDate);
    }


    private void requestData(Rect date) {
        if (mProjectId != null) {
            addSubscription(
                    ProjectImp.getInstance()
                            .signInStatistic(mProjectId, ApiParams.getDateStr(date.left, date.top, date.right))
                            .subscribe(new BaseSubscriber<ApiResult<List<StatisticInfo>>>() {
                                @Override
                                public void onNext(ApiResult<List<StatisticInfo>> res) {
                                    // A null or empty list only shows the empty tip, and the
                                    // adapter is given rows only when data arrives.
                                    if (res.data != null && res.data.size() > 0) {
                                        mBinding.lEmpty.hideEmptyTip();
                                        mAdapter.setData(res.data);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        mBinding.lEmpty.setEmptyTip(R.string.tip_no_data_statistic);
                                    }
                                }

                            }));
        } else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }

    private void setDateStr(Rect date) {
        mBinding.tvCheckInDate.setText(String.format(mFormatStr, date.left, date.top, date.right));
    }

    @Override
    public void onMenuClickRightMain() {
        mDateHelper.show();
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // The picked values overwrite the shared triple, then the label and the list are refreshed
        // for that day.
        mDate.left = year;
        mDate.top = month;
        mDate.right = day;

        setDateStr(mDate);
        requestData(mDate);
    }

    @Override
    public void onCancel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in;
    }
}
