/*
 * Draws a bitmap scaled to fit and centred in a host View, dims it with a mask that is cleared
 * inside an eight-point polygon, and lets one finger drag the polygon's handles before the
 * enclosed pixels are saved to a JPEG file. onDraw runs in order: it sizes the image rect and
 * seeds the handles, then masks and outlines the polygon, then paints the handle circles; the
 * polygon and circles are drawn from the cache points. onSingleTouchEvent picks a handle on down
 * and writes checked positions into the cache while moving. On up it copies the cache into the
 * committed points, and on cancel it copies the committed points back into the cache. Crop points
 * passed in through setCropPoints or returned by restoreBitmap are relative to the image rect's
 * top-left, while the internal arrays hold view coordinates.
 */
package com.zenvevik.touch.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 不规则图片裁剪控件draw辅助类
 */
public class IrregularCropDrawHelper implements IIrregularCropRawAction {

    /**
     * Host view: its size is read once for fitting, and it is invalidated after each accepted
     * drag, release or cancel.
     */
    private View mDrawView;
    private Paint mPaint;//绘制用的画笔
    private Path mPath;//画图片surface的path
    private Bitmap mBitmap;//画图片surface的bitmap
    private RectF mBitmapRecf;//画图片的矩形框

    /**
     * Doubled in the vertex checks, so opposite corners must stay more than 100 px apart on each
     * axis.
     */
    private static final float DEFAULT_CIRCLE_DISTANCE = 50;//圈圈的间距
    private static final float DEFAULT_CIRCLE_RADIUS = 50;//圈圈半径
    /**
     * Handle index meaning that no circle is under the finger; computeMoveStatus and
     * settleDownCropPoints do nothing for it.
     */
    public static final int POINT_CROP_CIRCLE_NONE = -1;

    /** 8个圈圈的标识，做与运算判断当前点的状态 **/
    public static final int POINT_CROP_RECT_LEFT_TOP = 24;//左上角
    /**
     * Each status is side bits OR'ed together, for example top-left 24 is LEFT 16 plus TOP 8, and
     * top-middle 9 is TOP 8 plus MIDDLE 1, so a single AND with a mask tests one property.
     */
    public static final int POINT_MIDDLE_TOP = 9;//上中
    public static final int POINT_CROP_RECT_RIGHT_TOP = 12;//右上角
    public static final int POINT_MIDDLE_RIGHT = 5;//右中
    public static final int POINT_CROP_RECT_RIGHT_BOTTOM = 6;//右下角
    public static final int POINT_MIDDLE_BOTTOM = 3;//下中
    public static final int POINT_CROP_RECT_LEFT_BOTTOM = 18;//左下角
    public static final int POINT_MIDDLE_LEFT = 17;//左中
    /** 点的掩码标识，判断当前点的状态 **/
    public static final int MASK_POINT_MIDDLE = 1;
    /**
     * Corners carry two side bits and midpoints carry MIDDLE plus one side bit.
     */
    public static final int MASK_POINT_BOTTOM = 2;
    public static final int MASK_POINT_RIGHT = 4;
    public static final int MASK_POINT_TOP = 8;
    public static final int MASK_POINT_LEFT = 16;

    /**
     * Index-aligned with the point arrays: even slots are corners and odd slots are edge
     * midpoints, going clockwise from the top-left, so index 7 is the left midpoint between 6 and
     * 0.
     */
    public static final int[] POINT_STATUS = {POINT_CROP_RECT_LEFT_TOP, POINT_MIDDLE_TOP, POINT_CROP_RECT_RIGHT_TOP, POINT_MIDDLE_RIGHT, POINT_CROP_RECT_RIGHT_BOTTOM, POINT_MIDDLE_BOTTOM, POINT_CROP_RECT_LEFT_BOTTOM, POINT_MIDDLE_LEFT};

