/*
 * Loads one acceptance record by id, fills the shared create/detail form from it and, on confirm,
 * sends the edited record back as an update. On open, control runs initView, then loadData, then
 * initViewData. On confirm it runs initCommitDate, then uploadPic, then commit, so new photos are
 * uploaded and given a cosPath before commit turns the photo lists into strings. The record lives
 * in the inherited bean field. The inherited lists (organizationList, workList, standarBeans) and
 * the fields for template, answers and summary are filled from bean here and written back into it
 * in commit. A waiting dialog is shown before each network step and dismissed on its success and
 * failure callbacks.
 */
package com.nordatec.shoot.ui.project.receipts;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.ReceiptsCreateBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.utils.StringUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReceiptsDetailActivity extends BaseReceiptsCreateDetailActivity {

    /**
     * The record id travels as the "id" extra, which initView reads back.
     */
    public static void show(Context context,String id) {
        Intent intent = new Intent(context, ReceiptsDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    String id;
    @Override
    protected void initView() {
        super.initView();
        // id must be set before loadData, which sends it in the detail request.
        id = getIntent().getStringExtra("id");
        loadData();


    }

    private void loadData() {
        // The dialog cannot be cancelled, so the form stays blocked until the detail request
        // succeeds or fails.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().receiptsDetail(id).subscribe(new BaseSubscriber<ApiResult<ReceiptsCreateBean>>() {
            @Override
            public void onNext(ApiResult<ReceiptsCreateBean> ret) {
                // bean is shared with the base activity and is the same object commit later
                // changes and sends as the update.
                bean = ret.data;
                Logger.e("-----" + ret.data.toString());
                initViewData();
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                // A failed load closes the screen, since there is no record to show or edit.
                finish();
            }
        });
    }

    private void initViewData() {
        mBinding.tvCreator.setText(bean.getUsername());
        mBinding.tvCreateTime.setText(StringUtil.formatTimeToString(StringUtil.formatStringToTime(bean.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日 HH:mm"));
        mBinding.etLocation.setText(bean.getPosition());

        //其他组织
        //判断是否有其他单位信息
        if (bean.getEquipmentReqs() != null) {
            // Items are appended to the inherited lists rather than replacing them, and commit
            // later sends these same lists back.
            organizationList.addAll(bean.getEquipmentReqs());
        }
        setUnitPtoject();

        if (bean.getConstructionWorkRelationReqList() != null) {
            workList.addAll(bean.getConstructionWorkRelationReqList());
        }
        setOrgainzation();

        // These values are kept in fields so commit can write them back into bean even if the form
        // never changes them.
        acceptContentId = bean.getAcceptContentId();
        templateId = bean.getTplId();
        answers = bean.getAnswer();
        summany = bean.getSummary();

        if (!TextUtils.isEmpty(answers) || !TextUtils.isEmpty(summany)) {
            // Either answers or a summary is enough to mark the event row as filled.
            mBinding.tvReceiptsEvent.setText("已填写");
        }

        mBinding.tvAcceptContent.setText(bean.getAcceptContent());

        mBinding.etInspectionPeople.setText(bean.getReporter());
        mBinding.tvInspectionCommonPeople.setText(bean.getTogetherAccepterName());
        mBinding.etReason.setText(bean.getProblem());
        mBinding.etRemark.setText(bean.getRemark());

        setUnEdit();

        //bean.getAcceptResult () 0 合格 1 不合格
        if (bean.getAcceptResult() == 0) {
            mBinding.rbQualified.setChecked(true);
        } else {
            mBinding.rbDissQualified.setChecked(true);
        }



        //下一环节生意验收
        if (!TextUtils.isEmpty(bean.getHandoverName())) {

            //当前用户是否是下一环节的验收人
            if (UserManager.getInstance().getUserId().equals(bean.getHandoverId())) {
                // Reached only when the logged-in user's id equals the handover id; other users
                // get the picker with its last item hidden instead.
                mBinding.selectImageLayoutNext.initActivty(this);
            } else {
                mBinding.selectImageLayoutNext.setHideLastItem(true);
            }


            // Same rule as the main result: 0 checks qualified, and any other value checks not
            // qualified.
            if (bean.getHandoverResult() == 0) {
                mBinding.rbNextQualified.setChecked(true);
            } else {
                mBinding.rbNextDissQualified.setChecked(true);
            }
            mBinding.tvNextPeople.setText(bean.getHandoverName());

            // The next-stage controls are made visible only when a handover name exists.
            mBinding.rgNextCheckResult.setVisibility(View.VISIBLE);
            mBinding.tvNextPic.setVisibility(View.VISIBLE);
            mBinding.selectImageLayoutNext.setVisibility(View.VISIBLE);

            // Each PicBean becomes a Photo whose cosPath is the stored file key, so uploadPic
            // treats these photos as already uploaded and skips them.
            if (bean.getHandoverPictureUrls() != null) {
                List<PicBean> picBeans = bean.getHandoverPictureUrls();
                ArrayList<Photo> photos = new ArrayList<>();
                for (int i = 0; i < picBeans.size(); i++) {
                    Photo photo = new Photo();
                    photo.cosPath = picBeans.get(i).getFile_key();
                    photo.url = picBeans.get(i).getFile_smail_url();
                    photo.original_url = picBeans.get(i).getFile_original_url();
                    photos.add(photo);

                }
                mBinding.selectImageLayoutNext.setPhotos(photos);
            }
        }


        // pictures holds a JSON array of keys that is paired by index with pictureUrls. For
        // example, keys ["a","b"] with one URL entry give two Photos, and the second has a cosPath
        // but no url.
        if (!TextUtils.isEmpty(bean.getPictures())) {
            List<String> keys = new Gson().fromJson(bean.getPictures(), new TypeToken<List<String>>() {
            }.getType());

            List<PicBean> picBeans = bean.getPictureUrls();
            ArrayList<Photo> photos = new ArrayList<>();

            for (int i = 0; i < keys.size(); i++) {
                Photo photo = new Photo();
                photo.cosPath = keys.get(i);
                // The size check keeps a shorter URL list from causing an index error, because the
                // keys alone decide how many photos are built.
                if (picBeans.size() > i) {
                    photo.url = picBeans.get(i).getFile_smail_url();
                    photo.original_url = picBeans.get(i).getFile_original_url();
                }
                photos.add(photo);

            }
            mBinding.selectImageLayout.setPhotos(photos);
        }

        if (!TextUtils.isEmpty(bean.getAcceptContent())) {
            mBinding.tvAcceptContent.setText(bean.getAcceptContent());
        }


        //设置标准名称
        if (bean.getAcceptStandDtos()!=null) {
            // Standards are appended and the inherited adapter is told to redraw.
            standarBeans.addAll(bean.getAcceptStandDtos());
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void confirm() {
        // The base confirm runs first, and then validation and submission follow.
        super.confirm();
        initCommitDate();

    }


    public void initCommitDate() {
        // Location is required. Empty text only shows a toast, with no dialog and no request.
        // Otherwise the position is written into bean before any upload starts.
        if (!TextUtils.isEmpty(mBinding.etLocation.getText().toString())) {
            bean.setPosition(mBinding.etLocation.getText().toString());
            getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
            // uploadPic calls commit itself, either right away or after the upload succeeds.
            uploadPic();
        } else {
            BaseApp.showShortToast("验收位置不能为空");
        }

    }

    /**
     * Copies the form state into bean and sends the update. By this point a photo has a cosPath
     * either from loading or from uploadPic.
     */
    public void commit() {

        if (mBinding.selectImageLayout.photos != null) {
            String pics = Photo.appendUrl(mBinding.selectImageLayout.photos);
            bean.setPictures(pics);
        }

        if (mBinding.selectImageLayoutNext.photos != null) {
            String handoverPictures = Photo.appendUrl(mBinding.selectImageLayoutNext.photos);
            bean.setHandoverPictures(handoverPictures);
        }


        bean.setReporter(mBinding.etInspectionPeople.getText().toString());

        bean.setProblem(mBinding.etReason.getText().toString());
        bean.setRemark(mBinding.etRemark.getText().toString());


        // Template, summary and answers come from the fields set in initViewData or changed since,
        // not from views.
        bean.setTplId(templateId);
        bean.setSummary(summany);
        bean.setAnswer(answers);

        bean.setConstructionWorkRelationReqList(workList);
        bean.setEquipmentReqs(organizationList);

        Logger.e("detail: " + bean.toString());
        // On success it shows a toast, posts a refresh event for the record lists and opens the
        // contact order screen with the returned data when the switch is on. It closes the screen
        // in every success case.
        ProjectImp.getInstance().receiptsUpdate(bean).subscribe(new BaseSubscriber<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>>() {
            @Override
            public void onNext(ApiResult<ArrayList<QuestionRecordBean.ArrayBean>> ret) {
                BaseApp.showShortToast("修改成功");
                getDialogHelper().getProgressWaitingDialog().dismiss();

                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));

                if (mScSwitchIsCheck) {
                    ContactOrderActivity.show(mContext, ret.data);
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
                // The dialog is dismissed on completion as well, so it closes however the request
                // ends.
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Collects the local paths of photos that have no cosPath: main layout first, then the
     * next-stage layout. onSuccess walks the lists in the same order with one running index. For
     * example, main [keyed, A] and next [B] give paths [A, B], so urls[0] goes to A and urls[1]
     * goes to B.
     */
    public void uploadPic() {

        List<String> pics = new ArrayList<>();

        List<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                if (TextUtils.isEmpty(photos.get(i).cosPath)) {
                    pics.add(photos.get(i).getLoadPath());
                }
            }
        }

        List<Photo> nextPhotos = mBinding.selectImageLayoutNext.photos;
        if (nextPhotos != null) {
            for (int i = 0; i < nextPhotos.size(); i++) {
                if (TextUtils.isEmpty(nextPhotos.get(i).cosPath)) {
                    pics.add(nextPhotos.get(i).getLoadPath());
                }
            }
        }


        // With nothing new to upload, the update is sent right away.
        if (pics.size() == 0) {
            commit();
            return;
        }

        String[] paths = new String[pics.size()];
        pics.toArray(paths);

        int finalPicCount = pics.size();
        FileImp.uploadMultiImage("tour", new FileImp.OnMultiUploadFinishListener() {
            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                // Nothing is committed on failure. The photos keep an empty cosPath, so a retry
                // uploads them again.
                BaseApp.showShortToast("上传图片失败,无法提交,请重试");
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onSuccess(String tag, String[] urls, String[] keys) {
                List<String> realUrl = new ArrayList<>();
                for (int i = 0; i < finalPicCount; i++) {
                    realUrl.add(urls[i]);
                }

                List<com.nordatec.shoot.bean.model.Photo> photos = mBinding.selectImageLayout.photos;
                int index=0;
                if (photos != null) {
                    for (int i = 0; i < photos.size(); i++) {
                        if (TextUtils.isEmpty(photos.get(i).cosPath)) {
                            // The returned URL, not the key array, is stored as cosPath, and this
                            // also stops the photo being collected for upload again.
                            photos.get(i).cosPath = urls[index];
                            index++;
                        }
                    }
                }

                List<com.nordatec.shoot.bean.model.Photo> nextPhotos = mBinding.selectImageLayoutNext.photos;
                if (nextPhotos != null) {
                    for (int i = 0; i < nextPhotos.size(); i++) {
                        if (TextUtils.isEmpty(nextPhotos.get(i).cosPath)) {
                            nextPhotos.get(i).cosPath = urls[index];
                            index++;
                        }
                    }
                }

                // commit runs only after every newly uploaded photo has been assigned a value.
                commit();
            }

            @Override
            public void onTokenFail(String msg) {
                super.onTokenFail(msg);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        }, paths);
    }
}
