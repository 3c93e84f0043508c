/*
 * Binds maintenance status records from a server response to history rows. Each row shows date,
 * point code and name, inspection status, Bluetooth status, personnel, unit, photos and a remark.
 * Attached PicBean entries are turned into LocalMedia so the read-only photo view can display
 * them.
 */
package com.nordatec.shoot.ui.project.equipment_manage.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.MaintenanceStatusRecordRespond;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.databinding.ItemMaintenancePointRecordBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MaintenancePointRecordAdapter extends BaseDataBindingAdapter<MaintenanceStatusRecordRespond.ArrayBean, ItemMaintenancePointRecordBinding> {

    private Activity act;

    public MaintenancePointRecordAdapter(Activity act, List<MaintenanceStatusRecordRespond.ArrayBean> data) {
        super(R.layout.item_maintenance_point_record, data);
        this.act = act;
    }

    @Override
    protected void convert(ItemMaintenancePointRecordBinding binding, MaintenanceStatusRecordRespond.ArrayBean item) {
        binding.tvDate.setText(item.createdAt);
        binding.tvPointCode.setText(String.valueOf(item.number));
        binding.tvPointName.setText(item.locationName);
        // Status 0 greys the code background and clears the status text. Status 1 is
        // qualified; anything else is shown as a problem.
        if (item.status == 0) {
            binding.tvPointStatus.setText("");
            binding.tvPointCode.setBackgroundResource(R.color.color_grey_999999);
        } else if (item.status == 1) {
            binding.tvPointStatus.setText("合格");
            binding.tvPointStatus.setTextColor(act.getResources().getColor(R.color.color_2E9E63));
            binding.tvPointCode.setBackgroundResource(R.color.color_2E9E63);
        } else {
            binding.tvPointStatus.setText("存在问题");
            binding.tvPointStatus.setTextColor(act.getResources().getColor(R.color.color_E00505));
            binding.tvPointCode.setBackgroundResource(R.color.color_E00505);
        }
        // Bluetooth status 1 reads 正常 (normal); any other value reads 蓝牙故障 (Bluetooth fault).
        if (item.bluetoothStatus == 1) {
            binding.tvBluetoothStatus.setText("正常");
            binding.tvBluetoothStatus.setTextColor(act.getResources().getColor(R.color.color_1F8EDA));
        } else {
            binding.tvBluetoothStatus.setText("蓝牙故障");
            binding.tvBluetoothStatus.setTextColor(act.getResources().getColor(R.color.color_E96A0F));
        }
        binding.tvMaintenancePersonnel.setText(item.creatorName);
        binding.tvMaintenanceUnit.setText(item.maintenanceUnit);
        // initPhotoView and setAllowModify run on every bind, before any photos are passed in.
        binding.maintenancePhoto.initPhotoView(act);
        binding.maintenancePhoto.setAllowModify(false);
        List<PicBean> attachments = item.pictureUrls;
        // A null picture list skips conversion, while an empty list still passes an empty list to
        // selectPhoto.
        if (attachments != null) {
            ArrayList<LocalMedia> localMedias = new ArrayList<>();
            for (PicBean media : attachments) {
                // Each picture is tagged image/jpeg, keeps its file key as the upload key, and
                // uses the small-file URL as its path.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setMimeType("image/jpeg");
                localMedia.setUpLoadKey(media.getFile_key());
                localMedia.setPath(media.getFile_smail_url());
                localMedias.add(localMedia);
            }
            binding.maintenancePhoto.selectPhoto(localMedias);
        }
        // The label is three characters, so span 0 to 3 colors only the label #666666; a null
        // remark shows the label alone.
        SpannableString spannableString = new SpannableString("备注：" + (item.remark == null ? "" : item.remark));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRemark.setText(spannableString);
    }
}
