/*
 * Declares the typed view fields of the question-record layout and the static ways to get an
 * instance: four inflate overloads and two bind overloads. The short forms pass DataBindingUtil's
 * default component to the deprecated forms. Those forms give inflateInternal or bind the
 * fragment_question_record layout id. The concrete subclass supplies the views through the
 * protected constructor.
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

public abstract class FragmentQuestionRecordBinding extends ViewDataBinding {

    /**
     * The annotation lets callers use these public fields without null checks.
     */
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final android.widget.LinearLayout llQuestionDelete;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout trRefreshLayout;
    @NonNull
    public final android.widget.TextView tvQuestionCancle;
    @NonNull
    public final android.widget.TextView tvQuestionDelete;
    /**
     * Each view is stored as passed; _localFieldCount tells the base class how many observable
     * fields to track.
     */
    protected FragmentQuestionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyTipView lEmpty, android.widget.LinearLayout llQuestionDelete,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout trRefreshLayout,
        android.widget.TextView tvQuestionCancle, android.widget.TextView tvQuestionDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lEmpty = lEmpty;
        this.llQuestionDelete = llQuestionDelete;
        this.recyclerView = recyclerView;
        this.trRefreshLayout = trRefreshLayout;
        this.tvQuestionCancle = tvQuestionCancle;
        this.tvQuestionDelete = tvQuestionDelete;
    }
    /**
     * With attachToRoot false the returned root is not added to root, though root still supplies
     * layout parameters; with a null root none are applied.
     */
    @NonNull
    public static FragmentQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, typed by the explicit type
        // argument.
        return ViewDataBinding.<FragmentQuestionRecordBinding>inflateInternal(inflater, com.nordatec.shoot.R.layout.fragment_question_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root view is created detached and without parent
        // layout parameters.
        return ViewDataBinding.<FragmentQuestionRecordBinding>inflateInternal(inflater, com.nordatec.shoot.R.layout.fragment_question_record, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionRecordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id selects which binding class is created for view, and the result is
        // narrowed to this type.
        return (FragmentQuestionRecordBinding)bind(bindingComponent, view, com.nordatec.shoot.R.layout.fragment_question_record);
    }
}
