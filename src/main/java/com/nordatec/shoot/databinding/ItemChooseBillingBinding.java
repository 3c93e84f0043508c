/*
 * Exposes the seven views of the item_choose_billing layout as public final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_choose_billing, and
 * every bind overload ends in ViewDataBinding.bind with the same id. The object returned is
 * therefore whatever concrete subclass the library builds for that layout. Overloads without a
 * component argument fill it with DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChooseBillingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final LinearLayout vBg;

    /**
     * Subclasses must pass the views in this parameter order: four TextViews share one type and
     * two ImageViews share another, so a swapped pair would still compile but leave fields
     * pointing at the wrong views.
     */
    protected ItemChooseBillingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivLeft, TextView tvName, TextView tvTime, TextView tvTitle, TextView tvType, LinearLayout vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivLeft = ivLeft;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.vBg = vBg;
    }

    @NonNull
    public static ItemChooseBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root, if given,
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseBillingBinding>inflateInternal(inflater, R.layout.item_choose_billing, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseBillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root carries no container layout parameters until
        // it is added somewhere.
        return ViewDataBinding.<ItemChooseBillingBinding>inflateInternal(inflater, R.layout.item_choose_billing, null, false, component);
    }

    public static ItemChooseBillingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseBillingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for view, and the result
        // is then narrowed to this type.
        return (ItemChooseBillingBinding) bind(component, view, R.layout.item_choose_billing);
    }
}
