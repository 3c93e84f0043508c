/* Stand-in for AndroidPicker DatePicker (not served): the members this app calls. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 年月日（YEAR_MONTH_DAY）或年月（YEAR_MONTH）滚轮选择器，选中值以两位数字串回调（如 "03"）。
 */
public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    private final int mode;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private OnDatePickListener listener;

    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = newWheelRow();
        yearWheel = addWheel(row, "年");
        monthWheel = addWheel(row, "月");
        if (mode == YEAR_MONTH_DAY) {
            dayWheel = addWheel(row, "日");
        }
        clampSelection();
        setWheelValues(yearWheel, numbers(startYear, endYear), selectedYear - startYear);
        refreshWheels();
        NumberPicker.OnValueChangeListener changed = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = shownValue(yearWheel);
                selectedMonth = shownValue(monthWheel);
                if (dayWheel != null) {
                    selectedDay = shownValue(dayWheel);
                }
                clampSelection();
                refreshWheels();
            }
        };
        yearWheel.setOnValueChangedListener(changed);
        monthWheel.setOnValueChangedListener(changed);
        if (dayWheel != null) {
            dayWheel.setOnValueChangedListener(changed);
        }
        return row;
    }

    private int firstMonth() {
        return selectedYear == startYear ? startMonth : 1;
    }

    private int lastMonth() {
        return selectedYear == endYear ? endMonth : 12;
    }

    private int firstDay() {
        return selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
    }

    private int lastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return selectedYear == endYear && selectedMonth == endMonth ? Math.min(endDay, monthDays) : monthDays;
    }

    /** 把选中的年月日限制在范围内 */
    private void clampSelection() {
        selectedYear = Math.max(startYear, Math.min(selectedYear, endYear));
        selectedMonth = Math.max(firstMonth(), Math.min(selectedMonth, lastMonth()));
        selectedDay = Math.max(firstDay(), Math.min(selectedDay, lastDay()));
    }

    /** 年份变化后月、日的可选范围随之变化 */
    private void refreshWheels() {
        setWheelValues(monthWheel, numbers(firstMonth(), lastMonth()), selectedMonth - firstMonth());
        if (dayWheel != null) {
            setWheelValues(dayWheel, numbers(firstDay(), lastDay()), selectedDay - firstDay());
        }
    }

    @Override
    protected void onSubmit() {
        if (listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(String.valueOf(selectedYear),
                    twoDigits(selectedMonth), twoDigits(selectedDay));
        } else if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(String.valueOf(selectedYear), twoDigits(selectedMonth));
        }
    }

    /** 两种选中回调的共同类型 */
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }
}
