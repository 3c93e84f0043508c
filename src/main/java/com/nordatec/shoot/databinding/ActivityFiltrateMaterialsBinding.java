/*
 * Exposes the ten id-carrying views of the activity_filtrate_materials layout as public final
 * fields and provides the static factories that build the binding. Inflating goes through the
 * layout resource and the library's inflateInternal, while bind wraps a tree that already exists.
 * In both cases the object returned is a concrete subclass that fills the fields. The overloads
 * lacking a component argument supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads, so the work lives in those two paths.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.SingleChoiceItemView;

/**
 * Views of R.layout.activity_filtrate_materials that carry an id, each set once in the constructor.
 */
public abstract class ActivityFiltrateMaterialsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * These three fields are typed as the app's SingleChoiceItemView, so callers use its own
     * methods on them without casting.
     */
    @NonNull
    public final SingleChoiceItemView scivIsMarchIntoTheArena;
    @NonNull
    public final SingleChoiceItemView scivIsRecheck;
    @NonNull
    public final SingleChoiceItemView scivScheduledBrand;
    @NonNull
    public final TextView tvCreator;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvMaterialsBand;
    @NonNull
    public final TextView tvMaterialsName;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Parameters arrive in alphabetical field order, which the subclass must match; swapping two
     * of the same-typed TextView or SingleChoiceItemView arguments would compile and bind the
     * wrong view.
     */
    protected ActivityFiltrateMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , MenuBar layoutMenu
        , SingleChoiceItemView scivIsMarchIntoTheArena
        , SingleChoiceItemView scivIsRecheck
        , SingleChoiceItemView scivScheduledBrand
        , TextView tvCreator
        , TextView tvEndTime
        , TextView tvMaterialsBand
        , TextView tvMaterialsName
        , TextView tvStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutMenu = layoutMenu;
        this.scivIsMarchIntoTheArena = scivIsMarchIntoTheArena;
        this.scivIsRecheck = scivIsRecheck;
        this.scivScheduledBrand = scivScheduledBrand;
        this.tvCreator = tvCreator;
        this.tvEndTime = tvEndTime;
        this.tvMaterialsBand = tvMaterialsBand;
        this.tvMaterialsName = tvMaterialsName;
        this.tvStartTime = tvStartTime;
    }
    /**
     * With attachToRoot true the views are attached to root; with false they stay detached, and a
     * non-null root only provides layout parameters for the top view.
     */
    @NonNull
    public static ActivityFiltrateMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFiltrateMaterialsBinding>inflateInternal(inflater, R.layout.activity_filtrate_materials, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFiltrateMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and attachToRoot false, so the returned tree has no parent.
     */
    @NonNull
    @Deprecated
    public static ActivityFiltrateMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFiltrateMaterialsBinding>inflateInternal(inflater, R.layout.activity_filtrate_materials, null, false, component);
    }
    @NonNull
    public static ActivityFiltrateMaterialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library chooses the binding class from the layout id, and the result is cast to this
     * type.
     */
    @NonNull
    @Deprecated
    public static ActivityFiltrateMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_filtrate_materials layout.
        return (ActivityFiltrateMaterialsBinding)bind(component, view, R.layout.activity_filtrate_materials);
    }
}
