package com.nordatec.shoot;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.nordatec.shoot.ui.calendar.CalendarActivity;

import java.util.Calendar;

/** The date picker (CalendarActivity) as the user works it from a filter screen. */
public final class Picks {
    private Picks() {
    }

    /**
     * On a filter screen, picks as start time the 1st of the month `monthsBack` months back, and as end time the
     * date picker's own (today).
     */
    static void range(Activity filter, int monthsBack) throws Exception {
        firstOfMonth(filter, R.id.tv_start_time, monthsBack);
        filter.findViewById(R.id.tv_end_time).performClick();
        CalendarActivity calendar = Forms.open(filter, CalendarActivity.class);
        calendar.findViewById(R.id.tv_right).performClick();
        Forms.answer(filter, calendar);
    }

    /**
     * From a screen's date row, picks the 1st of the month `monthsBack` months back and returns that day
     * as yyyy.MM.01.
     */
    static String firstOfMonth(Activity screen, int row, int monthsBack) throws Exception {
        screen.findViewById(row).performClick();
        CalendarActivity calendar = Forms.open(screen, CalendarActivity.class);
        tapDay(calendar, monthsBack, 1);
        calendar.findViewById(R.id.tv_right).performClick();
        Forms.answer(screen, calendar);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -monthsBack);
        return String.format("%1$tY.%1$tm.01", c);
    }

    /** In the date picker, goes `monthsBack` months back from this month and taps day `day`. */
    static void tapDay(CalendarActivity calendar, int monthsBack, int day) throws InterruptedException {
        CalendarView view = calendar.findViewById(R.id.calendar_view);
        ViewPager pager = (ViewPager) view.getChildAt(1);
        pager.setCurrentItem(pager.getCurrentItem() - monthsBack, false);
        TestApp.waitFor(() -> true);
        MonthView month = null;
        for (int k = 0; k < pager.getChildCount(); k++) {
            if (pager.getChildAt(k).getLeft() == pager.getScrollX()) month = (MonthView) pager.getChildAt(k);
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -monthsBack);
        c.set(Calendar.DAY_OF_MONTH, 1);
        int index = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1;
        float x = (index % 7 + 0.5f) * month.getWidth() / 7f;
        float y = (index / 7 + 0.5f) * month.getHeight() / 6f;
        long t = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
