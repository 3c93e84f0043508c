/* Stand-in for zyyoona7 OptionsPickerView (not served): the members this app calls. */
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zyyoona7.wheel.WheelView;

import java.util.List;

/**
 * 两列互不关联的选项滚轮。
 */
public class OptionsPickerView<T> extends LinearLayout {
    /**
     * This stub builds two independent wheels only, whereas the library's OptionsPickerView also
     * has a third wheel and a mode where one column's data depends on another's selection.
     */
    private final WheelView<T> optionsWv1;
    private final WheelView<T> optionsWv2;

    public OptionsPickerView(Context context) {
        this(context, null);
    }

    public OptionsPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        optionsWv1 = new WheelView<>(context);
        optionsWv2 = new WheelView<>(context);
        addView(optionsWv1, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(optionsWv2, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /** 两列的数据 */
    public void setData(List<T> data1, List<T> data2) {
        optionsWv1.setData(data1);
        optionsWv2.setData(data2);
    }

    public WheelView<T> getOptionsWv1() {
        return optionsWv1;
    }

    public WheelView<T> getOptionsWv2() {
        return optionsWv2;
    }

    public T getOpt1SelectedData() {
        return optionsWv1.getSelectedItemData();
    }

    public T getOpt2SelectedData() {
        return optionsWv2.getSelectedItemData();
    }

    public void setTextSize(float size, boolean isSp) {
        optionsWv1.setTextSize(size, isSp);
        optionsWv2.setTextSize(size, isSp);
    }

    public void setTextBoundaryMargin(float margin, boolean isDp) {
        optionsWv1.setTextBoundaryMargin(margin, isDp);
        optionsWv2.setTextBoundaryMargin(margin, isDp);
    }

    public void setLineSpacing(float spacing, boolean isDp) {
        optionsWv1.setLineSpacing(spacing, isDp);
        optionsWv2.setLineSpacing(spacing, isDp);
    }

    public void setVisibleItems(int visibleItems) {
        optionsWv1.setVisibleItems(visibleItems);
        optionsWv2.setVisibleItems(visibleItems);
    }

    public void setShowDivider(boolean showDivider) {
        optionsWv1.setShowDivider(showDivider);
        optionsWv2.setShowDivider(showDivider);
    }

    public void setCyclic(boolean cyclic) {
        optionsWv1.setCyclic(cyclic);
        optionsWv2.setCyclic(cyclic);
    }
}
