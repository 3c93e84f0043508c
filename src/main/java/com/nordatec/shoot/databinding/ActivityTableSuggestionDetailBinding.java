/*
 * Exposes the four id-carrying views of activity_table_suggestion_detail, an EditText, a MenuBar,
 * a RecyclerView and a TextView, as final fields that the constructor sets once. The static
 * inflate overloads create the views from the layout through inflateInternal, and the bind
 * overloads wrap a root that was already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated counterpart, so both paths end in the
 * same call.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_table_suggestion_detail that carry an id, each set once in the constructor.
 */
public abstract class ActivityTableSuggestionDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTableSuggestionDetailContent;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvBtnTableSuggestionDetailNew;
    /**
     * ActivityTableSuggestionDetailBindingImpl calls this with views it found by id; the
     * parameters are in field order, not layout order.
     */
    protected ActivityTableSuggestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etTableSuggestionDetailContent
        , MenuBar layoutMenu
        , RecyclerView rvContent
        , TextView tvBtnTableSuggestionDetailNew
    ) {
        // _localFieldCount is the number of observable fields the base class watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etTableSuggestionDetailContent = etTableSuggestionDetailContent;
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
        this.tvBtnTableSuggestionDetailNew = tvBtnTableSuggestionDetailNew;
    }
    @NonNull
    public static ActivityTableSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false the view is only given root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTableSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTableSuggestionDetailBinding>inflateInternal(inflater, R.layout.activity_table_suggestion_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTableSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTableSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned view stands alone.
        return ViewDataBinding.<ActivityTableSuggestionDetailBinding>inflateInternal(inflater, R.layout.activity_table_suggestion_detail, null, false, component);
    }
    @NonNull
    public static ActivityTableSuggestionDetailBinding bind(@NonNull View view) {
        // Only wraps the given view; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTableSuggestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_table_suggestion_detail layout.
        return (ActivityTableSuggestionDetailBinding)bind(component, view, R.layout.activity_table_suggestion_detail);
    }
}
