/*
 * Shows an existing tour record and lets the user edit and resubmit it. The id from the launching
 * intent drives loadData, which fetches the record into the inherited bean and fills the form. On
 * commit, initCommitDate validates the form and copies it into bean, uploadPic uploads every photo
 * that has no cosPath yet and writes the returned paths back onto those Photo objects, and commit
 * builds the picture strings and sends the update. This order matters: commit reads cosPath values
 * that only exist once uploadPic has finished. One progress dialog spans each request chain and is
 * dismissed in its terminal callbacks.
 */
package com.nordatec.shoot.ui.project.tour;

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
import com.nordatec.shoot.bean.TourCreateBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.utils.NumberToCH;
import com.nordatec.shoot.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TourDetailActivity extends BaseCreateDetailTourActivity implements View.OnClickListener {
    /**
     * Record id taken from the "id" intent extra; it is used both to fetch the record and as the
     * id of the updated record in commit.
     */
    String id;

    /**
     * Puts the id under the key "id", which initView reads back.
     */
    public static void show(Context mContext, String id) {
        Intent intent = new Intent(mContext, TourDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }
    @Override
    protected void initView() {
        super.initView();
        // Must be read before loadData, because the tourDetail request is built from it.
        id=getIntent().getStringExtra("id");
        loadData();
        getMenuHelper().setRightMainIcon(R.mipmap.icon_black_share);
    }

    private void loadData() {
        // The dialog cannot be cancelled, so the form stays blocked until onNext or onError
        // dismisses it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().tourDetail(id).subscribe(new BaseSubscriber<ApiResult<TourCreateBean>>() {
            @Override
            public void onNext(ApiResult<TourCreateBean> tourCreateBeanApiResult) {
                // bean is assigned before initData and initViewData run, so both are only called
                // once the server record has arrived.
                bean=tourCreateBeanApiResult.data;
                mBinding.tvCreator.setText(bean.getUsername());
                // Re-formats the creation time: a value parsed with the pattern yyyy-MM-dd
                // HH:mm:ss is shown as yyyy年MM月dd日 HH:mm, which drops the seconds.
                mBinding.tvCreateTime.setText((StringUtil.formatTimeToString(StringUtil.formatStringToTime(bean.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日 HH:mm")));
                initData();
                initViewData();
                // Both question lists are cleared once the view has been filled, so the bean sent
                // back later carries only the question list that commit sets.
                bean.setQuestionCreateDtos(null);
                bean.setQuestionDtos(null);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                // With no record loaded there is nothing to edit, so the screen closes.
                finish();
            }
        });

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
     * Checks run in a fixed order: location, then type, then each question's categories and
     * description. The first failure shows a toast and returns before any dialog or upload starts.
     * When every check passes, the remaining form fields are copied into bean.
     */
    public void initCommitDate() {
        if (!TextUtils.isEmpty(mBinding.etLocation.getText().toString())) {
            bean.setPosition(mBinding.etLocation.getText().toString());
        } else {
            BaseApp.showShortToast("巡视位置不能为空");
            return;
        }
        if (!TextUtils.isEmpty(typeId)) {
            bean.setTypeId(typeId);
        }else{
            BaseApp.showShortToast("巡视类型不能为空");
            return;
        }
        if (questionBeanList != null && questionBeanList.size() > 0) {
            for (int i = 0; i < questionBeanList.size(); i++) {
                if (questionBeanList.get(i).categoryBeans == null || questionBeanList.get(i).categoryBeans.size() <= 0) {
                    // i + 1 makes the question number in the message start at one.
                    BaseApp.showShortToast("问题" + NumberToCH.numberToCH(i + 1) + ":巡视内容不能为空");
                    return;
                }
                if (TextUtils.isEmpty(questionBeanList.get(i).desc)) {
                    BaseApp.showShortToast("问题" + NumberToCH.numberToCH(i + 1) + ":存在问题内容不能为空");
                    return;
                }
            }
        }

        bean.setConstructionWorkRelationReqList(workList);
        bean.setEquipmentRelations(deviceList);
        bean.setEquipmentReqs(organizationList);
        bean.setTplId(templateId);
        bean.setAnswer(answers);
        bean.setPositionStage(mBinding.etConstructionStage.getText().toString());
        bean.setStartTime(mStartTime);
        bean.setEndTime(mEndTime);
        // The count is parsed only when the text is non-empty, because Integer.parseInt throws on
        // an empty string. If the field is empty, bean keeps the value it already had.
        if(!TextUtils.isEmpty(mBinding.etManagerNum.getText().toString())){
            bean.setManagerNum(Integer.parseInt(mBinding.etManagerNum.getText().toString()));
        }
        if(!TextUtils.isEmpty(mBinding.etOperatorNum.getText().toString())){
            bean.setOperatorNum(Integer.parseInt(mBinding.etOperatorNum.getText().toString()));
        }
        bean.setRemark(mBinding.etRemark.getText().toString());
        // This dialog stays open across uploadPic and commit. The upload or update callbacks
        // dismiss it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
        uploadPic();
    }

    /**
     * getIsHasQuestion picks the mode. With questions, each question carries its own pictures and
     * the top-level pictures are cleared. Without questions, pictures come from the image selector
     * and the question list is set to null.
     */
    public void commit() {
        if (getIsHasQuestion()) {
            bean.setPictures(null);
            bean.setPictureUrls(null);
            if (questionBeanList != null && questionBeanList.size() > 0) {
                List<com.nordatec.shoot.bean.QuestionBean> questionCreateDtos = new ArrayList<>();
                for (int i = 0; i < questionBeanList.size(); i++) {
                    com.nordatec.shoot.bean.QuestionBean questionBean = new com.nordatec.shoot.bean.QuestionBean();
                    questionBean.setContent(questionBeanList.get(i).desc);
                    if (questionBeanList.get(i).categoryBeans != null && questionBeanList.get(i).categoryBeans.size() > 0) {
                        // The patrol content id comes from the last category in the chain, and the
                        // title joins every category's content with "-". For example, categories
                        // A, B and C give the title "A-B-C" and the id of C.
                        questionBean.setPatrolContentId(questionBeanList.get(i).categoryBeans.get(questionBeanList.get(i).categoryBeans.size() - 1).getId());
                        String title = "";
                        for (int j = 0; j < questionBeanList.get(i).categoryBeans.size(); j++) {
                            if (questionBeanList.get(i).categoryBeans.size() - 1 == j) {
                                title += (questionBeanList.get(i).categoryBeans.get(j).getContent());
                            } else {
                                title += (questionBeanList.get(i).categoryBeans.get(j).getContent() + "-");
                            }
                        }
                        questionBean.setTitles(title);
                    }
                    questionBean.setTimeReminder(questionBeanList.get(i).tipTime);
                    if (questionBeanList.get(i).photos != null) {
                        // appendUrl runs after uploadPic has filled in cosPath, so the string can
                        // include the newly uploaded photos.
                        questionBean.setPictures(Photo.appendUrl(questionBeanList.get(i).photos));
                    }
                    questionCreateDtos.add(questionBean);
                }
                bean.setQuestionCreateDtos(questionCreateDtos);
            }

        } else {
            bean.setQuestionCreateDtos(null);
            ArrayList<Photo> photos = mBinding.selectImageLayout.photos;
            if (photos != null) {
                String url = Photo.appendUrl(photos);
                bean.setPictures(url);
            }
        }
        // The loaded id is set again so the update targets the same record.
        bean.setId(id);
        ProjectImp.getInstance().updateTour(bean).subscribe(new BaseSubscriber<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>>() {
            @Override
            public void onNext(ApiResult<ArrayList<QuestionRecordBean.ArrayBean>> arrayListApiResult) {
                BaseApp.showShortToast("修改成功");
                getDialogHelper().getProgressWaitingDialog().dismiss();
                // Posts a refresh event so record lists can reload after the edit.
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                // When the switch is on, the returned list is passed to ContactOrderActivity
                // before this screen finishes.
                if(mScSwitchIsCheck){
                    ContactOrderActivity.show(mContext,arrayListApiResult.data);
                }
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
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
     * Collects the load path of each photo whose cosPath is empty, using the same mode choice as
     * commit. Photos that already have a cosPath are not uploaded again.
     */
    public void uploadPic() {
        final List<String> filePaths = new ArrayList<>();
        if (getIsHasQuestion()) {
            for (int i = 0; i < questionBeanList.size(); i++) {
                List<Photo> photos = questionBeanList.get(i).photos;
                if (photos != null) {
                    for (int j = 0; j < photos.size(); j++) {
                        if (TextUtils.isEmpty(photos.get(j).cosPath)) {
                            filePaths.add(photos.get(j).getLoadPath());
                        }
                    }
                }
            }

        } else {
            List<Photo> photos = mBinding.selectImageLayout.photos;
            if (photos != null) {
                for (int j = 0; j < photos.size(); j++) {
                    if (TextUtils.isEmpty(photos.get(j).cosPath)) {
                        filePaths.add(photos.get(j).getLoadPath());
                    }
                }
            }
        }

        // When there is nothing new to upload, the update is sent right away.
        if (filePaths.size() == 0) {
            commit();
            return;
        }
        final String[] files = new String[filePaths.size()];
        filePaths.toArray(files);
        final int finalPicCount = filePaths.size();

        FileImp.uploadMultiImage("tour", new FileImp.OnMultiUploadFinishListener() {
            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                BaseApp.showShortToast("上传图片失败,无法提交,请重试");
                Log.e("tourDetial-->", String.valueOf(throwable.getMessage()));
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onSuccess(String categoryUrl, String[] cosPaths, String[] paths) {
                List<String> picUrls = new ArrayList<String>();
                for (int i = 0; i < finalPicCount; i++) {
                    picUrls.add(cosPaths[i]);
                }

                if (getIsHasQuestion()) {
                    // selectIndex walks cosPaths in the same order the file paths were gathered.
                    // So with three photos where only the second and third lack a cosPath, the
                    // second gets cosPaths[0] and the third gets cosPaths[1].
                    int selectIndex = 0;
                    for (int i = 0; i < questionBeanList.size(); i++) {
                        List<Photo> photos = questionBeanList.get(i).photos;
                        Log.e("Tour--->","--1-"+(photos != null ? photos.size() : 0)+"---"+cosPaths.length);
                        if (photos != null) {
                            for (int j = 0; j < photos.size(); j++) {
                                if (TextUtils.isEmpty(photos.get(j).cosPath)&&!TextUtils.isEmpty(photos.get(j).getLoadPath())) {
                                    photos.get(j).cosPath = cosPaths[selectIndex];
                                    selectIndex++;
                                }
                            }
                        }
                    }
                } else {
                    List<Photo> photos = mBinding.selectImageLayout.photos;
                    Log.e("Tour--->","---"+photos.size()+"---"+cosPaths.length);
                    int selectIndex = 0;
                    if (photos != null) {
                        for (int i = 0; i < photos.size(); i++) {
                            if (TextUtils.isEmpty(photos.get(i).cosPath)&&!TextUtils.isEmpty(photos.get(i).getLoadPath())) {
                                photos.get(i).cosPath = cosPaths[selectIndex];
                                selectIndex++;
                            }
                        }
                    }
                }
                // commit is called only after every new cosPath has been assigned.
                commit();
            }

            @Override
            public void onTokenFail(String msg) {
                super.onTokenFail(msg);
                // A token failure only closes the dialog and leaves the form as it was.
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        }, files);
    }



    @Override
    public void onMenuClickRightMain() {
        // The share icon opens the record's file in the viewer, with ".docx" appended to the
        // stored file name.
        NewFileViewActivity.startActivity(this, bean.getFilePath(),bean.getFileName()+".docx",true,true);
    }

    @Override
    protected String getMenuTitle() {
        return "巡视详情";
    }
}
