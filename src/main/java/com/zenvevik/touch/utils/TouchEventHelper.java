/*
 * Routes each touch event of a view to a listener as either single-pointer or multi-pointer, and
 * derives clicks and double clicks from down and up times and positions. onTouch records the down
 * position and time. It switches to multi-pointer mode on a second finger and stays there until
 * the final up or cancel, then resets. Only a single-pointer up runs the click checks. When outer
 * zoom is requested and the listener's crop view is in crop mode, events are declined so a parent
 * can take them.
 */
package com.zenvevik.touch.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.zenvevik.touch.ui.CropView;

/**
 * 触摸事件辅助类：把触摸分成单指与多指两类交给监听器，并识别单击（按时间 / 按距离）与双击。
 * 一次手势中出现第二根手指后，直到全部抬起都按多指处理。
 */
public class TouchEventHelper implements View.OnTouchListener {

    /** 按下到抬起不超过这个时间算单击（毫秒） */
    private static final int CLICK_TIME = 200;
    /** 两次单击间隔不超过这个时间算双击（毫秒） */
    private static final int DOUBLE_CLICK_TIME = 300;

    private final OnToucheEventListener mListener;
    private final int mTouchSlop;
    private boolean mNeedZoom;
    /**
     * True from the first ACTION_POINTER_DOWN until the gesture's up or cancel, so pointer-up and
     * move events in between also go to the multi handler.
     */
    private boolean mIsMultiTouch;
    private float mDownX;
    private float mDownY;
    private long mDownTime;
    private long mLastClickTime;

    public TouchEventHelper(OnToucheEventListener listener) {
        mListener = listener;
        View view = listener instanceof View ? (View) listener : null;
        // Without a View to read the scaled slop from, a fixed slop of 16 pixels is used.
        mTouchSlop = view == null ? 16 : ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    /**
     * 设置是否让外层缩放。为 true 时，裁剪控件处于裁剪模式（EDIT_MODE_CROP）下不处理触摸，
     * 事件交给外层（如可缩放的父布局）做平移缩放；涂鸦和文字模式照常处理。
     */
    public void setNeedNoom(boolean needZoom) {
        mNeedZoom = needZoom;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CropView cropView = mListener.getCropView();
        if (mNeedZoom && cropView != null && cropView.getEditMode() == CropView.EDIT_MODE_CROP) {
            // Returning false leaves the event unconsumed, so the parent receives it.
            return false;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mIsMultiTouch = false;
                mDownX = event.getX();
                mDownY = event.getY();
                mDownTime = event.getEventTime();
                mListener.onSingleTouchEventHandle(event, action);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mIsMultiTouch = true;
                mListener.onMultiTouchEventHandle(event, action);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsMultiTouch) {
                    mListener.onMultiTouchEventHandle(event, action);
                } else {
                    mListener.onSingleTouchEventHandle(event, action);
                    if (action == MotionEvent.ACTION_UP) {
                        checkClick(event);
                    }
                }
                mIsMultiTouch = false;
                break;
            default:
                if (mIsMultiTouch) {
                    mListener.onMultiTouchEventHandle(event, action);
                } else {
                    mListener.onSingleTouchEventHandle(event, action);
                }
                break;
        }
        // Consuming ACTION_DOWN is what keeps the rest of the gesture coming to this listener.
        return true;
    }

    private void checkClick(MotionEvent event) {
        long upTime = event.getEventTime();
        if (upTime - mDownTime <= CLICK_TIME) {
            mListener.onSingleClickByTime(event);
            // Double-click example: the first tap ends at 1000 and the next down comes at 1250,
            // within 300 ms. The second tap then reports a click followed by a double click, and
            // clears mLastClickTime so a third tap starts a new pair.
            if (mLastClickTime != 0 && mDownTime - mLastClickTime <= DOUBLE_CLICK_TIME) {
                mLastClickTime = 0;
                mListener.onDoubleClickByTime();
            } else {
                mLastClickTime = upTime;
            }
        }
        // Distance clicks don't depend on time: a long press that stays within the slop still
        // reports one.
        if (Math.abs(event.getX() - mDownX) <= mTouchSlop && Math.abs(event.getY() - mDownY) <= mTouchSlop) {
            mListener.onSingleClickByDistance(event);
        }
    }

    /**
     * 触摸事件监听
     */
    public interface OnToucheEventListener {
        /** 单指触摸事件，actionMasked 为 event.getActionMasked() */
        void onSingleTouchEventHandle(MotionEvent event, int actionMasked);

        /** 多指触摸事件 */
        void onMultiTouchEventHandle(MotionEvent event, int actionMasked);

        /** 按下到抬起时间很短的单击 */
        void onSingleClickByTime(MotionEvent event);

        /** 按下到抬起几乎没有移动的单击 */
        void onSingleClickByDistance(MotionEvent event);

        /** 双击 */
        void onDoubleClickByTime();

        /** 所在的裁剪控件，没有时返回 null */
        CropView getCropView();
    }
}