    /**
     * Stays (0,0) until the first draw, which copies in the view width and height.
     */
    private PointF mViewParams;//目标显示view的width, height
    /**
     * Committed handle positions in view coordinates; they change only when a drag ends, when the
     * image is fitted, or in setCropPoints.
     */
    private PointF[] mPoints;
    /**
     * Live drag positions that are drawn. Before the first layout they may instead hold
     * image-relative points from setCropPoints.
     */
    private PointF[] mCachePoints;
    /**
     * Output buffer for image-relative points; restoreBitmap returns this array itself, so the
     * next export overwrites it.
     */
    private PointF[] mRestorePathPoints;
    private PorterDuffXfermode mXfermode;
    private float mCircleRadius = DEFAULT_CIRCLE_RADIUS;
    private float mCircleDistance = DEFAULT_CIRCLE_DISTANCE;
    /**
     * Index of the handle grabbed on ACTION_DOWN, held until up or cancel.
     */
    private int mClickCircleIndex = POINT_CROP_CIRCLE_NONE;//圈圈的位置
    /**
     * Set when crop points arrive before the image rect exists, so the next fit offsets them into
     * view coordinates.
     */
    private boolean mIsCachePoints;
    private boolean mIsSetPoints;
    /**
     * Chooses whether the image may fill the whole view (ratio 1.0) or 90% of it.
     */
    private boolean mIsCacelEmptyRemain;
    private boolean mIsAlreadyGetViewParams;
    /**
     * Touch-down position; every move delta is measured from here, so it is the total offset for
     * the whole drag, not a per-event step.
     */
    private float mDownX;
    private float mDownY;

    public IrregularCropDrawHelper(View drawView) {
        mDrawView = drawView;
        mViewParams = new PointF();
        mPaint = new Paint();
        mBitmapRecf = new RectF();
        mPath = new Path();
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        mPoints = new PointF[8];
        mCachePoints = new PointF[mPoints.length];
        mRestorePathPoints = new PointF[mPoints.length];
        // Every slot gets its own PointF so later set() calls never alias entries across the three
        // arrays.
        for (int i = 0; i < mPoints.length; i++) {
            mPoints[i] = new PointF();
            mCachePoints[i] = new PointF();
            mRestorePathPoints[i] = new PointF();
        }
        mPaint.setAntiAlias(true);
    }

    /**
     * @desc onDraw函数调用，绘制，顺序(1)bitmap图片->(2)path线->(3)圈圈
     * */
    public void onDraw(Canvas canvas) {
        // The view size must be known before drawBitmap fits the image. The bitmap is drawn first
        // so the mask and circles land on top of it.
        getViewParams();
        drawBitmap(canvas);
        drawCropPath(canvas);
        drawCropCircle(canvas);
    }

    private void getViewParams() {
        // The view size is read lazily because width and height are still zero before layout;
        // later size changes are not picked up.
        if (mViewParams.equals(0.0f, 0.0f)) {
            mViewParams.x = mDrawView.getWidth();
            mViewParams.y = mDrawView.getHeight();
        }
    }

    /**
     * @desc 中间点计算公式 C(x,中间点)=(A(x,开始点)+B(x,结束点))/2，y同理
     * */
    private void computeMiddlePoints(PointF[] points) {
        final int len = points.length;
        // Only odd slots are written. For i = 3 the modulo wraps, so slot 7 becomes the midpoint
        // of 6 and 0: corners (0,0) and (0,100) give (0,50).
        for (int i = 0; i < len / 2; i++) {
            PointF l = points[i * 2];
            PointF r = points[(i * 2 + 2) % len];//%len表示如果越界，从头开始算
            points[i * 2 + 1].x = (l.x + r.x) / 2;
            points[i * 2 + 1].y = (l.y + r.y) / 2;
        }
    }

