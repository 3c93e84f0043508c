/*
 * Exposes the six id-bearing views of the supervision log list screen as typed public fields.
 * Instances come from the inflate overloads, which create the tree from
 * R.layout.activity_supervision_log, or from bind, which wraps a tree already inflated from that
 * layout. Each overload without a component argument fills in DataBindingUtil's default component
 * and forwards to its deprecated counterpart. ActivitySupervisionLogBindingImpl resolves the views
 * and passes them to the constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Views of R.layout.activity_supervision_log that carry an id, each set once in the constructor.
 */
public abstract class ActivitySupervisionLogBinding extends ViewDataBinding {
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final LinearLayout llFiltrate;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;
    @NonNull
    public final TextView tvCondition;
    /**
     * Views arrive in field-declaration order. ActivitySupervisionLogBindingImpl must keep that
     * order, because each argument is cast from a slot chosen by view id, not by position.
     * _localFieldCount is 0 when called from the Impl.
     */
    protected ActivitySupervisionLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , LinearLayout llFiltrate
        , RecyclerView recyclerView
        , TwinklingRefreshLayout trRefreshLayout
        , TextView tvCondition
    ) {
        // The base state must exist before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.llFiltrate = llFiltrate;
        this.recyclerView = recyclerView;
        this.trRefreshLayout = trRefreshLayout;
        this.tvCondition = tvCondition;
    }
    @NonNull
    public static ActivitySupervisionLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new layout to root. attachToRoot false uses root only to
        // build layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupervisionLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_supervision_log and returns the binding the mapper creates
        // for that layout id.
        return ViewDataBinding.<ActivitySupervisionLogBinding>inflateInternal(inflater, R.layout.activity_supervision_log, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupervisionLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupervisionLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<ActivitySupervisionLogBinding>inflateInternal(inflater, R.layout.activity_supervision_log, null, false, component);
    }
    @NonNull
    public static ActivitySupervisionLogBinding bind(@NonNull View view) {
        // Binds existing views with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the mapper returns an ActivitySupervisionLogBinding for
     * R.layout.activity_supervision_log.
     */
    @NonNull
    @Deprecated
    public static ActivitySupervisionLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_supervision_log layout.
        return (ActivitySupervisionLogBinding)bind(component, view, R.layout.activity_supervision_log);
    }
}
