/*
 * Holds final references to the nine id-bearing views of R.layout.activity_register_fill_third,
 * five of them EditText fields, and offers static factories for the binding. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to their deprecated twins. inflate
 * creates the views from the layout id through inflateInternal, while bind maps a tree that
 * already exists. The fields are set once by the protected constructor and never change.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_register_fill_third that carry an id, each set once in the constructor.
 */
public abstract class ActivityRegisterFillThirdBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRegisterFillThirdName;
    @NonNull
    public final EditText etRegisterFillThirdPassword;
    @NonNull
    public final EditText etRegisterFillThirdPasswordConfirm;
    @NonNull
    public final EditText etRegisterFillThirdPhone;
    @NonNull
    public final EditText etRegisterFillThirdValidCode;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RoundedImageView rivRegisterFillThirdAvatar;
    @NonNull
    public final TextView tvBtnRegisterFillThirdNext;
    @NonNull
    public final TextView tvBtnRegisterFillThirdValidCode;
    /**
     * Five EditText and two TextView parameters share types, so a caller passing them out of order
     * still compiles and silently swaps fields; the order here is alphabetical by field name.
     */
    protected ActivityRegisterFillThirdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRegisterFillThirdName
        , EditText etRegisterFillThirdPassword
        , EditText etRegisterFillThirdPasswordConfirm
        , EditText etRegisterFillThirdPhone
        , EditText etRegisterFillThirdValidCode
        , MenuBar layoutMenu
        , RoundedImageView rivRegisterFillThirdAvatar
        , TextView tvBtnRegisterFillThirdNext
        , TextView tvBtnRegisterFillThirdValidCode
    ) {
        // The local field count is how many observable fields the binding watches; the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etRegisterFillThirdName = etRegisterFillThirdName;
        this.etRegisterFillThirdPassword = etRegisterFillThirdPassword;
        this.etRegisterFillThirdPasswordConfirm = etRegisterFillThirdPasswordConfirm;
        this.etRegisterFillThirdPhone = etRegisterFillThirdPhone;
        this.etRegisterFillThirdValidCode = etRegisterFillThirdValidCode;
        this.layoutMenu = layoutMenu;
        this.rivRegisterFillThirdAvatar = rivRegisterFillThirdAvatar;
        this.tvBtnRegisterFillThirdNext = tvBtnRegisterFillThirdNext;
        this.tvBtnRegisterFillThirdValidCode = tvBtnRegisterFillThirdValidCode;
    }
    /**
     * attachToRoot true adds the new tree to root; false keeps it detached and only uses root for
     * layout parameters.
     */
    @NonNull
    public static ActivityRegisterFillThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterFillThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterFillThirdBinding>inflateInternal(inflater, R.layout.activity_register_fill_third, root, attachToRoot, component);
    }
    /**
     * No parent at all, so the root gets no parent layout parameters.
     */
    @NonNull
    public static ActivityRegisterFillThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterFillThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-taking overload with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityRegisterFillThirdBinding>inflateInternal(inflater, R.layout.activity_register_fill_third, null, false, component);
    }
    /**
     * Builds no new views; it only attaches a binding to the existing tree.
     */
    @NonNull
    public static ActivityRegisterFillThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterFillThirdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_register_fill_third layout.
        return (ActivityRegisterFillThirdBinding)bind(component, view, R.layout.activity_register_fill_third);
    }
}
