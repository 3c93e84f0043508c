/* Stand-in for PictureSelector ImageEngine (not served): the loader the picture screens here use. */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载引擎，由应用实现（如 Glide）。
 */
public interface ImageEngine {

    /** 把 url（网络地址、文件路径或 content:// 地址）的图片显示到 imageView */
    void loadImage(Context context, String url, ImageView imageView);
}
