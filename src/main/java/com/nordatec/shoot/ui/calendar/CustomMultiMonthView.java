package com.nordatec.shoot.ui.calendar;

import android.content.Context;

import com.haibin.calendarview.MultiMonthView;

/**
 * 多选模式的月视图（CalendarActivity 的 Multiple 模式），日期和选中状态由 MultiMonthView 绘制
 */
public class CustomMultiMonthView extends MultiMonthView {

    public CustomMultiMonthView(Context context) {
        super(context);
    }
}
