/*
 * Form screen for creating or editing a daily report, with the page acting as a view over
 * DailyReportModel. initView builds the report-type popup and creates the model. It then loads
 * existing detail when an id extra is present or blank defaults otherwise, and binds the
 * other-items list to the model's own list. Clicks either open selector pages for a result or
 * write straight into the model, and every returned result is forwarded to the model, which pushes
 * display values back through the DailyReportCommonInterface setters. The confirm button asks the
 * model to create or update, and loadFinish applies the model's modify flag to the editors and the
 * button bar.
 */
package com.nordatec.shoot.ui.project.daily_weekly.act;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.input_optimization.DailyReportInputOptimization;
import com.nordatec.shoot.databinding.ActivityDailyReportDetailBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.daily_weekly.DailyOtherChooseActivity;
import com.nordatec.shoot.ui.project.daily_weekly.DailyReportModel;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.DailyOtherAdapter;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;

/**
 * 日报详情 修改 创建
 */
public class DailyReportActivity extends BaseDatabindingActivity<ActivityDailyReportDetailBinding> implements DailyReportModel.DailyReportCommonInterface, View.OnClickListener {

    private DailyReportModel model;
    private DailyOtherAdapter otherAdapter;
    /**
     * Labels for the three report types; a label's position in this list is the stored type minus
     * one.
     */
    private ArrayList<String> dailyType;
    // 日报类型 popup
    private ListTitlePopup mDailyTypePopup;

    public static void show(Context mContext) {
        // Without an id extra, initView treats the page as a new report.
        mContext.startActivity(new Intent(mContext, DailyReportActivity.class));
    }

