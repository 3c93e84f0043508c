/*
 * Binds the item_tour_position layout to a typed object that exposes three of its views as final
 * fields: the ImageView ivSelector and the TextViews tvLevel and tvName. Static inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id, and bind overloads reach
 * ViewDataBinding.bind and cast the result. Overloads without a component use DataBindingUtil's
 * default component.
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

import com.nordatec.shoot.R;

public abstract class ItemTourPositionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelector;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    /**
     * Subclasses pass the three views in the order ivSelector, tvLevel, tvName. This is not the
     * order they take in the mapped array.
     */
    protected ItemTourPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelector, TextView tvLevel, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelector = ivSelector;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemTourPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTourPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go through with the layout id, as with LayoutInflater.inflate.
        return ViewDataBinding.<ItemTourPositionBinding>inflateInternal(inflater, R.layout.item_tour_position, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTourPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTourPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<ItemTourPositionBinding>inflateInternal(inflater, R.layout.item_tour_position, null, false, component);
    }

    public static ItemTourPositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTourPositionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_tour_position layout.
        return (ItemTourPositionBinding) bind(component, view, R.layout.item_tour_position);
    }
}
