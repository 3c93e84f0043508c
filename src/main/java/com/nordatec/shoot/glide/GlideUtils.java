package com.nordatec.shoot.glide;

public class GlideUtils {
    /**
     * Returns null for a null or empty path.
     */
    public static QiNiuImage getUrl(String path) {
        if (path != null && path.length() > 0) {
            QiNiuImage qiNiuImage = new QiNiuImage(path);
            return qiNiuImage;
        }
        return null;
    }
}
