/*
 * Drives a special-equipment maintenance form in which this activity owns the views and hands
 * every edit to a CreateDetailSpecialEquipmentModel. The model writes values back through the
 * EquipmentCommonInterface setters at the bottom of the class. Start-up picks one of three loading
 * paths from the launch extras. Picker screens report back through onActivityResult, which passes
 * straight to the model, and the confirm button asks the model to create or update. Leaving a form
 * not opened by a string id first checks the model's draft data, so unsaved input can bring up a
 * save-as-draft prompt.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MaintenancePartBean;
import com.nordatec.shoot.databinding.ActivitySpecialEquipmentBinding;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.device.SelectSpecialDeviceModelActivity;
import com.nordatec.shoot.ui.project.equipment_manage.CreateDetailSpecialEquipmentModel;
import com.nordatec.shoot.ui.project.equipment_manage.adapter.MaintenancePartAdapter;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;

/**
 * 特种设备
 */
public class SpecialEquipmentActivity extends BaseDatabindingActivity<ActivitySpecialEquipmentBinding> implements View.OnClickListener, CreateDetailSpecialEquipmentModel.EquipmentCommonInterface {
    /**
     * Created in initView and used by every listener and callback, so all later methods assume
     * initView has already run.
     */
    private CreateDetailSpecialEquipmentModel model;
    private MaintenancePartAdapter adapter;

    /**
     * 启动活动
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, SpecialEquipmentActivity.class);
        context.startActivity(intent);
    }

    /**
     * A String id makes initView load the details by that string. A non-empty string id also makes
     * leaving the screen skip the draft prompt.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, SpecialEquipmentActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * A long id cannot be read back with getStringExtra, which returns null for a long extra, so
     * initView falls through to getLongExtra and loads by number. The id field stays null, so
     * leaving still goes through the draft check.
     */
    public static void show(Context context, long id) {
        Intent intent = new Intent(context, SpecialEquipmentActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_special_equipment;
    }

    /**
     * Set only from a String extra. A null or empty value decides that onMenuClickLeft and
     * onBackPressed check for a draft before closing.
     */
    private String id;

    @Override
    protected void initView() {
        // The model gets this activity as its callback target before any load call, because the
        // loaders fill the form through those setters.
        model = new CreateDetailSpecialEquipmentModel(this);
        model.setCommonInterface(this);
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            model.getDetailData(id);
        } else {
            // -1 stands for an absent extra, so a long id of exactly -1 is treated as no id and
            // opens an empty input form.
            long equipmentId = getIntent().getLongExtra("id", -1);
            if (equipmentId != -1) {
                model.getDetailData(equipmentId);
            } else {
                model.getInputData();
            }
        }
        mBinding.rvMaintenancePart.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list that setMaintenancePart fills later.
        adapter = new MaintenancePartAdapter(R.layout.item_maintenance_part, new ArrayList<>(), this);
        mBinding.rvMaintenancePart.setAdapter(adapter);

        // Listeners are attached only after the adapter exists, because the item-child listener is
        // set on the adapter itself.
        initListener();
    }

    private void initListener() {
        mBinding.tivEquipmentInfo.setOnClickListener(this);
        mBinding.tivMaintenanceTime.setOnClickListener(this);
        mBinding.tivMaintenancePart.setOnClickListener(this);
        mBinding.tivCertificatePeriod.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        // Each edit field pushes every text change into the model, so the model already holds the
        // current input when createOrUpdate or the draft check runs.
        mBinding.eivMaintenanceUnit.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setMaintenanceUnit(s);
            }
        });
        mBinding.eivMaintenancePersonnel.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setMaintenancePersonnel(s);
            }
        });
        mBinding.eivMaintenanceType.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setMaintenanceType(s);
            }
        });
        mBinding.remarkView.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setRemark(s);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an item's icon removes the part at that position from the adapter's own
                // list and redraws the whole list.
                switch (view.getId()) {
                    case R.id.iv_icon:
                        SpecialEquipmentActivity.this.adapter.getData().remove(position);
                        SpecialEquipmentActivity.this.adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each picker screen is opened with its own number, and whatever it returns arrives in
        // onActivityResult, where the model sorts it out.
        switch (v.getId()) {
            case R.id.tiv_equipment_info:
                // Passes the equipment name the model currently holds, so the picker opens knowing
                // the present choice.
                SelectSpecialDeviceModelActivity.luanch(this, model.getEuipmentInfo().getEquipmentName(), 320);
                break;
            case R.id.tiv_maintenance_time:
                CalendarActivity.show(this, 324, false);
                break;
            case R.id.tiv_maintenance_part:
                MaintenancePartActivity.show(this);
                break;
            case R.id.tiv_certificate_period:
                CalendarActivity.show(this, 340, false);
                break;
            case R.id.btn_sure:
                // Confirm leaves the whole save to the model, which works from the values fed in
                // by the content listeners.
                model.createOrUpdate();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its code, goes to the model after the base class has handled it.
        model.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMenuClickLeft() {
        // A form opened by string id closes at once. Otherwise initWorkModelData first refreshes
        // the model so its draft data reflects the current input, and a non-empty draft brings up
        // the save-as-draft question instead of closing.
        if (!TextUtils.isEmpty(id)) {
            super.onMenuClickLeft();
        } else {
            model.initWorkModelData();
            if (!model.getDraftsData().isDataEmpty()) {
                model.showNoNetworkDialog("是否保存为草稿？");
            } else {
                super.onMenuClickLeft();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as onMenuClickLeft, applied to the system back key.
        if (!TextUtils.isEmpty(id)) {
            super.onBackPressed();
        } else {
            model.initWorkModelData();
            if (!model.getDraftsData().isDataEmpty()) {
                model.showNoNetworkDialog("是否保存为草稿？");
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * These setters are how the model fills the form; each one only writes the given value into
     * its view.
     */
    @Override
    public void setEquipmentInfo(String contentText) {
        mBinding.tivEquipmentInfo.setContentText(contentText);
    }

    @Override
    public void setDate(String date) {
        mBinding.tivMaintenanceTime.setContentText(date);
    }

    @Override
    public void setDeadlineTime(String deadlineTime) {
        mBinding.tivCertificatePeriod.setContentText(deadlineTime);
    }

    @Override
    public void setMaintenanceUnit(String unit) {
        mBinding.eivMaintenanceUnit.setContentText(unit);
    }

    @Override
    public void setMaintenancePersonnel(String name) {
        mBinding.eivMaintenancePersonnel.setContentText(name);
    }

    @Override
    public void setMaintenanceType(String name) {
        mBinding.eivMaintenanceType.setContentText(name);
    }

    @Override
    public void setMaintenancePart(ArrayList<MaintenancePartBean> list) {
        // Replaces the adapter's whole list with the list from the model.
        adapter.setNewData(list);
    }

    @Override
    public void setRemark(String text) {
        mBinding.remarkView.setRemark(text);
    }
}
