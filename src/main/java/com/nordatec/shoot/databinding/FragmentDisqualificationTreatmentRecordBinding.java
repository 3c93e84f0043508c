/*
 * Typed holder for the fragment_disqualification_treatment_record layout, exposing a LazyViewPager
 * and a SlidingTabLayout as final fields. A subclass finds both views and passes them to the
 * protected constructor, the only place they are assigned. Static inflate and bind overloads send
 * this layout id to ViewDataBinding, supplying DataBindingUtil's default component unless a
 * deprecated overload receives one from the caller.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.viewpagerFragment.lazy.LazyViewPager;

public abstract class FragmentDisqualificationTreatmentRecordBinding extends ViewDataBinding {
    @NonNull
    public final LazyViewPager pager;

    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * pager is the first argument but comes from bindings slot 2, while tabLayout comes from slot
     * 1, since parameters follow field names.
     */
    protected FragmentDisqualificationTreatmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LazyViewPager pager, SlidingTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    /**
     * Attaches to root only if root is non-null and attachToRoot is true.
     */
    @NonNull
    public static FragmentDisqualificationTreatmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDisqualificationTreatmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDisqualificationTreatmentRecordBinding>inflateInternal(inflater, R.layout.fragment_disqualification_treatment_record, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, and nothing is attached.
     */
    @NonNull
    public static FragmentDisqualificationTreatmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDisqualificationTreatmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDisqualificationTreatmentRecordBinding>inflateInternal(inflater, R.layout.fragment_disqualification_treatment_record, null, false, component);
    }

    public static FragmentDisqualificationTreatmentRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout using the given component, then narrows the
     * base result to this type.
     */
    @Deprecated
    public static FragmentDisqualificationTreatmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDisqualificationTreatmentRecordBinding) bind(component, view, R.layout.fragment_disqualification_treatment_record);
    }
}
