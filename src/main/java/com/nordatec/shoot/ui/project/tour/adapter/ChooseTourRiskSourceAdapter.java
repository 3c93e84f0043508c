/*
 * Shows each risk source row with its name, and sets the selector icon's selected state from the
 * entity's isSelect flag, so toggling that flag and rebinding the row updates the selector.
 */
package com.nordatec.shoot.ui.project.tour.adapter;

import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.databinding.ItemTourRiskSourceBinding;

import java.util.List;

public class ChooseTourRiskSourceAdapter extends BaseDataBindingAdapter<ChooseTourRiskSourceEntity, ItemTourRiskSourceBinding> {


    public ChooseTourRiskSourceAdapter(int layoutResId, List<ChooseTourRiskSourceEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemTourRiskSourceBinding dataBinding, ChooseTourRiskSourceEntity item) {
        dataBinding.tvName.setText(item.getRiskName());
        dataBinding.ivSelector.setSelected(item.isSelect());
    }
}
