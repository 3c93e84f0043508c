/*
 * Declares the fourteen typed view handles of the login screen and the static factories that yield
 * them. inflate creates the layout and binding together through inflateInternal, bind wraps a tree
 * that is already inflated, and each overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent(). A subclass supplies all the handles through the protected
 * constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

/**
 * Views of R.layout.activity_login that carry an id, each set once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLoginLogin;
    /**
     * This class keeps no state of its own for the two CheckBoxes; their checked state lives in
     * the views.
     */
    @NonNull
    public final CheckBox cbAgreeService;
    @NonNull
    public final CheckBox cbRememberPassword;
    /**
     * Both EditTexts are exposed directly, so their text is read from the views, not from this
     * class.
     */
    @NonNull
    public final EditText etLoginPassword;
    @NonNull
    public final EditText etLoginPhone;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivLoginAvatar;
    /**
     * The seven TextView handles run from here to tvVerificationCodeLogin. The four with Btn in
     * their names are still typed TextView, so only TextView methods are available without a cast.
     */
    @NonNull
    public final TextView tvBtnLoginForgetPassword;
    @NonNull
    public final TextView tvBtnLoginGoToRegister;
    @NonNull
    public final TextView tvBtnLoginMethodQq;
    @NonNull
    public final TextView tvBtnLoginMethodWechat;
    @NonNull
    public final TextView tvClause;
    @NonNull
    public final TextView tvGetVerificationCode;
    @NonNull
    public final TextView tvVerificationCodeLogin;
    /**
     * Parameters follow field-name order, and the subclass must pass views in this order. Since
     * seven of them share the TextView type, a misordered call compiles and runs with views in the
     * wrong fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLoginLogin
        , CheckBox cbAgreeService
        , CheckBox cbRememberPassword
        , EditText etLoginPassword
        , EditText etLoginPhone
        , FrameLayout flContainer
        , ImageView ivLoginAvatar
        , TextView tvBtnLoginForgetPassword
        , TextView tvBtnLoginGoToRegister
        , TextView tvBtnLoginMethodQq
        , TextView tvBtnLoginMethodWechat
        , TextView tvClause
        , TextView tvGetVerificationCode
        , TextView tvVerificationCodeLogin
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginLogin = btnLoginLogin;
        this.cbAgreeService = cbAgreeService;
        this.cbRememberPassword = cbRememberPassword;
        this.etLoginPassword = etLoginPassword;
        this.etLoginPhone = etLoginPhone;
        this.flContainer = flContainer;
        this.ivLoginAvatar = ivLoginAvatar;
        this.tvBtnLoginForgetPassword = tvBtnLoginForgetPassword;
        this.tvBtnLoginGoToRegister = tvBtnLoginGoToRegister;
        this.tvBtnLoginMethodQq = tvBtnLoginMethodQq;
        this.tvBtnLoginMethodWechat = tvBtnLoginMethodWechat;
        this.tvClause = tvClause;
        this.tvGetVerificationCode = tvGetVerificationCode;
        this.tvVerificationCodeLogin = tvVerificationCodeLogin;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true gets the layout added; with false, root only
        // provides layout parameters.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_login layout.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
