/*
 * Exposes the fifteen id-bearing views of the table screen layout as typed public fields. They are
 * three EditTexts, a MenuBar, two RecyclerViews, three TwoSideTextViews and six TextViews. An
 * instance is obtained through inflate, which builds the tree from R.layout.activity_table, or
 * through bind, which wraps a tree already built from it. Each overload without a component
 * argument adds DataBindingUtil's default component and forwards to the deprecated variant, which
 * goes through ViewDataBinding.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

/**
 * Views of R.layout.activity_table that carry an id, each set once in the constructor.
 */
public abstract class ActivityTableBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTableConstructionOrg;
    @NonNull
    public final EditText etTableImportanceStep;
    @NonNull
    public final EditText etTableProjectName;
    @NonNull
    public final MenuBar layoutMenu;
    /**
     * One of two RecyclerView fields; rvTableSuggestion is the other. The constructor takes both
     * with the same type, so their order there matters.
     */
    @NonNull
    public final RecyclerView rvTableProblem;
    @NonNull
    public final RecyclerView rvTableSuggestion;
    /**
     * The three TwoSideTextView fields share a type and come in end date, start date, weather
     * order in the constructor.
     */
    @NonNull
    public final TwoSideTextView tstvTableSupervisionEndDate;
    @NonNull
    public final TwoSideTextView tstvTableSupervisionStartDate;
    @NonNull
    public final TwoSideTextView tstvTableWeatherStatus;
    /**
     * Six TextView fields share this type. Because the constructor takes them by position, a
     * reordered argument list would compile yet bind the wrong views.
     */
    @NonNull
    public final TextView tvTableConstructionStatus;
    @NonNull
    public final TextView tvTableSupervisionStatus;
    @NonNull
    public final TextView tvTableTitleConstruction;
    @NonNull
    public final TextView tvTableTitleProblem;
    @NonNull
    public final TextView tvTableTitleSuggestion;
    @NonNull
    public final TextView tvTableTitleSupervision;
    /**
     * Takes the fifteen views in field-declaration order. Positional order is the only link
     * between an argument and its field, since each type repeats, for example three EditTexts and
     * six TextViews. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etTableConstructionOrg
        , EditText etTableImportanceStep
        , EditText etTableProjectName
        , MenuBar layoutMenu
        , RecyclerView rvTableProblem
        , RecyclerView rvTableSuggestion
        , TwoSideTextView tstvTableSupervisionEndDate
        , TwoSideTextView tstvTableSupervisionStartDate
        , TwoSideTextView tstvTableWeatherStatus
        , TextView tvTableConstructionStatus
        , TextView tvTableSupervisionStatus
        , TextView tvTableTitleConstruction
        , TextView tvTableTitleProblem
        , TextView tvTableTitleSuggestion
        , TextView tvTableTitleSupervision
    ) {
        // The base binding is set up with the root and component before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etTableConstructionOrg = etTableConstructionOrg;
        this.etTableImportanceStep = etTableImportanceStep;
        this.etTableProjectName = etTableProjectName;
        this.layoutMenu = layoutMenu;
        this.rvTableProblem = rvTableProblem;
        this.rvTableSuggestion = rvTableSuggestion;
        this.tstvTableSupervisionEndDate = tstvTableSupervisionEndDate;
        this.tstvTableSupervisionStartDate = tstvTableSupervisionStartDate;
        this.tstvTableWeatherStatus = tstvTableWeatherStatus;
        this.tvTableConstructionStatus = tvTableConstructionStatus;
        this.tvTableSupervisionStatus = tvTableSupervisionStatus;
        this.tvTableTitleConstruction = tvTableTitleConstruction;
        this.tvTableTitleProblem = tvTableTitleProblem;
        this.tvTableTitleSuggestion = tvTableTitleSuggestion;
        this.tvTableTitleSupervision = tvTableTitleSupervision;
    }
    @NonNull
    public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the table layout is added to root; when false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_table and returns the binding the mapper
        // creates for that layout id, typed by the explicit type argument.
        return ViewDataBinding.<ActivityTableBinding>inflateInternal(inflater, R.layout.activity_table, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root is detached and the layout_ attributes on the
        // XML root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<ActivityTableBinding>inflateInternal(inflater, R.layout.activity_table, null, false, component);
    }
    @NonNull
    public static ActivityTableBinding bind(@NonNull View view) {
        // Binds existing views with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the mapper returns an ActivityTableBinding for R.layout.activity_table.
     */
    @NonNull
    @Deprecated
    public static ActivityTableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_table layout.
        return (ActivityTableBinding)bind(component, view, R.layout.activity_table);
    }
}
