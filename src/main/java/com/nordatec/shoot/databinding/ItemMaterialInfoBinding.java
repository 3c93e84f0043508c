/*
 * Holds typed references to the material info item's views, among them EditItemView and
 * TextItemView fields, plus one bindable MaterialInfoBean in mData. Callers obtain an instance
 * through the inflate or bind factories, which resolve to ViewDataBinding's helpers with
 * R.layout.item_material_info, then hand a bean to setData. The subclass stores that bean and
 * copies its values into the views on the next binding pass. getData returns the bean last set, or
 * null before any was set.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.MaterialInfoBean;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ItemMaterialInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditItemView eivCount;

    @NonNull
    public final EditItemView eivManufacturer;

    @NonNull
    public final EditItemView eivSerialNumber;

    @NonNull
    public final EditItemView eivVarietySpecifications;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextItemView tivBrand;

    @NonNull
    public final TextItemView tivDate;

    @NonNull
    public final TextItemView tivName;

    @NonNull
    public final TextItemView tivUnit;

    @NonNull
    public final TextView tvName;

    @Bindable
    protected MaterialInfoBean mData;

    /**
     * Takes thirteen view references in alphabetical field order; the subclass passes 1 as
     * _localFieldCount, so the base class keeps one observed slot for the bean.
     */
    protected ItemMaterialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditItemView eivCount, EditItemView eivManufacturer, EditItemView eivSerialNumber, EditItemView eivVarietySpecifications, FrameLayout flContainer, ImageView ivDelete, ImageView ivIcon, LinearLayout llContainer, TextItemView tivBrand, TextItemView tivDate, TextItemView tivName, TextItemView tivUnit, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eivCount = eivCount;
        this.eivManufacturer = eivManufacturer;
        this.eivSerialNumber = eivSerialNumber;
        this.eivVarietySpecifications = eivVarietySpecifications;
        this.flContainer = flContainer;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tivBrand = tivBrand;
        this.tivDate = tivDate;
        this.tivName = tivName;
        this.tivUnit = tivUnit;
        this.tvName = tvName;
    }

    /**
     * The subclass's version also registers the bean for change notifications and schedules a
     * rebind; null is accepted, and the bound views then receive null values on the next pass.
     */
    public abstract void setData(@Nullable MaterialInfoBean data);

    /**
     * Returns the stored reference itself, so changes made through it are changes to the bound
     * bean.
     */
    @Nullable
    public MaterialInfoBean getData() {
        return mData;
    }

    /**
     * Inflates item_material_info under an optional parent with the default component.
     */
    @NonNull
    public static ItemMaterialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaterialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMaterialInfoBinding>inflateInternal(inflater, R.layout.item_material_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the root view has no parent layout parameters
     * yet.
     */
    @NonNull
    @Deprecated
    public static ItemMaterialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMaterialInfoBinding>inflateInternal(inflater, R.layout.item_material_info, null, false, component);
    }

    public static ItemMaterialInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from item_material_info.
     */
    @Deprecated
    public static ItemMaterialInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMaterialInfoBinding) bind(component, view, R.layout.item_material_info);
    }
}
