/*
 * Binds the create-task layout: mapBindings fills a 28-slot array with the root LinearLayout at
 * index 0 and 27 id-tagged views at the slots given by sViewsWithIds, and the constructor hands
 * those views to the parent binding. There are no variables or observed fields, so the only state
 * is mDirtyFlags, guarded by the lock on this. invalidateAll sets it and schedules a pass, and
 * executeBindings clears it.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;

public class ActivityCreateTaskV2BindingImpl extends ActivityCreateTaskV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to array slots; slot 0 is reserved for the root, so the 27 entries
     * use slots 1 to 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.eiv_task_title, 2);
        sViewsWithIds.put(R.id.riv_task_desc, 3);
        sViewsWithIds.put(R.id.tiv_task_people, 4);
        sViewsWithIds.put(R.id.sciv_completion_way, 5);
        sViewsWithIds.put(R.id.tiv_task_type, 6);
        sViewsWithIds.put(R.id.tiv_start_and_end_date, 7);
        sViewsWithIds.put(R.id.tiv_task_frequency, 8);
        sViewsWithIds.put(R.id.rcv_task_data_week, 9);
        sViewsWithIds.put(R.id.tiv_designated_date, 10);
        sViewsWithIds.put(R.id.sciv_remind, 11);
        sViewsWithIds.put(R.id.tiv_remind_date, 12);
        sViewsWithIds.put(R.id.tiv_remind_time, 13);
        sViewsWithIds.put(R.id.sciv_accept_feedback, 14);
        sViewsWithIds.put(R.id.tiv_finish_status, 15);
        sViewsWithIds.put(R.id.tiv_related_work, 16);
        sViewsWithIds.put(R.id.recycler_works, 17);
        sViewsWithIds.put(R.id.photo_video_view, 18);
        sViewsWithIds.put(R.id.ll_participant, 19);
        sViewsWithIds.put(R.id.recycler_participant, 20);
        sViewsWithIds.put(R.id.tiv_task_record, 21);
        sViewsWithIds.put(R.id.recycler_task_record, 22);
        sViewsWithIds.put(R.id.tiv_comment, 23);
        sViewsWithIds.put(R.id.recycler_comment, 24);
        sViewsWithIds.put(R.id.ll_comment, 25);
        sViewsWithIds.put(R.id.fl_button, 26);
        sViewsWithIds.put(R.id.btn_sure, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateTaskV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the largest slot, 27, so the root and every mapped view fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTaskV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the parent constructor's
        // order, not slot order: the first is slot 27, which sViewsWithIds gives to R.id.btn_sure.
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (com.nordatec.shoot.views.EditItemView) bindings[2]
            , (android.widget.FrameLayout) bindings[26]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (com.nordatec.shoot.views.PhotoVideoView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[3]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[14]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[5]
            , (com.nordatec.shoot.views.SingleChoiceItemView) bindings[11]
            , (com.nordatec.shoot.views.TextItemView) bindings[23]
            , (com.nordatec.shoot.views.TextItemView) bindings[10]
            , (com.nordatec.shoot.views.TextItemView) bindings[15]
            , (com.nordatec.shoot.views.TextItemView) bindings[16]
            , (com.nordatec.shoot.views.TextItemView) bindings[12]
            , (com.nordatec.shoot.views.TextItemView) bindings[13]
            , (com.nordatec.shoot.views.TextItemView) bindings[7]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[4]
            , (com.nordatec.shoot.views.TextItemView) bindings[21]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag now that mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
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
