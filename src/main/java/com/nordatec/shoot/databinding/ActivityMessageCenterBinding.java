/*
 * Abstract binding for activity_message_center. It holds final fields for a menu bar, three
 * MessageCenterItemView views and a SwipeMenuListView. Instances come from the static helpers:
 * inflate routes through ViewDataBinding.inflateInternal with the layout id, and bind routes
 * through the superclass bind. Overloads without a component use DataBindingUtil's default. The
 * subclass constructor passes in the views found in the inflated tree, and the fields never change
 * afterwards.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.MessageCenterItemView;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final MessageCenterItemView mcivMessageCenterCompany;
    @NonNull
    public final MessageCenterItemView mcivMessageCenterProject;
    @NonNull
    public final MessageCenterItemView mcivMessageCenterSystem;
    @NonNull
    public final SwipeMenuListView smlvMessageCenterContent;
    /**
     * Subclasses pass the three item views in the order company, project, system; the concrete
     * class takes them from slots 4, 3 and 2 in that order.
     */
    protected ActivityMessageCenterBinding(Object bindingComponent, View root, int localFieldCount
        , MenuBar layoutMenu
        , MessageCenterItemView mcivMessageCenterCompany
        , MessageCenterItemView mcivMessageCenterProject
        , MessageCenterItemView mcivMessageCenterSystem
        , SwipeMenuListView smlvMessageCenterContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutMenu = layoutMenu;
        this.mcivMessageCenterCompany = mcivMessageCenterCompany;
        this.mcivMessageCenterProject = mcivMessageCenterProject;
        this.mcivMessageCenterSystem = mcivMessageCenterSystem;
        this.smlvMessageCenterContent = smlvMessageCenterContent;
    }
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return (ActivityMessageCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the parentless overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root view itself.
        return (ActivityMessageCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
    }
    public static ActivityMessageCenterBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the superclass creates for the view.
        return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
    }
}
