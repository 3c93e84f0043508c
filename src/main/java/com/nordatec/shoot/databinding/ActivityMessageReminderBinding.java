/*
 * Abstract binding for activity_message_reminder. It exposes the root LinearLayout, a menu bar,
 * and three SwitchView and TextView pairs for company, project and system messages as final fields
 * set once in the constructor. Instances are obtained only through the static helpers. inflate
 * overloads call ViewDataBinding.inflateInternal with the layout id, bind overloads call the
 * superclass bind with it, and the variants without a component pass DataBindingUtil's default
 * component. A concrete subclass supplies the views it finds in the inflated tree, so the fields
 * are ready as soon as a helper returns.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.ielse.view.SwitchView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityMessageReminderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityMessageReminder;
    @NonNull
    public final MenuBar layoutMenu;
    @NonNull
    public final SwitchView svMessageReminderCompanyMessage;
    @NonNull
    public final SwitchView svMessageReminderProjectMessage;
    @NonNull
    public final SwitchView svMessageReminderSystemMessage;
    @NonNull
    public final TextView tvMessageReminderCompanyMessage;
    @NonNull
    public final TextView tvMessageReminderProjectMessage;
    @NonNull
    public final TextView tvMessageReminderSystemMessage;
    /**
     * localFieldCount is the number of observable fields the subclass watches. Switches and text
     * views must be passed in company, project, system order to land in the matching fields.
     */
    protected ActivityMessageReminderBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout activityMessageReminder
        , MenuBar layoutMenu
        , SwitchView svMessageReminderCompanyMessage
        , SwitchView svMessageReminderProjectMessage
        , SwitchView svMessageReminderSystemMessage
        , TextView tvMessageReminderCompanyMessage
        , TextView tvMessageReminderProjectMessage
        , TextView tvMessageReminderSystemMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activityMessageReminder = activityMessageReminder;
        this.layoutMenu = layoutMenu;
        this.svMessageReminderCompanyMessage = svMessageReminderCompanyMessage;
        this.svMessageReminderProjectMessage = svMessageReminderProjectMessage;
        this.svMessageReminderSystemMessage = svMessageReminderSystemMessage;
        this.tvMessageReminderCompanyMessage = tvMessageReminderCompanyMessage;
        this.tvMessageReminderProjectMessage = tvMessageReminderProjectMessage;
        this.tvMessageReminderSystemMessage = tvMessageReminderSystemMessage;
    }
    @NonNull
    public static ActivityMessageReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and receives the view only when attachToRoot is true; the
        // result is cast down from ViewDataBinding.
        return (ActivityMessageReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_reminder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container itself.
        return (ActivityMessageReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_reminder, null, false, component);
    }
    public static ActivityMessageReminderBinding bind(@NonNull View view) {
        // Attaches a binding to a view that already contains this layout, with no new inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass which binding class to build for the view.
        return (ActivityMessageReminderBinding)bind(component, view, R.layout.activity_message_reminder);
    }
}
