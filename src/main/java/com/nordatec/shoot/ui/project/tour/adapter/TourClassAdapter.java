/*
 * Shows each class option by name and sets the selector icon's selected state from the entity's
 * isSelect flag, so rebinding after toggling the flag shows the new choice.
 */
package com.nordatec.shoot.ui.project.tour.adapter;

import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.databinding.ItemTourClassBinding;

import java.util.List;

public class TourClassAdapter extends BaseDataBindingAdapter<TourClassEntity, ItemTourClassBinding> {


    public TourClassAdapter( int layoutResId, List<TourClassEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemTourClassBinding dataBinding, TourClassEntity item) {
        dataBinding.tvName.setText(item.getName());
        dataBinding.ivSelector.setSelected(item.isSelect());
    }
}
