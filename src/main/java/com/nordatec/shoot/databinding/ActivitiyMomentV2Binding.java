/*
 * Gives typed access to the five id-bearing views of the second moment layout: an EditText, an
 * EmptyTipView, a MenuBar, a RecyclerView and a TwinklingRefreshLayout. Every inflate overload
 * reaches ViewDataBinding.inflateInternal, and every bind overload reaches ViewDataBinding.bind,
 * each with R.layout.activitiy_moment_v2. The library then builds the concrete binding that fills
 * these fields. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
 * Views of R.layout.activitiy_moment_v2 that carry an id, each set once in the constructor.
 */
public abstract class ActivitiyMomentV2Binding extends ViewDataBinding {
    @NonNull
    public final EditText etSearchText;
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;
    /**
     * The concrete subclass passes 0 for _localFieldCount since it observes no fields, along with
     * the five already-cast views.
     */
    protected ActivitiyMomentV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearchText
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , RecyclerView rvContent
        , TwinklingRefreshLayout trRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchText = etSearchText;
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
        this.trRefreshLayout = trRefreshLayout;
    }
    /**
     * With attachToRoot true, the layout is added to root; with false, root only lends its layout
     * parameters.
     */
    @NonNull
    public static ActivitiyMomentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitiyMomentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitiyMomentV2Binding>inflateInternal(inflater, R.layout.activitiy_moment_v2, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    @NonNull
    public static ActivitiyMomentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets a caller supply its own binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivitiyMomentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitiyMomentV2Binding>inflateInternal(inflater, R.layout.activitiy_moment_v2, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new tree.
     */
    @NonNull
    public static ActivitiyMomentV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitiyMomentV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activitiy_moment_v2 layout.
        return (ActivitiyMomentV2Binding)bind(component, view, R.layout.activitiy_moment_v2);
    }
}
