/*
 * Gives typed, non-null access to the id-bearing views of the activity_to_work layout and offers
 * the ways to obtain such a binding. Every inflate and bind overload ends in ViewDataBinding,
 * which builds the concrete subclass for R.layout.activity_to_work. That subclass finds the views
 * and hands them to the protected constructor, which stores them once. Overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * form that does the work.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_to_work that carry an id, each set once in the constructor.
 */
public abstract class ActivityToWorkBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rcvPic;
    @NonNull
    public final TextView tvProjectType;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and
     * ActivityToWorkBindingImpl passes 0. A view of the wrong type fails its cast in the subclass
     * before it reaches here.
     */
    protected ActivityToWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCommit
        , MenuBar layoutMenu
        , RecyclerView rcvPic
        , TextView tvProjectType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.layoutMenu = layoutMenu;
        this.rcvPic = rcvPic;
        this.tvProjectType = tvProjectType;
    }
    @NonNull
    public static ActivityToWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityToWorkBinding>inflateInternal(inflater, R.layout.activity_to_work, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityToWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityToWorkBinding>inflateInternal(inflater, R.layout.activity_to_work, null, false, component);
    }
    @NonNull
    public static ActivityToWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_to_work layout.
        return (ActivityToWorkBinding)bind(component, view, R.layout.activity_to_work);
    }
}
