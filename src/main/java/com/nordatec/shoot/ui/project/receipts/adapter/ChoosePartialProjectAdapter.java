/*
 * Binds each division row to its name, an expand/collapse arrow and a nested list of suboptions.
 * Tapping a row flips the entity's expanded flag and rebinds the whole list, and convert uses that
 * flag to show or hide the nested list and swap the arrow icon. The nested adapter receives this
 * adapter so that a suboption tap can refresh every division at once.
 */
package com.nordatec.shoot.ui.project.receipts.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.databinding.ItemPartialProjectBinding;

import java.util.List;

public class ChoosePartialProjectAdapter extends BaseDataBindingAdapter<ChoosePartialProjectEntity, ItemPartialProjectBinding> {
    public ChoosePartialProjectAdapter(int layoutResId, List<ChoosePartialProjectEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void initHolder(final BaseBindingViewHolder<ItemPartialProjectBinding> holder) {
        super.initHolder(holder);
        holder.setNestView(R.id.iv_add);
        ItemPartialProjectBinding binding = holder.getBinding();
        // Each holder gets its own layout manager once, at creation, rather than on every bind.
        binding.rvSuboption.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChoosePartialProjectEntity partialProjectEntity = getCurrentData(holder);
                if (partialProjectEntity != null) {
                    // The expanded state lives on the entity, not the view, so it survives
                    // recycling; notifyDataSetChanged rebinds all rows rather than just this one.
                    partialProjectEntity.setExpan(!partialProjectEntity.isExpan());
                    notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    protected void convert(ItemPartialProjectBinding binding, ChoosePartialProjectEntity data) {
        String divisionName = data.getDivisionName();
        binding.tvName.setText(divisionName);
        List<ChoosePartialProjectEntity.Suboption> suboption = data.getSuboptions();
        if (suboption != null && suboption.size() > 0) {
            // A fresh child adapter is built on every bind, so a parent refresh also redraws the
            // suboption selection marks.
            binding.rvSuboption.setAdapter(new ChooseSuboptionProjectAdapter(R.layout.item_sub_option_project, this, suboption));
        } else {
            // Clearing the adapter stops a recycled row from showing another division's
            // suboptions.
            binding.rvSuboption.setAdapter(null);
        }
        if (data.isExpan()) {
            binding.rvSuboption.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.icon_bottom);
        } else {
            binding.rvSuboption.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(R.mipmap.icon_left);
        }
    }

}
