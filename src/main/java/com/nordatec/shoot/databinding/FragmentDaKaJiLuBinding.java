/*
 * Typed holder for the fragment_da_ka_ji_lu layout with eleven public view fields: two
 * LinearLayouts, two RecyclerViews and seven TextViews. The protected constructor is the only
 * writer of those fields and receives the views from a subclass that has already searched the
 * tree. The static inflate and bind methods hand this layout id to ViewDataBinding, filling in
 * DataBindingUtil's default component in the non-deprecated forms.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;

public abstract class FragmentDaKaJiLuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llStatistics;

    @NonNull
    public final LinearLayout llSwap;

    @NonNull
    public final RecyclerView recyclerDay;

    @NonNull
    public final RecyclerView recyclerRecord;

    @NonNull
    public final TextView tvLack;

    @NonNull
    public final TextView tvLate;

    @NonNull
    public final TextView tvLeaveEarly;

    @NonNull
    public final TextView tvNormal;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvSwap;

    @NonNull
    public final TextView tvYearMouth;

    /**
     * The eleven views come in field-name order rather than layout order; the subclass supplies
     * llStatistics from bindings slot 6 and tvYearMouth from slot 1.
     */
    protected FragmentDaKaJiLuBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llStatistics, LinearLayout llSwap, RecyclerView recyclerDay, RecyclerView recyclerRecord, TextView tvLack, TextView tvLate, TextView tvLeaveEarly, TextView tvNormal, TextView tvRecord, TextView tvSwap, TextView tvYearMouth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llStatistics = llStatistics;
        this.llSwap = llSwap;
        this.recyclerDay = recyclerDay;
        this.recyclerRecord = recyclerRecord;
        this.tvLack = tvLack;
        this.tvLate = tvLate;
        this.tvLeaveEarly = tvLeaveEarly;
        this.tvNormal = tvNormal;
        this.tvRecord = tvRecord;
        this.tvSwap = tvSwap;
        this.tvYearMouth = tvYearMouth;
    }

    /**
     * When root is given it supplies layout parameters, and the view is attached to it only if
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentDaKaJiLuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDaKaJiLuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDaKaJiLuBinding>inflateInternal(inflater, R.layout.fragment_da_ka_ji_lu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDaKaJiLuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with no parent and no attachment, but with the component chosen by the
     * caller.
     */
    @NonNull
    @Deprecated
    public static FragmentDaKaJiLuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDaKaJiLuBinding>inflateInternal(inflater, R.layout.fragment_da_ka_ji_lu, null, false, component);
    }

    /**
     * Uses the default component to bind a view already inflated from this layout.
     */
    public static FragmentDaKaJiLuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind returns the general type; this cast narrows it to this layout's binding.
     */
    @Deprecated
    public static FragmentDaKaJiLuBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDaKaJiLuBinding) bind(component, view, R.layout.fragment_da_ka_ji_lu);
    }
}
