/*
 * Connects the activity_file_view layout to ActivityFileViewBinding, wraps its three ViewStubs in
 * ViewStubProxy objects, and keeps those proxies' bindings in step with this one. mapBindings
 * fills six slots: slot 0 is the root LinearLayout, slots 1 and 5 are plain views, and slots 2 to
 * 4 are the stubs. Each stub is wrapped in a proxy that is linked back to this binding.
 * executeBindings has no expressions of its own, but runs the pending bindings of each stub that
 * has been inflated into a data binding layout.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

/**
 * Binds R.layout.activity_file_view. The ViewStubs are wrapped in ViewStubProxy and inflated by
 * the activity. No variables or expressions are bound.
 */
public class ActivityFileViewBindingImpl extends ActivityFileViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 1 to 5 must match the casts and wrappers in the private constructor;
        // slot 0 is the root, so 6 slots are requested.
        sViewsWithIds.put(R.id.layout_menu, 1);
        sViewsWithIds.put(R.id.vs_pdf_placeholder, 2);
        sViewsWithIds.put(R.id.vs_doc_placeholder, 3);
        sViewsWithIds.put(R.id.vs_large_img_placeholder, 4);
        sViewsWithIds.put(R.id.tv_file_view_unknown, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A new proxy is created around each stub at construction. The argument order follows the
        // superclass parameters: the proxy for slot 3, the document stub, comes before those for
        // slots 4 and 2.
        super(bindingComponent, root, 0
            , (com.nordatec.shoot.views.MenuBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking each proxy to this binding lets a stub inflated later get its binding made with
        // this binding's component. These links are made after super, because the proxies only
        // exist as fields once the superclass constructor has stored them.
        this.vsPdfPlaceholder.setContainingBinding(this);
        this.vsDocPlaceholder.setContainingBinding(this);
        this.vsLargeImgPlaceholder.setContainingBinding(this);
        // setRootTag records this binding on the root for later bind calls. invalidateAll then
        // schedules the first executeBindings once the proxies are linked.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 replaces the starting value with all bits set; either value leaves a rebind
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This checks only this object's own flag; the pending bindings of inflated stubs are
            // not checked here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // Every id is accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the child bindings run, so an
            // invalidateAll made during them is kept as pending.
            mDirtyFlags = 0;
        }
        // Before its stub is inflated, or if the stub's layout is not a data binding layout,
        // getBinding returns null and the stub is skipped. Otherwise executeBindingsOn runs that
        // child's pending bindings now.
        if (vsPdfPlaceholder.getBinding() != null) {
            executeBindingsOn(vsPdfPlaceholder.getBinding());
        }
        if (vsDocPlaceholder.getBinding() != null) {
            executeBindingsOn(vsDocPlaceholder.getBinding());
        }
        if (vsLargeImgPlaceholder.getBinding() != null) {
            executeBindingsOn(vsLargeImgPlaceholder.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
