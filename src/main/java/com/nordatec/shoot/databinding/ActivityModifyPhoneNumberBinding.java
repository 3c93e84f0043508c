/*
 * Exposes the views of the activity_modify_phone_number layout as typed fields: three EditText
 * fields, a MenuBar and two TextViews. Static inflate overloads build a fresh tree from that
 * layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a tree that
 * already exists. Overloads without a component argument fetch DataBindingUtil's default component
 * and delegate to the deprecated variants that accept one. A subclass passes the found views into
 * the protected constructor, and the fields stay fixed from then on.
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

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_modify_phone_number that carry an id, each set once in the constructor.
 */
public abstract class ActivityModifyPhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final EditText etModifyPhoneCode;
    @NonNull
    public final EditText etModifyPhonePassword;
    @NonNull
    public final EditText etModifyPhoneVerifyCode;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvBtnModifyPhoneSendCode;
    @NonNull
    public final TextView tvBtnModifyPhoneVerity;
    /**
     * A caller must pass the six views in this parameter order. Swapping two EditText or two
     * TextView arguments would still compile but would fill the wrong fields.
     */
    protected ActivityModifyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etModifyPhoneCode
        , EditText etModifyPhonePassword
        , EditText etModifyPhoneVerifyCode
        , MenuBar layoutMenu
        , TextView tvBtnModifyPhoneSendCode
        , TextView tvBtnModifyPhoneVerity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etModifyPhoneCode = etModifyPhoneCode;
        this.etModifyPhonePassword = etModifyPhonePassword;
        this.etModifyPhoneVerifyCode = etModifyPhoneVerifyCode;
        this.layoutMenu = layoutMenu;
        this.tvBtnModifyPhoneSendCode = tvBtnModifyPhoneSendCode;
        this.tvBtnModifyPhoneVerity = tvBtnModifyPhoneVerity;
    }
    /**
     * A non-null root with attachToRoot false only lends layout parameters, and the caller
     * attaches the view.
     */
    @NonNull
    public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_modify_phone_number, root, attachToRoot, component);
    }
    /**
     * A shortcut for the detached inflate that uses the default component.
     */
    @NonNull
    public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates with a null parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_modify_phone_number, null, false, component);
    }
    /**
     * Passes the default component, which stays null unless the app set one on DataBindingUtil.
     */
    @NonNull
    public static ActivityModifyPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_modify_phone_number layout.
        return (ActivityModifyPhoneNumberBinding)bind(component, view, R.layout.activity_modify_phone_number);
    }
}
