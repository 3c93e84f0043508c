/*
 * Exposes six views of the fragment_project layout as typed final fields: a MenuBar, a
 * NestedScrollView, an ImageView, a RelativeLayout, a RecyclerView and an EmptyTipView. Callers
 * get an instance either by inflating the layout through the static inflate methods or by wrapping
 * an existing tree with bind. Both routes pass R.layout.fragment_project to ViewDataBinding, and
 * because the class is abstract, a subclass supplies the views to the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EmptyTipView;
import com.nordatec.shoot.views.MenuBar;

public abstract class FragmentProjectBinding extends ViewDataBinding {
  @NonNull
  public final EmptyTipView lEmpty;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final ImageView projectHandImage;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NestedScrollView svHomeScrool;

  @NonNull
  public final RelativeLayout tvProjectDetails;

  /**
   * Parameters follow field order, not slot order. For example, lEmpty comes first although
   * FragmentProjectBindingImpl reads it from slot 6. The subclass passes 0 as _localFieldCount.
   */
  protected FragmentProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyTipView lEmpty, MenuBar layoutMenu, ImageView projectHandImage, RecyclerView rvContent,
      NestedScrollView svHomeScrool, RelativeLayout tvProjectDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lEmpty = lEmpty;
    this.layoutMenu = layoutMenu;
    this.projectHandImage = projectHandImage;
    this.rvContent = rvContent;
    this.svHomeScrool = svHomeScrool;
    this.tvProjectDetails = tvProjectDetails;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters to the
   * top view.
   */
  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result come back as this class.
    return ViewDataBinding.<FragmentProjectBinding>inflateInternal(inflater, R.layout.fragment_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is neither attached nor given a parent's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectBinding>inflateInternal(inflater, R.layout.fragment_project, null, false, component);
  }

  /**
   * The view must be the top of an already inflated fragment_project tree.
   */
  public static FragmentProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static FragmentProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fragment_project layout id selecting this layout's binding class.
    return (FragmentProjectBinding)bind(component, view, R.layout.fragment_project);
  }
}
