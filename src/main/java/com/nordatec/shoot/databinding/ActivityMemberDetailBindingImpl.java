/*
 * Binding for the member detail screen. The static table maps ten view ids to slots 1 to 10 of an
 * 11-slot array, which mapBindings fills by walking the inflated tree. The private constructor
 * then casts each slot to the type the superclass expects. No variables or observable fields are
 * bound, so mDirtyFlags only records whether a rebind was requested, and executeBindings just
 * clears it.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public class ActivityMemberDetailBindingImpl extends ActivityMemberDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its index in the bindings array, and these indices must
        // match the casts in the private constructor; for example, layout_menu at 1 is cast to
        // MenuBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.iv_member_detail_avatar, 2);
        sViewsWithIds.put(R.id.tv_member_detail_name, 3);
        sViewsWithIds.put(R.id.tv_member_detail_identity, 4);
        sViewsWithIds.put(R.id.tstv_member_detail_member_phone, 5);
        sViewsWithIds.put(R.id.tstv_member_detail_birthday, 6);
        sViewsWithIds.put(R.id.tstv_member_detail_member_title, 7);
        sViewsWithIds.put(R.id.tstv_member_detail_member_area, 8);
        sViewsWithIds.put(R.id.tv_btn_member_detail_accept_application, 9);
        sViewsWithIds.put(R.id.tv_btn_member_detail_deny_application, 10);
    }
    /**
     * It starts with every bit set, so hasPendingBindings reports true before any binding pass has
     * run; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMemberDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is slot 0 for the root LinearLayout plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMemberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, because nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MenuBar) bindings[1]
            , (TwoSideTextView) bindings[6]
            , (TwoSideTextView) bindings[8]
            , (TwoSideTextView) bindings[5]
            , (TwoSideTextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the first executeBindings pass runs.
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
            // Returns true for every id without storing anything, since no variable ever affects
            // the views.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; there are no expressions to evaluate, so the views are left as
        // inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
