/*
 * Exposes the two views of the activity_receipts_standard layout, a MenuBar and a RecyclerView, as
 * typed fields. Static inflate overloads create the tree through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a tree that is already inflated. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_receipts_standard that carry an id, each set once in the constructor.
 */
public abstract class ActivityReceiptsStandardBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * This binding sets no adapter or layout manager on the list view.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Subclasses pass the found views here, and the fields are fixed after this.
     */
    protected ActivityReceiptsStandardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.recyclerView = recyclerView;
    }
    /**
     * With attachToRoot false, a non-null root only lends layout parameters.
     */
    @NonNull
    public static ActivityReceiptsStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReceiptsStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReceiptsStandardBinding>inflateInternal(inflater, R.layout.activity_receipts_standard, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReceiptsStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and does not attach.
     */
    @NonNull
    @Deprecated
    public static ActivityReceiptsStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReceiptsStandardBinding>inflateInternal(inflater, R.layout.activity_receipts_standard, null, false, component);
    }
    /**
     * Passes the default component, which is null unless the app set one on DataBindingUtil.
     */
    @NonNull
    public static ActivityReceiptsStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReceiptsStandardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_receipts_standard layout.
        return (ActivityReceiptsStandardBinding)bind(component, view, R.layout.activity_receipts_standard);
    }
}
