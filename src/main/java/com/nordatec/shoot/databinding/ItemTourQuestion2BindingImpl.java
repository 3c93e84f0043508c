/*
 * Finds the eleven views of the item_tour_question2 layout once and keeps a single dirty flag; it
 * binds no value into any of them. The static table gives each registered id an array slot, and
 * mapBindings fills the array. The private constructor casts each slot to its field's type and
 * passes the ten views to the base class. It then records the binding on the root and calls
 * invalidateAll, whose requested pass ends in executeBindings clearing the flag.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTourQuestion2BindingImpl extends ItemTourQuestion2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 follow the order of these puts, and slot 0 is the root LinearLayout. The
        // casts in the private constructor must use the same numbers.
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_question_desc, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_delete, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.et_question, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.v_photo_top_line, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_photo_label, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.recycler_photo, 6);
        sViewsWithIds.put(com.nordatec.shoot.R.id.v_photo, 7);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tiv_pusher, 8);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tiv_time, 9);
        sViewsWithIds.put(com.nordatec.shoot.R.id.riv_rectify_request, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTourQuestion2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is the root plus the ten registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTourQuestion2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.nordatec.shoot.views.RemarkItemView) bindings[10]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag. hasPendingBindings reports true until executeBindings zeroes
            // it.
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
        // Ignores both the id and the value and returns true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is watched; the local field count passed up is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock that invalidateAll also takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
