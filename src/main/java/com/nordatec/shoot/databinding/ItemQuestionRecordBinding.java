/*
 * Gives typed access to the item_question_record layout, exposing the row's delete container,
 * images and text views as public final fields. The static inflate and bind overloads all resolve
 * to that single layout. The non-deprecated ones fetch DataBindingUtil's default component and
 * forward to the deprecated ones, which call into ViewDataBinding. The protected constructor,
 * called once by the subclass with views already found, is the only place the fields are assigned.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class ItemQuestionRecordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flDelete;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivSelector;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeLabel;

    /**
     * The parameter order here (the FrameLayout first, then the images, then the texts, each group
     * sorted by name) is the order the subclass must follow; swapping two TextViews would compile
     * but bind the wrong views.
     */
    protected ItemQuestionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flDelete, ImageView ivCover, ImageView ivLeft, ImageView ivSelector, TextView tvContent, TextView tvDelete, TextView tvName, TextView tvTime, TextView tvTitle, TextView tvType, TextView tvTypeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDelete = flDelete;
        this.ivCover = ivCover;
        this.ivLeft = ivLeft;
        this.ivSelector = ivSelector;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvTypeLabel = tvTypeLabel;
    }

    @NonNull
    public static ItemQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return ViewDataBinding.<ItemQuestionRecordBinding>inflateInternal(inflater, R.layout.item_question_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is unattached.
        return ViewDataBinding.<ItemQuestionRecordBinding>inflateInternal(inflater, R.layout.item_question_record, null, false, component);
    }

    public static ItemQuestionRecordBinding bind(@NonNull View view) {
        // Binds to an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuestionRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for item_question_record being of this type.
        return (ItemQuestionRecordBinding) bind(component, view, R.layout.item_question_record);
    }
}
