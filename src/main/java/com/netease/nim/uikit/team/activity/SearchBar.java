/*
 * Compound view that inflates the search layout into itself and shows its text view with the text,
 * color and size given by XML attributes. Attributes that are left out leave the layout's defaults
 * in place. The setter and getter work on the same text view afterwards.
 */
package com.netease.nim.uikit.team.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordatec.shoot.R;

public class SearchBar extends FrameLayout {

    private TextView mTvSearchText;

    public SearchBar(Context context) {
        super(context);
        init(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrSet) {
        // Inflating into this frame makes the layout a child of it, so findViewById on the next
        // line can find the text view.
        LayoutInflater.from(context).inflate(R.layout.layout_search, this);
        mTvSearchText = (TextView) findViewById(R.id.tv_layout_search_text);

        if (attrSet != null) {
            TypedArray  typedArray = context.obtainStyledAttributes(attrSet, R.styleable.SearchBar);

            String searchText = typedArray.getString(R.styleable.SearchBar_searchText);
            // Integer.MAX_VALUE is the default that marks the color as unset, so the layout's own
            // color is kept.
            int textColorId = typedArray.getColor(R.styleable.SearchBar_textColor, Integer.MAX_VALUE);
            // getDimension returns pixels, and 0 marks the size as unset. That is why the size is
            // applied below with COMPLEX_UNIT_PX instead of sp.
            float textSize = typedArray.getDimension(R.styleable.SearchBar_textSize, 0);
            if (searchText != null) {
                mTvSearchText.setText(searchText);
            }
            if (textColorId != Integer.MAX_VALUE) {
                mTvSearchText.setTextColor(textColorId);
            }

            if (textSize != 0) {
                mTvSearchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // The TypedArray is recycled only after every value has been read from it.
            typedArray.recycle();
        }
    }

    public void setSearchText(String searchText) {
        mTvSearchText.setText(searchText);
    }

    public TextView getSearchText() {
        return mTvSearchText;
    }


}
