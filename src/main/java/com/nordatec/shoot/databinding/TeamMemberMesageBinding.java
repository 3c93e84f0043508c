/*
 * Gives typed access to the views of the team_member_mesage layout: a send Button, an avatar
 * ImageView, a MenuBar, three TwoSideTextView rows and a name TextView. Static factories either
 * inflate that layout or bind to a view built from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.team_member_mesage to the ViewDataBinding base. The fields are final and set once by
 * the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public abstract class TeamMemberMesageBinding extends ViewDataBinding {
    @NonNull
    public final Button bSend;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final MenuBar layoutMenu;

    @NonNull
    public final TwoSideTextView tstvTeamMemberDate;

    @NonNull
    public final TwoSideTextView tstvTeamMemberJob;

    @NonNull
    public final TwoSideTextView tstvTeamMemberPhone;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters follow the alphabetical order of the field names, so a subclass must pass views
     * by name rather than by their order in the layout.
     */
    protected TeamMemberMesageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bSend, ImageView ivAvatar, MenuBar layoutMenu, TwoSideTextView tstvTeamMemberDate, TwoSideTextView tstvTeamMemberJob, TwoSideTextView tstvTeamMemberPhone, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bSend = bSend;
        this.ivAvatar = ivAvatar;
        this.layoutMenu = layoutMenu;
        this.tstvTeamMemberDate = tstvTeamMemberDate;
        this.tstvTeamMemberJob = tstvTeamMemberJob;
        this.tstvTeamMemberPhone = tstvTeamMemberPhone;
        this.tvName = tvName;
    }

    @NonNull
    public static TeamMemberMesageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamMemberMesageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters; with true, the inflated
        // tree is also added to it.
        return ViewDataBinding.<TeamMemberMesageBinding>inflateInternal(inflater, R.layout.team_member_mesage, root, attachToRoot, component);
    }

    @NonNull
    public static TeamMemberMesageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamMemberMesageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment leaves the root's layout_* attributes unresolved until
        // the caller adds it somewhere.
        return ViewDataBinding.<TeamMemberMesageBinding>inflateInternal(inflater, R.layout.team_member_mesage, null, false, component);
    }

    public static TeamMemberMesageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamMemberMesageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from team_member_mesage, because the base lookup uses
        // that layout id before the cast.
        return (TeamMemberMesageBinding) bind(component, view, R.layout.team_member_mesage);
    }
}
