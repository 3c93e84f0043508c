/*
 * Binds the item_title_text layout to a typed object holding one view field, vBottomLine, and one
 * bindable String, the title. setTitle is left to subclasses; ItemTitleTextBindingImpl stores the
 * value in mTitle and schedules a rebind. getTitle just returns that field. Inflate and bind
 * overloads all route to ViewDataBinding with this layout id, and use DataBindingUtil's default
 * component when none is given.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public abstract class ItemTitleTextBinding extends ViewDataBinding {
    @NonNull
    public final View vBottomLine;

    @Bindable
    protected String mTitle;

    protected ItemTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View vBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        // The bottom-line view comes from the subclass, which takes it out of the mapped view
        // array.
        this.vBottomLine = vBottomLine;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Returns null until a title has been set, and also after null has been set.
        return mTitle;
    }

    @NonNull
    public static ItemTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through with the layout id to inflateInternal.
        return ViewDataBinding.<ItemTitleTextBinding>inflateInternal(inflater, R.layout.item_title_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<ItemTitleTextBinding>inflateInternal(inflater, R.layout.item_title_text, null, false, component);
    }

    public static ItemTitleTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_title_text layout.
        return (ItemTitleTextBinding) bind(component, view, R.layout.item_title_text);
    }
}
