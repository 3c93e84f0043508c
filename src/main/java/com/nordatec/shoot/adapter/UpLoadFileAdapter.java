/*
 * Shows each UpLoadFile as its file name plus an icon chosen from its suffix.
 */
package com.nordatec.shoot.adapter;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.databinding.ItemUploadFileBinding;

import java.util.List;

public class UpLoadFileAdapter extends BaseDataBindingAdapter<UpLoadFile, ItemUploadFileBinding> {


    public UpLoadFileAdapter(int layoutResId, List<UpLoadFile> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemUploadFileBinding binding, UpLoadFile item) {
        binding.tvFileName.setText(item.getFileName());
        // Matching is exact and case-sensitive, so ".PNG" or ".jpeg" get the file icon; a null
        // suffix throws in the String switch.
        switch (item.getSuffix()){
            case ".png":
            case ".jpg":
                binding.ivType.setImageResource( R.mipmap.icon_add_image);
                break;
                default:
                    binding.ivType.setImageResource( R.mipmap.icon_add_file);
                    break;
        }
    }
}
