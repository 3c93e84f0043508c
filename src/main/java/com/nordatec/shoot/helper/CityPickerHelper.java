/*
 * Shows a bottom-sheet dialog with two linked NumberPickerViews, one for a province and one for a
 * city in it. The constructor inflates layout_value_picker, fills the first picker with proArr and
 * the second with city row 0. onValueChange swaps the second picker's list whenever the province
 * changes. Confirm reports both indexes and texts to OnCityPickedListener and closes the dialog,
 * while cancel only closes it. onShow tells the listener that the sheet is visible. mCity[i] holds
 * the cities of mProvince[i].
 */
package com.nordatec.shoot.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.FixedBottomSheetDialog;

/**
 * Explain: 省市选择器
 */
public class CityPickerHelper implements View.OnClickListener,
        NumberPickerView.OnValueChangeListener, DialogInterface.OnShowListener {
    private NumberPickerView mFirstPicker;
    private NumberPickerView mSecondPicker;
    private TextView mTvCancel;
    private TextView mTvConfirm;

    private FixedBottomSheetDialog mLocationDialog;

    public String[] mProvince;
    public String[][] mCity;
    private OnCityPickedListener mListener;

    public CityPickerHelper setOnCityPickedListener(OnCityPickedListener listener) {
        this.mListener = listener;
        return this;
    }

    public CityPickerHelper(Activity activity, String[] proArr, String[][] cityArr) {
        this.mProvince = proArr;
        this.mCity = cityArr;
        // The first picker's upper bound is taken from the length of the province_arr resource,
        // not from proArr.
        String[] province = activity.getResources().getStringArray(R.array.province_arr);
        mLocationDialog = new FixedBottomSheetDialog(activity);
        mLocationDialog.setOnShowListener(this);
        mLocationDialog.setBackgroundColor(Color.TRANSPARENT);
        mLocationDialog.setCanceledOnTouchOutside(true);
        mLocationDialog.setCancelable(true);
        mLocationDialog.setContentView(R.layout.layout_value_picker);

        View valuePickerView = mLocationDialog.getContentView();

        mFirstPicker = (NumberPickerView) valuePickerView.findViewById(R.id.np_value_picker_first);
        mSecondPicker = (NumberPickerView) valuePickerView.findViewById(R.id.np_value_picker_second);
        mTvCancel = (TextView) valuePickerView.findViewById(R.id.tv_btn_value_picker_cancel);
        mTvConfirm = (TextView) valuePickerView.findViewById(R.id.tv_btn_value_picker_confirm);

        mFirstPicker.setOnValueChangedListener(this);
        mSecondPicker.setOnValueChangedListener(this);
        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);

        mFirstPicker.setDisplayedValues(proArr);
        // Starts on the first province's cities. An empty proArr makes getCity(0) return null, so
        // proArr and cityArr each need at least one entry.
        mSecondPicker.setDisplayedValues(getCity(0));

        mFirstPicker.setMinValue(0);
        mFirstPicker.setMaxValue(province.length - 1);
        mSecondPicker.setMinValue(0);
        mSecondPicker.setMaxValue(getCity(0).length - 1);
    }


    /**
     * 展示选择器
     */
    public CityPickerHelper show() {
        mLocationDialog.show();
        return this;
    }

    /**
     * 隐藏选择器
     */
    public CityPickerHelper dismiss() {
        mLocationDialog.dismiss();
        return this;
    }

    public NumberPickerView getProvincePicker() {
        return mFirstPicker;
    }

    public NumberPickerView getCityPicker() {
        return mSecondPicker;
    }

    /**
     * 获取省参数
     */
    public String[] getProvince() {
        return mProvince;
    }

    /**
     * 获取市区参数
     */
    public String[] getCity(int index) {
        // The bounds check uses mProvince's length, so mCity needs at least as many rows.
        if (index < 0 || index >= mProvince.length) {
            return null;
        }

        return mCity[index];
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_value_picker_cancel:
                mLocationDialog.dismiss();
                break;

            case R.id.tv_btn_value_picker_confirm: {
                // Picker values serve as array indexes because both minimums are 0 and the
                // displayed values are the arrays themselves.
                int provincePos = mFirstPicker.getValue();
                int cityPos = mSecondPicker.getValue();

                if (mListener != null) {
                    mListener.onCityPicked(provincePos, cityPos,
                            mProvince[provincePos], getCity(provincePos)[cityPos]);
                }

                mLocationDialog.dismiss();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // Only the province picker triggers a refill; a change of city needs no work.
        if (picker.getId() == R.id.np_value_picker_first) {
            if (newVal != oldVal) {
                String[] period = getCity(newVal);
                // For example, moving from province 0 to province 3 shows mCity[3], resets the
                // range to 0..mCity[3].length-1 and scrolls to the first city, so a city index
                // from the old list is not kept.
                mSecondPicker.setDisplayedValues(period, false);
                mSecondPicker.setMinValue(0);
                mSecondPicker.setMaxValue(period.length - 1);
                mSecondPicker.smoothScrollToValue(0);

            }
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The listener is optional and may not be set before show.
        if (mListener != null) {
            // Called each time the dialog appears.
            mListener.show();
        }
    }

    /**
     * 省市Picker的回调接口
     */
    public interface OnCityPickedListener {
        void onCityPicked(int proPos, int cityPos, String proText, String cityText);

        void show();
    }
}
