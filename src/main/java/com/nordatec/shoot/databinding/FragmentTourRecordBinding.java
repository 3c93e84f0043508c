/*
 * Holds typed references to the views of R.layout.fragment_tour_record: a TwinklingRefreshLayout,
 * a RecyclerView, an EmptyTipView, a LinearLayout and two TextViews. All are public final and set
 * once by the constructor. The class has no bindable variables, so callers use it only to reach
 * views. The static inflate overloads inflate the layout through the data binding runtime, and
 * bind attaches to a view tree already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;

public abstract class FragmentTourRecordBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView lEmpty;

    @NonNull
    public final LinearLayout llTourDelete;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;

    @NonNull
    public final TextView tvTourCancle;

    @NonNull
    public final TextView tvTourDelete;

    /**
     * Takes the views already found in the inflated tree. The order of these parameters, not their
     * slot numbers, decides which field each view lands in.
     */
    protected FragmentTourRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyTipView lEmpty, LinearLayout llTourDelete, RecyclerView recyclerView, TwinklingRefreshLayout trRefreshLayout, TextView tvTourCancle, TextView tvTourDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.llTourDelete = llTourDelete;
        this.recyclerView = recyclerView;
        this.trRefreshLayout = trRefreshLayout;
        this.tvTourCancle = tvTourCancle;
        this.tvTourDelete = tvTourDelete;
    }

    @NonNull
    public static FragmentTourRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding for the inflated root. With attachToRoot true, that root is also
        // added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTourRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTourRecordBinding>inflateInternal(inflater, R.layout.fragment_tour_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTourRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTourRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentTourRecordBinding>inflateInternal(inflater, R.layout.fragment_tour_record, null, false, component);
    }

    public static FragmentTourRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTourRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from fragment_tour_record.
        return (FragmentTourRecordBinding) bind(component, view, R.layout.fragment_tour_record);
    }
}
