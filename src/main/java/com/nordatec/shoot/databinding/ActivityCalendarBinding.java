/*
 * Holds typed references to nine views of the activity_calendar layout: a CalendarView, the menu
 * bar, a RelativeLayout, five TextViews and a LinearLayout. Static inflate overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one. Those
 * overloads inflate R.layout.activity_calendar through ViewDataBinding.inflateInternal. The bind
 * overloads attach a binding to a view tree that has already been inflated. A subclass resolves
 * the views and passes them to the protected constructor in the order its parameters list them.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

/**
 * Views of R.layout.activity_calendar that carry an id, each set once in the constructor.
 */
public abstract class ActivityCalendarBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final LinearLayout wheelviewContainer;
    /**
     * The parameters are ordered alphabetically by field name, and a subclass has to pass views in
     * exactly this order. Swapping two of the five TextView arguments would still compile, but the
     * fields would point at the wrong views.
     */
    protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarView calendarView
        , MenuBar layoutMenu
        , RelativeLayout rlContainer
        , TextView tvEndDate
        , TextView tvEndTime
        , TextView tvStartDate
        , TextView tvStartTime
        , TextView tvYear
        , LinearLayout wheelviewContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.layoutMenu = layoutMenu;
        this.rlContainer = rlContainer;
        this.tvEndDate = tvEndDate;
        this.tvEndTime = tvEndTime;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvYear = tvYear;
        this.wheelviewContainer = wheelviewContainer;
    }
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root immediately; false uses root only for
        // layout parameters.
        return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is left detached.
        return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
    }
    @NonNull
    public static ActivityCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_calendar layout.
        return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
    }
}
