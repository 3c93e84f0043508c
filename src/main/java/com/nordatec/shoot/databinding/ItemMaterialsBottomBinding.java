/*
 * Exposes the commit button and remark field of the item_materials_bottom layout as public final
 * fields, and offers static inflate and bind entry points that return a binding for that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those call into ViewDataBinding, so every path resolves through the same layout
 * resource.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class ItemMaterialsBottomBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText etRemark;

    /**
     * Stores the views a subclass has already located, so both fields are set once here and never
     * reassigned.
     */
    protected ItemMaterialsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCommit, EditText etRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etRemark = etRemark;
    }

    @NonNull
    public static ItemMaterialsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaterialsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the inflated root is added to root depends on attachToRoot; when it is false,
        // root may still supply layout parameters.
        return ViewDataBinding.<ItemMaterialsBottomBinding>inflateInternal(inflater, R.layout.item_materials_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaterialsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaterialsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.<ItemMaterialsBottomBinding>inflateInternal(inflater, R.layout.item_materials_bottom, null, false, component);
    }

    public static ItemMaterialsBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaterialsBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for item_materials_bottom being this type.
        return (ItemMaterialsBottomBinding) bind(component, view, R.layout.item_materials_bottom);
    }
}
