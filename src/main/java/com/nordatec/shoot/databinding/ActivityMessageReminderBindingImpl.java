/*
 * Builds the message reminder binding from an inflated tree. mapBindings fills an 8-slot array,
 * with the root in slot 0 and seven id views in slots 1 to 7. Unlike a separate root field, the
 * root LinearLayout from slot 0 is handed to the superclass with the other views, so the tag is
 * cleared through the inherited activityMessageReminder field. A single dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the only binding state.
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
 * Binds R.layout.activity_message_reminder. No variables or expressions are bound.
 */
public class ActivityMessageReminderBindingImpl extends ActivityMessageReminderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Switch views take the odd slots 3, 5 and 7 and their text views the even slots 2, 4 and
        // 6; the constructor passes each group in descending slot order.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.tv_message_reminder_system_message, 2);
        sViewsWithIds.put(R.id.sv_message_reminder_system_message, 3);
        sViewsWithIds.put(R.id.tv_message_reminder_project_message, 4);
        sViewsWithIds.put(R.id.sv_message_reminder_project_message, 5);
        sViewsWithIds.put(R.id.tv_message_reminder_company_message, 6);
        sViewsWithIds.put(R.id.sv_message_reminder_company_message, 7);
    }

    public ActivityMessageReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMessageReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (ch.ielse.view.SwitchView) bindings[7]
            , (ch.ielse.view.SwitchView) bindings[5]
            , (ch.ielse.view.SwitchView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // This clears the root's tag after mapBindings has read the tree. setRootTag then stores
        // this binding on the same view.
        this.activityMessageReminder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This only schedules executeBindings; hasPendingBindings stays true until it runs.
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the superclass was given 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
