/*
 * Holds the four id-carrying views of the activity_table_edit layout as public final fields and
 * offers static ways to get an instance. The inflate overloads inflate the layout through
 * inflateInternal, with or without a parent, and the bind overloads wrap a view that is already
 * inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * deprecated one that takes it. ActivityTableEditBindingImpl calls the constructor after locating
 * the views, and the fields are set only there.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

/**
 * Views of R.layout.activity_table_edit that carry an id, each set once in the constructor.
 */
public abstract class ActivityTableEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTableEditContent;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TwoSideTextView tstvTableEditTitle;
    protected ActivityTableEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etTableEditContent
        , MenuBar layoutMenu
        , RecyclerView rvContent
        , TwoSideTextView tstvTableEditTitle
    ) {
        // _localFieldCount sets how many observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etTableEditContent = etTableEditContent;
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
        this.tstvTableEditTitle = tstvTableEditTitle;
    }
    @NonNull
    public static ActivityTableEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTableEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTableEditBinding>inflateInternal(inflater, R.layout.activity_table_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTableEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTableEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityTableEditBinding>inflateInternal(inflater, R.layout.activity_table_edit, null, false, component);
    }
    @NonNull
    public static ActivityTableEditBinding bind(@NonNull View view) {
        // Uses the default component; the view is not inflated again, only wrapped.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTableEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_table_edit layout.
        return (ActivityTableEditBinding)bind(component, view, R.layout.activity_table_edit);
    }
}
