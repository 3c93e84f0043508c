/*
 * Binds a PersonalItem to the personal-item row layout and shows its name in tvName. The
 * constructor maps the row's views into slots, attaches this binding to the root and marks
 * everything dirty. setData, or a property change on the item, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and writes the name.
 * mDirtyFlags is the one piece of state shared between the setter and the binding pass, so every
 * read and write of it is synchronized.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPersonalItemBindingImpl extends ItemPersonalItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root and slot 1 is left out, so mapBindings fills both from the views'
        // binding tags rather than from this id table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.v_line_left, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_function, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_red, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.v_line_right, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPersonalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the tagged view in slot 1, and the four id-mapped views in slots 2
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPersonalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot that setData registers at
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tags frees the View tags for app use; setRootTag then attaches this
        // binding to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes the name even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, replaces the all-ones start value with only bit 0x2; a later
            // setData turns the flags into 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setData or item change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id leaves the state untouched and returns false.
        if (com.nordatec.shoot.BR.data == variableId) {
            setData((com.nordatec.shoot.adapter.entity.PersonalItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.nordatec.shoot.adapter.entity.PersonalItem Data) {
        // Registering before storing the field moves the property listener from the old item to
        // the new one; a null Data only drops the old listener.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its data variable changed, then schedules the
        // rebind instead of binding at once.
        notifyPropertyChanged(com.nordatec.shoot.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.nordatec.shoot.adapter.entity.PersonalItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.nordatec.shoot.adapter.entity.PersonalItem Data, int fieldId) {
        // 任何属性变化都重新绑定这一变量显示的全部视图
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the caller that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a flag set during the pass is not lost; it
        // stays for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordatec.shoot.adapter.entity.PersonalItem data = mData;
        java.lang.String dataName = null;

        // 0x3 covers the data bit and the invalidate-all bit, so either one rewrites the text: 0x1
        // after setData alone, 0x2 after invalidateAll, 0x3 after both.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves dataName null, and that null is still passed on, which replaces
            // the previous name.
            if (data != null) {
                // read data.getName()
                dataName = data.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
