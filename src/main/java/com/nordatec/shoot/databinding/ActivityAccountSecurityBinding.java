/*
 * Exposes the seven id-carrying views of activity_account_security as public final fields and
 * provides static inflate and bind entry points for that layout. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the @Deprecated component-taking
 * versions. Those versions either inflate R.layout.activity_account_security through
 * ViewDataBinding.inflateInternal or cast the binding found for an existing root. The concrete
 * subclass looks the views up and hands them to the protected constructor a single time.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

/**
 * Views of R.layout.activity_account_security that carry an id, each set once in the constructor.
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
    /**
     * Fields and constructor parameters are in name order, which is not the order of the layout's
     * slots; the subclass maps one onto the other.
     */
    @NonNull
    public final FrameLayout flAccountSecurityThirdBindContainer;
    @NonNull
    public final ImageView ivQqBind;
    @NonNull
    public final ImageView ivWachtBind;
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * Both TwoSideTextView fields share a type, so swapping their constructor arguments would
     * compile and bind each field to the other row.
     */
    @NonNull
    public final TwoSideTextView tstvAccountSecurityLoginPassword;
    @NonNull
    public final TwoSideTextView tstvAccountSecurityPhoneNumber;
    @NonNull
    public final TextView tvBtnAccountSecurityExit;
    /**
     * Parameter order must match the subclass's super call argument for argument, since the types
     * alone do not catch every swap.
     */
    protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flAccountSecurityThirdBindContainer
        , ImageView ivQqBind
        , ImageView ivWachtBind
        , MenuBar layoutMenu
        , TwoSideTextView tstvAccountSecurityLoginPassword
        , TwoSideTextView tstvAccountSecurityPhoneNumber
        , TextView tvBtnAccountSecurityExit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAccountSecurityThirdBindContainer = flAccountSecurityThirdBindContainer;
        this.ivQqBind = ivQqBind;
        this.ivWachtBind = ivWachtBind;
        this.layoutMenu = layoutMenu;
        this.tstvAccountSecurityLoginPassword = tstvAccountSecurityLoginPassword;
        this.tstvAccountSecurityPhoneNumber = tstvAccountSecurityPhoneNumber;
        this.tvBtnAccountSecurityExit = tvBtnAccountSecurityExit;
    }
    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated tree
        // is also added to root.
        return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the layout's root gets no container layout
        // parameters.
        return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
    }
    @NonNull
    public static ActivityAccountSecurityBinding bind(@NonNull View view) {
        // Uses the default component, the same one the no-component inflate overloads pass.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_account_security layout.
        return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
    }
}
