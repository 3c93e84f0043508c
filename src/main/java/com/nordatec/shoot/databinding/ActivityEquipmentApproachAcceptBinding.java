/*
 * Exposes the fifteen views of the equipment approach acceptance form as final fields: text, edit,
 * choice, switch, remark, photo/video and upload items, plus the menu bar, a button frame and the
 * confirm button. It also offers static factories that create or attach a binding for
 * R.layout.activity_equipment_approach_accept. Each inflate or bind overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and defers to the overload that takes one. That
 * overload calls ViewDataBinding's inflateInternal or bind with this layout id and casts the
 * result to this type.
 */
package com.nordatec.shoot.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.PhotoVideoView;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.SingleChoiceItemView;
import com.nordatec.shoot.views.SwitchItemView;
import com.nordatec.shoot.views.TextItemView;
import com.nordatec.shoot.views.UpLoadFileView;

public abstract class ActivityEquipmentApproachAcceptBinding extends ViewDataBinding {

    /**
     * These fields are final and annotated non-null. They are set once, in the constructor, from
     * the cast slots the subclass supplies.
     */
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditItemView eivAcceptor;
    @NonNull
    public final EditItemView eivApplicant;
    @NonNull
    public final FrameLayout flButton;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final PhotoVideoView photoVideoView;
    @NonNull
    public final RemarkItemView remarkView;
    @NonNull
    public final SingleChoiceItemView scivIsMarchIntoTheArena;
    @NonNull
    public final SwitchItemView switchPushView;
    @NonNull
    public final TextItemView tivConstructionUnit;
    @NonNull
    public final TextItemView tivDate;
    @NonNull
    public final TextItemView tivEquipmentInfo;
    @NonNull
    public final TextItemView tivJointAcceptor;
    @NonNull
    public final TextItemView tivPushUnit;
    @NonNull
    public final UpLoadFileView uploadView;

    /**
     * The view arguments arrive in the same order as the field declarations, and each one is
     * assigned to the field of the same name. _localFieldCount goes to ViewDataBinding as the
     * number of observed objects.
     */
    protected ActivityEquipmentApproachAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure
        , EditItemView eivAcceptor
        , EditItemView eivApplicant
        , FrameLayout flButton
        , MenuBar layoutMenu
        , PhotoVideoView photoVideoView
        , RemarkItemView remarkView
        , SingleChoiceItemView scivIsMarchIntoTheArena
        , SwitchItemView switchPushView
        , TextItemView tivConstructionUnit
        , TextItemView tivDate
        , TextItemView tivEquipmentInfo
        , TextItemView tivJointAcceptor
        , TextItemView tivPushUnit
        , UpLoadFileView uploadView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.eivAcceptor = eivAcceptor;
        this.eivApplicant = eivApplicant;
        this.flButton = flButton;
        this.layoutMenu = layoutMenu;
        this.photoVideoView = photoVideoView;
        this.remarkView = remarkView;
        this.scivIsMarchIntoTheArena = scivIsMarchIntoTheArena;
        this.switchPushView = switchPushView;
        this.tivConstructionUnit = tivConstructionUnit;
        this.tivDate = tivDate;
        this.tivEquipmentInfo = tivEquipmentInfo;
        this.tivJointAcceptor = tivJointAcceptor;
        this.tivPushUnit = tivPushUnit;
        this.uploadView = uploadView;
    }
    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the caller adds the view itself.
     */
    @NonNull
    public static ActivityEquipmentApproachAcceptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null. It is handed to inflateInternal unchanged, together with the layout
     * id.
     */
    @NonNull
    @Deprecated
    public static ActivityEquipmentApproachAcceptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEquipmentApproachAcceptBinding)inflateInternal(inflater, R.layout.activity_equipment_approach_accept, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy.
     */
    @NonNull
    public static ActivityEquipmentApproachAcceptBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEquipmentApproachAcceptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEquipmentApproachAcceptBinding)inflateInternal(inflater, R.layout.activity_equipment_approach_accept, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityEquipmentApproachAcceptBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEquipmentApproachAcceptBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityEquipmentApproachAcceptBinding)bind(component, view, R.layout.activity_equipment_approach_accept);
    }
}
