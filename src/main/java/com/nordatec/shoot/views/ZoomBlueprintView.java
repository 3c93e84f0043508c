/*
 * Shows a base bitmap with a labelled square for each point, lets the user pan with one finger and
 * pinch-zoom between 0.3x and 4x, and reports taps on a square to a listener. Drawing goes through
 * mMatrix in bitmap coordinates, while tap tests use cloned points whose x/y are kept in view
 * pixels. initData copies each point into three stores that share the same indexes. onScale
 * rebuilds the view positions from the originals and the mapped bitmap origin, and one-finger
 * moves shift them by the same delta as the matrix. refreshData changes status on the drawn points
 * by Bluetooth id.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.Point;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Discription：缩放View
 */
public class ZoomBlueprintView extends View implements ScaleGestureDetector.OnScaleGestureListener {
    private Context mContext;
    private ScaleGestureDetector mScaleGesture;
    /**
     * Upper and lower bounds for the matrix scale in onScale; the lower one lets the plan shrink
     * below its natural size.
     */
    private float mMaxScale = 4.0f;
    private float mInitScale=0.3f;
    private Bitmap bitmap;
    private Bitmap iconBluetoothWarn;
    /**
     * iconCenterWidth holds half the icon's height and iconCenterHeight half its width; onDraw
     * uses only iconCenterWidth, for both offsets.
     */
    private int iconCenterHeight;
    private int iconCenterWidth;
    private Paint paintGray, paintRed, paintGreen, paintWhite;
    private Matrix mMatrix;
    /**
     * Side of the tap square in view pixels; it equals the drawn 30 units at scale 1 and changes
     * only in onScale.
     */
    private float length = 30;
    private final float initLength = 30.0f;
    /**
     * Key i in both maps and position i in currentPointDatas come from the same point in initData:
     * initPointDatas keeps bitmap coordinates, zoomPointDatas their scaled offsets, and
     * currentPointDatas the view-pixel positions that taps are tested against.
     */
    private HashMap<Integer, Point> zoomPointDatas;
    private HashMap<Integer, Point> initPointDatas;
    private List<Point> currentPointDatas;
    /**
     * Points actually drawn, in bitmap coordinates; refreshData updates their status in place, and
     * getPoints hands out this same list.
     */
    private List<Point> pointDatas;
    private OnPointClickListener onPointClickListener;

    /**
     * Receives the tapped point, which is the copy from currentPointDatas, so its x/y are view
     * pixels rather than bitmap coordinates.
     */
    public interface OnPointClickListener {
        void onPointClickListener(Point point);
    }

    public void setOnPointClickListener(OnPointClickListener onPointClickListener) {
        this.onPointClickListener = onPointClickListener;
    }

    public ZoomBlueprintView(Context context) {
        super(context);
        init(context, null);
    }

