/*
 * A horizontal row that shows a label and a content text, with an optional required-field marker
 * and a right-hand icon, inflated through data binding. init applies XML attributes through the
 * same public setters callers use, so the null-text handling and icon visibility rules are the
 * same on both paths. The setters also cache the label and content strings that the getters
 * return.
 */
package com.nordatec.shoot.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.TextItemViewBinding;

public class TextItemView extends LinearLayout {
    /**
     * Assigned in init before any attribute setter runs; every setter dereferences it, so
     * inflation must come first.
     */
    private TextItemViewBinding binding;
    private String labelText;
    private String contentText;

    public TextItemView(Context context) {
        super(context);
        init(context, null);
    }

    public TextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_item_view, this, true);

        if (attrs != null) {
            @SuppressLint("CustomViewStyleable")
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextItemView);
            String label = typedArray.getString(R.styleable.TextItemView_label);
            String content = typedArray.getString(R.styleable.TextItemView_textContent);
            Drawable rightIcon = typedArray.getDrawable(R.styleable.TextItemView_rightIcon);
            boolean isMust = typedArray.getBoolean(R.styleable.TextItemView_isMust, false);
            typedArray.recycle();
            setLabelText(label);
            setContentText(content);
            setMust(isMust);
            setRightIcon(rightIcon);
        }
    }

    public void setLabelText(String text) {
        if (text == null) {
            text = "";
        }
        this.labelText = text;
        binding.tvLabel.setText(text);
    }

    public void setContentText(String text) {
        // Besides null, the literal string "null" (as String.valueOf gives for a null reference)
        // is blanked, so getContentText returns "" in both cases.
        if (text == null||"null".equals(text)) {
            text = "";
        }
        this.contentText = text;
        binding.tvContent.setText(text);
    }

    public void setRightIcon(Drawable drawable) {
        if (drawable != null) {
            binding.ivIcon.setVisibility(VISIBLE);
            binding.ivIcon.setImageDrawable(drawable);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the content does not shift
            // when no icon is set.
            binding.ivIcon.setVisibility(INVISIBLE);
        }
    }

    public int getRightIconResId() {
        // Returns the icon ImageView's view id, not the id of the drawable it shows.
        return binding.ivIcon.getId();
    }

    public void setMust(boolean must) {
        binding.tvSymbol.setVisibility(must ? VISIBLE : GONE);
    }

    public String getLabelText() {
        return labelText;
    }

    public String getContentText() {
        return contentText;
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
        if (!enable) {
            // Only hides the icon; enabling again leaves it hidden until setRightIcon is called
            // with a non-null drawable.
            binding.ivIcon.setVisibility(INVISIBLE);
        }
    }
}
