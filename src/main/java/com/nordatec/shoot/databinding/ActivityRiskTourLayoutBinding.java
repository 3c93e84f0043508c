/*
 * Gives typed access to the risk tour form layout by exposing twenty identified views as public
 * final fields. These cover text, edit, switch and remark item views, a photo and video view, a
 * question list, a bottom frame and a confirm button. Callers obtain an instance only through the
 * static inflate and bind overloads, which pass the layout id to ViewDataBinding. ViewDataBinding
 * creates the layout's concrete binding, and that binding supplies every view through the
 * protected constructor. The short overloads fill in DataBindingUtil's default component and
 * delegate to the longer ones.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.PhotoVideoView;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.SwitchItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ActivityRiskTourLayoutBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and never reassigned, so a screen can read a
     * view directly without looking it up by id.
     */
    public final Button btnSure;
    public final EditItemView eivConstructionPersonnelCount;
    public final EditItemView eivInspectionSite;
    public final EditItemView eivManagementStaffCount;
    public final FrameLayout flBottom;
    public final MenuBar layoutMenu;
    public final PhotoVideoView photoVideoView;
    public final RecyclerView recyclerQuestion;
    public final RemarkItemView rivContentRecord;
    public final SwitchItemView switchBilling;
    public final SwitchItemView switchPushView;
    public final TextItemView tivBilling;
    public final TextItemView tivConstructionUnit;
    public final TextItemView tivEquipment;
    public final TextItemView tivProblem;
    public final TextItemView tivPushUnit;
    public final TextItemView tivTourClassification;
    public final TextItemView tivTourRisk;
    public final TextItemView tivTourTime;
    public final TextItemView tivUnitProject;
    /**
     * The parameters arrive in alphabetical field order, and the subclass maps each one to its
     * slot in the view tree. Because the fields are final, each one must be assigned here, and
     * there is no later point to set or replace a view.
     */
    protected ActivityRiskTourLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure, EditItemView eivConstructionPersonnelCount, EditItemView eivInspectionSite
        , EditItemView eivManagementStaffCount, FrameLayout flBottom, MenuBar layoutMenu
        , PhotoVideoView photoVideoView, RecyclerView recyclerQuestion
        , RemarkItemView rivContentRecord, SwitchItemView switchBilling, SwitchItemView switchPushView
        , TextItemView tivBilling, TextItemView tivConstructionUnit, TextItemView tivEquipment
        , TextItemView tivProblem, TextItemView tivPushUnit, TextItemView tivTourClassification
        , TextItemView tivTourRisk, TextItemView tivTourTime, TextItemView tivUnitProject
    ) {
        // The superclass must be built before the fields are assigned; it records the root view
        // and the local field count used for observable tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.eivConstructionPersonnelCount = eivConstructionPersonnelCount;
        this.eivInspectionSite = eivInspectionSite;
        this.eivManagementStaffCount = eivManagementStaffCount;
        this.flBottom = flBottom;
        this.layoutMenu = layoutMenu;
        this.photoVideoView = photoVideoView;
        this.recyclerQuestion = recyclerQuestion;
        this.rivContentRecord = rivContentRecord;
        this.switchBilling = switchBilling;
        this.switchPushView = switchPushView;
        this.tivBilling = tivBilling;
        this.tivConstructionUnit = tivConstructionUnit;
        this.tivEquipment = tivEquipment;
        this.tivProblem = tivProblem;
        this.tivPushUnit = tivPushUnit;
        this.tivTourClassification = tivTourClassification;
        this.tivTourRisk = tivTourRisk;
        this.tivTourTime = tivTourTime;
        this.tivUnitProject = tivUnitProject;
    }

    /**
     * Delegates with the default component. attachToRoot decides whether the inflated form is
     * added to root right away.
     */
    public static ActivityRiskTourLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRiskTourLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.activity_risk_tour_layout through ViewDataBinding and casts the result
        // to this type. When attachToRoot is false, root only supplies layout parameters.
        return (ActivityRiskTourLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_risk_tour_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityRiskTourLayoutBinding inflate(LayoutInflater inflater) {
        // For callers with no parent at hand; the result is inflated with no parent and must be
        // attached later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRiskTourLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent means the root gets no parent-derived layout parameters until the caller
        // adds it to a container.
        return (ActivityRiskTourLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_risk_tour_layout, null, false, bindingComponent);
    }
    public static ActivityRiskTourLayoutBinding bind(View view) {
        // Binds an existing view hierarchy inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRiskTourLayoutBinding bind(View view, Object bindingComponent) {
        // Looks up or creates the binding for the given view by the layout id, and casts it to
        // this type.
        return (ActivityRiskTourLayoutBinding)bind(bindingComponent, view, R.layout.activity_risk_tour_layout);
    }
}
