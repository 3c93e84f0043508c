/*
 * Binds the in-use equipment rows of a weekly report to item views and copies four free-text
 * fields back into each row as they are edited. These fields are name, maintenance, safety check
 * and install/uninstall. initHolder registers clickable child views, enables the inputs from
 * isAllowModify, and attaches one observer per field. Each observer resolves the row the holder
 * currently shows when it fires. convert writes the row's text fields into the views and sets the
 * expanded or collapsed state. setAllowModify must run before holders are created, since the flag
 * is read only in initHolder.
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
import com.nordatec.shoot.databinding.ItemUsingEquipmentBinding;

import java.util.List;

public class UsingEquipmentAdapter extends BaseDataBindingAdapter<WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment, ItemUsingEquipmentBinding> {
    /**
     * Edit mode. It is false until setAllowModify is called, which leaves all four inputs disabled
     * and hides the delete icon.
     */
    private boolean isAllowModify;
    /**
     * Lifecycle owner passed to each observer registration in initHolder.
     */
    private AppCompatActivity act;

    public UsingEquipmentAdapter(int layoutResId, @Nullable List<WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment> data, AppCompatActivity act) {
        super(layoutResId, data);
        this.act = act;
    }

    @Override
    protected void initHolder(final BaseBindingViewHolder<ItemUsingEquipmentBinding> holder) {
        super.initHolder(holder);

        final ItemUsingEquipmentBinding binding = holder.getBinding();

        // The container is registered in both modes, and the delete icon only when editable.
        holder.setNestView(R.id.fl_container);

        if (isAllowModify) {
            holder.setNestView(R.id.iv_delete);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }

        // All four text inputs share the same edit state, fixed at the time the holder is
        // initialized.
        binding.eivName.setEnable(isAllowModify);
        binding.eivMaintenanceSituation.setEnable(isAllowModify);
        binding.eivSecurityCheck.setEnable(isAllowModify);
        binding.eivInstallUninstallSituation.setEnable(isAllowModify);

        // The row is looked up through the holder when the text changes instead of being captured
        // here. initHolder receives no row, and a rebound holder may show a different one. A null
        // row is skipped.
        binding.eivName.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String equipment) {
                WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment usingEquipment = getCurrentData(holder);
                if (usingEquipment != null) {
                    usingEquipment.equipment = equipment;
                }
            }
        });

        // The same lookup-and-assign pattern repeats for each field. Each text is stored unparsed
        // in the matching row field.
        binding.eivMaintenanceSituation.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String maintenanceSituation) {
                WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment usingEquipment = getCurrentData(holder);
                if (usingEquipment != null) {
                    usingEquipment.maintenanceSituation = maintenanceSituation;
                }
            }
        });

        binding.eivSecurityCheck.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String securityCheck) {
                WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment usingEquipment = getCurrentData(holder);
                if (usingEquipment != null) {
                    usingEquipment.securityCheck = securityCheck;
                }
            }
        });

        binding.eivInstallUninstallSituation.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String installUninstallSituation) {
                WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment usingEquipment = getCurrentData(holder);
                if (usingEquipment != null) {
                    usingEquipment.installUninstallSituation = installUninstallSituation;
                }
            }
        });

    }

    @Override
    protected void convert(ItemUsingEquipmentBinding binding, WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment item) {
        // tvName shows equipmentQuantity, while the equipment name is shown in eivName.
        binding.tvName.setText(item.equipmentQuantity);
        binding.eivName.setContentText(item.equipment);
        binding.eivMaintenanceSituation.setContentText(item.maintenanceSituation);
        binding.eivSecurityCheck.setContentText(item.securityCheck);
        binding.eivInstallUninstallSituation.setContentText(item.installUninstallSituation);

        // Expanded rows show the detail container with more_down, and collapsed rows hide it and
        // show more_up.
        if (item.isExpan) {
            binding.llContainer.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.more_down);
        } else {
            binding.llContainer.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(R.mipmap.more_up);
        }
    }

    /**
     * Only stores the flag. Holders initialized earlier keep their previous edit state.
     */
    public void setAllowModify(boolean allowModify) {
        isAllowModify = allowModify;
    }
}
