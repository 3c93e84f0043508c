/*
 * Exposes the fourteen id-carrying views of the activity_take_photo layout as final fields set
 * once by the constructor; among them are a SurfaceView, a CircleCamera, a RoundedImageView and a
 * FrameLayout container. The static inflate overloads inflate that layout through inflateInternal,
 * and the bind overloads wrap a root that is already inflated. Every overload without a component
 * passes DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one.
 * ActivityTakePhotoBindingImpl locates the views and supplies them in field order.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.CircleCamera;

/**
 * Views of R.layout.activity_take_photo that carry an id, each set once in the constructor.
 */
public abstract class ActivityTakePhotoBinding extends ViewDataBinding {
    @NonNull
    public final CircleCamera ccClickPack;
    @NonNull
    public final FrameLayout flTakePhotoResultContainer;
    @NonNull
    public final ImageView ivTakePhotoTake;
    @NonNull
    public final ImageView ivTakePhotoThunder;
    /**
     * RoundedImageView comes from the makeramen roundedimageview library, not from the platform
     * widgets.
     */
    @NonNull
    public final RoundedImageView rivTakePhotoPhotoResult;
    @NonNull
    public final SurfaceView svTakePhotoView;
    @NonNull
    public final TextView tvBtnRetakePhoto;
    @NonNull
    public final TextView tvBtnTakePhotoCancel;
    @NonNull
    public final TextView tvBtnTakePhotoCrop;
    @NonNull
    public final TextView tvBtnTakePhotoFinish;
    @NonNull
    public final TextView tvTakePhotoAuto;
    @NonNull
    public final TextView tvTakePhotoClose;
    @NonNull
    public final TextView tvTakePhotoOpen;
    @NonNull
    public final TextView tvTakePhotoPhotoCount;
    /**
     * The fourteen views are in alphabetical field order, and the caller maps layout slots to this
     * order, so inserting a parameter shifts every later argument.
     */
    protected ActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleCamera ccClickPack
        , FrameLayout flTakePhotoResultContainer
        , ImageView ivTakePhotoTake
        , ImageView ivTakePhotoThunder
        , RoundedImageView rivTakePhotoPhotoResult
        , SurfaceView svTakePhotoView
        , TextView tvBtnRetakePhoto
        , TextView tvBtnTakePhotoCancel
        , TextView tvBtnTakePhotoCrop
        , TextView tvBtnTakePhotoFinish
        , TextView tvTakePhotoAuto
        , TextView tvTakePhotoClose
        , TextView tvTakePhotoOpen
        , TextView tvTakePhotoPhotoCount
    ) {
        // _localFieldCount is the count of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ccClickPack = ccClickPack;
        this.flTakePhotoResultContainer = flTakePhotoResultContainer;
        this.ivTakePhotoTake = ivTakePhotoTake;
        this.ivTakePhotoThunder = ivTakePhotoThunder;
        this.rivTakePhotoPhotoResult = rivTakePhotoPhotoResult;
        this.svTakePhotoView = svTakePhotoView;
        this.tvBtnRetakePhoto = tvBtnRetakePhoto;
        this.tvBtnTakePhotoCancel = tvBtnTakePhotoCancel;
        this.tvBtnTakePhotoCrop = tvBtnTakePhotoCrop;
        this.tvBtnTakePhotoFinish = tvBtnTakePhotoFinish;
        this.tvTakePhotoAuto = tvTakePhotoAuto;
        this.tvTakePhotoClose = tvTakePhotoClose;
        this.tvTakePhotoOpen = tvTakePhotoOpen;
        this.tvTakePhotoPhotoCount = tvTakePhotoPhotoCount;
    }
    @NonNull
    public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters, and
        // root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, null, false, component);
    }
    @NonNull
    public static ActivityTakePhotoBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_take_photo layout.
        return (ActivityTakePhotoBinding)bind(component, view, R.layout.activity_take_photo);
    }
}
