/*
 * Shows the weekly inspection report form, either for a new report or, when an "id" extra is
 * present, for an existing one that is loaded by id. The WeeklyReportModel owns all form data and
 * fills the rows back through the WeeklyReportCommonInterface setters this activity implements.
 * Tapping a row opens a sub-screen seeded with the model's current value for that section. Every
 * activity result is forwarded to the model, which then pushes updated text back through the same
 * setters. loadFinish locks the toggles and hides the submit button when the model reports the
 * report cannot be modified.
 */
package com.nordatec.shoot.ui.project.daily_weekly.act;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityWeeklyReportDetailBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.daily_weekly.SiteManagementProblemsRectificationSituationActivity;
import com.nordatec.shoot.ui.project.daily_weekly.WeeklyReportModel;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.WeeklyProblemsRectificationSituationAdapter;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.views.MenuBar;

/**
 * 周巡查报告Activity
 */
public class WeeklyReportActivity extends BaseDatabindingActivity<ActivityWeeklyReportDetailBinding> implements WeeklyReportModel.WeeklyReportCommonInterface, View.OnClickListener {
    private WeeklyReportModel model;
    private WeeklyProblemsRectificationSituationAdapter adapter;
    /**
     * Non-empty only when editing an existing report; it also lifts the "choose a unit project
     * first" check in onClick, since a loaded report already carries one.
     */
    private String id;//修改用

    /**
     * Starts the screen with no "id" extra, so initView takes the model.initData path for a blank
     * report.
     */
    public static void show(Context context){
        context.startActivity(new Intent(context, WeeklyReportActivity.class));
    }

