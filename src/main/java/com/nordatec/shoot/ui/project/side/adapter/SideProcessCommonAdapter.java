/*
 * RecyclerView adapter for the common process list. It binds each ListBean through the same
 * ItemSideProcessBinding and the same selected and unselected colors as the expandable list's
 * child rows, so both lists look alike.
 */
package com.nordatec.shoot.ui.project.side.adapter;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.SideProcessBean;
import com.nordatec.shoot.databinding.ItemSideProcessBinding;

import java.util.List;

public class SideProcessCommonAdapter extends BaseDataBindingAdapter<SideProcessBean.ListBean, ItemSideProcessBinding> {

    public SideProcessCommonAdapter(int layoutResId, List<SideProcessBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemSideProcessBinding binding, SideProcessBean.ListBean item) {
        binding.tvChildName.setText(item.getName());
        // Both branches set both colors, because recycled rows still show their previous state.
        if (item.isSelect()) {
            binding.flContainer.setBackgroundColor(mContext.getResources().getColor(R.color.color_1D4745));
            binding.tvChildName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.flContainer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.tvChildName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

}
