/*
 * Shows an existing side record fetched by id, lets the user edit and resubmit it, and opens its
 * generated document from the right menu icon. initData reads the id and calls loadData. loadData
 * fills the shared bean field and the form, then shows the commit button only when allowModify is
 * not 1. A commit click runs initCommitDate, which updates that bean in place. uploadPic then
 * uploads only photos that have no cosPath yet, and commit sends the bean with its id as an
 * update.
 */
package com.nordatec.shoot.ui.project.side;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SideDetailActivity extends BaseSideCreateDetailActivity {
    /**
     * Record id read from the "id" String extra; loadData fetches with it, and commit sets it on
     * the bean so the server updates that record.
     */
    String id;

    public static void show(Context context, String id) {
        Intent intent = new Intent(context, SideDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        loadData();
        getMenuHelper().setRightMainIcon(R.mipmap.icon_black_share);
    }

    private void loadData() {
        // The dialog cannot be cancelled while loading. Both callbacks dismiss it, and a failed
        // load also hides the commit button and closes the screen.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().sideDetail(id)
                .subscribe(new BaseSubscriber<ApiResult<SideCreateBean>>() {
                    @Override
                    public void onNext(ApiResult<SideCreateBean> question_detailBeanApiResult) {
                        bean = question_detailBeanApiResult.data;
                        mBinding.tvCreator.setText(bean.getUsername());
                        // The server's creation time, in the pattern yyyy-MM-dd HH:mm:ss, is
                        // parsed and shown in the pattern yyyy年MM月dd日 HH:mm.
                        mBinding.tvCreateTime.setText(StringUtil.formatTimeToString(StringUtil.formatStringToTime(bean.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日 HH:mm"));
                        initViewData();
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        // An allowModify of 1 hides the commit button; any other value shows it.
                        if (bean.getAllowModify() == 1) {
                            mBinding.btnCommit.setVisibility(View.GONE);
                        } else {
                            mBinding.btnCommit.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mBinding.btnCommit.setVisibility(View.GONE);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        finish();
                    }
                });
    }

    @Override
    protected String getMenuTitle() {
        return "旁站详情";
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
     * Edits the loaded bean rather than building a new one, so fields the form does not touch keep
     * their server values. Unlike SideCreateActivity, it stops with a toast both when no procedure
     * is selected and when organizationList is empty.
     */
    public void initCommitDate() {
        if (bean == null) {
            bean = new SideCreateBean();
        }
        if (result != null && result.size() > 0) {
            // Procedure id and titles are rewritten only when the last selected procedure differs
            // from the stored one, so an unchanged selection keeps the saved titles. Titles are
            // joined with hyphens, so "A" and "B" give "A-B".
            if (!bean.getWorkProcedureId().equals(result.get(result.size() - 1).getId())) {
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
        } else {
            BaseApp.showShortToast("请选择旁站工序");
            return;
        }
        if (organizationList == null || organizationList.size() == 0) {
            BaseApp.showShortToast("请选择单位工程");
            return;
        } else {
            bean.setEquipmentReqs(organizationList);
        }

        if (workList != null && workList.size() > 0) {
            bean.setConstructionWorkRelationReqLis(workList);
        }
        if (deviceList != null && deviceList.size() > 0) {
            bean.setEquipmentRelations(deviceList);
        }
        // Remark is always overwritten, so clearing the field clears the saved remark. workList
        // and deviceList replace the saved lists only when non-empty.
        bean.setRemark(mBinding.etRemark.getText().toString());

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
        }
        bean.setWeather(mWeatherStr);

        bean.setConstructionSituation(mBinding.tvWorkCase.getText().toString());

        bean.setSupervisorSituation(mBinding.tvSupervisorCase.getText().toString());

        bean.setFoundIssue(mBinding.tvFindQuestion.getText().toString());

        bean.setProcessIssue(mBinding.tvDisposeQuestion.getText().toString());

        bean.setFoundIssuePostion(question_location);

        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
        uploadPic();
    }

    /**
     * Runs after uploadPic has given every photo a cosPath. On error it only dismisses the dialog
     * and leaves the screen open for another try, with no draft prompt.
     */
    public void commit() {
        ArrayList<Photo> photos = mBinding.selectImageLayout.photos;

        if (photos != null) {
            String pics = Photo.appendUrl(photos);
            bean.setPictures(pics);
        }

        bean.setId(id);
        ProjectImp.getInstance().updateSide(bean)
                .subscribe(new BaseSubscriber<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>>() {
                    @Override
                    public void onNext(ApiResult<ArrayList<QuestionRecordBean.ArrayBean>> arrayBeanApiResult) {
                        BaseApp.showShortToast("修改成功");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));

                        if (mScSwitchIsCheck) {
                            ContactOrderActivity.show(mContext, arrayBeanApiResult.data);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * Photos that already carry a cosPath, such as those loaded with the record, are not uploaded
     * again; only photos with an empty cosPath are sent. With none to send, the update is
     * submitted at once.
     */
    public void uploadPic() {
        List<String> url = new ArrayList<>();
        List<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                if (TextUtils.isEmpty(photos.get(i).cosPath)) {
                    url.add(photos.get(i).getLoadPath());
                }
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

            @Override
            public void onSuccess(String bucketName, String[] uploadPathList, String[] sourcePathList) {
                List<String> picUrl = new ArrayList<>();
                for (int i = 0; i < finalPicCount; i++) {
                    picUrl.add(uploadPathList[i]);
                }
                List<Photo> photos = mBinding.selectImageLayout.photos;
                // The counter a advances only for photos that were uploaded, which keeps it
                // aligned with uploadPathList. With photos P1 (has cosPath), P2 and P3 (none), P2
                // gets uploadPathList[0] and P3 gets uploadPathList[1], while P1 keeps its path.
                if (photos != null) {
                    int a = 0;
                    for (int i = 0; i < photos.size(); i++) {
                        if (TextUtils.isEmpty(photos.get(i).cosPath)) {
                            photos.get(i).cosPath = uploadPathList[a];
                            a++;
                        }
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
     * Opens the record's generated file in the viewer, using filePath and fileName from the bean
     * that loadData fetched, with ".docx" appended to the name.
     */
    @Override
    public void onMenuClickRightMain() {
        NewFileViewActivity.startActivity(this,
                bean.getFilePath(),
                bean.getFileName() + ".docx",
                true,
                true);
    }
}
