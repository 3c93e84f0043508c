/*
 * Fills each bound field of a MomentCoverHelper by looking up its id in the source view, checking
 * the type where one is needed. unbind nulls every field so that the views can be released.
 */
package com.nordatec.shoot.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordatec.shoot.R;

public class MomentCoverHelper_ViewBinding implements Unbinder {
  private MomentCoverHelper target;

  /**
   * Each lookup fails when the id is absent from the source view, so the layout must contain all
   * five views.
   */
  public MomentCoverHelper_ViewBinding(MomentCoverHelper target, View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_moment_header_cover, "field 'mIvCover'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_moment_header_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mVNewMessageContainer = Utils.findRequiredView(source, R.id.ll_moment_header_new_message_container, "field 'mVNewMessageContainer'");
    target.mIvMessageAvatar = Utils.findRequiredViewAsType(source, R.id.iv_moment_header_new_message_avatar, "field 'mIvMessageAvatar'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_moment_header_new_message, "field 'mTvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentCoverHelper target = this.target;
    // A second call to unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mIvAvatar = null;
    target.mVNewMessageContainer = null;
    target.mIvMessageAvatar = null;
    target.mTvMessage = null;
  }
}
