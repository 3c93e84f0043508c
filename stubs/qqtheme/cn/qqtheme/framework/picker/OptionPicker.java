/* Stand-in for AndroidPicker OptionPicker (not served): the members this app calls. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * 单列选项滚轮选择器。
 */
public class OptionPicker extends WheelPicker {
    private final String[] items;
    private int selectedIndex;
    private float dividerRatio = 1f;
    private OnOptionPickListener onOptionPickListener;
    private OnWheelListener onWheelListener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** 选中行分隔线的长度比例，0 为不画分隔线 */
    public void setDividerRatio(float ratio) {
        dividerRatio = ratio;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = newWheelRow();
        NumberPicker wheel = addWheel(row, null);
        setWheelValues(wheel, items, selectedIndex);
        selectedIndex = wheel.getValue();
        if (dividerRatio <= 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setSelectionDividerHeight(0);
        }
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedIndex = newVal;
                if (onWheelListener != null) {
                    onWheelListener.onWheeled(newVal, items[newVal]);
                }
            }
        });
        return row;
    }

    @Override
    protected void onSubmit() {
        if (onOptionPickListener != null && selectedIndex >= 0 && selectedIndex < items.length) {
            onOptionPickListener.onOptionPicked(selectedIndex, items[selectedIndex]);
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    public interface OnWheelListener {
        void onWheeled(int index, String item);
    }
}
