/*
 * Gives typed access to the six TextViews of the item_task_reminder layout. Every inflate and bind
 * overload resolves to a ViewDataBinding call keyed to R.layout.item_task_reminder. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), which may be null.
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

/**
 * All six fields are TextViews set once by the protected constructor. Since they share one type,
 * only the argument order tells them apart.
 */
public abstract class ItemTaskReminderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass must pass views in exactly this order: create, date, desc, status, task, title.
     * A swap compiles silently.
     */
    protected ItemTaskReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCreate, TextView tvDate, TextView tvDesc, TextView tvStatus, TextView tvTask, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreate = tvCreate;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.tvTask = tvTask;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTaskReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskReminderBinding>inflateInternal(inflater, R.layout.item_task_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves layout parameters unresolved against any container.
        return ViewDataBinding.<ItemTaskReminderBinding>inflateInternal(inflater, R.layout.item_task_reminder, null, false, component);
    }

    public static ItemTaskReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_task_reminder layout.
        return (ItemTaskReminderBinding) bind(component, view, R.layout.item_task_reminder);
    }
}
