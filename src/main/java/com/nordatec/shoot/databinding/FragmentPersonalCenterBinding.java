/*
 * Exposes the thirteen views of the fragment_personal_center layout as public final fields: four
 * ConstraintLayout sections, two image views, five LinearLayout rows and two text views. The
 * subclass resolves the views and hands them to the protected constructor, which only stores them.
 * Callers get an instance through inflate, which inflates fragment_personal_center, or through
 * bind, which wraps a view already inflated from it. Overloads without a component argument use
 * the default component.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

/**
 * Abstract; inflate and bind return an instance of a concrete subclass.
 */
public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCgx;

    @NonNull
    public final ConstraintLayout clWdsc;

    @NonNull
    public final ConstraintLayout clWdsq;

    @NonNull
    public final ConstraintLayout clXxzx;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivQlhc;

    @NonNull
    public final LinearLayout llCjwt;

    @NonNull
    public final LinearLayout llGywm;

    @NonNull
    public final LinearLayout llWdgs;

    @NonNull
    public final LinearLayout llXxsz;

    @NonNull
    public final LinearLayout llYjfk;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRed;

    /**
     * The arguments are positional and come in runs of the same type, so swapping two
     * ConstraintLayout or two LinearLayout arguments still compiles but binds the wrong view.
     * Their order follows the fields, which are sorted alphabetically by name.
     */
    protected FragmentPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCgx, ConstraintLayout clWdsc, ConstraintLayout clWdsq, ConstraintLayout clXxzx, ImageView ivAvatar, ImageView ivQlhc, LinearLayout llCjwt, LinearLayout llGywm, LinearLayout llWdgs, LinearLayout llXxsz, LinearLayout llYjfk, TextView tvName, TextView tvRed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCgx = clCgx;
        this.clWdsc = clWdsc;
        this.clWdsq = clWdsq;
        this.clXxzx = clXxzx;
        this.ivAvatar = ivAvatar;
        this.ivQlhc = ivQlhc;
        this.llCjwt = llCjwt;
        this.llGywm = llGywm;
        this.llWdgs = llWdgs;
        this.llXxsz = llXxsz;
        this.llYjfk = llYjfk;
        this.tvName = tvName;
        this.tvRed = tvRed;
    }

    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent, so the result is detached and its root has no
        // container layout params.
        return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, null, false, component);
    }

    public static FragmentPersonalCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, so the cast holds only if view was inflated from
        // fragment_personal_center.
        return (FragmentPersonalCenterBinding) bind(component, view, R.layout.fragment_personal_center);
    }
}
