/* Part of the haibin CalendarView stand-in (not served): one month's day grid. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 一个月的日期网格（6 行 × 7 列，周日在前）：画出日期、今天、选中的日子和区间，点击某天交给 CalendarView。
 */
public class MonthView extends View {
    private static final int SELECTED_COLOR = 0xFF1E88E5;
    private static final int IN_RANGE_COLOR = 0x331E88E5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    CalendarView calendarView;
    private int year;
    private int month;
    private int firstDayOffset;
    private int monthDays;

    public MonthView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    void setup(CalendarView calendarView, int year, int month) {
        this.calendarView = calendarView;
        this.year = year;
        this.month = month;
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        firstDayOffset = calendar.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        monthDays = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        invalidate();
    }

    /**
     * The library's MonthView is abstract and leaves drawing to subclass hooks; this stub draws
     * every day itself, so its subclasses draw exactly as it does.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null) {
            return;
        }
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        float radius = Math.min(cellWidth, cellHeight) * 0.42f;
        Calendar today = calendarView.today();
        for (int day = 1; day <= monthDays; day++) {
            int index = firstDayOffset + day - 1;
            float cx = (index % 7 + 0.5f) * cellWidth;
            float cy = (index / 7 + 0.5f) * cellHeight;
            Calendar calendar = new Calendar(year, month, day);
            int state = calendarView.selectState(calendar);
            if (state == CalendarView.STATE_SELECTED) {
                selectPaint.setColor(SELECTED_COLOR);
                canvas.drawCircle(cx, cy, radius, selectPaint);
            } else if (state == CalendarView.STATE_IN_RANGE) {
                selectPaint.setColor(IN_RANGE_COLOR);
                canvas.drawRect(cx - cellWidth / 2, cy - radius, cx + cellWidth / 2, cy + radius, selectPaint);
            }
            if (state == CalendarView.STATE_SELECTED) {
                textPaint.setColor(0xFFFFFFFF);
            } else if (!calendarView.isInRange(calendar)) {
                textPaint.setColor(0xFFCCCCCC);
            } else if (calendar.equals(today)) {
                textPaint.setColor(SELECTED_COLOR);
            } else {
                textPaint.setColor(0xFF333333);
            }
            canvas.drawText(String.valueOf(day), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && calendarView != null) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 6f));
            int day = row * 7 + column - firstDayOffset + 1;
            if (column >= 0 && column < 7 && day >= 1 && day <= monthDays) {
                performClick();
                calendarView.onDayClick(new Calendar(year, month, day));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
