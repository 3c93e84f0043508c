/*
 * Scales a bitmap uniformly with a Matrix.
 */
package com.nordatec.shoot.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 位图工具
 */
public class BitmapUtil {

    /**
     * 按比例缩放位图，返回新位图（比例为 1 或无效时返回原图）
     */
    public static Bitmap zoomImage(Bitmap bitmap, float scale) {
        // Null, zero, negative or 1 returns the input itself, not a copy; otherwise scale 0.5 on
        // 200x100 gives a new filtered 100x50 bitmap.
        if (bitmap == null || scale <= 0 || scale == 1f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
