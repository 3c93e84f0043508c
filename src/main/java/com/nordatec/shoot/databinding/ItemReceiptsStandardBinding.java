/*
 * Gives typed access to the item_receipts_standard layout, holding two text views, a title and a
 * description, as public final fields. The static inflate and bind overloads all target that
 * layout. The plain ones pass DataBindingUtil's default component on to the deprecated ones, which
 * call the ViewDataBinding helpers, and the subclass fills the fields through the protected
 * constructor.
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

public abstract class ItemReceiptsStandardBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvDesc comes before tvTitle; both are TextViews, so swapping them would compile but show
     * text in the wrong view.
     */
    protected ItemReceiptsStandardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemReceiptsStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReceiptsStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root lends only its layout parameters; with true, the new view
        // is added to it.
        return ViewDataBinding.<ItemReceiptsStandardBinding>inflateInternal(inflater, R.layout.item_receipts_standard, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReceiptsStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReceiptsStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached, with no parent to take layout parameters from.
        return ViewDataBinding.<ItemReceiptsStandardBinding>inflateInternal(inflater, R.layout.item_receipts_standard, null, false, component);
    }

    public static ItemReceiptsStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReceiptsStandardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding made for item_receipts_standard.
        return (ItemReceiptsStandardBinding) bind(component, view, R.layout.item_receipts_standard);
    }
}
