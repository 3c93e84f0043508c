/*
 * Gives typed access to the ten id-tagged views of the item_risk_source layout, covering three
 * EditItemView counters, a SingleChoiceItemView, two TextItemView rows, icons, a container and a
 * name label. Every inflate and bind overload ends in a ViewDataBinding call keyed to
 * R.layout.item_risk_source. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), which may return null.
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
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.SingleChoiceItemView;
import com.nordatec.shoot.views.TextItemView;

/**
 * Each field is final and set only by the protected constructor. A holder can read the views
 * directly without findViewById.
 */
public abstract class ItemRiskSourceBinding extends ViewDataBinding {
    @NonNull
    public final EditItemView eivDirectorInspectionsCount;

    @NonNull
    public final EditItemView eivPeopleInspectionsCount;

    @NonNull
    public final EditItemView eivSupervisorInspectionsCount;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final SingleChoiceItemView scivMeasures;

    @NonNull
    public final TextItemView tivRiskSource;

    @NonNull
    public final TextItemView tivRiskSourceLevel;

    @NonNull
    public final TextView tvName;

    /**
     * Argument order here is the contract the subclass must follow. The three EditItemView
     * arguments come first, so a swap between the director, people and supervisor counters would
     * go unnoticed by the compiler, because all three share one type.
     */
    protected ItemRiskSourceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditItemView eivDirectorInspectionsCount, EditItemView eivPeopleInspectionsCount, EditItemView eivSupervisorInspectionsCount, ImageView ivDelete, ImageView ivIcon, LinearLayout llContainer, SingleChoiceItemView scivMeasures, TextItemView tivRiskSource, TextItemView tivRiskSourceLevel, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eivDirectorInspectionsCount = eivDirectorInspectionsCount;
        this.eivPeopleInspectionsCount = eivPeopleInspectionsCount;
        this.eivSupervisorInspectionsCount = eivSupervisorInspectionsCount;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.scivMeasures = scivMeasures;
        this.tivRiskSource = tivRiskSource;
        this.tivRiskSourceLevel = tivRiskSourceLevel;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemRiskSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, which suits list items
        // added later by an adapter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRiskSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_risk_source and returns its binding; component may be null.
        return ViewDataBinding.<ItemRiskSourceBinding>inflateInternal(inflater, R.layout.item_risk_source, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRiskSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRiskSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<ItemRiskSourceBinding>inflateInternal(inflater, R.layout.item_risk_source, null, false, component);
    }

    public static ItemRiskSourceBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRiskSourceBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_risk_source layout, as the lookup uses that
        // layout id.
        return (ItemRiskSourceBinding) bind(component, view, R.layout.item_risk_source);
    }
}
