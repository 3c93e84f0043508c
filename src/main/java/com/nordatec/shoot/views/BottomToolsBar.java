/*
 * Footer bar with a left, a centre and a right icon. It inflates its layout into itself and
 * registers itself as the click listener of all three icons. Icons and background come from XML
 * attributes or from the chaining setters. One onClick maps the tapped view's id to the matching
 * method of a single registered OnToolIconCliListener, which receives the tapped ImageView.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

/**
 * 底部工具条组件
 */

public class BottomToolsBar extends FrameLayout implements View.OnClickListener {
    /**
     * 整个
     */
    View mContentView;
    /**
     * 左icon
     */
    ImageView mIvLeftIcon;
    /**
     * 右icon
     */
    ImageView mIvRightIcon;
    /**
     * 中间icon
     */
    ImageView mIvCenterIcon;

    /**
     * Single receiver for all three icon taps. It stays null until setOnToolIconClickListener is
     * called, and taps before then are dropped.
     */
    OnToolIconCliListener mClickListener;

    public BottomToolsBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public BottomToolsBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BottomToolsBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Shared by every constructor. The layout must be inflated before the findViewById calls, and
     * listeners are attached before attributes are read, so clicks work even when no attributes
     * are given.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_tools_bar, this);

        mContentView = findViewById(R.id.fl_bottom_tools_bar_container);
        mIvLeftIcon = findViewById(R.id.iv_bottom_tools_bar_left_icon);
        mIvRightIcon = findViewById(R.id.iv_bottom_tools_bar_right_icon);
        mIvCenterIcon = findViewById(R.id.iv_bottom_tools_bar_center_icon);
        mIvLeftIcon.setOnClickListener(this);
        mIvRightIcon.setOnClickListener(this);
        mIvCenterIcon.setOnClickListener(this);
        // With no attribute set, as for a bar created in code, the layout's own icons and
        // background stay in place.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomToolsBar);
            Drawable bg = typedArray.getDrawable(R.styleable.BottomToolsBar_bg);
            if (bg != null) {
                mContentView.setBackgroundDrawable(bg);
            }
            // An absent icon attribute yields 0, which is passed straight to setImageResource.
            int leftIconID = typedArray.getResourceId(R.styleable.BottomToolsBar_leftIconID, 0);
            int rightIconID = typedArray.getResourceId(R.styleable.BottomToolsBar_rightIconID, 0);
            int centerIconID = typedArray.getResourceId(R.styleable.BottomToolsBar_centerIconID, 0);
            mIvLeftIcon.setImageResource(leftIconID);
            mIvRightIcon.setImageResource(rightIconID);
            mIvCenterIcon.setImageResource(centerIconID);
            // The TypedArray is recycled only after all values have been read, as the framework
            // requires.
            typedArray.recycle();

        }
    }

    /**
     * Loads a drawable by resource id and gives it bounds equal to its intrinsic size. An id of 0
     * returns null instead of attempting a lookup that would throw for a missing resource.
     */
    public Drawable getDrawable(int resId) {
        if (resId == 0)
            return null;
        Drawable res = this.getContext()
                .getResources().getDrawable(resId);
        if (res != null)
            res.setBounds(0, 0,
                    res.getIntrinsicWidth(),
                    res.getIntrinsicHeight());
        return res;
    }

    public ImageView getLeftIcon() {
        return mIvLeftIcon;
    }

    public ImageView getRightIcon() {
        return mIvRightIcon;
    }

    public ImageView getCenterIcon() {
        return mIvCenterIcon;
    }

    /**
     * The setters return this so they can be chained, e.g.
     * bar.setBackgroudColor(c).setOnToolIconClickListener(l).
     */
    public BottomToolsBar setBackgroudDrawable(int resID) {
        mContentView.setBackgroundResource(resID);
        return this;
    }

    public BottomToolsBar setBackgroudColor(int color) {
        mContentView.setBackgroundColor(color);
        return this;
    }

    public BottomToolsBar setOnToolIconClickListener(OnToolIconCliListener toolIconCliListener) {
        this.mClickListener = toolIconCliListener;
        return this;
    }

    /**
     * Ignored while no listener is set. The cast to ImageView holds because only the three icons
     * register this listener.
     */
    @Override
    public void onClick(View v) {
        if (mClickListener == null)
            return;
        switch (v.getId()) {
            case R.id.iv_bottom_tools_bar_center_icon:
                mClickListener.onCenterToolIconClick((ImageView) v);
                break;
            case R.id.iv_bottom_tools_bar_left_icon:
                mClickListener.onLeftToolIconClick((ImageView) v);
                break;
            case R.id.iv_bottom_tools_bar_right_icon:
                mClickListener.onRightToolIconClick((ImageView) v);
                break;
        }
    }

    /**
     * 点击事件
     */
    public interface OnToolIconCliListener {
        /**
         * Each callback receives the tapped ImageView itself, so the caller can change its image
         * or state.
         */
        void onLeftToolIconClick(ImageView leftIcon);

        void onRightToolIconClick(ImageView rightIcon);

        void onCenterToolIconClick(ImageView centerIcon);

    }
}
