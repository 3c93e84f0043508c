/*
 * Frame layout that pans and pinch-zooms its drawing through one Matrix concatenated onto the
 * canvas in onDraw, with a double tap restoring the identity. onTouchEvent rebuilds matrix from
 * savedMatrix, a snapshot taken when the first or second finger goes down, and invalidates on
 * every event. onDraw carries out a pending reset and reports zoom state to an optional listener.
 * Panning works only after a pinch, because a reset puts staus back to OK.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.nordatec.shoot.base.BaseApp;

public class ZoomFrameLayout extends FrameLayout
{

    // These matrices will be used to scale points of the image
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();

    // The 3 states (events) which the user is trying to perform

    static final int OK = 0;
    static final int NO = 1;
    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM = 2;
    /**
     * mode is the current gesture (NONE, DRAG or ZOOM); reSet is 0 only between a double tap and
     * the draw that performs the reset.
     */
    int mode = 0;
    int reSet=1;

    // these PointF objects are used to record the point(s) the user is touching
    PointF start = new PointF();
    PointF mid = new PointF();

    private double scale;
    // starting distance between fingers
    double oldDist = 1;
    private long mDownTime;
    private OnZoomStausListeren listeren;
    /**
     * OK at start and after a reset, ZOOM once a pinch has begun; it gates panning and the
     * listener calls.
     */
    private int staus;

    public int getStaus()
    {
        return staus;
    }

    public ZoomFrameLayout(Context context)
    {
        this(context, null);
    }

    public ZoomFrameLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ZoomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, and the matrix is applied only there.
        setWillNotDraw(false);
    }

    /**
     * 二点的中点
     */
    private void midPoint(PointF point, MotionEvent event)
    {
        // Uses pointer indices 0 and 1, so the event must carry at least two pointers; spacing
        // below has the same need.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * 二指的距离
     */
    private double spacing(MotionEvent event)
    {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return Math.sqrt(x * x + y * y);
    }

    private void resetPoint()
    {
        start.set(0, 0);
        mid.set(0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // A double tap leaves reSet at 0 with mode NONE; this draw then restores the identity,
        // sets reSet back to 1 so it happens once, and reports onNoZoom.
        if (mode == NONE && reSet == 0)
        {
            matrix.reset();
            savedMatrix.set(matrix);
            resetPoint();
            reSet = 1;
            staus = OK;
            scale = 0;
            if (listeren != null) listeren.onNoZoom();

        } else if (staus == ZOOM)
        {
            // Called on every redraw while zoomed, and each touch event triggers one, so listeners
            // get repeated calls.
            if (listeren != null) listeren.onZoom();

        }
        // The concat is not undone, so later drawing on this canvas in the same pass also uses it.
        canvas.concat(matrix);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // 处理屏幕多点触控
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP)
        {
            Log.d("Infor", "多点操作");
        }
        // handle touch events here
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                // 双击还原
                long currentTimeMillis = System.currentTimeMillis();
                // Compared with the previous non-reset down: down at 1000 and again at 1250 gives
                // 250 < 300 and resets; mDownTime stays 1000, so a down at 1290 resets too, while
                // one at 1400 starts a new baseline.
                if (mDownTime != 0 && (currentTimeMillis - mDownTime) < 300)
                {
                    // 双击还原事件
                    reSet = 0;
                    mode = NONE;
                    staus = OK;
                    invalidate();
                    return true;
                } else
                {
                    mDownTime = currentTimeMillis;
                    // save the current matrix
                    matrix.set(matrix);
                    // Moves rebuild from this snapshot, so a pan is the total offset from the
                    // touch point rather than a running sum.
                    savedMatrix.set(matrix);
                    // save the starting point
                    start.set(event.getX(), event.getY());
                    Log.d("Infor", "触摸了...");
                    // we are in DRAG mode
                    mode = DRAG;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                BaseApp.showLog("还原" + reSet);
                // Lifting one of two fingers ends zooming, and with mode NONE it also stops
                // panning until the next first-finger down.
                mode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // !!! second finger
                oldDist = spacing(event);
                // 必须大于某一个值再缩放,否则不敏感
                if (oldDist > 10f)
                {
                    Log.d("Infor", "oldDist" + oldDist);
                    savedMatrix.set(matrix);// 保存下当前的矩阵 等等可能会撤销这次操作
                    midPoint(mid, event);
                    mode = ZOOM;
                    staus = ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // Requires staus other than OK, that is, an earlier pinch since the last reset.
                if (mode == DRAG && staus != OK)
                {
                    // 非复原状态下进行平移
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY()
                            - start.y);// 移动
                } else if (mode == ZOOM)
                {
                    // scale 比例，如果是1就是原值，大于1就是放大小于1就是变小
                    double newDist = spacing(event);
                    if (newDist > 10f)
                    {
                        staus = ZOOM;
                        matrix.set(savedMatrix);
                        // Ratio to the snapshot taken at second-finger down: fingers moving from
                        // 100 to 150 pixels apart scale by 1.5 about mid, with no bounds.
                        scale = newDist / oldDist;
                        matrix.postScale((float) scale, (float) scale, mid.x,
                                mid.y);// 縮放
                    }
                }
                break;
        }

        // 要触发draw一次
        invalidate();
        return true;
    }

    public interface OnZoomStausListeren
    {
        void onZoom();

        void onNoZoom();
    }

    public void setZoomListeren(OnZoomStausListeren listeren)
    {
        this.listeren = listeren;
    }

}
