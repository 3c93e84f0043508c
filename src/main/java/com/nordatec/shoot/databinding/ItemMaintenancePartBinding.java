/*
 * Gives typed access to the two views of the item_maintenance_part layout, a PhotoVideoView and a
 * TextItemView. It builds that access either by inflating the layout or by attaching to a view
 * already inflated from it. Every public inflate and bind overload ends in a ViewDataBinding
 * helper that is given this layout's id. Overloads without a component fill in the process-wide
 * default component. The concrete subclass picks the views out of the tree and hands them to the
 * constructor here.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.PhotoVideoView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ItemMaintenancePartBinding extends ViewDataBinding {
    @NonNull
    public final PhotoVideoView photoVideoView;

    @NonNull
    public final TextItemView tivMaintenancePartName;

    /**
     * Only a subclass calls this, once it has found both views in the inflated tree. The fields
     * are final, so these references stay fixed for the life of the binding.
     */
    protected ItemMaintenancePartBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoVideoView photoVideoView, TextItemView tivMaintenancePartName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoVideoView = photoVideoView;
        this.tivMaintenancePartName = tivMaintenancePartName;
    }

    @NonNull
    public static ItemMaintenancePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes DataBindingUtil's default component, so callers that never set one still get
        // a binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenancePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and, only when attachToRoot is true, adds it to root. With false and
        // a non-null root, root still supplies layout parameters for the new view.
        return ViewDataBinding.<ItemMaintenancePartBinding>inflateInternal(inflater, R.layout.item_maintenance_part, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaintenancePartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenancePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and gets
        // no layout parameters from a parent.
        return ViewDataBinding.<ItemMaintenancePartBinding>inflateInternal(inflater, R.layout.item_maintenance_part, null, false, component);
    }

    public static ItemMaintenancePartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaintenancePartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_maintenance_part; the layout id passed here
        // tells the helper which binding to build.
        return (ItemMaintenancePartBinding) bind(component, view, R.layout.item_maintenance_part);
    }
}
