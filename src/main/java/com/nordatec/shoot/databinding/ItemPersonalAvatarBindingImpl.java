/*
 * Binds one PersonalItem to the avatar row. setData registers the item as observed local field 0,
 * stores it and sets a dirty bit. Property changes arrive through onFieldChange and onChangeData,
 * which set finer bits, and executeBindings reads the bits to decide which getters to call and
 * which views to update. Bits 0x1 (whole item), 0x2 (avatar), 0x4 (name) and 0x8 (full
 * invalidation) make up mDirtyFlags, which is guarded by the instance lock.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.entity.PersonalItem;

public class ItemPersonalAvatarBindingImpl extends ItemPersonalAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_detail is found by id. The avatar and name views carry binding expressions, so
        // mapBindings locates them by layout tag into slots 1 and 2.
        sViewsWithIds.put(R.id.iv_detail, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPersonalAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, avatar 1, name 2, detail 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonalAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for the PersonalItem at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the layout tags that mapBindings used on the root and the two bound views.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that every mask in executeBindings includes, so the first pass
                // refreshes both views.
                mDirtyFlags = 0x8L;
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
        if (com.nordatec.shoot.BR.data == variableId) {
            // The cast throws ClassCastException if the value is not a PersonalItem.
            setData((PersonalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PersonalItem Data) {
        // Moves the change listener at local field 0 from the old item to the new one, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Marks the whole item dirty, so both avatar and name are read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.nordatec.shoot.BR.data);
        // Schedules executeBindings instead of running it now, so several calls before a frame
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field; returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((PersonalItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PersonalItem Data, int fieldId) {
        // BR._all means every property may have changed, so it maps to the whole-item bit 0x1.
        if (fieldId == com.nordatec.shoot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.nordatec.shoot.BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.nordatec.shoot.BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Properties not shown in the layout return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a change made during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataName = null;
        com.nordatec.shoot.adapter.entity.PersonalItem data = mData;

        // 0xb is 0x8, 0x2 and 0x1, and 0xd is 0x8, 0x4 and 0x1. For example, an avatar change sets
        // 0x2: 0x2 & 0xb is nonzero, so only the avatar is read, and 0x2 & 0xd is 0, so the name
        // is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xbL) != 0 && data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                }
                if ((dirtyFlags & 0xdL) != 0 && data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // When data is null, the avatar view still receives this call, with a null string.
            com.nordatec.shoot.utils.ImageLoad.imageAvatarUrl(this.ivAvatar, dataAvatar);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for a whole-item or name change; a null item passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.avatar
        flag 2 (0x4L): data.name
        flag 3 (0x8L): null
    flag mapping end*/
}
