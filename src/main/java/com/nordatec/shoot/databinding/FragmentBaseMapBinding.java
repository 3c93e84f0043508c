/*
 * Exposes the twelve id'd views of the fragment_base_map layout, including a map SDK MapView, as
 * public final fields, and gives static inflate and bind entry points. The inflate overloads
 * inflate R.layout.fragment_base_map through inflateInternal, using DataBindingUtil's default
 * component unless one is passed. The bind overloads wrap a view already inflated from that
 * layout. The subclass supplies the views, already cast, through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.nordatec.shoot.R;

public abstract class FragmentBaseMapBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout arriverBt;

    @NonNull
    public final TextView arriverTimetv;

    @NonNull
    public final ImageView ivAfterImage;

    @NonNull
    public final ImageView ivBgMap;

    @NonNull
    public final ImageView ivWifi;

    @NonNull
    public final LinearLayout llCheckInAfter;

    @NonNull
    public final LinearLayout llCheckInRoot;

    @NonNull
    public final LinearLayout llWifiSatus;

    @NonNull
    public final MapView mapview;

    @NonNull
    public final TextView tvAfterDesc;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvWifiDesc;

    /**
     * Parameters follow the field names alphabetically, not the layout order, and
     * FragmentBaseMapBindingImpl maps each slot to its place; for example, slot 8 (arriver_bt)
     * goes first.
     */
    protected FragmentBaseMapBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout arriverBt, TextView arriverTimetv, ImageView ivAfterImage, ImageView ivBgMap, ImageView ivWifi, LinearLayout llCheckInAfter, LinearLayout llCheckInRoot, LinearLayout llWifiSatus, MapView mapview, TextView tvAfterDesc, TextView tvStatus, TextView tvWifiDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arriverBt = arriverBt;
        this.arriverTimetv = arriverTimetv;
        this.ivAfterImage = ivAfterImage;
        this.ivBgMap = ivBgMap;
        this.ivWifi = ivWifi;
        this.llCheckInAfter = llCheckInAfter;
        this.llCheckInRoot = llCheckInRoot;
        this.llWifiSatus = llWifiSatus;
        this.mapview = mapview;
        this.tvAfterDesc = tvAfterDesc;
        this.tvStatus = tvStatus;
        this.tvWifiDesc = tvWifiDesc;
    }

    @NonNull
    public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for the layout parameters of the root element.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id here is what ties this class to fragment_base_map, and every
        // inflate path reaches this call or the two-argument one.
        return ViewDataBinding.<FragmentBaseMapBinding>inflateInternal(inflater, R.layout.fragment_base_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<FragmentBaseMapBinding>inflateInternal(inflater, R.layout.fragment_base_map, null, false, component);
    }

    public static FragmentBaseMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_base_map for the cast to hold.
        return (FragmentBaseMapBinding) bind(component, view, R.layout.fragment_base_map);
    }
}
