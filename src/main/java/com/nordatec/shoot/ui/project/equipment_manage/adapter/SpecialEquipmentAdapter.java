/*
 * Binds each special equipment row: a title built from type name and specification, a label with
 * the latest maintenance date, and a picture loaded from a URL or replaced by the bundled logo.
 */
package com.nordatec.shoot.ui.project.equipment_manage.adapter;

import android.text.TextUtils;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.SpecialEquipmentListBean;
import com.nordatec.shoot.databinding.ItemSpecialEquipmentBinding;
import com.nordatec.shoot.utils.ImageLoader;

import java.util.List;

public class SpecialEquipmentAdapter extends BaseDataBindingAdapter<SpecialEquipmentListBean.ArrayBean, ItemSpecialEquipmentBinding> {

    public SpecialEquipmentAdapter(List<SpecialEquipmentListBean.ArrayBean> datas) {
        super(R.layout.item_special_equipment, datas);
    }

    @Override
    protected void convert(ItemSpecialEquipmentBinding binding, SpecialEquipmentListBean.ArrayBean item) {
        // Full-width brackets wrap the specification, so type "A" with spec "B" gives "A（B）"; a
        // null part shows as "null".
        binding.tvTitle.setText(item.equipmentTypeName + "（" + item.specification + "）");
        // The null check leaves just the label when no date is set, instead of appending "null".
        binding.tvTime.setText("最近维保日期：" + (item.maintenanceData == null ? "" : item.maintenanceData));
        // TextUtils.isEmpty covers both null and "", so either case shows the logo resource and
        // the loader is not called.
        if (TextUtils.isEmpty(item.pictures)) {
            binding.ivImg.setImageResource(R.mipmap.logo);
        } else {
            ImageLoader.imageUrlLoader(binding.ivImg, item.pictures);
        }
    }



}
