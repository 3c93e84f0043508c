/*
 * Copies the fields of a MaterialInfoBean into the material info item's views. setData stores the
 * bean, registers it in observed slot 0 and raises flag 0x1; property changes on the bean come
 * back through onFieldChange and onChangeData and raise the same flag, while invalidateAll raises
 * 0x2. Each raised flag leads through requestRebind to executeBindings, which takes and clears the
 * flags under the lock and, when either bit is set, reads all nine getters and writes every bound
 * view together. mDirtyFlags is the state these paths share.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMaterialInfoBindingImpl extends ItemMaterialInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only views with no data expression, in slots 10 to 13; the nine views that show
        // bean values take slots 1 to 9 and mapBindings finds them by their binding tags.
        sViewsWithIds.put(com.nordatec.shoot.R.id.fl_container, 10);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_delete, 11);
        sViewsWithIds.put(com.nordatec.shoot.R.id.iv_icon, 12);
        sViewsWithIds.put(com.nordatec.shoot.R.id.ll_container, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMaterialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers the root in slot 0 and slots 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMaterialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count that setData's updateRegistration(0, ...) relies on.
        // The casts reorder slots into the parent's order: eivCount is slot 6,
        // eivVarietySpecifications slot 4, tvName slot 1.
        super(bindingComponent, root, 1
            , (com.nordatec.shoot.views.EditItemView) bindings[6]
            , (com.nordatec.shoot.views.EditItemView) bindings[8]
            , (com.nordatec.shoot.views.EditItemView) bindings[5]
            , (com.nordatec.shoot.views.EditItemView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.nordatec.shoot.views.TextItemView) bindings[3]
            , (com.nordatec.shoot.views.TextItemView) bindings[9]
            , (com.nordatec.shoot.views.TextItemView) bindings[2]
            , (com.nordatec.shoot.views.TextItemView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate each data-bound view.
        this.tvName.setTag(null);
        this.tivName.setTag(null);
        this.tivBrand.setTag(null);
        this.eivVarietySpecifications.setTag(null);
        this.eivSerialNumber.setTag(null);
        this.eivCount.setTag(null);
        this.tivUnit.setTag(null);
        this.eivManufacturer.setTag(null);
        this.tivDate.setTag(null);
        setRootTag(root);
        // Makes the first pass run in full even if setData is never called, so every bound view
        // receives null until a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the rebind-everything bit, distinct from the data bit 0x1; both pass
            // executeBindings' 0x3 test.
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
        // Only BR.data is recognised; any other id returns false so the caller knows the variable
        // is not part of this binding. A value that is not a MaterialInfoBean fails the cast with
        // ClassCastException.
        if (com.nordatec.shoot.BR.data == variableId) {
            setData((com.nordatec.shoot.bean.MaterialInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.nordatec.shoot.bean.MaterialInfoBean Data) {
        // Registers the new bean in slot 0 and drops the listener from the bean held before, so
        // only the current bean's changes reach onFieldChange; passing null just unregisters.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // ORs in the data bit instead of assigning, so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(com.nordatec.shoot.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot setData registers; no other slot exists because the count
        // passed up is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.nordatec.shoot.bean.MaterialInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed, so it schedules executeBindings;
     * fieldId is not inspected.
     */
    private boolean onChangeData(com.nordatec.shoot.bean.MaterialInfoBean Data, int fieldId) {
        // 任何属性变化都重新绑定这一变量显示的全部视图
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setData during this pass raises a flag
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one bean even if setData runs meanwhile.
        com.nordatec.shoot.bean.MaterialInfoBean data = mData;
        java.lang.String dataBatchName = null;
        java.lang.String dataMaterialName = null;
        java.lang.String dataMaterialBrand = null;
        java.lang.String dataVarietySpecifications = null;
        java.lang.String dataSerialNumber = null;
        java.lang.String dataCount = null;
        java.lang.String dataUnit = null;
        java.lang.String dataManufacturer = null;
        java.lang.String dataDate = null;

        // Worked cases: after setData dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero; after
        // invalidateAll it is 0x2, also nonzero; at 0 nothing is written. There are no
        // per-property bits, so one changed getter rewrites all nine views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all nine locals stay null and the views are still written with
            // those nulls.
            if (data != null) {
                // read data.getBatchName()
                dataBatchName = data.getBatchName();
                // read data.getMaterialName()
                dataMaterialName = data.getMaterialName();
                // read data.getMaterialBrand()
                dataMaterialBrand = data.getMaterialBrand();
                // read data.getVarietySpecifications()
                dataVarietySpecifications = data.getVarietySpecifications();
                // read data.getSerialNumber()
                dataSerialNumber = data.getSerialNumber();
                // read data.getCount()
                dataCount = data.getCount();
                // read data.getUnit()
                dataUnit = data.getUnit();
                // read data.getManufacturer()
                dataManufacturer = data.getManufacturer();
                // read data.getDate()
                dataDate = data.getDate();
            }
            // tvName shows the batch name, while tivName on the next line shows the material name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataBatchName);
            this.tivName.setContentText(dataMaterialName);
            this.tivBrand.setContentText(dataMaterialBrand);
            this.eivVarietySpecifications.setContentText(dataVarietySpecifications);
            this.eivSerialNumber.setContentText(dataSerialNumber);
            this.eivCount.setContentText(dataCount);
            this.tivUnit.setContentText(dataUnit);
            this.eivManufacturer.setContentText(dataManufacturer);
            this.tivDate.setContentText(dataDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
