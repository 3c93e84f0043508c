/*
 * Holds typed references to the seven ID'd views of activity_file_car: a MenuBar, a FrameLayout,
 * an ImageView, a LinearLayout, a TextView, a RecyclerView and an EmptyTipView. Callers get an
 * instance through inflate, which creates the view tree from R.layout.activity_file_car, or
 * through bind, which wraps a tree that is already inflated. Each non-deprecated overload supplies
 * DataBindingUtil's default component and defers to its deprecated twin. The fields are final and
 * set once by the protected constructor, so a binding keeps the views of the one tree it was made
 * from.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityFileCarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFileCarFileListContainer;
    @NonNull
    public final ImageView ivFileCarDeleteAll;
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final LinearLayout llFileCarBtnContainer;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvBtnFileCarPackDownload;
    /**
     * Parameters arrive in field-name order; the subclass maps each one from its own slot in the
     * bindings array.
     */
    protected ActivityFileCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flFileCarFileListContainer
        , ImageView ivFileCarDeleteAll
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , LinearLayout llFileCarBtnContainer
        , RecyclerView rvContent
        , TextView tvBtnFileCarPackDownload
    ) {
        // By Java's rules super runs first, so ViewDataBinding holds the root and component before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flFileCarFileListContainer = flFileCarFileListContainer;
        this.ivFileCarDeleteAll = ivFileCarDeleteAll;
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.llFileCarBtnContainer = llFileCarBtnContainer;
        this.rvContent = rvContent;
        this.tvBtnFileCarPackDownload = tvBtnFileCarPackDownload;
    }
    @NonNull
    public static ActivityFileCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only lends layout parameters; with true the new view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_file_car and builds its binding; the cast assumes that
        // layout yields an ActivityFileCarBinding.
        return (ActivityFileCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_car, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFileCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters on the layout's root are not applied
        // until the view is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same detached inflation, with an explicit component that may be null.
        return (ActivityFileCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_car, null, false, component);
    }
    @NonNull
    public static ActivityFileCarBinding bind(@NonNull View view) {
        // Wraps an existing view tree without inflating it again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout ID to select which binding is built for the view; a binding of another
        // class would throw ClassCastException at the cast.
        return (ActivityFileCarBinding)bind(component, view, R.layout.activity_file_car);
    }
}
