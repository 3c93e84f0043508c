/*
 * Binds one selectable billing entry per row: type label, title, creator, a reformatted creation
 * date, a rounded avatar, an optional rounded thumbnail, and a card background that marks the
 * selected entry. Every optional field is reset in its else branch because row views are reused,
 * so a row without data must not keep the previous item's text or images.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.databinding.ItemChooseBillingBinding;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;

import java.util.List;

public class ChooseBillingAdapter extends BaseDataBindingAdapter<ChooseBillingEntity, ItemChooseBillingBinding> {
    public ChooseBillingAdapter(int layoutResId, List<ChooseBillingEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemChooseBillingBinding binding, ChooseBillingEntity item) {
        String typeName = item.getTypeName();
        if (!TextUtils.isEmpty(typeName)){
            binding.tvType.setText(typeName);
        } else {
            binding.tvType.setText("");
        }
        binding.tvTitle.setText(item.getTitles());
        binding.tvName.setText(item.getCreatorName());
        if(!TextUtils.isEmpty(item.getCreatedAt())){
            // createdAt is parsed as yyyy-MM-dd and shown as yyyy/MM/dd, so only the separators
            // change. The time is cleared when createdAt is empty.
            String time = StringUtil.formatTimeToString(StringUtil.formatStringToTime(item.getCreatedAt(), "yyyy-MM-dd"), "yyyy/MM/dd");
            binding.tvTime.setText(time);
        } else {
            binding.tvTime.setText("");
        }
        PicBean avatar = item.getAvatar();
        if (avatar != null) {
            ImageLoader.roundImage(binding.ivCover, avatar.getFile_smail_url(), 20);
        } else {
            binding.ivCover.setImageDrawable(null);
        }
        // Without a picture the thumbnail is set to GONE, so it takes no room in the row. With a
        // picture it is loaded and made visible again, which a reused row needs after it was
        // hidden.
        if (item.getPictureUrl() != null) {
            ImageLoader.roundImage(binding.ivLeft, item.getPictureUrl().getFile_smail_url(), 8);
            binding.ivLeft.setVisibility(View.VISIBLE);
        } else {
            binding.ivLeft.setVisibility(View.GONE);
        }
        //设置选择器
        if (item.isSelect()) {
            // Selection lives only in the item's isSelect flag, which this adapter reads but never
            // writes. To change the highlighted row, the caller must update the flags and rebind.
            binding.vBg.setBackgroundResource(R.drawable.shape_card_view_background);
        } else {
            binding.vBg.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
