/*
 * Shows the signed-in user's profile (name, sex, birthday, job title and avatar) and lets the user
 * edit it, with links to the clauses and account security screens. Each edit shows the new value
 * at once and sends a partial update through UserImp.updatePersonalInfo, filling the fields not
 * being changed with null or -1. When that call succeeds, the cached User from UserManager is
 * patched in place. One MaterialDialog serves both the sex list and the job title list, and
 * mIsSexSelected tells onSelection which one is showing. A new avatar comes back through
 * onActivityResult from the camera/crop flow or from the photo chooser, is previewed, then
 * uploaded; finish writes the cached user info back through saveUserInfo.
 */
package com.nordatec.shoot.ui.personal_center;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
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
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.bean.model.User;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityPersonalInfosBinding;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.helper.DatePickerHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.entrance.ClauseActivity;
import com.nordatec.shoot.ui.supervision.PhotoChooseActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GalleryAndPhotoUtils;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import rx.Subscription;

public class PersonalInfosActivity extends BaseDatabindingActivity<ActivityPersonalInfosBinding>
        implements View.OnClickListener, MaterialDialog.ListCallbackSingleChoice, DatePickerHelper.OnDatePickedListener, BottomChoiceDialogHelper.OnItemChosenListener {

    /**
     * Single-choice dialog built once in init and reused for both the sex and job title lists;
     * onClick swaps its items before each show.
     */
    private MaterialDialog mDialog;
    private CharSequence[] mSexItems;
    private CharSequence[] mTitleItems;
    /**
     * Indexes of the last choice made on this screen; both start at 0 and are not read from the
     * stored user.
     */
    private int mSexIndex;
    private int mTitleIndex;
    /**
     * True while the shared dialog holds mSexItems, so onSelection updates sex rather than job
     * title.
     */
    private boolean mIsSexSelected = false;
    private DatePickerHelper mDateHelper;
    private BottomChoiceDialogHelper mBottomHelper;

    private String mAvatarUrl;
    /**
     * Local image file path; camera capture sets it before launching, and onActivityResult
     * overwrites it with the crop or chooser result.
     */
    private String mPhotoPath;
    /**
     * Holds the last picked birthday, not a rectangle: left is the year, top the month, right the
     * day, as written in onDatePicked.
     */
    private Rect mDate;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    protected int getLayoutResId() {
        return R.layout.activity_personal_infos;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.personal_info);
        // The order of these ids fixes the index sent to the server: sex 0 is unset, 1 male, 2
        // female; job title 0 is none, then assistance, engineer, professional engineer.
        int[] resSexItems = new int[]{
                R.string.common_unset, R.string.common_sex_male, R.string.common_sex_female
        };
        int[] resTitleItems = new int[]{
                R.string.personal_job_title_none, R.string.personal_job_title_assistance, R.string.personal_job_title_engineer, R.string.personal_job_title_professional_engineer
        };
        mSexItems = new CharSequence[3];
        mTitleItems = new CharSequence[4];
        for (int i = 0; i < 3; i++) {
            mSexItems[i] = ResourceUtil.getString(resSexItems[i]);
        }
        for (int i = 0; i < 4; i++) {
            mTitleItems[i] = ResourceUtil.getString(resTitleItems[i]);
        }
        mDate = new Rect();
        // Must run after the item arrays are filled, because init builds mDialog from mSexItems.
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned name short-circuits the method, so a name result never reaches the avatar
        // handling below.
        String name = ModifyNameActivity.getNameFromResult(requestCode, resultCode, data);
        if (name != null) {
            mBinding.tstvPersonalInfosName.setValueText(name);
            return;
        }
        // 拍照和裁剪图片的结果
        mPhotoPath = ViewUtil.getCropPhotoFromSystemResult(this, false, mPhotoPath, requestCode, resultCode, data,
                false);

        // 图库返回的结果
        Photo[] photos = PhotoChooseActivity.getPhotosFromResult(requestCode, resultCode, data);
        if (photos != null && photos.length > 0) {
            mPhotoPath = photos[0].mPath;
        }

        // Reached when the crop helper or the chooser gave a path (a chooser result wins because
        // it is read second); the preview skips Glide's memory and disk caches so a file at a
        // reused path is not drawn from a stale entry.
        if (mPhotoPath != null) {
            mAvatarUrl = mPhotoPath;
            Glide.with(this)
                    .load(GlideUtils.getUrl(FileUtils.getLoadUrl(mAvatarUrl)))
                    .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mBinding.ivPersonalInfosAvatar);
            uploadAvatar(mAvatarUrl);
        }
    }

    @Override
    public void finish() {
        UserManager userManager = UserManager.getInstance();
        // The sex, title and birthday callbacks change the cached User only in memory, so this
        // save on leaving is what persists them.
        userManager.saveUserInfo(UserManager.getInstance().getUserInfo());
        super.finish();
    }

    private void init() {

        mBinding.llPersonalInfosContainer.setOnClickListener(this);
        mBinding.tstvPersonalInfosName.setOnClickListener(this);
        mBinding.tstvPersonalInfosSex.setOnClickListener(this);
        mBinding.tstvPersonalInfosBirthday.setOnClickListener(this);
        mBinding.tstvPersonalInfosTitle.setOnClickListener(this);
        mBinding.tstvPrivacyPolicy.setOnClickListener(this);
        mBinding.tstvUserAgreement.setOnClickListener(this);
        mBinding.tstvPersonalInfosAccountSecurity.setOnClickListener(this);

        mDateHelper = new DatePickerHelper(this,
                R.string.common_confirm, R.string.common_cancel)
                .setOnDatePickedListener(this);

        // Bottom sheet items by position: 0 take photo, 1 choose photo, matching the switch in
        // onBottomItemChosen.
        mBottomHelper = new BottomChoiceDialogHelper(this).setDefaultItemList(
                new int[]{
                        R.string.common_take_photo,
                        R.string.common_choose_photo
                })
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);

        mDialog = new MaterialDialog.Builder(this)
                .items(mSexItems)
                .cancelable(true)
                .itemsCallbackSingleChoice(mSexIndex, this)
                .build();
        // Fills the views from the cached user without the placeholder-preserving avatar reload.
        setData(UserManager.getInstance().getUserInfo(), false);
    }

    /**
     * Does nothing when there is no user info or no user. With reloadAvatar true, the current
     * image stays as placeholder with no animation, so a new avatar replaces the old one without a
     * blank frame.
     */
    private void setData(UserInfo userInfo, boolean reloadAvatar) {
        if (userInfo == null || userInfo.user == null) {
            return;
        }
        mBinding.tstvPersonalInfosName.setValueText(userInfo.user.username);
        mBinding.tstvPersonalInfosSex.setValueText(userInfo.user.sexDescription);
        mBinding.tstvPersonalInfosTitle.setValueText(userInfo.user.jobTitleDescription);
        if (reloadAvatar) {
            Glide.with(this)
                    .load(GlideUtils.getUrl(userInfo.user.headimgUrl))
                    .placeholder(mBinding.ivPersonalInfosAvatar.getDrawable())
                    .dontAnimate()
                    .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_AVATAR))
                    .into(mBinding.ivPersonalInfosAvatar);
        } else {
            ViewUtil.setNetworkImage(Glide.with(this), userInfo.user.headimgUrl, mBinding.ivPersonalInfosAvatar, 0);
        }

        // A missing birthday leaves the field empty and shows the unset text as a hint.
        if (userInfo.user.birthday == null) {
            mBinding.tstvPersonalInfosBirthday.getValueText()
                    .setHint(R.string.common_unset);
        } else {
            mBinding.tstvPersonalInfosBirthday.setValueText(userInfo.user.birthday);
        }
    }

    /**
     * Uploads the file first, then sends the returned path as the only non-default field of the
     * profile update. On success it copies the server's headimgUrl into the cached user, saves it,
     * and redraws every field from the cache.
     */
    private void uploadAvatar(String avatarPath) {
        if (avatarPath != null) {
            FileImp.uploadImage(avatarPath, new FileImp.OnUploadFinishListener() {
                @Override
                public void onSuccess(String path, String url) {
                    Subscription s = UserImp.getInstance().updatePersonalInfo(path, null, null, -1, null)
                            .subscribe(new BaseSubscriber<ApiResult<UserInfo>>() {
                                @Override
                                public void onNext(ApiResult<UserInfo> apiResult) {
                                    BaseApp.showShortToast(R.string.success_modify);
                                    User user = UserManager.getInstance().getPersonalUser();
                                    if (user != null) {
                                        user.headimgUrl = apiResult.data.headimgUrl;
                                        UserManager.getInstance().saveUserInfo(UserManager.getInstance().getUserInfo());
                                    }
                                    setData(UserManager.getInstance().getUserInfo(), true);
                                }
                            });
                    addSubscription(s);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_personal_infos_container:
                mBottomHelper.show();
                break;
            case R.id.tstv_personal_infos_name:
                ModifyNameActivity.startActivityForResult(this,
                        mBinding.tstvPersonalInfosName.getValueText().getText().toString());
                break;
            case R.id.tstv_personal_infos_sex:
                mIsSexSelected = true;
                mDialog.setItems(mSexItems);
                mDialog.setSelectedIndex(mSexIndex);
                mDialog.show();
                break;
            case R.id.tstv_personal_infos_birthday:
                // A positive year means a date was picked in this session, so the picker reopens
                // on it; otherwise it opens with its own default.
                if (mDate.left > 0) {
                    mDateHelper.show(mDate.left, mDate.top, mDate.right);
                } else {
                    mDateHelper.show();
                }
                break;
            case R.id.tstv_personal_infos_title:
                mIsSexSelected = false;
                mDialog.setItems(mTitleItems);
                mDialog.setSelectedIndex(mTitleIndex);
                mDialog.show();
                break;
            case R.id.tstv_user_agreement:
                // Clause type 0 opens the user agreement and 1 the privacy policy, matching the
                // two row ids.
                ClauseActivity.show(PersonalInfosActivity.this, 0);
                break;
            case R.id.tstv_privacy_policy:
                ClauseActivity.show(PersonalInfosActivity.this, 1);
                break;
            case R.id.tstv_personal_infos_account_security:
                Intent i = new Intent(this, AccountSecurityActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onCancel() {

    }

    /**
     * which indexes the list shown; for example, picking female in the sex list gives which = 2,
     * which is sent as the sex argument and stored on the cached user. desc is captured as final
     * so the async callback can store the same label. The value is shown before the server answers
     * and is not rolled back if the call fails.
     */
    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, final int which, final CharSequence text) {
        final String desc = text.toString();
        if (mIsSexSelected) {
            mSexIndex = which;
            mBinding.tstvPersonalInfosSex.setValueText(desc);
            Subscription s = UserImp.getInstance().updatePersonalInfo(null, null, null, which, null)
                    .subscribe(new BaseSubscriber<ApiResult<UserInfo>>() {
                        @Override
                        public void onNext(ApiResult<UserInfo> apiResult) {
                            BaseApp.showShortToast(R.string.success_modify);
                            User user = UserManager.getInstance().getPersonalUser();
                            if (user != null) {
                                user.sex = which;
                                user.sexDescription = desc;
                            }
                        }
                    });
            addSubscription(s);
        } else {
            mTitleIndex = which;
            mBinding.tstvPersonalInfosTitle.setValueText(text.toString());
            // The title index goes in the third argument with -1 in the sex slot, as in the other
            // calls that leave sex unchanged.
            Subscription s = UserImp.getInstance().updatePersonalInfo(null, null, mTitleIndex, -1, null)
                    .subscribe(new BaseSubscriber<ApiResult<UserInfo>>() {
                        @Override
                        public void onNext(ApiResult<UserInfo> apiResult) {
                            BaseApp.showShortToast(R.string.success_modify);
                            User user = UserManager.getInstance().getPersonalUser();
                            if (user != null) {
                                user.jobTitle = which;
                                user.jobTitleDescription = desc;
                            }
                        }
                    });

            addSubscription(s);
        }

        // Returns true after dismissing, so the dialog does not handle the choice again itself.
        dialog.dismiss();
        return true;
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Stored so the next birthday click reopens the picker on this date.
        mDate.left = year;
        mDate.top = month;
        mDate.right = day;
        final String date = ResourceUtil.getFormatString(R.string.common_default_date_format,
                new Object[]{year, month, day});
        mBinding.tstvPersonalInfosBirthday.setValueText(date);
        // Only the formatted date is sent; on success the same string becomes the cached user's
        // birthday.
        Subscription s = UserImp.getInstance().updatePersonalInfo(null, null, null, -1, date).subscribe(new BaseSubscriber<ApiResult<UserInfo>>() {
            @Override
            public void onNext(ApiResult<UserInfo> apiResult) {
                BaseApp.showShortToast(R.string.success_modify);
                User user = UserManager.getInstance().getPersonalUser();
                if (user != null) {
                    user.birthday = date;
                }
            }
        });
        addSubscription(s);
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper bottomHelper, View view, RecyclerView.ViewHolder holder, int position, Object object) {
        switch (position) {
            case 0:
                // Camera needs both camera and storage write access; on denial a dialog appears
                // only if a permission was denied permanently, and a one-time denial does nothing.
                AndPermission.with(this)
                        .runtime()
                        .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                String cacheDir = FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag());
                                // A millisecond timestamp names the file so each capture gets a
                                // new path; mPhotoPath keeps it for onActivityResult.
                                String fileName = System.currentTimeMillis() + ".jpg";
                                mPhotoPath = FileUtils.initFileDirWithFileName(cacheDir, fileName);
                                GalleryAndPhotoUtils.openCamera(PersonalInfosActivity.this, mPhotoPath, ConstantStatus.REQUEST_CODE_SYSTEM_CAMERA);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (AndPermission.hasAlwaysDeniedPermission(PersonalInfosActivity.this, data)) {
                                    showMissingPermissionDialog();
                                }
                            }
                        })
                        .start();
                break;
            case 1:
                // Picking from the gallery only needs read access; the result returns through
                // PhotoChooseActivity.getPhotosFromResult in onActivityResult.
                AndPermission.with(this)
                        .runtime()
                        .permission("android.permission.READ_EXTERNAL_STORAGE")
                        .rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // 跳转到相册
                                PhotoChooseActivity.startActivityForResult(PersonalInfosActivity.this,
                                        1, false, false);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (AndPermission.hasAlwaysDeniedPermission(PersonalInfosActivity.this,
                                        data)) {
                                    showMissingPermissionDialog();
                                }
                            }
                        })
                        .start();
                break;
        }
        return true;
    }
}
