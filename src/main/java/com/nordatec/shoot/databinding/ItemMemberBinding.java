/*
 * Exposes three child views of the item_member layout and holds a bindable Member that a subclass
 * turns into on-screen values. Static inflate and bind methods create the binding from the
 * item_member resource, filling in DataBindingUtil.getDefaultComponent() where no component is
 * given. Callers set the row's model through setData and read it back with getData.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.Member;

public abstract class ItemMemberBinding extends ViewDataBinding {
    @NonNull
    public final View vBottom;

    @NonNull
    public final View vLine;

    @NonNull
    public final LinearLayout vRefe;

    @Bindable
    protected Member mData;

    /**
     * Stores the three views the subclass located; they are final and set only here.
     */
    protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, View vBottom, View vLine, LinearLayout vRefe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBottom = vBottom;
        this.vLine = vLine;
        this.vRefe = vRefe;
    }

    /**
     * Implementations store the value and schedule a rebind; null is accepted.
     */
    public abstract void setData(@Nullable Member data);

    @Nullable
    public Member getData() {
        return mData;
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_member and, when attachToRoot is true, adds it to root.
        return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
    }

    public static ItemMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for item_member being this type.
        return (ItemMemberBinding) bind(component, view, R.layout.item_member);
    }
}
