/*
 * Gives typed access to the six id-bearing views of the moment layout: an EditText, a FrameLayout,
 * an EmptyTipView, a MenuBar, a RecyclerView and a TwinklingRefreshLayout. All inflate overloads
 * end in ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind,
 * each with R.layout.activitiy_moment. The library creates the concrete binding, which fills these
 * fields once. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activitiy_moment that carry an id, each set once in the constructor.
 */
public abstract class ActivitiyMomentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMomentCommentInput;
    @NonNull
    public final FrameLayout flMomentCommentBottomInput;
    @NonNull
    public final EmptyTipView lEmpty;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TwinklingRefreshLayout trRefreshLayout;
    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields; the six views
     * arrive already cast from its slot array.
     */
    protected ActivitiyMomentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etMomentCommentInput
        , FrameLayout flMomentCommentBottomInput
        , EmptyTipView lEmpty
        , MenuBar layoutMenu
        , RecyclerView rvContent
        , TwinklingRefreshLayout trRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMomentCommentInput = etMomentCommentInput;
        this.flMomentCommentBottomInput = flMomentCommentBottomInput;
        this.lEmpty = lEmpty;
        this.layoutMenu = layoutMenu;
        this.rvContent = rvContent;
        this.trRefreshLayout = trRefreshLayout;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitiyMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets a caller pass its own binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivitiyMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitiyMomentBinding>inflateInternal(inflater, R.layout.activitiy_moment, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the caller attaches the returned root view itself.
     */
    @NonNull
    public static ActivitiyMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitiyMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitiyMomentBinding>inflateInternal(inflater, R.layout.activitiy_moment, null, false, component);
    }
    /**
     * Reuses a view already inflated from this layout rather than inflating again.
     */
    @NonNull
    public static ActivitiyMomentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitiyMomentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activitiy_moment layout.
        return (ActivitiyMomentBinding)bind(component, view, R.layout.activitiy_moment);
    }
}
