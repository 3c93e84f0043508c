/*
 * Binds maintenance status records to question rows. Each row shows point number and name,
 * Bluetooth status, check result, date, read-only photos and a greyed remark label. Picture
 * entries are converted to LocalMedia before being handed to the photo view.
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
import com.nordatec.shoot.databinding.ItemMaintenanceQuestionsBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceQuestionsAdapter extends BaseDataBindingAdapter<MaintenanceStatusRecordRespond.ArrayBean, ItemMaintenanceQuestionsBinding> {

    private final Activity act;

    public MaintenanceQuestionsAdapter(Activity act, List<MaintenanceStatusRecordRespond.ArrayBean> data) {
        super(R.layout.item_maintenance_questions, data);
        this.act = act;
    }

    @Override
    protected void convert(ItemMaintenanceQuestionsBinding binding, MaintenanceStatusRecordRespond.ArrayBean item) {
        binding.tvPoint.setText(String.valueOf(item.number));
        binding.tvPonitName.setText(item.locationName);
        // Bluetooth status 1 shows the normal text; any other value shows the Bluetooth fault
        // text.
        if (item.bluetoothStatus == 1) {
            binding.tvBluetoothStatus.setText("正常");
            binding.tvBluetoothStatus.setTextColor(act.getResources().getColor(R.color.color_1F8EDA));
        } else {
            binding.tvBluetoothStatus.setText("蓝牙故障");
            binding.tvBluetoothStatus.setTextColor(act.getResources().getColor(R.color.color_E96A0F));
        }
        // Here only status 2 marks a problem, and every other value, 0 and 1 included, shows as
        // qualified. MaintenancePointRecordAdapter maps the same bean type differently.
        if (item.status == 2) {
            binding.tvPoint.setBackgroundResource(R.color.color_E00505);
            binding.tvQuestion.setText(act.getString(R.string.common_problem));
            binding.tvQuestion.setTextColor(act.getResources().getColor(R.color.color_E00505));
        } else {
            binding.tvPoint.setBackgroundResource(R.color.color_2E9E63);
            binding.tvQuestion.setText(act.getString(R.string.common_qualified_2));
            binding.tvQuestion.setTextColor(act.getResources().getColor(R.color.color_2E9E63));
        }
        binding.tvDate.setText(item.createdAt);
        binding.maintenancePhoto.initPhotoView(act);
        binding.maintenancePhoto.setAllowModify(false);
        List<PicBean> attachments = item.pictureUrls;
        // Null pictureUrls skips conversion. Each entry becomes an image/jpeg LocalMedia keyed by
        // its file key, with the small-file URL as its path.
        if (attachments != null) {
            ArrayList<LocalMedia> localMedias = new ArrayList<>();
            for (PicBean media : attachments) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setMimeType("image/jpeg");
                localMedia.setUpLoadKey(media.getFile_key());
                localMedia.setPath(media.getFile_smail_url());
                localMedias.add(localMedia);
            }
            binding.maintenancePhoto.selectPhoto(localMedias);
        }
        // The label 备注： has three characters, so span 0 to 3 greys only the label; a null remark
        // adds an empty string after it.
        SpannableString spannableString = new SpannableString("备注：" + (item.remark == null ? "" : item.remark));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRemark.setText(spannableString);
    }

}
