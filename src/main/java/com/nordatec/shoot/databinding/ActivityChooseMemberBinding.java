/*
 * Keeps the five id-carrying views of activity_choose_member, among them a Button and a
 * FrameLayout, as final public fields. New instances come either from the inflate overloads, which
 * inflate the layout, or from the bind overloads, which adopt an existing tree. Overloads that
 * lack a component argument fill in DataBindingUtil.getDefaultComponent() and delegate.
 * ViewDataBinding then returns the concrete subclass, which calls the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_choose_member that carry an id, each set once in the constructor.
 */
public abstract class ActivityChooseMemberBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final FrameLayout flButton;
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The concrete subclass passes the views in field-name order, for example btnCommit from slot
     * 5 first and recyclerView from slot 2 last.
     */
    protected ActivityChooseMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCommit
        , FrameLayout flButton
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.flButton = flButton;
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component; attachToRoot decides
        // whether the inflated tree is added to root or root only shapes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseMemberBinding>inflateInternal(inflater, R.layout.activity_choose_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree stays detached and the caller must
        // add it, for example through setContentView.
        return ViewDataBinding.<ActivityChooseMemberBinding>inflateInternal(inflater, R.layout.activity_choose_member, null, false, component);
    }
    @NonNull
    public static ActivityChooseMemberBinding bind(@NonNull View view) {
        // Adopts a tree that was inflated elsewhere, so nothing is inflated again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_choose_member layout.
        return (ActivityChooseMemberBinding)bind(component, view, R.layout.activity_choose_member);
    }
}
