/*
 * TextView that also draws a 1 dp ring, 30 dp in radius, around a point set by setXY. Four short
 * ticks point inward from the ring at left, top, right and bottom. The point is in the view's own
 * pixel coordinates and starts at (0, 0) until setXY is called.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.nordatec.shoot.utils.ViewUtil;

public class CircleCamera extends TextView {
    private float x, y;

    /**
     * 画笔
     */
    private Paint paint;

    public CircleCamera(Context context) {
        this(context, null);
    }

    public CircleCamera(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCamera(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Clears the will-not-draw flag so onDraw is called for this view.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(ViewUtil.dip2px(getContext(), 1));
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ticks run from the ring inward to radius2, so each is 2 dp long. At density 2 the ring
        // radius is 60 px, and each tick spans 4 px.
        int radius = ViewUtil.dip2px(getContext(), 30);
        int radius2 = ViewUtil.dip2px(getContext(), 28);

        canvas.drawCircle(x, y, radius, paint);
        // 左
        canvas.drawLine(x - radius, y, x - radius2, y, paint);

        // 上
        canvas.drawLine(x, y - radius, x, y - radius2, paint);

        // 右
        canvas.drawLine(x + radius, y, x + radius2, y, paint);

        // 下
        canvas.drawLine(x, y + radius, x, y + radius2, paint);
    }

    public void setPointColor(int pointColor) {
        paint.setColor(pointColor);
        // invalidate makes the new colour show at once.
        invalidate();
    }

    /**
     * Arrays that are null or not exactly {x, y} are ignored. A new point shows on the next redraw
     * of the view.
     */
    public void setXY(int[] point) {
        if (point == null || point.length != 2)
            return;
        this.x = point[0];
        this.y = point[1];
    }
}
