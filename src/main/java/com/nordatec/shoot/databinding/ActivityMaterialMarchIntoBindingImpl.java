/*
 * Concrete binding for activity_material_march_into. At construction it walks the view tree once,
 * collecting the root LinearLayout and twenty-one id-tagged views into an array, and passes them
 * to the parent constructor. No variables or expressions are handled, so the rebind cycle is only
 * bookkeeping: invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings
 * reports that mark, and executeBindings clears it without touching any view. mDirtyFlags is the
 * only mutable state, and each read or write of it inside a method is guarded by
 * synchronized(this).
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityMaterialMarchIntoBindingImpl extends ActivityMaterialMarchIntoBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root LinearLayout,
     * which is why numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.nv_content, 2);
        sViewsWithIds.put(R.id.tiv_unit_project, 3);
        sViewsWithIds.put(R.id.eiv_position, 4);
        sViewsWithIds.put(R.id.tiv_material_info, 5);
        sViewsWithIds.put(R.id.rv_detail, 6);
        sViewsWithIds.put(R.id.tiv_date, 7);
        sViewsWithIds.put(R.id.tiv_construction_unit, 8);
        sViewsWithIds.put(R.id.eiv_applicant, 9);
        sViewsWithIds.put(R.id.tiv_acceptor, 10);
        sViewsWithIds.put(R.id.sciv_scheduled_brand, 11);
        sViewsWithIds.put(R.id.sciv_is_march_into_the_arena, 12);
        sViewsWithIds.put(R.id.sciv_is_recheck, 13);
        sViewsWithIds.put(R.id.photo_video_view, 14);
        sViewsWithIds.put(R.id.upload_view, 15);
        sViewsWithIds.put(R.id.remark_view, 16);
        sViewsWithIds.put(R.id.switch_view, 17);
        sViewsWithIds.put(R.id.switch_push_view, 18);
        sViewsWithIds.put(R.id.tiv_push_unit, 19);
        sViewsWithIds.put(R.id.fl_bottom, 20);
        sViewsWithIds.put(R.id.btn_sure, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 22 is the array length: slot 0 plus the twenty-one ids mapped above, so any new mapped id
     * must raise this count.
     */
    public ActivityMaterialMarchIntoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialMarchIntoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then casts each slot into the parent's parameter order. For
        // example, btnSure takes bindings[21] because R.id.btn_sure maps to 21, and eivApplicant
        // takes bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (com.nordatec.shoot.views.EditItemView) bindings[9]
            , (com.nordatec.shoot.views.EditItemView) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.nordatec.shoot.views.PhotoVideoView) bindings[14]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[12]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[13]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[11]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[18]
            , (com.nordatec.shoot.views.SwitchItemView) bindings[17]
            , (com.nordatec.shoot.views.TextItemView) bindings[10]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[7]
            , (com.nordatec.shoot.views.TextItemView) bindings[5]
            , (com.nordatec.shoot.views.TextItemView) bindings[19]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.UpLoadFileView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Java runs the field initializer (all ones) right after super returns. This call then
        // replaces that value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * The flag is set inside the lock but requestRebind is called after leaving it, so the lock is
     * never held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because invalidateAll leaves
     * mDirtyFlags at 0x1 and only executeBindings sets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 observed fields no listener is registered, and returning false means no field change
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty mark. There are no expressions to evaluate, so the views keep whatever
     * state they were inflated with or later given by other code.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
