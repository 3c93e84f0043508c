/*
 * Exposes the ten child views of the item_moment_details layout as public final fields. These are
 * the avatar, name, date, delete and view-files text, content, address, a comment icon, a comment
 * RecyclerView and a NineGridImageView. Static inflate and bind methods create the binding from
 * the item_moment_details resource, filling in DataBindingUtil.getDefaultComponent() when no
 * component is passed. No bindable variables are declared, so callers write every value through
 * these fields.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.nordatec.shoot.R;

public abstract class ItemMomentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemMomentAvatar;

    @NonNull
    public final ImageView ivItemMomentComment;

    /**
     * A NineGridImageView stands here where the moment layout also carries a RecyclerView for
     * pictures.
     */
    @NonNull
    public final NineGridImageView ngivItemMomentPic;

    @NonNull
    public final RecyclerView rvItemMomentComment;

    @NonNull
    public final TextView tvItemMomentAddr;

    @NonNull
    public final TextView tvItemMomentContent;

    @NonNull
    public final TextView tvItemMomentDate;

    /**
     * A text view of its own for the delete action, separate from the content and date views.
     */
    @NonNull
    public final TextView tvItemMomentDelete;

    @NonNull
    public final TextView tvItemMomentName;

    @NonNull
    public final TextView tvItemMomentViewFiles;

    /**
     * Stores all ten views once; a subclass must pass them in this exact parameter order or views
     * land in the wrong fields.
     */
    protected ItemMomentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemMomentAvatar, ImageView ivItemMomentComment, NineGridImageView ngivItemMomentPic, RecyclerView rvItemMomentComment, TextView tvItemMomentAddr, TextView tvItemMomentContent, TextView tvItemMomentDate, TextView tvItemMomentDelete, TextView tvItemMomentName, TextView tvItemMomentViewFiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemMomentAvatar = ivItemMomentAvatar;
        this.ivItemMomentComment = ivItemMomentComment;
        this.ngivItemMomentPic = ngivItemMomentPic;
        this.rvItemMomentComment = rvItemMomentComment;
        this.tvItemMomentAddr = tvItemMomentAddr;
        this.tvItemMomentContent = tvItemMomentContent;
        this.tvItemMomentDate = tvItemMomentDate;
        this.tvItemMomentDelete = tvItemMomentDelete;
        this.tvItemMomentName = tvItemMomentName;
        this.tvItemMomentViewFiles = tvItemMomentViewFiles;
    }

    @NonNull
    public static ItemMomentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_moment_details, attaching to root only if attachToRoot is true.
        return ViewDataBinding.<ItemMomentDetailsBinding>inflateInternal(inflater, R.layout.item_moment_details, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMomentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent: the result is free-standing.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the returned view for the caller to place.
        return ViewDataBinding.<ItemMomentDetailsBinding>inflateInternal(inflater, R.layout.item_moment_details, null, false, component);
    }

    public static ItemMomentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMomentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for item_moment_details being this type.
        return (ItemMomentDetailsBinding) bind(component, view, R.layout.item_moment_details);
    }
}
