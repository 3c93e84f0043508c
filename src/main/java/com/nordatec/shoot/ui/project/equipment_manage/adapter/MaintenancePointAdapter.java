/*
 * Binds locally stored maintenance points to rows showing code, name, inspection status, Bluetooth
 * status, photos and a remark. Photos are stored as a JSON string and parsed into LocalMedia for a
 * read-only photo view. The delete button can be hidden through the three-argument constructor or
 * setShowDelete.
 */
package com.nordatec.shoot.ui.project.equipment_manage.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.databinding.ItemMaintenancePointBinding;
import com.nordatec.shoot.db.MaintenancePoint;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MaintenancePointAdapter extends BaseDataBindingAdapter<MaintenancePoint, ItemMaintenancePointBinding> {

    /**
     * True when the two-argument constructor is used; convert reads it on every bind.
     */
    private boolean isShowDelete = true;
    private Activity act;

    public MaintenancePointAdapter(Activity act, List<MaintenancePoint> data) {
        super(R.layout.item_maintenance_point, data);
        this.act = act;
    }

    public MaintenancePointAdapter(Activity act, List<MaintenancePoint> data, boolean isShowDelete) {
        super(R.layout.item_maintenance_point, data);
        this.act = act;
        this.isShowDelete = isShowDelete;
    }

    @Override
    protected void initHolder(BaseBindingViewHolder<ItemMaintenancePointBinding> holder) {
        super.initHolder(holder);
        // The delete view is registered even when it will be hidden, because visibility is decided
        // later in convert.
        holder.setNestView(holder.getBinding().tvDelete.getId());
    }

    @Override
    protected void convert(ItemMaintenancePointBinding binding, MaintenancePoint item) {
        binding.tvDelete.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        binding.tvPointCode.setText(item.number);
        binding.tvPointName.setText(item.name);
        // Only status 1 counts as qualified (合格). Every other value, 0 included, is shown as
        // having a problem (存在问题), in both text color and code background.
        if (item.status == 1) {
            binding.tvPointStatus.setText("合格");
            binding.tvPointStatus.setTextColor(act.getResources().getColor(R.color.color_2E9E63));
            binding.tvPointCode.setBackgroundResource(R.color.color_2E9E63);
        } else {
            binding.tvPointStatus.setText("存在问题");
            binding.tvPointStatus.setTextColor(act.getResources().getColor(R.color.color_E00505));
            binding.tvPointCode.setBackgroundResource(R.color.color_E00505);
        }
        // Any Bluetooth status other than 1 shows the warning icon and the failure string.
        if (item.bluetoothStatus != 1) {
            binding.ivBluetoothWarn.setVisibility(View.VISIBLE);
            binding.tvBluetoothStatus.setText(mContext.getString(R.string.common_bluetooth_failure));
            binding.tvBluetoothStatus.setTextColor(mContext.getResources().getColor(R.color.color_E96A0F));
        } else {
            binding.ivBluetoothWarn.setVisibility(View.GONE);
            binding.tvBluetoothStatus.setText(mContext.getString(R.string.common_bluetooth_normal));
            binding.tvBluetoothStatus.setTextColor(mContext.getResources().getColor(R.color.color_1F8EDA));
        }
        binding.maintenancePhoto.initPhotoView(act);
        binding.maintenancePhoto.setAllowModify(false);
        String imgUrls = item.imgUrls;
        // A null or empty imgUrls skips parsing; otherwise the string must be a JSON array that
        // fastjson can map onto LocalMedia.
        if (!TextUtils.isEmpty(imgUrls)) {
            List<LocalMedia> photos = JSONArray.parseArray(imgUrls, LocalMedia.class);
            binding.maintenancePhoto.selectPhoto(photos);
        }
        // 备注： is three characters, so the span from 0 to 3 greys only the label; a null remark
        // leaves the label alone.
        SpannableString spannableString = new SpannableString("备注：" + (item.remark == null ? "" : item.remark));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRemark.setText(spannableString);
    }

    /**
     * This takes effect on the next bind, so visible rows change only after the adapter is
     * notified.
     */
    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }
}
