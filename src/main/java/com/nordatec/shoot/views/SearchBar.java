/*
 * Inflates a search-bar layout into this frame and exposes its single text view, optionally styled
 * from XML attributes. All three constructors pass through init, and only the ones given
 * attributes apply text, color and size.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordatec.shoot.R;

/**
 * 搜索条自定义控件
 *
 */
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

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_search, this);

        mTvSearchText = findViewById(R.id.tv_layout_search_text);

        // Without attributes the layout's own text, color and size stay. Integer.MAX_VALUE and 0
        // serve as not-set markers, so only attributes actually given override the layout.
        if (attrs == null) return;
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
        final String searchText = typedArray.getString(R.styleable.SearchBar_searchText);
        final int searchTextColor = typedArray.getColor(R.styleable.SearchBar_textColor, Integer.MAX_VALUE);
        final float searchSize = typedArray.getDimension(R.styleable.SearchBar_textSize, 0);

        if (searchText != null) mTvSearchText.setText(searchText);
        if (searchTextColor != Integer.MAX_VALUE) mTvSearchText.setTextColor(searchTextColor);
        // getDimension already returns pixels, so the size is applied in pixel units to avoid
        // scaling it a second time.
        if (searchSize != 0) mTvSearchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchSize);

        typedArray.recycle();
    }

    public void setSearchText(String searchText) {
        mTvSearchText.setText(searchText);
    }

    /**
     * Returns the TextView itself, not its text, so callers can restyle or read it.
     */
    public TextView getSearchText() {
        return mTvSearchText;
    }
}
