/*
 * A horizontal form row made of a label, a required-field marker, an autocomplete input and either
 * a percent sign or a spacer, all inflated from one layout in init. The XML constructor reads its
 * styled attributes only after init, so the child views exist before they are configured. Typed
 * text reaches outside code only through a LiveData that setContentListener creates, and the text
 * watcher forwards each change to it through postValue.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.entrance.AutoCompleteTextAdapter;

import java.util.ArrayList;

public class EditItemView extends LinearLayout {

    private TextView tvLabel;
    private TextView tvSymbol;
    private MyAutoCompleteTextView etContent;
    private final Context mContext;
    private String labelText;
    /**
     * Stays null until setContentListener runs, so edits made before that are not delivered to
     * anyone.
     */
    private MutableLiveData<String> liveData;
    private TextView tvPercent;
    private View vMargin;

    public EditItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public EditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Must run before the attribute block, because setLabelText, setContentText and the input
        // setters below use the views found in init.
        init();
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.EditItemView);
            String label = arr.getString(R.styleable.EditItemView_label);
            String content = arr.getString(R.styleable.EditItemView_editContent);
            boolean must = arr.getBoolean(R.styleable.EditItemView_must, false);
            int inputType = arr.getInt(R.styleable.EditItemView_inputType, InputType.TYPE_CLASS_TEXT);
            boolean isEnable = arr.getBoolean(R.styleable.EditItemView_isEnable, true);
            boolean showPer = arr.getBoolean(R.styleable.EditItemView_showPer, false);
            String hint = arr.getString(R.styleable.EditItemView_hint);

            // All values are already copied into locals, so the array can be released before they
            // are applied.
            arr.recycle();
            setLabelText(label);
            setContentText(content);
            setMust(must);
            etContent.setHint(hint);
            etContent.setInputType(inputType);
            etContent.setEnabled(isEnable);
            // Percent sign and spacer are exclusive: exactly one of the two is visible, so the
            // input keeps a matching right edge either way.
            if (showPer) {
                tvPercent.setVisibility(VISIBLE);
                vMargin.setVisibility(GONE);
            } else {
                tvPercent.setVisibility(GONE);
                vMargin.setVisibility(VISIBLE);
            }
        }
    }


    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.edit_item_view, this, true);
        tvLabel = contentView.findViewById(R.id.tv_label);
        tvSymbol = contentView.findViewById(R.id.tv_symbol);
        etContent = contentView.findViewById(R.id.auto_et_content);
        vMargin = contentView.findViewById(R.id.v_margin);
        tvPercent = contentView.findViewById(R.id.tv_percent);
        etContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void setStr(String str) {
                if (liveData != null) {
                    // postValue hands the value to the main thread later, so several quick edits
                    // may reach the observer as only the latest text.
                    liveData.postValue(str);
                }
            }
        });

    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String label) {
        // A null label is stored as empty text, so getLabelText returns null only when no label
        // was ever set, as with the single-argument constructor.
        if (label == null) {
            label = "";
        }
        labelText = label;
        tvLabel.setText(label);
    }

    public String getContentText() {
        return etContent.getText().toString();
    }

    public void setContentListener(LifecycleOwner owner, Observer<String> observer) {
        // Only the first call creates and observes the LiveData; later calls, even with another
        // owner or observer, change nothing.
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            liveData.observe(owner, observer);
        }

    }

    public void setContentText(String s) {
        if (s == null) {
            s = "";
        }
        etContent.setText(s);

    }

    public void setAdapter(ArrayList<String> list) {
        etContent.setThreshold(0);
        AutoCompleteTextAdapter contactListAdapter = new AutoCompleteTextAdapter(list);
        etContent.setAdapter(contactListAdapter);

    }


    public void setMust(boolean isMust) {
        tvSymbol.setVisibility(isMust ? VISIBLE : GONE);
    }

    /**
     * Unlike the isEnable attribute, which only disables the input, this also turns off focus, so
     * a disabled row cannot take the keyboard.
     */
    public void setEnable(boolean isEnable) {
        setEnabled(isEnable);
        etContent.setEnabled(isEnable);
        etContent.setFocusable(isEnable);
        etContent.setFocusableInTouchMode(isEnable);
    }

}
