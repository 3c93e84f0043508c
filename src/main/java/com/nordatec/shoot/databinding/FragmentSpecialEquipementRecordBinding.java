/*
 * Binding base for the fragment_special_equipement_record layout. It exposes no views as fields,
 * so the object mainly gives access to the root through the base class. The inflate overloads
 * create the layout and the bind overloads wrap an existing root. Overloads lacking a component
 * argument forward to the deprecated forms with DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSpecialEquipementRecordBinding extends ViewDataBinding {
    /**
     * Only forwards to the base class, because there are no view fields to set.
     */
    protected FragmentSpecialEquipementRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSpecialEquipementRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpecialEquipementRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<FragmentSpecialEquipementRecordBinding>inflateInternal(inflater, R.layout.fragment_special_equipement_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpecialEquipementRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpecialEquipementRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpecialEquipementRecordBinding>inflateInternal(inflater, R.layout.fragment_special_equipement_record, null, false, component);
    }

    public static FragmentSpecialEquipementRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpecialEquipementRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, so the cast holds only if view was inflated from this
        // layout.
        return (FragmentSpecialEquipementRecordBinding) bind(component, view, R.layout.fragment_special_equipement_record);
    }
}