    /**
     * 修改
     */
    public static void show(Context mContext, String id) {
        Intent intent = new Intent(mContext, DailyReportActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_report_detail;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // Runs before the model exists so dailyType is ready for any setDailyType call the model
        // makes while loading.
        initViewData();

        model = new DailyReportModel(this);
        model.setCommonInterface(this);
        // Starts editable; loadFinish reads isAllowModify again to decide whether the form stays
        // open.
        model.setAllowModify(true);
        Intent intent = getIntent();
        if (intent != null) {
            // id不为空则为修改
            String id = intent.getStringExtra("id");
            // TextUtils.isEmpty treats null and an empty string alike, so both go to the
            // new-report path.
            if (!TextUtils.isEmpty(id)) {
                model.getDetailData(id);
            } else {
                model.initData();
            }
        } else {
            model.initData();
        }

        mBinding.rvOther.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the list returned by the model, which is why setOtherData only needs
        // to refresh it.
        otherAdapter = new DailyOtherAdapter(R.layout.item_other, model.getOtherList());
        mBinding.rvOther.setAdapter(otherAdapter);

        initListener();
    }

    private void initListener() {
        mBinding.tivUnitProject.setOnClickListener(this);
        mBinding.tivReportType.setOnClickListener(this);
        mBinding.tivDate.setOnClickListener(this);
        mBinding.tivRecorder.setOnClickListener(this);
        mBinding.tivConstructionSituation.setOnClickListener(this);
        mBinding.tivRiskControl.setOnClickListener(this);
        mBinding.tivOther.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        // The free-text editors write into the model on every change instead of going through a
        // result page.
        mBinding.eivSafeSituation.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setSafeSituation(s);
            }
        });
        mBinding.eivRelatedInspections.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setRelatedInspections(s);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tiv_unit_project:
                // Every selector except construction situation and risk control returns early in
                // read-only mode.
                if (!model.isAllowModify()) {
                    return;
                }
                // 选择单位工程
                OrganizationProjectActivity.show(this, model.getUnitEngineeringId(), 257);
                break;

            case R.id.tiv_report_type:
                if (!model.isAllowModify()) {
                    return;
                }
                // 展示选择 日报类型popup
                showTaskTypePopupWindow();
                break;

            case R.id.tiv_date:
                if (!model.isAllowModify()) {
                    return;
                }
                // 日期选择
                CalendarActivity.show(this, 259, false);
                break;

            case R.id.tiv_recorder:
                if (!model.isAllowModify()) {
                    return;
                }
                // 选择成员
                ChooseMemberActivity.startActivity(this, UserManager.getInstance().getCurrentProjectId(), model.getRecorder(), true, 359);
                break;

            // Construction situation and risk control stay openable in read-only mode; the flag is
            // passed on so those pages can limit editing themselves.
            case R.id.tiv_construction_situation:
                // 施工情况
                DailyConstructionSituationActivity.show(this, model.getConstructionSituation(), model.isAllowModify());
                break;

            case R.id.tiv_risk_control:
                // 危险源控制
                DailyRiskControlActivity.show(this, model.getRiskControl(), model.isAllowModify());
                break;

            case R.id.tiv_other:
                if (!model.isAllowModify()) {
                    return;
                }
                // 其他动态
                DailyOtherChooseActivity.show(this);
                break;

            case R.id.btn_sure:
                model.createOrUpdate();
                break;
        }

    }

    /**
     * 页面返回结果交给 model 处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first, then the model receives every result with its
        // request code: 257, 259 and 359 come from this page's selectors, and 355 and 357 come
        // from the sub-pages.
        model.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 初始化日报类型
     */
    private void initViewData() {
        // The null checks let repeated calls reuse the existing popup and list.
        if (mDailyTypePopup == null || dailyType == null) {
            dailyType = new ArrayList<>();
            dailyType.add("早报");
            dailyType.add("午报");
            dailyType.add("晚报");
            mDailyTypePopup = new ListTitlePopup(mContext, dailyType, new ListTitlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    mBinding.tivReportType.setContentText(DailyReportActivity.this.dailyType.get(position));
                    // Popup positions start at 0 while the model's type starts at 1, so picking 午报
                    // at position 1 stores 2.
                    model.setDailyType(position + 1);
                }
            });
            mDailyTypePopup.setTetleViewText("选择日报类型");
        }
    }

    /**
     * 选择日报类型
     */
    private void showTaskTypePopupWindow() {
        mDailyTypePopup.setPopupGravity(Gravity.BOTTOM);
        mDailyTypePopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mDailyTypePopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void setUnitEngineeringName(String unitEngineeringName) {
        mBinding.tivUnitProject.setContentText(unitEngineeringName);
    }

    @Override
    public void setDailyType(int dailyType) {
        // A type of 0 means none has been chosen and leaves the field as it is; otherwise type 3
        // maps back to dailyType.get(2).
        if (dailyType != 0) {
            mBinding.tivReportType.setContentText(this.dailyType.get(dailyType - 1));
        }
    }

    @Override
    public void setDate(String date) {
        mBinding.tivDate.setContentText(date);
    }

    @Override
    public void setRecorder(String recorder) {
        mBinding.tivRecorder.setContentText(recorder);
    }

    @Override
    public void setConstructionSituation(String constructionSituation) {
        mBinding.tivConstructionSituation.setContentText(constructionSituation);
    }

    @Override
    public void setSafeSituation(String safeSituation) {
        mBinding.eivSafeSituation.setContentText(safeSituation);
    }

    @Override
    public void setRiskControl(String riskControl) {
        mBinding.tivRiskControl.setContentText(riskControl);
    }

    @Override
    public void setRelatedInspections(String relatedInspections) {
        mBinding.eivRelatedInspections.setContentText(relatedInspections);
    }

    @Override
    public void setOtherData(ArrayList<DailyReportInputOptimization.Other> otherData) {
        // The argument is not read; the adapter already shows the model's list, so a refresh is
        // enough as long as the model fills that same list.
        otherAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadFinish() {
        // Both editors follow the model's current flag when loading ends, not the value set in
        // initView.
        mBinding.eivRelatedInspections.setEnable(model.isAllowModify());
        mBinding.eivSafeSituation.setEnable(model.isAllowModify());
        // 如果不允许修改则隐藏 底部组件
        if (!model.isAllowModify()) {
            // The bar is only hidden here and never shown again, so it stays visible unless a load
            // reports read-only.
            mBinding.flButton.setVisibility(View.GONE);
        }
    }
}
