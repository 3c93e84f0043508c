/*
 * Binds the read-only "other" entries of a daily report: type, content, creator, date, a rounded
 * avatar and an optional thumbnail. It has no listeners or edit state, and each view is set or
 * reset on every bind.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import android.text.TextUtils;
import android.view.View;

import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.input_optimization.DailyReportInputOptimization;
import com.nordatec.shoot.databinding.ItemOtherBinding;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;

import java.util.List;

/**
 * 日报其他Adapter
 */
public class DailyOtherAdapter extends BaseDataBindingAdapter<DailyReportInputOptimization.Other, ItemOtherBinding> {
    public DailyOtherAdapter(int layoutResId, List<DailyReportInputOptimization.Other> data) {
        super(layoutResId, data);
    }

    /**
     * Display-only row showing type, content, creator and a date. The date is converted from
     * yyyy-MM-dd to yyyy/MM/dd and cleared when createdAt is empty.
     */
    @Override
    protected void convert(ItemOtherBinding binding, DailyReportInputOptimization.Other item) {
        binding.tvType.setText(item.typeName);
        binding.tvTitle.setText(item.content);
        binding.tvName.setText(item.creatorName);
        if(!TextUtils.isEmpty(item.createdAt)){
            String time = StringUtil.formatTimeToString(StringUtil.formatStringToTime(item.createdAt, "yyyy-MM-dd"), "yyyy/MM/dd");
            binding.tvTime.setText(time);
        } else {
            binding.tvTime.setText("");
        }
        // A missing avatar clears the image, so a reused row does not keep the previous entry's
        // picture.
        PicBean avatar = item.avatar;
        if (avatar != null) {
            ImageLoader.roundImage(binding.ivCover, avatar.getFile_smail_url(), 20);
        } else {
            binding.ivCover.setImageDrawable(null);
        }
        // Without a picture the thumbnail is GONE, so it takes no room. With a picture it is
        // loaded and made visible again, which a reused row needs after being hidden.
        if (item.pictureUrl != null) {
            ImageLoader.roundImage(binding.ivLeft, item.pictureUrl.getFile_smail_url(), 8);
            binding.ivLeft.setVisibility(View.VISIBLE);
        } else {
            binding.ivLeft.setVisibility(View.GONE);
        }
    }

}
