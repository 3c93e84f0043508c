/*
 * Exposes five id-bearing views of activity_verify as final fields set once in the constructor:
 * two EditTexts, a MenuBar and two TextViews. Inflate overloads create the layout and bind
 * overloads wrap a root already inflated from it. All reach ViewDataBinding with
 * R.layout.activity_verify, which builds the concrete subclass that supplies the views. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.activity_verify that carry an id, each set once in the constructor.
 */
public abstract class ActivityVerifyBinding extends ViewDataBinding {
    @NonNull
    public final EditText etVerifyPhone;
    @NonNull
    public final EditText etVerifyVerificationCode;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvBtnVerifyNext;
    @NonNull
    public final TextView tvBtnVerifyVerificationCode;
    /**
     * Two pairs of parameters share a type, the EditTexts and the TextViews, so a subclass passing
     * them out of order would still compile and assign the wrong views.
     */
    protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etVerifyPhone
        , EditText etVerifyVerificationCode
        , MenuBar layoutMenu
        , TextView tvBtnVerifyNext
        , TextView tvBtnVerifyVerificationCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etVerifyPhone = etVerifyPhone;
        this.etVerifyVerificationCode = etVerifyVerificationCode;
        this.layoutMenu = layoutMenu;
        this.tvBtnVerifyNext = tvBtnVerifyNext;
        this.tvBtnVerifyVerificationCode = tvBtnVerifyVerificationCode;
    }
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is forwarded to the binding it creates.
        return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the result detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
    }
    @NonNull
    public static ActivityVerifyBinding bind(@NonNull View view) {
        // Returns the binding for an existing root of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_verify layout.
        return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
    }
}
