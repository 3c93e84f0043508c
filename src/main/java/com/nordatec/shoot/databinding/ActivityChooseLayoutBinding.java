/*
 * Holds the five id-carrying views of activity_choose_layout as final public fields and offers two
 * static ways to obtain them: the inflate overloads build a new view tree, while the bind
 * overloads wrap a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Both paths end in ViewDataBinding,
 * which returns the concrete subclass that hands the views to the protected constructor.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_choose_layout that carry an id, each set once in the constructor.
 */
public abstract class ActivityChooseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;
    /**
     * The view arguments come in field-name order, so the concrete subclass must match them by
     * name rather than by the slot numbers it maps the ids to.
     */
    protected ActivityChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , RecyclerView recyclerView
        , TwinklingRefreshLayout trRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.recyclerView = recyclerView;
        this.trRefreshLayout = trRefreshLayout;
    }
    @NonNull
    public static ActivityChooseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseLayoutBinding>inflateInternal(inflater, R.layout.activity_choose_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are created for the layout's
        // root view.
        return ViewDataBinding.<ActivityChooseLayoutBinding>inflateInternal(inflater, R.layout.activity_choose_layout, null, false, component);
    }
    @NonNull
    public static ActivityChooseLayoutBinding bind(@NonNull View view) {
        // Wraps views that were already inflated elsewhere instead of inflating a second copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_choose_layout layout.
        return (ActivityChooseLayoutBinding)bind(component, view, R.layout.activity_choose_layout);
    }
}
