/*
 * Exposes the views of the activity_moment_detail layout as typed fields: an EditText, a MenuBar,
 * and layoutItemMoment, which holds a whole ItemMomentBinding rather than a single view. Static
 * inflate overloads create the tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated ones. A subclass supplies all three values
 * through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_moment_detail that carry an id, each set once in the constructor.
 */
public abstract class ActivityMomentDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMomentDetailComment;
    /**
     * The included item_moment views are reached through this binding's own fields, and the
     * subclass rebinds it together with this outer binding.
     */
    @NonNull
    public final ItemMomentBinding layoutItemMoment;
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * The subclass passes 1 for _localFieldCount because it observes the included binding as a
     * field.
     */
    protected ActivityMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etMomentDetailComment
        , ItemMomentBinding layoutItemMoment
        , MenuBar layoutMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMomentDetailComment = etMomentDetailComment;
        this.layoutItemMoment = layoutItemMoment;
        this.layoutMenu = layoutMenu;
    }
    /**
     * A non-null root with attachToRoot false only supplies layout parameters.
     */
    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMomentDetailBinding>inflateInternal(inflater, R.layout.activity_moment_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    @Deprecated
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMomentDetailBinding>inflateInternal(inflater, R.layout.activity_moment_detail, null, false, component);
    }
    /**
     * Uses the default component, which is null unless the app set one on DataBindingUtil.
     */
    @NonNull
    public static ActivityMomentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMomentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_moment_detail layout.
        return (ActivityMomentDetailBinding)bind(component, view, R.layout.activity_moment_detail);
    }
}
