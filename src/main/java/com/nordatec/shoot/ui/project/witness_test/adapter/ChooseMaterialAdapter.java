/*
 * Binds one material record to each list row, filling the title, creator name, a reformatted
 * creation date, a rounded avatar, an optional first picture and a selection highlight. The base
 * data-binding adapter calls convert for each bound row, and the avatar, picture and background
 * are set on both branches of their checks so that a recycled row does not keep the previous
 * item's state.
 */
package com.nordatec.shoot.ui.project.witness_test.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.databinding.ItemMaterialRecordBinding;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;

import java.util.List;

public class ChooseMaterialAdapter extends BaseDataBindingAdapter<ChooseMaterialEntity, ItemMaterialRecordBinding> {

    public ChooseMaterialAdapter(int layoutResId,
                                 List<ChooseMaterialEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemMaterialRecordBinding dataBinding, ChooseMaterialEntity item) {
        dataBinding.tvTitle.setText(item.getContent());
        dataBinding.tvName.setText(item.getCreatorName());
        // The date is only rewritten when present. It is parsed with the dash pattern and printed
        // with the slash pattern, so only the separators change.
        if (!TextUtils.isEmpty(item.getCreatedAt())) {
            dataBinding.tvTime.setText(StringUtil.formatTimeToString(StringUtil.formatStringToTime(item.getCreatedAt(), "yyyy-MM-dd"), "yyyy/MM/dd"));
        }
        PicBean avatar = item.getAvatar();
        if (avatar != null) {
            // The avatar uses the small-image URL with a corner radius of 20, while the picture
            // below uses 8.
            ImageLoader.roundImage(dataBinding.ivCover, avatar.getFile_smail_url(), 20);
        } else {
            // Clearing the drawable stops a recycled row from showing another record's avatar.
            dataBinding.ivCover.setImageDrawable(null);
        }


        // Only the first picture URL is shown. A null or empty list hides the view with GONE, so
        // it takes no layout space.
        if (item.getPictureUrls() != null && item.getPictureUrls().size() > 0) {
            ImageLoader.roundImage(dataBinding.ivLeft, item.getPictureUrls().get(0).getFile_smail_url(), 8);
            dataBinding.ivLeft.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivLeft.setVisibility(View.GONE);
        }
        // The selection flag picks the card background shape, and anything unselected falls back
        // to transparent.
        if (item.isSelect()) {
            dataBinding.vBg.setBackgroundResource(R.drawable.shape_card_view_background);
        } else {
            dataBinding.vBg.setBackgroundColor(Color.TRANSPARENT);
        }
    }

}