    public ZoomBlueprintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {
        this.mContext = mContext;
        iconBluetoothWarn = zoomImage(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_bluetooth_warn), 20, 20);
        iconCenterWidth = iconBluetoothWarn.getHeight() / 2;
        iconCenterHeight = iconBluetoothWarn.getWidth() / 2;
        mScaleGesture = new ScaleGestureDetector(this.mContext, this);
        pointDatas = new ArrayList<>();
        currentPointDatas = new ArrayList<>();
        initPointDatas = new HashMap<>();
        zoomPointDatas = new HashMap<>();
        paintGray = new Paint();
        paintGray.setStrokeWidth(5);
        paintGray.setColor(ContextCompat.getColor(this.mContext, R.color.color_grey_999999));
        paintRed = new Paint();
        paintRed.setTextSize(10f);
        paintRed.setColor(ContextCompat.getColor(this.mContext, R.color.color_E00505));
        paintGreen = new Paint();
        paintGreen.setTextSize(10f);
        paintGreen.setColor(ContextCompat.getColor(this.mContext, R.color.color_2E9E63));
        paintWhite = new Paint();
        paintWhite.setTextSize(18f);
        paintWhite.setTextAlign(Paint.Align.CENTER);
        paintWhite.setColor(ContextCompat.getColor(this.mContext, R.color.white));
        mMatrix = new Matrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Everything drawn after this is in bitmap coordinates, so the squares stay attached to
        // the plan as the matrix pans and zooms.
        canvas.concat(mMatrix);
        setLayerType(View.LAYER_TYPE_NONE, null);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, new Paint());
        }
        for (Point point : pointDatas) {
            // Each square spans 30 by 30 bitmap units from the point's top-left corner; a status
            // other than 0, 1 or 2 gets no square but still gets its label.
            RectF rectF = new RectF(point.x, point.y, point.x + 30, point.y + 30);
            if (point.status == 0) {
                canvas.drawRoundRect(rectF, 2, 2, paintGray);
            } else if (point.status == 1) {
                canvas.drawRoundRect(rectF, 2, 2, paintGreen);
            } else if (point.status == 2) {
                canvas.drawRoundRect(rectF, 2, 2, paintRed);
            }
            Paint.FontMetrics fm = paintWhite.getFontMetrics();
            // Centres the text vertically in the square: with top -17 and bottom 5, (22)/2 - 5 =
            // 6, so the baseline sits 6 below centreY and the text's middle lands on it.
            float baseline = (fm.bottom - fm.top) / 2 - fm.bottom + rectF.centerY();
            canvas.drawText(point.msg, rectF.centerX(), baseline, paintWhite);
            // The badge is drawn only when status is not 0 and bluetoothStatus is not 1;
            // offsetting by half the icon puts its centre on the square's top-right corner.
            if (point.status != 0 && point.bluetoothStatus != 1) {
                canvas.drawBitmap(iconBluetoothWarn, rectF.right - iconCenterWidth, rectF.top - iconCenterWidth, new Paint());
            }
        }


    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true accepts the gesture so that onScale is called.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();//监测到捏合时的缩放因子
        float scale = getScale();//获取当前图片的缩放倍数
        // Acts only when the pinch moves away from a bound it has not reached. The two corrections
        // clamp the result: at scale 3.8 a factor of 1.1 would give 4.18, so it becomes 4.0 / 3.8,
        // about 1.053.
        if ((scale < mMaxScale && scaleFactor > 1.0f) || (scale > mInitScale && scaleFactor < 1.0f)) {
            if (scaleFactor * scale < mInitScale) {//当缩放倍数小于初始值时
                scaleFactor = mInitScale / scale; //矫正缩放因子
            }

            if (scaleFactor * scale > mMaxScale) {//当缩放倍数大于最大倍数时
                scaleFactor = mMaxScale / scale;//矫正缩放因子
            }

            mMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());   //缩放图片
            scale = getScale();
            // Side of the hit-test square in view pixels, derived from the 30-unit square drawn in
            // bitmap space. It uses the scale read after this postScale.
            length = scale * initLength;
            int size = currentPointDatas.size();
            // Where the bitmap's origin now lands in view pixels; adding it to each scaled bitmap
            // offset gives the point's view position, which holds because the matrix only ever
            // gets scale and translation.
            RectF rectF = getMatrixRectF();
            //缩放展示点
            for (int i = 0; i < size; i++) {
                zoomPointDatas.get(i).x = (scale * initPointDatas.get(i).x);
                zoomPointDatas.get(i).y = (scale * initPointDatas.get(i).y);
                Point point = currentPointDatas.get(i);
                point.x = zoomPointDatas.get(i).x + rectF.left;
                point.y = zoomPointDatas.get(i).y + rectF.top;
            }

        }
        // Returning true tells the detector the event was handled, so the next factor is measured
        // from this step rather than accumulated.
        return true;

    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // From the first touch until the gesture ends or is cancelled, the parent may not
        // intercept, so scrolling containers cannot take the pan or pinch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 1 while a single finger may pan, 2 once a second finger lands, 0 after a finger lifts or the
     * gesture is cancelled.
     */
    private int moveType;
    /**
     * Last raw screen position, so each move pans by the delta since the previous event.
     */
    private float actionX;
    private float actionY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first, so pinch scaling runs alongside the pan logic
        // below.
        mScaleGesture.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moveType = 1;
                actionX = event.getRawX();
                actionY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (moveType == 1) {
                    float moveX = event.getRawX() - actionX;
                    float moveY = event.getRawY() - actionY;
                    // The same delta goes to the matrix and to every tap point, which keeps their
                    // view positions in step with what is drawn.
                    mMatrix.postTranslate(moveX, moveY);
                    for (Point point : currentPointDatas) {
                        point.x += moveX;
                        point.y += moveY;
                    }
                    actionX = event.getRawX();
                    actionY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                moveType = 2;
                break;
            // After any finger lifts, panning stops until the next ACTION_DOWN, so the finger
            // still down does not move the plan.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                moveType = 0;
                break;
            case MotionEvent.ACTION_UP:
                // Tap test in view-local pixels runs on every lift, including the end of a pan;
                // only the first hit is reported, and nothing happens without a listener.
                float x = event.getX();
                float y = event.getY();
                for (Point point : currentPointDatas) {
                    if (x > point.x && x < point.x + length && y > point.y && y < point.y + length) {
                        if (onPointClickListener != null) {
                            onPointClickListener.onPointClickListener(point);
                            break;
                        }
                    }
                }
                moveType = 0;
                break;
            // Other actions need no handling but are still consumed.
            default:
                return true;
        }
        return true;
    }

    /**
     * 获得当前图片的缩放倍数
     *
     * @return 当前图片的缩放倍数
     */
    private float getScale()
    {
        float[] values = new float[9];
        mMatrix.getValues(values);//将图片3x3的矩阵里填充到浮点型数组中
        // MSCALE_X equals the zoom factor because only uniform postScale and postTranslate calls
        // change mMatrix.
        return values[0];//取出当前图片缩放倍数
    }

    /**
     * 获得当前图片的矩形集合
     */
    private RectF getMatrixRectF()
    {
        Matrix matrix = mMatrix;
        RectF rf = new RectF();
        // With no bitmap the rect stays empty at 0,0, so onScale then adds no origin offset.
        if (bitmap != null)
        {
            rf.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(rf);
        }
        return rf;
    }

    /**
     * @param bitmap 底图
     * @param point  用户展示的点数据
     */
    public void initData(Bitmap bitmap, List<Point> point) {
        // A null bitmap keeps the previous one; a null list keeps the previous points and their
        // tap copies.
        if (bitmap != null) {
            this.bitmap = bitmap;
        }
        if (point != null) {
            pointDatas.clear();
            pointDatas.addAll(point);
            // The copies start at bitmap coordinates, which are the right view positions while
            // mMatrix is identity.
            initData();
        }

        invalidate();

    }

    public List<Point> getPoints() {
        // Returns the live list, so changes made by the caller show on the next draw.
        return pointDatas;
    }

    /**
     * 初始化展示点数据
     */
    private void initData() {
        int i;
        // The maps are not cleared: put overwrites keys 0 to n-1, and onScale reads only keys
        // below the list size.
        currentPointDatas.clear();
        i = 0;
        for (com.nordatec.shoot.bean.Point point : pointDatas) {
            try {
                // Three separate clones, so rescaling zoomPointDatas or moving currentPointDatas
                // never changes the originals used to recompute them.
                initPointDatas.put(i, point.clone());
                zoomPointDatas.put(i, point.clone());
                currentPointDatas.add(point.clone()); //点数据先拷贝一份做缩放
                i++;
            } catch (CloneNotSupportedException e) {

                // A failed clone skips that point without advancing i, so map keys stay aligned
                // with list positions.
                e.printStackTrace();
            }
        }
    }

    /**
     * 刷新状态
     *
     * @param points 刷新的点数据
     */
    public void refreshData(List<com.nordatec.shoot.bean.Point> points) {
        // The list must not be null. Each entry copies its status onto the first drawn point whose
        // non-empty bluetoothId matches; entries with no match or no id are ignored. Only
        // pointDatas changes, so the tap copies keep the status they were cloned with.
        for (com.nordatec.shoot.bean.Point point : points) {
            String id = point.bluetoothId;
            for (com.nordatec.shoot.bean.Point pointData : pointDatas) {
                String pointId = pointData.bluetoothId;
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(pointId) && pointId.equals(id)) {
                    pointData.status = point.status;
                    pointData.bluetoothStatus = point.bluetoothStatus;
                    break;
                }
            }
        }
        invalidate();
    }

    /**
     * 图片缩放
     *
     * @param bm        需要缩放的图片
     * @param newWidth  new width
     * @param newHeight new height
     */
    public Bitmap zoomImage(Bitmap bm, double newWidth, double newHeight) {
        // 获得图片的宽高
        float width = bm.getWidth();
        float height = bm.getHeight();
        Matrix matrix = new Matrix();
        // 设置图片需要放大的倍数
        float scaleWidth = BigDecimal.valueOf(newWidth / width).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        float scaleHeight = BigDecimal.valueOf(newHeight / height).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        matrix.postScale(scaleWidth, scaleHeight);
        // Builds a scaled, filtered copy of the whole source bitmap.
        return Bitmap.createBitmap(bm, 0, 0, (int) width, (int) height, matrix, true);
    }

}
