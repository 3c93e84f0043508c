/*
 * Holds typed references to a commit button, the menu bar, a LinearLayout and a RecyclerView from
 * the activity_category layout. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to their counterparts. Those counterparts resolve
 * R.layout.activity_category through ViewDataBinding's static helpers and cast the result to this
 * type. The protected constructor only stores the four views a subclass gives it.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_category that carry an id, each set once in the constructor.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The fields are final, so they point to the same four views for the binding's whole lifetime.
     */
    protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCommit
        , MenuBar layoutMenu
        , LinearLayout llAdd
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.layoutMenu = layoutMenu;
        this.llAdd = llAdd;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
    }
    @NonNull
    public static ActivityCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_category layout.
        return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
    }
}
