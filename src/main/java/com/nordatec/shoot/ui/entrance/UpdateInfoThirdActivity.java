/*
 * Completes registration after a third-party sign-in by collecting phone, SMS code, name, password
 * and avatar. The avatar starts from the key and URL passed in the intent, but only when both
 * exist and the URL starts with http. Picking a new image through the camera-or-gallery bottom
 * dialog replaces mAvatarUrl with a local path and clears mAvatarKey. On submit, a null key means
 * the local file is uploaded first and its returned key is used; otherwise the existing key goes
 * straight to registByThird. The code button sends an SMS for the typed phone and starts a
 * 60-second countdown, and no resend is possible while it runs. Success saves the user and opens
 * MainActivity, while the left button clears the session and returns to login.
 */
package com.nordatec.shoot.ui.entrance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.MsgCodeImp;
import com.nordatec.shoot.api.imp.UserImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityRegisterFillThirdBinding;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GalleryAndPhotoUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

import rx.Subscription;

/**
 * 功能：第三方登录后，缺少完善个人信息
 */
public class UpdateInfoThirdActivity extends BaseDatabindingActivity<ActivityRegisterFillThirdBinding> implements View.OnClickListener, BottomChoiceDialogHelper.OnItemChosenListener {
    /**
     * Built once in initView with two items. Their order maps to positions 0 and 1 in
     * onBottomItemChosen.
     */
    private BottomChoiceDialogHelper mBottomHelper;
    /**
     * Created on the first code-button tap and reused after that, so later taps check the same
     * countdown.
     */
    private ValidCodeCountDownTimer mTimer;

    /**
     * Server key of an avatar that is already uploaded. A non-null value lets submit skip the
     * upload.
     */
    private String mAvatarKey;
    /**
     * Holds either the http URL from the intent or a local file path. A null value blocks submit.
     */
    private String mAvatarUrl;

    /**
     * Camera output path chosen before the camera is launched. It is overwritten by whatever the
     * crop step returns.
     */
    private String mPhotoPath;

    /**
     * 主要给外部提供
     */
    public static void startActivity(Activity activity, String avatarKey, String avatarUrl) {
        // The extra keys must match the keys that init reads.
        Intent intent = new Intent(activity, UpdateInfoThirdActivity.class);
        intent.putExtra("head_img_key", avatarKey);
        intent.putExtra("head_img_url", avatarUrl);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register_fill_third;
    }

    @Override
    protected void initView() {
        // The first string becomes the take-photo item at position 0, and the second becomes the
        // choose-photo item at position 1.
        mBottomHelper = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.common_take_photo, R.string.common_choose_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);

        mBinding.rivRegisterFillThirdAvatar.setOnClickListener(this);
        mBinding.tvBtnRegisterFillThirdValidCode.setOnClickListener(this);
        mBinding.tvBtnRegisterFillThirdNext.setOnClickListener(this);

