/*
 * Gives typed access to the three identified views of the activity_receipts_event layout: a commit
 * Button, an EditText and a MenuBar. It also offers static ways to obtain an instance: inflate
 * builds a fresh view tree from the layout, and bind wraps a tree that already exists. Both routes
 * go through the base ViewDataBinding, which returns the concrete subclass that supplies these
 * views.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityReceiptsEventBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etReceiptEvent;

  @NonNull
  public final MenuBar layoutMenu;

  /**
   * Views are bound by position, so the subclass must pass them in this alphabetical field-name
   * order; the only caller shown passes 0 for _localFieldCount.
   */
  protected ActivityReceiptsEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, EditText etReceiptEvent, MenuBar layoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etReceiptEvent = etReceiptEvent;
    this.layoutMenu = layoutMenu;
  }

  @NonNull
  public static ActivityReceiptsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then nothing is attached whatever attachToRoot says.
    return ViewDataBinding.<ActivityReceiptsEventBinding>inflateInternal(inflater, R.layout.activity_receipts_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityReceiptsEventBinding>inflateInternal(inflater, R.layout.activity_receipts_event, null, false, component);
  }

  public static ActivityReceiptsEventBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from activity_receipts_event.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptsEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for view against the activity_receipts_event layout id and casts it to
    // this type.
    return (ActivityReceiptsEventBinding)bind(component, view, R.layout.activity_receipts_event);
  }
}
