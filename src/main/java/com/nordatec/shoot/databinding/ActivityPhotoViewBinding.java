/*
 * Declares the typed view fields of the photo view layout (a MenuBar and a ViewPager) and the
 * static ways to get a binding for it. Each inflate overload goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_photo_view. Each bind overload goes
 * through ViewDataBinding.bind with that same layout id. Overloads lacking a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twin. A subclass supplies the
 * found views once through the constructor, and the fields never change afterwards.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public abstract class ActivityPhotoViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.nordatec.shoot.views.MenuBar layoutMenu;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpContent;
    /**
     * The views arrive already cast by the caller; this constructor only stores them.
     */
    protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordatec.shoot.views.MenuBar layoutMenu
        , androidx.viewpager.widget.ViewPager vpContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree becomes a child of root.
        return androidx.databinding.ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so placing the root view is left to the
        // caller.
        return androidx.databinding.ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, null, false, component);
    }
    public static ActivityPhotoViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout rather than inflating one; the cast narrows the
        // result to this class.
        return (ActivityPhotoViewBinding)bind(component, view, R.layout.activity_photo_view);
    }
}
