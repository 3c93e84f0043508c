/*
 * Holds typed references to an EmptyTipView, the menu bar, a RecyclerView and a date TextView from
 * the activity_check_in layout. Static inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * inflate R.layout.activity_check_in via ViewDataBinding.inflateInternal. The bind overloads cast
 * the binding found for an existing root view. A subclass supplies the four resolved views through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_check_in that carry an id, each set once in the constructor.
 */
public abstract class ActivityCheckInBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvCheckInDate;
    /**
     * Stores the four views passed by a subclass; because the fields are final, they cannot be
     * swapped later.
     */
    protected ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , RecyclerView rvContent
        , TextView tvCheckInDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
        this.tvCheckInDate = tvCheckInDate;
    }
    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree is added to root or whether root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the root view comes back detached.
        return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, null, false, component);
    }
    @NonNull
    public static ActivityCheckInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_check_in layout.
        return (ActivityCheckInBinding)bind(component, view, R.layout.activity_check_in);
    }
}
