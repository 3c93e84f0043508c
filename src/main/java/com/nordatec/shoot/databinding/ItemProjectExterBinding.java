/*
 * Gives typed access to the item_project_exter layout, holding four numbered groups of image, text
 * and spacer views as public final fields. Its static inflate and bind overloads all target that
 * one layout resource. The plain overloads supply DataBindingUtil's default component and delegate
 * to the deprecated component-taking ones, which call the ViewDataBinding helpers. The protected
 * constructor is the only place the fields are set, and the subclass calls it once with views
 * already looked up.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.nordatec.shoot.R;

public abstract class ItemProjectExterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExter1;

    @NonNull
    public final ImageView ivExter2;

    @NonNull
    public final ImageView ivExter3;

    @NonNull
    public final ImageView ivExter4;

    /**
     * This Space comes from androidx.legacy, not the framework package; the subclass casts its
     * slots to this same type.
     */
    @NonNull
    public final Space space1;

    @NonNull
    public final Space space2;

    @NonNull
    public final Space space3;

    @NonNull
    public final Space space4;

    @NonNull
    public final TextView tvExter1;

    @NonNull
    public final TextView tvExter2;

    @NonNull
    public final TextView tvExter3;

    @NonNull
    public final TextView tvExter4;

    /**
     * Arguments are grouped by type (all four images, then the spacers, then the texts) rather
     * than by the layout's numbered groups, and callers must pass them in this order.
     */
    protected ItemProjectExterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExter1, ImageView ivExter2, ImageView ivExter3, ImageView ivExter4, Space space1, Space space2, Space space3, Space space4, TextView tvExter1, TextView tvExter2, TextView tvExter3, TextView tvExter4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExter1 = ivExter1;
        this.ivExter2 = ivExter2;
        this.ivExter3 = ivExter3;
        this.ivExter4 = ivExter4;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.space4 = space4;
        this.tvExter1 = tvExter1;
        this.tvExter2 = tvExter2;
        this.tvExter3 = tvExter3;
        this.tvExter4 = tvExter4;
    }

    @NonNull
    public static ItemProjectExterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectExterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemProjectExterBinding>inflateInternal(inflater, R.layout.item_project_exter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProjectExterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectExterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ItemProjectExterBinding>inflateInternal(inflater, R.layout.item_project_exter, null, false, component);
    }

    public static ItemProjectExterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProjectExterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item_project_exter view; the cast expects the binding created
        // for that layout.
        return (ItemProjectExterBinding) bind(component, view, R.layout.item_project_exter);
    }
}
