/*
 * Holds typed references to the eleven id-carrying views of activity_add_question2, among them the
 * two RecyclerViews, the two EditTexts and a TwinklingRefreshLayout. It also supplies the static
 * ways to inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the @Deprecated component-taking versions. Those
 * versions call ViewDataBinding.inflateInternal with R.layout.activity_add_question2 or cast the
 * binding of an existing root. The concrete subclass finds the views and passes them once to the
 * protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_add_question2 that carry an id, each set once in the constructor.
 */
public abstract class ActivityAddQuestion2Binding extends ViewDataBinding {
    /**
     * Listed first by name order, though it is the last slot, 11, in the subclass.
     */
    @NonNull
    public final Button btnSure;
    /**
     * etProblem and etRequirements share a type, as do the two RecyclerView, the two TextView and
     * the two LinearLayout fields; a swap in the subclass's super call would compile unnoticed.
     */
    @NonNull
    public final EditText etProblem;
    @NonNull
    public final EditText etRequirements;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView recyclerCommonProblem;
    @NonNull
    public final RecyclerView recyclerPhoto;
    /**
     * Comes from a library package; its type must match the layout's element for the subclass's
     * cast to succeed.
     */
    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;
    @NonNull
    public final TextView tvPusher;
    @NonNull
    public final TextView tvTimeLimitReminder;
    /**
     * vPusher and vTimeLimitReminder are LinearLayouts distinct from tvPusher and
     * tvTimeLimitReminder, which sit in slots 8 and 10.
     */
    @NonNull
    public final LinearLayout vPusher;
    @NonNull
    public final LinearLayout vTimeLimitReminder;
    /**
     * Parameters run in name order, and the subclass must pass the views in exactly this order.
     */
    protected ActivityAddQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure
        , EditText etProblem
        , EditText etRequirements
        , MenuBar layoutMenu
        , RecyclerView recyclerCommonProblem
        , RecyclerView recyclerPhoto
        , TwinklingRefreshLayout trRefreshLayout
        , TextView tvPusher
        , TextView tvTimeLimitReminder
        , LinearLayout vPusher
        , LinearLayout vTimeLimitReminder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etProblem = etProblem;
        this.etRequirements = etRequirements;
        this.layoutMenu = layoutMenu;
        this.recyclerCommonProblem = recyclerCommonProblem;
        this.recyclerPhoto = recyclerPhoto;
        this.trRefreshLayout = trRefreshLayout;
        this.tvPusher = tvPusher;
        this.tvTimeLimitReminder = tvTimeLimitReminder;
        this.vPusher = vPusher;
        this.vTimeLimitReminder = vTimeLimitReminder;
    }
    @NonNull
    public static ActivityAddQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree joins root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddQuestion2Binding>inflateInternal(inflater, R.layout.activity_add_question2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the inflated root has no container layout parameters.
        return ViewDataBinding.<ActivityAddQuestion2Binding>inflateInternal(inflater, R.layout.activity_add_question2, null, false, component);
    }
    @NonNull
    public static ActivityAddQuestion2Binding bind(@NonNull View view) {
        // Supplies the default component, matching the no-component inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_add_question2 layout.
        return (ActivityAddQuestion2Binding)bind(component, view, R.layout.activity_add_question2);
    }
}
