/*
 * Exposes the four id-bearing views of activity_join_company: a MenuBar, a TwoSideTextView and two
 * TextViews for the action and the status. Static inflate methods create a new tree from that
 * layout, while bind wraps a root that already holds it. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. A
 * subclass fills every field once through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

/**
 * Views of R.layout.activity_join_company that carry an id, each set once in the constructor.
 */
public abstract class ActivityJoinCompanyBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TwoSideTextView tstvJoinCompanyJoinCompany;
    @NonNull
    public final TextView tvBtnJoinCompanyAction;
    @NonNull
    public final TextView tvJoinCompanyStatus;
    /**
     * tvBtnJoinCompanyAction and tvJoinCompanyStatus are both TextView, so only their position in
     * this list keeps the action and status views apart.
     */
    protected ActivityJoinCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , TwoSideTextView tstvJoinCompanyJoinCompany
        , TextView tvBtnJoinCompanyAction
        , TextView tvJoinCompanyStatus
    ) {
        // The superclass takes the root and field count before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.tstvJoinCompanyJoinCompany = tstvJoinCompanyJoinCompany;
        this.tvBtnJoinCompanyAction = tvBtnJoinCompanyAction;
        this.tvJoinCompanyStatus = tvJoinCompanyStatus;
    }
    /**
     * attachToRoot true joins the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityJoinCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJoinCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_join_company and returns it typed as this class.
        return ViewDataBinding.<ActivityJoinCompanyBinding>inflateInternal(inflater, R.layout.activity_join_company, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJoinCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is returned detached.
        return ViewDataBinding.<ActivityJoinCompanyBinding>inflateInternal(inflater, R.layout.activity_join_company, null, false, component);
    }
    @NonNull
    public static ActivityJoinCompanyBinding bind(@NonNull View view) {
        // Forwards to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJoinCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_join_company layout.
        return (ActivityJoinCompanyBinding)bind(component, view, R.layout.activity_join_company);
    }
}
