/*
 * Gives typed access to the search screen layout through seven public final fields. These are a
 * search text field, a close icon and a search icon, a menu bar with its container frame, a result
 * list and an empty-state view. Each static inflate and bind overload passes the layout id to
 * ViewDataBinding. ViewDataBinding builds the layout's concrete binding, which supplies the views
 * through the protected constructor. The overloads without a component parameter use
 * DataBindingUtil's default component.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Each field is fixed at construction, so it always refers to the same view for the life of
     * this binding.
     */
    public final EditText etSearchText;
    public final FrameLayout flMenuContainer;
    public final ImageView ivSearch;
    public final ImageView ivSearchTextClose;
    public final EmptyTipView lEmpty;
    public final MenuBar layoutMenu;
    public final RecyclerView rvContent;
    /**
     * The parameters come in alphabetical field order, and each one is assigned exactly once. The
     * local field count is forwarded to ViewDataBinding.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearchText, FrameLayout flMenuContainer, ImageView ivSearch
        , ImageView ivSearchTextClose, EmptyTipView lEmpty, MenuBar layoutMenu
        , RecyclerView rvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchText = etSearchText;
        this.flMenuContainer = flMenuContainer;
        this.ivSearch = ivSearch;
        this.ivSearchTextClose = ivSearchTextClose;
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.activity_search through ViewDataBinding and casts the result to this
        // type. When attachToRoot is false, root only provides layout parameters.
        return (ActivitySearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflating with no parent leaves the root detached and without parent layout parameters
        // until the caller adds it.
        return (ActivitySearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
    }
    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from this layout and casts the binding to this type.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
