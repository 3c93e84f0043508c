/*
 * Lets the user pick a start and end date-time and returns both to the calling activity as a
 * result. The caller opens it through show and passes any existing range. initView normalises and
 * displays those values, and each row opens a date dialog whose callback updates the shared
 * startDate and endDate fields. The confirm button sends them back as "startTime" and "endTime"
 * with RESULT_OK, but only once both are non-zero.
 */
package com.nordatec.shoot.ui.task.act;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityChooseStartEndTimeBinding;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.ChooseDateDialog;
import com.nordatec.shoot.views.MenuBar;

public class ChooseSrartEndTimeActivity extends BaseDatabindingActivity<ActivityChooseStartEndTimeBinding> implements View.OnClickListener {

    /**
     * Starts this screen for a result with request code 353, which the caller matches in its own
     * result handling. Passing 0 for either date leaves that row empty.
     */
    public static void show(Activity activity, long startDate, long endDate) {
        Intent intent = new Intent(activity, ChooseSrartEndTimeActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        activity.startActivityForResult(intent, 353);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_start_end_time;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        startDate = intent.getLongExtra("startDate", 0L);
        endDate = intent.getLongExtra("endDate", 0L);
        // Zero means no date was passed, so the row stays blank. Values with fewer than 11 digits
        // are treated as seconds and scaled to milliseconds: 1600000000 (10 digits) becomes
        // 1600000000000 before formatting, while a 13-digit millisecond value is used as is.
        if (startDate != 0) {
            if (String.valueOf(startDate).length() < 11) {
                startDate = startDate * 1000;
            }
            String time = StringUtil.formatTimeToString(startDate,"yyyy-MM-dd HH:mm");
            mBinding.tivStartDate.setContentText(time);
        }
        if (endDate != 0) {
            if (String.valueOf(endDate).length() < 11) {
                endDate = endDate * 1000;
            }
            String time = StringUtil.formatTimeToString(endDate,"yyyy-MM-dd HH:mm");
            mBinding.tivEndDate.setContentText(time);
        }
        mBinding.tivStartDate.setOnClickListener(this);
        mBinding.tivEndDate.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
    }
    /**
     * Selected range in epoch milliseconds, 0 when unset. Shared by initView, both dialog
     * callbacks and the confirm check.
     */
    private long startDate;
    private long endDate;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tiv_start_date) {
            ChooseDateDialog.newInstance(startDate).setOnClickSureListener(new ChooseDateDialog.OnClickSureListener() {
                @Override
                public void onClickSureListener(String date,long mills) {
                    // Rejects a start later than the chosen end, but only when an end is set. On
                    // rejection a toast says the start cannot be after the end, and the previous
                    // start is kept.
                    if(endDate!=0&&mills>endDate)
                    {
                        BaseApp.showLongToast("开始时间 不能 大于结束时间");
                        return;
                    }
                    startDate = mills;
                    if (startDate != 0) {
                        String time = StringUtil.formatTimeToString(startDate,"yyyy-MM-dd HH:mm");
                        mBinding.tivStartDate.setContentText(time);
                    }
                }
            }).show(getSupportFragmentManager(), "StartDateDialog");
        } else if (v.getId() == R.id.tiv_end_date) {
            ChooseDateDialog.newInstance(endDate).setOnClickSureListener(new ChooseDateDialog.OnClickSureListener() {
                @Override
                public void onClickSureListener(String date,long mills) {
                    // An unset start is 0, so it never blocks choosing an end.
                    if(startDate>mills)
                    {
                        BaseApp.showLongToast("开始时间 不能 大于结束时间");
                        return;
                    }
                    endDate = mills;
                    if (endDate != 0) {
                        String time = StringUtil.formatTimeToString(endDate,"yyyy-MM-dd HH:mm");
                        mBinding.tivEndDate.setContentText(time);
                    }
                }
            }).show(getSupportFragmentManager(), "EndDateDialog");
        } else if (v.getId() == R.id.btn_sure) {
            Intent intent=new Intent();
            // Both dates must be set before a result is returned. Otherwise a toast names the
            // missing one and the screen stays open.
            if(startDate==0)
            {
                BaseApp.showShortToast("请选择开始时间");
                return;
            }
            if(endDate==0)
            {
                BaseApp.showShortToast("请选择结束时间");
                return;
            }
            intent.putExtra("startTime",startDate);
            intent.putExtra("endTime",endDate);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }


}
