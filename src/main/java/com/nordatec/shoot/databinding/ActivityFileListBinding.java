/*
 * Gives typed access to the two ID'd views of activity_file_list, a MenuBar and the LinearLayout
 * llContent. It provides inflate and bind factories that produce the binding. The plain overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.activity_file_list to ViewDataBinding and cast the result to this abstract type.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityFileListBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final LinearLayout llContent;
    /**
     * Stores the views a subclass found; _localFieldCount goes to ViewDataBinding for tracking
     * observable fields.
     */
    protected ActivityFileListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , LinearLayout llContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.llContent = llContent;
    }
    @NonNull
    public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; otherwise identical to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is also added to root.
        return (ActivityFileListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false, with the given component.
        return (ActivityFileListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_list, null, false, component);
    }
    @NonNull
    public static ActivityFileListBinding bind(@NonNull View view) {
        // Binds a tree already inflated from activity_file_list.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if a binding of another class is returned.
        return (ActivityFileListBinding)bind(component, view, R.layout.activity_file_list);
    }
}
