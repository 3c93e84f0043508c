/*
 * Fills each maintenance record row from a list entry: a date, three counts turned into text, and
 * a start label that appears only when the entry is flagged first.
 */
package com.nordatec.shoot.ui.project.equipment_manage.adapter;

import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.MaintenanceRecordList;
import com.nordatec.shoot.databinding.ItemMaintenanceRecordBinding;

import java.util.List;

public class MaintenanceRecordAdapter extends BaseDataBindingAdapter<MaintenanceRecordList.ArrayBean, ItemMaintenanceRecordBinding> {

    public MaintenanceRecordAdapter(int layoutResId, List<MaintenanceRecordList.ArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void initHolder(BaseBindingViewHolder<ItemMaintenanceRecordBinding> holder) {
        super.initHolder(holder);
        // Four child views, including the start label bound in convert, are registered with
        // setNestView after the base holder setup has run.
        holder.setNestView(R.id.tv_record);
        holder.setNestView(R.id.iv_more);
        holder.setNestView(R.id.tv_check_status);
        holder.setNestView(R.id.tv_start);
    }

    @Override
    protected void convert(ItemMaintenanceRecordBinding binding, MaintenanceRecordList.ArrayBean item) {
        binding.tvDate.setText(item.maintenanceDate);
        // String.valueOf turns each count into text; an int handed straight to setText would be
        // read as a string resource id.
        binding.tvQualifiedCount.setText(String.valueOf(item.noProblemCount));
        binding.tvQuestionCount.setText(String.valueOf(item.atQuestionCount));
        binding.tvUnstartCount.setText(String.valueOf(item.notCount));
        // GONE, not INVISIBLE, so rows that are not first leave no empty space where the label
        // would be.
        binding.tvStart.setVisibility(item.isFirst? View.VISIBLE:View.GONE);
    }
}
