/*
 * Renders one related-issue card per entity. It fills in the type, title, content, creator and
 * date, loads the avatar and the first picture as rounded images, shows a label chosen by
 * workType, and highlights the card when the entity is selected.
 */
package com.nordatec.shoot.ui.project.relation_sheet.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.databinding.ItemRelatedIssuesRecordBinding;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;

import java.util.List;

public class ChooseRelatedIssuesAdapter extends BaseDataBindingAdapter<ChooseRelatedIssuesEntity, ItemRelatedIssuesRecordBinding> {

    public ChooseRelatedIssuesAdapter(int dataLayoutResource, List<ChooseRelatedIssuesEntity> data) {
        super(dataLayoutResource, data);
    }
    @Override
    protected void convert(ItemRelatedIssuesRecordBinding binding, ChooseRelatedIssuesEntity item) {

        String patrolTypeName = item.getPatrolTypeName();
        // When the patrol type name is empty, tvType is left untouched rather than cleared.
        if (!TextUtils.isEmpty(patrolTypeName)) {
                binding.tvType.setText(patrolTypeName);
        }
        binding.tvTitle.setText(item.getContent());
        binding.tvContent.setText(item.getTitles());
        binding.tvName.setText(item.getCreatorName());

        if (!TextUtils.isEmpty(item.getCreatedAt())) {
            // The createdAt string is parsed with its date-only pattern and formatted again, so
            // dashes become slashes. This runs only when createdAt is non-empty.
            long time = StringUtil.formatStringToTime(item.getCreatedAt(), "yyyy-MM-dd");
            binding.tvTime.setText(StringUtil.formatTimeToString(time, "yyyy/MM/dd"));
        }
        // The image is cleared when there is no avatar, so a recycled row doesn't show the
        // previous item's picture.
        if (item.getAvatar() != null) {
            ImageLoader.roundImage(binding.ivCover, item.getAvatar().getFile_smail_url(),20);
        } else {
            binding.ivCover.setImageDrawable(null);
        }

        /** 图片加载 */
        List<PicBean> pictureUrls = item.getPictureUrls();
        // Only the first picture is shown as a thumbnail, and the view is hidden when the list is
        // null or empty.
        if (pictureUrls != null && pictureUrls.size() > 0) {
            ImageLoader.roundImage(binding.ivLeft,pictureUrls.get(0).getFile_smail_url(),8);
            binding.ivLeft.setVisibility(View.VISIBLE);
        } else {
            binding.ivLeft.setVisibility(View.GONE);
        }

        // Only workType 1, 2 and 3 show a label, and any other value hides it.
        switch (item.getWorkType()) {
            case 1:
                binding.tvTypeLabel.setVisibility(View.VISIBLE);
                binding.tvTypeLabel.setText("｜巡视类型");
                break;
            case 2:
                binding.tvTypeLabel.setVisibility(View.VISIBLE);
                binding.tvTypeLabel.setText("旁站问题");
                break;
            case 3:
                binding.tvTypeLabel.setVisibility(View.VISIBLE);
                binding.tvTypeLabel.setText("验收内容");
                break;
            default:
                binding.tvTypeLabel.setVisibility(View.GONE);
        }
        // Selected cards get the card background drawable and all others are set to transparent,
        // so both states are written on every bind.
        if (item.isSelect()) {
            binding.vBg.setBackgroundResource(R.drawable.shape_card_view_background);
        }else {
            binding.vBg.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
