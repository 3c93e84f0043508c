/*
 * Gives a typed binding for R.layout.activity_relation_record, which exposes no views except the
 * root. The static overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * their deprecated twins. Those either inflate the layout via inflateInternal or bind an existing
 * tree.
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

/**
 * Views of R.layout.activity_relation_record that carry an id, each set once in the constructor.
 */
public abstract class ActivityRelationRecordBinding extends ViewDataBinding {
    /**
     * With no id-bearing views there are no fields; only the component, root and local field count
     * reach the superclass.
     */
    protected ActivityRelationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * attachToRoot true adds the new tree to root; false leaves it detached and uses root only for
     * layout parameters.
     */
    @NonNull
    public static ActivityRelationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRelationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRelationRecordBinding>inflateInternal(inflater, R.layout.activity_relation_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRelationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as passing a null parent and false: the root comes back detached, without parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityRelationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRelationRecordBinding>inflateInternal(inflater, R.layout.activity_relation_record, null, false, component);
    }
    /**
     * Builds no views; it binds to an existing tree.
     */
    @NonNull
    public static ActivityRelationRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRelationRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_relation_record layout.
        return (ActivityRelationRecordBinding)bind(component, view, R.layout.activity_relation_record);
    }
}
