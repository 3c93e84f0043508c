/*
 * Bottom sheet dialog for picking a date and a time down to the minute. The starting moment
 * arrives as milliseconds in the fragment arguments through newInstance, and falls back to the
 * current time when it is absent or 0. It is split into year, month, day, hour and minute to
 * preset a date wheel and a two-column hour/minute wheel. On confirm, the selections are joined
 * into a yyyy-MM-dd HH-mm string and parsed back to milliseconds. Both values go to the registered
 * OnClickSureListener before the dialog closes.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDialogFragment;
import com.nordatec.shoot.databinding.DialogDateBinding;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.StringUtil;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChooseDateDialog extends BaseDialogFragment<DialogDateBinding> {
    /**
     * Start moment in epoch milliseconds; 0 means none was given.
     */
    private long dateLong;

    private OnClickSureListener onClickSureListener;

    /**
     * Creates the dialog with the date stored in the arguments bundle, which the framework keeps
     * when the fragment is recreated.
     */
    public static ChooseDateDialog newInstance(long dateLong) {
        Bundle args = new Bundle();
        args.putLong("dateLong", dateLong);
        ChooseDateDialog fragment = new ChooseDateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_date;
    }

    @Override
    protected int location() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void viewCreated(DialogDateBinding mBinding) {
        // Arguments are absent when the fragment was built without newInstance. dateLong then
        // stays 0, and the current time is used.
        Bundle bundle = getArguments();
        if (bundle != null) {
            dateLong = bundle.getLong("dateLong", 0L);
        }
        if (dateLong == 0) {
            dateLong = System.currentTimeMillis();
        }

        mBinding.dpvDate.setTextSize(16, true);
        mBinding.dpvDate.setTextBoundaryMargin(10, true);
        mBinding.dpvDate.setVisibleItems(6);
        mBinding.dpvDate.setShowLabel(false);
        YearWheelView yearWv = mBinding.dpvDate.getYearWv();
        MonthWheelView monthWv = mBinding.dpvDate.getMonthWv();
        DayWheelView dayWv = mBinding.dpvDate.getDayWv();
        yearWv.setIntegerNeedFormat("%d年");
        monthWv.setIntegerNeedFormat("%02d月");
        dayWv.setIntegerNeedFormat("%02d日");

        // Hour labels run from 00 时 to 23 时, and each list index equals the hour. For example, i =
        // 7 becomes "07 时" at position 7.
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            String string = String.valueOf(i);
            if (string.length() == 1) {
                string = "0" + string;
            }
            hourList.add(string + " 时");
        }
        // Minute labels run from 00 分 to 59 分, indexed the same way.
        List<String> minuteList = new ArrayList<>();
        for (int j = 0; j < 60; j++) {
            String string = String.valueOf(j);
            if (string.length() == 1) {
                string = "0" + string;
            }
            minuteList.add(string + " 分");
        }

        mBinding.opvTime.setData(hourList, minuteList);
        mBinding.opvTime.setTextSize(16, true);
        mBinding.opvTime.setTextBoundaryMargin(30, true);
        mBinding.opvTime.setLineSpacing(5f, true);
        mBinding.opvTime.setVisibleItems(6);
        mBinding.opvTime.setShowDivider(false);
        // Cyclic wheels let 23 roll over to 00 and 59 roll over to 00 while scrolling.
        mBinding.opvTime.setCyclic(true);

        if (dateLong != 0) {
            // The dashed pattern yields five numeric fields. For example, hour 09 and minute 05
            // give split[3] = "09" and split[4] = "05", which parseInt turns into positions 9 and
            // 5; these select "09 时" and "05 分" because list index equals value.
            String dateStr = StringUtil.formatTimeToString(dateLong, "yyyy-MM-dd-HH-mm");
            String[] split = dateStr.split("-");
            mBinding.dpvDate.setSelectedYear(Integer.parseInt(split[0]));
            mBinding.dpvDate.setSelectedMonth(Integer.parseInt(split[1]));
            mBinding.dpvDate.setSelectedDay(Integer.parseInt(split[2]));
            mBinding.opvTime.getOptionsWv1().setSelectedItemPosition(Integer.parseInt(split[3]));
            mBinding.opvTime.getOptionsWv2().setSelectedItemPosition(Integer.parseInt(split[4]));
        }

        mBinding.dpvDate.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView view, int year, int month, int day, Date date) {
                L.e("选中的日期：" + year + "-" + month + "-" + day);
            }
        });

        mBinding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the button does nothing, and the dialog stays open.
                if (onClickSureListener != null) {
                    //选中的日期
                    String date = mBinding.dpvDate.getSelectedDate();
                    L.d("date：" + date);

                    String hour = String.valueOf(mBinding.opvTime.getOpt1SelectedData());
                    String minute = String.valueOf(mBinding.opvTime.getOpt2SelectedData());
                    L.d("hour：" + hour + "；minute：" + minute);

                    // The wheel labels are stripped back to their numbers to build the date, a
                    // space, then HH-mm; for example "07 时" and "05 分" become "07-05". This
                    // matches the parse pattern below, whose date part expects yyyy-MM-dd.
                    String dateStr = date + " " + hour.replace(" 时", "") + "-" + minute.replace(" 分", "");
                    long selectedDate = StringUtil.formatStringToTime(dateStr, "yyyy-MM-dd HH-mm");

                    onClickSureListener.onClickSureListener(dateStr, selectedDate);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int dialogWidth() {
        // Width is the full display width in pixels, so the bottom sheet spans the screen.
        WindowManager manager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    protected int dialogHeight() {
        // Fixed height of 420 dp, converted to pixels.
        return CommonUtil.dp2px(420);
    }

    public ChooseDateDialog setOnClickSureListener(OnClickSureListener onClickSureListener) {
        this.onClickSureListener = onClickSureListener;
        return this;
    }

    public interface OnClickSureListener {
        //回调时间格式为：yyyy-MM-dd HH-mm
        void onClickSureListener(String dateStr, long selectedDate);
    }
}
