/*
 * Declares typed handles to the three ID'd views of activity_feedback: an EditText for the
 * content, a MenuBar and a TwoSideTextView. It also provides static entry points that produce the
 * binding. Each inflate path and the bind path fill in the default DataBindingComponent and
 * forward to a deprecated overload. That overload passes R.layout.activity_feedback to
 * ViewDataBinding and casts the result. The class is abstract, so instances come only from a
 * subclass.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etFeedbackContent;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final TwoSideTextView spnFeedbackType;
    /**
     * Subclasses pass views they have already found in the inflated tree; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etFeedbackContent
        , MenuBar layoutMenu
        , TwoSideTextView spnFeedbackType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedbackContent = etFeedbackContent;
        this.layoutMenu = layoutMenu;
        this.spnFeedbackType = spnFeedbackType;
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which is null when none
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is also added to root; in either case root
        // supplies its layout parameters.
        return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the layout is inflated detached, so the caller must add the returned
        // root view to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give the same detached inflation as the overload
        // above.
        return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        // For a view already inflated from activity_feedback, such as an activity's content view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so a binding of another class coming back would throw
        // ClassCastException here.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
