/*
 * Shows a read-only summary of one special equipment item. The equipment id from the launch intent
 * is sent to the project API once, at start-up. When the reply carries data, its fields are copied
 * one-to-one into the labelled rows, and the installation time is formatted with the pattern
 * yyyy-MM-dd HH:mm.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.content.Context;
import android.content.Intent;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.SpecialEquipmentInfoRespond;
import com.nordatec.shoot.databinding.ActivitySpecialEquipmentInfoBinding;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;

public class SpecialEquipmentInfoActivity extends BaseDatabindingActivity<ActivitySpecialEquipmentInfoBinding> {
    /**
     * The id is stored as a long under the key equipmentId, which is the key initView reads back.
     */
    public static void show(Context context, long equipmentId) {
        Intent intent = new Intent(context, SpecialEquipmentInfoActivity.class);
        intent.putExtra("equipmentId", equipmentId);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_special_equipment_info;
    }

    private long equipmentId;

    @Override
    protected void initView() {
        // 0 is used when the extra is missing, and that value is still sent to the server.
        equipmentId = getIntent().getLongExtra("equipmentId", 0);

        loadData();
    }

    private void loadData() {
        // The request is made once per initView; nothing else in this class reloads the page.
        ProjectImp.getInstance().getSpecialEquipmentInfo(equipmentId).subscribe(new BaseSubscriber<ApiResult<SpecialEquipmentInfoRespond>>() {

            @Override
            public void onNext(ApiResult<SpecialEquipmentInfoRespond> data) {
                super.onNext(data);
                // A reply whose data is null leaves every row as it was laid out.
                if (data.data != null) {
                    SpecialEquipmentInfoRespond info = data.data;
                    mBinding.tivEquipmentInfo.setContentText(info.equipmentTypeName);
                    mBinding.tivEquipmentModel.setContentText(info.specification);
                    mBinding.tivEquipmentSelfNumber.setContentText(info.equipmentNumber);
                    mBinding.tivInstallationLocation.setContentText(info.installationPosition);
                    mBinding.tivPropertyRecordNumber.setContentText(info.recordation);
                    mBinding.tivManufacturingUnit.setContentText(info.manufactureUnit);
                    mBinding.tivDetectionUnit.setContentText(info.detectionUnit);
                    mBinding.tivUseUnit.setContentText(info.useUnit);
                    mBinding.tivInstallationUnit.setContentText(info.installationUnit);
                    mBinding.tivMaintenanceUnit.setContentText(info.maintenanceUnit);
                    // installationTime is not shown raw; StringUtil turns it into text with the
                    // pattern given here.
                    mBinding.tivInstallationDate.setContentText(StringUtil.formatTimeToString(info.installationTime, "yyyy-MM-dd HH:mm"));
                }
            }
        });
    }
}
