/*
 * Glide transformation that redraws a bitmap with rounded corners of a fixed pixel radius.
 * transform paints the source through a shader into a same-sized ARGB_8888 bitmap, and getId gives
 * Glide a cache key that differs for each radius.
 */
package com.nordatec.shoot.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角变换
 */
public class GlideRoundTransformation extends BitmapTransformation {
    private final float mRadius;

    /**
     * @param radius 圆角半径 px
     */
    public GlideRoundTransformation(Context context, int radius) {
        super(context);
        mRadius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        // The output keeps the source size; outWidth and outHeight are not used.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Reuses a bitmap of this size from Glide's pool when one is available, otherwise
        // allocates a new one.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP tiling is enough because the rectangle matches the bitmap exactly; the shader
        // fills the rounded shape and leaves the corners out.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The radius is part of the key, so for example radius 8 and radius 12 results are cached
        // separately.
        return getClass().getName() + Math.round(mRadius);
    }
}
