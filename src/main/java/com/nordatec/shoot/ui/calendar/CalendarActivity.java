/*
 * Lets the user pick a single date, several dates or a date range on a calendar view and returns
 * the choice to the caller through setResult with code 101. Callers open it through the static
 * show overloads, which pack the mode, a starting timestamp and display flags into Intent extras.
 * initView reads those extras and sets the selection mode, the starting date, the visible range
 * and any extra hour/minute or morning/afternoon wheels. Listeners then keep the fields mYear,
 * mMonth, mDay, mHour, mMinute and mShangXia up to date. onMenuClickRightText reads either those
 * fields or the calendar's current selection to build the result Intent.
 */
package com.nordatec.shoot.ui.calendar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.util.DateUtils;

import com.alibaba.fastjson.JSONArray;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityCalendarBinding;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CalendarActivity extends BaseDatabindingActivity<ActivityCalendarBinding> implements CalendarView.OnYearChangeListener, CalendarView.OnCalendarSelectListener {

    /**
     * 是否显示时分选择
     */
    private boolean isShowHour = true;

    /**
     * When true, a morning/afternoon wheel is added, the selectable range becomes one year forward
     * from the start date, and the single-mode result carries only the day plus mShangXia.
     */
    private boolean isShowShangWu = false;

    /**
     * Set in initView from the "time" extra or from the current clock, then changed live by the
     * hour/minute wheel; only the single-date result without morning/afternoon reads them.
     */
    private int mHour, mMinute;
    /**
     * Months are 1-based (1 to 12) to match the calendar view. The mOld fields are written only in
     * initView and give the date the calendar first scrolls to.
     */
    private int mYear, mMonth, mDay, mOldYear, mOldMonth, mOldDay;
    /**
     * Stays null unless onOptionPicker runs, so when the morning/afternoon wheel is off the
     * "shangXia" result extra is null.
     */
    private String mShangXia;
    /**
     * 时间戳
     */
    private long oldTime;
    /**
     * These values must match the "chooseMode" extra. Any other value, including the default 0,
     * gives single-date selection.
     */
    public final static int Multiple = 1;
    public final static int Range = 2;
    private int chooseMode;//选择模式 1:多选  2:区间 其他:单选
    private boolean isShowStartAndEnd = false;//是否展示开始时间和结束时间选择view

    /**
     * Sends no extras, so the defaults apply: single mode, hour wheel shown, starting at the
     * calendar's current date, request code 100.
     */
    public static void show(Activity activity) {
        show(activity, 100);
    }

    public static void show(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 显示日历
     */
    public static void show(Activity activity, int requestCode, int chooseMode, List<com.haibin.calendarview.Calendar> list, boolean isShowHour) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        intent.putExtra("isShowHour", isShowHour);
        intent.putExtra("chooseMode", chooseMode);
        // The list is serialized to a JSON string with fastjson and parsed back in initView. Range
        // mode uses it only when it holds exactly two entries; Multiple mode marks every entry as
        // selected.
        intent.putExtra("recordCalendar", JSONArray.toJSONString(list));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Always uses request code 353 and turns the hour wheel off. initView preselects startTime and
     * endTime only when both are nonzero.
     */
    public static void show(Activity activity, long startTime, long endTime, boolean isShowStartAndEnd) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        intent.putExtra("isShowHour", false);
        intent.putExtra("chooseMode", Range);
        intent.putExtra("isShowStartAndEnd", isShowStartAndEnd);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        activity.startActivityForResult(intent, 353);
    }


    public static void show(Activity activity, int requestCode, boolean isShowHour) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        intent.putExtra("isShowHour", isShowHour);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 带时间戳
     */
    public static void show(Activity activity, int requestCode, long time, boolean isShowHour) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        intent.putExtra("isShowHour", isShowHour);
        // Given in seconds, because initView multiplies it by 1000 before building a Date.
        intent.putExtra("time", time);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @param isShowShangWu 是否是显示上午下午
     */
    public static void show(Activity activity, int requestCode, long time, boolean isShowHour, boolean isShowShangWu) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        intent.putExtra("isShowHour", isShowHour);
        intent.putExtra("time", time);
        intent.putExtra("isShowShangWu", isShowShangWu);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The menu bar from the layout binding is returned to the base activity; its right-text tap
     * ends up in onMenuClickRightText.
     */
    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    /**
     * The selection mode must be set before the time fields, because later steps depend on them.
     * The time fields must be set before the wheels are built, because onTimePicker seeds its
     * wheel from mHour and mMinute. The range must be set before scrollToCalendar moves the view.
     */
    @Override
    protected void initView() {
        mBinding.calendarView.setOnCalendarSelectListener(this);
        mBinding.calendarView.setOnYearChangeListener(this);
        Intent intent = getIntent();
        chooseMode = intent.getIntExtra("chooseMode", 0);
        String recordCalendar = intent.getStringExtra("recordCalendar");
        if (chooseMode == Range) {
            mBinding.calendarView.setSelectRangeMode();
            mBinding.calendarView.setMonthView(CustomRangeMonthView.class);
            if (!TextUtils.isEmpty(recordCalendar)) {
                List<Calendar> calendars = JSONArray.parseArray(recordCalendar, Calendar.class);
                // Any list size other than two is ignored, which leaves the range unselected.
                if (calendars != null && calendars.size() == 2) {
                    mBinding.calendarView.setSelectCalendarRange(calendars.get(0), calendars.get(1));
                }
            }
        } else if (chooseMode == Multiple) {
            mBinding.calendarView.setSelectMultiMode();
            mBinding.calendarView.setMonthView(CustomMultiMonthView.class);
            if (!TextUtils.isEmpty(recordCalendar)) {
                List<Calendar> calendars = JSONArray.parseArray(recordCalendar, Calendar.class);
                // Each entry is added one by one; the calendar view decides how duplicates are
                // handled.
                if (calendars != null && calendars.size() > 0) {
                    for (Calendar calendar : calendars) {
                        mBinding.calendarView.putMultiSelect(calendar);
                    }
                }
            }
        }
        oldTime = intent.getLongExtra("time", 0L);
        if (oldTime != 0) {
            // The extra is in seconds, so it is scaled to milliseconds here; for example, 90
            // becomes 90000. The local time zone then splits it into fields.
            Date date = new Date(oldTime * 1000);
            java.util.Calendar mCalendar = java.util.Calendar.getInstance();
            mCalendar.setTime(date);
            mOldYear = mYear = mCalendar.get(java.util.Calendar.YEAR);
            // java.util.Calendar.MONTH is zero-based, so 1 is added to bring it into the calendar
            // view's 1 to 12 range.
            mOldMonth = mMonth = mCalendar.get(java.util.Calendar.MONTH) + 1;
            mOldDay = mDay = mCalendar.get(java.util.Calendar.DAY_OF_MONTH);
            mHour = mCalendar.get(java.util.Calendar.HOUR_OF_DAY);
            mMinute = mCalendar.get(java.util.Calendar.MINUTE);
        } else {
            mOldYear = mYear = mBinding.calendarView.getCurYear();
            mOldMonth = mMonth = mBinding.calendarView.getCurMonth();
            mOldDay = mDay = mBinding.calendarView.getCurDay();
            mHour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
            mMinute = java.util.Calendar.getInstance().get(java.util.Calendar.MINUTE);
        }
        // If both flags are true, the hour wheel is added to wheelviewContainer first and the
        // morning/afternoon wheel after it.
        isShowHour = intent.getBooleanExtra("isShowHour", true);
        isShowShangWu = intent.getBooleanExtra("isShowShangWu", false);
        if (isShowHour) {
            onTimePicker(mBinding.wheelviewContainer);
        }
        //含有上午和下午
        if (isShowShangWu) {
            // With morning/afternoon on, the range runs from the start date to the same day one
            // year later; otherwise it runs from four years before to three years after. For a
            // start year Y, that is Y-4 to Y+3.
            mBinding.calendarView.setRange(mYear, mMonth, mDay, mYear + 1, mMonth, mDay);
            onOptionPicker(mBinding.wheelviewContainer);
        } else {
            mBinding.calendarView.setRange(mYear - 4, mMonth, mDay, mYear + 3, mMonth, mDay);
        }
        // At this point mOld fields still equal mYear, mMonth and mDay, so this scrolls to the
        // starting date.
        mBinding.calendarView.scrollToCalendar(mOldYear, mOldMonth, mOldDay);
        setTvYearText();
        mBinding.tvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearMonthPicker();
            }
        });
        isShowStartAndEnd = intent.getBooleanExtra("isShowStartAndEnd", false);
        if (isShowStartAndEnd) {
            mBinding.rlContainer.setVisibility(View.VISIBLE);
            long startTime = intent.getLongExtra("startTime", 0L);
            long endTime = intent.getLongExtra("endTime", 0L);
            // If either time is 0, the panel shows with empty labels and the time-tap handlers
            // fall back to the current clock.
            if (startTime != 0 && endTime != 0) {
                mBinding.calendarView.setSelectCalendarRange(getCalendar(startTime), getCalendar(endTime));
                mBinding.tvStartTime.setText(DateUtils.formatDate(new Date(StringUtil.getTime(startTime)), "HH : mm"));
                mBinding.tvStartDate.setText(DateUtils.formatDate(new Date(StringUtil.getTime(startTime)), "MM月dd日"));
                mBinding.tvEndTime.setText(DateUtils.formatDate(new Date(StringUtil.getTime(endTime)), "HH : mm"));
                mBinding.tvEndDate.setText(DateUtils.formatDate(new Date(StringUtil.getTime(endTime)), "MM月dd日"));
            }
            mBinding.tvStartTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label text "09 : 30" has its spaces stripped to "09:30" and is split on
                    // ":", giving hour 9 and minute 30 for the dialog. An empty label falls back
                    // to the current time.
                    List<Calendar> calendars = mBinding.calendarView.getSelectCalendarRange();
                    if (calendars != null && calendars.size() >= 2) {
                        Calendar startCalendar = calendars.get(0);
                        if (startCalendar != null) {
                            String startTime = mBinding.tvStartTime.getText().toString().replace(" ", "");
                            if (TextUtils.isEmpty(startTime)) {
                                startTime = DateUtils.formatDate("HH:mm");
                            }
                            String[] startTimes = startTime.split(":");
                            showStartTimeDialog(startCalendar.getYear() + "年" + startCalendar.getMonth() + "月" + startCalendar.getDay() + "日",
                                    Integer.parseInt(startTimes[0]), Integer.parseInt(startTimes[1]));
                            return;
                        }
                    }
                    // Shown whenever fewer than two range dates are selected, or the first one is
                    // null.
                    BaseApp.showShortToast("请选择正确的时间范围");
                }
            });

            mBinding.tvEndTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Calendar> calendars = mBinding.calendarView.getSelectCalendarRange();
                    if (calendars != null && calendars.size() >= 2) {
                        // The last element of the range list is taken as the end day, however many
                        // days lie between.
                        Calendar endCalendar = calendars.get(calendars.size() - 1);
                        if (endCalendar != null) {
                            String endTime = mBinding.tvEndTime.getText().toString().replace(" ", "");
                            if (TextUtils.isEmpty(endTime)) {
                                endTime = DateUtils.formatDate("HH:mm");
                            }
                            String[] endTimes = endTime.split(":");
                            showEndTimeDialog(endCalendar.getYear() + "年" + endCalendar.getMonth() + "月" + endCalendar.getDay() + "日",
                                    Integer.parseInt(endTimes[0]), Integer.parseInt(endTimes[1]));
                            return;
                        }
                    }
                    BaseApp.showShortToast("请选择正确的时间范围");
                }
            });
            mBinding.calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
                @Override
                public void onCalendarSelectOutOfRange(Calendar calendar) {
                }

                @Override
                public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
                }

                // Month and day are padded to two digits, so month 3, day 7 shows "03月07日".
                // Picking a new start copies it into the end labels too and resets both times to
                // now, so the end equals the start until an end day is picked.
                @Override
                public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                    int month = calendar.getMonth();
                    int day = calendar.getDay();
                    String monthStr, dayStr;
                    if (month < 10) {
                        monthStr = "0" + month;
                    } else {
                        monthStr = String.valueOf(month);
                    }
                    if (day < 10) {
                        dayStr = "0" + day;
                    } else {
                        dayStr = String.valueOf(day);
                    }
                    if (isEnd) {
                        mBinding.tvEndDate.setText(monthStr + "月" + dayStr + "日");
                        mBinding.tvEndTime.setText(DateUtils.formatDate("HH : mm"));
                    } else {
                        mBinding.tvStartDate.setText(monthStr + "月" + dayStr + "日");
                        mBinding.tvStartTime.setText(DateUtils.formatDate("HH : mm"));
                        mBinding.tvEndDate.setText(monthStr + "月" + dayStr + "日");
                        mBinding.tvEndTime.setText(DateUtils.formatDate("HH : mm"));
                    }
                }
            });
        }
    }

    /**
     * Month is not zero-padded here, so month 3 shows as "3月".
     */
    private void setTvYearText() {
        mBinding.tvYear.setText(mYear + "年" + mMonth + "月");
    }

    /**
     * The time wheel is embedded in wheelviewContainer, not shown as a dialog. There is no confirm
     * step: the wheel listener writes mHour and mMinute as soon as the wheel moves.
     */
    public void onTimePicker(View view) {
        final TimePicker picker = new TimePicker(this, TimePicker.HOUR_24);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);//00:00
        picker.setRangeEnd(23, 59);//23:59
        // The wheel is seeded from the fields initView set, either from the "time" extra or from
        // the current clock.
        picker.setSelectedItem(mHour, mMinute);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15f));
        picker.setOnWheelListener(new TimePicker.OnWheelListener() {
            @Override
            public void onHourWheeled(int index, String hour) {
                // The wheel passes its item as text, such as "07", and parseInt turns it into 7.
                mHour = Integer.parseInt(hour);
            }

            @Override
            public void onMinuteWheeled(int index, String minute) {
                mMinute = Integer.parseInt(minute);
            }
        });
        mBinding.wheelviewContainer.addView(picker.getContentView());
        mBinding.wheelviewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * mShangXia starts as "上午", and index 1 of the option array is also "上午", so the field and the
     * wheel agree before the user touches it.
     */
    public void onOptionPicker(View view) {
        mShangXia = "上午";
        OptionPicker picker = new OptionPicker(this, new String[]{
                "下午", "上午"
        });
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0F);
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(15);
        picker.setOnWheelListener(new OptionPicker.OnWheelListener() {
            @Override
            public void onWheeled(int index, String item) {
                mShangXia = item;
            }
        });
        // Both the wheel and the pick callback write the same field, so whichever fires last
        // decides the value.
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                mShangXia = item;
            }
        });
        mBinding.wheelviewContainer.addView(picker.getContentView());
        mBinding.wheelviewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The bounds of this year-month picker are fixed and separate from the range set on the
     * calendar view in initView. A pick scrolls the calendar to the new year and month, keeps the
     * current mDay, and refreshes the label.
     */
    public void onYearMonthPicker() {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setRangeStart(2017, 10, 14);
        picker.setRangeEnd(2040, 11, 11);
        picker.setSelectedItem(mYear, mMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                mYear = Integer.parseInt(year);
                mMonth = Integer.parseInt(month);
                mBinding.calendarView.scrollToCalendar(mYear, mMonth, mDay);
                setTvYearText();
            }
        });
        picker.show();
    }


    /**
     * The time picker in the dialog opens at the given hour and minute, shown in 24-hour form. On
     * confirm the value is written back to tvStartTime as zero-padded "HH : mm"; for example, 9:5
     * becomes "09 : 05". That is the exact layout onMenuClickRightText parses with "yyyy-MM-dd HH
     * : mm". Cancel leaves the label unchanged.
     */
    private void showStartTimeDialog(String startDate, int startHour, int startMinute) {
        //自定义AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(CalendarActivity.this);
        LinearLayout timeDialog = (LinearLayout) getLayoutInflater().inflate(R.layout.time_dialog, null);
        //时间选择器
        final android.widget.TimePicker timePicker = timeDialog.findViewById(R.id.time_picker);
        TextView tvTitle = timeDialog.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(startDate);
        java.util.Calendar instance = java.util.Calendar.getInstance();

        instance.setTime(new Date(System.currentTimeMillis()));
        timePicker.setIs24HourView(true);
        //设置为传入的时分
        timePicker.setCurrentHour(startHour);
        timePicker.setCurrentMinute(startMinute);
        builder.setView(timeDialog);

        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Integer hour = timePicker.getCurrentHour();
                Integer minute = timePicker.getCurrentMinute();
                String minuteS, hourS;
                if (minute < 10) {
                    minuteS = "0" + minute;
                } else {
                    minuteS = String.valueOf(minute);
                }
                if (hour < 10) {
                    hourS = "0" + hour;
                } else {
                    hourS = String.valueOf(hour);
                }
                mBinding.tvStartTime.setText(hourS + " : " + minuteS);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * Works the same way as showStartTimeDialog, but writes the confirmed time to tvEndTime, which
     * becomes the end of the range result.
     */
    private void showEndTimeDialog(String endDate, int endHour, int endMinute) {
        //自定义AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(CalendarActivity.this);
        LinearLayout timeDialog = (LinearLayout) getLayoutInflater().inflate(R.layout.time_dialog, null);
        //时间选择器
        final android.widget.TimePicker timePicker = timeDialog.findViewById(R.id.time_picker);
        TextView tvTitle = timeDialog.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(endDate);
        java.util.Calendar instance = java.util.Calendar.getInstance();

        instance.setTime(new Date(System.currentTimeMillis()));
        timePicker.setIs24HourView(true);
        //设置为传入的时分
        timePicker.setCurrentHour(endHour);
        timePicker.setCurrentMinute(endMinute);
        builder.setView(timeDialog);

        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Integer hour = timePicker.getCurrentHour();
                Integer minute = timePicker.getCurrentMinute();
                String minuteS, hourS;
                if (minute < 10) {
                    minuteS = "0" + minute;
                } else {
                    minuteS = String.valueOf(minute);
                }
                if (hour < 10) {
                    hourS = "0" + hour;
                } else {
                    hourS = String.valueOf(hour);
                }
                mBinding.tvEndTime.setText(hourS + " : " + minuteS);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_calendar;
    }

    /**
     * Records the tapped date so the single-date result, the year-month picker and the year label
     * all use it.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();
        setTvYearText();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /**
     * In every mode a successful pick returns result code 101 and finishes; an invalid selection
     * shows a toast and keeps the screen open.
     */
    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        if (chooseMode == Range) {//区间范围选择
            List<Calendar> calendars = mBinding.calendarView.getSelectCalendarRange();
            if (calendars != null && calendars.size() >= 2) {
                Calendar start = calendars.get(0);
                Calendar end = calendars.get(calendars.size() - 1);
                Intent intent = new Intent();
                // The date parts are not padded and the label text is added as is. For example,
                // month 3, day 7 with the label "09 : 30" gives "...-3-7 09 : 30", which is parsed
                // in milliseconds. An empty label makes the parse fail, and that time becomes 0.
                String startStr = start.getYear() + "-" + start.getMonth() + "-" + start.getDay() + " " + mBinding.tvStartTime.getText().toString();
                String endStr = end.getYear() + "-" + end.getMonth() + "-" + end.getDay() + " " + mBinding.tvEndTime.getText().toString();
                intent.putExtra("startTime", stringToLong(startStr, "yyyy-MM-dd HH : mm"));
                intent.putExtra("endTime", stringToLong(endStr, "yyyy-MM-dd HH : mm"));
                setResult(101, intent);
                finish();
            } else if (calendars != null && calendars.size() == 0) {
                Calendar start = mBinding.calendarView.getSelectedCalendar();
                String startStr = start.getYear() + "-" + start.getMonth() + "-" + start.getDay() + " " + mBinding.tvStartTime.getText().toString();
                String endStr = start.getYear() + "-" + start.getMonth() + "-" + start.getDay() + " " + mBinding.tvEndTime.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("startTime", stringToLong(startStr, "yyyy-MM-dd HH : mm"));
                intent.putExtra("endTime", stringToLong(endStr, "yyyy-MM-dd HH : mm"));
                setResult(101, intent);
                finish();
            } else {
                BaseApp.showShortToast("请选择正确的时间范围");
            }
        } else if (chooseMode == Multiple) {//多选
            List<Calendar> calendars = mBinding.calendarView.getMultiSelectCalendars();
            if (calendars != null && calendars.size() > 0) {
                Intent intent = new Intent();
                // The selected dates go back as a JSON string, in the same form the show overload
                // accepts through "recordCalendar".
                intent.putExtra("multipleDate", JSONArray.toJSONString(calendars));
                setResult(101, intent);
                finish();
            } else {
                BaseApp.showShortToast("请选择正确的时间范围");
            }
        } else {
            if (isShowShangWu) {
                // Only the date is formatted here, so the result is that day's start; the half of
                // the day travels separately as "shangXia".
                long time = StringUtil.formatStringToTime(mYear + "-" + mMonth + "-" + mDay, "yyyy-MM-dd");
                Intent intent = new Intent();
                intent.putExtra("time", time);
                intent.putExtra("shangXia", mShangXia);
                setResult(101, intent);
                finish();
            } else {
                // The fields are joined without padding; for example, hour 9 and minute 5 give
                // "... 9:5:00" before StringUtil.formatStringToTime parses it.
                long time = StringUtil.formatStringToTime(mYear + "-" + mMonth + "-" + mDay + " " + mHour + ":" + mMinute + ":" + "00", "yyyy-MM-dd HH:mm:ss");
                Intent intent = new Intent();
                intent.putExtra("time", time);
                intent.putExtra("shangXia", mShangXia);
                setResult(101, intent);
                finish();
            }
        }
    }

    @Override
    public void onYearChange(int year) {
    }

    /**
     * Parses with the default locale and time zone and returns epoch milliseconds. A parse failure
     * is only printed and gives 0, so the caller gets 0 instead of an exception.
     */
    private long stringToLong(String strTime, String formatType) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatType);
        Date date = null;
        // 将字符类型的时间转换为date类型
        try {
            date = simpleDateFormat.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) {
            return 0;
        }
        return date.getTime();
    }

    /**
     * The timestamp is formatted as "yyyy-MM-dd" and split on "-". The three parts become the
     * year, a 1-based month and the day of a calendar-view Calendar, which initView uses to
     * preselect a range.
     */
    private com.haibin.calendarview.Calendar getCalendar(long timestamp) {
        String time = DateUtils.formatDate(new Date(StringUtil.getTime(timestamp)), "yyyy-MM-dd");
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        String[] times = time.split("-");
        calendar.setYear(Integer.parseInt(times[0]));
        calendar.setMonth(Integer.parseInt(times[1]));
        calendar.setDay(Integer.parseInt(times[2]));
        return calendar;
    }
}
