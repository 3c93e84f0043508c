/*
 * Binds one home page entry: the entity supplies an image resource and a name, and its message
 * count drives the text and visibility of a badge TextView. setEntity registers the entity for
 * property notifications and marks it dirty. Property changes reach onFieldChange, which sets the
 * dirty bits. executeBindings reads those bits under the lock and writes only the views whose
 * inputs changed. The flag mapping at the end lists each bit.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordatec.shoot.utils.ImageLoad;

public class ItemMainFunctionBindingImpl extends ItemMainFunctionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, views are found through their binding tags; the constructor casts show
        // slot 0 as the root, 1 as ivImg, 2 as tvRed and 3 as tvName.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the entity.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing tags removes the markers read during mapping.
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x4, which both the 0x7 and 0x5 masks in
                // executeBindings include, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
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
        // 6: id of the "entity" variable
        if (com.nordatec.shoot.BR.entity == variableId) {
            // A value that is not a HomePageEntity fails this cast.
            setEntity((com.nordatec.shoot.adapter.entity.HomePageEntity) variable);
        }
        else {
            // Any other id is rejected and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.nordatec.shoot.adapter.entity.HomePageEntity Entity) {
        // Registers the entity at local field 0, so its property notifications arrive in
        // onFieldChange with that index.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 marks the entity itself as replaced, which drives the name, image and badge
            // paths.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.nordatec.shoot.BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the entity registered in setEntity.
                return onChangeEntity((com.nordatec.shoot.adapter.entity.HomePageEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.nordatec.shoot.adapter.entity.HomePageEntity Entity, int fieldId) {
        // 0: any property changed
        if (fieldId == com.nordatec.shoot.BR._all) {
            synchronized(this) {
                    // A change to all properties counts like a new entity, so every view is
                    // rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 12: messageCount changed
        else if (fieldId == com.nordatec.shoot.BR.messageCount) {
            synchronized(this) {
                    // 0x2 falls only under the 0x7 mask, so the badge text and visibility refresh
                    // while the name and image stay as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A notification for any other single property, such as name or imgResId, returns false
        // and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int entityGone = 0;
        java.lang.String entityName = null;
        int entityVisible = 0;
        java.lang.String entityMessageCountString = null;
        int entityImgResId = 0;
        com.nordatec.shoot.adapter.entity.HomePageEntity entity = mEntity;
        int entityMessageCount = 0;
        boolean entityMessageCountInt0 = false;
        int tvRedVisibility = 0;

        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 covers the entity bit and invalidate-all; a change to messageCount alone
                // (0x2) skips these reads.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (entity != null) {
                        // read entity.name
                        entityName = entity.getName();
                        // read entity.imgResId
                        entityImgResId = entity.getImgResId();
                    }
                }

                if (entity != null) {
                    // read entity.messageCount
                    entityMessageCount = entity.getMessageCount();
                }
                // read entity.messageCount == 0

                entityMessageCountInt0 = (entityMessageCount) == (0);
                // Concatenation gives the decimal text, e.g. 3 becomes "3".
                entityMessageCountString = "" + entityMessageCount;
                // pick which visibility value to read below
                if (entityMessageCountInt0) {
                    // These bits go only into the local copy to choose which visibility source is
                    // read; they never reach mDirtyFlags.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (entity != null) {
                    // read entity.gone
                    entityGone = entity.getGone();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (entity != null) {
                    // read entity.visible
                    entityVisible = entity.getVisible();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: messageCount 0 gives text "0" and the visibility from entity.getGone();
                // messageCount 5 gives "5" and entity.getVisible(). With a null entity every read
                // is skipped, so the text is "0" and the visibility stays 0.
                tvRedVisibility = entityMessageCountInt0 ? entityGone : entityVisible;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The resource id is 0 and the name is null when the entity is null.
                ImageLoad.imageResource(this.ivImg, entityImgResId);
                TextViewBindingAdapter.setText(this.tvName, entityName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.tvRed, entityMessageCountString);
                this.tvRed.setVisibility(tvRedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): entity.messageCount
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): entity.messageCount == 0 is false
        flag 4 (0x10L): entity.messageCount == 0 is true
        flag mapping end*/
}
