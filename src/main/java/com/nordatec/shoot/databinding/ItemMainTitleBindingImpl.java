/*
 * Binds a HomePageEntity to the tvTitle text view and keeps the text in step with the entity.
 * setEntity, or setVariable with the entity id, stores the entity, registers it as observed field
 * 0, sets dirty bit 0x1 and requests a rebind. A property change on the entity reaches
 * onFieldChange, which sets the same bit. executeBindings then writes entity.getName() into
 * tvTitle whenever bit 0x1 or the full-invalidate bit 0x2 is set.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMainTitleBindingImpl extends ItemMainTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_function has an id entry; slot 1, passed as tvTitle, is found through its view
        // tag, which the constructor clears afterwards, so the array still needs 3 slots.
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_function, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMainTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the entity at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; executeBindings tests 0x3, so this bit alone is
            // enough to redraw the title.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false; a value that is not a HomePageEntity fails the cast.
        if (com.nordatec.shoot.BR.entity == variableId) {
            setEntity((com.nordatec.shoot.adapter.entity.HomePageEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.nordatec.shoot.adapter.entity.HomePageEntity Entity) {
        // updateRegistration moves the observer from the old entity to the new one, so
        // notifications from a replaced entity no longer reach onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.nordatec.shoot.BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.nordatec.shoot.adapter.entity.HomePageEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.nordatec.shoot.adapter.entity.HomePageEntity Entity, int fieldId) {
        // 任何属性变化都重新绑定这一变量显示的全部视图
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the library the binding is dirty, so it schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordatec.shoot.adapter.entity.HomePageEntity entity = mEntity;
        java.lang.String entityName = null;

        // For example, after setEntity only 0x1 is set, 0x1 & 0x3 is 1 and the title updates; if
        // the entity is null, entityName stays null and the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                // read entity.getName()
                entityName = entity.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
