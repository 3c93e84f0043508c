/* Stand-in for zyyoona7 OnDateSelectedListener (not served): the members this app calls. */
package com.zyyoona7.picker.listener;

import com.zyyoona7.picker.base.BaseDatePickerView;

import java.util.Date;

/** 日期滚轮停下后回调选中的日期 */
public interface OnDateSelectedListener {
    void onDateSelected(BaseDatePickerView datePickerView, int year, int month, int day, Date date);
}
