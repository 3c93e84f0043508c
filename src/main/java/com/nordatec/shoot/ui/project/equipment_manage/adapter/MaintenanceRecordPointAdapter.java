/*
 * Shows each point as a coloured code cell next to its name: status picks the cell background, and
 * isSelect shows or hides a triangle marker and a line together.
 */
package com.nordatec.shoot.ui.project.equipment_manage.adapter;

import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.Point;
import com.nordatec.shoot.databinding.ItemMaintenanceRecordPointBinding;

import java.util.List;

public class MaintenanceRecordPointAdapter extends BaseDataBindingAdapter<Point, ItemMaintenanceRecordPointBinding> {

    public MaintenanceRecordPointAdapter(List<Point> data) {
        super(R.layout.item_maintenance_record_point, data);
    }

    @Override
    protected void convert(ItemMaintenanceRecordPointBinding binding, Point item) {
        binding.tvPointCode.setText(item.msg);
        binding.tvPointName.setText(item.name);
        // Status 1 and 2 each get their own colour resource; any other value, such as 0 or 3,
        // falls through to the grey one.
        if (item.status == 1) {
            binding.tvPointCode.setBackgroundResource(R.color.color_2E9E63);
        } else if (item.status == 2){
            binding.tvPointCode.setBackgroundResource(R.color.color_E00505);
        }else{
            binding.tvPointCode.setBackgroundResource(R.color.color_grey_999999);
        }
        // Both views are set in each branch because a recycled holder would otherwise keep the
        // visibility from its previous item.
        if (item.isSelect){
            binding.ivTriangle.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
        }else{
            binding.ivTriangle.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
        }

    }
}
