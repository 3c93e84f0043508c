/*
 * Collects a new side record from the form, uploads its photos and sends it to the server, or
 * offers to keep it as a draft when the user leaves or the send fails. A commit click runs
 * initCommitDate. That method builds the shared bean field from form state held by the base class,
 * shows a non-cancellable progress dialog, then calls uploadPic. uploadPic either goes straight to
 * commit or uploads every photo first and calls commit from its success callback. Back and the
 * left menu button instead rebuild bean through initWorkModelData and show the draft prompt unless
 * bean.isDataEmpty() reports it empty.
 */
package com.nordatec.shoot.ui.project.side;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.SideCreateBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.personal_center.drafts.DraftsActivity_v2;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建旁站
 */
public class SideCreateActivity extends BaseSideCreateDetailActivity implements View.OnClickListener {
    /**
     * Load path of the first selected photo, which initWorkModelData records as the draft cover;
     * it stays null when no photos are selected.
     */
    String draftsCover;

    public static void show(Context context) {
        context.startActivity(new Intent(context, SideCreateActivity.class));
    }

    public static void show(Context context, long id) {
        Intent intent = new Intent(context, SideCreateActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with photos already chosen; initData puts them into the image picker only
     * when the list is non-empty.
     */
    public static void show(Context context, ArrayList<Photo> photoArrayList) {
        Intent intent = new Intent(context, SideCreateActivity.class);
        intent.putParcelableArrayListExtra("list", photoArrayList);
        context.startActivity(intent);
    }

    /**
     * Hides the creator and creation-time rows, which the detail screen fills from a loaded
     * record, and preloads any photos passed under the "list" extra.
     */
    @Override
    protected void initData() {
        mBinding.llCreator.setVisibility(View.GONE);
        mBinding.llCreateTime.setVisibility(View.GONE);

        ArrayList<Photo> photos = getIntent().getParcelableArrayListExtra("list");
        if (photos != null && photos.size() > 0) {
            mBinding.selectImageLayout.setPhotos(photos);
        }
    }

    @Override
    protected String getMenuTitle() {
        return "创建旁站";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.btn_commit:
                initCommitDate();
                break;
        }
    }


    /**
     * Builds a fresh bean from the form and starts the upload-then-submit chain. With no procedure
     * selected it shows a toast and stops before any network call. Unlike initWorkModelData, it
     * sets the three relation lists even when they are empty or null, and it leaves out the
     * handover name. It also sets no pictures, which commit adds after the upload.
     */
    public void initCommitDate() {
        bean = new SideCreateBean();

        if (result != null && result.size() > 0) {
            // The last entry of result is the chosen procedure, so its id is the one sent. titles
            // joins every level's content with hyphens: contents "A", "B", "C" give "A-B-C", and a
            // single entry gives just "A".
            bean.setWorkProcedureId(result.get(result.size() - 1).getId());
            String titles = "";
            for (int i = 0; i < result.size(); i++) {
                if (result.size() - 1 == i) {
                    titles = titles + result.get(i).getContent();
                } else {
                    titles = titles + result.get(i).getContent() + "-";
                }
            }
            bean.setTitles(titles);
        } else {
            BaseApp.showShortToast("请选择旁站工序");
            return;
        }
        if (!TextUtils.isEmpty(mBinding.etLocation.getText().toString())) {
            bean.setPosition(mBinding.etLocation.getText().toString());
        }

        bean.setEndTime(mEndTime);
        bean.setStartTime(mStartTime);
        bean.setEndType(radioStatus);

        // A handover user is sent only when radioStatus is 1 and at least one member was picked,
        // and then only the first member is used.
        if (radioStatus == 1 && members != null && members.size() > 0) {
            bean.setHandoverId(members.get(0).userId);
        }
        if (!TextUtils.isEmpty(mBinding.etRemark.getText().toString())) {
            bean.setRemark(mBinding.etRemark.getText().toString());
        }
        bean.setWeather(mWeatherStr);

        bean.setConstructionSituation(mBinding.tvWorkCase.getText().toString());

        bean.setSupervisorSituation(mBinding.tvSupervisorCase.getText().toString());

        bean.setFoundIssue(mBinding.tvFindQuestion.getText().toString());

        bean.setProcessIssue(mBinding.tvDisposeQuestion.getText().toString());

        bean.setConstructionWorkRelationReqLis(workList);

        bean.setEquipmentRelations(deviceList);

        bean.setEquipmentReqs(organizationList);

        bean.setTplId(templateId);
        bean.setAnswer(answers);

        bean.setFoundIssuePostion(question_location);

        // Shown before uploading so it covers both the photo upload and the request.
        // setCanCancel(false) stops the user from closing it midway, and each success or failure
        // callback below dismisses it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
        uploadPic();
        Log.e("slid---", bean.toString());
    }

    /**
     * Sends the bean built by initCommitDate, so it must run after that method and after uploadPic
     * has stored each photo's uploaded path. Pictures are filled from the photo list through
     * Photo.appendUrl.
     */
    public void commit() {
        ArrayList<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null) {
            String pics = Photo.appendUrl(photos);
            bean.setPictures(pics);
        }
        ProjectImp.getInstance().createSide(bean)
                .subscribe(new BaseSubscriber<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>>() {
                    @Override
                    public void onNext(ApiResult<ArrayList<QuestionRecordBean.ArrayBean>> arrayBeanApiResult) {
                        BaseApp.showShortToast("创建成功");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));

                        // When the switch is on, the records returned by the server are passed to
                        // ContactOrderActivity before this screen closes.
                        if (mScSwitchIsCheck) {
                            ContactOrderActivity.show(mContext, arrayBeanApiResult.data);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        initWorkModelData();

                        if (!bean.isDataEmpty()) {
                            showNoNetworkDialog("是否保存为草稿？");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * Collects the load path of every selected photo and, if there is at least one, uploads all of
     * them with the "side" argument before submitting. With no photos it submits at once.
     */
    public void uploadPic() {
        List<String> url = new ArrayList<>();
        List<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                url.add(photos.get(i).getLoadPath());
            }
        }
        if (url.size() == 0) {
            commit();
            return;
        }
        String[] uploadList = new String[url.size()];
        url.toArray(uploadList);
        int finalPicCount = url.size();
        FileImp.uploadMultiImage("side", new FileImp.OnMultiUploadFinishListener() {
            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                BaseApp.showShortToast("上传图片失败,无法提交,请重试");
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            // Uploaded paths are matched to photos by position: the i-th path becomes the i-th
            // photo's cosPath. This relies on every photo having been uploaded in list order.
            @Override
            public void onSuccess(String bucketName, String[] uploadPathList, String[] sourcePathList) {
                List<String> picUrl = new ArrayList<>();
                for (int i = 0; i < finalPicCount; i++) {
                    picUrl.add(uploadPathList[i]);
                }
                List<Photo> photos = mBinding.selectImageLayout.photos;
                if (photos != null) {
                    int a = 0;
                    for (int i = 0; i < photos.size(); i++) {
                        photos.get(i).cosPath = uploadPathList[a];
                        a++;
                    }
                }
                commit();
            }

            @Override
            public void onTokenFail(String msg) {
                super.onTokenFail(msg);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        }, uploadList);
    }

    /**
     * Leaving through the menu first snapshots the form. A non-empty snapshot brings up the draft
     * prompt, whose buttons both finish the activity; otherwise the usual handling runs.
     */
    @Override
    public void onMenuClickLeft() {
        initWorkModelData();
        if (!bean.isDataEmpty()) {
            showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onMenuClickLeft();
        }
    }

    /**
     * The back key follows the same rule as onMenuClickLeft.
     */
    @Override
    public void onBackPressed() {
        initWorkModelData();
        if (!bean.isDataEmpty()) {
            showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a draft snapshot without validation. Relation lists are set only when non-empty, and
     * the handover name is kept alongside its id. Pictures come from local paths through
     * Photo.appendLocaPath, since nothing has been uploaded yet. It replaces bean, so it is run
     * again before each isDataEmpty check.
     */
    private void initWorkModelData() {
        bean = new SideCreateBean();

        if (result != null && result.size() > 0) {
            bean.setWorkProcedureId(result.get(result.size() - 1).getId());
            String titles = "";
            for (int i = 0; i < result.size(); i++) {
                if (result.size() - 1 == i) {
                    titles = titles + result.get(i).getContent();
                } else {
                    titles = titles + result.get(i).getContent() + "-";
                }
            }
            bean.setTitles(titles);
        }
        if (organizationList != null && organizationList.size() > 0) {
            bean.setEquipmentReqs(organizationList);
        }
        if (workList != null && workList.size() > 0) {
            bean.setConstructionWorkRelationReqLis(workList);
        }
        if (deviceList != null && deviceList.size() > 0) {
            bean.setEquipmentRelations(deviceList);
        }
        bean.setAnswer(answers);
        bean.setTplId(templateId);

        if (!TextUtils.isEmpty(mBinding.etLocation.getText().toString())) {
            bean.setPosition(mBinding.etLocation.getText().toString());
        }

        bean.setEndTime(mEndTime);
        bean.setStartTime(mStartTime);
        bean.setEndType(radioStatus);

        if (radioStatus == 1 && members != null && members.size() > 0) {
            bean.setHandoverId(members.get(0).userId);
            bean.setHandoverName(members.get(0).username);
        }
        bean.setWeather(mWeatherStr);

        bean.setConstructionSituation(mBinding.tvWorkCase.getText().toString());

        bean.setSupervisorSituation(mBinding.tvSupervisorCase.getText().toString());

        bean.setFoundIssue(mBinding.tvFindQuestion.getText().toString());

        bean.setProcessIssue(mBinding.tvDisposeQuestion.getText().toString());

        bean.setFoundIssuePostion(question_location);

        if (!TextUtils.isEmpty(mBinding.etRemark.getText().toString())) {
            bean.setRemark(mBinding.etRemark.getText().toString());
        }

        List<Photo> photoList = mBinding.selectImageLayout.photos;
        if (photoList != null && photoList.size() > 0) {
            draftsCover = photoList.get(0).getLoadPath();//设置草稿封面
            String pics = Photo.appendLocaPath(photoList);
            bean.setPictures(pics);
        }
    }

    //提示是否保存为草稿
    public void showNoNetworkDialog(String content) {
        // Both answers close the screen; only "是" calls insertDb and posts a refresh event for the
        // drafts list.
        new ConfirmDialog(mContext
                , content, "是", "否", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                insertDb();
                EventBus.getDefault().post(new DraftsActivity_v2.RefreshMessageEvent(true));
                finish();
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }

    public void insertDb() {
    }
}
