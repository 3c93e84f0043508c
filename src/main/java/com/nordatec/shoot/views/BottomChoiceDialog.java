/*
 * Bottom popup with three image buttons: pick pictures from storage, take a photo with the camera,
 * or close. Each of the first two asks for its runtime permissions through AndPermission. Once
 * they are granted, it starts the matching photo activity from the Activity passed to the
 * constructor and closes the popup. When a request comes back denied and the permissions are
 * reported as permanently denied, a modal alert explains this and can open the app's settings
 * screen.
 */
package com.nordatec.shoot.views;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.RuntimeRationale;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.ui.supervision.PhotoChooseActivity;
import com.nordatec.shoot.ui.supervision.PhotoShootActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 弹窗
 */

public class BottomChoiceDialog extends BasePopupWindow {
    /**
     * Host Activity used as the context for the permission requests, the launched photo screens
     * and the alert dialog.
     */
    Activity context;

    public BottomChoiceDialog(Activity context) {
        super(context);
        this.context = context;

    }

    /**
     * Inflates the popup layout and wires its three buttons. The ids iv_tack, iv_img and iv_cancel
     * must exist in that layout, or findViewById returns null and setting the listeners fails.
     */
    @Override
    public View onCreateContentView() {
        setBackground(0);
        View view = createPopupById(R.layout.popup_main_select_media);
        ImageView ivTack = view.findViewById(R.id.iv_tack);
        ImageView ivImg = view.findViewById(R.id.iv_img);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        // Gallery button: both storage permissions must be granted before the chooser is opened.
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在android6.0之后,用户授权权限不再有安装时获取,而是在运行时获取
                AndPermission.with(context)
                        .runtime()
                        .permission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // The popup is dismissed only after the chooser has been started,
                                // so a denied request leaves it open for another try.
                                PhotoChooseActivity.startActivityForResult(context, 9, false, false);
                                dismiss();
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // A plain denial does nothing, so the user can tap again. Only
                                // permissions marked as never-ask-again lead to the settings
                                // prompt, because the system no longer shows its own request
                                // dialog for them.
                                if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                                    showMissingPermissionDialog();
                                }
                            }
                        })
                        .start();
            }
        });
        // Camera button: camera and storage write access must be granted before the shoot screen
        // is opened.
        ivTack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在android6.0之后,用户授权权限不再有安装时获取,而是在运行时获取
                AndPermission.with(context)
                        .runtime()
                        .permission(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Same order as the gallery path: the activity is launched first,
                                // then the popup closes.
                                PhotoShootActivity.startShootActivityForResult(context, true, true, true, false);
                                dismiss();
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                                    showMissingPermissionDialog();
                                }
                            }
                        })
                        .start();
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        return view;
    }

    /**
     * Show and dismiss use the same vertical translation with start and end swapped, so the popup
     * leaves the way it came in.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(10, 0, 1);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 10, 1);
    }

    /**
     * Modal alert shown for permanently denied permissions. Because setCancelable(false) is set,
     * only one of its two buttons can close it.
     */
    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。请点击设置-权限-打开所有权限。");
        // 拒绝
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining only shows a toast; the popup itself is left as it was.
                BaseApp.showShortToast("您拒绝权限开启");
            }
        });
        // 设置
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setPermission();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void setPermission() {
        // Opens the application's system settings screen through AndPermission, where the user can
        // grant the permissions by hand.
        AndPermission.with(context).runtime().setting().start(1);
    }
}
