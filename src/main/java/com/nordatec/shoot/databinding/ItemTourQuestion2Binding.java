/*
 * Binds the item_tour_question2 layout to a typed object that exposes ten of its views as final
 * fields. These are an EditText, an ImageView, a RecyclerView, a RemarkItemView, two
 * TextItemViews, two TextViews and two plain Views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with a cast to this type. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ItemTourQuestion2Binding extends ViewDataBinding {
    /**
     * All ten fields are final and are set once, by the constructor below.
     */
    @NonNull
    public final EditText etQuestion;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RecyclerView recyclerPhoto;

    @NonNull
    public final RemarkItemView rivRectifyRequest;

    @NonNull
    public final TextItemView tivPusher;

    @NonNull
    public final TextItemView tivTime;

    @NonNull
    public final TextView tvPhotoLabel;

    @NonNull
    public final TextView tvQuestionDesc;

    @NonNull
    public final View vPhoto;

    @NonNull
    public final View vPhotoTopLine;

    /**
     * The subclass passes the views in the same order as the fields are declared. That order is
     * not the order of their slots in the mapped array, so each argument must be matched to its
     * field by type and name.
     */
    protected ItemTourQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etQuestion, ImageView ivDelete, RecyclerView recyclerPhoto, RemarkItemView rivRectifyRequest, TextItemView tivPusher, TextItemView tivTime, TextView tvPhotoLabel, TextView tvQuestionDesc, View vPhoto, View vPhotoTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etQuestion = etQuestion;
        this.ivDelete = ivDelete;
        this.recyclerPhoto = recyclerPhoto;
        this.rivRectifyRequest = rivRectifyRequest;
        this.tivPusher = tivPusher;
        this.tivTime = tivTime;
        this.tvPhotoLabel = tvPhotoLabel;
        this.tvQuestionDesc = tvQuestionDesc;
        this.vPhoto = vPhoto;
        this.vPhotoTopLine = vPhotoTopLine;
    }

    @NonNull
    public static ItemTourQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTourQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go through with the layout id, as with LayoutInflater.inflate.
        return ViewDataBinding.<ItemTourQuestion2Binding>inflateInternal(inflater, R.layout.item_tour_question2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTourQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTourQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<ItemTourQuestion2Binding>inflateInternal(inflater, R.layout.item_tour_question2, null, false, component);
    }

    public static ItemTourQuestion2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTourQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_tour_question2 layout.
        return (ItemTourQuestion2Binding) bind(component, view, R.layout.item_tour_question2);
    }
}
