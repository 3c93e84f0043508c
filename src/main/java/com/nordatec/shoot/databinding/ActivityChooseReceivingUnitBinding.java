/*
 * Gives typed access to the four id-carrying views of activity_choose_receiving_unit through final
 * public fields that are set once. The inflate overloads produce a new tree and the bind overloads
 * wrap an existing one. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(). ViewDataBinding then returns the concrete subclass, which
 * maps the views and calls the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_choose_receiving_unit that carry an id, each set once in the constructor.
 */
public abstract class ActivityChooseReceivingUnitBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EmptyTipView emptyView;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvDetail;
    /**
     * Views are passed in field-name order, so btnSure comes first even though its slot in the
     * subclass is 4.
     */
    protected ActivityChooseReceivingUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure
        , EmptyTipView emptyView
        , MenuBar layoutMenu
        , RecyclerView rvDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.emptyView = emptyView;
        this.layoutMenu = layoutMenu;
        this.rvDetail = rvDetail;
    }
    @NonNull
    public static ActivityChooseReceivingUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root is used only for
        // layout parameters, and a null root gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseReceivingUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseReceivingUnitBinding>inflateInternal(inflater, R.layout.activity_choose_receiving_unit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChooseReceivingUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseReceivingUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned tree is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityChooseReceivingUnitBinding>inflateInternal(inflater, R.layout.activity_choose_receiving_unit, null, false, component);
    }
    @NonNull
    public static ActivityChooseReceivingUnitBinding bind(@NonNull View view) {
        // Works on a tree that is already inflated, so no second copy is made.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseReceivingUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_choose_receiving_unit layout.
        return (ActivityChooseReceivingUnitBinding)bind(component, view, R.layout.activity_choose_receiving_unit);
    }
}
