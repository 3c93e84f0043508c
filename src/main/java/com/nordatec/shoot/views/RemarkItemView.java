/*
 * Builds a form row from an inflated layout holding a label, a required mark, an optional icon,
 * three divider lines and a text field. The two-argument constructor configures the row from XML
 * attributes, and the setters change it afterwards. Callers get the typed text in two ways:
 * getContent reads the field when asked, and setContentListener creates a LiveData that the
 * field's text watcher then posts each change into.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.nordatec.shoot.R;

/**
 * 备注项
 * 包括 label（可选，字符串）、必填符号（可选）、图标（可选）、editext（支持文本输入）
 */
public class RemarkItemView extends RelativeLayout {
    private final Context mContext;

    private TextView tvLabel;
    private TextView tvSymbol;
    private View vTopLine;
    private View vMiddleLine;
    private View vBottomLine;
    private ImageView ivIcon;
    private EditText etRemark;

    private MutableLiveData<String> liveData;
    /**
     * Copy of the last text posted to liveData; it is written only while a listener exists, so it
     * can differ from what getContent returns.
     */
    private String remarkContent;

    public RemarkItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * init must run first so the child views exist before attributes are applied; without
     * attributes the inflated layout's own visibility and text stay. Attribute defaults: lines
     * hidden, field shown and enabled, row not required.
     */
    public RemarkItemView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        mContext = context;
        init();
        if (attrSet != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrSet, R.styleable.RemarkItemView);
            final String label = typedArray.getString(R.styleable.RemarkItemView_label);
            final Drawable icon = typedArray.getDrawable(R.styleable.RemarkItemView_remarkIcon);
            final String remarkHint = typedArray.getString(R.styleable.RemarkItemView_remarkHint);
            final boolean showTopLine = typedArray.getBoolean(R.styleable.RemarkItemView_showTopLine, false);
            final boolean showMiddleLine = typedArray.getBoolean(R.styleable.RemarkItemView_showMiddleLine, false);
            final boolean showBottomLine = typedArray.getBoolean(R.styleable.RemarkItemView_showBottomLine, false);
            final boolean enableAndFocus = typedArray.getBoolean(R.styleable.RemarkItemView_enableAndFocus, true);
            final boolean showEdit = typedArray.getBoolean(R.styleable.RemarkItemView_showEdit, true);
            boolean isMust = typedArray.getBoolean(R.styleable.RemarkItemView_isMust, false);
            typedArray.recycle();

            if (showTopLine) {
                vTopLine.setVisibility(VISIBLE);
            } else {
                vTopLine.setVisibility(GONE);
            }

            if (showMiddleLine) {
                vMiddleLine.setVisibility(VISIBLE);
            } else {
                vMiddleLine.setVisibility(GONE);
            }

            if (showBottomLine) {
                vBottomLine.setVisibility(VISIBLE);
            } else {
                vBottomLine.setVisibility(GONE);
            }
            if (label != null) {
                tvLabel.setText(label);
            }
            // Called even when the attribute is absent, so the required mark is hidden by default
            // because isMust falls back to false.
            setMust(isMust);
            if (icon != null) {
                ivIcon.setImageDrawable(icon);
            } else {
                // With no remarkIcon the icon is hidden rather than left with the layout's image;
                // showRightIcon can show it again.
                ivIcon.setVisibility(GONE);
            }
            if (showEdit) {
                etRemark.setVisibility(VISIBLE);
            } else {
                etRemark.setVisibility(GONE);
            }
            if (remarkHint != null) {
                etRemark.setHint(remarkHint);
            }
            // Only the enabled state is set here; setEnable also changes both focus flags.
            etRemark.setEnabled(enableAndFocus);
        }
    }

    private void init() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.remark_item_view, this, true);
        tvLabel = view.findViewById(R.id.tv_label);
        tvSymbol = view.findViewById(R.id.tv_symbol);
        vTopLine = view.findViewById(R.id.v_top_line);
        vMiddleLine = view.findViewById(R.id.v_middle_line);
        vBottomLine = view.findViewById(R.id.v_bottom_line);
        ivIcon = view.findViewById(R.id.iv_icon);
        etRemark = view.findViewById(R.id.et_remark);
        // The watcher hands each input string to setStr, which drops it until setContentListener
        // has created liveData. postValue delivers on the main thread, so several quick edits may
        // reach the observer only as the latest value.
        etRemark.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void setStr(String inputData) {
                if (liveData != null) {
                    remarkContent = inputData;
                    liveData.postValue(remarkContent);
                }
            }
        });
    }

    /**
     * Only the first call creates the LiveData and registers the observer; later calls are
     * ignored, even with a different owner or observer.
     */
    public void setContentListener(LifecycleOwner owner, Observer<String> observer) {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            liveData.observe(owner, observer);
        }
    }

    public void setLabel(String newLabel) {
        if (newLabel != null) {
            tvLabel.setText(newLabel);
        }
    }

    /**
     * Null becomes an empty string, which clears the field; setting text also goes through the
     * watcher, so a registered listener sees the new value.
     */
    public void setRemark(String remark) {
        if (null == remark) {
            remark = "";
        }
        etRemark.setText(remark);
    }

    /**
     * Null falls back to the shared please-enter-remarks string resource instead of clearing the
     * hint.
     */
    public void setHint(String hint) {
        if (null == hint) {
            hint = getResources().getString(R.string.common_please_enter_the_remarks);
        }
        etRemark.setHint(hint);
    }

    public void showEdit() {
        if (null != etRemark) {
            etRemark.setVisibility(VISIBLE);
        }
    }

    public void hideEdit() {
        if (null != etRemark) {
            etRemark.setVisibility(GONE);
        }
    }

    public void showRightIcon() {
        if (null != ivIcon) {
            ivIcon.setVisibility(VISIBLE);
        }
    }

    public void hideRightIcon() {
        if (null != ivIcon) {
            ivIcon.setVisibility(GONE);
        }
    }

    public void setMust(boolean isMust) {
        tvSymbol.setVisibility(isMust ? VISIBLE : GONE);
    }

    /**
     * Disabling also takes both focus modes away from the field, so a disabled row cannot take
     * keyboard input; passing true restores them.
     */
    public void setEnable(boolean enable) {
        setEnabled(enable);
        etRemark.setEnabled(enable);
        etRemark.setFocusable(enable);
        etRemark.setFocusableInTouchMode(enable);
    }

    /**
     * Reads the field's current text directly, so it works whether or not a content listener was
     * set.
     */
    public String getContent() {
        return etRemark.getText().toString();
    }
}
