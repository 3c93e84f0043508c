package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.nordatec.shoot.ui.calendar.CalendarActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

/** Going through a pick-and-return screen as the user does: open what the form started, act, hand back its result. */
public final class Picks {
    private Picks() {
    }

    /** The screen the host just started (for a result), created and shown. */
    public static <T extends Activity> T open(Activity host, Class<T> cls) throws InterruptedException {
        Intent i = TestApp.nextStarted(host);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The finished picker's result delivered to the host's onActivityResult. */
    public static void answer(Activity host, Activity picker) throws InterruptedException {
        TestApp.waitFor(picker::isFinishing);
        ShadowActivity sp = shadowOf(picker);
        shadowOf(host).receiveResult(picker.getIntent(), sp.getResultCode(), sp.getResultIntent());
        TestApp.waitFor(() -> true);
    }

    /** In the date picker, goes `monthsBack` months back from this month and taps day `day`. */
    public static void tapDay(CalendarActivity calendar, int monthsBack, int day) throws InterruptedException {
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

    /** Lets a reload the screen started on its own (no visible sign of its end) come back: idles the looper for 0.5 s. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        TestApp.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Taps row `position` of the list in the popup that is showing. */
    public static void popupRow(int position) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        View content = w.getContentView();
        Rows.click((RecyclerView) content.findViewById(R.id.recycler_view), position);
    }
}