    private void computePathRectf(RectF rectf) {
        // Grows the given rect until it covers every committed point; the rect has to start with a
        // valid extent.
        for (int i = 0; i < mPoints.length; i++) { //若越界改变当前的边界值
            if (rectf.left > mPoints[i].x) {
                rectf.left = mPoints[i].x;
            } else if (rectf.right < mPoints[i].x) {
                rectf.right = mPoints[i].x;
            }

            if (rectf.top > mPoints[i].y) {
                rectf.top = mPoints[i].y;
            } else if (rectf.bottom < mPoints[i].y) {
                rectf.bottom = mPoints[i].y;
            }
        }
    }

    private PointF[] computeBmpPathRectf() {
        // Moves view coordinates into image-relative ones: with the image at left 50 and top 175,
        // view point (60,200) becomes (10,25).
        float bmpOffsetX = -1 * mBitmapRecf.left;
        float bmpOffsetY = -1 * mBitmapRecf.top;
        for (int i = 0; i < mPoints.length; i++) {
            mRestorePathPoints[i].set(mPoints[i]);
            mRestorePathPoints[i].offset(bmpOffsetX, bmpOffsetY);
        }
        return mRestorePathPoints;
    }

    private void computeMiddlePoint(PointF l, PointF r, PointF m) {
        m.x = (l.x + r.x) / 2;
        m.y = (l.y + r.y) / 2;
    }

    /**
     * @param pointCrop 点的状态标识
     * @param dx 移动后的x坐标，判断是否在有效范围内
     * */
    private boolean isValidVertexHorizonalX(int pointCrop, float dx) {
        // A left corner may not leave the image on the left and must stay more than twice the
        // circle distance left of both right corners. With the right corners at x = 600, it is
        // accepted only below x = 500.
        if ((pointCrop & MASK_POINT_LEFT) > 0) {
            PointF l = mPoints[2];
            PointF r = mPoints[4];
            return (dx >= mBitmapRecf.left && (dx + mCircleDistance * 2) < l.x && (dx + mCircleDistance * 2) < r.x);
        } else if ((pointCrop & MASK_POINT_RIGHT) > 0) {
            PointF l = mPoints[0];
            PointF r = mPoints[6];
            return (dx <= mBitmapRecf.right && (dx > l.x + mCircleDistance * 2) && (dx > r.x + mCircleDistance * 2));
        } else {
            return false;
        }
    }

    /**
     * @param pointCrop 点的状态标识
     * @param dy 移动后的y坐标，判断是否在有效范围内
     * */
    private boolean isValidVertexVerticalY(int pointCrop, float dy) {
        // Same rule vertically: a top corner must stay inside the image top and more than 100 px
        // above both bottom corners, which are points 6 and 4.
        if ((pointCrop & MASK_POINT_TOP) > 0) {
            PointF l = mPoints[6];
            PointF r = mPoints[4];
            return (dy >= mBitmapRecf.top && (dy + mCircleDistance * 2) < l.y && (dy + mCircleDistance * 2) < r.y);
        } else if ((pointCrop & MASK_POINT_BOTTOM) > 0) {
            PointF l = mPoints[0];
            PointF r = mPoints[2];
            return (dy <= mBitmapRecf.bottom && (dy > l.y + mCircleDistance * 2) && (dy > r.y + mCircleDistance * 2));
        } else {
            return false;
        }
    }

    private boolean isValidHorizontalX(float dx) {
        return (dx >= mBitmapRecf.left && dx <= mBitmapRecf.right);
    }

    private boolean isValidVerticalY(float dy) {
        return (dy >= mBitmapRecf.top && dy <= mBitmapRecf.bottom);
    }

