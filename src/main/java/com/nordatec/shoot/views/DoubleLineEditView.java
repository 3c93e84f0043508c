/*
 * Compound view that pairs a description label with an editable value field, inflated from its own
 * layout into this FrameLayout. XML attributes can set the background, the label text and colour,
 * and the value text, hint, colour and line limit. Each attribute is applied only when present.
 * Afterwards, callers change the value with setValueText or reach the label and field through the
 * getters.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class DoubleLineEditView extends FrameLayout {

    private View mContentView;
    private TextView mTvDesc;
    private EditText mEtValue;

    public DoubleLineEditView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public DoubleLineEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DoubleLineEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The layout must be inflated before the three findViewById calls. With no attributes, the
     * layout's own defaults stay.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_double_line_edit, this);

        mContentView = findViewById(R.id.ll_double_line_edit_container);
        mTvDesc = findViewById(R.id.tv_double_line_edit_desc);
        mEtValue = findViewById(R.id.et_double_line_edit_value);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleLineEditView);
            Drawable bg = typedArray.getDrawable(R.styleable.DoubleLineEditView_bg);
            String desc = typedArray.getString(R.styleable.DoubleLineEditView_desc);
            String value = typedArray.getString(R.styleable.DoubleLineEditView_value);
            String valueHint = typedArray.getString(R.styleable.DoubleLineEditView_valueHint);
            // Integer.MIN_VALUE marks an attribute that was not set, so unset colours and an unset
            // line limit leave the layout's values alone.
            int descTextColor = typedArray.getColor(R.styleable.DoubleLineEditView_descTextColor, Integer.MIN_VALUE);
            int valueTextColor = typedArray.getColor(R.styleable.DoubleLineEditView_valueTextColor, Integer.MIN_VALUE);
            int valueMaxLines = typedArray.getInt(R.styleable.DoubleLineEditView_valueMaxLines, Integer.MIN_VALUE);


            if (bg != null) {
                mContentView.setBackgroundDrawable(bg);
            }
            if (desc != null) {
                mTvDesc.setText(desc);
            }

            if (value != null) {
                mEtValue.setText(value);
            }

            if (valueHint != null) {
                mEtValue.setHint(valueHint);
            }

            if (descTextColor != Integer.MIN_VALUE) {
                mTvDesc.setTextColor(descTextColor);
            }

            if (valueTextColor != Integer.MIN_VALUE) {
                mEtValue.setTextColor(valueTextColor);
            }

            // Line limit: a positive value is used as given, 0 means unlimited and becomes
            // Integer.MAX_VALUE, and negative or unset values keep the field's own setting. For
            // example, 3 caps the field at three lines.
            if (valueMaxLines != Integer.MIN_VALUE && valueMaxLines > 0) {
                mEtValue.setMaxLines(valueMaxLines);
            } else if (valueMaxLines == 0) {
                mEtValue.setMaxLines(Integer.MAX_VALUE);
            }

            // Recycled only after every value has been read.
            typedArray.recycle();
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public DoubleLineEditView setValueText(String text) {
        mEtValue.setText(text);
        return this;
    }

    /**
     * The getters hand out the inner views directly, for further styling or for reading the typed
     * text.
     */
    public TextView getDescText() {
        return mTvDesc;
    }

    public EditText getValueEditText() {
        return mEtValue;
    }
}
