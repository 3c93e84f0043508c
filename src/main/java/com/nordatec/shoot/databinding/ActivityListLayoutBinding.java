/*
 * Declares the five typed view handles of the list-layout screen and the static factories. inflate
 * creates the layout and binding at once through inflateInternal, bind attaches a binding to an
 * existing tree, and overloads without a component use DataBindingUtil.getDefaultComponent().
 * ActivityListLayoutBindingImpl provides the views through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_list_layout that carry an id, each set once in the constructor.
 */
public abstract class ActivityListLayoutBinding extends ViewDataBinding {
    /**
     * btnSure is slot 5 and flButton, a FrameLayout, is slot 4 in ActivityListLayoutBindingImpl.
     */
    @NonNull
    public final Button btnSure;
    @NonNull
    public final FrameLayout flButton;
    /**
     * lEmpty, an EmptyTipView, and recyclerView are separate views at slots 3 and 2; the binding
     * itself never switches between them.
     */
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Parameters are in field-name order, which ActivityListLayoutBindingImpl must follow when it
     * passes its slots.
     */
    protected ActivityListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure
        , FrameLayout flButton
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.flButton = flButton;
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is false, root only lends layout parameters; if
        // attachToRoot is true, the layout is added to it.
        return ViewDataBinding.<ActivityListLayoutBinding>inflateInternal(inflater, R.layout.activity_list_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached.
        return ViewDataBinding.<ActivityListLayoutBinding>inflateInternal(inflater, R.layout.activity_list_layout, null, false, component);
    }
    @NonNull
    public static ActivityListLayoutBinding bind(@NonNull View view) {
        // Uses the default component; the requirement on the view is stated on the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_list_layout layout.
        return (ActivityListLayoutBinding)bind(component, view, R.layout.activity_list_layout);
    }
}
