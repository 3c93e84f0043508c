/*
 * Static helpers that load an image into an ImageView through Glide, each choosing its own
 * placeholder, error drawable and, for some, a rounded-corner transform. Every request is bound to
 * the view's context through Glide.with.
 */
package com.nordatec.shoot.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.glide.GlideUtils;

public class ImageLoad {
    /**
     * The same default background serves as both placeholder and error image.
     */
    public static void imageUrlHomePage(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .load(url)
                .placeholder(R.mipmap.img_default_bg)
                .error(ContextCompat.getDrawable(iv.getContext(), R.mipmap.img_default_bg))
                .into(iv);
    }

    /**
     * Sets an error drawable but no placeholder.
     */
    public static void imageUrl(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .load(url)
                .error(ContextCompat.getDrawable(iv.getContext(), R.drawable.nim_default_img))
                .into(iv);
    }

    public static void imageRoundUrl(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .load(GlideUtils.getUrl(FileUtils.getLoadUrl(url)))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .dontAnimate()
                .bitmapTransform(new GlideRoundTransformation(iv.getContext(), CommonUtil.dp2px(42)))
                .into(iv);
    }

    public static void imageResource(ImageView iv, int resourceId) {
        Glide.with(iv.getContext())
                .load(resourceId)
                .error(ContextCompat.getDrawable(iv.getContext(), R.drawable.nim_default_img))
                .into(iv);
    }

    public static void imageAvatarUrl(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .load(url)
                .placeholder(R.mipmap.avatar_default)
                .error(ContextCompat.getDrawable(iv.getContext(), R.mipmap.avatar_default))
                .bitmapTransform(new GlideRoundTransformation(iv.getContext(), CommonUtil.dp2px(28)))
                .into(iv);
    }

    public static void imagePhoto(ImageView iv, String url) {
        // TextUtils.isEmpty is true for null or "", so no request starts and the view keeps what
        // it already shows.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(iv.getContext())
                .load(FileUtils.getLoadUrl(url))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .dontAnimate()
                .into(iv);
    }
}
