/*
 * Exposes the EditText, delete ImageView and MenuBar of the modify name layout as final public
 * fields, each assigned once by the constructor. The static inflate overloads create a new tree
 * from R.layout.activity_modify_name, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload, which calls ViewDataBinding.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_modify_name that carry an id, each set once in the constructor.
 */
public abstract class ActivityModifyNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etModifyNameText;
    @NonNull
    public final ImageView ivModifyNameDelete;
    @NonNull
    public final MenuBar layoutMenu;
    protected ActivityModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etModifyNameText
        , ImageView ivModifyNameDelete
        , MenuBar layoutMenu
    ) {
        // ViewDataBinding must be set up first; the implementing class passes 0 local fields, so
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.etModifyNameText = etModifyNameText;
        this.ivModifyNameDelete = ivModifyNameDelete;
        this.layoutMenu = layoutMenu;
    }
    @NonNull
    public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyNameBinding>inflateInternal(inflater, R.layout.activity_modify_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give an unattached tree without parent layout parameters.
        return ViewDataBinding.<ActivityModifyNameBinding>inflateInternal(inflater, R.layout.activity_modify_name, null, false, component);
    }
    @NonNull
    public static ActivityModifyNameBinding bind(@NonNull View view) {
        // The default component fills in for callers that do not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_modify_name layout.
        return (ActivityModifyNameBinding)bind(component, view, R.layout.activity_modify_name);
    }
}
