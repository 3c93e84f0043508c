/*
 * Autocomplete field whose threshold check always passes, and which filters on the current text
 * and opens the drop-down whenever it gains focus.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * 输入框为空时也给出候选：获得焦点即弹出全部候选项
 */
public class MyAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public MyAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean enoughToFilter() {
        // Always true, so zero typed characters still trigger filtering.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Skips disabled fields, fields without an adapter and fields whose window is not visible.
        if (focused && isEnabled() && getAdapter() != null && getWindowVisibility() == VISIBLE) {
            // Filters on whatever text is present, which may be empty; 0 is the key code argument.
            performFiltering(getText(), 0);
            showDropDown();
        }
    }
}
