/*
 * Gives typed access to the item_related_issues_record layout, with public final fields for its
 * cover and left images, its text views and the vBg LinearLayout. Every static inflate and bind
 * overload targets that one layout. The plain overloads add DataBindingUtil's default component
 * and forward to the deprecated ones, which call the ViewDataBinding helpers. Fields are assigned
 * only in the protected constructor, which the subclass calls once with views already found and
 * cast.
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

import com.nordatec.shoot.R;

public abstract class ItemRelatedIssuesRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final TextView tvContent;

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
     * Typed as LinearLayout; the subclass must cast slot 1 to the same type.
     */
    @NonNull
    public final LinearLayout vBg;

    /**
     * Parameter order is the images, then the texts by name, then vBg last; with six TextViews in
     * a row, a swap compiles yet binds the wrong views.
     */
    protected ItemRelatedIssuesRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivLeft, TextView tvContent, TextView tvName, TextView tvTime, TextView tvTitle, TextView tvType, TextView tvTypeLabel, LinearLayout vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivLeft = ivLeft;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvTypeLabel = tvTypeLabel;
        this.vBg = vBg;
    }

    @NonNull
    public static ItemRelatedIssuesRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when the app has set none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelatedIssuesRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false only borrows root's layout parameters.
        return ViewDataBinding.<ItemRelatedIssuesRecordBinding>inflateInternal(inflater, R.layout.item_related_issues_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRelatedIssuesRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelatedIssuesRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is detached and the caller adds it.
        return ViewDataBinding.<ItemRelatedIssuesRecordBinding>inflateInternal(inflater, R.layout.item_related_issues_record, null, false, component);
    }

    public static ItemRelatedIssuesRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRelatedIssuesRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding for item_related_issues_record being of this type.
        return (ItemRelatedIssuesRecordBinding) bind(component, view, R.layout.item_related_issues_record);
    }
}
