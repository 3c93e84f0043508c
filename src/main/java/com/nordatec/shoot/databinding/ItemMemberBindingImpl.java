/*
 * Binds a Member to the item_member row. setData stores the object, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later copies the avatar URL, user name and job title into
 * three child views that have no ids. setVariable routes the BR.data id to setData so generic
 * callers can supply the model. The setter and executeBindings share the flag word under
 * synchronized(this), so a set made after the flags are cleared is kept for the next pass.
 */
package com.nordatec.shoot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMemberBindingImpl extends ItemMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids sit in slots 4 to 6; slots 1 to 3 are the data-bound children without
        // ids, and slot 0 is the root.
        sViewsWithIds.put(com.nordatec.shoot.R.id.v_line, 4);
        sViewsWithIds.put(com.nordatec.shoot.R.id.v_refe, 5);
        sViewsWithIds.put(com.nordatec.shoot.R.id.v_bottom, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three data-bound children and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is vBottom, slot 4 is vLine and slot 5 is vRefe.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the avatar image that executeBindings loads.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 and 3 receive the user name and job title.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; it lies inside the 0x3 mask that executeBindings tests,
            // so invalidateAll alone rewrites all three views.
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
        // Only BR.data is handled; any other id returns false. A value that is not a Member fails
        // the cast with ClassCastException.
        if (com.nordatec.shoot.BR.data == variableId) {
            setData((com.nordatec.shoot.bean.model.Member) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.nordatec.shoot.bean.model.Member Data) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // Member.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(com.nordatec.shoot.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes a single reference to the Member so that all three reads come from one object.
        com.nordatec.shoot.bean.model.Member data = mData;
        java.lang.String dataHeadimgUrl = null;
        java.lang.String dataUsername = null;
        java.lang.String dataJobTitleDescription = null;

        // After setData only, the flags are 0x1 and 0x1 & 0x3 is nonzero; after invalidateAll they
        // are 0x2, which also passes. With a null Member all three values stay null and are still
        // written, which blanks the row.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.headimgUrl
                dataHeadimgUrl = data.headimgUrl;
                // read data.username
                dataUsername = data.username;
                // read data.jobTitleDescription
                dataJobTitleDescription = data.jobTitleDescription;
            }
            // The avatar view gets the URL, which is null when no Member is set.
            com.nordatec.shoot.utils.ImageLoad.imageAvatarUrl(this.mboundView1, dataHeadimgUrl);
            // Both text views receive their strings even when those strings are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataJobTitleDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
