/*
 * Declares the views of the activity_file_view layout that code reaches through the binding: the
 * menu bar, a TextView, and three ViewStubProxy wrappers around the stubs for PDF, document and
 * large-image content. It also offers the usual static factories. Each inflate or bind overload
 * without a component adds DataBindingUtil's default component and forwards to the deprecated
 * overload carrying R.layout.activity_file_view. ActivityFileViewBindingImpl creates the proxies
 * and passes them, with the cast views, to the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_file_view that carry an id, each set once in the constructor.
 */
public abstract class ActivityFileViewBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvFileViewUnknown;
    /**
     * The proxy object stays the same before and after its stub is inflated. getBinding returns
     * non-null only after inflation, and only if the inflated layout is itself a data binding
     * layout.
     */
    @NonNull
    public final ViewStubProxy vsDocPlaceholder;
    @NonNull
    public final ViewStubProxy vsLargeImgPlaceholder;
    @NonNull
    public final ViewStubProxy vsPdfPlaceholder;
    /**
     * The parameters are in alphabetical order of field name. The subclass must match this, for
     * example by passing the proxy for slot 3 before the one for slot 4.
     */
    protected ActivityFileViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , TextView tvFileViewUnknown
        , ViewStubProxy vsDocPlaceholder
        , ViewStubProxy vsLargeImgPlaceholder
        , ViewStubProxy vsPdfPlaceholder
    ) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.tvFileViewUnknown = tvFileViewUnknown;
        this.vsDocPlaceholder = vsDocPlaceholder;
        this.vsLargeImgPlaceholder = vsLargeImgPlaceholder;
        this.vsPdfPlaceholder = vsPdfPlaceholder;
    }
    @NonNull
    public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns its binding.
        return ViewDataBinding.<ActivityFileViewBinding>inflateInternal(inflater, R.layout.activity_file_view, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the tree detached, with its root's layout attributes not yet
        // resolved against a container.
        return ViewDataBinding.<ActivityFileViewBinding>inflateInternal(inflater, R.layout.activity_file_view, null, false, component);
    }
    @NonNull
    public static ActivityFileViewBinding bind(@NonNull View view) {
        // This is for a view inflated elsewhere, and the lookup uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_file_view layout.
        return (ActivityFileViewBinding)bind(component, view, R.layout.activity_file_view);
    }
}
