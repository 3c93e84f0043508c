/*
 * Gives typed access to the three views of item_task_works, a delete Button and two TextViews. All
 * inflate and bind overloads end in ViewDataBinding calls keyed to R.layout.item_task_works, and
 * the short forms use DataBindingUtil.getDefaultComponent().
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

import com.nordatec.shoot.R;

/**
 * Fields are final and non-null, set once by the protected constructor.
 */
public abstract class ItemTaskWorksBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDelete;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes the Button first, then description, then title.
     */
    protected ItemTaskWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDelete, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTaskWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskWorksBinding>inflateInternal(inflater, R.layout.item_task_works, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout parameters come from no container.
        return ViewDataBinding.<ItemTaskWorksBinding>inflateInternal(inflater, R.layout.item_task_works, null, false, component);
    }

    public static ItemTaskWorksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskWorksBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_task_works layout.
        return (ItemTaskWorksBinding) bind(component, view, R.layout.item_task_works);
    }
}
