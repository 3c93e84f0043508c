/*
 * Exposes the fourteen views of R.layout.include_task as public final fields, set once by the
 * constructor: two EditTexts, seven TextViews, two RecyclerViews, two LinearLayouts and a
 * SelectImageLayout. The class has no bindable variables, so callers read and fill the views
 * directly. The static inflate overloads inflate the layout through the data binding runtime, and
 * bind attaches to an already inflated tree. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;

public abstract class IncludeTaskBinding extends ViewDataBinding {
    /**
     * Typed as LinearLayout, so code using this field gets the LinearLayout API, not a Button's.
     */
    @NonNull
    public final LinearLayout btnAddQuestion;

    @NonNull
    public final EditText etTaskDescription;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final LinearLayout llTaskDataMouth;

    @NonNull
    public final RecyclerView rcvTaskDataWeek;

    @NonNull
    public final RecyclerView recyclerWorks;

    @NonNull
    public final SelectImageLayout selectImageLayout;

    @NonNull
    public final TextView tvPerformer;

    @NonNull
    public final TextView tvTaskDataWeek;

    @NonNull
    public final TextView tvTaskEndTime;

    @NonNull
    public final TextView tvTaskFrequency;

    @NonNull
    public final TextView tvTaskMouth;

    @NonNull
    public final TextView tvTaskType;

    @NonNull
    public final TextView tvTipTime;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order. The subclass
     * must pass each view in the matching position: several parameters share a type, so a wrong
     * position would not fail a cast.
     */
    protected IncludeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnAddQuestion, EditText etTaskDescription, EditText etTitle, LinearLayout llTaskDataMouth, RecyclerView rcvTaskDataWeek, RecyclerView recyclerWorks, SelectImageLayout selectImageLayout, TextView tvPerformer, TextView tvTaskDataWeek, TextView tvTaskEndTime, TextView tvTaskFrequency, TextView tvTaskMouth, TextView tvTaskType, TextView tvTipTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddQuestion = btnAddQuestion;
        this.etTaskDescription = etTaskDescription;
        this.etTitle = etTitle;
        this.llTaskDataMouth = llTaskDataMouth;
        this.rcvTaskDataWeek = rcvTaskDataWeek;
        this.recyclerWorks = recyclerWorks;
        this.selectImageLayout = selectImageLayout;
        this.tvPerformer = tvPerformer;
        this.tvTaskDataWeek = tvTaskDataWeek;
        this.tvTaskEndTime = tvTaskEndTime;
        this.tvTaskFrequency = tvTaskFrequency;
        this.tvTaskMouth = tvTaskMouth;
        this.tvTaskType = tvTaskType;
        this.tvTipTime = tvTipTime;
    }

    @NonNull
    public static IncludeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<IncludeTaskBinding>inflateInternal(inflater, R.layout.include_task, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeTaskBinding>inflateInternal(inflater, R.layout.include_task, null, false, component);
    }

    public static IncludeTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from include_task.
        return (IncludeTaskBinding) bind(component, view, R.layout.include_task);
    }
}
