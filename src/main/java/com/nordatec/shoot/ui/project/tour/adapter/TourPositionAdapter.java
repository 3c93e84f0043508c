/*
 * Shows each position option with its position text and level, and mirrors the entity's isSelect
 * flag onto the selector icon's selected state so a rebound row shows whether it is chosen.
 */
package com.nordatec.shoot.ui.project.tour.adapter;

import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.databinding.ItemTourPositionBinding;

import java.util.List;

public class TourPositionAdapter extends BaseDataBindingAdapter<TourPositionEntity, ItemTourPositionBinding> {

    public TourPositionAdapter(int layoutResId, List<TourPositionEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemTourPositionBinding dataBinding, TourPositionEntity item) {
        dataBinding.tvName.setText(item.getPosition());
        dataBinding.tvLevel.setText(item.getLevel());
        dataBinding.ivSelector.setSelected(item.isSelect());
    }
}
