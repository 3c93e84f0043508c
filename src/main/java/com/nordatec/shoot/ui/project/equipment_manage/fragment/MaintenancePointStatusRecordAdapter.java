/*
 * Binds one point status record per row: date, point number and location, a status label with
 * matching colours, a bluetooth status line, the staff name and unit, a read-only photo strip and
 * a remark. The Activity passed in supplies colour resources and initialises the photo view, so it
 * must be non-null whenever rows bind. Pictures from the record become LocalMedia entries before
 * they reach the photo widget.
 */
package com.nordatec.shoot.ui.project.equipment_manage.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.MaintenanceStatusRecordRespond;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.databinding.ItemMaintenancePointStatusRecordBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MaintenancePointStatusRecordAdapter extends BaseDataBindingAdapter<MaintenanceStatusRecordRespond.ArrayBean, ItemMaintenancePointStatusRecordBinding> {
    /**
     * Used for getResources in convert and for initPhotoView; it is set once in the constructor.
     */
    private Activity act;

    public MaintenancePointStatusRecordAdapter(Activity act, List<MaintenanceStatusRecordRespond.ArrayBean> data) {
        super(R.layout.item_maintenance_point_status_record, data);
        this.act = act;
    }

    @Override
    protected void initHolder(BaseBindingViewHolder<ItemMaintenancePointStatusRecordBinding> holder) {
        super.initHolder(holder);
        // Registers the record text view by the id read from the holder's binding rather than by a
        // layout id constant.
        holder.setNestView(holder.getBinding().tvRecord.getId());

    }

    @Override
    protected void convert(ItemMaintenancePointStatusRecordBinding binding, MaintenanceStatusRecordRespond.ArrayBean item) {
        binding.tvDate.setText(item.createdAt);
        // String.valueOf turns number into text, so setText receives characters rather than a
        // numeric resource id.
        binding.tvPointCode.setText(String.valueOf(item.number));
        binding.tvPointName.setText(item.locationName);
        // Status 0 greys the code and clears the status text.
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
        // Only bluetoothStatus 1 counts as normal; 0 or any other value shows the fault text in
        // its own colour.
        if (item.bluetoothStatus == 1) {
            binding.tvBluetoothStatus.setText("正常");
            binding.tvBluetoothStatus.setTextColor(act.getResources().getColor(R.color.color_1F8EDA));
        } else {
            binding.tvBluetoothStatus.setText("蓝牙故障");
            binding.tvBluetoothStatus.setTextColor(act.getResources().getColor(R.color.color_E96A0F));
        }
        binding.tvMaintenancePersonnel.setText(item.creatorName);
        binding.tvMaintenanceUnit.setText(item.maintenanceUnit);


        // The photo view is initialised and made read-only on every bind because the holder may be
        // reused for another record.
        binding.maintenancePhoto.initPhotoView(act);
        binding.maintenancePhoto.setAllowModify(false);
        List<PicBean> pictureUrls = item.pictureUrls;
        ArrayList<LocalMedia> localMedia;
        // Each PicBean becomes a LocalMedia with a JPEG mime type, its upload key, and the
        // small-image URL as path; an empty list passes an empty selection.
        if(pictureUrls!=null){
            localMedia = new ArrayList<>();
            for(PicBean picBean:pictureUrls){
                LocalMedia mdia = new LocalMedia();
                mdia.setMimeType("image/jpeg");
                mdia.setUpLoadKey(picBean.getFile_key());
                mdia.setPath(picBean.getFile_smail_url());
                localMedia.add(mdia);
            }
            binding.maintenancePhoto.selectPhoto(localMedia);
        }

        // The span covers indices 0 to 3, exactly the three-character label, so only the label
        // takes the #666666 colour while the remark keeps the view's default; a null remark leaves
        // just the label.
        SpannableString string = new SpannableString("备注：" + (item.remark == null ? "" : item.remark));
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRemark.setText(string);


    }
}
