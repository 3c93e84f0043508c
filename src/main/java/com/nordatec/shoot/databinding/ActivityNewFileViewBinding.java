/*
 * Exposes four views of the activity_new_file_view layout: an ImageView, a menu bar, a
 * RelativeLayout and a file-name TextView. Static factories either inflate that layout or attach
 * to a view already inflated from it. Each inflate variant reaches ViewDataBinding.inflateInternal
 * with R.layout.activity_new_file_view, and bind looks the binding up by the same id. Overloads
 * without a component argument use DataBindingUtil's default one. A subclass supplies the views
 * through the protected constructor, so the fields are set once.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityNewFileViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final RelativeLayout tbsView;

  @NonNull
  public final TextView tvFileName;

  /**
   * Parameters follow the alphabetical order of the field names, so each view passed must match
   * the position of its field.
   */
  protected ActivityNewFileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFile, MenuBar layoutMenu, RelativeLayout tbsView, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFile = ivFile;
    this.layoutMenu = layoutMenu;
    this.tbsView = tbsView;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static ActivityNewFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When given, root sizes the inflated root view, and it
    // also becomes the parent if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFileViewBinding>inflateInternal(inflater, R.layout.activity_new_file_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFileViewBinding>inflateInternal(inflater, R.layout.activity_new_file_view, null, false, component);
  }

  public static ActivityNewFileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to a tree inflated from activity_new_file_view, since the binding is
    // resolved by that layout id.
    return (ActivityNewFileViewBinding)bind(component, view, R.layout.activity_new_file_view);
  }
}
