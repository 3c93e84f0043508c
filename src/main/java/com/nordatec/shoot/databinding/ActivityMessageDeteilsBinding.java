/*
 * Abstract binding for activity_message_deteils. It exposes a comment EditText, the FrameLayout
 * around it and a menu bar as views. It also exposes itemDetail, a nested ItemMomentDetailsBinding
 * for an included layout, rather than a plain view. Static helpers inflate through
 * ViewDataBinding.inflateInternal or attach through the superclass bind, using DataBindingUtil's
 * default component when none is given.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityMessageDeteilsBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMomentCommentInput;
    @NonNull
    public final FrameLayout flMomentCommentBottomInput;
    @NonNull
    public final ItemMomentDetailsBinding itemDetail;
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * itemDetail is a binding object, not a View; the included layout's views are reached through
     * its own fields.
     */
    protected ActivityMessageDeteilsBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etMomentCommentInput
        , FrameLayout flMomentCommentBottomInput
        , ItemMomentDetailsBinding itemDetail
        , MenuBar layoutMenu
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etMomentCommentInput = etMomentCommentInput;
        this.flMomentCommentBottomInput = flMomentCommentBottomInput;
        this.itemDetail = itemDetail;
        this.layoutMenu = layoutMenu;
    }
    @NonNull
    public static ActivityMessageDeteilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDeteilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast yields this abstract type; the concrete instance also sets up the nested
        // itemDetail binding.
        return (ActivityMessageDeteilsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_deteils, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageDeteilsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDeteilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot false, so the root view is returned unattached.
        return (ActivityMessageDeteilsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_deteils, null, false, component);
    }
    public static ActivityMessageDeteilsBinding bind(@NonNull View view) {
        // Wraps a view already holding this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageDeteilsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class the superclass builds for the view.
        return (ActivityMessageDeteilsBinding)bind(component, view, R.layout.activity_message_deteils);
    }
}
