/*
 * Typed holder for the fragment_member layout, exposing an EmptyTipView, a RecyclerView, a
 * SideBar, a TwinklingRefreshLayout and a TextView as final fields. The protected constructor,
 * called by a subclass after it has found the views, is their only writer. The static inflate and
 * bind overloads route to ViewDataBinding with this layout id, using DataBindingUtil's default
 * component unless a deprecated overload is handed another.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.SideBar;

public abstract class FragmentMemberBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView lEmpty;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SideBar sbLetterBar;

    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;

    @NonNull
    public final TextView tvSideBarLetter;

    /**
     * Field-name order again differs from slot order: lEmpty comes from slot 3, sbLetterBar from 4
     * and trRefreshLayout from 1.
     */
    protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyTipView lEmpty, RecyclerView rvContent, SideBar sbLetterBar, TwinklingRefreshLayout trRefreshLayout, TextView tvSideBarLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.rvContent = rvContent;
        this.sbLetterBar = sbLetterBar;
        this.trRefreshLayout = trRefreshLayout;
        this.tvSideBarLetter = tvSideBarLetter;
    }

    /**
     * With a non-null root and attachToRoot true, the new tree is added to root.
     */
    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout parameters of the root element are not applied.
     */
    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
    }

    /**
     * Wraps an existing view of this layout using the default component.
     */
    public static FragmentMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the base binding to this layout's type.
     */
    @Deprecated
    public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMemberBinding) bind(component, view, R.layout.fragment_member);
    }
}
