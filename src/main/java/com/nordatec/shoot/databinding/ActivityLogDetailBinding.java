/*
 * Declares the typed view handles of the log-detail screen and the static factories to get them.
 * The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and call the deprecated
 * ones; inflate goes through inflateInternal, and bind wraps an existing tree.
 * ActivityLogDetailBindingImpl fills each handle via the protected constructor.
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

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_log_detail that carry an id, each set once in the constructor.
 */
public abstract class ActivityLogDetailBinding extends ViewDataBinding {
    /**
     * lEmpty (slot 5) and rvContent (slot 4) are both exposed; which one shows is left to the
     * caller.
     */
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvContent;
    /**
     * tvLogTime is slot 3 and tvProjectName is slot 2 in ActivityLogDetailBindingImpl.
     */
    @NonNull
    public final TextView tvLogTime;
    @NonNull
    public final TextView tvProjectName;
    /**
     * Parameter order is field-name order. ActivityLogDetailBindingImpl passes its slots in the
     * same order, and the two TextViews would be swapped silently if only one side changed.
     */
    protected ActivityLogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , RecyclerView rvContent
        , TextView tvLogTime
        , TextView tvProjectName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
        this.tvLogTime = tvLogTime;
        this.tvProjectName = tvProjectName;
    }
    @NonNull
    public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true receives the layout; with false it only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityLogDetailBinding>inflateInternal(inflater, R.layout.activity_log_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root must be attached by the caller.
        return ViewDataBinding.<ActivityLogDetailBinding>inflateInternal(inflater, R.layout.activity_log_detail, null, false, component);
    }
    @NonNull
    public static ActivityLogDetailBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_log_detail layout.
        return (ActivityLogDetailBinding)bind(component, view, R.layout.activity_log_detail);
    }
}
