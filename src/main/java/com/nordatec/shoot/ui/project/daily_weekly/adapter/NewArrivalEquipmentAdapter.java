/*
 * Binds the new-arrival equipment rows of a weekly report to item views and writes user edits back
 * into the row objects. initHolder sets up each view holder. It registers clickable child views,
 * enables or disables the inputs from isAllowModify, and attaches observers that copy the name and
 * the two yes/no choices into the row. convert fills the views from a row on each bind, including
 * the formatted entry time and the expanded or collapsed state. Because isAllowModify is read only
 * in initHolder, setAllowModify must run before holders are created.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.input_optimization.WeeklyReportInputOptimization;
import com.nordatec.shoot.databinding.ItemNewArrivalEquipmentBinding;
import com.nordatec.shoot.utils.StringUtil;

import java.util.List;

public class NewArrivalEquipmentAdapter extends BaseDataBindingAdapter<WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment, ItemNewArrivalEquipmentBinding> {
    /**
     * Edit mode. It is false until setAllowModify is called, and while false every input is
     * disabled and the delete icon is hidden.
     */
    private boolean isAllowModify;
    /**
     * Lifecycle owner passed to every observer registration in initHolder.
     */
    private AppCompatActivity act;

    public NewArrivalEquipmentAdapter(int layoutResId, @Nullable List<WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment> data, AppCompatActivity act) {
        super(layoutResId, data);
        this.act = act;
    }

    @Override
    protected void initHolder(final BaseBindingViewHolder<ItemNewArrivalEquipmentBinding> holder) {
        super.initHolder(holder);

        final ItemNewArrivalEquipmentBinding binding = holder.getBinding();

        // The container is registered in both modes, but the entry time and delete views are
        // registered only when editable.
        holder.setNestView(R.id.fl_container);

        if (isAllowModify) {
            holder.setNestView(R.id.tiv_entry_time);
            holder.setNestView(R.id.iv_delete);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }

        // The entry time has no listener in this adapter, so it is only displayed from
        // item.entryTime.
        binding.eivName.setEnable(isAllowModify);
        binding.scivInOutAcceptance.setEnable(isAllowModify);
        binding.scivFulfillProcedures.setEnable(isAllowModify);

        // The observer looks up the row through the holder when it fires instead of keeping a row.
        // initHolder receives no row, and a rebound holder may show another one. A null row is
        // skipped.
        binding.eivName.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String equipment) {
                WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment newArrivalEquipment = getCurrentData(holder);
                if (newArrivalEquipment != null) {
                    newArrivalEquipment.equipment = equipment;
                }
            }
        });

        // The yes/no choice maps to isInOutAcceptanceFinish. A null row from getCurrentData leaves
        // nothing changed.
        binding.scivInOutAcceptance.getSingleChoiceChange().observe(act, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment newArrivalEquipment = getCurrentData(holder);
                if (newArrivalEquipment != null) {
                    newArrivalEquipment.isInOutAcceptanceFinish = aBoolean;
                }
            }
        });

        binding.scivFulfillProcedures.getSingleChoiceChange().observe(act, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment newArrivalEquipment = getCurrentData(holder);
                if (newArrivalEquipment != null) {
                    newArrivalEquipment.isFulfillProcedures = aBoolean;
                }
            }
        });

    }

    @Override
    protected void convert(ItemNewArrivalEquipmentBinding binding, WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment item) {
        // tvName shows equipmentQuantity, while the equipment name itself goes to eivName.
        binding.tvName.setText(item.equipmentQuantity);
        binding.eivName.setContentText(item.equipment);

        // Zero counts as no entry time, and the field is then cleared.
        if (item.entryTime != 0) {
            String time = StringUtil.formatTimeToString(item.entryTime, "yyyy.MM.dd HH:mm");
            binding.tivEntryTime.setContentText(time);
        } else {
            binding.tivEntryTime.setContentText("");
        }

        binding.scivInOutAcceptance.setAgree(item.isInOutAcceptanceFinish);
        binding.scivFulfillProcedures.setAgree(item.isFulfillProcedures);

        // Expanded rows show the detail container with the more_down icon, and collapsed rows hide
        // it and show more_up.
        if (item.isExpan) {
            binding.llContainer.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.more_down);
        } else {
            binding.llContainer.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(R.mipmap.more_up);
        }
    }

    /**
     * Only stores the flag. Holders initialized before this call keep the edit state they were set
     * up with.
     */
    public void setAllowModify(boolean allowModify) {
        isAllowModify = allowModify;
    }
}
