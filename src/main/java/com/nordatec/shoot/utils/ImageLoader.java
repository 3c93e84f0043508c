/*
 * Loads images into ImageView targets with Glide, in plain and rounded-corner variants. Each url
 * overload passes the string through FileUtils.getLoadUrl and then GlideUtils.getUrl. The
 * local-path overload uses only FileUtils.getLoadUrl, and the resource overload loads the id
 * directly. All but the resource overload share the same photo placeholder and error drawables
 * from ViewUtil. All six turn off Glide's animation, so a reused view swaps images without a fade.
 * The overloads differ mainly in how they treat an empty url or a detached fragment.
 */
package com.nordatec.shoot.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.glide.GlideUtils;

/**
 * 图片加载
 */

public class ImageLoader {

    public static void imageUrlLoader(ImageView imageView, String url) {
        Glide
                .with(imageView.getContext())
                .load(GlideUtils.getUrl(FileUtils.getLoadUrl(url)))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Unlike imageUrlLoader, a null or empty url returns at once, so no request is made and the
     * view keeps whatever image it already shows.
     */
    public static void imageProjectExterUrlLoader(ImageView imageView, String url) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        Glide
                .with(imageView.getContext())
                .load(GlideUtils.getUrl(FileUtils.getLoadUrl(url)))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .dontAnimate()
                .into(imageView);
    }

    public static void imageLocalPathLoader(ImageView imageView, String localPath) {
        Glide
                .with(imageView.getContext())
                .load(FileUtils.getLoadUrl(localPath))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .dontAnimate()
                .into(imageView);
    }


    public static void roundImage(ImageView view, String url, int roundingPx) {
        // A null or empty url shows the fixed mipmap image directly and starts no Glide request.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.mipmap.img_big);
        } else
            Glide.with(view.getContext())
                    .load(GlideUtils.getUrl(FileUtils.getLoadUrl(url)))
                    .bitmapTransform(new GlideRoundTransformation(view.getContext(), roundingPx))
                    .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                    .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                    .dontAnimate()
                    .into(view);
    }

    public static void roundImage(Fragment fragment, ImageView view, String url, int roundingPx) {
        // Loads only while the fragment is attached to an activity that is not destroyed;
        // otherwise the call does nothing. The request is still bound to the view's context, not
        // to the fragment.
        if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
            Glide.with(view.getContext())
                    .load(GlideUtils.getUrl(FileUtils.getLoadUrl(url)))
                    .bitmapTransform(new GlideRoundTransformation(view.getContext(), roundingPx))
                    .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                    .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                    .dontAnimate()
                    .into(view);
        }
    }

    /**
     * Loads a drawable resource id with the same rounding, but sets no placeholder or error
     * drawable.
     */
    public static void roundImage(ImageView view,int res, int roundingPx) {
            Glide.with(view.getContext())
                    .load(res)
                    .bitmapTransform(new GlideRoundTransformation(view.getContext(), roundingPx))
                    .dontAnimate()
                    .into(view);
    }

}
