/*
 * Holds the three LinearLayouts of the fragment_apply_for layout as public final fields and offers
 * static ways to get a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_apply_for, and those without a component pass DataBindingUtil's default one.
 * The bind overloads instead wrap a view already inflated from this layout.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class FragmentApplyForBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llApplyForRecord;

    @NonNull
    public final LinearLayout llLeave;

    @NonNull
    public final LinearLayout llReissueACard;

    /**
     * Each view is set once here from what the subclass casts out of its bindings array, and the
     * subclass passes 0 as _localFieldCount because it observes no fields.
     */
    protected FragmentApplyForBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llApplyForRecord, LinearLayout llLeave, LinearLayout llReissueACard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llApplyForRecord = llApplyForRecord;
        this.llLeave = llLeave;
        this.llReissueACard = llReissueACard;
    }

    @NonNull
    public static FragmentApplyForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplyForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentApplyForBinding>inflateInternal(inflater, R.layout.fragment_apply_for, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentApplyForBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplyForBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached.
        return ViewDataBinding.<FragmentApplyForBinding>inflateInternal(inflater, R.layout.fragment_apply_for, null, false, component);
    }

    public static FragmentApplyForBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplyForBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast, so view should be the root of a fragment_apply_for layout.
        return (FragmentApplyForBinding) bind(component, view, R.layout.fragment_apply_for);
    }
}
