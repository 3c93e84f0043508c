/*
 * Records freehand strokes as a list of layers, each a Path with its own color and width.
 * onTouchEvent builds the current stroke, onDraw replays every layer with one shared Paint, and
 * undo drops the newest layer. ACTION_DOWN must arrive before MOVE or UP, because it creates mPath
 * and the layer that UP writes into. saveBitmap scales the strokes and the text from a TextStorage
 * onto a copy of the source bitmap.
 */
package com.zenvevik.touch.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LineDrawHelper implements ILineDrawAction {

    private Paint mPaint;
    private Path mPath;
    private float mDownX;
    private float mDownY;
    private int mColor;
    private float mStrokeWidth;
    private View mDrawView;
    public static final float DEFAULT_STROKE_WIDTH = 5f;
    /**
     * One entry per stroke in drawing order, so undo removes the most recent stroke.
     */
    private List<PathSetting> mCanvasLayer;

    /**
     * Previous accepted touch point, used as the control point of the next curve segment.
     */
    private float mStartX, mStartY;
    private final Paint mTextPaint;
    private final float mStoreWidth;

    public LineDrawHelper(View drawView) {
        this.mDrawView = drawView;
        // init must run first because the text paint copies mColor, which is red at this point.
        init();
        mTextPaint = new Paint();
        mStoreWidth = DEFAULT_STROKE_WIDTH;
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mColor);
        mTextPaint.setAlpha(0xFF);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(mStoreWidth);
    }

    /**
     * Captures the current color and width, so later setColor or setLineWidth calls only affect
     * new strokes.
     */
    private Path tryCreateNewLayer(){
        PathSetting setting = new PathSetting(new Path(), mColor, mStrokeWidth);
        mCanvasLayer.add(setting);
        return setting.mPath;
    }
    @Override
    public ILineDrawAction setColor(int color) {
        this.mColor = color;
        mPaint.setColor(color);
        return this;
    }

    @Override
    public ILineDrawAction setLineWidth(float width) {
        this.mStrokeWidth = width;
        mPaint.setStrokeWidth(width);
        return this;
    }

    @Override
    public ILineDrawAction undo() {
        // Undo on an empty list only triggers a redraw.
        if(mCanvasLayer.size() > 0)
            mCanvasLayer.remove(mCanvasLayer.size() - 1);
        mDrawView.postInvalidate();
        return this;
    }

    public void onDraw(Canvas canvas) {
        if(mCanvasLayer.size() > 0){
            for (int i = 0; i < mCanvasLayer.size(); i++) {
                PathSetting pathSetting = mCanvasLayer.get(i);
                // Each layer resets the shared paint, so layers keep their own color and width.
                mPaint.setColor(pathSetting.mColor);
                mPaint.setStrokeWidth(pathSetting.mStrokeWidth);
                canvas.drawPath(pathSetting.mPath, mPaint);
            }
        }
    }
    public void onTouchEvent(MotionEvent event) {
        mDownX = event.getX();
        mDownY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录开始位置
                mStartX = mDownX;
                mStartY = mDownY;
                //按下时将初始点移动到，该点位置
                mPath = tryCreateNewLayer();
                mPath.moveTo(mDownX, mDownY);
                mCanvasLayer.get(mCanvasLayer.size() - 1).start = new float[]{mDownX, mDownY};
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves under 3 on both axes are skipped without updating the start point, so
                // small steps add up; from (10,10), (12,11) is ignored but (14,11) is accepted.
                float dx = Math.abs(mDownX - mStartX);
                float dy = Math.abs(mDownY - mStartY);
                int precision = 3;
                if (dx >= precision || dy >= precision) {
                    // Curves toward the midpoint with the previous point as control; from (10,10)
                    // to (20,14) the segment ends at (15,12).
                    mPath.quadTo(mStartX, mStartY, (mDownX + mStartX) / 2, (mDownY + mStartY) / 2);
                    mStartX = mDownX;
                    mStartY = mDownY;
                    mDrawView.postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                mPath.moveTo(mDownX, mDownY);
                // Stores the lift point in the stroke's layer, beside the start point set on
                // ACTION_DOWN.
                mCanvasLayer.get(mCanvasLayer.size() - 1).end = new float[]{mDownX, mDownY};
                mDrawView.postInvalidate();
                break;
        }

    }

    private void init() {
        mPaint = new Paint();
        mCanvasLayer = new ArrayList<>();
        mColor = Color.RED;
        mStrokeWidth = DEFAULT_STROKE_WIDTH;

        mPaint.setAntiAlias(true);
        mPaint.setColor(mColor);
        mPaint.setAlpha(0xFF);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);

    }
    public Bitmap saveBitmap(Bitmap sourceBitmap, Bitmap cropBitmap, TextDrawHelper.TextStorage textStorage, float thinkness){
        Log.e("test", "源bitmap: " + sourceBitmap.getWidth() + "\t" + sourceBitmap.getHeight());
        Log.e("test", "截图bitmap: " + cropBitmap.getWidth() + "\t" + cropBitmap.getHeight());
        // Scale from view to bitmap pixels; a 2000-wide source and a 500-wide crop give 4, so a
        // width-5 stroke is drawn 20 wide.
        float rate = (float) sourceBitmap.getWidth() / cropBitmap.getWidth();
        Log.e("test", "缩放比例" + rate);
        // The crop bitmap is recycled here, so callers must not use it after this call.
        cropBitmap.recycle();
        // A mutable copy, so the canvas can draw on it while the source bitmap stays unchanged.
        Bitmap bitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        //画单笔
        for (int i = 0; i < mCanvasLayer.size(); i++) {
            PathSetting pathSetting = mCanvasLayer.get(i);
            mPaint.setColor(pathSetting.mColor);
            mPaint.setStrokeWidth(pathSetting.mStrokeWidth * rate);
            Matrix matrix = new Matrix();
            matrix.postScale(rate, rate);
            // The stored path is transformed in place, so the layer keeps the scaled geometry
            // after saving.
            pathSetting.mPath.transform(matrix);
            canvas.drawPath(pathSetting.mPath, mPaint);
        }
        //画文字
        List<Map.Entry<RectF, TextDrawHelper.TextSetting>> textList = textStorage.getmTextList();
        for (int i = 0; i < textList.size(); i++) {
            Map.Entry<RectF, TextDrawHelper.TextSetting> textEntry = textList.get(i);
            // Text size and the rect's left and top are also multiplied in place inside the
            // storage.
            textEntry.getValue().mTextSize *= rate;
            textEntry.getKey().left *= rate;
            textEntry.getKey().top *= rate;
        }
        // A cursor still at the origin is moved to the scaled view center; a 1080×1920 view at
        // rate 2 gives (1080,1920).
        if(mDrawView != null && textStorage.mDefaultCursorPosition.equals(0f,0f)){
            textStorage.setDefaultCursorPosition((int) (mDrawView.getWidth() * rate / 2), (int) (mDrawView.getHeight() * rate / 2));
        }
        mTextPaint.setStrokeWidth(2f);
        textStorage.drawText(canvas, mTextPaint);
        textStorage.drawDeleteRectf(canvas,mTextPaint, 0,0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        //光标是否闪烁
        if(textStorage.isCursorFlashing()){
            mTextPaint.setColor(mColor);
            mTextPaint.setStrokeWidth(thinkness);
            textStorage.drawCursor(canvas, mTextPaint, true);
        }
        canvas.save();
        return bitmap;
    }

    /**
     * Per-stroke record; start and end hold the down and up points.
     */
    public static class PathSetting{
        private Path mPath;
        private int mColor;
        private float mStrokeWidth;
        public float[] start, end;

        public PathSetting(Path path, int color, float strokeWidth){
            this.mPath = path;
            this.mColor = color;
            this.mStrokeWidth = strokeWidth;
        }
    }
}
