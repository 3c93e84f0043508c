/*
 * A two-column row with a description TextView, a value TextView, an optional divider line and
 * optional compound drawables on either side of each text. init inflates the layout, finds the
 * three child views and registers this object as touch listener on both texts. It applies styled
 * attributes only when the view is inflated from XML, so a view built in code keeps the layout's
 * defaults and gets no background from here. onTouch tells the two texts apart by view id and
 * forwards a press to the single OnTextClickListener.
 */
package com.nordatec.shoot.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class TwoSideTextView extends FrameLayout implements View.OnTouchListener {
    private TextView mTvDesc;
    private TextView mTvValue;
    private View mLine;
    private Drawable mRightArrow;
    private OnTextClickListener mListener;

    public TwoSideTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public TwoSideTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TwoSideTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint("ResourceType")
    private void init(Context context, AttributeSet attrs) {
        //inflate xml
        LayoutInflater.from(context).inflate(R.layout.item_two_side_text, this);
        mTvDesc = findViewById(R.id.tv_item_two_side_desc);
        mTvValue = findViewById(R.id.tv_item_two_side_value);
        mLine = findViewById(R.id.tv_item_two_side_line);
        mTvDesc.setOnTouchListener(this);
        mTvValue.setOnTouchListener(this);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TwoSideTextView);
            String descText = ta.getString(R.styleable.TwoSideTextView_descText);
            mTvDesc.setText(descText);
            // The divider shows by default and is hidden only when isShowLine is explicitly false.
            boolean isShowLine = ta.getBoolean(R.styleable.TwoSideTextView_isShowLine, true);
            if (!isShowLine) {
                mLine.setVisibility(View.GONE);
            }
            String valueText = ta.getString(R.styleable.TwoSideTextView_valueText);
            mTvValue.setText(valueText);
            String hint = ta.getString(R.styleable.TwoSideTextView_hint);
            if (hint != null) {
                mTvValue.setHint(hint);
            }
            Drawable background = ta.getDrawable(R.styleable.TwoSideTextView_background);
            if (background == null) {
                background = new ColorDrawable(Color.WHITE);//默认white
            }
            setBackgroundDrawable(background);
            // A resource id of 0 means the attribute was absent; getDrawable returns null for it,
            // so that side of the text gets no drawable.
            int leftDescRes = ta.getResourceId(R.styleable.TwoSideTextView_leftDescRes, 0);
            int rightDescRes = ta.getResourceId(R.styleable.TwoSideTextView_rightDescRes, 0);
            int rightValueRes = ta.getResourceId(R.styleable.TwoSideTextView_rightValueRes, 0);
            int leftValueRes = ta.getResourceId(R.styleable.TwoSideTextView_leftValueRes, 0);
            Drawable leftDesc = getDrawable(leftDescRes);
            Drawable rightDesc = getDrawable(rightDescRes);
            // setCompoundDrawables draws each drawable within its own bounds, which is why
            // getDrawable sets them to the intrinsic size first; a null slot draws nothing.
            mTvDesc.setCompoundDrawables(leftDesc, null, rightDesc, null);
            Drawable leftValue = getDrawable(leftValueRes);
            Drawable rightValue = getDrawable(rightValueRes);
            mTvValue.setCompoundDrawables(leftValue, null, rightValue, null);
            // Default drawable padding is 5dp converted to pixels, e.g. 10px at density 2.0; the
            // int casts below drop any fraction.
            float defPaddingDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
            float paddingDescDrawable = ta.getDimension(R.styleable.TwoSideTextView_paddingDescDrawable, defPaddingDp);
            mTvDesc.setCompoundDrawablePadding((int) paddingDescDrawable);
            // 0 is the unset marker here, so a size of exactly 0 is never applied and the layout's
            // text size stays.
            float descSize = ta.getDimensionPixelSize(R.styleable.TwoSideTextView_descSize, 0);
            float valueSize = ta.getDimensionPixelSize(R.styleable.TwoSideTextView_valueSize, 0);
            if (descSize != 0) {
                // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
                // second time.
                mTvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
            }
            if (valueSize != 0) {
                mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
            }
            // Integer.MIN_VALUE marks an absent color, so the layout's colors stay unless an
            // attribute is given.
            int descColor = ta.getColor(R.styleable.TwoSideTextView_descColor, Integer.MIN_VALUE);
            int valueColor = ta.getColor(R.styleable.TwoSideTextView_valueColor, Integer.MIN_VALUE);
            int valueHintColor = ta.getColor(R.styleable.TwoSideTextView_valueHintColor, Integer.MIN_VALUE);
            if (descColor != Integer.MIN_VALUE) {
                mTvDesc.setTextColor(descColor);
            }
            if (valueColor != Integer.MIN_VALUE) {
                mTvValue.setTextColor(valueColor);
            }
            if (valueHintColor != Integer.MIN_VALUE) {
                mTvValue.setHintTextColor(valueHintColor);
            }
            float paddingValueDrawable = ta.getDimension(R.styleable.TwoSideTextView_paddingValueDrawable, defPaddingDp);
            mTvValue.setCompoundDrawablePadding((int) paddingValueDrawable);
            // 0 means unset and keeps the layout's gravity; any other value is passed to
            // setGravity as a gravity flag combination.
            int valueGravity = ta.getInteger(R.styleable.TwoSideTextView_valueGravity, 0);
            if (valueGravity != 0) {
                mTvValue.setGravity(valueGravity);
            }
            // Recycled only after every attribute has been read; the TypedArray must not be
            // touched after this.
            ta.recycle();
        }
    }


    /**
     * Loads a drawable and sets its bounds to its intrinsic width and height so it renders through
     * setCompoundDrawables; res 0 returns null without a resource lookup.
     */
    public Drawable getDrawable(int res) {
        if (res == 0) {
            return null;
        }
        Drawable drawable = getContext().getResources().getDrawable(res);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    public void setOnTextClickListener(OnTextClickListener listener) {
        this.mListener = listener;
    }

    public TextView getDescText() {
        return mTvDesc;
    }

    public TextView getValueText() {
        return mTvValue;
    }

    public void setValueText(String value) {
        if (value == null) {
            // null becomes an empty string, so the value text is empty and any hint set from XML
            // shows.
            value = "";
        }
        mTvValue.setText(value);
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setValueText(int id) {
        mTvValue.setText(id);
    }

    public void setDescText(String desc) {
        mTvDesc.setText(desc);
    }

    public void setDescText(int id) {
        mTvDesc.setText(id);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Fires on ACTION_DOWN, so the listener runs when the finger touches rather than on
        // release; with no listener every event falls through to the TextViews' own handling.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && mListener != null) {
            int id = view.getId();
            if (id == R.id.tv_item_two_side_desc) {
                mListener.onDescTextClickListener(view);
                // Returning true consumes the down event, so the TextView does not also handle it.
                return true;
            } else if (id == R.id.tv_item_two_side_value) {
                mListener.onValueTextClickListener(view);
                return true;
            }
        }
        return false;
    }

    /**
     * Each callback receives the touched TextView itself, so the listener can read or change its
     * text.
     */
    public interface OnTextClickListener {
        void onDescTextClickListener(View descView);

        void onValueTextClickListener(View valueView);
    }
}
