/*
 * Wraps a non-empty path in a QiNiuImage, returning null for null or empty paths.
 */
package com.nordatec.shoot.glide;

public class GlideUtils {
    public static QiNiuImage getUrl(String path) {
        if (path != null && path.length() > 0) {
            return new QiNiuImage(path);
        }
        return null;
    }
}
