/*
 * Publishes the eight id-carrying views of the activity_filtrate_relation_sheet layout, among them
 * a LinearLayout container, as public final fields, and supplies the static factories that produce
 * a binding. Inflation goes from the layout resource through the library's inflateInternal, while
 * bind attaches a binding to views inflated earlier. The overloads with no component argument
 * supply DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. Each field is set
 * once in the constructor and can be read directly after a factory returns.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_filtrate_relation_sheet that carry an id, each set once in the constructor.
 */
public abstract class ActivityFiltrateRelationSheetBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * Typed as a LinearLayout rather than a leaf widget, so callers can work with it as a view
     * group.
     */
    @NonNull
    public final LinearLayout llCategory;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvCreator;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvWorkCategory;
    /**
     * Parameters are in alphabetical field order; since five are TextView, a swapped argument in a
     * subclass would compile and bind the wrong view.
     */
    protected ActivityFiltrateRelationSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , MenuBar layoutMenu
        , LinearLayout llCategory
        , TextView tvCategory
        , TextView tvCreator
        , TextView tvEndTime
        , TextView tvStartTime
        , TextView tvWorkCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutMenu = layoutMenu;
        this.llCategory = llCategory;
        this.tvCategory = tvCategory;
        this.tvCreator = tvCreator;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvWorkCategory = tvWorkCategory;
    }
    /**
     * With attachToRoot true the views are added to root; with false a non-null root only lends
     * layout parameters.
     */
    @NonNull
    public static ActivityFiltrateRelationSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateRelationSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFiltrateRelationSheetBinding>inflateInternal(inflater, R.layout.activity_filtrate_relation_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFiltrateRelationSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No root: the tree is returned unattached and without parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityFiltrateRelationSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFiltrateRelationSheetBinding>inflateInternal(inflater, R.layout.activity_filtrate_relation_sheet, null, false, component);
    }
    @NonNull
    public static ActivityFiltrateRelationSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library picks the binding class from the layout id, and the result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityFiltrateRelationSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_filtrate_relation_sheet layout.
        return (ActivityFiltrateRelationSheetBinding)bind(component, view, R.layout.activity_filtrate_relation_sheet);
    }
}
