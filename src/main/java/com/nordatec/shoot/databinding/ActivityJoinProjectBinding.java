/*
 * Declares the typed view handles of the join-project screen and the static ways to get them. The
 * inflate overloads build the layout and its binding in one step through inflateInternal, while
 * bind wraps a view tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). ActivityJoinProjectBindingImpl fills the handles through
 * the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

/**
 * Views of R.layout.activity_join_project that carry an id, each set once in the constructor.
 */
public abstract class ActivityJoinProjectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivJoinProjectCover;
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * The four TwoSideTextView rows come from slots 4 to 7 of ActivityJoinProjectBindingImpl; the
     * fields are sorted by name, so their order differs from the layout's.
     */
    @NonNull
    public final TwoSideTextView tstvJoinProjectCompanyName;
    @NonNull
    public final TwoSideTextView tstvJoinProjectConstrOrg;
    @NonNull
    public final TwoSideTextView tstvJoinProjectProjectAddr;
    @NonNull
    public final TwoSideTextView tstvJoinProjectProjectType;
    /**
     * tvBtnJoinProjectApplyJoin is slot 8 and tvJoinProjectStatus is slot 3; both are plain
     * TextViews.
     */
    @NonNull
    public final TextView tvBtnJoinProjectApplyJoin;
    @NonNull
    public final TextView tvJoinProjectStatus;
    /**
     * Parameters follow field-name order, and ActivityJoinProjectBindingImpl passes its slots in
     * exactly this order. Adding or reordering a view here needs the same change there, or two
     * TwoSideTextViews could be swapped without any cast failing.
     */
    protected ActivityJoinProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivJoinProjectCover
        , MenuBar layoutMenu
        , TwoSideTextView tstvJoinProjectCompanyName
        , TwoSideTextView tstvJoinProjectConstrOrg
        , TwoSideTextView tstvJoinProjectProjectAddr
        , TwoSideTextView tstvJoinProjectProjectType
        , TextView tvBtnJoinProjectApplyJoin
        , TextView tvJoinProjectStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivJoinProjectCover = ivJoinProjectCover;
        this.layoutMenu = layoutMenu;
        this.tstvJoinProjectCompanyName = tstvJoinProjectCompanyName;
        this.tstvJoinProjectConstrOrg = tstvJoinProjectConstrOrg;
        this.tstvJoinProjectProjectAddr = tstvJoinProjectProjectAddr;
        this.tstvJoinProjectProjectType = tstvJoinProjectProjectType;
        this.tvBtnJoinProjectApplyJoin = tvBtnJoinProjectApplyJoin;
        this.tvJoinProjectStatus = tvJoinProjectStatus;
    }
    @NonNull
    public static ActivityJoinProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJoinProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters; with
        // true, the inflated layout is also added to it.
        return ViewDataBinding.<ActivityJoinProjectBinding>inflateInternal(inflater, R.layout.activity_join_project, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityJoinProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJoinProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root view itself.
        return ViewDataBinding.<ActivityJoinProjectBinding>inflateInternal(inflater, R.layout.activity_join_project, null, false, component);
    }
    @NonNull
    public static ActivityJoinProjectBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJoinProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_join_project layout.
        return (ActivityJoinProjectBinding)bind(component, view, R.layout.activity_join_project);
    }
}
