/*
 * Exposes the views of the activity_register layout as typed fields: a Button, a CheckBox, four
 * EditText fields, two ImageViews, a MenuBar and three TextViews. Static inflate overloads build
 * the tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree
 * already inflated from the same layout. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated variants that take one. A
 * subclass supplies the twelve views through the protected constructor, and the fields are fixed
 * from then on.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_register that carry an id, each set once in the constructor.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRegisterNext;
    @NonNull
    public final CheckBox cbAgreeService;
    @NonNull
    public final EditText etRegisterPassword;
    @NonNull
    public final EditText etRegisterPasswordConfirm;
    @NonNull
    public final EditText etRegisterPhone;
    @NonNull
    public final EditText etRegisterValidCode;
    @NonNull
    public final ImageView ivHidePassword;
    @NonNull
    public final ImageView ivHidePasswordConfirm;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvBtnRegisterGoToLogin;
    @NonNull
    public final TextView tvBtnRegisterVerificationCode;
    @NonNull
    public final TextView tvClause;
    /**
     * The twelve views come in field-name order. Several parameters share a type (four EditText,
     * two ImageView and three TextView), so swapped arguments would compile but fill the wrong
     * fields.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRegisterNext
        , CheckBox cbAgreeService
        , EditText etRegisterPassword
        , EditText etRegisterPasswordConfirm
        , EditText etRegisterPhone
        , EditText etRegisterValidCode
        , ImageView ivHidePassword
        , ImageView ivHidePasswordConfirm
        , MenuBar layoutMenu
        , TextView tvBtnRegisterGoToLogin
        , TextView tvBtnRegisterVerificationCode
        , TextView tvClause
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterNext = btnRegisterNext;
        this.cbAgreeService = cbAgreeService;
        this.etRegisterPassword = etRegisterPassword;
        this.etRegisterPasswordConfirm = etRegisterPasswordConfirm;
        this.etRegisterPhone = etRegisterPhone;
        this.etRegisterValidCode = etRegisterValidCode;
        this.ivHidePassword = ivHidePassword;
        this.ivHidePasswordConfirm = ivHidePasswordConfirm;
        this.layoutMenu = layoutMenu;
        this.tvBtnRegisterGoToLogin = tvBtnRegisterGoToLogin;
        this.tvBtnRegisterVerificationCode = tvBtnRegisterVerificationCode;
        this.tvClause = tvClause;
    }
    /**
     * A non-null root with attachToRoot false only lends layout parameters, and the caller adds
     * the view.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    /**
     * A shortcut for a detached inflate that uses the default component.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates with a null parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
    /**
     * Passes the default component, which stays null unless the app set one on DataBindingUtil.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_register layout.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
