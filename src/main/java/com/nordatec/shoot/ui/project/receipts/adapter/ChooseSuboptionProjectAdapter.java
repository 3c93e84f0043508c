/*
 * Shows a division's suboptions with a name and a selected marker, and makes the choice exclusive
 * across every division held by the parent adapter. A tap first clears all suboptions in the
 * parent's data, then toggles the tapped one, and finally refreshes the parent, whose rebinding
 * builds new child adapters that redraw the marks.
 */
package com.nordatec.shoot.ui.project.receipts.adapter;

import android.view.View;

import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.databinding.ItemSubOptionProjectBinding;

import java.util.List;

public class ChooseSuboptionProjectAdapter extends BaseDataBindingAdapter<ChoosePartialProjectEntity.Suboption, ItemSubOptionProjectBinding> {
    /**
     * Parent list whose data is scanned on each tap and which is refreshed afterwards.
     */
    private final ChoosePartialProjectAdapter parentAdapter;

    public ChooseSuboptionProjectAdapter(int layoutResId, ChoosePartialProjectAdapter adapter, List<ChoosePartialProjectEntity.Suboption> data) {
        super(layoutResId, data);
        this.parentAdapter = adapter;
    }

    @Override
    protected void initHolder(final BaseBindingViewHolder<ItemSubOptionProjectBinding> holder) {
        super.initHolder(holder);
        ItemSubOptionProjectBinding binding = holder.getBinding();
        binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空所有选择
                for (ChoosePartialProjectEntity entity : parentAdapter.getData()) {
                    List<ChoosePartialProjectEntity.Suboption> suboptions = entity.getSuboptions();
                    if (suboptions != null && suboptions.size() > 0) {
                        for (ChoosePartialProjectEntity.Suboption suboption : suboptions) {
                            suboption.setSelect(false);
                        }
                    }
                }
                //切换当前项的选中状态
                ChoosePartialProjectEntity.Suboption suboption = getCurrentData(holder);
                if (suboption != null) {
                    suboption.setSelect(!suboption.isSelect());
                }
                // Refreshing only this adapter would leave stale marks in other divisions, since
                // the clearing touched them too.
                parentAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(ItemSubOptionProjectBinding binding, ChoosePartialProjectEntity.Suboption data) {
        String name = data.getSubItemName();
        binding.tvName.setText(name);
        // The marker's look follows its selected state, which is set on every bind so recycled
        // rows never carry a previous item's mark.
        binding.ivSelector.setSelected(data.isSelect());
    }

}
