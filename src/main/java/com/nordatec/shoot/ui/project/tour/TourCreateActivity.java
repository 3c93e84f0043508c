/*
 * Drives the screen that creates a new tour record, building on the shared tour form of
 * BaseCreateDetailTourActivity. A commit click validates the form and copies it into the inherited
 * bean, then uploads every selected photo and only after that sends the record through
 * ProjectImp.createTour. Uploaded keys are written back onto the same Photo objects that commit
 * later turns into picture strings, so the upload and commit steps must walk the photos in the
 * same order. When creation fails, or the user leaves with a non-empty form, initWorkModelData
 * refills the bean from the form with local photo paths and a confirm dialog offers to keep it as
 * a draft.
 */
package com.nordatec.shoot.ui.project.tour;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiException;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityTourLayoutBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.personal_center.drafts.DraftsActivity_v2;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.utils.NumberToCH;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TourCreateActivity extends BaseCreateDetailTourActivity {

    /**
     * Cover path for a draft, filled by initWorkModelData. In question mode it is set once, from
     * the first question that has photos, and kept on later calls; without questions it is
     * replaced on each call by the first selected photo.
     */
    String draftsCover;

    public static void show(Context context) {
        Intent intent = new Intent(context, TourCreateActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with the project id stored under the "id" extra.
     */
    public static void show(Context context, long projectId) {
        Intent intent = new Intent(context, TourCreateActivity.class);
        intent.putExtra("id", projectId);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with a ready photo list stored under the "list" extra.
     */
    public static void show(Context context, ArrayList<Photo> photos) {
        Intent intent = new Intent(context, TourCreateActivity.class);
        intent.putParcelableArrayListExtra("list", photos);
        context.startActivity(intent);
    }

    @Override
    protected String getMenuTitle() {
        return "创建巡视";
    }

    @Override
    protected void initView() {
        // Lets the base form build its views first, then hides the creator and creation-time rows.
        super.initView();
        ((ActivityTourLayoutBinding) mBinding).llCreator.setVisibility(View.GONE);
        ((ActivityTourLayoutBinding) mBinding).llCreateTime.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The base class handles every other click; only the commit button adds the submit path
        // here.
        super.onClick(view);
        if (view.getId() == R.id.btn_commit) {
            initCommitDate();
        }
    }


    /**
     * Validates the form and copies it into bean, then starts the upload. Each check shows a toast
     * and returns at the first failure, so nothing is sent and no dialog is shown. The template id
     * is stored only when a type id has been chosen.
     */
    public void initCommitDate() {
        if (!TextUtils.isEmpty(((ActivityTourLayoutBinding) mBinding).etLocation.getText().toString())) {
            bean.setPosition(((ActivityTourLayoutBinding) mBinding).etLocation.getText().toString());
        } else {
            BaseApp.showShortToast("巡视位置不能为空");
            return;
        }

        if (!TextUtils.isEmpty(typeId)) {
            bean.setTypeId(typeId);
            bean.setTplId(templateId);
        } else {
            BaseApp.showShortToast("巡视类型不能为空");
            return;
        }
        // Each question needs at least one category and a non-empty description. The toast names
        // the failing question by its 1-based position passed through NumberToCH, so index 0 is
        // reported as question 1. This check runs whether or not question mode is on.
        if (questionBeanList != null && questionBeanList.size() > 0) {
            for (int i = 0; i < questionBeanList.size(); i++) {
                if (!(questionBeanList.get(i).categoryBeans != null && questionBeanList.get(i).categoryBeans.size() > 0)) {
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
        bean.setPositionStage(((ActivityTourLayoutBinding) mBinding).etConstructionStage.getText().toString());
        bean.setStartTime(mStartTime);
        bean.setEndTime(mEndTime);
        // The count fields are parsed only when not empty, so a blank field leaves the count
        // already held by bean unchanged.
        if (!TextUtils.isEmpty(((ActivityTourLayoutBinding) mBinding).etManagerNum.getText().toString()))
            bean.setManagerNum(Integer.parseInt(((ActivityTourLayoutBinding) mBinding).etManagerNum.getText().toString()));
        if (!TextUtils.isEmpty(((ActivityTourLayoutBinding) mBinding).etOperatorNum.getText().toString()))
            bean.setOperatorNum(Integer.parseInt(((ActivityTourLayoutBinding) mBinding).etOperatorNum.getText().toString()));
        bean.setRemark(((ActivityTourLayoutBinding) mBinding).etRemark.getText().toString());
        // The wait dialog cannot be cancelled. Upload failure, token failure, and the create
        // callbacks dismiss it; a successful upload leaves it open for commit.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
        uploadPic();
    }


    /**
     * Sends bean to the server after the upload. In question mode each question gets its own DTO
     * carrying its images, and the record-level pictures are cleared. Otherwise the question DTOs
     * are cleared and the images from the layout go on the record, so only one of the two ever
     * holds pictures.
     */
    public void commit() {
        if (getIsHasQuestion()) {
            bean.setPictures(null);
            if (questionBeanList != null && questionBeanList.size() > 0) {
                List<com.nordatec.shoot.bean.QuestionBean> questionBeans = new ArrayList<>();
                for (int i = 0; i < questionBeanList.size(); i++) {
                    com.nordatec.shoot.bean.QuestionBean questionCreateDto = new com.nordatec.shoot.bean.QuestionBean();
                    questionCreateDto.setContent(questionBeanList.get(i).desc);
                    if (questionBeanList.get(i).categoryBeans != null && questionBeanList.get(i).categoryBeans.size() > 0) {
                        // The patrol content id comes from the last, most specific category.
                        // Titles join all category contents with "-", with no dash after the last
                        // one: categories "A", "B", "C" give "A-B-C". Reminder time and pictures
                        // are set only inside this branch, so a question without categories is
                        // sent with neither.
                        questionCreateDto.setPatrolContentId(questionBeanList.get(i).categoryBeans.get(questionBeanList.get(i).categoryBeans.size() - 1).getId());
                        String question_content = "";
                        for (int j = 0; j < questionBeanList.get(i).categoryBeans.size(); j++) {
                            if (questionBeanList.get(i).categoryBeans.size() - 1 == j) {
                                question_content += questionBeanList.get(i).categoryBeans.get(j).getContent();
                            } else {
                                question_content += questionBeanList.get(i).categoryBeans.get(j).getContent() + "-";
                            }
                        }
                        questionCreateDto.setTitles(question_content);
                        questionCreateDto.setTimeReminder(questionBeanList.get(i).tipTime);
                        if (questionBeanList.get(i).photos != null) {
                            // Builds the picture string from the question's photos, which
                            // uploadPic has already stamped with their uploaded keys.
                            String patName = Photo.appendUrl(questionBeanList.get(i).photos);
                            questionCreateDto.setPictures(patName);
                        }
                    }
                    questionBeans.add(questionCreateDto);
                }
                bean.setQuestionCreateDtos(questionBeans);
            }

        } else {
            bean.setQuestionCreateDtos(null);
            ArrayList<Photo> photos = ((ActivityTourLayoutBinding) mBinding).selectImageLayout.photos;
            if (photos != null) {
                String patName = Photo.appendUrl(photos);
                bean.setPictures(patName);
            }
        }
        ProjectImp.getInstance().createTour(bean)
                .subscribe(new BaseSubscriber<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>>() {
                    // On success the record lists are told to refresh through EventBus. When the
                    // switch flag is on, the returned items open ContactOrderActivity before this
                    // screen finishes.
                    @Override
                    public void onNext(ApiResult<ArrayList<QuestionRecordBean.ArrayBean>> arrayListApiResult) {
                        BaseApp.showShortToast("创建成功");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                        if (mScSwitchIsCheck) {
                            ContactOrderActivity.show(mContext, arrayListApiResult.data);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        // The error is shown as a long toast. initWorkModelData then rebuilds bean
                        // with local photo paths, and the draft dialog is offered only if that
                        // leaves bean non-empty.
                        ApiException apiException = (ApiException) e;
                        Toast.makeText(mContext, apiException.getMessage(), Toast.LENGTH_LONG).show();
                        initWorkModelData();
                        if (!bean.isDataEmpty()) {
                            showNoNetworkDialog("当前记录提交失败，是否保存为草稿？");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }


    //上传图片，上传成功才开始提交
    public void uploadPic() {
        // Gathers the local path of every photo in one flat list: all questions in order with
        // their photos in order, or the layout photos when question mode is off. onSuccess walks
        // the photos in this same order to hand back the keys.
        List<String> stringList = new ArrayList<>();
        if (getIsHasQuestion()) {
            for (int i = 0; i < questionBeanList.size(); i++) {
                List<Photo> photos = questionBeanList.get(i).photos;
                if (photos != null) {
                    for (int j = 0; j < photos.size(); j++) {
                        stringList.add(photos.get(j).getLoadPath());
                    }
                }
            }
        } else {
            List<Photo> photos = ((ActivityTourLayoutBinding) mBinding).selectImageLayout.photos;
            if (photos != null) {
                for (int j = 0; j < photos.size(); j++) {
                    stringList.add(photos.get(j).getLoadPath());
                }
            }
        }
        // With no photos the upload is skipped and the record is sent at once.
        if (stringList.size() == 0) {
            commit();
            return;
        }
        String[] picList = new String[stringList.size()];
        stringList.toArray(picList);
        // The photo count is copied into a final local so the anonymous callback can read it.
        final int finalPicCount = stringList.size();
        FileImp.uploadMultiImage("tour",
                new FileImp.OnMultiUploadFinishListener() {
                    @Override
                    public void onTokenFail(String token) {
                        super.onTokenFail(token);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        // On upload failure nothing is sent; the user sees a toast and can press
                        // commit again, which starts from validation.
                        BaseApp.showShortToast("上传图片失败,无法提交,请重试");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onSuccess(String token, String[] presetKeys, String[] imageUrls) {
                        int count = 0;
                        int q = 0;
                        List<String> keys = new ArrayList<>();
                        // Only the first finalPicCount keys are read, one for each path that was
                        // sent.
                        for (int i = 0; i < finalPicCount; i++) {
                            keys.add(presetKeys[i]);
                            Log.e("upload--->", "key---" + presetKeys[i]);
                        }

                        if (getIsHasQuestion()) {
                            // The running index q matches keys to photos by position. With two
                            // questions holding 2 and 1 photos, keys 0 and 1 go to the first
                            // question and key 2 to the second. Changing either traversal would
                            // give photos the wrong keys.
                            for (int i = 0; i < questionBeanList.size(); i++) {
                                List<Photo> photos = questionBeanList.get(i).photos;
                                if (photos != null) {
                                    for (int j = 0; j < photos.size(); j++) {
                                        photos.get(j).cosPath = presetKeys[q];
                                        q++;
                                    }
                                }
                            }
                        } else {
                            List<Photo> photos = ((ActivityTourLayoutBinding) mBinding).selectImageLayout.photos;
                            if (photos != null) {
                                for (int j = 0; j < photos.size(); j++) {
                                    photos.get(j).cosPath = presetKeys[count];
                                    count++;
                                }
                            }
                        }
                        // commit runs only once every key has been stored.
                        commit();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }, picList);
    }

    @Override
    public void onMenuClickLeft() {
        // Back from the menu and the system back key behave the same way: the form is copied into
        // bean, and a non-empty result asks about a draft instead of leaving.
        initWorkModelData();
        if (!bean.isDataEmpty()) {
            showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onMenuClickLeft();
        }
    }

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
     * Copies the form into bean without validation, for draft checks and saving. Lists are set
     * only when not empty, so empty lists leave the values bean already has. Unlike commit,
     * question data goes into the question DTO field that does not carry created questions, and
     * pictures use local paths from Photo.appendLocaPath, not uploaded keys.
     */
    private void initWorkModelData() {
        if (!TextUtils.isEmpty(((ActivityTourLayoutBinding) mBinding).etLocation.getText().toString())) {
            bean.setPosition(((ActivityTourLayoutBinding) mBinding).etLocation.getText().toString());
        }
        if (organizationList != null && organizationList.size() > 0) {
            bean.setEquipmentReqs(organizationList);
        }
        if (workList != null && workList.size() > 0) {
            bean.setConstructionWorkRelationReqList(workList);
        }
        if (deviceList != null && deviceList.size() > 0) {
            bean.setEquipmentRelations(deviceList);
        }

        bean.setAnswer(answers);
        // Type and template ids are set even when empty, unlike in initCommitDate.
        bean.setTplId(templateId);
        bean.setTypeId(typeId);
        bean.setPositionStage(((ActivityTourLayoutBinding) mBinding).etConstructionStage.getText().toString());
        bean.setStartTime(mStartTime);
        bean.setEndTime(mEndTime);
        if (!TextUtils.isEmpty(((ActivityTourLayoutBinding) mBinding).etManagerNum.getText().toString()))
            bean.setManagerNum(Integer.parseInt(((ActivityTourLayoutBinding) mBinding).etManagerNum.getText().toString()));
        if (!TextUtils.isEmpty(((ActivityTourLayoutBinding) mBinding).etOperatorNum.getText().toString()))
            bean.setOperatorNum(Integer.parseInt(((ActivityTourLayoutBinding) mBinding).etOperatorNum.getText().toString()));
        bean.setRemark(((ActivityTourLayoutBinding) mBinding).etRemark.getText().toString());

        if (getIsHasQuestion()) {
            if (questionBeanList != null && questionBeanList.size() > 0) {
                List<com.nordatec.shoot.bean.QuestionBean> questionBeans = new ArrayList<>();
                for (int i = 0; i < questionBeanList.size(); i++) {
                    com.nordatec.shoot.bean.QuestionBean questionCreateDto = new com.nordatec.shoot.bean.QuestionBean();
                    questionCreateDto.setContent(questionBeanList.get(i).desc);
                    if (questionBeanList.get(i).categoryBeans != null && questionBeanList.get(i).categoryBeans.size() > 0) {
                        questionCreateDto.setPatrolContentId(questionBeanList.get(i).categoryBeans.get(questionBeanList.get(i).categoryBeans.size() - 1).getId());
                        String question_content = "";
                        for (int j = 0; j < questionBeanList.get(i).categoryBeans.size(); j++) {
                            if (questionBeanList.get(i).categoryBeans.size() - 1 == j) {
                                question_content += questionBeanList.get(i).categoryBeans.get(j).getContent();
                            } else {
                                question_content += questionBeanList.get(i).categoryBeans.get(j).getContent() + "-";
                            }
                        }
                        questionCreateDto.setTitles(question_content);
                    }
                    // Here reminder time and pictures are set for every question, even one without
                    // categories.
                    questionCreateDto.setTimeReminder(questionBeanList.get(i).tipTime);
                    if (questionBeanList.get(i).photos != null && questionBeanList.get(i).photos.size() > 0) {
                        // The draft cover comes from getDraftsLoadPath in question mode but from
                        // getLoadPath in the branch below.
                        if (TextUtils.isEmpty(draftsCover)) {
                            draftsCover = questionBeanList.get(i).photos.get(0).getDraftsLoadPath();
                        }
                        String patName = Photo.appendLocaPath(questionBeanList.get(i).photos);
                        questionCreateDto.setPictures(patName);
                    }
                    questionBeans.add(questionCreateDto);
                }
                bean.setQuestionDtos(questionBeans);
            }

        } else {
            List<Photo> photos = ((ActivityTourLayoutBinding) mBinding).selectImageLayout.photos;
            if (photos != null && photos.size() > 0) {
                draftsCover = photos.get(0).getLoadPath();
                String patName = Photo.appendLocaPath(photos);
                bean.setPictures(patName);
            }
        }
    }

    public void insertDb() {
    }

    /**
     * Both answers close the screen. "Yes" also calls insertDb and posts a refresh event for the
     * drafts list before finishing.
     */
    public void showNoNetworkDialog(String message) {
        new ConfirmDialog(mContext, message, "是", "否", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void cancel() {
                finish();
            }

            @Override
            public void confirm() {
                insertDb();
                EventBus.getDefault().post(new DraftsActivity_v2.RefreshMessageEvent(true));
                finish();
            }
        });
    }

}
