/*
 * Binds maintenance parts to selectable rows that show a name and a checkbox.
 */
package com.nordatec.shoot.ui.project.equipment_manage.adapter;

import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.MaintenancePartBean;
import com.nordatec.shoot.databinding.ItemChooseMaintenancePartNameBinding;

import java.util.List;

public class ChooseMaintenancePartAdapter extends BaseDataBindingAdapter<MaintenancePartBean, ItemChooseMaintenancePartNameBinding> {

    public ChooseMaintenancePartAdapter(int layoutResId, List<MaintenancePartBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemChooseMaintenancePartNameBinding binding, MaintenancePartBean item) {
        binding.tvName.setText(item.getName());
        // The checkbox copies the bean's select flag on every bind, so selection must be stored on
        // the bean to survive recycling.
        binding.cbSelector.setChecked(item.isSelect());
    }

}
