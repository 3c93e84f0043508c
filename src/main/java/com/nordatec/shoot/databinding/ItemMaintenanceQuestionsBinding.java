/*
 * Gives typed access to the seven views of the item_maintenance_questions layout: a
 * MaintenancePhotoView and six TextViews. The static overloads inflate that layout or attach to a
 * view already inflated from it. They fill in DataBindingUtil's default component when none is
 * passed, and all of them finish in ViewDataBinding's helpers with
 * R.layout.item_maintenance_questions. The concrete subclass finds the views in the tree and
 * passes them to the constructor, which stores them in final fields.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MaintenancePhotoView;

public abstract class ItemMaintenanceQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final MaintenancePhotoView maintenancePhoto;

    @NonNull
    public final TextView tvBluetoothStatus;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPonitName;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvRemark;

    /**
     * Parameters are in alphabetical order of field name, so tvPoint comes before tvPonitName. A
     * subclass must map its slots onto this order; mixing up the TextViews would still compile.
     */
    protected ItemMaintenanceQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaintenancePhotoView maintenancePhoto, TextView tvBluetoothStatus, TextView tvDate, TextView tvPoint, TextView tvPonitName, TextView tvQuestion, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maintenancePhoto = maintenancePhoto;
        this.tvBluetoothStatus = tvBluetoothStatus;
        this.tvDate = tvDate;
        this.tvPoint = tvPoint;
        this.tvPonitName = tvPonitName;
        this.tvQuestion = tvQuestion;
        this.tvRemark = tvRemark;
    }

    @NonNull
    public static ItemMaintenanceQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenanceQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds. Root is the parent only when attachToRoot is true; with false it
        // still provides layout parameters.
        return ViewDataBinding.<ItemMaintenanceQuestionsBinding>inflateInternal(inflater, R.layout.item_maintenance_questions, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaintenanceQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaintenanceQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and has no
        // parent-derived layout parameters.
        return ViewDataBinding.<ItemMaintenanceQuestionsBinding>inflateInternal(inflater, R.layout.item_maintenance_questions, null, false, component);
    }

    public static ItemMaintenanceQuestionsBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaintenanceQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_maintenance_questions; the layout id picks the binding
        // type that the helper returns.
        return (ItemMaintenanceQuestionsBinding) bind(component, view, R.layout.item_maintenance_questions);
    }
}
