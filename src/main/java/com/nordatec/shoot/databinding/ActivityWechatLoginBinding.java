/*
 * Exposes the menu bar of the WeChat login layout as a final field that the subclass constructor
 * sets once. It also provides static factories to inflate that layout or to attach to an already
 * inflated root. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those call inflateInternal with R.layout.activity_wechat_login or bind the
 * given view against that layout.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_wechat_login that carry an id, each set once in the constructor.
 */
public abstract class ActivityWechatLoginBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    protected ActivityWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
    ) {
        // Only the menu bar carries an id that the binding keeps, so it is the only view stored
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
    }
    @NonNull
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; the returned root is attached to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the caller must place the returned view in the
        // hierarchy itself.
        return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, null, false, component);
    }
    @NonNull
    public static ActivityWechatLoginBinding bind(@NonNull View view) {
        // Supplies the default component, so this overload follows the same path as the deprecated
        // two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_wechat_login layout.
        return (ActivityWechatLoginBinding)bind(component, view, R.layout.activity_wechat_login);
    }
}