    /**
     * The id travels as the "id" extra and makes initView load that report's details instead of
     * starting blank.
     */
    public static void show(Context context, String id){
        Intent intent = new Intent(context, WeeklyReportActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_weekly_report_detail;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // The callback interface is attached before getDetailData or initData runs, because both
        // report their results through these setters.
        model = new WeeklyReportModel(this);
        model.setCommonInterface(this);
        Intent intent = getIntent();
        if(intent!=null){
            id = intent.getStringExtra("id");
            // A missing or empty id is treated the same as no intent and starts a blank report.
            if(!TextUtils.isEmpty(id)){
                model.getDetailData(id);
            }else {
                model.initData();
            }
        }else {
            model.initData();
        }
        mBinding.rvProblemsRectificationSituation.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows the list object held by the model, so the model changes that list in
        // place and only calls setRectificationSituation to refresh it.
        adapter = new WeeklyProblemsRectificationSituationAdapter(R.layout.item_other, model.getProblemsRectificationSituationList());
        mBinding.rvProblemsRectificationSituation.setAdapter(adapter);
        initListener();
    }

    private void initListener(){
        mBinding.tivUnitProject.setOnClickListener(this);
        mBinding.tivDate.setOnClickListener(this);
        mBinding.tivRecorder.setOnClickListener(this);
        mBinding.tivConstructionSituation.setOnClickListener(this);
        mBinding.tivRiskSourceControl.setOnClickListener(this);
        mBinding.tivKeyNodesAcceptance.setOnClickListener(this);
        mBinding.tivSpecialEquipmentUsage.setOnClickListener(this);
        mBinding.tivExternalUnits.setOnClickListener(this);
        mBinding.tivRectificationSituation.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        //关键节点验收开关监听
        mBinding.scivKeyNodesAcceptance.getSingleChoiceChange().observe(this, aBoolean -> model.setKeyNodeAcceptanceFinish(aBoolean));
        //开单开关监听
        mBinding.switchBilling.getSwitchChange().observe(this, aBoolean -> {
            // Turning billing on is refused while there are no external unit check entries: the
            // switch is reset to off and the model is not told. Turning it off always reaches the
            // model.
            if(aBoolean && (model.getExternalUnits()==null || model.getExternalUnits().size()==0)){
                BaseApp.showShortToast("没有添加外部单位检查情况，不能开单");
                mBinding.switchBilling.setSwitch(false);
            }else {
                model.setBilling(aBoolean);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Picker screens are started with request codes 257 (unit project), 259 (date) and 359
        // (recorder); their results come back through onActivityResult to the model.
        switch (view.getId()){
            case R.id.btn_sure://提交
                model.createOrUpdate();
                break;
            case R.id.tiv_unit_project://单位工程
                // Unit project, date and recorder ignore taps on a read-only report, while the
                // section rows below still open, passing isAllowModify so the sub-screen can be
                // read-only.
                if(!model.isAllowModify()){
                    return;
                }
                OrganizationProjectActivity.show(this,model.getUnitEngineeringId(),257);
                break;
            case R.id.tiv_date://日期
                if(!model.isAllowModify()){
                    return;
                }
                CalendarActivity.show(this, 259,false);
                break;
            case R.id.tiv_recorder://记录人
                if(!model.isAllowModify()){
                    return;
                }
                ChooseMemberActivity.startActivity(this, UserManager.getInstance().getCurrentProjectId(),model.getRecorder(),true,359);
                break;
            case R.id.tiv_construction_situation://施工现场巡查情况
                String unitEngineeringId = model.getUnitEngineeringId();
                // Construction situation is filtered by unit project, so a new report (empty id)
                // must have one chosen first.
                if(TextUtils.isEmpty(id) && TextUtils.isEmpty(unitEngineeringId)){
                    BaseApp.showShortToast("请先选择单位工程");
                    return;
                }
                WeeklyConstructionSituationActivity.show(this, unitEngineeringId, model.getConstructionSituation(),model.isAllowModify());
                break;
            case R.id.tiv_risk_source_control://风险源控制情况
                WeeklyRiskSourceControlActivity.show(this, model.getRiskSourceControl(),model.isAllowModify());
                break;
            case R.id.tiv_key_nodes_acceptance://关键节点验收情况
                unitEngineeringId = model.getUnitEngineeringId();
                if(TextUtils.isEmpty(id) && TextUtils.isEmpty(unitEngineeringId)){
                    BaseApp.showShortToast("请先选择单位工程");
                    return;
                }
                KeyNodeActivity.show(this, unitEngineeringId, model.getKeyNodeAcceptance(),model.isAllowModify());
                break;
            case R.id.tiv_special_equipment_usage://特殊设备使用情况
                SpecialEquipmentUsageActivity.show(this, model.getSpecialEquipmentUsage(),model.isAllowModify());
                break;
            case R.id.tiv_external_units://外部单位检查情况
                ExternalUnitsCheckSituationActivity.show(this, model.getExternalUnits(),model.isAllowModify());
                break;
            case R.id.tiv_rectification_situation://整改情况
                // Opened without report data or a request code, so nothing it does comes back
                // through onActivityResult.
                SiteManagementProblemsRectificationSituationActivity.show(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are not filtered here; the model receives every result, including
        // cancelled ones, and must match codes and result codes itself.
        model.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void setUnitEngineeringName(String unitEngineeringName) {
        mBinding.tivUnitProject.setContentText(unitEngineeringName);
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
    public void setRiskSourceControl(String riskSourceControl) {
        mBinding.tivRiskSourceControl.setContentText(riskSourceControl);
    }

    @Override
    public void setKeyNodesAcceptance(boolean agree) {
        mBinding.scivKeyNodesAcceptance.setAgree(agree);
    }

    @Override
    public void setKeyNodesAcceptance(String keyNodesAcceptance) {
        mBinding.tivKeyNodesAcceptance.setContentText(keyNodesAcceptance);
    }

    @Override
    public void setSpecialEquipmentUsage(String specialEquipmentUsage) {
        mBinding.tivSpecialEquipmentUsage.setContentText(specialEquipmentUsage);
    }

    @Override
    public void setExternalUnits(String externalUnits) {
        mBinding.tivExternalUnits.setContentText(externalUnits);
    }

    @Override
    public void setRectificationSituation() {
        // The model has already changed the shared list, so only a redraw is needed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadFinish() {
        // Called by the model once data is ready; every control is driven by the same
        // isAllowModify flag, and the submit container is only ever hidden here, never shown
        // again.
        mBinding.scivKeyNodesAcceptance.setEnable(model.isAllowModify());
        mBinding.switchBilling.setEnable(model.isAllowModify());
        mBinding.tivRectificationSituation.setClickable(model.isAllowModify());
        if(!model.isAllowModify()){
            mBinding.flButton.setVisibility(View.GONE);
        }
    }
}
