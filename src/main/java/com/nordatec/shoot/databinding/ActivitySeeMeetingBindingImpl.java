/*
 * Concrete binding for the meeting-view screen. It maps eighteen view ids to slots, reads them
 * back from the inflated root and passes them to the parent class in that class's name order. The
 * layout has no variables or observed fields, so the dirty flag is the only state. The constructor
 * raises that flag and requests a rebind, and executeBindings simply lowers it.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class ActivitySeeMeetingBindingImpl extends ActivitySeeMeetingBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout. The ids take slots 1 to 18 in the order they are
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tv_person_name, 2);
        sViewsWithIds.put(R.id.tv_meeting_name, 3);
        sViewsWithIds.put(R.id.tv_meeting_content, 4);
        sViewsWithIds.put(R.id.ll_dai_attend, 5);
        sViewsWithIds.put(R.id.tv_yes_attend_select, 6);
        sViewsWithIds.put(R.id.tv_no_attend_select, 7);
        sViewsWithIds.put(R.id.tv_yes_attend, 8);
        sViewsWithIds.put(R.id.tv_no_attend, 9);
        sViewsWithIds.put(R.id.tv_dai_person_math, 10);
        sViewsWithIds.put(R.id.ll_dai_person_math, 11);
        sViewsWithIds.put(R.id.tv_line_1, 12);
        // The id has a double underscore. Its view in slot 13 becomes the tvYesPersonMath field.
        sViewsWithIds.put(R.id.tv__yes_person_math, 13);
        sViewsWithIds.put(R.id.ll_yes_person_math, 14);
        sViewsWithIds.put(R.id.tv_line_2, 15);
        sViewsWithIds.put(R.id.ll_no_person_math, 16);
        sViewsWithIds.put(R.id.tv_no_person_math, 17);
        sViewsWithIds.put(R.id.tv_line_3, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Nonzero from the start, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySeeMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySeeMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each view's real type. For example, slot 7 is cast to Button and
        // becomes tvNoAttendSelect, and slot 6 becomes tvYesAttendSelect.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings used, then setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the scheduled rebind only sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, because no variable has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock to match the synchronized writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag. No views are updated because no expressions exist.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
