package com.nordatec.shoot.ui.calendar;

import android.content.Context;

import com.haibin.calendarview.RangeMonthView;

/**
 * 区间选择模式的月视图（CalendarActivity 的 Range 模式），日期、选中和区间由 RangeMonthView 绘制
 */
public class CustomRangeMonthView extends RangeMonthView {

    public CustomRangeMonthView(Context context) {
        super(context);
    }
}
