/*
 * Wires the personal info screen's eleven id-tagged views into its binding. The static table gives
 * each id a slot, and mapBindings collects the views into a twelve-slot array with the
 * LinearLayout root at slot 0. The constructor casts each slot in the superclass field order. No
 * variables or observables exist, so the rebind cycle only sets and clears a single dirty flag.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivityPersonalInfosBindingImpl extends ActivityPersonalInfosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 11 in layout order; for example, tv_personal_infos_name is 3 and
        // iv_personal_infos_avatar is 4. Keep them unique and below the array size used in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.ll_personal_infos_container, 2);
        sViewsWithIds.put(R.id.tv_personal_infos_name, 3);
        sViewsWithIds.put(R.id.iv_personal_infos_avatar, 4);
        sViewsWithIds.put(R.id.tstv_personal_infos_name, 5);
        sViewsWithIds.put(R.id.tstv_personal_infos_sex, 6);
        sViewsWithIds.put(R.id.tstv_personal_infos_birthday, 7);
        sViewsWithIds.put(R.id.tstv_personal_infos_title, 8);
        sViewsWithIds.put(R.id.tstv_user_agreement, 9);
        sViewsWithIds.put(R.id.tstv_privacy_policy, 10);
        sViewsWithIds.put(R.id.tstv_personal_infos_account_security, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalInfosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the 11 tagged views plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the avatar ImageView in slot 4 is passed first,
        // and slot 11 (account security) is fourth, to match the superclass's alphabetical
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[11]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[7]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[5]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[6]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[8]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[10]
            , (com.nordatec.shoot.views.TwoSideTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Root is slot 0; clearing its tag and then calling setRootTag leaves this binding as the
        // root's recorded binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind is requested only after every field is assigned.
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
        // No variables are declared; the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false for every report.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; the views keep whatever state the layout and calling code
            // give them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
