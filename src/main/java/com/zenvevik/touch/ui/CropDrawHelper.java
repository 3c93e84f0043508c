/*
 * Keeps two rectangles in view coordinates, mBitmapRect where the image is drawn and mCropRect
 * inside it, plus mBitmap, which is either the source bitmap or a watermarked copy. Setting a new
 * image or edge mode empties mBitmapRect, so the next onDraw calls layoutBitmap, which fits the
 * image, rebuilds the watermark at the new scale and resets the crop box. Touch handlers choose a
 * mode on the first finger (resize, move or pan) or on a second finger (pinch), then apply each
 * move. restoreBitmap maps the box back to bitmap pixels, cuts out that region and compresses it
 * to a file.
 */
package com.zenvevik.touch.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 矩形裁剪控件 draw 辅助类：按比例绘制图片，在图片上画可移动、可缩放的裁剪框，按裁剪框保存原图对应部分。
 * <p>
 * 单指：按住裁剪框角拖动改变大小，框内拖动移动裁剪框，框外拖动在允许时平移图片；双指：缩放裁剪框。
 * 裁剪框总在图片范围内。
 */
public class CropDrawHelper implements ICropDrawAction {
    /** 裁剪框最小边长（px） */
    private static final float MIN_CROP_SIZE = 60;
    /** 角的触摸范围（px） */
    private static final float CORNER_TOUCH_SIZE = 48;
    /**
     * Radius of the filled dots drawn on the four corners of the box.
     */
    private static final float CORNER_RADIUS = 12;

    /**
     * Gesture mode, chosen on ACTION_DOWN by hitTest or set to PINCH on a second finger; every
     * following move uses it.
     */
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1;
    private static final int TOUCH_RESIZE = 2;
    private static final int TOUCH_PAN = 3;
    private static final int TOUCH_PINCH = 4;

    private final View mDrawView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mCropPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** 设置进来的原图 */
    private Bitmap mSourceBitmap;
    /** 绘制和保存用的图片：原图，或画上水印后的副本 */
    private Bitmap mBitmap;
    /**
     * Watermark settings; when they are null or the text is empty, mBitmap is the source itself.
     */
    private MaskText mMaskText;

    /** 图片在控件上的绘制区域 */
    private final RectF mBitmapRect = new RectF();
    /** 裁剪框（控件坐标） */
    private final RectF mCropRect = new RectF();
    /**
     * View size used by the last layoutBitmap; a different size at draw time triggers a fresh
     * layout.
     */
    private int mLastViewWidth;
    private int mLastViewHeight;

    /**
     * Aspect ratio used when mNeedRatio is set; it stays 1:1 until setCropWidthAndHeight gives
     * positive values.
     */
    private int mCropWidth = 1;
    private int mCropHeight = 1;
    private boolean mNeedRatio;
    private boolean mIsHideCrop;
    private boolean mIsDragEnable;
    private boolean mIsCancelEmptyEdge;

    private int mTouchMode = TOUCH_NONE;
    /**
     * Which corner is being dragged, set by hitTest; the opposite corner stays fixed in
     * resizeCrop.
     */
    private boolean mCornerLeft;
    private boolean mCornerTop;
    private float mLastX;
    private float mLastY;
    /**
     * Finger distance at the previous pinch step; each step scales the box by the new distance
     * divided by this one.
     */
    private float mLastDistance;

    public CropDrawHelper(CropView view) {
        mDrawView = view;
    }

    /**
     * 裁剪框是否固定宽高比（比例由 setCropWidthAndHeight 给出），否则可自由调整
     */
    public void setNeedRatio(boolean needRatio) {
        mNeedRatio = needRatio;
        // Re-centres the box for the new rule; postInvalidate can be called from any thread.
        resetCropRect();
        mDrawView.postInvalidate();
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    /**
     * 图片在控件上的绘制区域（副本）；还没有绘制图片时为空
     */
    public RectF getBitmapDrawRect() {
        return new RectF(mBitmapRect);
    }

    public void onDraw(Canvas canvas) {
        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }
        int vw = mDrawView.getWidth();
        int vh = mDrawView.getHeight();
        // Layout happens lazily because the view size is only reliable while drawing. An empty
        // rect means a new image or mode; a changed size means a resize. Either way the crop box
        // is reset as well.
        if (mBitmapRect.isEmpty() || vw != mLastViewWidth || vh != mLastViewHeight) {
            layoutBitmap(vw, vh);
        }
        // A null source rect draws the whole bitmap, stretched into mBitmapRect.
        canvas.drawBitmap(mBitmap, null, mBitmapRect, mPaint);
        if (!mIsHideCrop && !mCropRect.isEmpty()) {
            drawCrop(canvas, vw, vh);
        }
    }

