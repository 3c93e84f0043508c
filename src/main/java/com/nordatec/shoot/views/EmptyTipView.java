/*
 * A frame holding a data-bound empty-state layout with one tip text and an optional drawable above
 * it. The setEmptyTip overloads set the text and show the frame in a single call, while setTip and
 * setTipByResId change only the text and leave visibility as it is.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.LayoutEmptyBinding;
import com.nordatec.shoot.utils.ResourceUtil;

public class EmptyTipView extends FrameLayout {

    private LayoutEmptyBinding binding;
    private Context mContext;

    public EmptyTipView(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    public EmptyTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // The layout is attached to this frame, and every setter reads binding, which both
        // constructors create here.
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_empty, this, true);
    }

    public void setTip(String tip) {
        binding.tvEmptyTip.setText(tip);
    }
    public void setTipByResId(int resId) {
        binding.tvEmptyTip.setText(mContext.getString(resId));
    }

    public void setTopDrawableByResId(int resId) {
        Drawable drawable1 = ResourceUtil.getDrawable(resId);
        // The drawable goes in the top slot at its intrinsic size; the left, right and bottom
        // slots are cleared.
        binding.tvEmptyTip.setCompoundDrawablesWithIntrinsicBounds(null , drawable1 , null , null);
    }

    public void showEmptyTip() {
        this.setVisibility(VISIBLE);
    }

    public void hideEmptyTip() {
        this.setVisibility(GONE);
    }

    public void setEmptyTip(String tip) {
        binding.tvEmptyTip.setText(tip);
        this.setVisibility(VISIBLE);
    }

    public void setEmptyTip(@StringRes int tip) {
        binding.tvEmptyTip.setText(mContext.getString(tip));
        this.setVisibility(VISIBLE);
    }

}
