/*
 * Holds the six id-bearing views of activity_find_case: a commit button, location and remark
 * fields, a MenuBar, a RecyclerView and a TwinklingRefreshLayout. Static factories create the
 * binding either by inflating that layout or by binding an existing root. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Each field is assigned once by the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_find_case that carry an id, each set once in the constructor.
 */
public abstract class ActivityFindCaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etLocation;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;
    /**
     * etLocation and etRemark are both EditText, so swapping those two arguments would compile and
     * mix up the location and remark fields.
     */
    protected ActivityFindCaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCommit
        , EditText etLocation
        , EditText etRemark
        , MenuBar layoutMenu
        , RecyclerView recyclerView
        , TwinklingRefreshLayout trRefreshLayout
    ) {
        // The base class gets the root and observed-field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etLocation = etLocation;
        this.etRemark = etRemark;
        this.layoutMenu = layoutMenu;
        this.recyclerView = recyclerView;
        this.trRefreshLayout = trRefreshLayout;
    }
    /**
     * With attachToRoot false, root only provides layout parameters; with true, the inflated tree
     * is added to it.
     */
    @NonNull
    public static ActivityFindCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_find_case and returns it typed as this class.
        return ViewDataBinding.<ActivityFindCaseBinding>inflateInternal(inflater, R.layout.activity_find_case, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFindCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, returning an unattached tree.
        return ViewDataBinding.<ActivityFindCaseBinding>inflateInternal(inflater, R.layout.activity_find_case, null, false, component);
    }
    @NonNull
    public static ActivityFindCaseBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindCaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_find_case layout.
        return (ActivityFindCaseBinding)bind(component, view, R.layout.activity_find_case);
    }
}