    /**
     * @param index  点的索引
     * @param dx,dy 手指按下后x, y坐标移动的距离（方向+X，X轴向右为正;-X，X轴向左为负），判断是否移动
     * @desc 判断点是否超出范围，更新圈圈的位置
     * */
    private boolean computeMoveStatus(int index, float dx, float dy) {
        // No handle was hit on down, so the drag moves nothing.
        if (index == -1) return false;

        final int len = mPoints.length;
        boolean result = false;
        // A midpoint drags its whole edge: both neighbouring corners move by the same delta, which
        // keeps the midpoint centred without recomputing it.
        if ((POINT_STATUS[index] & MASK_POINT_MIDDLE) > 0) {

            int preIndex = (index - 1 + len) % len;//获取上一个点的圈圈索引值
            int nextIndex = (index + 1 + len) % len;//获取下一个点的圈圈索引值

            PointF pre = mPoints[preIndex];//获取上一个点
            PointF next = mPoints[nextIndex];//获取下一个点
            PointF me = mPoints[index];//获取当前点

            // Left and right midpoints move only along x and ignore dy. Top and bottom midpoints
            // fall to the other branch and move only along y.
            if ((POINT_STATUS[index] & MASK_POINT_LEFT) > 0 || (POINT_STATUS[index] & MASK_POINT_RIGHT) > 0) {

                float currentXPre = pre.x + dx;
                float currentXNext = next.x + dx;

                // The neighbours are checked with their own corner status. For index 3 these are
                // corners 2 and 4, both of which test against the left corners 0 and 6.
                boolean isValid = isValidVertexHorizonalX(POINT_STATUS[preIndex], currentXPre) && isValidVertexHorizonalX(POINT_STATUS[nextIndex], currentXNext);
                if (isValid) {
                    result = true;
                } else {
                    result = false;
                }
                // A rejected step writes nothing, so the cache keeps the last accepted position
                // and the handle stops at the limit.
                if (result) {
                    PointF cPre = mCachePoints[preIndex];//获取上一个点的缓存点
                    PointF cNext = mCachePoints[nextIndex];//获取下一个点的缓存点
                    PointF cMe = mCachePoints[index];//获取当前点的缓存点

                    cPre.x = pre.x + dx;//计算上个点的位置
                    cNext.x = next.x + dx;//计算下个点的位置
                    cMe.x = me.x + dx;//计算当前点的位置

                    // Only the two edges that touch the moved edge need new midpoints. For index 3
                    // these are slot 1 (between 0 and 2) and slot 5 (between 4 and 6).
                    PointF currentMeM1 = mCachePoints[(preIndex - 1 + len) % len];
                    PointF currentMeP1 = mCachePoints[(nextIndex + 1) % len];
                    PointF currentMeM2 = mCachePoints[(preIndex - 2 + len) % len];
                    PointF currentMeP2 = mCachePoints[(nextIndex + 2) % len];

                    computeMiddlePoint(currentMeM2, cPre, currentMeM1);
                    computeMiddlePoint(cNext, currentMeP2, currentMeP1);

                }
            } else {

                float currentYPre = pre.y + dy;
                float currentYNext = next.y + dy;

                boolean isValid = isValidVertexVerticalY(POINT_STATUS[preIndex], currentYPre) && isValidVertexVerticalY(POINT_STATUS[nextIndex], currentYNext);
                if (isValid) {
                    result = true;
                } else {
                    result = false;
                }
                if (result) {
                    PointF cPre = mCachePoints[preIndex];
                    PointF cNext = mCachePoints[nextIndex];
                    PointF cMe = mCachePoints[index];

                    cPre.y = pre.y + dy;
                    cNext.y = next.y + dy;
                    cMe.y = me.y + dy;

                    PointF currentMeM1 = mCachePoints[(preIndex - 1 + len) % len];
                    PointF currentMeP1 = mCachePoints[(nextIndex + 1) % len];
                    PointF currentMeM2 = mCachePoints[(preIndex - 2 + len) % len];
                    PointF currentMeP2 = mCachePoints[(nextIndex + 2) % len];

                    computeMiddlePoint(currentMeM2, cPre, currentMeM1);
                    computeMiddlePoint(cNext, currentMeP2, currentMeP1);
                }
            }

        } else {
            // A corner's axes are checked separately, so a drag past one limit still slides along
            // the other axis.
            PointF p = mPoints[index];
            boolean horizonal = isValidVertexHorizonalX(POINT_STATUS[index], p.x + dx);
            boolean verical = isValidVertexVerticalY(POINT_STATUS[index], p.y + dy);

            if (horizonal || verical) {
                PointF currentMe = mCachePoints[index];
                PointF currentMeM2 = mCachePoints[(index - 2 + len) % len];
                PointF currentMeP2 = mCachePoints[(index + 2) % len];
                PointF currentMeM1 = mCachePoints[(index - 1 + len) % len];
                PointF currentMeP1 = mCachePoints[(index + 1) % len];
                if (horizonal && verical) {
                    currentMe.x = p.x + dx;
                    currentMe.y = p.y + dy;
                } else if (horizonal) {
                    currentMe.x = p.x + dx;
                } else if (verical) {
                    currentMe.y = p.y + dy;
                }

                // The midpoints on both edges that meet at this corner are rebuilt from the cache.
                // Their other ends are the corners two slots away, which stay at their committed
                // positions during a single drag.
                computeMiddlePoint(currentMeM2, currentMe, currentMeM1);
                computeMiddlePoint(currentMe, currentMeP2, currentMeP1);
            }

            result = horizonal | verical;
        }

        return result;
    }

