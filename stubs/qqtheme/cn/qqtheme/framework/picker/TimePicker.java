/* Stand-in for AndroidPicker TimePicker (not served): the members this app calls. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 时、分滚轮选择器（24 小时制），选中值以两位数字串回调（如 "08"）。
 */
public class TimePicker extends WheelPicker {
    public static final int HOUR_24 = 3;

    private int startHour = 0, startMinute = 0;
    private int endHour = 23, endMinute = 59;
    private int selectedHour, selectedMinute;
    private String hourLabel = "时";
    private String minuteLabel = "分";
    private OnTimePickListener onTimePickListener;
    private OnWheelListener onWheelListener;

    private NumberPicker hourWheel, minuteWheel;

    /**
     * The mode argument is ignored, so the wheels always run from hour 0 to 23, whereas
     * AndroidPicker's TimePicker uses the mode to choose between 12-hour and 24-hour wheels.
     */
    public TimePicker(Activity activity, int mode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    /** 时、分滚轮右边的单位文字 */
    public void setLabel(String hourLabel, String minuteLabel) {
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = newWheelRow();
        hourWheel = addWheel(row, hourLabel);
        minuteWheel = addWheel(row, minuteLabel);
        clampSelection();
        setWheelValues(hourWheel, numbers(startHour, endHour), selectedHour - startHour);
        refreshWheels();
        hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedHour = shownValue(hourWheel);
                clampSelection();
                refreshWheels();
                if (onWheelListener != null) {
                    onWheelListener.onHourWheeled(newVal, twoDigits(selectedHour));
                    onWheelListener.onMinuteWheeled(minuteWheel.getValue(), twoDigits(selectedMinute));
                }
            }
        });
        minuteWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMinute = shownValue(minuteWheel);
                if (onWheelListener != null) {
                    onWheelListener.onMinuteWheeled(newVal, twoDigits(selectedMinute));
                }
            }
        });
        return row;
    }

    private int firstMinute() {
        return selectedHour == startHour ? startMinute : 0;
    }

    private int lastMinute() {
        return selectedHour == endHour ? endMinute : 59;
    }

    private void clampSelection() {
        selectedHour = Math.max(startHour, Math.min(selectedHour, endHour));
        selectedMinute = Math.max(firstMinute(), Math.min(selectedMinute, lastMinute()));
    }

    /** 小时变化后分钟的可选范围随之变化 */
    private void refreshWheels() {
        setWheelValues(minuteWheel, numbers(firstMinute(), lastMinute()), selectedMinute - firstMinute());
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(twoDigits(selectedHour), twoDigits(selectedMinute));
        }
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    public interface OnWheelListener {
        void onHourWheeled(int index, String hour);

        void onMinuteWheeled(int index, String minute);
    }
}
