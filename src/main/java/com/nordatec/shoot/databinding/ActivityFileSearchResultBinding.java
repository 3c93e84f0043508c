/*
 * Declares the five views of the activity_file_search_result layout that code reaches through the
 * binding, along with the static factories that make or find a binding. These are an empty-state
 * view, the menu bar, a RecyclerView inside a TwinklingRefreshLayout, and a TwoSideTextView. Each
 * inflate or bind overload without a component adds DataBindingUtil's default component and
 * forwards to the deprecated overload, which passes R.layout.activity_file_search_result to the
 * superclass helpers. The final fields are set only by the protected constructor, which
 * ActivityFileSearchResultBindingImpl calls with views cast from its bindings array.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

/**
 * Views of R.layout.activity_file_search_result that carry an id, each set once in the constructor.
 */
public abstract class ActivityFileSearchResultBinding extends ViewDataBinding {
    /**
     * Each field is NonNull and final, so a reader sees the same view for the life of the binding.
     */
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;
    @NonNull
    public final TwoSideTextView tstvFileSearchResultEditAction;
    /**
     * The parameter order is alphabetical by field name. For example, the subclass passes its slot
     * 5, the l_empty view, first.
     */
    protected ActivityFileSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , RecyclerView rvContent
        , TwinklingRefreshLayout trRefreshLayout
        , TwoSideTextView tstvFileSearchResultEditAction
    ) {
        // The superclass sizes its table of observed fields from _localFieldCount;
        // ActivityFileSearchResultBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
        this.trRefreshLayout = trRefreshLayout;
        this.tstvFileSearchResultEditAction = tstvFileSearchResultEditAction;
    }
    @NonNull
    public static ActivityFileSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns the binding
        // created for it.
        return ViewDataBinding.<ActivityFileSearchResultBinding>inflateInternal(inflater, R.layout.activity_file_search_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFileSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // This matches inflate(inflater, null, false) with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is returned detached, so its root's layout attributes are not resolved against
        // any container.
        return ViewDataBinding.<ActivityFileSearchResultBinding>inflateInternal(inflater, R.layout.activity_file_search_result, null, false, component);
    }
    @NonNull
    public static ActivityFileSearchResultBinding bind(@NonNull View view) {
        // This is for a view already inflated without the binding, such as through setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_file_search_result layout.
        return (ActivityFileSearchResultBinding)bind(component, view, R.layout.activity_file_search_result);
    }
}