    /**
     * 确定圈圈的位置，把缓存点同步到当前点
     */
    private boolean settleDownCropPoints(int downIndex) {
        // Copies all eight cache points, because a drag may have rewritten midpoints besides the
        // grabbed one.
        if (downIndex != -1) {
            for (int i = 0; i < mPoints.length; i++) {
                mPoints[i].set(mCachePoints[i]);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * x0,y0触摸点，x,y圈心，r半径
     * @desc 判断触摸点是否在圈内
     * */
    private boolean isInCircle(float x0, float y0, float x, float y, float r) {
        // The test is strict, so a touch exactly one radius from the centre misses.
        double distance = Math.sqrt(Math.pow(x0 - x, 2) + Math.pow(y0 - y, 2));
        if (distance < r) {
            return true;
        }
        return false;
    }

    /**
     * @desc 获取当前点击的圈圈位置
     * @param x，y 手指按下的位置
     * */
    private int getClickCircleIndex(float x, float y) {
        // Hits are tested against committed positions in index order. Where circles overlap, the
        // lower index wins.
        for (int i = 0; i < mPoints.length; i++) {
            if (isInCircle(x, y, mPoints[i].x, mPoints[i].y, mCircleRadius)) {
                return i;
            }
        }
        return POINT_CROP_CIRCLE_NONE;
    }

    //重置画笔
    private void resetPaint() {
        // Alpha is set before colour, but setColor replaces the alpha anyway, so the paint ends
        // opaque white. Style and stroke width are not reset here.
        mPaint.setAlpha(255);
        mPaint.setColor(0xffffffff);
    }

    /**
     * @desc 1、画出每一个圈圈
     * @desc 2、恢复画笔
     * */
    private void drawCropCircle(Canvas canvas) {
        if (mBitmapRecf != null) {
            mPaint.setColor(0xffffffff);//白色
            mPaint.setStyle(Paint.Style.FILL);//填充实心
            // Alpha must come after setColor, because setColor replaces the alpha channel; 153 of
            // 255 is about 60% opaque.
            mPaint.setAlpha(153);//半透明效果
            for (int i = 0; i < mCachePoints.length; i++) {
                canvas.drawCircle(mCachePoints[i].x, mCachePoints[i].y, mCircleRadius, mPaint);
            }
            resetPaint();
        }
    }

    /**
     * @desc 画白色path
     * */
    private boolean drawCropPath(Canvas canvas) {
        if (mBitmapRecf != null) {
            mPath.reset();//重置path

            // The path visits corners and midpoints in slot order, so each edge passes through its
            // midpoint. A moved midpoint therefore bends the edge.
            mPath.moveTo(mCachePoints[0].x, mCachePoints[0].y);
            for (int i = 1; i < mCachePoints.length; i++) {
                mPath.lineTo(mCachePoints[i].x, mCachePoints[i].y);
            }

            mPath.close();

            //图层
            int id = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);

            //画一层半透明遮罩
            canvas.drawColor(Color.argb(153, 0, 0, 0));
            // Inside the offscreen layer the whole canvas is tinted first. CLEAR then erases the
            // polygon from the layer only, so after the restore the bitmap shows through undimmed
            // inside it.
            mPaint.setStyle(Paint.Style.FILL);//填充内部
            mPaint.setColor(0xffffffff);
            mPaint.setXfermode(mXfermode);//设置混合模式，清除path与遮罩的交集部分

            canvas.drawPath(mPath, mPaint);

            // The xfermode must be removed before the outline is drawn, otherwise the stroke would
            // erase pixels instead of painting white.
            mPaint.setXfermode(null);
            canvas.restoreToCount(id);//恢复画布
            //恢复画笔
            mPaint.setColor(0xffffffff);
            mPaint.setStyle(Paint.Style.STROKE);//描边
            mPaint.setStrokeWidth(5);
            mPaint.setAlpha(255);

            canvas.drawPath(mPath, mPaint);

            resetPaint();
            return true;
        } else {
            return false;
        }
    }

    /**
     * @desc 按原有宽高比缩放图片以适应显示区域，并居中显示
     * @desc 1、绘制bitmap、2初始化points、3、offset图片坐上角偏移量
     * */
    private boolean drawBitmap(Canvas canvas) {
        // Nothing is drawn and the handles are not seeded while there is no bitmap or it has been
        // recycled.
        if (mBitmap != null && !mBitmap.isRecycled() && null != canvas) {
            // 初始化bitmap矩形对象为图片绘制到canvas图层中的宽高
            if (null == mBitmapRecf || mBitmapRecf.isEmpty()) {

                // Fitting is redone only while the rect is empty, meaning after a new or rotated
                // bitmap; otherwise the stored rect is reused each frame.
                int iWidth = mBitmap.getWidth();//bitmap的width
                int iHeight = mBitmap.getHeight();//bitmap的height

                // Example: a 1000x800 view at ratio 0.9 gives a 900x720 target. A 2000x1000 bitmap
                // fitted to the height would be 1440 wide, which is too wide, so it is fitted to
                // the width as 900x450. It is placed at left 50 and top 175.
                float cancelRatio = mIsCacelEmptyRemain ? 1.0f : 0.9f;
                float targetWidth = mViewParams.x * cancelRatio;
                float targetHeight = mViewParams.y * cancelRatio;

                //按高度适配时的宽度、按宽度适配时的高度，保持原有宽高比不变
                int bitmapWidth = (int) (targetHeight / iHeight * iWidth);
                int bitmapHeight = (int) (targetWidth / iWidth * iHeight);

                //按高度适配的宽度未超出目标宽度时按高度适配，否则按宽度适配
                if (bitmapWidth < targetWidth) {
                    bitmapHeight = (int) (targetHeight);
                } else {
                    bitmapWidth = (int) (targetWidth);
                }

                mBitmapRecf.left = (mViewParams.x - bitmapWidth) / 2;
                mBitmapRecf.right = mBitmapRecf.left + bitmapWidth;
                mBitmapRecf.top = (mViewParams.y - bitmapHeight) / 2;//margin = (对应的平台测量高度 - bitmap显示高度) / 2
                mBitmapRecf.bottom = mBitmapRecf.top + bitmapHeight;

                // Points already applied by setCropPoints are kept. Otherwise the handles go
                // either to the image corners or to the pending cached points.
                if (!mIsSetPoints) {
                    //如果还没有设置crop points
                    if (!mIsCachePoints) {
                        //设置显示的position
                        mPoints[0].set(mBitmapRecf.left, mBitmapRecf.top);
                        // Only the corners are placed here; computeMiddlePoints then fills the odd
                        // slots between them.
                        mPoints[2].set(mBitmapRecf.right, mBitmapRecf.top);
                        mPoints[4].set(mBitmapRecf.right, mBitmapRecf.bottom);
                        mPoints[6].set(mBitmapRecf.left, mBitmapRecf.bottom);
                        computeMiddlePoints(mPoints);
                        for (int i = 0; i < mPoints.length; i++) {
                            mCachePoints[i].set(mPoints[i]);
                        }
                    } else {
                        // Pending points from setCropPoints are image-relative, so they are
                        // shifted by the rect origin into view coordinates.
                        float offX = mBitmapRecf.left;
                        float offY = mBitmapRecf.top;
                        for (int i = 0; i < mPoints.length; i++) {
                            mPoints[i].set(mCachePoints[i]);
                            mPoints[i].offset(offX, offY);
                            mCachePoints[i].set(mPoints[i]);
                            mRestorePathPoints[i].set(mPoints[i]);
                        }
                    }
                }

                // Both flags are consumed by this fit, so a later refit places the handles at the
                // image corners again.
                mIsSetPoints = false;
                mIsCachePoints = false;
            }

            // The source bitmap is stretched into the fitted rect; a null source rect means the
            // whole bitmap is used.
            canvas.drawBitmap(mBitmap, null, mBitmapRecf, mPaint);
            return true;
        } else {
            return false;
        }
    }

    public void onSingleTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = x;
                mDownY = y;
                mClickCircleIndex = getClickCircleIndex(x, y);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = x - mDownX;//x差值（方向+X，X轴向右为正;-X，X轴向左为负），判断是否移动
                float dy = y - mDownY;//y差值(方向+Y，Y轴向下为正;-Y，Y轴向上为负），判断是否移动
                // Moves within 5 px of the down point are ignored. Once beyond that, the full
                // offset from the down point is applied.
                if ((Math.abs(dx) > 5 || Math.abs(dy) > 5)) {
                    if (computeMoveStatus(mClickCircleIndex, dx, dy)) {
                        mDrawView.postInvalidate();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // The committed points change only here, so a cancelled or rejected drag leaves
                // them untouched.
                if (settleDownCropPoints(mClickCircleIndex)) {
                    mDrawView.postInvalidate();
                }

                mClickCircleIndex = POINT_CROP_CIRCLE_NONE;//圈圈置为-1
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture drops the drag by copying the committed positions back into
                // the cache.
                for (int i = 0; i < mPoints.length; i++) {
                    mCachePoints[i].set(mPoints[i]);
                }
                mClickCircleIndex = POINT_CROP_CIRCLE_NONE;
                mDrawView.postInvalidate();
                break;
            }
        }
    }

    /* ************************************************************************** */
    // functions for view to call
    /* ************************************************************************** */

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The previous bitmap is not recycled here. Emptying the rect and clearing both flags
        // makes the next draw refit and put the handles back at the image corners.
        mBitmap = bitmap;
        mBitmapRecf.setEmpty();
        mIsSetPoints = false;
        mIsCachePoints = false;
    }

