/*
 * Overrides only the cache key; the inherited GlideUrl behaviour still fetches the complete URL.
 */
package com.nordatec.shoot.glide;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 云存储图片地址。按网络地址加载，但缓存键去掉查询串（签名、过期时间等），
 * 同一张图换了签名也能命中缓存。
 */
public class QiNiuImage extends GlideUrl {
    private final String mUrl;

    public QiNiuImage(String url) {
        super(url);
        mUrl = url;
    }

    @Override
    public String getCacheKey() {
        // 'a/b.jpg?t=1' keys as 'a/b.jpg'; a URL with no '?' is its own key.
        int index = mUrl.indexOf('?');
        return index >= 0 ? mUrl.substring(0, index) : mUrl;
    }
}