    /** 按原宽高比把图片放进控件，裁剪框随之重置 */
    private void layoutBitmap(int vw, int vh) {
        mLastViewWidth = vw;
        mLastViewHeight = vh;
        float ratio = mIsCancelEmptyEdge ? 1f : 0.9f;
        // Fits the image with a 10% margin, or edge to edge anchored at the top left when empty
        // edges are cancelled. Example: view 1080x1920 and bitmap 2000x1000 give scale = min(972 /
        // 2000, 1728 / 1000) = 0.486, so the image is drawn 972x486 at (54, 717).
        float scale = Math.min(vw * ratio / mBitmap.getWidth(), vh * ratio / mBitmap.getHeight());
        float w = mBitmap.getWidth() * scale;
        float h = mBitmap.getHeight() * scale;
        float left = mIsCancelEmptyEdge ? 0 : (vw - w) / 2;
        float top = mIsCancelEmptyEdge ? 0 : (vh - h) / 2;
        mBitmapRect.set(left, top, left + w, top + h);
        // A watermarked copy was built at the old display scale, so it is recycled and rebuilt now
        // that mBitmapRect has its final width.
        if (mBitmap != mSourceBitmap) {
            mBitmap.recycle();
            mBitmap = buildMaskedBitmap();
        }
        resetCropRect();
    }

    /** 固定比例时取图片内居中的最大框，否则为整张图片 */
    private void resetCropRect() {
        if (mBitmapRect.isEmpty()) {
            mCropRect.setEmpty();
            return;
        }
        if (mNeedRatio) {
            // Widest box of ratio r that fits, centred in the image. Example: in a 972x486 image
            // area with ratio 4:3, width 972 would need height 729, which is too tall, so the
            // height becomes 486 and the width 648.
            float r = (float) mCropWidth / mCropHeight;
            float w = mBitmapRect.width();
            float h = w / r;
            if (h > mBitmapRect.height()) {
                h = mBitmapRect.height();
                w = h * r;
            }
            float cx = mBitmapRect.centerX();
            float cy = mBitmapRect.centerY();
            mCropRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        } else {
            mCropRect.set(mBitmapRect);
        }
    }

    private void drawCrop(Canvas canvas, int vw, int vh) {
        // 框外半透明遮罩
        mCropPaint.setStyle(Paint.Style.FILL);
        // Alpha 153 of 255 dims everything outside the box to about 60% black. The four bands are
        // the top and bottom at full width plus the two sides between them, so no pixel is
        // darkened twice.
        mCropPaint.setColor(Color.argb(153, 0, 0, 0));
        canvas.drawRect(0, 0, vw, mCropRect.top, mCropPaint);
        canvas.drawRect(0, mCropRect.bottom, vw, vh, mCropPaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mCropPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, vw, mCropRect.bottom, mCropPaint);
        // 白色边框与四角
        mCropPaint.setColor(Color.WHITE);
        mCropPaint.setStyle(Paint.Style.STROKE);
        mCropPaint.setStrokeWidth(3);
        canvas.drawRect(mCropRect, mCropPaint);
        mCropPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(mCropRect.left, mCropRect.top, CORNER_RADIUS, mCropPaint);
        canvas.drawCircle(mCropRect.right, mCropRect.top, CORNER_RADIUS, mCropPaint);
        canvas.drawCircle(mCropRect.left, mCropRect.bottom, CORNER_RADIUS, mCropPaint);
        canvas.drawCircle(mCropRect.right, mCropRect.bottom, CORNER_RADIUS, mCropPaint);
    }

    public void onSingleTouchEvent(MotionEvent event, int actionMasked) {
        float x = event.getX();
        float y = event.getY();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                mTouchMode = hitTest(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mLastX;
                float dy = y - mLastY;
                mLastX = x;
                mLastY = y;
                // Move and pan use the change since the last event; resize uses the absolute
                // position, so the corner stays under the finger.
                if (mTouchMode == TOUCH_MOVE) {
                    moveCrop(dx, dy);
                } else if (mTouchMode == TOUCH_RESIZE) {
                    resizeCrop(x, y);
                } else if (mTouchMode == TOUCH_PAN) {
                    panBitmap(dx, dy);
                } else {
                    // With no active mode nothing changes, so no redraw is requested.
                    break;
                }
                mDrawView.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = TOUCH_NONE;
                break;
        }
    }

