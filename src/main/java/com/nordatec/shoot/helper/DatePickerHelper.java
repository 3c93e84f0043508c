/*
 * Wraps a DatePicker in an AlertDialog and converts between the picker's zero-based months and the
 * one-based months callers use. show(year, month, day) loads a date with month 1 to 12. The
 * positive button reports the picked date back with the same numbering through
 * OnDatePickedListener, and the negative button calls onCancel. Either button closes the dialog.
 * getFormatDate and getWeekday are standalone helpers that need only the stored context or a
 * lazily created Calendar.
 */
package com.nordatec.shoot.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

public class DatePickerHelper implements DialogInterface.OnClickListener {

    private AlertDialog mDialog;
    private DatePicker mDatePicker;
    private Context mContext;
    private Calendar mCalendar;
    private OnDatePickedListener mDatePickedListener;

    public DatePickerHelper(Context context) {
        // Both button labels start empty; setPositiveText and setNegativeText can replace them
        // later.
        init(context, "", "");
    }

    public DatePickerHelper(Context context, int positiveResId, int negativeResId) {
        init(context, context.getString(positiveResId), context.getString(negativeResId));
    }

    private void init(Context context, String positiveText, String negativeText) {
        mContext = context;
        mDatePicker = new DatePicker(context);
        mDialog = new AlertDialog.Builder(context)
                .setView(mDatePicker)
                .setPositiveButton(positiveText, this)
                .setNegativeButton(negativeText, this)
                .setCancelable(true)
                .create();
    }

    public DatePickerHelper setOnDatePickedListener(OnDatePickedListener listener) {
        this.mDatePickedListener = listener;
        return this;
    }

    public DatePickerHelper setPositiveText(int positiveResId) {
        String positiveText = mContext.getString(positiveResId);
        // setButton replaces the label and keeps this class as the click handler.
        mDialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, this);
        return this;
    }

    public DatePickerHelper setNegativeText(int negativeResId) {
        String negativeText = mContext.getString(negativeResId);
        mDialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeText, this);
        return this;
    }

    public DatePickerHelper setPositiveText(String positiveText) {
        mDialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, this);
        return this;
    }

    public DatePickerHelper setNegativeText(String negativeText) {
        mDialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeText, this);
        return this;
    }

    /**
     * 显示时间选择对话框
     *
     * @param year  初始化的年份
     * @param month 初始化的月份
     * @param day   初始化的日
     */
    public DatePickerHelper show(int year, int month, int day) {
        // DatePicker counts months from 0, so month 3 passed here selects the picker's month index
        // 2.
        mDatePicker.updateDate(year, month - 1, day);
        return show();
    }

    public DatePickerHelper show() {
        // Calling show while the dialog is visible does nothing.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public DatePickerHelper dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        return this;
    }

    /**
     * 获取指定日期的字符串
     *
     * @param formatResId 表示格式的id
     * @param year        年
     * @param month       月
     * @param day         日
     */
    public String getFormatDate(int formatResId, int year, int month, int day) {
        String format = mContext.getString(formatResId);
        String date = null;
        try {
            // The resource format receives year, month and day in that order. If it doesn't fit
            // those arguments, the exception is printed and null is returned.
            date = String.format(format, year, month, day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 通过年月日获取当前的星期
     *
     * @param year  年份
     * @param month 月份
     * @param day   日数
     */
    public int getWeekday(int year, int month, int day) {
        // One Calendar is created on first use and reused by later calls.
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        // Calendar.set takes a zero-based month, so unlike show this method expects 0 for the
        // first month. The result is Calendar.DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday.
        mCalendar.set(year, month, day);
        return mCalendar.get(Calendar.DAY_OF_WEEK);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == AlertDialog.BUTTON_POSITIVE) {
            if (mDatePickedListener != null) {
                // getMonth is zero-based, so 1 is added back and listeners get months 1 to 12.
                mDatePickedListener.onDatePicked(mDatePicker.getYear(),
                        mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth());
            }
        } else if (which == AlertDialog.BUTTON_NEGATIVE) {
            if (mDatePickedListener != null) {
                mDatePickedListener.onCancel();
            }
        }
        // Runs after the listener call for both buttons.
        dialog.dismiss();
    }

    public interface OnDatePickedListener {
        void onDatePicked(int year, int month, int day);

        void onCancel();
    }
}
