/*
 * Wraps the platform DatePickerDialog in a Holo light dialog theme, can reduce it to year and
 * month columns, and reports the chosen date through a DatePickerHelper.OnDatePickedListener
 * instead of the platform callback. onCreate rearranges the picker and installs confirm and cancel
 * buttons that route back to this dialog's onClick. onClick reads the picker, converts the month
 * to 1-based and notifies the listener. The showDay flag must be set before the dialog is first
 * created, because the layout change happens only in onCreate.
 */
package com.nordatec.shoot.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.view.ContextThemeWrapper;

import com.nordatec.shoot.helper.DatePickerHelper;

import java.util.Calendar;

public class MyDataPickerDialog extends DatePickerDialog implements
        DatePickerHelper.OnDatePickedListener {

    private static int defaultYear;
    private static int defaultMonth;
    private static int defaultDay;

    static {
        Calendar cal = Calendar.getInstance();
        defaultYear = cal.get(Calendar.YEAR);
        defaultMonth = cal.get(Calendar.MONTH);
        defaultDay = cal.get(Calendar.DAY_OF_MONTH);
    }

    private int year;
    private int month;
    private int dayOfMonth;


    private boolean showDay;
    private DatePickerHelper.OnDatePickedListener mDatePickedListener;

    @SuppressWarnings("deprecation")
    public MyDataPickerDialog(final Context context, boolean showDay) {
        this(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                null, defaultYear, defaultMonth, defaultDay);
        this.showDay = showDay;
    }

    public MyDataPickerDialog(Context context, int theme) {
        super(context, theme);
    }

    public MyDataPickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
    }

    public void show() {
        super.show();
    }


    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Framework ids are looked up by name at runtime. A name the platform lacks gives id 0 and
        // a null view, and the null checks then skip that step.
        LinearLayout pickers = (LinearLayout) this.findViewById(getContext().getResources()
                .getIdentifier("android:id/pickers", null, null));

        // When showDay is true, the day column is dropped. The pickers row is emptied, only year
        // and then month are added back, and the day picker is also hidden.
        if (showDay) {
            if (pickers != null) {
                NumberPicker monthPicker = (NumberPicker) findViewById(getContext().getResources()
                        .getIdentifier("android:id/month", null, null));

                NumberPicker yearPicker = (NumberPicker) findViewById(getContext().getResources()
                        .getIdentifier("android:id/year", null, null));
                pickers.removeAllViews();
                if (null != yearPicker) {
                    pickers.addView(yearPicker);
                }
                if (null != monthPicker) {
                    pickers.addView(monthPicker);
                }
            }

            View dayPicker = findViewById(getContext().getResources()
                    .getIdentifier("android:id/day", null, null));
            if (null != dayPicker) {
                dayPicker.setVisibility(View.GONE);
            }
        }
        // Both buttons use this dialog as their listener in place of the default ones, so every
        // press passes through onClick below.
        setButton(BUTTON_POSITIVE, "确定", this);
        setButton(BUTTON_NEGATIVE, "取消", this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        if (which == BUTTON_POSITIVE) {
            // DatePicker months are 0-based, so picking March reads 2 and is reported as 3.
            month = getDatePicker().getMonth() + 1;
            year = getDatePicker().getYear();
            dayOfMonth = getDatePicker().getDayOfMonth();
            if (mDatePickedListener != null) {
                mDatePickedListener.onDatePicked(year, month, dayOfMonth);
            }
        } else if (which == BUTTON_NEGATIVE) {
            if (mDatePickedListener != null) {
                mDatePickedListener.onCancel();
            }
        }
        // Dismisses for every button, including any that neither branch handles.
        dialog.dismiss();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        super.onDateChanged(view, year, monthOfYear, dayOfMonth);
        if (showDay)
            this.setTitle(year + "年" + (monthOfYear + 1) + "月");
        else
            this.setTitle(year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
    }

    /**
     * Empty implementations: the dialog implements the listener interface itself, but delivers
     * results to mDatePickedListener.
     */
    @Override
    public void onDatePicked(int year, int month, int day) {

    }

    @Override
    public void onCancel() {

    }

    public void setOnDatePickedListener(DatePickerHelper.OnDatePickedListener onDatePickedListener) {
        this.mDatePickedListener = onDatePickedListener;
    }

    public void setShowDay(boolean showDay) {
        this.showDay = showDay;
    }
}
