/*
 * Lets the user edit a project's name, short name, contract name, engineering type and cover
 * picture, then submits them to the server. The project arrives through the base class's shared
 * cache object, set in startActivity and read back in init, and the screen edits that same Project
 * instance in place. Engineering types come from a JSON array in preferences: each entry's "value"
 * is shown in a single-choice picker and its "key" is stored on the project. Type picks and camera
 * or gallery crop results both come back through onActivityResult. save posts the fields; a local
 * cover file is uploaded first and the project is then re-fetched, while without one the stored
 * current project is patched locally.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityProjectInfoSettingBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.SingleChoiceCheckActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GalleryAndPhotoUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * project info
 */
public class ProjectInfoSettingActivity extends BaseDatabindingActivity<ActivityProjectInfoSettingBinding> implements View.OnClickListener, BottomChoiceDialogHelper.OnItemChosenListener {

    private ProjectInfo mProjectInfo;
    private Project mProject;
    private BottomChoiceDialogHelper mBottomHelper;
    /**
     * Cover to display and, on save, to upload when it is not a network URL; it starts as the
     * project's URL and becomes the cropped file path after a photo pick.
     */
    private String mCoverUrl;
    /**
     * Target file for the camera shot; it is handed to the crop step, which returns the final
     * image path or null.
     */
    private String mPhotoPath;
    /**
     * Holds each type entry's "value" in the same order as mTypeList, so an index chosen in the
     * picker points at the matching JSONObject; stays null when no types are stored.
     */
    private ArrayList<String> mTypeStrList;
    private List<Object> mTypeList; // JSONObject

    /**
     * The project is passed through the base class cache rather than the intent, so init has to
     * read it back with getCacheObject.
     */
    public static void startActivity(Activity activity, ProjectInfo info) {
        Intent intent = new Intent(activity, ProjectInfoSettingActivity.class);
        setCacheObject(info);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // Index 0 is take photo and index 1 is choose from gallery, the order onBottomItemChosen
        // switches on.
        mBottomHelper = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.common_take_photo, R.string.common_choose_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);
        mBinding.tstvProjectInfoSettingProjectType.setOnClickListener(this);
        mBinding.tstvProjectInfoSettingProjectAddress.setOnClickListener(this);
        mBinding.ivProjectInfoSettingCover.setOnClickListener(this);

