/*
 * Bottom sheet dialog that opens fully expanded and skips the collapsed state. It keeps the
 * inflated content view so getContentView can return it and the background color can be painted on
 * the sheet container, which is the content's parent.
 */
package com.nordatec.shoot.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 固定高度的底部弹框：显示时整块内容完全展开，不能被拖到一半
 */
public class FixedBottomSheetDialog extends BottomSheetDialog {
    private View mContentView;
    /**
     * An Integer, so null means no color has been set.
     */
    private Integer mBackgroundColor;

    public FixedBottomSheetDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setContentView(int layoutResId) {
        // Only this overload records mContentView; content set through another setContentView
        // overload leaves it null.
        mContentView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        super.setContentView(mContentView);
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * 设置底部弹框容器的背景色
     */
    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
        applyBackground();
    }

    private void applyBackground() {
        // The parent exists only once the content is attached, so a color set earlier is applied
        // again in onStart.
        if (mBackgroundColor != null && mContentView != null && mContentView.getParent() instanceof View) {
            ((View) mContentView.getParent()).setBackgroundColor(mBackgroundColor);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        applyBackground();
        BottomSheetBehavior<?> behavior = getBehavior();
        // With skipCollapsed, dragging down hides the sheet instead of stopping half-way.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
