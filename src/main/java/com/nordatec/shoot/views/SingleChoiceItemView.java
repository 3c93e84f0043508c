/*
 * Shows a yes/no pair of check boxes beside a label and keeps at most one of them checked, because
 * checking either box unchecks the other inside its listener. With isSelectOne set, unchecking a
 * box checks the other, so one box stays selected once any is. Without it, both boxes may end up
 * unchecked. Every box change posts a Boolean to a LiveData that callers get from
 * getSingleChoiceChange.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.nordatec.shoot.R;

/**
 * Y N选项项
 * 包括 label（可选，字符串）、isAgree（true：Y，false：N）
 *
 */
public class SingleChoiceItemView extends LinearLayout {
    private final Context mContext;

    private TextView tvLabel;
    private View vMargin;
    private CheckBox cbYes;
    private CheckBox cbNo;

    private MutableLiveData<Boolean> singleChoiceChange;
    /**
     * The listeners read this when an event fires, so the value loaded from attributes after init
     * applies; it stays false with the one-argument constructor.
     */
    private boolean isSelectOne;

    public SingleChoiceItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SingleChoiceItemView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        this.mContext = context;
        init();
        if (attrSet != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrSet, R.styleable.SingleChoiceItemView);
            final String label = typedArray.getString(R.styleable.SingleChoiceItemView_label);
            final boolean isAgree = typedArray.getBoolean(R.styleable.SingleChoiceItemView_isAgree, false);
            final boolean showMargin = typedArray.getBoolean(R.styleable.SingleChoiceItemView_showMargin, true);
            isSelectOne = typedArray.getBoolean(R.styleable.SingleChoiceItemView_isSelectOne, true);
            final String agreeText = typedArray.getString(R.styleable.SingleChoiceItemView_agreeText);
            final String disAgreeText = typedArray.getString(R.styleable.SingleChoiceItemView_disAgreeText);
            typedArray.recycle();

            setLabelText(label);
            setAgreeText(agreeText);
            setDisagreeText(disAgreeText);
            // These calls fire the box listeners, so the LiveData already receives values during
            // construction.
            if (isSelectOne) {
                setAgree(isAgree);
            } else {
                clearCheck();
            }
            vMargin.setVisibility(showMargin ? VISIBLE : GONE);
        }
    }

    private void init() {
        setOrientation(HORIZONTAL);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.single_choice_item_view, this);
        tvLabel = view.findViewById(R.id.tv_label);
        vMargin = view.findViewById(R.id.v_margin);
        cbYes = view.findViewById(R.id.cb_yes);
        cbNo = view.findViewById(R.id.cb_no);

        singleChoiceChange = new MutableLiveData<>();

        cbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Example with isSelectOne: if No was checked and Yes is tapped, this posts true
                // and setAgree(true) changes nothing. Unchecking No then runs the No listener,
                // which posts true again and re-checks Yes, again changing nothing.
                if (b) {
                    singleChoiceChange.postValue(true);
                    setAgree(true);
                    cbNo.setChecked(false);
                } else {
                    // Tapping a checked Yes unchecks it; here setAgree(false) checks No, whose
                    // listener posts false once more, so the pair behaves like a switch.
                    if (isSelectOne) {
                        singleChoiceChange.postValue(false);
                        setAgree(false);
                    } else {
                        singleChoiceChange.postValue(false);
                    }
                }
            }
        });
        cbNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    singleChoiceChange.postValue(false);
                    setAgree(false);
                    cbYes.setChecked(false);
                } else {
                    if (isSelectOne) {
                        singleChoiceChange.postValue(true);
                        setAgree(true);
                    } else {
                        // Reports whether Yes is checked: true when the uncheck came from checking
                        // Yes, false when the user cleared No.
                        singleChoiceChange.postValue(cbYes.isChecked());
                    }
                }
            }
        });
    }

    public void setLabelText(String newLabel) {
        if (null == newLabel) {
            newLabel = "";
        }
        tvLabel.setText(newLabel);
    }

    public void setAgreeText(String text) {
        if (null == text) {
            text = "";
        }
        cbYes.setText(text);
    }

    public void setDisagreeText(String text) {
        if (null == text) {
            text = "";
        }
        cbNo.setText(text);
    }

    public void setAgree(boolean isAgree) {
        if (isAgree) {
            cbYes.setChecked(true);
        } else {
            cbNo.setChecked(true);
        }
    }

    public void setEnable(boolean enable) {
        cbYes.setEnabled(enable);
        cbNo.setEnabled(enable);
    }

    /**
     * False both when No is checked and when neither box is; getIsAgree tells these apart.
     */
    public boolean isAgree() {
        return cbYes.isChecked();
    }

    /**
     * Returns 1 for Yes, 0 for No and -1 when neither box is checked, as after clearCheck in
     * multi-select mode.
     */
    public int getIsAgree() {
        if (cbYes.isChecked()) {
            return 1;
        } else if (cbNo.isChecked()) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * With isSelectOne true and a box checked, the listeners check a box again during these calls,
     * so the pair does not end empty.
     */
    public void clearCheck() {
        cbYes.setChecked(false);
        cbNo.setChecked(false);
    }

    /**
     * Values arrive through postValue on the main thread, so observers may see only the latest of
     * several quick posts.
     */
    public MutableLiveData<Boolean> getSingleChoiceChange() {
        return singleChoiceChange;
    }
}
