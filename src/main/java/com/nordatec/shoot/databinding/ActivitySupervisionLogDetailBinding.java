/*
 * Exposes the eleven id-bearing views of the supervision log detail screen as typed public fields.
 * They include two EditTexts and seven TextViews. An instance comes from inflate, which builds the
 * tree from R.layout.activity_supervision_log_detail, or from bind, which wraps a tree already
 * built from it. The overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated ones. ActivitySupervisionLogDetailBindingImpl resolves the views by id
 * and passes them in.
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
 * Views of R.layout.activity_supervision_log_detail that carry an id, each set once in the constructor.
 */
public abstract class ActivitySupervisionLogDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etEnvironment;
    @NonNull
    public final EditText etOther;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final TextView tvRoadWorkCase;
    @NonNull
    public final TextView tvSupervisorPersonnel;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvWeather;
    /**
     * Parameters follow field-declaration order. With seven TextView and two EditText parameters
     * of the same type, a misordered call still compiles but puts, for example, the weather view
     * into tvTemperature. The Impl passes 0 for _localFieldCount because nothing observable is
     * tracked.
     */
    protected ActivitySupervisionLogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , EditText etEnvironment
        , EditText etOther
        , MenuBar layoutMenu
        , TextView tvCreateTime
        , TextView tvDetail
        , TextView tvProjectName
        , TextView tvRoadWorkCase
        , TextView tvSupervisorPersonnel
        , TextView tvTemperature
        , TextView tvWeather
    ) {
        // The superclass is set up with root and component before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etEnvironment = etEnvironment;
        this.etOther = etOther;
        this.layoutMenu = layoutMenu;
        this.tvCreateTime = tvCreateTime;
        this.tvDetail = tvDetail;
        this.tvProjectName = tvProjectName;
        this.tvRoadWorkCase = tvRoadWorkCase;
        this.tvSupervisorPersonnel = tvSupervisorPersonnel;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
    }
    @NonNull
    public static ActivitySupervisionLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the layout is added to root; when false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupervisionLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_supervision_log_detail and returns the binding the mapper
        // builds for that id.
        return ViewDataBinding.<ActivitySupervisionLogDetailBinding>inflateInternal(inflater, R.layout.activity_supervision_log_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupervisionLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupervisionLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<ActivitySupervisionLogDetailBinding>inflateInternal(inflater, R.layout.activity_supervision_log_detail, null, false, component);
    }
    @NonNull
    public static ActivitySupervisionLogDetailBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id selects the binding class, and the cast assumes it is
     * ActivitySupervisionLogDetailBinding.
     */
    @NonNull
    @Deprecated
    public static ActivitySupervisionLogDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_supervision_log_detail layout.
        return (ActivitySupervisionLogDetailBinding)bind(component, view, R.layout.activity_supervision_log_detail);
    }
}
