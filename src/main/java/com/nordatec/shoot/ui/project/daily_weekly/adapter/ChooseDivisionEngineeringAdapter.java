/*
 * Binds a name and a selector per row for choosing divisional works. The selected look comes from
 * setting ivSelector's selected state from isSelect, which the caller must update and rebind to
 * change.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.databinding.ItemDivisionEngineeringBinding;

import java.util.List;

/**
 * 选择分部工程adapter
 */
public class ChooseDivisionEngineeringAdapter extends BaseDataBindingAdapter<ChooseDivisionEngineeringEntity, ItemDivisionEngineeringBinding> {

    public ChooseDivisionEngineeringAdapter(int layoutResId, List<ChooseDivisionEngineeringEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemDivisionEngineeringBinding binding, ChooseDivisionEngineeringEntity item) {
        binding.tvName.setText(item.getName());
        binding.ivSelector.setSelected(item.isSelect());
    }
}
