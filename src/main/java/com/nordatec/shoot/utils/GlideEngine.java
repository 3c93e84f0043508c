/*
 * Gives the picture selector library a Glide-based ImageEngine that is created once and reused by
 * every caller of createGlideEngine. loadImage chooses how to hand the string to Glide from its
 * scheme.
 */
package com.nordatec.shoot.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片选择器使用的 Glide 图片加载
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Creates the shared instance lazily; the inner check keeps two threads that both saw null
     * from creating two.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (url != null && url.startsWith("content://")) {
            Glide.with(context).load(Uri.parse(url)).diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
        } else {
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
        }
    }
}
