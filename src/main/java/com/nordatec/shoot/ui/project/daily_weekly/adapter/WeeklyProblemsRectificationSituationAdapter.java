/*
 * Displays the problem-rectification entries of a weekly report as read-only rows showing type,
 * content, creator, creation date, creator avatar and an optional picture. Only convert is
 * overridden, so these rows have no edit listeners and no edit mode.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.input_optimization.WeeklyReportInputOptimization;
import com.nordatec.shoot.databinding.ItemOtherBinding;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;

import java.util.List;

public class WeeklyProblemsRectificationSituationAdapter extends BaseDataBindingAdapter<WeeklyReportInputOptimization.ProblemsRectificationSituation, ItemOtherBinding> {

    public WeeklyProblemsRectificationSituationAdapter(int layoutResId, @Nullable List<WeeklyReportInputOptimization.ProblemsRectificationSituation> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemOtherBinding binding, WeeklyReportInputOptimization.ProblemsRectificationSituation item) {
        // typeName goes to tvType, and the entry's content goes to tvTitle.
        binding.tvType.setText(item.typeName);
        binding.tvTitle.setText(item.content);

        binding.tvName.setText(item.creatorName);
        // createdAt is parsed as yyyy-MM-dd and shown as yyyy/MM/dd. If createdAt is empty, the
        // time text is cleared.
        if (!TextUtils.isEmpty(item.createdAt)) {
            Long time = StringUtil.formatStringToTime(item.createdAt, "yyyy-MM-dd");
            binding.tvTime.setText(StringUtil.formatTimeToString(time, "yyyy/MM/dd"));
        } else {
            binding.tvTime.setText("");
        }

        // Both images load their small-file URL through ImageLoader.roundImage.
        PicBean avatar = item.avatar;
        if (avatar != null) {
            // The avatar uses corner radius 20 and the picture uses 8. A null avatar clears
            // ivCover.
            ImageLoader.roundImage(binding.ivCover, avatar.getFile_smail_url(), 20);
        } else {
            binding.ivCover.setImageDrawable(null);
        }

        // Unlike the avatar, a missing picture hides ivLeft entirely instead of only clearing its
        // image.
        if (item.pictureUrl != null) {
            ImageLoader.roundImage(binding.ivLeft, item.pictureUrl.getFile_smail_url(), 8);
            binding.ivLeft.setVisibility(View.VISIBLE);
        } else {
            binding.ivLeft.setVisibility(View.GONE);
        }
    }
}
