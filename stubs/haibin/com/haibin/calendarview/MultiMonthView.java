/* Part of the haibin CalendarView stand-in (not served): month grid for multiple selection. */
package com.haibin.calendarview;

import android.content.Context;

/** 多选模式用的月视图 */
public class MultiMonthView extends MonthView {

    public MultiMonthView(Context context) {
        super(context);
    }
}
