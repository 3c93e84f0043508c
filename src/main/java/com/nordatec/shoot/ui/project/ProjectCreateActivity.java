/*
 * Creates a project. The user picks a cover image from the camera or the gallery, types a project
 * name and a contract name, and may pick a company through a search screen. Picked photos and the
 * picked company come back through onActivityResult, which stores them in mCoverUrl and mCompany.
 * On create, the cover is uploaded first, and the returned URL feeds a chain of create, fetch and
 * switch-project requests. The fetched project is saved as the current one and the screen closes.
 * A non-cancellable progress dialog covers the screen while this runs and is dismissed on each
 * failure path.
 */
package com.nordatec.shoot.ui.project;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.RuntimeRationale;
import com.nordatec.shoot.api.base.ApiException;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CompanyInfo;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityCreateProjectBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.SingleSearchActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GalleryAndPhotoUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class ProjectCreateActivity extends BaseDatabindingActivity<ActivityCreateProjectBinding> implements View.OnClickListener, BottomChoiceDialogHelper.OnItemChosenListener {
    /**
     * Both sizes are static, so they hold the cover view's size from the most recent attach of any
     * instance of this screen.
     */
    public static int width;
    public static int height;
    /**
     * Local path of the chosen cover; it stays null until a photo comes back, and create is
     * refused while it is null.
     */
    private String mCoverUrl;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.menu_create_project);
        mBinding.flCreateProjectUploadCoverContainer.setOnClickListener(this);
        mBinding.tvBtnCreateProjectCreate.setOnClickListener(this);
        mBinding.tvItemTwoSideValue.setOnClickListener(this);
        // dialog for uploading cover(images)
        mDialog = new BottomChoiceDialogHelper(this).setDefaultItemList(new int[]{
                R.string.common_take_photo,
                R.string.common_choose_photo
        }).setOnItemChosenListener(this).enabledDeafultItemDecoration();
    }


    /**
     * Target file for the camera, set just before the camera opens and handed to the crop helper
     * when the result arrives.
     */
    private String mPhotoPath;
    private BottomChoiceDialogHelper mDialog;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        width = mBinding.ivCreateProjectCover.getWidth();
        height = mBinding.ivCreateProjectCover.getHeight();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // The crop helper gets the earlier camera path along with the raw result. A non-null
        // return means the result was a photo, and the return below keeps the same result from
        // also being read as a company pick.
        mPhotoPath = ViewUtil.getCropPhotoFromSystemResult(this, true, mPhotoPath, requestCode, resultCode, result, true);
        if (mPhotoPath != null) {
            mCoverUrl = mPhotoPath;
            updateCoverImage(mPhotoPath);
            return;
        }
        // Any other result is tried as the answer from the company search started with request
        // code 0.
        Object infoFormResult = SingleSearchActivity.getObjectFormResult(requestCode, resultCode, result);
        if (infoFormResult != null) {
            mCompany = (CompanyInfo) infoFormResult;
            mBinding.tvItemTwoSideValue.setText(mCompany.companyName);
        }
    }

    private void updateCoverImage(String url) {
        // Within this code the only call passes a non-null path, so the null branch, which
        // restores the dashed placeholder and the upload tip, is not reached from here.
        if (url == null) {
            mBinding.ivCreateProjectCover.setImageResource(R.drawable.shape_background_round_grey_slight_bound_dot_rect);
            mBinding.tvCreateProjectUploadTip.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this).load(url)
                    .placeholder(ViewUtil.getDefaultErrorHolder(R.drawable.shape_background_round_grey_slight_bound_dot_rect))
                    .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_COVER))
                    .into(mBinding.ivCreateProjectCover);
            mBinding.tvCreateProjectUploadTip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_project;
    }

    private CompanyInfo mCompany;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_create_project_upload_cover_container:
                mDialog.show();
                break;
            case R.id.tv_btn_create_project_create:
                // Checks run in order: a missing cover is reported before a missing project name.
                // The contract name is not checked and may be empty.
                if (mCoverUrl == null) {
                    BaseApp.showShortToast(R.string.error_common_upload_no_cover);
                } else if (!ViewUtil.isValidEditText(mBinding.dletCreateProjectProjectName.getValueEditText())) {
                    BaseApp.showShortToast(R.string.error_project_create_no_project_name);
                } else {
                    final String projectName = mBinding.dletCreateProjectProjectName.getValueEditText().getText().toString();
                    final String contractName = mBinding.dletCreateProjectContractName.getValueEditText().getText().toString();
                    // Assumes a logged-in user: getUserInfo() and its user must be non-null here.
                    final String userId = UserManager.getInstance().getUserInfo().user.id;
                    // The company is optional; null is sent when none was picked.
                    final String companyId = mCompany != null ? mCompany.companyId : null;
                    // upload cover, call create api, then get project info, then switch to the new project
                    getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                    FileImp.uploadImage(mCoverUrl, new FileImp.OnUploadFinishListener() {
                        @Override
                        public void onFail(String message, String endpoint) {
                            super.onFail(message, endpoint);
                            // An upload failure stops the flow here; no project request is made,
                            // so only the dialog needs closing.
                            getDialogHelper().getProgressWaitingDialog().dismiss();
                        }

                        @Override
                        public void onTokenFail(String message) {
                            super.onTokenFail(message);
                            getDialogHelper().getProgressWaitingDialog().dismiss();
                        }

                        @Override
                        public void onSuccess(final String imgUrl, String key) {
                            // 1. call create
                            Subscription subscription = ProjectImp.getInstance().create(projectName, imgUrl, userId, contractName, companyId, "", 0)
                                    .flatMap(new Func1<ApiResult<ProjectInfo>, Observable<ApiResult<ProjectInfo>>>() {
                                        @Override
                                        public Observable<ApiResult<ProjectInfo>> call(ApiResult<ProjectInfo> result) {
                                            // 2. call get project by project id
                                            return ProjectImp.getInstance().get(result.data.project.id);
                                        }
                                    }).flatMap(new Func1<ApiResult<ProjectInfo>, Observable<ApiResult<Object>>>() {
                                        @Override
                                        public Observable<ApiResult<Object>> call(ApiResult<ProjectInfo> result) {
                                            // save project info local
                                            // 3. call switch project by project id
                                            UserManager.getInstance().saveCurrentProject(result.data);
                                            return ProjectImp.getInstance().switchProject(result.data.project.id);
                                        }
                                    }).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                        @Override
                                        public void onNext(ApiResult<Object> objectApiResult) {
                                            BaseApp.showShortToast(R.string.success_create);
                                            // Closing the screen on success also ends the progress
                                            // dialog's host, so it is not dismissed separately.
                                            finish();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            // The cast requires every error reaching this
                                            // subscriber to be an ApiException; its message is
                                            // shown to the user.
                                            ApiException apiException = (ApiException) e;
                                            // update dialog
                                            getDialogHelper().getProgressWaitingDialog().dismiss();
                                            BaseApp.showLongToast(apiException.getMessage());
                                        }
                                    });

                            // The subscription is handed to the base activity, which holds it from
                            // here on.
                            addSubscription(subscription);
                        }
                    });
                }
                break;
            case R.id.tv_item_two_side_value:
                SingleSearchActivity.startActivityForResult(this, R.string.project_join_company, R.string.hint_input_company_name, 0);
                break;
        }
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper dialog, View parent, RecyclerView.ViewHolder holder, int position, Object value) {
        switch (position) {
            case 0:
                // Taking a photo needs both the camera and storage permissions; a denial of either
                // leads to the missing-permission dialog.
                AndPermission.with(this).runtime().permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").rationale(new RuntimeRationale()).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        String cacheFileDir = FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag());
                        // The millisecond timestamp gives each shot its own file name in the
                        // picture cache directory.
                        String uniqueName = System.currentTimeMillis() + ".jpg";
                        mPhotoPath = FileUtils.initFileDirWithFileName(cacheFileDir, uniqueName);
                        GalleryAndPhotoUtils.openCamera(ProjectCreateActivity.this, mPhotoPath, ConstantStatus.REQUEST_CODE_SYSTEM_CAMERA);
                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        showMissingPermissionDialog();
                    }
                }).start();
                break;
            case 1:
                // Choosing from the gallery needs only storage permission; the string passed below
                // is the chooser title.
                AndPermission.with(this).runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE").rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                GalleryAndPhotoUtils.openGallery(ProjectCreateActivity.this, "请选择", ConstantStatus.REQUEST_CODE_SYSTEM_GALLERY);
                            }
                        }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        showMissingPermissionDialog();
                    }
                }).start();
                break;
        }
        return true;
    }

}
