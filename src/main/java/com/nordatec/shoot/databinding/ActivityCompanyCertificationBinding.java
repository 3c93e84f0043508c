/*
 * Declares the views of the activity_company_certification layout that code reaches through the
 * binding: the menu bar, the tab strip and the pager. It also provides the static entry points
 * that create a binding or look one up. Each inflate overload that takes no component fills in
 * DataBindingUtil's default component and forwards to a deprecated overload, which passes this
 * layout's id to inflateInternal. The bind pair follows the same pattern for a view that is
 * already inflated, and the concrete subclass supplies the view references through the protected
 * constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_company_certification that carry an id, each set once in the constructor.
 */
public abstract class ActivityCompanyCertificationBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TabLayout tlTab;
    @NonNull
    public final ViewPager vpContent;
    /**
     * _localFieldCount sizes the superclass's table of observed fields;
     * ActivityCompanyCertificationBindingImpl passes 0. The view arguments arrive in alphabetical
     * order of field name.
     */
    protected ActivityCompanyCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MenuBar layoutMenu
        , TabLayout tlTab
        , ViewPager vpContent
    ) {
        // Java requires the superclass call first, and the fields are final, so they are assigned
        // exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.tlTab = tlTab;
        this.vpContent = vpContent;
    }
    @NonNull
    public static ActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the return type; inflateInternal inflates through
        // DataBindingUtil with the given component.
        return ViewDataBinding.<ActivityCompanyCertificationBinding>inflateInternal(inflater, R.layout.activity_company_certification, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned tree is detached, and its root's layout
        // attributes are not resolved against any parent.
        return ViewDataBinding.<ActivityCompanyCertificationBinding>inflateInternal(inflater, R.layout.activity_company_certification, null, false, component);
    }
    @NonNull
    public static ActivityCompanyCertificationBinding bind(@NonNull View view) {
        // The default component is used, and the call forwards to the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompanyCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_company_certification layout.
        return (ActivityCompanyCertificationBinding)bind(component, view, R.layout.activity_company_certification);
    }
}
