/*
 * Holds the three typed views of the refresh-recycle layout (an EmptyTipView, a RecyclerView and a
 * TwinklingRefreshLayout) and offers static inflate and bind entry points. Overloads without a
 * component fall back to DataBindingUtil's default one and delegate to the deprecated forms. Those
 * forms pass fragment_refresh_recycle to inflateInternal or bind.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.views.EmptyTipView;

public abstract class FragmentRefreshRecycleBinding extends ViewDataBinding {

    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout trRefreshLayout;
    /**
     * The subclass passes the views already cast; the constructor only forwards the base arguments
     * and stores each view.
     */
    protected FragmentRefreshRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyTipView lEmpty, androidx.recyclerview.widget.RecyclerView rvContent,
        com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout trRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.rvContent = rvContent;
        this.trRefreshLayout = trRefreshLayout;
    }
    @NonNull
    public static FragmentRefreshRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag reach inflateInternal unchanged; with attachToRoot true the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRefreshRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRefreshRecycleBinding>inflateInternal(inflater, com.nordatec.shoot.R.layout.fragment_refresh_recycle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRefreshRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRefreshRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the layout root gets no parent layout parameters and is not attached.
        return ViewDataBinding.<FragmentRefreshRecycleBinding>inflateInternal(inflater, com.nordatec.shoot.R.layout.fragment_refresh_recycle, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRefreshRecycleBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRefreshRecycleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id picks the binding class to construct; the result is narrowed to this type.
        return (FragmentRefreshRecycleBinding)bind(bindingComponent, view, com.nordatec.shoot.R.layout.fragment_refresh_recycle);
    }
}
