/*
 * Exposes five views of the fragment_chat layout as public final fields: a MenuBar, a TabLayout, a
 * ViewPager and two plain Views. Its static inflate overloads inflate R.layout.fragment_chat
 * through inflateInternal, taking DataBindingUtil's default component unless one is passed. Its
 * bind overloads wrap a view already inflated from that layout.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class FragmentChatBinding extends ViewDataBinding {
    @NonNull
    public final MenuBar layoutMenu;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View p2pRed;

    @NonNull
    public final View teamRed;

    @NonNull
    public final TabLayout tlTab;

    @NonNull
    public final ViewPager vpContent;

    /**
     * Parameters follow field-name order, and the subclass supplies slot 1 first, then slots 4, 3,
     * 2 and 5.
     */
    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, MenuBar layoutMenu, View p2pRed, View teamRed, TabLayout tlTab, ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu = layoutMenu;
        this.p2pRed = p2pRed;
        this.teamRed = teamRed;
        this.tlTab = tlTab;
        this.vpContent = vpContent;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is unattached and has no parent to take layout
        // parameters from.
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
    }

    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_chat.
        return (FragmentChatBinding) bind(component, view, R.layout.fragment_chat);
    }
}