        // init project type list
        String projectTypes = PreferenceManager.getString("engineeringTypes", null);
        if (projectTypes != null) {
            // For an array of objects fastjson yields JSONObject elements, which the cast below
            // relies on.
            this.mTypeList = JSON.parseArray(projectTypes);
            if (mTypeList != null) {
                mTypeStrList = new ArrayList<>(mTypeList.size());
                for (int i = 0; i < mTypeList.size(); i++) {
                    JSONObject obj = (JSONObject)mTypeList.get(i);
                    // String.valueOf turns a missing "value" into the text "null" instead of
                    // failing.
                    mTypeStrList.add(String.valueOf(obj.get("value")));
                }
            }
        } else {
            // mTypeStrList stays null here, so the type row's click guard keeps the picker from
            // opening.
            this.mTypeList = new ArrayList<>(0);
        }
        init();
    }

    private void init() {
        mProjectInfo = (ProjectInfo) getCacheObject();
        if (mProjectInfo != null) {
            mProject = mProjectInfo.project;
        }
        // setData skips a null project, leaving every field blank.
        setData(mProject);
    }

    private void setData(Project project) {
        if (project != null) {
            this.mCoverUrl = project.coverUrl;
            mBinding.tstvProjectInfoSettingProjectAddress.setValueText(project.location);
            mBinding.tstvProjectInfoSettingProjectType.setValueText(project.engineeringTypeDescription);
            mBinding.dletProjectInfoSettingName.setValueText(project.projectName);
            mBinding.dletProjectInfoSettingAbbr.setValueText(project.projectShortName);
            mBinding.dletProjectInfoSettingContractName.setValueText(project.contractName);
            updateCoverImage(project.coverUrl);
        }
    }

    private void updateCoverImage(String coverUrl) {
        // mCoverUrl takes priority over the argument: after setData both are equal, after a crop
        // it is the local file path; a failed load shows the default photo placeholder.
        String url = mCoverUrl != null ? mCoverUrl : coverUrl;
        Glide.with(this).load(url)
                .error(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .into(mBinding.ivProjectInfoSettingCover);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 means the result did not come from the type picker, so every other result is treated
        // as a possible photo result.
        int position = SingleChoiceCheckActivity.getPositionFromResult(requestCode, resultCode, data);
        if (position != -1) {
            // The position indexes mTypeList directly because mTypeStrList was built from it in
            // the same order.
            JSONObject obj = (JSONObject)mTypeList.get(position);
            mProject.engineeringType = obj.getString("key");
            mProject.engineeringTypeDescription = obj.getString("value");
            mBinding.tstvProjectInfoSettingProjectType.setValueText(mProject.engineeringTypeDescription);
        } else {
            // The camera path is passed so a camera shot can be cropped; a null return means the
            // result was cancelled or unrelated.
            mPhotoPath = ViewUtil.getCropPhotoFromSystemResult(this, true, mPhotoPath, requestCode, resultCode, data, true);
            if (mPhotoPath != null) {
                this.mCoverUrl = mPhotoPath;
                mProject.coverUrl = mPhotoPath;
                updateCoverImage(mCoverUrl);
            } else {
                // Re-renders from mProject; mCoverUrl is unchanged, so the previous cover stays on
                // screen.
                setData(mProject);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_project_info_setting_cover:
                mBottomHelper.show();
                break;
            case R.id.tstv_project_info_setting_project_type: // 施工类型
                if (mTypeList == null || mTypeStrList == null || mProject == null) break;
                // Preselects the entry whose text equals the current description; with no match,
                // for example an empty description, the first entry is selected.
                int selected = 0;
                for (int i = 0; i < mTypeStrList.size(); i++) {
                    if (mTypeStrList.get(i).equals(mProject.engineeringTypeDescription)) {
                        selected = i;
                        break;
                    }
                }
                // Opens the picker screen; the chosen index returns through onActivityResult.
                new SingleChoiceCheckActivity.Builder(this)
                        .setTitle(R.string.project_detail_project_type)
                        .setItems(this.mTypeStrList)
                        .setRightMenuRes(R.string.common_confirm)
                        .setSelectedIndex(selected)
                        .build(this);
                break;
            case R.id.tstv_project_info_setting_project_address: // address
                if (mProject != null) {
                    // The address is edited on a separate screen that receives the same Project
                    // object.
                    ProjectAddressActivity.startActivity(this, mProject);
                }
                break;
        }
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        save();
    }

    private void save() {
        // Checks run in order: the name must be filled in, then only role 3 may save; either
        // failure shows a toast and sends nothing.
        if (mProject == null) return;
        if (!ViewUtil.isValidEditText(mBinding.dletProjectInfoSettingName.getValueEditText())) {
            BaseApp.showShortToast(R.string.error_project_create_no_project_name);
            return;
        }
        if (mProject.role != 3) {
            BaseApp.showShortToast(R.string.error_common_illegal_operation_not_allowed);
            return;
        }
        // Field values are read once into finals so the asynchronous callbacks below save exactly
        // what was submitted.
        final String projectName = mBinding.dletProjectInfoSettingName.getValueEditText().getText().toString();
        final String projectId = mProject.id;
        final String shortName = mBinding.dletProjectInfoSettingAbbr.getValueEditText().getText().toString();
        final String contractName = mBinding.dletProjectInfoSettingContractName.getValueEditText().getText().toString();
        final String projectType = mProject.engineeringType;
        final String projectTypeDesc = mProject.engineeringTypeDescription;
        final ApiParams.Builder builder = new ApiParams.Builder()
                .addProjectId(projectId)
                .addProjectName(projectName)
                .addProjectShortName(shortName)
                .addContractName(contractName)
                .addProjectProjectType(projectType);
        // A cover that is not a network URL is a local file from the crop step and must be
        // uploaded to obtain a key; a null or network cover sends no cover key.
        if (mCoverUrl != null && !FileUtils.isNetworkUrl(mCoverUrl)) {// upload the picture
            FileImp.uploadImage(this.mCoverUrl, new FileImp.OnUploadFinishListener() {
                @Override
                public void onSuccess(String key, String url) {
                    builder.addCoverKey(key);
                    // getKey-style chaining: get runs only after update emits, so the re-fetched
                    // project carries the server's new cover URL.
                    Subscription s = ProjectImp.getInstance().update(builder.build())
                            .flatMap(new Func1<ApiResult<Object>, Observable<ApiResult<ProjectInfo>>>() {
                                @Override
                                public Observable<ApiResult<ProjectInfo>> call(ApiResult<Object> objectApiResult) {
                                    return ProjectImp.getInstance().get(projectId);
                                }
                            })
                            .subscribe(new BaseSubscriber<ApiResult<ProjectInfo>>() {
                                @Override
                                public void onNext(ApiResult<ProjectInfo> projectInfoApiResult) {
                                    String currentProjectId = UserManager.getInstance().getCurrentProjectId();
                                    // The stored current project is replaced only when it is the
                                    // project just edited.
                                    if (currentProjectId != null && currentProjectId.equals(projectId)) {
                                        UserManager.getInstance().saveCurrentProject(projectInfoApiResult.data);
                                    }
                                    BaseApp.showShortToast(R.string.success_save);
                                    finish();
                                }
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    BaseApp.showShortToast(e.getMessage());
                                }
                            });
                    addSubscription(s);
                }
            });
        } else {
            // With no new cover there is nothing the server has to resolve, so the stored current
            // project is patched locally instead of re-fetched.
            addSubscription(
                    ProjectImp.getInstance().update(builder.build())
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onNext(ApiResult<Object> objectApiResult) {
                                    String currentProjectId = UserManager.getInstance().getCurrentProjectId();
                                    if (currentProjectId != null && currentProjectId.equals(projectId)) {
                                        ProjectInfo projectInfo = UserManager.getInstance().getCurrentProjectInfo();
                                        projectInfo.project.projectName = projectName;
                                        projectInfo.project.projectShortName = shortName;
                                        projectInfo.project.contractName = contractName;
                                        projectInfo.project.engineeringType = projectType;
                                        projectInfo.project.engineeringTypeDescription = projectTypeDesc;
                                        // Saves the same object whose fields were just overwritten
                                        // above.
                                        UserManager.getInstance().saveCurrentProject(UserManager.getInstance().getCurrentProjectInfo());
                                    }
                                    BaseApp.showShortToast(R.string.success_save);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    BaseApp.showLongToast(e.getMessage());
                                }
                            }));
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_project_info_setting;
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder holder, int position, Object data) {
        switch (position) {
            case 0:
                // A timestamped file name in the photo cache directory; the path is kept in
                // mPhotoPath for the crop step in onActivityResult.
                this.mPhotoPath = FileUtils.initFileDirWithFileName(FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()), System.currentTimeMillis() + ".jpg");
                GalleryAndPhotoUtils.openCamera(this, mPhotoPath, ConstantStatus.REQUEST_CODE_SYSTEM_CAMERA);
                break;
            case 1:
                GalleryAndPhotoUtils.openGallery(this, "请选择", ConstantStatus.REQUEST_CODE_SYSTEM_GALLERY);
                break;
        }
        return true;
    }
}
