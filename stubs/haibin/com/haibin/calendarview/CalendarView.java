/* Stand-in for haibin CalendarView (not served): the members this app calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * 月历：星期标题 + 可左右滑动的月份页。支持单选（默认）、区间选择和多选三种模式，
 * 只能选 setRange 范围内的日子。
 */
public class CalendarView extends LinearLayout {
    static final int STATE_NONE = 0;
    static final int STATE_SELECTED = 1;
    static final int STATE_IN_RANGE = 2;

    private static final int MODE_SINGLE = 0;
    private static final int MODE_RANGE = 1;
    private static final int MODE_MULTI = 2;

    private int mode = MODE_SINGLE;
    private Class<?> monthViewClass = MonthView.class;
    private int minYear, minMonth, minDay;
    private int maxYear, maxMonth, maxDay;

    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private final TreeSet<Calendar> multiSelected = new TreeSet<>();

    private OnCalendarSelectListener calendarSelectListener;
    private OnYearChangeListener yearChangeListener;
    private OnCalendarRangeSelectListener rangeSelectListener;

    private final ViewPager pager;
    private final MonthAdapter adapter = new MonthAdapter();
    private int shownYear;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, this stub reads no custom XML attributes such as the month view class,
     * selection mode or first weekday, so weeks always start on Sunday.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar today = today();
        selected = today;
        minYear = today.getYear() - 100;
        minMonth = 1;
        minDay = 1;
        maxYear = today.getYear() + 100;
        maxMonth = 12;
        maxDay = 31;

        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout week = new LinearLayout(context);
        week.setOrientation(HORIZONTAL);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(0xFF999999);
            week.addView(text, new LayoutParams(0, (int) (32 * density), 1));
        }
        addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (6 * 48 * density)));
        showMonth(today.getYear(), today.getMonth());
        shownYear = today.getYear();
    }

    Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    public void setSelectRangeMode() {
        mode = MODE_RANGE;
        refresh();
    }

    public void setSelectMultiMode() {
        mode = MODE_MULTI;
        refresh();
    }

    /** 月份页使用的 MonthView 子类（需有 (Context) 构造） */
    public void setMonthView(Class<?> cls) {
        monthViewClass = cls;
        int current = pager.getCurrentItem();
        pager.setAdapter(adapter);
        pager.setCurrentItem(current, false);
    }

    /** 可选日期范围（含两端），同时决定能滑到的月份 */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        Calendar shown = monthAt(pager.getCurrentItem());
        this.minYear = minYear;
        this.minMonth = minMonth;
        this.minDay = minDay;
        this.maxYear = maxYear;
        this.maxMonth = maxMonth;
        this.maxDay = maxDay;
        adapter.notifyDataSetChanged();
        showMonth(shown.getYear(), shown.getMonth());
        refresh();
    }

    /** 翻到某天所在的月份；单选模式下同时选中这一天 */
    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
        if (mode == MODE_SINGLE) {
            Calendar calendar = new Calendar(year, month, day);
            if (isInRange(calendar)) {
                selected = calendar;
                refresh();
                if (calendarSelectListener != null) {
                    calendarSelectListener.onCalendarSelect(calendar, false);
                }
            }
        }
    }

    public void setSelectCalendarRange(Calendar start, Calendar end) {
        if (start == null || end == null || start.compareTo(end) > 0) {
            return;
        }
        rangeStart = start;
        rangeEnd = end;
        refresh();
    }

    /** 区间内的每一天（含两端）；区间未选完时为空 */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (rangeStart == null || rangeEnd == null) {
            return days;
        }
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(rangeStart.getYear(), rangeStart.getMonth() - 1, rangeStart.getDay());
        Calendar day = rangeStart;
        while (day.compareTo(rangeEnd) <= 0) {
            days.add(day);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
            day = new Calendar(cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1,
                    cursor.get(java.util.Calendar.DAY_OF_MONTH));
        }
        return days;
    }

    /** 区间模式下为区间起点（未选时为单选的日子），单选模式下为选中的日子 */
    public Calendar getSelectedCalendar() {
        if (mode == MODE_RANGE && rangeStart != null) {
            return rangeStart;
        }
        return selected;
    }

    public void putMultiSelect(Calendar calendar) {
        if (calendar != null) {
            multiSelected.add(calendar);
            refresh();
        }
    }

    /** 多选的日子，按日期排序 */
    public List<Calendar> getMultiSelectCalendars() {
        return new ArrayList<>(multiSelected);
    }

    boolean isInRange(Calendar calendar) {
        int key = calendar.key();
        return key >= minYear * 10000 + minMonth * 100 + minDay && key <= maxYear * 10000 + maxMonth * 100 + maxDay;
    }

    int selectState(Calendar calendar) {
        switch (mode) {
            case MODE_RANGE:
                if (calendar.equals(rangeStart) || calendar.equals(rangeEnd)) {
                    return STATE_SELECTED;
                }
                if (rangeStart != null && rangeEnd != null
                        && calendar.compareTo(rangeStart) > 0 && calendar.compareTo(rangeEnd) < 0) {
                    return STATE_IN_RANGE;
                }
                return STATE_NONE;
            case MODE_MULTI:
                return multiSelected.contains(calendar) ? STATE_SELECTED : STATE_NONE;
            default:
                return calendar.equals(selected) ? STATE_SELECTED : STATE_NONE;
        }
    }

    /** 点了某一天 */
    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mode == MODE_RANGE) {
                if (rangeSelectListener != null) {
                    rangeSelectListener.onCalendarSelectOutOfRange(calendar);
                }
            } else if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        switch (mode) {
            case MODE_RANGE:
                // 第一次点为起点；再点不早于起点的日子为终点；区间选完后再点重新开始
                boolean isEnd = rangeStart != null && rangeEnd == null && calendar.compareTo(rangeStart) >= 0;
                if (isEnd) {
                    rangeEnd = calendar;
                } else {
                    rangeStart = calendar;
                    rangeEnd = null;
                }
                refresh();
                if (rangeSelectListener != null) {
                    rangeSelectListener.onCalendarRangeSelect(calendar, isEnd);
                }
                break;
            // Toggling a day in multi mode notifies no listener here; the library reports each
            // change through its multi-select listener.
            case MODE_MULTI:
                if (!multiSelected.remove(calendar)) {
                    multiSelected.add(calendar);
                }
                refresh();
                break;
            default:
                selected = calendar;
                refresh();
                if (calendarSelectListener != null) {
                    calendarSelectListener.onCalendarSelect(calendar, true);
                }
                break;
        }
    }

    private void refresh() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).invalidate();
        }
    }

    private int monthCount() {
        return (maxYear - minYear) * 12 + maxMonth - minMonth + 1;
    }

    private Calendar monthAt(int position) {
        int index = minYear * 12 + minMonth - 1 + position;
        return new Calendar(index / 12, index % 12 + 1, 1);
    }

    private void showMonth(int year, int month) {
        int position = (year - minYear) * 12 + month - minMonth;
        pager.setCurrentItem(Math.max(0, Math.min(position, monthCount() - 1)), false);
    }

    /** 滑到了另一个月：单选模式选中该月的同一天，跨年时回调 onYearChange */
    private void onMonthShown(int position) {
        Calendar month = monthAt(position);
        if (mode == MODE_SINGLE && selected != null
                && (selected.getYear() != month.getYear() || selected.getMonth() != month.getMonth())) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.clear();
            calendar.set(month.getYear(), month.getMonth() - 1, 1);
            Calendar day = new Calendar(month.getYear(), month.getMonth(),
                    Math.min(selected.getDay(), calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
            if (isInRange(day)) {
                selected = day;
                refresh();
                if (calendarSelectListener != null) {
                    calendarSelectListener.onCalendarSelect(day, false);
                }
            }
        }
        if (month.getYear() != shownYear) {
            shownYear = month.getYear();
            if (yearChangeListener != null) {
                yearChangeListener.onYearChange(shownYear);
            }
        }
    }

    private MonthView newMonthView() {
        try {
            return (MonthView) monthViewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            return new MonthView(getContext());
        }
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Math.max(0, monthCount());
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = newMonthView();
            Calendar month = monthAt(position);
            view.setup(CalendarView.this, month.getYear(), month.getMonth());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    public interface OnCalendarSelectListener {
        /** 点了范围外的日子 */
        void onCalendarOutOfRange(Calendar calendar);

        /** 选中了某天，isClick 为 true 表示是用户点的 */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /**
     * This stub never calls onSelectOutOfRange because it has no limit on range length; the
     * library calls it when a range breaks the minimum or maximum size set for it.
     */
    public interface OnCalendarRangeSelectListener {
        /** 点了范围外的日子 */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** 区间长度超出限制 */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** 选了区间的起点（isEnd 为 false）或终点（true） */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }
}
