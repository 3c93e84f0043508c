/*
 * A NestedScrollView that accepts a touch gesture only when its down event lands more than 300 dp
 * below the view's top. Gestures that start higher are refused at ACTION_DOWN, so the view does
 * not scroll for them. Every intercept and touch event's Y is logged.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.vacuumflask.commonlib.L;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class MyNestedScrollView extends NestedScrollView {

    /**
     * Holds the decision made at the last ACTION_DOWN seen by onTouchEvent and gates every later
     * event of that gesture.
     */
    private boolean isCanScroll = true;

    public MyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        L.d("onInterceptTouchEvent："+ev.getY());
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        L.e("onTouchEvent："+ev.getY());
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // The threshold is converted to pixels for this screen. At density 3 it is 900 px,
                // so a down at y = 500 is refused and one at y = 1000 is accepted.
                if (ev.getY() > DensityUtil.dp2px(getContext(),300)){
                    isCanScroll = true;
                }else {
                    isCanScroll = false;
                    // Returning false for the down event tells the parent this view does not want
                    // the gesture, so it gets no further events of it.
                    return false;
                }
                break;
        }
        // Events of an accepted gesture are passed on to NestedScrollView's own drag handling.
        return isCanScroll && super.onTouchEvent(ev);
    }

}
