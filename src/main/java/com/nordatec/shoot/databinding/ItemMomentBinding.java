/*
 * Exposes the child views of the item_moment layout, covering avatar, name, date, content,
 * address, two RecyclerViews and a nine-grid image view, as public final fields for callers to
 * fill. Static inflate and bind methods build the binding from the item_moment resource. The
 * overloads without a component forward with DataBindingUtil.getDefaultComponent(). No bindable
 * variables are declared, so all content reaches these views through the fields.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.views.nine.MyNineGridImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;

public abstract class ItemMomentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemMomentAvatar;

    @NonNull
    public final RecyclerView rvItemMomentComment;

    @NonNull
    public final RecyclerView rvItemMomentPic;

    @NonNull
    public final TextView tvItemMomentAddr;

    @NonNull
    public final TextView tvItemMomentContent;

    @NonNull
    public final TextView tvItemMomentDate;

    @NonNull
    public final TextView tvItemMomentName;

    /**
     * A MyNineGridImageView lives in the same layout as the rvItemMomentPic RecyclerView.
     */
    @NonNull
    public final MyNineGridImageView ngivItemMomentPic;

    /**
     * Assigns all eight views once from the subclass; the parameter order here defines which
     * located view lands in which field.
     */
    protected ItemMomentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemMomentAvatar, RecyclerView rvItemMomentComment, RecyclerView rvItemMomentPic, TextView tvItemMomentAddr, TextView tvItemMomentContent, TextView tvItemMomentDate, TextView tvItemMomentName, MyNineGridImageView ngivItemMomentPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemMomentAvatar = ivItemMomentAvatar;
        this.rvItemMomentComment = rvItemMomentComment;
        this.rvItemMomentPic = rvItemMomentPic;
        this.tvItemMomentAddr = tvItemMomentAddr;
        this.tvItemMomentContent = tvItemMomentContent;
        this.tvItemMomentDate = tvItemMomentDate;
        this.tvItemMomentName = tvItemMomentName;
        this.ngivItemMomentPic = ngivItemMomentPic;
    }

    @NonNull
    public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_moment into root only when attachToRoot is true.
        return ViewDataBinding.<ItemMomentBinding>inflateInternal(inflater, R.layout.item_moment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the default component is used and the result is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned view has no parent until the caller adds
        // it.
        return ViewDataBinding.<ItemMomentBinding>inflateInternal(inflater, R.layout.item_moment, null, false, component);
    }

    public static ItemMomentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMomentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for item_moment being this type.
        return (ItemMomentBinding) bind(component, view, R.layout.item_moment);
    }
}
