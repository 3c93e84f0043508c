/*
 * ButterKnife binding that looks up three TextViews in the source view, assigns them to fields of
 * an AlbumCameraDialogHelper, and clears those fields on unbind.
 */
package com.nordatec.shoot.helper;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordatec.shoot.R;

public class AlbumCameraDialogHelper_ViewBinding implements Unbinder {
  private AlbumCameraDialogHelper target;

  public AlbumCameraDialogHelper_ViewBinding(AlbumCameraDialogHelper target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type; the quoted text names
    // the field in that error.
    target.mTvOpenAblum = Utils.findRequiredViewAsType(source, R.id.tv_layout_photo_album, "field 'mTvOpenAblum'", TextView.class);
    target.mTvCamera = Utils.findRequiredViewAsType(source, R.id.tv_layout_photo_camera, "field 'mTvCamera'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_layout_photo_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumCameraDialogHelper target = this.target;
    // Unbind may run only once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOpenAblum = null;
    target.mTvCamera = null;
    target.mTvCancel = null;
  }
}
