/*
 * Package-private fields let a binder in the same package assign them directly; the class has no
 * behaviour.
 */
package com.nordatec.shoot.helper;

import android.widget.TextView;

/**
 * 相册/拍照/取消三项的底部选择框的控件，由 AlbumCameraDialogHelper_ViewBinding 绑定。
 * 应用中没有地方打开它，这里只保留绑定所写的字段。
 */
public class AlbumCameraDialogHelper {
    TextView mTvOpenAblum;
    TextView mTvCamera;
    TextView mTvCancel;
}
