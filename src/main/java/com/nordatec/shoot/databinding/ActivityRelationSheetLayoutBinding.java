/*
 * Holds final references to the 24 id-bearing views of R.layout.activity_relation_sheet_layout and
 * offers static factories for the binding. The views include a RadioGroup with three RadioButton
 * fields, a RecyclerView, a SelectImageLayout and a MenuBar. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. inflate builds the views from
 * the layout id through inflateInternal, while bind maps a tree that already exists. The protected
 * constructor sets every field once.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_relation_sheet_layout that carry an id, each set once in the constructor.
 */
public abstract class ActivityRelationSheetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etCopyToPart;
    @NonNull
    public final EditText etReason;
    @NonNull
    public final EditText etRelationNum;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final LinearLayout llCreateTime;
    @NonNull
    public final LinearLayout llCreator;
    @NonNull
    public final LinearLayout llEndTime;
    @NonNull
    public final LinearLayout llImageLayout;
    @NonNull
    public final LinearLayout llTipTime;
    /**
     * The three radio fields are declared One, Three, Two, the alphabetical order that the
     * constructor parameters also follow.
     */
    @NonNull
    public final RadioButton rbtnOne;
    @NonNull
    public final RadioButton rbtnThree;
    @NonNull
    public final RadioButton rbtnTwo;
    /**
     * Nothing in the binding sets this list's adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RadioGroup rgSheet;
    @NonNull
    public final SelectImageLayout selectImageLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvCreator;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvInformPeople;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvTipTime;
    /**
     * Four EditText, five LinearLayout, three RadioButton and seven TextView parameters share
     * types, so an argument out of order still compiles and silently swaps two fields. Callers
     * must follow this alphabetical list exactly.
     */
    protected ActivityRelationSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , EditText etContent
        , EditText etCopyToPart
        , EditText etReason
        , EditText etRelationNum
        , MenuBar layoutMenu
        , LinearLayout llCreateTime
        , LinearLayout llCreator
        , LinearLayout llEndTime
        , LinearLayout llImageLayout
        , LinearLayout llTipTime
        , RadioButton rbtnOne
        , RadioButton rbtnThree
        , RadioButton rbtnTwo
        , RecyclerView recyclerView
        , RadioGroup rgSheet
        , SelectImageLayout selectImageLayout
        , TextView tvContent
        , TextView tvCreateTime
        , TextView tvCreator
        , TextView tvEndTime
        , TextView tvInformPeople
        , TextView tvReason
        , TextView tvTipTime
    ) {
        // The local field count is the number of observable fields the binding watches; the
        // concrete class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etContent = etContent;
        this.etCopyToPart = etCopyToPart;
        this.etReason = etReason;
        this.etRelationNum = etRelationNum;
        this.layoutMenu = layoutMenu;
        this.llCreateTime = llCreateTime;
        this.llCreator = llCreator;
        this.llEndTime = llEndTime;
        this.llImageLayout = llImageLayout;
        this.llTipTime = llTipTime;
        this.rbtnOne = rbtnOne;
        this.rbtnThree = rbtnThree;
        this.rbtnTwo = rbtnTwo;
        this.recyclerView = recyclerView;
        this.rgSheet = rgSheet;
        this.selectImageLayout = selectImageLayout;
        this.tvContent = tvContent;
        this.tvCreateTime = tvCreateTime;
        this.tvCreator = tvCreator;
        this.tvEndTime = tvEndTime;
        this.tvInformPeople = tvInformPeople;
        this.tvReason = tvReason;
        this.tvTipTime = tvTipTime;
    }
    /**
     * attachToRoot true adds the inflated tree to root; false leaves it detached and uses root
     * only for layout parameters.
     */
    @NonNull
    public static ActivityRelationSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRelationSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRelationSheetLayoutBinding>inflateInternal(inflater, R.layout.activity_relation_sheet_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root is detached and gets no parent layout parameters; the
     * caller adds it where it is shown.
     */
    @NonNull
    public static ActivityRelationSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is handed to inflateInternal unchanged, with a null parent and attachToRoot
     * false.
     */
    @NonNull
    @Deprecated
    public static ActivityRelationSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRelationSheetLayoutBinding>inflateInternal(inflater, R.layout.activity_relation_sheet_layout, null, false, component);
    }
    /**
     * Builds no views; it only maps the tree under view.
     */
    @NonNull
    public static ActivityRelationSheetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRelationSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_relation_sheet_layout layout.
        return (ActivityRelationSheetLayoutBinding)bind(component, view, R.layout.activity_relation_sheet_layout);
    }
}
