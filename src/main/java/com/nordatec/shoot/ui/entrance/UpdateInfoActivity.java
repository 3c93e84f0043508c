/*
 * Collects a display name and an optional avatar, then sends them through perfectInfo. Tapping the
 * avatar asks for camera and storage permission and opens a one-image gallery picker. The picker's
 * result arrives in onActivityResult, which stores the local path in mAvatarUrl and shows a
 * preview. Tapping finish either calls updateData at once with a null key when no image was
 * picked, or uploads the image first and passes the returned key on. On success, updateData saves
 * the user with the current session token and opens MainActivity. The left menu button instead
 * clears the session and returns to login.
 */
package com.nordatec.shoot.ui.entrance;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nordatec.shoot.R;
import com.nordatec.shoot.RuntimeRationale;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.UserImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.databinding.ActivityRegisterFillBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GlideEngine;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import rx.Subscription;

public class UpdateInfoActivity extends BaseDatabindingActivity<ActivityRegisterFillBinding> implements View.OnClickListener {
    /**
     * Local path of the picked image. It is null until a pick succeeds, and a null value makes the
     * finish button skip the upload.
     */
    private String mAvatarUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register_fill;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mBinding.tvBtnRegisterFillFinished.setOnClickListener(this);
        mBinding.rivRegisterFillAvatar.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick keeps the earlier avatar and its path.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST://获取图库或者相机资源
                        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                        // The picker is limited to one image, so only the first entry is used. An
                        // empty list leaves the state unchanged.
                        if (medias.size() > 0) {
                            mAvatarUrl = medias.get(0).getPath_v2();
                            // Memory and disk caching are turned off, so the preview always
                            // decodes the file that was just chosen.
                            Glide.with(this).load(FileUtils.getLoadUrl(mAvatarUrl))
                                    .placeholder(ViewUtil.getDefaultPlaceHolder(R.mipmap.camera_white_tp_circle))
                                    .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                                    .skipMemoryCache(true)
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(mBinding.rivRegisterFillAvatar);
                        }
                        break;
                    default:
                        break;
                }
                break;
        }

    }

    @Override
    public void onMenuClickLeft() {
        // The session is cleared before going to login, so backing out of this step also signs the
        // user out.
        UserManager.getInstance().clearSession();
        startActivity(new Intent(this, LoginActivity.class));
        super.onMenuClickLeft();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.riv_register_fill_avatar:
                // Camera and storage permissions are requested together. The picker opens only
                // from onGranted, and a denial shows the missing-permission dialog instead.
                AndPermission.with(this)
                        .runtime()
                        .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // Opens an image-only gallery with at most one pick, no GIFs and
                                // compression on. CHOOSE_REQUEST must match the case in
                                // onActivityResult.
                                PictureSelector.create(UpdateInfoActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                                        .maxSelectNum(1)
                                        .isGif(false)// 是否显示gif图片
                                        .isCompress(true)
                                        .isWeChatStyle(true)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            }
                        }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        showMissingPermissionDialog();
                    }
                }).start();

                break;
            case R.id.tv_btn_register_fill_finished:
                final String name = mBinding.etRegisterFillName.getText().toString();
                // The name is checked first, so an empty name stops here before any dialog is
                // shown.
                if (TextUtils.isEmpty(name)) {
                    BaseApp.showShortToast(R.string.error_common_fill_in_name);
                    return;
                }

                // With no picked avatar, the upload is skipped and a null key is sent. This path
                // relies only on the empty-name check above.
                if (mAvatarUrl == null) {
                    getDialogHelper().getProgressWaitingDialog(R.string.tip_common_waiting).show();
                    updateData(null, name);
                    return;
                }

                // This check runs only when an avatar is present. If the name field fails it, a
                // fill-all-blanks toast is shown.
                if (ViewUtil.isValidEditText(mBinding.etRegisterFillName)) {
                    getDialogHelper().getProgressWaitingDialog(R.string.tip_common_uploading_avatar).show();

                    // The upload's onSuccess passes the storage key to updateData, and its url
                    // argument is not used.
                    FileImp.uploadImage(mAvatarUrl, new FileImp.OnUploadFinishListener() {
                        @Override
                        public void onComplete() {
                            // Only hands off to the listener's base behaviour, so this screen adds
                            // nothing on completion.
                            super.onComplete();
                        }

                        @Override
                        public void onSuccess(String key, String url) {
                            updateData(key, name);
                        }
                    });
                } else {
                    BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);
                }
                break;
        }
    }

    private void updateData(String key, String name) {
        // Only the avatar key and the name are supplied. The other three arguments are null, and
        // the key is null when no avatar was chosen.
        Subscription subscription = UserImp.getInstance().perfectInfo(key, name, null, null, null)
                .subscribe(new BaseSubscriber<ApiResult<UserInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The waiting dialog is dismissed after the base error handling runs, and
                        // only if the helper and dialog are present.
                        if (getDialogHelper() != null && getDialogHelper().getProgressWaitingDialog() != null) {
                            getDialogHelper().getProgressWaitingDialog().dismiss();
                        }
                    }

                    @Override
                    public void onNext(ApiResult<UserInfo> userInfoApiResult) {
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        // The current session token is copied into the returned user before
                        // saving, so the saved record keeps the token.
                        userInfoApiResult.data.token = UserManager.getInstance().getToken();
                        UserManager.getInstance().saveUserInfo(userInfoApiResult.data);
                        Intent intent = new Intent(UpdateInfoActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack once MainActivity is
                        // open.
                        finish();
                    }
                });
        addSubscription(subscription);
    }

}
