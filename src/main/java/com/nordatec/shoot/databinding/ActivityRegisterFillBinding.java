/*
 * Holds final references to the four id-bearing views of R.layout.activity_register_fill and
 * offers static ways to create the binding. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The inflate pair calls
 * inflateInternal with this layout id, and the bind pair wraps a view that is already inflated.
 * The concrete class fills the fields once through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_register_fill that carry an id, each set once in the constructor.
 */
public abstract class ActivityRegisterFillBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRegisterFillName;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RoundedImageView rivRegisterFillAvatar;
    @NonNull
    public final TextView tvBtnRegisterFillFinished;
    /**
     * The local field count is the number of observable fields the binding watches; the concrete
     * class passes 0.
     */
    protected ActivityRegisterFillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRegisterFillName
        , MenuBar layoutMenu
        , RoundedImageView rivRegisterFillAvatar
        , TextView tvBtnRegisterFillFinished
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRegisterFillName = etRegisterFillName;
        this.layoutMenu = layoutMenu;
        this.rivRegisterFillAvatar = rivRegisterFillAvatar;
        this.tvBtnRegisterFillFinished = tvBtnRegisterFillFinished;
    }
    @NonNull
    public static ActivityRegisterFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterFillBinding>inflateInternal(inflater, R.layout.activity_register_fill, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterFillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is detached and gets no parent layout
        // parameters; the caller adds binding.getRoot() wherever it is shown.
        return ViewDataBinding.<ActivityRegisterFillBinding>inflateInternal(inflater, R.layout.activity_register_fill, null, false, component);
    }
    /**
     * Unlike inflate, this builds no views; it only maps the existing tree under view.
     */
    @NonNull
    public static ActivityRegisterFillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterFillBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_register_fill layout.
        return (ActivityRegisterFillBinding)bind(component, view, R.layout.activity_register_fill);
    }
}
