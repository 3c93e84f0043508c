/*
 * Declares the typed view fields of the photo-taken preview layout (a MenuBar, a ViewPager and a
 * BottomToolsBar) and the static entry points that produce a binding for it. Every inflate and
 * bind overload ends in a ViewDataBinding call tied to R.layout.activity_photo_taken_preview. The
 * overloads without a component argument fill one in from DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. The fields are final and set once by the constructor, which
 * a subclass calls with the views it found in the inflated tree.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public abstract class ActivityPhotoTakenPreviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.nordatec.shoot.views.BottomToolsBar bottomToolBar;
    @NonNull
    public final com.nordatec.shoot.views.MenuBar layoutMenu;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpContent;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
     * fields from it.
     */
    protected ActivityPhotoTakenPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordatec.shoot.views.BottomToolsBar bottomToolBar
        , com.nordatec.shoot.views.MenuBar layoutMenu
        , androidx.viewpager.widget.ViewPager vpContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomToolBar = bottomToolBar;
        this.layoutMenu = layoutMenu;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityPhotoTakenPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotoTakenPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root as a child; the returned
        // binding is typed to this class.
        return androidx.databinding.ViewDataBinding.<ActivityPhotoTakenPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_taken_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPhotoTakenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotoTakenPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityPhotoTakenPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_taken_preview, null, false, component);
    }
    public static ActivityPhotoTakenPreviewBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhotoTakenPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return (ActivityPhotoTakenPreviewBinding)bind(component, view, R.layout.activity_photo_taken_preview);
    }
}
