/*
 * Gives typed access to the views of the item_relation_question layout. Each inflate and bind
 * overload ends in a ViewDataBinding call keyed to R.layout.item_relation_question. The shorter
 * forms fill in the component from DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;

/**
 * Holds one final reference per id-tagged view. The subclass supplies them already cast through
 * the protected constructor, so they are set once and never change.
 */
public abstract class ItemRelationQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final SelectImageLayout selectImageLayout;

    @NonNull
    public final TextView tvImageTop;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is how many observed fields the subclass tracks. Each view argument is the
     * view found for the matching id.
     */
    protected ItemRelationQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, SelectImageLayout selectImageLayout, TextView tvImageTop, TextView tvQuestion, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.selectImageLayout = selectImageLayout;
        this.tvImageTop = tvImageTop;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRelationQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelationQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRelationQuestionBinding>inflateInternal(inflater, R.layout.item_relation_question, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRelationQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelationQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout parameters from a container.
        return ViewDataBinding.<ItemRelationQuestionBinding>inflateInternal(inflater, R.layout.item_relation_question, null, false, component);
    }

    public static ItemRelationQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRelationQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_relation_question layout, since the lookup is
        // keyed to that layout id.
        return (ItemRelationQuestionBinding) bind(component, view, R.layout.item_relation_question);
    }
}
