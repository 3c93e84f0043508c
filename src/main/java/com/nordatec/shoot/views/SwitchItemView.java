/*
 * Inflates a row with a text label and a SwitchCompat, fills them from the label and isSwitch XML
 * attributes, and republishes each checked change as a Boolean through a LiveData. init must run
 * before the setters, because they use the views it looks up. Observers of getSwitchChange see
 * changes from the user and from setSwitch alike, including an initial isSwitch of true.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.MutableLiveData;

import com.nordatec.shoot.R;

public class SwitchItemView extends FrameLayout {
    private TextView tvLabel;
    private SwitchCompat switchCompat;
    private final Context mContext;
    private MutableLiveData<Boolean> switchChange;

    public SwitchItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SwitchItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView);
            String label = ta.getString(R.styleable.SwitchItemView_label);
            boolean isSwitch = ta.getBoolean(R.styleable.SwitchItemView_isSwitch, false);
            ta.recycle();
            setLabelText(label);
            setSwitch(isSwitch);
        }
    }

    private void init() {
        // Passing this as the root attaches the inflated children directly to this frame; tv_label
        // and sc_switch must exist in that layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.switch_item_view, this);
        tvLabel = view.findViewById(R.id.tv_label);
        switchCompat = view.findViewById(R.id.sc_switch);
        switchChange = new MutableLiveData<>();
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // postValue delivers on the main thread later, so several changes made before
                // delivery reach observers only as the last value.
                switchChange.postValue(isChecked);
            }
        });
    }

    public void setLabelText(String text) {
        // A missing label attribute yields null, which is shown as empty text.
        if (text == null) {
            text = "";
        }
        tvLabel.setText(text);
    }

    public void setSwitch(boolean isSwitch) {
        switchCompat.setChecked(isSwitch);
    }

    public void setEnable(boolean isEnabled) {
        // Disables only the switch; the label and this frame stay enabled.
        switchCompat.setEnabled(isEnabled);
    }

    public boolean isSwitch() {
        return switchCompat.isChecked();
    }

    public MutableLiveData<Boolean> getSwitchChange() {
        return switchChange;
    }
}
