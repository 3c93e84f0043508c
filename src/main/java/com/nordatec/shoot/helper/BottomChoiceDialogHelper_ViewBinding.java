/*
 * Copies the cancel TextView and the content RecyclerView from a source view into a
 * BottomChoiceDialogHelper's fields, and clears them again on unbind. findRequiredViewAsType
 * throws when either id is missing or has another type. unbind may run only once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.nordatec.shoot.helper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordatec.shoot.R;

public class BottomChoiceDialogHelper_ViewBinding implements Unbinder {
  private BottomChoiceDialogHelper target;

  public BottomChoiceDialogHelper_ViewBinding(BottomChoiceDialogHelper target, View source) {
    this.target = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_layout_bottom_choice_cancel, "field 'mTvCancel'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BottomChoiceDialogHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mRvContent = null;
  }
}
