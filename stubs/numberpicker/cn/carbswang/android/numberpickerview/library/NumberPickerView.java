/* Stand-in for NumberPickerView (not served): the members this app calls. */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

/**
 * 滚轮选择器，内部用 android.widget.NumberPicker 显示。显示文字、最小值、最大值可按任意顺序设置，
 * 三者一致时才交给内部滚轮。
 */
public class NumberPickerView extends FrameLayout {
    private final NumberPicker picker;
    private String[] displayedValues;
    private int minValue;
    private int maxValue;
    private OnValueChangeListener listener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker view, int oldVal, int newVal) {
                if (listener != null) {
                    listener.onValueChange(NumberPickerView.this, oldVal, newVal);
                }
            }
        });
        addView(picker, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setDisplayedValues(String[] values) {
        setDisplayedValues(values, true);
    }

    /** 换显示文字；needRefresh 在这里无区别（总会重画） */
    public void setDisplayedValues(String[] values, boolean needRefresh) {
        displayedValues = values;
        sync();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        sync();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        sync();
    }

    public int getValue() {
        return picker.getValue();
    }

    public void setValue(int value) {
        picker.setValue(value);
    }

    /** 滚到 value 并通知监听 */
    public void smoothScrollToValue(int value) {
        // The library animates this scroll, but this stub sets the value at once, with no
        // animation.
        int old = picker.getValue();
        picker.setValue(value);
        if (listener != null && picker.getValue() != old) {
            listener.onValueChange(this, old, picker.getValue());
        }
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private void sync() {
        if (maxValue < minValue) {
            return;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        if (displayedValues != null && displayedValues.length >= maxValue - minValue + 1) {
            picker.setDisplayedValues(displayedValues);
        }
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
