/*
 * Binds each receiving-unit entity to a list row showing its unit and company, with the selector
 * icon's selected state taken from the entity's select flag.
 */
package com.nordatec.shoot.ui.project.relation_sheet.adapter;

import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.databinding.ItemChooseUnitBinding;

import java.util.List;

public class ChooseReceivingUnitAdapter extends BaseDataBindingAdapter<ChooseReceivingUnitEntity, ItemChooseUnitBinding> {

    public ChooseReceivingUnitAdapter(int dataLayoutResource, List<ChooseReceivingUnitEntity> data) {
        super(dataLayoutResource, data);
    }

    @Override
    protected void convert(ItemChooseUnitBinding binding, ChooseReceivingUnitEntity item) {
        binding.tvName.setText(item.getUnit());
        binding.tvCompany.setText(item.getCompany());

        // The selected state is reset on every bind, so a recycled row never keeps the previous
        // item's checkmark.
        binding.ivSelector.setSelected(item.isSelect());
    }
}
