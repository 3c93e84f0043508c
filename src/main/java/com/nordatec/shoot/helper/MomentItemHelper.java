/*
 * Wraps the data-binding layout of a single moment item. It gives the photo list and comment list
 * vertical linear layout managers once at construction. Chained setters then fill in the text
 * fields, attach adapters and load the avatar with Glide.
 */
package com.nordatec.shoot.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nordatec.shoot.databinding.ItemMomentBinding;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.ui.discover.MomentCommentAdapter;
import com.nordatec.shoot.ui.discover.MomentPhotoAdapter;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;

public class MomentItemHelper {

    private ItemMomentBinding layoutItemMoment;

    /**
     * The layout managers are set here, so adapters set later through setPhotoList and
     * setCommentList can lay out their rows.
     */
    public MomentItemHelper(Context context, ItemMomentBinding layoutItemMoment) {
        this.layoutItemMoment = layoutItemMoment;

        layoutItemMoment.rvItemMomentPic.setLayoutManager(new LinearLayoutManager(context));
        layoutItemMoment.rvItemMomentComment.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Each call replaces the adapter on the photo list.
     */
    public MomentItemHelper setPhotoList(MomentPhotoAdapter adapter) {
        layoutItemMoment.rvItemMomentPic.setAdapter(adapter);
        return this;
    }

    public MomentItemHelper setCommentList(MomentCommentAdapter adapter) {
        layoutItemMoment.rvItemMomentComment.setAdapter(adapter);
        return this;
    }

    public MomentItemHelper setName(String name) {
        layoutItemMoment.tvItemMomentName.setText(name);
        return this;
    }

    public MomentItemHelper setContent(String content) {
        layoutItemMoment.tvItemMomentContent.setText(content);
        return this;
    }

    public MomentItemHelper setAddress(String addr) {
        layoutItemMoment.tvItemMomentAddr.setText(addr);
        return this;
    }

    public MomentItemHelper setDate(String date) {
        layoutItemMoment.tvItemMomentDate.setText(date);
        return this;
    }

    /**
     * Glide is given the image view's own context. The path is converted the same way as the cover
     * image, and the transformed result is cached on disk.
     */
    public MomentItemHelper setAvatar(String localPath) {
        Glide.with(layoutItemMoment.ivItemMomentAvatar.getContext())
                .load(GlideUtils.getUrl(FileUtils.getLoadUrl(localPath)))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_AVATAR))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_AVATAR))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(layoutItemMoment.ivItemMomentAvatar);
        return this;
    }

}
