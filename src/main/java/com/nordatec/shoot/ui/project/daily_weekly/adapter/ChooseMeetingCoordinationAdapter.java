/*
 * Binds one meeting-coordination entry per row: title, creator, a creation date converted between
 * formats, a rounded avatar and a card background that marks the selected entry. It follows the
 * billing chooser's logic, but has no type label and no thumbnail.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.databinding.ItemChooseMeetingCoordinationBinding;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;

import java.util.List;

/**
 * 选择会议协调adapter
 */
public class ChooseMeetingCoordinationAdapter extends BaseDataBindingAdapter<ChooseMeetingEntity, ItemChooseMeetingCoordinationBinding> {
    public ChooseMeetingCoordinationAdapter(int layoutResId, List<ChooseMeetingEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemChooseMeetingCoordinationBinding binding, ChooseMeetingEntity item) {
        binding.tvTitle.setText(item.getTitles());
        binding.tvName.setText(item.getCreatorName());
        if(!TextUtils.isEmpty(item.getCreatedAt())){
            // Read as yyyy-MM-dd and shown as yyyy/MM/dd. tvTime is cleared when createdAt is
            // empty.
            String time = StringUtil.formatTimeToString(StringUtil.formatStringToTime(item.getCreatedAt(), "yyyy-MM-dd"), "yyyy/MM/dd");
            binding.tvTime.setText(time);
        } else {
            binding.tvTime.setText("");
        }

        // With no avatar the image is set to null, so a reused row does not show the previous
        // entry's picture.
        PicBean avatar = item.getAvatar();
        if (avatar != null) {
            ImageLoader.roundImage(binding.ivCover, avatar.getFile_smail_url(), 20);
        } else {
            binding.ivCover.setImageDrawable(null);
        }
        // isSelect is only read here. The background switches between the card drawable and
        // transparent, so the row must be rebound after the flag changes.
        if (item.isSelect()) {
            binding.vBg.setBackgroundResource(R.drawable.shape_card_view_background);
        } else {
            binding.vBg.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
