/*
 * NineGridImageView adapter for string image addresses. onDisplayImage passes each address through
 * FileUtils.getLoadUrl and GlideUtils.getUrl and loads the result with Glide. onItemImageClick
 * forwards a tap to the photo listener, together with the row position set before binding.
 */
package com.nordatec.shoot.views.nine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.ui.discover.MomentPhotoAdapter;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;

import java.util.List;

/**
 * 九宫格显示小图；点击时把原图地址列表交给监听器（没有原图时用小图），并带上所在行的位置
 */
public class MyPhotoNineGridViewAdapter extends NineGridImageViewAdapter<String> {
    private final MomentPhotoAdapter.OnPhotoChoiceListener mPhotoListener;
    private int mParentPosition;
    private List<String> mBigPictureUrls;

    public MyPhotoNineGridViewAdapter(MomentPhotoAdapter.OnPhotoChoiceListener photoListener) {
        this.mPhotoListener = photoListener;
    }

    /**
     * 网格所在行的位置，每次绑定行时设置
     */
    public void setParentPosition(int position) {
        mParentPosition = position;
    }

    /**
     * 与网格中小图一一对应的原图地址
     */
    public void setBigPictureUrls(List<String> urls) {
        mBigPictureUrls = urls;
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, String photo) {
        // dontAnimate skips Glide's crossfade, so the loaded image replaces the placeholder
        // directly.
        Glide.with(context).load(GlideUtils.getUrl(FileUtils.getLoadUrl(photo)))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO)).error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .dontAnimate().into(imageView);
    }

    @Override
    protected void onItemImageClick(Context context, int index, List<String> list) {
        if (mPhotoListener == null) {
            return;
        }
        // The full-size list is used only when it has exactly as many entries as the grid, so
        // index points at the same picture in both lists; otherwise the grid's own list is passed.
        // The first listener argument is always null.
        List<String> urls = mBigPictureUrls != null && mBigPictureUrls.size() == list.size() ? mBigPictureUrls : list;
        mPhotoListener.onPhotoChoice(null, mParentPosition, index, urls, urls.get(index));
    }
}
