/*
 * Shows a list of material entries whose rows expand and collapse, with text fields that write
 * edits straight back into the item beans. The isAllowModify flag is fixed at construction and
 * decides, for every row, whether fields are enabled, child views are registered with the holder
 * and the delete icon is visible. initHolder runs once per holder and attaches the edit listeners.
 * convert runs on each bind and applies the current bean's data and expand state.
 */
package com.nordatec.shoot.ui.project.march_into.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.MaterialInfoBean;
import com.nordatec.shoot.databinding.ItemMaterialInfoBinding;

import java.util.List;

public class MaterialInfoAdapter extends BaseDataBindingAdapter<MaterialInfoBean, ItemMaterialInfoBinding> {
    private AppCompatActivity act;
    /**
     * Final, so editability cannot change after the adapter is built. Rows already laid out would
     * not pick up a new value anyway, because fields are enabled in initHolder rather than in
     * convert.
     */
    private final boolean isAllowModify;

    public MaterialInfoAdapter(int layout, boolean isAllowModify , List<MaterialInfoBean> data, AppCompatActivity act) {
        super(layout, data);
        this.act = act;
        this.isAllowModify = isAllowModify;
    }

    @Override
    protected void initHolder(final BaseBindingViewHolder<ItemMaterialInfoBinding> holder) {
        super.initHolder(holder);
        // The five child views are registered with the holder only in editable mode; in read-only
        // mode none of them is registered.
        if(isAllowModify){
            holder.setNestView(R.id.tiv_name);
            holder.setNestView(R.id.tiv_brand);
            holder.setNestView(R.id.tiv_unit);
            holder.setNestView(R.id.tiv_date);
            holder.setNestView(R.id.iv_delete);
        }
        ItemMaterialInfoBinding binding = holder.getBinding();
        binding.tivName.setEnable(isAllowModify);
        binding.tivBrand.setEnable(isAllowModify);
        binding.tivDate.setEnable(isAllowModify);
        binding.tivUnit.setEnable(isAllowModify);

        binding.eivSerialNumber.setEnable(isAllowModify);
        // The listener is attached once per holder, not per bind, so it must not capture an item.
        // It looks up the holder's current position each time it fires. A result of -1 (no
        // position) or an index past the end of mData is ignored, so an edit arriving for a
        // detached or removed row writes to no bean.
        binding.eivSerialNumber.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                int position = holder.getAbsoluteAdapterPosition();
                if (position != -1 && position < mData.size()) {
                    MaterialInfoBean bean = mData.get(position);
                    bean.setSerialNumber(s);
                }
            }
        });

        binding.eivVarietySpecifications.setEnable(isAllowModify);
        // Same position lookup as the serial-number listener, storing into varietySpecifications.
        binding.eivVarietySpecifications.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                int position = holder.getAbsoluteAdapterPosition();
                if (position != -1 && position < mData.size()) {
                    MaterialInfoBean bean = mData.get(position);
                    bean.setVarietySpecifications(s);
                }
            }
        });

        binding.eivCount.setEnable(isAllowModify);
        // The count is stored as the raw string from the field, with no numeric parsing here.
        binding.eivCount.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                int position = holder.getAbsoluteAdapterPosition();
                if (position != -1 && position < mData.size()) {
                    MaterialInfoBean bean = mData.get(position);
                    bean.setCount(s);
                }
            }
        });

        binding.eivManufacturer.setEnable(isAllowModify);
        binding.eivManufacturer.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                int position = holder.getAbsoluteAdapterPosition();
                if (position != -1 && position < mData.size()) {
                    MaterialInfoBean bean = mData.get(position);
                    bean.setManufacturer(s);
                }
            }
        });
    }

    @Override
    protected void convert(final ItemMaterialInfoBinding binding,final MaterialInfoBean item) {
        // Binding the bean lets the layout's own expressions fill the fields; convert then adjusts
        // only what the layout does not cover.
        binding.setData(item);

        if (isAllowModify) {
            binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }

        // The expanded flag lives on the bean rather than the view, so a recycled view shows its
        // new item's state. For example, isExpan true shows llContainer with the more_down icon,
        // and false hides it with more_up.
        if(item.isExpan()){
            binding.llContainer.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.more_down);
        } else {
            binding.llContainer.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(R.mipmap.more_up);
        }

        // The listener is replaced on every bind so it captures the item now shown. The click
        // flips the bean's flag and rebinds all rows, which redraws this row's container and icon
        // through the branch above.
        binding.flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean expan = item.isExpan();
                item.setExpan(!expan);
                notifyDataSetChanged();
            }
        });
    }
}