        init(getIntent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper gets the camera path and the raw result and returns a path or null.
        // mPhotoPath takes that return value even when it is null.
        String newPath = ViewUtil.getCropPhotoFromSystemResult(this, false, mPhotoPath, requestCode, resultCode, data, false);
        mPhotoPath = newPath;
        if (null != newPath) {
            // The key is cleared so that submit uploads this new local image instead of reusing
            // the earlier remote avatar.
            mAvatarKey = null;
            mAvatarUrl = newPath;
            // Caching is turned off, so the preview always decodes the freshly produced file.
            Glide.with(this).load(GlideUtils.getUrl(FileUtils.getLoadUrl(mAvatarUrl)))
                    .placeholder(ViewUtil.getDefaultPlaceHolder(R.mipmap.camera_white_tp_circle))
                    .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mBinding.rivRegisterFillThirdAvatar);
        }
    }


    //尝试从intent中取出：头像key url,若都存在，则设置头像
    private void init(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            String temp = intent.getStringExtra("head_img_key");
            String tempUrl = intent.getStringExtra("head_img_url");
            // The key and URL are taken together or not at all. A URL beginning with https passes
            // because it starts with http, but a local file path does not, which leaves both
            // fields null and makes the user pick an avatar.
            if (temp != null && tempUrl != null && tempUrl.startsWith("http")) {
                mAvatarKey = temp;
                mAvatarUrl = tempUrl;
                ViewUtil.setNetworkImage(Glide.with(this), mAvatarUrl, mBinding.rivRegisterFillThirdAvatar, 0);
            }

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.riv_register_fill_third_avatar:
                mBottomHelper.show();
                break;
            case R.id.tv_btn_register_fill_third_next:
                //提交数据
                if (mAvatarUrl == null) {
                    BaseApp.showShortToast(R.string.error_common_upload_no_avatar);
                    return;
                }

                // All five fields must pass the check. If any fails, only the generic
                // fill-all-blanks toast is shown.
                if (ViewUtil.isValidEditText(mBinding.etRegisterFillThirdPhone,
                        mBinding.etRegisterFillThirdValidCode,
                        mBinding.etRegisterFillThirdName,
                        mBinding.etRegisterFillThirdPassword,
                        mBinding.etRegisterFillThirdPasswordConfirm)) {
                    final String password = mBinding.etRegisterFillThirdPassword.getText().toString();
                    final String confirm = mBinding.etRegisterFillThirdPasswordConfirm.getText().toString();
                    final String phone = mBinding.etRegisterFillThirdPhone.getText().toString();
                    final String name = mBinding.etRegisterFillThirdName.getText().toString();
                    final String validCode = mBinding.etRegisterFillThirdValidCode.getText().toString();
                    // Only equality is checked here, with no length rule.
                    if (password.equals(confirm)) {
                        // A null key means the avatar is a local file, so it must be uploaded
                        // before registering.
                        if (mAvatarKey == null) {
                            FileImp.uploadImage(mAvatarUrl, new FileImp.OnUploadFinishListener() {
                                @Override
                                public void onSuccess(String key, String url) {
                                    // Registration starts only from the upload's onSuccess and
                                    // uses the key that the upload returned.
                                    Subscription subscription = UserImp.getInstance()
                                            .registByThird(key, name, phone, validCode, password)
                                            .subscribe(new BaseSubscriber<ApiResult<UserInfo>>() {
                                                @Override
                                                public void onNext(ApiResult<UserInfo> userInfoApiResult) {
                                                    // The returned user is saved as it is. No session
                                                    // token is copied in here.
                                                    UserManager.getInstance().saveUserInfo(userInfoApiResult.data);
                                                    Intent intent = new Intent(UpdateInfoThirdActivity.this, MainActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // Defers entirely to BaseSubscriber's error
                                                    // handling.
                                                    super.onError(e);
                                                }
                                            });
                                    addSubscription(subscription);
                                }
                            });
                        } else {
                            // The key from the intent is reused, so the remote avatar is not
                            // uploaded again.
                            Subscription subscription = UserImp.getInstance()
                                    .registByThird(mAvatarKey, name, phone, validCode, password)
                                    .subscribe(new BaseSubscriber<ApiResult<UserInfo>>() {
                                        @Override
                                        public void onNext(ApiResult<UserInfo> userInfoApiResult) {
                                            UserManager.getInstance().saveUserInfo(userInfoApiResult.data);
                                            Intent intent = new Intent(UpdateInfoThirdActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                            addSubscription(subscription);
                        }
                    } else {
                        BaseApp.showShortToast(R.string.error_common_incorrect_confirm_password);
                    }

                } else {
                    BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);
                }
                break;
            case R.id.tv_btn_register_fill_third_valid_code:
                // Built lazily on the first tap. 60 * 1000 gives 60000 ms with 1000 ms ticks, so
                // the countdown runs for 60 ticks on the button's own text view.
                if (mTimer == null)
                    mTimer = new ValidCodeCountDownTimer.Builder()
                            .setCountDownTime(60 * 1000)
                            .setCountDownInterval(1000)
                            .setTextView(mBinding.tvBtnRegisterFillThirdValidCode)
                            .build();
                // Taps while the countdown is still running are ignored silently.
                if (mTimer.isFinished()) {
                    // The phone field is the only one checked before a code is requested. A
                    // failing value shows the incorrect-phone toast.
                    if (ViewUtil.isValidEditText(mBinding.etRegisterFillThirdPhone)) {
                        String phone = mBinding.etRegisterFillThirdPhone.getText().toString();

                        Subscription subscription = MsgCodeImp.getInstance()
                                .forRegistThird(phone)
                                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                    @Override
                                    public void onNext(ApiResult<Object> objectApiResult) {
                                        BaseApp.showShortToast(R.string.tip_send_done);
                                    }
                                });
                        addSubscription(subscription);

                        // The countdown starts as soon as the request is subscribed, before the
                        // server replies.
                        mTimer.start();
                    } else {
                        BaseApp.showShortToast(R.string.error_common_incorrect_phone_number);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder holder, int position, Object item) {
        // The position follows the order given to setDefaultItemList.
        switch (position) {
            case 0:
                //拍照获取头像
                mPhotoPath = FileUtils.initFileDirWithFileName(FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()), System.currentTimeMillis() + ".jpg");// 获取存放拍照照片路径
                GalleryAndPhotoUtils.openCamera(this, mPhotoPath, ConstantStatus.REQUEST_CODE_SYSTEM_CAMERA);
                break;
            case 1:
                //选择从相册获取头像
                GalleryAndPhotoUtils.openGallery(this, "请选择", ConstantStatus.REQUEST_CODE_SYSTEM_GALLERY);
                break;
            default:
                break;
        }
        // Returns true for every position, including ones not handled above.
        return true;
    }

    @Override
    public void onMenuClickLeft() {
        // Same exit as on the other profile screen: the session is cleared before login opens, so
        // leaving this step abandons the sign-in.
        UserManager.getInstance().clearSession();
        startActivity(new Intent(this, LoginActivity.class));
        super.onMenuClickLeft();
    }

}
