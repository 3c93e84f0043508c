/*
 * Exposes the cancel and confirm buttons, a date picker and an options picker of the date dialog
 * layout as final fields that a subclass constructor sets once. It also provides static factories
 * to inflate R.layout.dialog_date or bind an existing root of it. The overloads without a
 * component fetch DataBindingUtil's default component and call the deprecated ones, which do the
 * work through inflateInternal or bind.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.picker.OptionsPickerView;

/**
 * Holds the date dialog's views for callers that read the pickers and handle the two buttons.
 */
public abstract class DialogDateBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancle;

    @NonNull
    public final Button btnSure;

    /**
     * A DatePickerView and an OptionsPickerView from the com.zyyoona7.picker package, both filled
     * by the subclass from the mapped view array.
     */
    @NonNull
    public final DatePickerView dpvDate;

    @NonNull
    public final OptionsPickerView opvTime;

    /**
     * The parameter order is cancel button, confirm button, date picker, options picker; the
     * subclass must pass its slots in this order.
     */
    protected DialogDateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancle, Button btnSure, DatePickerView dpvDate, OptionsPickerView opvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancle = btnCancle;
        this.btnSure = btnSure;
        this.dpvDate = dpvDate;
        this.opvTime = opvTime;
    }

    @NonNull
    public static DialogDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the dialog layout and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<DialogDateBinding>inflateInternal(inflater, R.layout.dialog_date, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned root is detached and the caller places it,
        // for example as a dialog's content.
        return ViewDataBinding.<DialogDateBinding>inflateInternal(inflater, R.layout.dialog_date, null, false, component);
    }

    public static DialogDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an inflated dialog_date layout.
        return (DialogDateBinding) bind(component, view, R.layout.dialog_date);
    }
}
