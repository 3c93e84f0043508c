/*
 * Connects the activity_table layout to its binding. The public constructor walks the inflated
 * tree with mapBindings, which puts the root LinearLayout at slot 0 and each of the fifteen
 * id-carrying views at the slot sViewsWithIds gives it. The private constructor then casts those
 * slots and passes them up. With no variables or observed fields, the only state is a dirty flag:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

/**
 * Binds R.layout.activity_table. No variables or expressions are bound.
 */
public class ActivityTableBindingImpl extends ActivityTableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root, so the fifteen entries here fill slots 1
        // to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.et_table_project_name, 2);
        sViewsWithIds.put(R.id.et_table_importance_step, 3);
        sViewsWithIds.put(R.id.et_table_construction_org, 4);
        sViewsWithIds.put(R.id.tstv_table_weather_status, 5);
        sViewsWithIds.put(R.id.tstv_table_supervision_start_date, 6);
        sViewsWithIds.put(R.id.tstv_table_supervision_end_date, 7);
        sViewsWithIds.put(R.id.tv_table_title_construction, 8);
        sViewsWithIds.put(R.id.tv_table_construction_status, 9);
        sViewsWithIds.put(R.id.tv_table_title_supervision, 10);
        sViewsWithIds.put(R.id.tv_table_supervision_status, 11);
        sViewsWithIds.put(R.id.tv_table_title_suggestion, 12);
        sViewsWithIds.put(R.id.rv_table_suggestion, 13);
        sViewsWithIds.put(R.id.tv_table_title_problem, 14);
        sViewsWithIds.put(R.id.rv_table_problem, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. The arguments are not in slot
        // order, so each cast names its slot; for example, the first argument is bindings[4], the
        // view with R.id.et_table_construction_org.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[7]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[6]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding on the root view
        // so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every view field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, which is the only place the
            // flag is reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