    @Override
    public boolean doBitmapRotate(float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);

        // Once the result is assigned, the old bitmap is recycled unless it was returned as is. The
        // cleared rect makes the next draw refit and re-derive the points.
        Bitmap bitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        // mIsCachePoints is left as it is, so points queued before a fit still apply after a
        // rotation.
        if (bitmap != null) {
            if (bitmap != mBitmap) {
                mBitmap.recycle();
            }
            mBitmap = bitmap;
            mBitmapRecf.setEmpty();
            mIsSetPoints = false;
            mDrawView.invalidate();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public RectF getBitmapDrawRect() {
        // A copy is returned so callers cannot move the internal rect. The rect is empty before
        // the first fit.
        if (mBitmapRecf != null) {
            RectF ret = new RectF();
            ret.set(mBitmapRecf);
            return ret;
        }
        return null;
    }

    @Override
    public void recycleBitmap() {
        // With the bitmap nulled, drawBitmap skips drawing and restoreBitmap returns null.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    @Override
    public boolean setCropPoints(PointF[] points) {
        // All eight entries are null-checked before anything is written, so a rejected array
        // leaves the state unchanged. Points use the same slot order as the handles.
        if (points != null && points.length == 8) {
            PointF[] tps = new PointF[8];
            for (int i = 0; i < points.length; i++) {
                if (points[i] == null) {
                    return false;
                }
                tps[i] = points[i];
            }

            // When the image is already laid out, the points go straight into all three arrays in
            // view coordinates. No redraw is requested here.
            if (mBitmapRecf != null && !mBitmapRecf.isEmpty()) {
                float offX = mBitmapRecf.left;
                float offY = mBitmapRecf.top;
                for (int i = 0; i < mPoints.length; i++) {
                    mPoints[i].set(points[i]);//对应显示的position就是这8个点
                    mPoints[i].offset(offX, offY);
                    mCachePoints[i].set(mPoints[i]);
                    mRestorePathPoints[i].set(mPoints[i]);
                }

                mIsSetPoints = true;
            } else {
                // Without a rect the offset is unknown, so the raw points wait in the cache for
                // drawBitmap to shift them.
                for (int i = 0; i < tps.length; i++) {
                    mCachePoints[i].set(tps[i]);
                }
                mIsCachePoints = true;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public PointF[] restoreBitmap(RectF viewParams, String path, boolean isRecycleBitmap, int quality) {
        // The empty-path check runs before any allocation, so failure costs nothing.
        if (path == null || path.length() <= 0
                || mBitmapRecf == null || mBitmap == null) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            // The output has the size of the displayed rect, truncated to whole pixels, not the
            // bitmap's own resolution.
            bitmap = Bitmap.createBitmap((int) mBitmapRecf.width(), (int) mBitmapRecf.height(), Bitmap.Config.RGB_565);

            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            int id = canvas.saveLayer(0, 0, bitmap.getWidth(), bitmap.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            mPaint.setColor(0xffffffff);
            mPaint.setStyle(Paint.Style.FILL);

            // The shared mPath is reused for the export; it is safe because onDraw rebuilds the
            // path on every frame.
            PointF[] restorePoints = computeBmpPathRectf();

            mPath.reset();
            mPath.moveTo(restorePoints[0].x, restorePoints[0].y);
            for (int i = 1; i < restorePoints.length; i++) {
                mPath.lineTo(restorePoints[i].x, restorePoints[i].y);
            }
            // The path is left open, but a filled path is closed implicitly, so the polygon is
            // painted white inside the layer.
            canvas.drawPath(mPath, mPaint);

            // SRC_IN keeps the bitmap's pixels only where the polygon was painted.
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            RectF recf = new RectF(0, 0, mBitmapRecf.width(), mBitmapRecf.height());
            // The drawn rect is written into the caller's rect, so the caller learns the output's
            // dimensions.
            viewParams.set(recf);
            canvas.drawBitmap(mBitmap, null, recf, mPaint);

            canvas.restoreToCount(id);

            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }

            // The stream is closed in the inner finally even if compress throws; the outer catch
            // then returns null.
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                out.close();
            }

            if (isRecycleBitmap) {
                mBitmap.recycle();
            }

            // The points match the image, whose origin is the image rect's top-left. The finally
            // block still recycles the output bitmap after this return, once its pixels are
            // written to the file.
            return mRestorePathPoints;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
