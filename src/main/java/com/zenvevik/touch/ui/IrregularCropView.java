/*
 * Custom view that hands its drawing and single-touch events to an IrregularCropDrawHelper. A
 * TouchEventHelper, created with this view as its listener, is installed as the touch listener and
 * calls back into the view. Only onSingleTouchEventHandle forwards anything, so clicks and
 * multi-touch events have no effect here.
 */
package com.zenvevik.touch.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenvevik.touch.utils.TouchEventHelper;

/**
 * desc  :   不规则图片
 */

public class IrregularCropView extends View implements TouchEventHelper.OnToucheEventListener{

    /**
     * Does the actual drawing; callers reach it through getCropAction.
     */
    private IrregularCropDrawHelper mDrawHelper;
    private TouchEventHelper mTouchHelper;

    public IrregularCropView(Context context) {
        super(context);
        init();
    }
    public IrregularCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public IrregularCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors so every inflation path ends up with both helpers attached.
     */
    private void init(){
        mTouchHelper = new TouchEventHelper(this);
        mDrawHelper = new IrregularCropDrawHelper(this);
        setOnTouchListener(mTouchHelper);
    }
    public IrregularCropDrawHelper getCropAction(){
        return mDrawHelper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mDrawHelper.onDraw(canvas);
    }

    @Override
    public void onSingleTouchEventHandle(MotionEvent event, int type) {
        // The touch type argument is ignored; every single-touch event goes straight to the draw
        // helper.
        mDrawHelper.onSingleTouchEvent(event);
    }

    @Override
    public CropView getCropView() {
        // This view reports no CropView to the touch helper.
        return null;
    }

    @Override
    public void onSingleClickByTime(MotionEvent event) {

    }

    @Override
    public void onDoubleClickByTime() {

    }

    @Override
    public void onSingleClickByDistance(MotionEvent event) {

    }

    @Override
    public void onMultiTouchEventHandle(MotionEvent event, int type) {

    }
}
