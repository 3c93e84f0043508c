/*
 * Fills the fields of FragmentProject2Binding by mapping an inflated fragment_project2 tree into
 * an array of views indexed by slot. The static block pairs each view id with a slot from 1 to 34.
 * The public constructor has mapBindings walk the tree and place each found view in its slot, with
 * the root at 0. The private constructor then casts each slot to its field type and passes it up.
 * With no variables or observed fields, the dirty flag is the only state: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package com.nordatec.shoot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;

public class FragmentProject2BindingImpl extends FragmentProject2Binding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot in the bindings array. Each slot must be unique, because two ids
     * sharing a slot would leave only one of their views in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bar, 1);
        sViewsWithIds.put(R.id.ll_top_bar, 2);
        sViewsWithIds.put(R.id.tv_construction_name, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.sv_container, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.space_1, 10);
        sViewsWithIds.put(R.id.iv_tour, 11);
        sViewsWithIds.put(R.id.space_2, 12);
        sViewsWithIds.put(R.id.iv_side, 13);
        sViewsWithIds.put(R.id.space_3, 14);
        sViewsWithIds.put(R.id.iv_materials, 15);
        sViewsWithIds.put(R.id.space_4, 16);
        sViewsWithIds.put(R.id.iv_witness_test, 17);
        sViewsWithIds.put(R.id.iv_equipment_management, 18);
        sViewsWithIds.put(R.id.iv_concealed_engineering_acceptance, 19);
        sViewsWithIds.put(R.id.iv_billing, 20);
        sViewsWithIds.put(R.id.iv_supervisor_diary, 21);
        sViewsWithIds.put(R.id.iv_task, 22);
        sViewsWithIds.put(R.id.tv_red, 23);
        sViewsWithIds.put(R.id.iv_daily_weekly, 24);
        sViewsWithIds.put(R.id.ll_attendance_punch_card, 25);
        sViewsWithIds.put(R.id.ll_approve, 26);
        sViewsWithIds.put(R.id.ll_statistics, 27);
        sViewsWithIds.put(R.id.ll_dynamic, 28);
        sViewsWithIds.put(R.id.tv_third_party_usage, 29);
        sViewsWithIds.put(R.id.rv_exter, 30);
        sViewsWithIds.put(R.id.l_empty, 31);
        sViewsWithIds.put(R.id.webView, 32);
        sViewsWithIds.put(R.id.ll_discover, 33);
        sViewsWithIds.put(R.id.ll_chat, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The work is split across two constructors because Java allows no statements before this().
     * The array from mapBindings has to be built in the argument list and handed to the private
     * constructor.
     */
    public FragmentProject2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: slots 1 to 34 from sViewsWithIds plus slot 0 for the root. It must
        // be larger than the highest slot, or filling the array runs past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Indexes must agree with sViewsWithIds and with the parent's parameter order. For example,
     * bindings[7] is card_view and goes first as cardView, while bindings[32] is webView and goes
     * last. A wrong index puts the wrong view in a field or throws ClassCastException.
     */
    private FragmentProject2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (com.nordatec.shoot.views.EmptyTipView) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.legacy.widget.Space) bindings[10]
            , (androidx.legacy.widget.Space) bindings[12]
            , (androidx.legacy.widget.Space) bindings[14]
            , (androidx.legacy.widget.Space) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[32]
            );
        // Slot 0 is the root the public constructor received, so the layout's top view must be a
        // RelativeLayout or this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root, so
        // DataBindingUtil.getBinding can return it for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it schedules only runs once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class holds the lock on this, so a value written on
        // one thread is seen by another.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
