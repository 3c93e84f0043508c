/*
 * Holds typed references to the four id-carrying views of activity_about_vision and the static
 * ways to obtain them. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. That twin either inflates
 * the layout through ViewDataBinding.inflateInternal or wraps a root that is already inflated. The
 * concrete subclass looks the views up and passes them to the protected constructor, and the
 * fields stay fixed from then on.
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

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

/**
 * Views of R.layout.activity_about_vision that carry an id, each set once in the constructor.
 */
public abstract class ActivityAboutVisionBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * A custom view type: if the layout changes this view's class, the field type and the
     * subclass's cast must change with it.
     */
    @NonNull
    public final TwoSideTextView tstvVisionStatus;
    /**
     * tvVision and tvVisionCopyright share a type, so swapping their constructor arguments would
     * still compile but point each field at the other view.
     */
    @NonNull
    public final TextView tvVision;
    @NonNull
    public final TextView tvVisionCopyright;
    /**
     * The view arguments arrive already looked up; _localFieldCount tells ViewDataBinding how many
     * observable fields to track.
     */
    protected ActivityAboutVisionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , TwoSideTextView tstvVisionStatus
        , TextView tvVision
        , TextView tvVisionCopyright
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.tstvVisionStatus = tstvVisionStatus;
        this.tvVision = tvVision;
        this.tvVisionCopyright = tvVisionCopyright;
    }
    @NonNull
    public static ActivityAboutVisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutVisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutVisionBinding>inflateInternal(inflater, R.layout.activity_about_vision, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAboutVisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutVisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<ActivityAboutVisionBinding>inflateInternal(inflater, R.layout.activity_about_vision, null, false, component);
    }
    @NonNull
    public static ActivityAboutVisionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutVisionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_about_vision layout.
        return (ActivityAboutVisionBinding)bind(component, view, R.layout.activity_about_vision);
    }
}
