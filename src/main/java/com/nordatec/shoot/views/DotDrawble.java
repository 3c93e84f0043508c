/*
 * Drawable that paints a filled, anti-aliased dot, red by default with a radius of 11 px. Its
 * intrinsic size and its bounds are both twice the radius, so it arrives already sized. Its colour
 * and radius can be changed afterwards.
 */
package com.nordatec.shoot.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DotDrawble  extends Drawable {
    public static final  int DEFAULT_RADIUS = 11;

    /**
     * Radius in pixels. Only positive values are ever stored, so it never drops to 0 or below.
     */
    private int mRadius = DEFAULT_RADIUS;
    private int mColor = 0xFFFF0000;
    private Paint mPaint;

    public DotDrawble() {
        init(0xFFFF0000, DEFAULT_RADIUS );
    }

    private void init(int color, int radius) {
        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);

        mColor = color;
        // A non-positive radius keeps the default and leaves the bounds untouched.
        if (radius > 0) {
            mRadius = radius;
            this.setBounds(0, 0, mRadius * 2, mRadius * 2);
        }
    }

    /**
     * 设置半径
     * @param radius
     */
    public void setRadius(int radius) {
        if (radius > 0) {
            mRadius = radius;
            this.setBounds(0, 0, mRadius * 2, mRadius * 2);
        }
    }

    /**
     *
     * @param colorstr 颜色值#ffff0000 , argb
     */
    public void setColor(String colorstr) {
        // An unparseable string keeps the previous colour, and setColor(int) then reapplies that
        // colour to the paint.
        try {
            mColor = Color.parseColor(colorstr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.setColor(mColor);
    }

    /**
     *
     * @param color int 颜色值
     */
    public void setColor(int color) {
        mColor = color;
        mPaint.setColor(color);
    }

    @Override
    public int getIntrinsicWidth() {
        return mRadius * 2;
    }

    @Override
    public int getIntrinsicHeight() {
        return mRadius * 2;

    }

    @Override
    public void draw(Canvas canvas){
        // The centre sits at (radius, radius) from the canvas origin, e.g. (11, 11) for the
        // default, so the dot fills a 22 by 22 box.
        canvas.drawCircle(getIntrinsicWidth() / 2, getIntrinsicHeight() / 2, mRadius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, because everything outside the circle is left transparent.
        return PixelFormat.TRANSLUCENT;
    }

}
