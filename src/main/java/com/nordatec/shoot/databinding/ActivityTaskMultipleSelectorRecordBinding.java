/*
 * Exposes the four views of the multiple record selector layout: the menu bar, a sliding tab
 * strip, a lazy view pager and a confirm button. It also offers static creation methods. The
 * inflate overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.activity_task_multiple_selector_record. The bind overloads wrap a view already inflated
 * from that layout. A subclass supplies the views once through the protected constructor.
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.viewpagerFragment.lazy.LazyViewPager;
import com.nordatec.shoot.views.MenuBar;

public abstract class ActivityTaskMultipleSelectorRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MenuBar layoutMenu;

  @NonNull
  public final LazyViewPager pager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Assigns the views the subclass has already cast. pager and tabLayout are separate fields, and
   * any link between them is made outside this class.
   */
  protected ActivityTaskMultipleSelectorRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, MenuBar layoutMenu, LazyViewPager pager,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutMenu = layoutMenu;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityTaskMultipleSelectorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true and a non-null root, the new
    // hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_multiple_selector_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskMultipleSelectorRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_task_multiple_selector_record and returns its binding. The type argument
    // has to match what that layout produces.
    return ViewDataBinding.<ActivityTaskMultipleSelectorRecordBinding>inflateInternal(inflater, R.layout.activity_task_multiple_selector_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskMultipleSelectorRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_task_multiple_selector_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTaskMultipleSelectorRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout parameters in the XML have nothing to resolve against.
    return ViewDataBinding.<ActivityTaskMultipleSelectorRecordBinding>inflateInternal(inflater, R.layout.activity_task_multiple_selector_record, null, false, component);
  }

  public static ActivityTaskMultipleSelectorRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTaskMultipleSelectorRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id. The cast assumes view came from
    // activity_task_multiple_selector_record.
    return (ActivityTaskMultipleSelectorRecordBinding)bind(component, view, R.layout.activity_task_multiple_selector_record);
  }
}
