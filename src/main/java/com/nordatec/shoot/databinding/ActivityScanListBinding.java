/*
 * Gives typed access to the scan list layout through three public final fields: a menu bar, a
 * swipe recycler view and a bottom tools bar. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding. ViewDataBinding builds the layout's concrete binding, and that
 * binding hands the views in through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.BottomToolsBar;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.SwipeRecyclerView;

public abstract class ActivityScanListBinding extends ViewDataBinding {
    public final BottomToolsBar bottomToolBar;
    public final MenuBar layoutMenu;
    public final SwipeRecyclerView srvContent;
    /**
     * The subclass supplies views that are already found and cast. The local field count goes to
     * ViewDataBinding for observable tracking, and the subclass passes zero.
     */
    protected ActivityScanListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomToolsBar bottomToolBar, MenuBar layoutMenu, SwipeRecyclerView srvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomToolBar = bottomToolBar;
        this.layoutMenu = layoutMenu;
        this.srvContent = srvContent;
    }

    public static ActivityScanListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.activity_scan_list through ViewDataBinding and casts the result. When
        // attachToRoot is false, root only supplies layout parameters.
        return (ActivityScanListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityScanListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and no attach, the caller must add the returned root to a container
        // itself.
        return (ActivityScanListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_list, null, false, bindingComponent);
    }
    public static ActivityScanListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanListBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from this layout instead of creating a new one.
        return (ActivityScanListBinding)bind(bindingComponent, view, R.layout.activity_scan_list);
    }
}
