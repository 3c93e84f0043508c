/* Part of the haibin CalendarView stand-in (not served): month grid for range selection. */
package com.haibin.calendarview;

import android.content.Context;

/** 区间选择模式用的月视图 */
public class RangeMonthView extends MonthView {

    public RangeMonthView(Context context) {
        super(context);
    }
}
