/*
 * Holds typed references to the main_fragment_nav layout's LinearLayout container, one ImageView
 * and four NavigationButton items. Static factories either inflate that layout or bind to a view
 * built from it. Overloads without a component fetch DataBindingUtil's default component and call
 * the deprecated overloads, which give R.layout.main_fragment_nav to the ViewDataBinding base. The
 * fields are final and set once through the protected constructor, which the concrete subclass
 * calls with views it found by id.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.main.nav.NavigationButton;

public abstract class MainFragmentNavBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ImageView mainCivShoot;

    @NonNull
    public final NavigationButton navItemFour;

    @NonNull
    public final NavigationButton navItemOne;

    @NonNull
    public final NavigationButton navItemThree;

    @NonNull
    public final NavigationButton navItemTwo;

    /**
     * Parameters run in alphabetical field order, so navItemFour comes before navItemOne. The
     * subclass must pass the buttons in this order, not in the order one to four.
     */
    protected MainFragmentNavBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, ImageView mainCivShoot, NavigationButton navItemFour, NavigationButton navItemOne, NavigationButton navItemThree, NavigationButton navItemTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.mainCivShoot = mainCivShoot;
        this.navItemFour = navItemFour;
        this.navItemOne = navItemOne;
        this.navItemThree = navItemThree;
        this.navItemTwo = navItemTwo;
    }

    @NonNull
    public static MainFragmentNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters; with true, the new tree
        // is also added to it.
        return ViewDataBinding.<MainFragmentNavBinding>inflateInternal(inflater, R.layout.main_fragment_nav, root, attachToRoot, component);
    }

    @NonNull
    public static MainFragmentNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root and its layout_*
        // attributes take effect only then.
        return ViewDataBinding.<MainFragmentNavBinding>inflateInternal(inflater, R.layout.main_fragment_nav, null, false, component);
    }

    public static MainFragmentNavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentNavBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from main_fragment_nav; the cast narrows what the base
        // lookup returns.
        return (MainFragmentNavBinding) bind(component, view, R.layout.main_fragment_nav);
    }
}
