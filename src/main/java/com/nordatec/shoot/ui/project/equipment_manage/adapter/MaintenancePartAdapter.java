/*
 * Binds maintenance parts to rows with a name field and a read-only photo view. The photo view is
 * set up once per holder, then filled with each item's photo on every bind.
 */
package com.nordatec.shoot.ui.project.equipment_manage.adapter;

import androidx.appcompat.app.AppCompatActivity;

import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.MaintenancePartBean;
import com.nordatec.shoot.databinding.ItemMaintenancePartBinding;

import java.util.List;

public class MaintenancePartAdapter extends BaseDataBindingAdapter<MaintenancePartBean, ItemMaintenancePartBinding> {

    private AppCompatActivity act;

    public MaintenancePartAdapter(int layoutResId, List<MaintenancePartBean> data, AppCompatActivity act) {
        super(layoutResId, data);
        this.act = act;
    }

    @Override
    protected void initHolder(BaseBindingViewHolder<ItemMaintenancePartBinding> holder) {
        super.initHolder(holder);
        ItemMaintenancePartBinding binding = holder.getBinding();
        // The activity is handed to the photo view and editing is turned off here, once per holder
        // rather than on each bind.
        binding.photoVideoView.initView(act);
        binding.photoVideoView.setAllowModify(false);
        // The value passed to setNestView comes from the name field's getRightIconResId, not from
        // an R.id constant.
        holder.setNestView(binding.tivMaintenancePartName.getRightIconResId());
    }

    @Override
    protected void convert(ItemMaintenancePartBinding binding, MaintenancePartBean item) {
        binding.tivMaintenancePartName.setContentText(item.getName());
        binding.photoVideoView.selectPhoto(item.getPhoto());
    }

}
