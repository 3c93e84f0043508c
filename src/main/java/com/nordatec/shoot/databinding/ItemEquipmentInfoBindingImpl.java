/*
 * Shows an EquipmentInfoBean in the rows of item_equipment_info and keeps them in step with the
 * bean. setData registers the bean in observed slot 0, so its property notifications arrive
 * through onFieldChange and onChangeData, which set one dirty bit per property. executeBindings
 * takes and clears the bits under the lock, reads only the values whose bit or the whole-bean bit
 * is set, and pushes them into the matching views. The bits are: 0x1 for the whole bean, 0x2
 * batchName, 0x4 equipmentName, 0x8 equipmentModel, 0x10 date, 0x20 countUnit, and 0x40 for a full
 * refresh.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.EquipmentInfoBean;

public class ItemEquipmentInfoBindingImpl extends ItemEquipmentInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the four views without data expressions get id entries, at slots 9 to 12. The bound
        // views fill slots 1 to 8, and the root sits at slot 0.
        sViewsWithIds.put(R.id.fl_container, 9);
        sViewsWithIds.put(R.id.iv_delete, 10);
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.ll_container, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemEquipmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemEquipmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.nordatec.shoot.views.EditItemView) bindings[7]
            , (com.nordatec.shoot.views.EditItemView) bindings[4]
            , (com.nordatec.shoot.views.EditItemView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.nordatec.shoot.views.TextItemView) bindings[8]
            , (com.nordatec.shoot.views.TextItemView) bindings[6]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the views that carry data expressions and on the root once
        // mapping is done.
        this.eivCount.setTag(null);
        this.eivDeviceId.setTag(null);
        this.eivManufacturer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tivCountUnit.setTag(null);
        this.tivDate.setTag(null);
        this.tivEquipmentModel.setTag(null);
        this.tivEquipmentName.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is a bit that no property uses. Every refresh mask below includes it, so
                // this forces all views to be rewritten.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (com.nordatec.shoot.BR.data == variableId) {
            setData((EquipmentInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EquipmentInfoBean Data) {
        // Swaps the observed object in slot 0 before storing it, so later notifications come from
        // the new bean rather than the old one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every refresh mask, so a new bean, including null, rewrites all
            // eight bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.nordatec.shoot.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((EquipmentInfoBean) object, fieldId);
        }
        return false;
    }

    // Maps a changed property id of the bean to the dirty flag of the views it feeds
    private boolean onChangeData(EquipmentInfoBean Data, int fieldId) {
        // BR._all means any property may have changed, so it maps to the whole-bean bit. An id
        // with no branch here returns false and sets no bit.
        if (fieldId == com.nordatec.shoot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.nordatec.shoot.BR.batchName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.nordatec.shoot.BR.equipmentName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.nordatec.shoot.BR.equipmentModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.nordatec.shoot.BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.nordatec.shoot.BR.countUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change signalled during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDeviceId = null;
        java.lang.String dataCountUnit = null;
        java.lang.String dataDate = null;
        java.lang.String dataManufacturer = null;
        java.lang.String dataEquipmentModel = null;
        java.lang.String dataEquipmentName = null;
        java.lang.String dataCount = null;
        java.lang.String dataBatchName = null;
        com.nordatec.shoot.bean.EquipmentInfoBean data = mData;

        // 0x7f covers all seven bits; when none is set, there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    // read data != null ? data.date : null
                    dataDate = ((data) != null) ? data.getDate() : null;
            }
            // Manufacturer, deviceId and count have no bit of their own. They are reread only for
            // a new bean, BR._all or a full refresh, and with a null bean they stay null.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (data != null) {
                        // read data.manufacturer
                        dataManufacturer = data.getManufacturer();
                        // read data.deviceId
                        dataDeviceId = data.getDeviceId();
                        // read data.count
                        dataCount = data.getCount();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    // read data != null ? data.equipmentModel : null
                    dataEquipmentModel = ((data) != null) ? data.getEquipmentModel() : null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    // read data != null ? data.countUnit : null
                    dataCountUnit = ((data) != null) ? data.getCountUnit() : null;
            }
            // Mask 0x43 is 0x40 | 0x2 | 0x1. For example, a batchName notification sets 0x2, so
            // only this read and the tvName update below run, and the other rows keep their text.
            if ((dirtyFlags & 0x43L) != 0) {
                    // read data != null ? data.batchName : null
                    dataBatchName = ((data) != null) ? data.getBatchName() : null;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    // read data != null ? data.equipmentName : null
                    dataEquipmentName = ((data) != null) ? data.getEquipmentName() : null;
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Each view write uses the same mask as its read above, so a value left null because
            // its bit was clear is never written.
            this.eivCount.setContentText(dataCount);
            this.eivDeviceId.setContentText(dataDeviceId);
            this.eivManufacturer.setContentText(dataManufacturer);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tivCountUnit.setContentText(dataCountUnit);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.tivDate.setContentText(dataDate);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.tivEquipmentModel.setContentText(dataEquipmentModel);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.tivEquipmentName.setContentText(dataEquipmentName);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataBatchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
