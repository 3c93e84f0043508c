/*
 * Holds typed references to the nine id-bearing views of the activity_filtrate_task layout: a
 * confirm button, a title field, a MenuBar and six text views. It also offers static factories
 * that produce a binding. The inflate overloads build a new view tree from the layout, while bind
 * wraps a tree that already exists. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which do the
 * work. The constructor is protected, so callers reach an instance only through these factories.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_filtrate_task that carry an id, each set once in the constructor.
 */
public abstract class ActivityFiltrateTaskBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvParticipant;
    @NonNull
    public final TextView tvPerformer;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTaskType;
    @NonNull
    public final TextView tvWorkType;
    /**
     * Subclasses must pass the views in this parameter order, which differs from the slot order
     * they read them in. Six parameters share the TextView type, so a swapped pair would still
     * compile and put the wrong view in a field.
     */
    protected ActivityFiltrateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , EditText etTitle
        , MenuBar layoutMenu
        , TextView tvEndTime
        , TextView tvParticipant
        , TextView tvPerformer
        , TextView tvStartTime
        , TextView tvTaskType
        , TextView tvWorkType
    ) {
        // The superclass takes the root view and the count of observed fields before any view
        // field is assigned here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etTitle = etTitle;
        this.layoutMenu = layoutMenu;
        this.tvEndTime = tvEndTime;
        this.tvParticipant = tvParticipant;
        this.tvPerformer = tvPerformer;
        this.tvStartTime = tvStartTime;
        this.tvTaskType = tvTaskType;
        this.tvWorkType = tvWorkType;
    }
    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static ActivityFiltrateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_filtrate_task and returns the binding typed as this class;
        // component may be null.
        return ViewDataBinding.<ActivityFiltrateTaskBinding>inflateInternal(inflater, R.layout.activity_filtrate_task, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFiltrateTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityFiltrateTaskBinding>inflateInternal(inflater, R.layout.activity_filtrate_task, null, false, component);
    }
    @NonNull
    public static ActivityFiltrateTaskBinding bind(@NonNull View view) {
        // Forwards to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFiltrateTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_filtrate_task layout.
        return (ActivityFiltrateTaskBinding)bind(component, view, R.layout.activity_filtrate_task);
    }
}
