/*
 * Exposes the relation-sheet question-record layout as four typed views: a confirm Button, an
 * EmptyTipView, a RecyclerView and a TwinklingRefreshLayout. Instances come from the static
 * inflate and bind overloads. The short ones add DataBindingUtil's default component and forward
 * to the deprecated ones, which name the fragment_relation_sheet_question_record layout. The
 * subclass finds the views and passes them to the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.views.EmptyTipView;

public abstract class FragmentRelationSheetQuestionRecordBinding extends ViewDataBinding {

    /**
     * Public and final: set once in the constructor and readable directly by any caller.
     */
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout trRefreshLayout;
    /**
     * Parameters come in field order; the subclass reorders its mapped slots to match.
     */
    protected FragmentRelationSheetQuestionRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.Button btnConfirm, EmptyTipView lEmpty,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout trRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.lEmpty = lEmpty;
        this.recyclerView = recyclerView;
        this.trRefreshLayout = trRefreshLayout;
    }
    @NonNull
    public static FragmentRelationSheetQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root means no parent layout parameters; attachToRoot true also adds the inflated
        // view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRelationSheetQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRelationSheetQuestionRecordBinding>inflateInternal(inflater, com.nordatec.shoot.R.layout.fragment_relation_sheet_question_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRelationSheetQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRelationSheetQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRelationSheetQuestionRecordBinding>inflateInternal(inflater, com.nordatec.shoot.R.layout.fragment_relation_sheet_question_record, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRelationSheetQuestionRecordBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRelationSheetQuestionRecordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id picks which binding class is created, then the cast narrows the base
        // result.
        return (FragmentRelationSheetQuestionRecordBinding)bind(bindingComponent, view, com.nordatec.shoot.R.layout.fragment_relation_sheet_question_record);
    }
}
