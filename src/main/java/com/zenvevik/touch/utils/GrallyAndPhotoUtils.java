/*
 * Decodes an image file at reduced size. It first reads only the bounds, then decodes with a
 * power-of-two sample size chosen so the long side fits maxSize.
 */
package com.zenvevik.touch.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片工具
 */
public class GrallyAndPhotoUtils {

    /**
     * 按比例缩小解码图片，使长边不超过 maxSize（按 2 的幂取样）。
     *
     * @return 解码后的图片；路径为空或无法解码时返回 null
     */
    public static Bitmap decodeBitmapInScale(String path, int maxSize) {
        if (path == null || path.length() == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Example: with a long side of 4000 and maxSize 1000, the loop tries 4000, then 2000, then
        // 1000, and stops at sample size 4. A maxSize of zero or less keeps sample size 1.
        while (maxSize > 0 && longSide / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
