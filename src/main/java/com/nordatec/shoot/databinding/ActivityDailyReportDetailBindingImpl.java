/*
 * Binds the daily-report detail layout: mapBindings fills a 14-slot array with the root
 * LinearLayout at index 0 and thirteen id-tagged views at the slots from sViewsWithIds, and the
 * constructor passes them to the parent in field order. There are no variables or observed fields,
 * so mDirtyFlags, guarded by the lock on this, is the only state and a binding pass just clears
 * it.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivityDailyReportDetailBindingImpl extends ActivityDailyReportDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot for the thirteen views; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tiv_unit_project, 2);
        sViewsWithIds.put(R.id.tiv_report_type, 3);
        sViewsWithIds.put(R.id.tiv_date, 4);
        sViewsWithIds.put(R.id.tiv_recorder, 5);
        sViewsWithIds.put(R.id.tiv_construction_situation, 6);
        sViewsWithIds.put(R.id.eiv_safe_situation, 7);
        sViewsWithIds.put(R.id.tiv_risk_control, 8);
        sViewsWithIds.put(R.id.eiv_related_inspections, 9);
        sViewsWithIds.put(R.id.tiv_other, 10);
        sViewsWithIds.put(R.id.rv_other, 11);
        sViewsWithIds.put(R.id.fl_button, 12);
        sViewsWithIds.put(R.id.btn_sure, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDailyReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDailyReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parent's alphabetical parameters: btnSure takes slot 13
        // (R.id.btn_sure), eivRelatedInspections slot 9 and eivSafeSituation slot 7. The 0 means
        // no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (com.nordatec.shoot.views.EditItemView) bindings[9]
            , (com.nordatec.shoot.views.EditItemView) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            , (com.nordatec.shoot.views.TextItemView) bindings[4]
            , (com.nordatec.shoot.views.TextItemView) bindings[10]
            , (com.nordatec.shoot.views.TextItemView) bindings[5]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            );
        // The root lives in slot 0 and is held only by this subclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
