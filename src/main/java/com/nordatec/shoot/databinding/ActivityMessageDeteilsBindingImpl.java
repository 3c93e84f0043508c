/*
 * Binding for activity_message_deteils that nests an included item_moment_details binding. The
 * static table tells mapBindings that the view in slot 1 holds the include, with its binding going
 * to slot 2, while slots 3 to 5 hold the listed ids. The nested binding is observed as local field
 * 0: a change there sets bit 0x1, while invalidateAll sets 0x2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to itemDetail, so both bindings stay in step.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public class ActivityMessageDeteilsBindingImpl extends ActivityMessageDeteilsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: root 0, include holder 1, nested binding 2, and the three ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 1 is the parent view holding the include; the nested binding built from
        // R.layout.item_moment_details is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_moment_details"},
            new int[] {2},
            new int[] {R.layout.item_moment_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_menu, 3);
        sViewsWithIds.put(R.id.fl_moment_comment_bottom_input, 4);
        sViewsWithIds.put(R.id.et_moment_comment_input, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityMessageDeteilsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDeteilsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the nested binding at id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (FrameLayout) bindings[4]
            , (ItemMomentDetailsBinding) bindings[2]
            , (MenuBar) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers itemDetail as a contained binding so that its changes are reported to
        // onFieldChange on this binding.
        setContainedBinding(this.itemDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is reserved for changes coming from
                // itemDetail.
                mDirtyFlags = 0x2L;
        }
        // The nested binding must be invalidated too, or its views would not be rebound along with
        // the outer layout.
        itemDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one, even when the outer
        // flags are 0.
        if (itemDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested binding follows the same lifecycle.
        itemDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the nested binding registered by setContainedBinding.
                return onChangeItemDetail((ItemMomentDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the signal that anything in the included binding changed; other
     * field ids return false and cause no rebind.
     */
    private boolean onChangeItemDetail(ItemMomentDetailsBinding ItemDetail, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case com.nordatec.shoot.BR._all: {
                synchronized(this) {
                        // OR keeps 0x2 if it is already set; executeBindings never reads these
                        // bits and simply clears them.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true reports the change as handled, which lets the superclass request
                // a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears the outer flags first, then runs the nested binding's pending work in the same
        // pass.
        executeBindingsOn(itemDetail);
    }
}
