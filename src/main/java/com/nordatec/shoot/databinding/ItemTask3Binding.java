/*
 * Holds typed handles to nineteen views of the item_task_3 layout: fifteen TextViews plus two
 * ImageViews, a LinearLayout and a RecyclerView. The handles are produced by inflating the layout
 * or by binding a view already inflated from it. Compared with ItemTask2Binding, it adds
 * ivExecutor and lacks tvStatus2 and vLine. The two classes share no parent beyond
 * ViewDataBinding, so code serving both items must handle each type separately. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass R.layout.item_task_3 to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;

public abstract class ItemTask3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    /**
     * This is the one view that this binding has and ItemTask2Binding lacks.
     */
    @NonNull
    public final ImageView ivExecutor;

    @NonNull
    public final LinearLayout llTaskType;

    /**
     * A RecyclerView nested inside the item; nothing here gives it an adapter or layout manager,
     * so the code filling the item must set both before any rows appear.
     */
    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvExecutorLabel;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPeopleCount;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTaskOther;

    @NonNull
    public final TextView tvTaskQuality;

    @NonNull
    public final TextView tvTaskSecurity;

    @NonNull
    public final TextView tvTaskSpecialInspection;

    @NonNull
    public final TextView tvTaskTrain;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnitLabel;

    /**
     * Parameters are in alphabetical order of field name, with the two ImageViews first. Because
     * fifteen TextView parameters sit side by side, swapping two of them still compiles, so a
     * subclass must match this order name by name.
     */
    protected ItemTask3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ImageView ivExecutor, LinearLayout llTaskType, RecyclerView rvDetail,
        TextView tvCreate, TextView tvDate, TextView tvExecutorLabel, TextView tvLabel,
        TextView tvName, TextView tvPeopleCount, TextView tvProjectName, TextView tvStatus,
        TextView tvTaskOther, TextView tvTaskQuality, TextView tvTaskSecurity,
        TextView tvTaskSpecialInspection, TextView tvTaskTrain, TextView tvTitle,
        TextView tvUnitLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivExecutor = ivExecutor;
        this.llTaskType = llTaskType;
        this.rvDetail = rvDetail;
        this.tvCreate = tvCreate;
        this.tvDate = tvDate;
        this.tvExecutorLabel = tvExecutorLabel;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvPeopleCount = tvPeopleCount;
        this.tvProjectName = tvProjectName;
        this.tvStatus = tvStatus;
        this.tvTaskOther = tvTaskOther;
        this.tvTaskQuality = tvTaskQuality;
        this.tvTaskSecurity = tvTaskSecurity;
        this.tvTaskSpecialInspection = tvTaskSpecialInspection;
        this.tvTaskTrain = tvTaskTrain;
        this.tvTitle = tvTitle;
        this.tvUnitLabel = tvUnitLabel;
    }

    @NonNull
    public static ItemTask3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTask3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, and with a null root its
        // layout parameters are not resolved against a parent.
        return ViewDataBinding.<ItemTask3Binding>inflateInternal(inflater, R.layout.item_task_3, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTask3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTask3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the three-argument form called with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemTask3Binding>inflateInternal(inflater, R.layout.item_task_3, null, false, component);
    }

    public static ItemTask3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTask3Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from item_task_3.
        return (ItemTask3Binding)bind(component, view, R.layout.item_task_3);
    }
}
