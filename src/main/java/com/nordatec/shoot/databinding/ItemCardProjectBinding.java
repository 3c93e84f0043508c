/*
 * Serves as the base binding for R.layout.item_card_project and carries one bindable variable, a
 * HomePageEntity. A subclass's setEntity stores it in mEntity and schedules a rebind, and
 * getEntity returns what was last set, possibly null. The static inflate overloads inflate the
 * layout through the data binding runtime, and bind attaches to an inflated tree. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.entity.HomePageEntity;

public abstract class ItemCardProjectBinding extends ViewDataBinding {
    @Bindable
    protected HomePageEntity mEntity;

    protected ItemCardProjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the entity and request a rebind so the layout's expressions see
     * it.
     */
    public abstract void setEntity(@Nullable HomePageEntity entity);

    @Nullable
    public HomePageEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemCardProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCardProjectBinding>inflateInternal(inflater, R.layout.item_card_project, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCardProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCardProjectBinding>inflateInternal(inflater, R.layout.item_card_project, null, false, component);
    }

    public static ItemCardProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from item_card_project.
        return (ItemCardProjectBinding) bind(component, view, R.layout.item_card_project);
    }
}
