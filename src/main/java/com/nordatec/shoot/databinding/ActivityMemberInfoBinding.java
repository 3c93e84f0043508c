/*
 * Abstract binding for the activity_member_info layout. It exposes the root LinearLayout, two
 * buttons, a menu bar, a RecyclerView and three text views as final fields set once by the
 * constructor. The static inflate and bind helpers create or attach an instance: inflation goes
 * through ViewDataBinding.inflateInternal with the layout id, and binding goes through the
 * superclass bind. Overloads without a component pass DataBindingUtil's default component, and the
 * concrete subclass supplies the views after locating them in the tree.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityMemberInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityMemberInfo;
    @NonNull
    public final Button btnAddQuestion;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvMaterialsBand;
    @NonNull
    public final TextView tvMaterialsMeasurement;
    @NonNull
    public final TextView tvMaterialsName;
    /**
     * localFieldCount is the number of observable fields the subclass watches. Subclasses must
     * pass the views in the order of this parameter list, since each is assigned to the field of
     * the same name.
     */
    protected ActivityMemberInfoBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout activityMemberInfo
        , Button btnAddQuestion
        , Button btnConfirm
        , MenuBar layoutMenu
        , RecyclerView recyclerView
        , TextView tvMaterialsBand
        , TextView tvMaterialsMeasurement
        , TextView tvMaterialsName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activityMemberInfo = activityMemberInfo;
        this.btnAddQuestion = btnAddQuestion;
        this.btnConfirm = btnConfirm;
        this.layoutMenu = layoutMenu;
        this.recyclerView = recyclerView;
        this.tvMaterialsBand = tvMaterialsBand;
        this.tvMaterialsMeasurement = tvMaterialsMeasurement;
        this.tvMaterialsName = tvMaterialsName;
    }
    @NonNull
    public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the overload below does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, also receives the inflated
        // view; the result is cast because inflateInternal returns the general ViewDataBinding
        // type.
        return (ActivityMemberInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToRoot false, but using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root view is not attached anywhere and gets no
        // parent layout params.
        return (ActivityMemberInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_info, null, false, component);
    }
    public static ActivityMemberInfoBinding bind(@NonNull View view) {
        // Attaches a binding to a view that already holds this layout, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass which binding class to build for the given view.
        return (ActivityMemberInfoBinding)bind(component, view, R.layout.activity_member_info);
    }
}
