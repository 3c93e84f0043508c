/*
 * Binds one row per monthly maintenance entry: the creator name and the unit follow fixed labels,
 * while the creation date and the record count are shown as given, with the count turned into
 * text.
 */
package com.nordatec.shoot.ui.project.equipment_manage.adapter;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.MaintenanceMonthlistRespond;
import com.nordatec.shoot.databinding.ItemMaintenanceRecordListBinding;

import java.util.List;

public class MaintenanceRecordListAdapter extends BaseDataBindingAdapter<MaintenanceMonthlistRespond.ArrayBean, ItemMaintenanceRecordListBinding> {

    public MaintenanceRecordListAdapter(List<MaintenanceMonthlistRespond.ArrayBean> data) {
        super(R.layout.item_maintenance_record_list, data);
    }

    @Override
    protected void convert(ItemMaintenanceRecordListBinding binding, MaintenanceMonthlistRespond.ArrayBean item) {
        // String concatenation turns a null creatorName into the text "null" after the label
        // rather than leaving it blank.
        binding.tvName.setText("维保人员："+item.creatorName);
        binding.tvDate.setText(item.createdAt);
        binding.tvMaintenanceCount.setText(String.valueOf(item.maintenanceRecordCount));
        binding.tvUnit.setText("维保单位："+item.maintenanceUnit);
    }
}
