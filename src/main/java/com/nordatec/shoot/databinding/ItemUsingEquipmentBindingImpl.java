/*
 * Builds the concrete binding for item_using_equipment. It collects the FrameLayout root and eight
 * id-tagged views into one array and passes them to ItemUsingEquipmentBinding. The static table
 * fixes which slot each id fills, and the constructor reorders those slots into the superclass's
 * parameter order. The layout binds no variables, so the dirty-flag methods only record whether
 * the rebind requested at construction has run.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUsingEquipmentBindingImpl extends ItemUsingEquipmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordatec.shoot.R.id.tv_name, 1);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_delete, 2);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_icon, 3);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_container, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.eiv_name, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.eiv_maintenance_situation, 6);
        sViewsWithIds.put(com.nordatec.shoot.R.id.eiv_security_check, 7);
        // Slots 1 to 8 follow the order in which the ids are registered here; slot 0 holds the
        // root.
        sViewsWithIds.put(com.nordatec.shoot.R.id.eiv_install_uninstall_situation, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemUsingEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUsingEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. For example,
        // eivInstallUninstallSituation, the first parameter, takes bindings[8], the slot
        // registered for eiv_install_uninstall_situation. tvName, the last parameter, takes
        // bindings[1]. A type mismatch with the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.EditItemView) bindings[8]
            , (com.nordatec.shoot.views.EditItemView) bindings[6]
            , (com.nordatec.shoot.views.EditItemView) bindings[5]
            , (com.nordatec.shoot.views.EditItemView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind on
        // the root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises flag 0x1 and schedules executeBindings, so hasPendingBindings is true right after
        // construction.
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
        // Returns true for every id without storing the value, because the layout declares no
        // variable to keep.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap runs under the lock shared with invalidateAll and hasPendingBindings, so no
            // flag set concurrently is lost between the read and the clear.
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
