/*
 * Gives typed access to the two id-tagged views of item_side_process, a FrameLayout container and
 * a TextView label. All inflate and bind overloads resolve to ViewDataBinding calls keyed to
 * R.layout.item_side_process, with the short forms taking DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

/**
 * Both fields are final, non-null views assigned once by the protected constructor.
 */
public abstract class ItemSideProcessBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvChildName;

    /**
     * The subclass passes flContainer first and tvChildName second, matching the field order.
     */
    protected ItemSideProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, TextView tvChildName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvChildName = tvChildName;
    }

    @NonNull
    public static ItemSideProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only gives layout parameters; the view is not added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSideProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSideProcessBinding>inflateInternal(inflater, R.layout.item_side_process, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSideProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSideProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root's layout parameters unresolved.
        return ViewDataBinding.<ItemSideProcessBinding>inflateInternal(inflater, R.layout.item_side_process, null, false, component);
    }

    public static ItemSideProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSideProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_side_process layout.
        return (ItemSideProcessBinding) bind(component, view, R.layout.item_side_process);
    }
}
