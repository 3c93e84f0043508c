/*
 * Exposes the views of the activity_modify_password layout as typed fields: three EditText fields
 * and a MenuBar. The static inflate overloads create a new view tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument looks up DataBindingUtil's default component and hands off
 * to the deprecated variant that takes one. A subclass supplies the views through the protected
 * constructor, and the fields never change after that.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_modify_password that carry an id, each set once in the constructor.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etModifyPasswordConfirmPassword;
    @NonNull
    public final EditText etModifyPasswordNew;
    @NonNull
    public final EditText etModifyPasswordOriginal;
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * The parent gets _localFieldCount, which is the number of observable fields the subclass
     * tracks. The caller must already have found the views, because none are looked up here.
     */
    protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etModifyPasswordConfirmPassword
        , EditText etModifyPasswordNew
        , EditText etModifyPasswordOriginal
        , MenuBar layoutMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etModifyPasswordConfirmPassword = etModifyPasswordConfirmPassword;
        this.etModifyPasswordNew = etModifyPasswordNew;
        this.etModifyPasswordOriginal = etModifyPasswordOriginal;
        this.layoutMenu = layoutMenu;
    }
    /**
     * With a non-null root and attachToRoot false, the root only supplies layout parameters, and
     * the caller adds the view itself.
     */
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the layout root keeps only its own
     * parameters.
     */
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
    }
    /**
     * Passes the default component, which stays null unless the app set one on DataBindingUtil.
     */
    @NonNull
    public static ActivityModifyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_modify_password layout.
        return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
    }
}
