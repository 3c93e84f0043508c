/*
 * Holds typed references to the menu bar and the three level text views of the
 * activity_business_level layout, and offers static factories that build or look up such a
 * binding. The inflate overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads inflate
 * R.layout.activity_business_level through ViewDataBinding.inflateInternal. The bind overloads
 * follow the same pattern for a view tree that already exists. A concrete subclass resolves the
 * four views and hands them to the protected constructor.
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

/**
 * Views of R.layout.activity_business_level that carry an id, each set once in the constructor.
 */
public abstract class ActivityBusinessLevelBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvBusinessLevelHeavy;
    @NonNull
    public final TextView tvBusinessLevelNormal;
    @NonNull
    public final TextView tvBusinessLevelSlight;
    /**
     * The views arrive already resolved from the layout; they are assigned once here and, being
     * final, never change for the life of the binding.
     */
    protected ActivityBusinessLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , TextView tvBusinessLevelHeavy
        , TextView tvBusinessLevelNormal
        , TextView tvBusinessLevelSlight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.tvBusinessLevelHeavy = tvBusinessLevelHeavy;
        this.tvBusinessLevelNormal = tvBusinessLevelNormal;
        this.tvBusinessLevelSlight = tvBusinessLevelSlight;
    }
    @NonNull
    public static ActivityBusinessLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller must
        // add the returned root view itself; with true the tree is added to root at once.
        return ViewDataBinding.<ActivityBusinessLevelBinding>inflateInternal(inflater, R.layout.activity_business_level, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBusinessLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<ActivityBusinessLevelBinding>inflateInternal(inflater, R.layout.activity_business_level, null, false, component);
    }
    @NonNull
    public static ActivityBusinessLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_business_level layout.
        return (ActivityBusinessLevelBinding)bind(component, view, R.layout.activity_business_level);
    }
}
