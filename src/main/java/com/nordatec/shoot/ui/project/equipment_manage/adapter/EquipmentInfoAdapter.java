/*
 * Binds equipment entries to collapsible rows that are either editable or read-only, as chosen in
 * the constructor. In editable mode, initHolder wires text listeners that write edits straight
 * back into the bound list. convert draws each row's expand state and flips it on click. The
 * expand flag lives on each bean, so it survives view recycling.
 */
package com.nordatec.shoot.ui.project.equipment_manage.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.EquipmentInfoBean;
import com.nordatec.shoot.databinding.ItemEquipmentInfoBinding;

import java.util.List;

public class EquipmentInfoAdapter extends BaseDataBindingAdapter<EquipmentInfoBean, ItemEquipmentInfoBinding> {

    private AppCompatActivity act;
    private boolean isAllowModify;

    public EquipmentInfoAdapter(int layoutResId, boolean isAllowModify, List<EquipmentInfoBean> data, AppCompatActivity act) {
        super(layoutResId, data);
        this.act = act;
        this.isAllowModify = isAllowModify;
    }

    @Override
    protected void initHolder(BaseBindingViewHolder<ItemEquipmentInfoBinding> holder) {
        super.initHolder(holder);
        // The mode is applied once per holder at creation, not per bind, so a holder keeps the
        // same setup for every row it later shows.
        if (isAllowModify) {
            holder.setNestView(R.id.tiv_equipment_name);
            holder.setNestView(R.id.tiv_equipment_model);
            holder.setNestView(R.id.tiv_count_unit);
            holder.setNestView(R.id.tiv_date);
            holder.setNestView(R.id.iv_delete);

            ItemEquipmentInfoBinding binding = holder.getBinding();
            // Each listener looks up the row when the text changes instead of capturing an item,
            // because the holder is reused for other positions. A position of -1 means no current
            // position, and the size check skips positions past the list's end.
            binding.eivDeviceId.setContentListener(act, new Observer<String>() {
                @Override
                public void onChanged(String value) {
                    int position = holder.getAbsoluteAdapterPosition();
                    if (position == -1 || position >= mData.size()) return;
                    mData.get(position).setDeviceId(value);
                }
            });
            binding.eivCount.setContentListener(act, new Observer<String>() {
                @Override
                public void onChanged(String value) {
                    int position = holder.getAbsoluteAdapterPosition();
                    if (position == -1 || position >= mData.size()) return;
                    mData.get(position).setCount(value);
                }
            });
            binding.eivManufacturer.setContentListener(act, new Observer<String>() {
                @Override
                public void onChanged(String value) {
                    int position = holder.getAbsoluteAdapterPosition();
                    if (position == -1 || position >= mData.size()) return;
                    mData.get(position).setManufacturer(value);
                }
            });
        } else {
            ItemEquipmentInfoBinding binding = holder.getBinding();
            // Read-only rows hide the delete icon and disable all seven input fields.
            binding.ivDelete.setVisibility(View.GONE);
            binding.tivEquipmentName.setEnable(false);
            binding.tivEquipmentModel.setEnable(false);
            binding.eivDeviceId.setEnable(false);
            binding.tivCountUnit.setEnable(false);
            binding.tivDate.setEnable(false);
            binding.eivManufacturer.setEnable(false);
            binding.eivCount.setEnable(false);
        }
    }

    @Override
    protected void convert(ItemEquipmentInfoBinding binding, EquipmentInfoBean item) {
        binding.setData(item);
        // Expanded rows show the detail container with the more_down icon; collapsed rows hide it
        // and show more_up.
        if (item.isExpan()) {
            binding.llContainer.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.more_down);
        } else {
            binding.llContainer.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(R.mipmap.more_up);
        }
        // The listener is replaced on every bind, so it flips the item shown now.
        // notifyDataSetChanged then rebinds every row, which redraws this one in its new state.
        binding.flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean expan = item.isExpan();
                item.setExpan(!expan);
                notifyDataSetChanged();
            }
        });
    }

}
