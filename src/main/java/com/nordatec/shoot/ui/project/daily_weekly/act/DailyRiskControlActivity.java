/*
 * Edits the risk-control part of a daily report: a safe-or-not choice, plus a problem description
 * that is shown only when the answer is not safe. show starts the page for result 357 with the
 * current record and a modify flag. initView registers the listeners that write into recordData,
 * then initData loads the record or creates a new one. The confirm button returns recordData as
 * RiskControlData with RESULT_OK.
 */
package com.nordatec.shoot.ui.project.daily_weekly.act;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.input_optimization.DailyReportInputOptimization;
import com.nordatec.shoot.databinding.ActivityRiskControlBinding;
import com.nordatec.shoot.views.MenuBar;

/**
 * 日报危险源管控
 */
public class DailyRiskControlActivity extends BaseDatabindingActivity<ActivityRiskControlBinding> {

    /**
     * Both listeners edit this object in place, and the confirm button returns it whole.
     */
    private DailyReportInputOptimization.RiskControl recordData;
    private boolean isAllowModify;

    /**
     * 编辑跳转该 页面
     *
     * @param activity      activity
     * @param recordData    recordData
     * @param isAllowModify 是否允许修改
     */
    public static void show(AppCompatActivity activity, DailyReportInputOptimization.RiskControl recordData, boolean isAllowModify) {
        Intent intent = new Intent(activity, DailyRiskControlActivity.class);
        intent.putExtra("RecordData", recordData);
        intent.putExtra("isAllowModify", isAllowModify);
        activity.startActivityForResult(intent, 357);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_risk_control;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {

        mBinding.scivIsSafe.getSingleChoiceChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true hides the description field and false shows it, so the field's visibility
                // tracks the choice.
                recordData.isSafe = aBoolean;
                mBinding.rivProblemDes.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
            }
        });

        mBinding.rivProblemDes.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                recordData.problemDes = s;
            }
        });

        initData();

        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("RiskControlData", recordData);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing record or intent leaves recordData null, which is handled just below.
            recordData = intent.getParcelableExtra("RecordData");
            isAllowModify = intent.getBooleanExtra("isAllowModify", true);
        }
        if (recordData != null) {
            mBinding.scivIsSafe.setAgree(recordData.isSafe);
            mBinding.rivProblemDes.setRemark(recordData.problemDes);
        } else {
            // A blank record is created so the listeners and the confirm button always have an
            // object to write into.
            recordData = new DailyReportInputOptimization.RiskControl();
            // 默认选择有危险
            mBinding.scivIsSafe.setAgree(false);
        }
        // The flag locks only the description field; it defaults to true when the extra is absent.
        mBinding.rivProblemDes.setEnable(isAllowModify);
    }
}
