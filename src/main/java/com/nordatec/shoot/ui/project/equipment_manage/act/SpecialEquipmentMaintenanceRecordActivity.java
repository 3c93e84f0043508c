/*
 * Two-tab record screen for one piece of special equipment, built on BaseRecordActivity. The first
 * tab lists maintenance records and the second lists problems, and both fragments are created for
 * the equipment id from the intent. The title comes from the caller, the single right menu text
 * opens the equipment info page, and the create area is hidden, with empty create and filter
 * actions.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.equipment_manage.fragment.MaintenanceQuestionsFragment;
import com.nordatec.shoot.ui.project.equipment_manage.fragment.MaintenanceRecordFragment;

import java.util.List;

/**
 * 特种设备维保记录
 */
public class SpecialEquipmentMaintenanceRecordActivity extends BaseRecordActivity {
    private long equipmentId;

    /**
     * @param title   标题
     */
    public static void show(Context context, String title, long equipmentId) {
        Intent intent = new Intent(context, SpecialEquipmentMaintenanceRecordActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("equipmentId", equipmentId);
        context.startActivity(intent);
    }

    @Override
    public String setTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initTabTitle(List<String> list) {
        list.add("维保记录");
        list.add("问题列表");
    }

    @Override
    protected void initFragmentList(List<Fragment> mFragmentList) {
        // Stored in the field so onMenuClickRightText can reuse it; -1 when the extra is missing.
        equipmentId = getIntent().getLongExtra("equipmentId", -1);
        mFragmentList.add(MaintenanceRecordFragment.newInstance(equipmentId));
        mFragmentList.add(MaintenanceQuestionsFragment.newInstance(equipmentId));
    }

    @Override
    public void createClick() {

    }

    @Override
    protected void initView() {
        // The base setup runs first so the menu bar and binding exist before they are changed
        // here.
        super.initView();
        getMenuBar().getMenuHelper().setSingleRightMenuText("设备信息");
        mBinding.flA.setVisibility(View.GONE);
    }

    @Override
    public String setBtnCreateText() {
        return null;
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        // Opens the info page for the same id the two tabs were built with.
        SpecialEquipmentInfoActivity.show(mContext, equipmentId);
    }

    @Override
    protected void filterData() {

    }

}
