/* Stand-in for zyyoona7 BaseDatePickerView (not served): the members this app calls. */
package com.zyyoona7.picker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 年、月、日三个滚轮并排的日期选择器，可在滚轮右侧显示“年/月/日”标签。
 */
public class BaseDatePickerView extends LinearLayout {
    private final YearWheelView yearWv;
    private final MonthWheelView monthWv;
    private final DayWheelView dayWv;
    private final TextView[] labels = new TextView[3];
    private OnDateSelectedListener listener;

    public BaseDatePickerView(Context context) {
        this(context, null);
    }

    public BaseDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWv = new YearWheelView(context);
        monthWv = new MonthWheelView(context);
        dayWv = new DayWheelView(context);
        WheelView<?>[] wheels = {yearWv, monthWv, dayWv};
        String[] names = {"年", "月", "日"};
        for (int i = 0; i < wheels.length; i++) {
            addView(wheels[i], new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            labels[i] = new TextView(context);
            labels[i].setText(names[i]);
            labels[i].setTextColor(0xFF333333);
            addView(labels[i]);
        }
        WheelView.OnItemSelectedListener<Integer> selected = new WheelView.OnItemSelectedListener<Integer>() {
            @Override
            public void onItemSelected(WheelView<Integer> wheelView, Integer data, int position) {
                if (wheelView != dayWv) {
                    dayWv.setYearAndMonth(yearWv.getSelectedYear(), monthWv.getSelectedMonth());
                }
                if (listener != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.set(yearWv.getSelectedYear(), monthWv.getSelectedMonth() - 1, dayWv.getSelectedDay());
                    listener.onDateSelected(BaseDatePickerView.this, yearWv.getSelectedYear(),
                            monthWv.getSelectedMonth(), dayWv.getSelectedDay(), calendar.getTime());
                }
            }
        };
        yearWv.setOnItemSelectedListener(selected);
        monthWv.setOnItemSelectedListener(selected);
        dayWv.setOnItemSelectedListener(selected);
        Calendar now = Calendar.getInstance();
        setSelectedYear(now.get(Calendar.YEAR));
        setSelectedMonth(now.get(Calendar.MONTH) + 1);
        setSelectedDay(now.get(Calendar.DAY_OF_MONTH));
    }

    public YearWheelView getYearWv() {
        return yearWv;
    }

    public MonthWheelView getMonthWv() {
        return monthWv;
    }

    public DayWheelView getDayWv() {
        return dayWv;
    }

    public void setTextSize(float size, boolean isSp) {
        yearWv.setTextSize(size, isSp);
        monthWv.setTextSize(size, isSp);
        dayWv.setTextSize(size, isSp);
        for (TextView label : labels) {
            label.setTextSize(isSp ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void setTextBoundaryMargin(float margin, boolean isDp) {
        yearWv.setTextBoundaryMargin(margin, isDp);
        monthWv.setTextBoundaryMargin(margin, isDp);
        dayWv.setTextBoundaryMargin(margin, isDp);
    }

    public void setVisibleItems(int visibleItems) {
        yearWv.setVisibleItems(visibleItems);
        monthWv.setVisibleItems(visibleItems);
        dayWv.setVisibleItems(visibleItems);
    }

    /** 是否在滚轮右侧显示“年/月/日” */
    public void setShowLabel(boolean showLabel) {
        for (TextView label : labels) {
            label.setVisibility(showLabel ? VISIBLE : GONE);
        }
    }

    public void setSelectedYear(int year) {
        yearWv.setSelectedYear(year);
        dayWv.setYearAndMonth(year, monthWv.getSelectedMonth());
    }

    public void setSelectedMonth(int month) {
        monthWv.setSelectedMonth(month);
        dayWv.setYearAndMonth(yearWv.getSelectedYear(), month);
    }

    public void setSelectedDay(int day) {
        dayWv.setSelectedDay(day);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** 选中的日期，格式 yyyy-MM-dd */
    public String getSelectedDate() {
        return String.format(Locale.CHINA, "%04d-%02d-%02d",
                yearWv.getSelectedYear(), monthWv.getSelectedMonth(), dayWv.getSelectedDay());
    }
}
