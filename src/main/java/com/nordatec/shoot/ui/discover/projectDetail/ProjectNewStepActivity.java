/*
 * Collects a new project stage from the user (a name, a date, and a cover image from the camera or
 * gallery), uploads the cover, and saves the stage against the project id passed in the launching
 * intent. It then hands the saved stage back to the caller. The caller starts it with
 * startActivityForResult and reads the outcome through getNewStepFromResult; both use request code
 * 281. The saved object travels through the base class cache object, not through the result
 * intent. The picked date lives in mDateRect, and mCoverUrl holds the local path of the chosen
 * image until submission.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.ProjectTimeLine;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityNewStepBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.helper.DatePickerHelper;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GalleryAndPhotoUtils;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

public class ProjectNewStepActivity
        extends BaseDatabindingActivity<ActivityNewStepBinding>
        implements DatePickerHelper.OnDatePickedListener,
        BottomChoiceDialogHelper.OnItemChosenListener, View.OnClickListener {
    /**
     * Path of the camera output file, set before opening the camera so the result handler can
     * locate the image; each result replaces it with the processed file name, which may be null.
     */
    private String mPhotoPath;
    private BottomChoiceDialogHelper mBottomHelper;
    private DatePickerHelper mDateHelper;
    /**
     * Reused as a holder for the picked date: left is the year, top the month and right the day.
     * All three are zero after construction, so left greater than zero means a date has been
     * picked.
     */
    private Rect mDateRect;
    /**
     * Local file path of the chosen cover; null until an image comes back, and it is uploaded only
     * on submission.
     */
    private String mCoverUrl;
    private String mProjectId;
    private boolean mIfOne;

    /**
     * The project id goes in the "string_text" extra that init reads back into mProjectId.
     */
    public static void startActivityForResult(final Activity activity, final String projectId) {
        final Intent intent = new Intent(activity, ProjectNewStepActivity.class);
        intent.putExtra("string_text", projectId);
        activity.startActivityForResult(intent, 281);
    }

    /**
     * Returns the stage only for request code 281 with RESULT_OK and a cached ProjectTimeLine;
     * every other case returns null, and other request codes leave the cache untouched.
     */
    public static ProjectTimeLine getNewStepFromResult(final int requestCode, final int resultCode, Intent data) {
        if (requestCode == 281 && resultCode == Activity.RESULT_OK) {
            final Object object = getCacheObject();
            if (object != null && object instanceof ProjectTimeLine) {
                return (ProjectTimeLine) object;
            }
            // Reached only when the cache does not hold a ProjectTimeLine, in which case the
            // object is stored back into the cache.
            setCacheObject(object);
        }
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_step;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // 初始化数据
        mBinding.flNewStepUploadCoverContainer.setOnClickListener(this);
        mBinding.tstvNewStepChooseDate.setOnClickListener(this);
        mDateRect = new Rect();
        // The activity itself receives the picked date through onDatePicked.
        mDateHelper = new DatePickerHelper(this).setPositiveText(R.string.common_confirm).
                setNegativeText(R.string.common_cancel).
                setOnDatePickedListener(this);

        // Item order decides the value passed to onBottomItemChosen: index 0 is take photo and
        // index 1 is choose photo.
        mBottomHelper = new BottomChoiceDialogHelper(this).
                setDefaultItemList(new int[]{R.string.common_take_photo, R.string.common_choose_photo}).
                enabledDeafultItemDecoration().
                setOnItemChosenListener(this);
        // Runs after the helpers are built and reads the project id from the launching intent.
        init();
    }

    @Override
    public boolean onBottomItemChosen(final BottomChoiceDialogHelper helper, final View view, final RecyclerView.ViewHolder holder, final int value, final Object info) {
        switch (value) {
            case 0: {
                // 拍照
                final String photoPath = FileUtils.initFileDirWithFileName(FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()),
                        System.currentTimeMillis() + ".jpg");
                // Stored before the camera opens because onActivityResult needs this path to find
                // the captured image.
                mPhotoPath = photoPath;
                GalleryAndPhotoUtils.openCamera(this, photoPath, ConstantStatus.REQUEST_CODE_SYSTEM_CAMERA);
            }
            break;
            case 1:
                // 相册
                GalleryAndPhotoUtils.openGallery(this, "请选择", ConstantStatus.REQUEST_CODE_SYSTEM_GALLERY);
                break;
        }
        return true;
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Handles both camera and gallery results in one call, using mPhotoPath for the camera
        // case; a null result leaves the current cover unchanged.
        final String fileName = ViewUtil.getCropPhotoFromSystemResult(this,
                true,
                mPhotoPath,
                requestCode,
                resultCode,
                data,
                true);
        mPhotoPath = fileName;
        if (fileName != null) {
            mCoverUrl = fileName;
            updateCoverImage(mCoverUrl);
        }
    }

    private void init() {
        final Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mProjectId = intent.getStringExtra("string_text");
            mIfOne = intent.getBooleanExtra("boolean", false);
        }
    }

    /**
     * A null path restores the placeholder and shows the upload tip; otherwise Glide loads the
     * file and the tip is hidden while keeping its space in the layout.
     */
    private void updateCoverImage(final String path) {
        if (path == null) {
            // 设置为默认图片
            mBinding.ivNewStepCover.setImageResource(R.drawable.shape_background_round_grey_slight_bound_dot_rect);
            mBinding.tvNewStepUploadTip.setVisibility(View.VISIBLE);
        } else {
            // 设置图片
            Glide.with(this).load(path).
                    placeholder(ViewUtil.getDefaultErrorHolder(R.drawable.shape_background_round_grey_slight_bound_dot_rect)).
                    error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_COVER)).
                    into(mBinding.ivNewStepCover);
            mBinding.tvNewStepUploadTip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tstv_new_step_choose_date:
                // Reopens the picker at the last picked year, month and day when one exists,
                // otherwise at the picker's default.
                if (mDateRect.left > 0) {
                    mDateHelper.show(mDateRect.left, mDateRect.top, mDateRect.right);
                } else {
                    mDateHelper.show();
                }
                break;
            case R.id.fl_new_step_upload_cover_container:
                mBottomHelper.show();
                break;
        }
    }

    @Override
    public void onMenuClickRightMain() {
        final String name = mBinding.dletNewStepName.getValueEditText().getText().toString();
        // All three fields are required: a cover, a picked date and a non-blank name.
        if (mCoverUrl == null || mDateRect.left <= 0 || TextUtils.isEmpty(name)) {
            BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);
        } else {
            // 上传完封面后发送其他数据
            FileImp.uploadImage(mCoverUrl, new FileImp.OnUploadFinishListener() {
                @Override
                public void onSuccess(String result, String tag) {
                    // 上传成功后
                    ProjectImp.getInstance().saveTimeline(mProjectId, name, result,
                            mDateRect.left, mDateRect.top, mDateRect.right).
                            subscribe(new BaseSubscriber<ApiResult<ProjectTimeLine>>() {
                                @Override
                                public void onNext(ApiResult<ProjectTimeLine> result) {
                                    BaseApp.showShortToast(R.string.success_operation);
                                    // Copies timelineId into id so code that keys on id, such as
                                    // the delete path in the progress screen, can use the new
                                    // stage.
                                    result.data.id = result.data.timelineId;
                                    // The stage goes into the shared cache before RESULT_OK is
                                    // set, which is where getNewStepFromResult looks for it.
                                    BaseDatabindingActivity.setCacheObject(result.data);
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            });
                }
            });
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDatePicked(final int year, final int month, final int day) {
        // The month is stored exactly as the picker delivers it and passed unchanged to both the
        // label and saveTimeline.
        mDateRect.left = year;
        mDateRect.top = month;
        mDateRect.right = day;
        mBinding.tstvNewStepChooseDate.setValueText(ResourceUtil.getFormatString(R.string.common_default_date_format, year, month, day));
    }
}
