/*
 * Declares the views of the item_key_node layout as final fields: a container, delete and icon
 * images, a TextItemView, three SingleChoiceItemViews and a name TextView. Static factories either
 * inflate that layout or bind an existing view of it. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate, and the component-taking overloads pass
 * R.layout.item_key_node to ViewDataBinding. A subclass passes the located views through the
 * protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.SingleChoiceItemView;
import com.nordatec.shoot.views.TextItemView;

public abstract class ItemKeyNodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SingleChoiceItemView scivCompanyAcceptanceSituation;

  @NonNull
  public final SingleChoiceItemView scivImplementationStatus;

  @NonNull
  public final SingleChoiceItemView scivProjectAcceptanceSituation;

  @NonNull
  public final TextItemView tivKeyNode;

  @NonNull
  public final TextView tvName;

  /**
   * Stores each located view as given; _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected ItemKeyNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivDelete, ImageView ivIcon, LinearLayout llContainer,
      SingleChoiceItemView scivCompanyAcceptanceSituation,
      SingleChoiceItemView scivImplementationStatus,
      SingleChoiceItemView scivProjectAcceptanceSituation, TextItemView tivKeyNode,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.scivCompanyAcceptanceSituation = scivCompanyAcceptanceSituation;
    this.scivImplementationStatus = scivImplementationStatus;
    this.scivProjectAcceptanceSituation = scivProjectAcceptanceSituation;
    this.tivKeyNode = tivKeyNode;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemKeyNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new root is added to
    // root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeyNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_key_node and returns the binding typed as this class.
    return ViewDataBinding.<ItemKeyNodeBinding>inflateInternal(inflater, R.layout.item_key_node, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeyNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is detached and gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemKeyNodeBinding>inflateInternal(inflater, R.layout.item_key_node, null, false, component);
  }

  @NonNull
  public static ItemKeyNodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_key_node instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeyNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind receives the item_key_node layout id, and its result is cast to this type.
    return (ItemKeyNodeBinding)bind(component, view, R.layout.item_key_node);
  }
}
