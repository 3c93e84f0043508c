/*
 * Exposes the eight id-carrying views of activity_add_question as public final fields and offers
 * static inflate and bind methods for that layout. Overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the @Deprecated component-taking versions. Those
 * versions inflate R.layout.activity_add_question via ViewDataBinding.inflateInternal or cast the
 * binding of a root already inflated. The concrete subclass looks each view up and passes it once
 * to the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_add_question that carry an id, each set once in the constructor.
 */
public abstract class ActivityAddQuestionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etQuestion;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView recyclerQuestions;
    /**
     * A view class from the app's own project widget package; the layout element must be this type
     * or the subclass's cast fails.
     */
    @NonNull
    public final SelectImageLayout selectImageLayout;
    /**
     * A library view type; if the layout switches to another class, this field and the subclass's
     * cast must follow.
     */
    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;
    /**
     * tvAddQuestion and tvTourTime share a type, so swapping them in the subclass's super call
     * would compile and bind each to the other view.
     */
    @NonNull
    public final TextView tvAddQuestion;
    @NonNull
    public final TextView tvTourTime;
    /**
     * Parameters are in name order, and the subclass's super call must supply the views in exactly
     * this order.
     */
    protected ActivityAddQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCommit
        , EditText etQuestion
        , MenuBar layoutMenu
        , RecyclerView recyclerQuestions
        , SelectImageLayout selectImageLayout
        , TwinklingRefreshLayout trRefreshLayout
        , TextView tvAddQuestion
        , TextView tvTourTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etQuestion = etQuestion;
        this.layoutMenu = layoutMenu;
        this.recyclerQuestions = recyclerQuestions;
        this.selectImageLayout = selectImageLayout;
        this.trRefreshLayout = trRefreshLayout;
        this.tvAddQuestion = tvAddQuestion;
        this.tvTourTime = tvTourTime;
    }
    @NonNull
    public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false only takes layout parameters
        // from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddQuestionBinding>inflateInternal(inflater, R.layout.activity_add_question, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no container layout parameters.
        return ViewDataBinding.<ActivityAddQuestionBinding>inflateInternal(inflater, R.layout.activity_add_question, null, false, component);
    }
    @NonNull
    public static ActivityAddQuestionBinding bind(@NonNull View view) {
        // Uses the default component, as the no-component inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_add_question layout.
        return (ActivityAddQuestionBinding)bind(component, view, R.layout.activity_add_question);
    }
}
