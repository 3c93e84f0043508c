/*
 * Exposes the agree button, the decline button and the text view of the protocol dialog layout as
 * final fields that a subclass constructor sets once. It also offers static factories that inflate
 * R.layout.dialog_protocol or bind an existing root of it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

/**
 * Gives dialog code direct access to the protocol text and its two buttons without looking them up
 * by id.
 */
public abstract class DialogProtocolBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnNotUse;

    @NonNull
    public final TextView tvText;

    /**
     * The subclass must pass the agree button, then the decline button, then the text view; the
     * two Button parameters share a type, so a swap would compile but exchange the fields.
     */
    protected DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAgree, Button btnNotUse, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnNotUse = btnNotUse;
        this.tvText = tvText;
    }

    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the protocol dialog layout, attaching it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root for the caller to place.
        return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
    }

    public static DialogProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an inflated dialog_protocol layout.
        return (DialogProtocolBinding) bind(component, view, R.layout.dialog_protocol);
    }
}
