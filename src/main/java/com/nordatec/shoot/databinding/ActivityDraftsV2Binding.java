/*
 * Declares the views of the second drafts layout that callers use directly: a delete button and
 * bar, an empty tip, a menu bar, a list, a refresh layout and two text views. It also provides the
 * static ways to get a binding for that layout. Each inflate overload without a component argument
 * passes DataBindingUtil's default component to the matching overload that takes one. That
 * overload inflates R.layout.activity_drafts_v2 through inflateInternal and casts the result, and
 * the bind pair does the same for a view that is already inflated. A concrete subclass fills the
 * final fields once, in its constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityDraftsV2Binding extends ViewDataBinding {

    @NonNull
    public final Button btnDelete;
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlDelete;
    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final TextView tvSelectAll;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks, and the subclass
     * passes 0. Each view argument is stored exactly as given.
     */
    protected ActivityDraftsV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDelete
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , RecyclerView recyclerView
        , RelativeLayout rlDelete
        , TwinklingRefreshLayout trRefreshLayout
        , TextView tvProjectName
        , TextView tvSelectAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.recyclerView = recyclerView;
        this.rlDelete = rlDelete;
        this.trRefreshLayout = trRefreshLayout;
        this.tvProjectName = tvProjectName;
        this.tvSelectAll = tvSelectAll;
    }

    /**
     * root supplies the layout parameters, but it becomes the parent only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityDraftsV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDraftsV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDraftsV2Binding)inflateInternal(inflater, R.layout.activity_drafts_v2, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityDraftsV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDraftsV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDraftsV2Binding)inflateInternal(inflater, R.layout.activity_drafts_v2, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from activity_drafts_v2 and returns a binding over it
     * without inflating again.
     */
    public static ActivityDraftsV2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDraftsV2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityDraftsV2Binding)bind(component, view, R.layout.activity_drafts_v2);
    }

}