    public void onMultiTouchEvent(MotionEvent event, int actionMasked) {
        switch (actionMasked) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch needs a visible crop box. The finger distance at this moment becomes the
                // reference for the first scale step.
                if (!mIsHideCrop && !mCropRect.isEmpty() && event.getPointerCount() >= 2) {
                    mLastDistance = spacing(event);
                    mTouchMode = TOUCH_PINCH;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == TOUCH_PINCH && event.getPointerCount() >= 2) {
                    float d = spacing(event);
                    // Distances of 10 px or less are skipped, so a near-zero divisor cannot
                    // produce a huge ratio; mLastDistance is still updated.
                    if (mLastDistance > 10 && d > 10) {
                        scaleCrop(d / mLastDistance);
                        mDrawView.invalidate();
                    }
                    mLastDistance = d;
                }
                break;
            default:
                // 有手指抬起即结束这次缩放
                mTouchMode = TOUCH_NONE;
                break;
        }
    }

    private static float spacing(MotionEvent event) {
        // Only the first two pointers count; any further fingers are ignored.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private int hitTest(float x, float y) {
        if (!mIsHideCrop && !mCropRect.isEmpty()) {
            boolean nearLeft = Math.abs(x - mCropRect.left) <= CORNER_TOUCH_SIZE;
            boolean nearRight = Math.abs(x - mCropRect.right) <= CORNER_TOUCH_SIZE;
            boolean nearTop = Math.abs(y - mCropRect.top) <= CORNER_TOUCH_SIZE;
            boolean nearBottom = Math.abs(y - mCropRect.bottom) <= CORNER_TOUCH_SIZE;
            // A corner hit needs the point within 48 px of both a vertical and a horizontal edge.
            // It is tested before the inside check, so a corner inside the box resizes rather than
            // moves. When a narrow box is near both edges, the closer one wins. Example: box from
            // x 100 to 160 and a touch at 125: 25 against 35, so the left corner.
            if ((nearLeft || nearRight) && (nearTop || nearBottom)) {
                mCornerLeft = nearLeft && (!nearRight || Math.abs(x - mCropRect.left) < Math.abs(x - mCropRect.right));
                mCornerTop = nearTop && (!nearBottom || Math.abs(y - mCropRect.top) < Math.abs(y - mCropRect.bottom));
                return TOUCH_RESIZE;
            }
            if (mCropRect.contains(x, y)) {
                return TOUCH_MOVE;
            }
        }
        // Outside the box, or when it is hidden, a drag pans the image only if panning is enabled
        // and the image is laid out.
        return mIsDragEnable && !mBitmapRect.isEmpty() ? TOUCH_PAN : TOUCH_NONE;
    }

    private void moveCrop(float dx, float dy) {
        // Clamps the delta so the box stays inside the image. Example: box left 100 and image left
        // 54 limit a dx of -80 to -46.
        dx = clamp(dx, mBitmapRect.left - mCropRect.left, mBitmapRect.right - mCropRect.right);
        dy = clamp(dy, mBitmapRect.top - mCropRect.top, mBitmapRect.bottom - mCropRect.bottom);
        mCropRect.offset(dx, dy);
    }

    /** 平移图片，图片始终盖住裁剪框 */
    private void panBitmap(float dx, float dy) {
        if (!mCropRect.isEmpty()) {
            // The range keeps the image covering the box: dx lies between box right minus image
            // right and box left minus image left, and both limits are 0 when the edges touch.
            dx = clamp(dx, mCropRect.right - mBitmapRect.right, mCropRect.left - mBitmapRect.left);
            dy = clamp(dy, mCropRect.bottom - mBitmapRect.bottom, mCropRect.top - mBitmapRect.top);
        }
        mBitmapRect.offset(dx, dy);
    }

    /** 拖动的角移到 (x, y)，对角不动 */
    private void resizeCrop(float x, float y) {
        float ax = mCornerLeft ? mCropRect.right : mCropRect.left;
        float ay = mCornerTop ? mCropRect.bottom : mCropRect.top;
        // The room from the fixed corner to the image edge on the dragged side caps the size. The
        // minimum is MIN_CROP_SIZE, unless there is less room than that.
        float maxW = mCornerLeft ? ax - mBitmapRect.left : mBitmapRect.right - ax;
        float maxH = mCornerTop ? ay - mBitmapRect.top : mBitmapRect.bottom - ay;
        float w = clamp(Math.abs(x - ax), Math.min(MIN_CROP_SIZE, maxW), maxW);
        float h = clamp(Math.abs(y - ay), Math.min(MIN_CROP_SIZE, maxH), maxH);
        if (mNeedRatio) {
            float r = (float) mCropWidth / mCropHeight;
            // A fixed ratio shrinks whichever side is too long. Example: ratio 1 with w 200 and h
            // 150: 200 / 150 > 1, so w becomes 150.
            if (w / h > r) {
                w = h * r;
            } else {
                h = w / r;
            }
        }
        float left = mCornerLeft ? ax - w : ax;
        float top = mCornerTop ? ay - h : ay;
        mCropRect.set(left, top, left + w, top + h);
    }

    /** 以中心缩放裁剪框，不超出图片、不小于最小边长 */
    private void scaleCrop(float scale) {
        float w = mCropRect.width();
        float h = mCropRect.height();
        // max is the largest factor that still fits the image on both axes. min is the factor that
        // brings the shorter side up to MIN_CROP_SIZE, capped at max. Example: a 100x200 box gives
        // min = max(0.6, 0.3) = 0.6, so a strong pinch stops at 60x120.
        float max = Math.min(mBitmapRect.width() / w, mBitmapRect.height() / h);
        float min = Math.min(Math.max(MIN_CROP_SIZE / w, MIN_CROP_SIZE / h), max);
        scale = clamp(scale, min, max);
        float cx = mCropRect.centerX();
        float cy = mCropRect.centerY();
        mCropRect.set(cx - w * scale / 2, cy - h * scale / 2, cx + w * scale / 2, cy + h * scale / 2);
        // 超出图片的部分挪回图片内
        moveCrop(0, 0);
    }

    private static float clamp(float v, float min, float max) {
        return v < min ? min : (v > max ? max : v);
    }

    /* ************************************************************************** */
    // ICropDrawAction
    /* ************************************************************************** */

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Only a watermarked copy is recycled here; the previous source bitmap is not.
        if (mBitmap != null && mBitmap != mSourceBitmap) {
            mBitmap.recycle();
        }
        mSourceBitmap = bitmap;
        // Emptying both rects makes the next onDraw lay the image out and reset the box. The
        // watermark built now uses scale 1 and is rebuilt at that point.
        mBitmapRect.setEmpty();
        mCropRect.setEmpty();
        mBitmap = buildMaskedBitmap();
        mDrawView.postInvalidate();
    }

    @Override
    public void setCropWidthAndHeight(int width, int height) {
        // Zero or negative sizes are ignored, which keeps the ratio divisions defined.
        if (width > 0 && height > 0) {
            mCropWidth = width;
            mCropHeight = height;
            resetCropRect();
            mDrawView.postInvalidate();
        }
    }

    @Override
    public void setIsHideCrop(boolean isHide) {
        mIsHideCrop = isHide;
        mDrawView.postInvalidate();
    }

    @Override
    public void setIsDragCropEnable(boolean isEnable) {
        mIsDragEnable = isEnable;
    }

    @Override
    public void setIsCancelEmptyEdge(boolean isCancel) {
        mIsCancelEmptyEdge = isCancel;
        // Forces a fresh layout on the next draw, using the new margin rule.
        mBitmapRect.setEmpty();
        mDrawView.postInvalidate();
    }

    @Override
    public void setMaskText(MaskText maskText) {
        mMaskText = maskText;
        if (mBitmap != null && mBitmap != mSourceBitmap) {
            mBitmap.recycle();
        }
        mBitmap = buildMaskedBitmap();
        mDrawView.postInvalidate();
    }

    /**
     * 水印画在原图的副本上。文字大小与边距按图片显示时的缩放换算，使屏幕上看到的字号为 MaskText.mTextSize。
     */
    private Bitmap buildMaskedBitmap() {
        if (mSourceBitmap == null || mSourceBitmap.isRecycled() || mMaskText == null
                || mMaskText.mText == null || mMaskText.mText.length() == 0) {
            return mSourceBitmap;
        }
        Bitmap bitmap = mSourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Bitmap pixels per screen pixel, so text drawn at mTextSize * scale appears at mTextSize
        // on screen. Example: a 2000 px wide image shown 972 wide gives 2.06, and text size 30
        // becomes about 62. Before layout the scale is 1.
        float scale = mBitmapRect.isEmpty() ? 1f : bitmap.getWidth() / mBitmapRect.width();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mMaskText.mTextSize * scale);
        float textWidth = paint.measureText(mMaskText.mText);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float margin = mMaskText.mTextSize * scale / 2;

        // Resolving with LTR turns START and END into LEFT and RIGHT. When an axis is unset, the
        // text falls to the left and the bottom.
        int gravity = Gravity.getAbsoluteGravity(mMaskText.mGravity, View.LAYOUT_DIRECTION_LTR);
        float x;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.RIGHT:
                x = bitmap.getWidth() - margin - textWidth;
                break;
            case Gravity.CENTER_HORIZONTAL:
                x = (bitmap.getWidth() - textWidth) / 2;
                break;
            default:
                x = margin;
                break;
        }
        float baseline;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                // ascent is negative, so margin - ascent places the top of the text one margin
                // below the image top. The centre case centres the ascent-to-descent box the same
                // way.
                baseline = margin - fm.ascent;
                break;
            case Gravity.CENTER_VERTICAL:
                baseline = (bitmap.getHeight() - fm.ascent - fm.descent) / 2;
                break;
            default:
                baseline = bitmap.getHeight() - margin - fm.descent;
                break;
        }

        Canvas canvas = new Canvas(bitmap);
        // The stroke is drawn first and the fill second at the same position, so the fill covers
        // the inner half of the stroke and leaves an outline in mTextBorderColor.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mMaskText.mTextBorderSize * scale);
        paint.setColor(mMaskText.mTextBorderColor);
        canvas.drawText(mMaskText.mText, x, baseline, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mMaskText.mTextColor);
        canvas.drawText(mMaskText.mText, x, baseline, paint);
        return bitmap;
    }

    @Override
    public boolean isDoneForDrop() {
        // True only when a visible crop box exists and differs from the full image rect.
        return !mIsHideCrop && mBitmap != null && !mBitmap.isRecycled()
                && !mCropRect.isEmpty() && !mCropRect.equals(mBitmapRect);
    }

    @Override
    public void recycleBitmap() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        // Without a watermark copy, mBitmap is the source, so the first recycle already covered it
        // and the isRecycled check skips a second call.
        if (mSourceBitmap != null && !mSourceBitmap.isRecycled()) {
            mSourceBitmap.recycle();
        }
    }

    @Override
    public boolean restoreBitmap(String path, Bitmap.CompressFormat format, boolean isRecycleBitmap, int quality) {
        if (path == null || path.length() == 0 || mBitmap == null || mBitmap.isRecycled() || mBitmapRect.isEmpty()) {
            return false;
        }
        // A hidden or empty box saves the whole displayed image.
        RectF crop = mIsHideCrop || mCropRect.isEmpty() ? mBitmapRect : mCropRect;
        float sx = mBitmap.getWidth() / mBitmapRect.width();
        float sy = mBitmap.getHeight() / mBitmapRect.height();
        // Converts view coordinates relative to the image into bitmap pixels. Example: a bitmap
        // 2000 wide shown 972 wide at left 54, with box left 200, gives (200 - 54) * 2.058 =
        // 300.4, rounded to 300.
        Rect src = new Rect(Math.round((crop.left - mBitmapRect.left) * sx), Math.round((crop.top - mBitmapRect.top) * sy),
                Math.round((crop.right - mBitmapRect.left) * sx), Math.round((crop.bottom - mBitmapRect.top) * sy));
        // intersect clips the region to the bitmap and returns false when there is no overlap.
        if (!src.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()) || src.isEmpty()) {
            return false;
        }
        boolean ok = false;
        Bitmap result = Bitmap.createBitmap(mBitmap, src.left, src.top, src.width(), src.height());
        File file = new File(path);
        if (file.getParentFile() != null) {
            // The mkdirs result is not checked; a missing folder surfaces as an IOException from
            // FileOutputStream, which leaves ok false.
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            ok = result.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // createBitmap can return mBitmap itself when the region is the whole image, and that
        // bitmap is still in use.
        if (result != mBitmap) {
            result.recycle();
        }
        // Recycling happens after the write, whether or not it succeeded.
        if (isRecycleBitmap) {
            recycleBitmap();
        }
        return ok;
    }
}
