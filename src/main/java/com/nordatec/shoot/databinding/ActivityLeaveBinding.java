/*
 * Declares the fifteen typed view handles of the leave screen, among them four Buttons, an
 * EditText, a RecyclerView and a SelectImageLayout, plus static factories. inflate creates the
 * layout and binding together via inflateInternal, and bind wraps a tree that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityLeaveBindingImpl supplies each handle through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_leave that carry an id, each set once in the constructor.
 */
public abstract class ActivityLeaveBinding extends ViewDataBinding {
    /**
     * The four Buttons come from ActivityLeaveBindingImpl slots 11, 12, 15 and 14, in field order
     * btnAddPersonnel, btnConfirm, btnPass, btnRefuse.
     */
    @NonNull
    public final Button btnAddPersonnel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnPass;
    @NonNull
    public final Button btnRefuse;
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * llBtn is the LinearLayout at slot 13, a separate handle from the root LinearLayout, which
     * the Impl keeps private.
     */
    @NonNull
    public final LinearLayout llBtn;
    /**
     * Only the RecyclerView is exposed; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerCopyTo;
    /**
     * This SelectImageLayout is held at slot 9.
     */
    @NonNull
    public final SelectImageLayout selectImageLayout;
    /**
     * The five TextViews are slots 3 to 7 in the layout (name, type, start time, end time, time);
     * here they sit in field-name order.
     */
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    /**
     * ActivityLeaveBindingImpl passes its slots in this parameter order. Because several
     * parameters share a type, reordering on one side only would put views in the wrong fields
     * without a ClassCastException.
     */
    protected ActivityLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAddPersonnel
        , Button btnConfirm
        , Button btnPass
        , Button btnRefuse
        , EditText etDescription
        , ImageView ivCover
        , MenuBar layoutMenu
        , LinearLayout llBtn
        , RecyclerView recyclerCopyTo
        , SelectImageLayout selectImageLayout
        , TextView tvEndTime
        , TextView tvName
        , TextView tvStartTime
        , TextView tvTime
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPersonnel = btnAddPersonnel;
        this.btnConfirm = btnConfirm;
        this.btnPass = btnPass;
        this.btnRefuse = btnRefuse;
        this.etDescription = etDescription;
        this.ivCover = ivCover;
        this.layoutMenu = layoutMenu;
        this.llBtn = llBtn;
        this.recyclerCopyTo = recyclerCopyTo;
        this.selectImageLayout = selectImageLayout;
        this.tvEndTime = tvEndTime;
        this.tvName = tvName;
        this.tvStartTime = tvStartTime;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }
    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the layout to root; false uses root only for
        // layout parameters.
        return ViewDataBinding.<ActivityLeaveBinding>inflateInternal(inflater, R.layout.activity_leave, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller must attach the returned root.
        return ViewDataBinding.<ActivityLeaveBinding>inflateInternal(inflater, R.layout.activity_leave, null, false, component);
    }
    @NonNull
    public static ActivityLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLeaveBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_leave layout.
        return (ActivityLeaveBinding)bind(component, view, R.layout.activity_leave);
    }
}
