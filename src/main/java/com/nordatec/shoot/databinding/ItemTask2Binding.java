/*
 * Gives typed handles to twenty views of the item_task_2 layout: sixteen TextViews plus an
 * ImageView, a LinearLayout, a RecyclerView and a plain View. Handles are created by inflating the
 * layout or by binding a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give
 * R.layout.item_task_2 to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Every field is
 * final and filled once by the protected constructor, which only a subclass can call.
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

public abstract class ItemTask2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llTaskType;

    /**
     * A RecyclerView nested inside the item; nothing here gives it an adapter or layout manager,
     * so the code that fills the item must set both before any rows appear.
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
    public final TextView tvStatus2;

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
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * Parameters are in alphabetical order of field name, not layout order. Because sixteen
     * TextView parameters sit side by side, swapping two of them still compiles, so only the order
     * of the names keeps each view in its proper field.
     */
    protected ItemTask2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, LinearLayout llTaskType, RecyclerView rvDetail, TextView tvCreate,
        TextView tvDate, TextView tvExecutorLabel, TextView tvLabel, TextView tvName,
        TextView tvPeopleCount, TextView tvProjectName, TextView tvStatus, TextView tvStatus2,
        TextView tvTaskOther, TextView tvTaskQuality, TextView tvTaskSecurity,
        TextView tvTaskSpecialInspection, TextView tvTaskTrain, TextView tvTitle,
        TextView tvUnitLabel, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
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
        this.tvStatus2 = tvStatus2;
        this.tvTaskOther = tvTaskOther;
        this.tvTaskQuality = tvTaskQuality;
        this.tvTaskSecurity = tvTaskSecurity;
        this.tvTaskSpecialInspection = tvTaskSpecialInspection;
        this.tvTaskTrain = tvTaskTrain;
        this.tvTitle = tvTitle;
        this.tvUnitLabel = tvUnitLabel;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemTask2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTask2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, and with a null root its
        // layout parameters are not resolved against a parent.
        return ViewDataBinding.<ItemTask2Binding>inflateInternal(inflater, R.layout.item_task_2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTask2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTask2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the three-argument form called with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemTask2Binding>inflateInternal(inflater, R.layout.item_task_2, null, false, component);
    }

    public static ItemTask2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTask2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from item_task_2.
        return (ItemTask2Binding)bind(component, view, R.layout.item_task_2);
    }
}
