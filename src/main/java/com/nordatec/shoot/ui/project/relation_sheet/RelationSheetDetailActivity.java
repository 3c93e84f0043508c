/*
 * Loads one contact sheet by id from the server, fills the shared form with it, and sends the
 * user's edits back as an update. The show method passes the id as an "id" extra. initView reads
 * it, sets detail mode and calls loadData, which fetches the sheet, appends its question records
 * to questions, then runs setView and initViewData to fill the widgets and lock fields when
 * allowModify is nonzero. commit copies the form into bean and joins the question ids, then shows
 * a waiting dialog and calls uploadPic. uploadPic uploads only photos that have no cosPath yet,
 * writes the returned keys back, and calls commitData, which sends the update, posts a refresh
 * event and closes the screen.
 */
package com.nordatec.shoot.ui.project.relation_sheet;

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
import com.nordatec.shoot.bean.RelationCreateBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityRelationSheetLayoutBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.utils.StringUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 联系单详情 和 编辑
 */
public class RelationSheetDetailActivity extends BaseRelationSheetCreateDetailActivity {



    /**
     * The id travels as the "id" extra, which initView reads back before loading.
     */
    public static void show(Context mContext,String id) {
        Intent intent = new Intent(mContext,RelationSheetDetailActivity.class);
        intent.putExtra("id",id);
        mContext.startActivity(intent);
    }

    /**
     * Sheet id from the launching intent, sent to relationDetail by loadData.
     */
    String idStr;

    @Override
    protected void initView() {
        super.initView();
        // The id must be read before loadData, which sends it straight to the request.
        idStr = getIntent().getStringExtra("id");
        isDetail = true;
        loadData();
        getMenuHelper().setRightMenuMainVisible(true);
        getMenuHelper().setRightMainIcon(R.mipmap.icon_black_share);
    }

    private void loadData() {
        // The dialog cannot be cancelled, so it stays up until onNext has filled the form or
        // onError has run.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp
                .getInstance()
                .relationDetail(idStr)
                .subscribe(new BaseSubscriber<ApiResult<RelationCreateBean>>() {
                    @Override
                    public void onNext(ApiResult<RelationCreateBean> result) {

                        // questions is appended to, not cleared, so the server's records join
                        // whatever the list already holds.
                        bean = result.data;
                        if (bean.getQuestionRecordDtos() != null) {
                            questions.addAll(bean.getQuestionRecordDtos());
                        }
                        // initViewData runs after setView, so its values and enabled states are
                        // the last ones applied.
                        setView();
                        initViewData();
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        // On failure the screen closes, since there is no sheet to show.
                        finish();
                    }
                });
    }

    /**
     * Type 1 checks the first radio and hides the image block, while types 2 and 3 check their
     * radios and show it. Any other type leaves the radios and image block as they were.
     */
    private void initViewData() {
        switch (bean.getType()) {
            case 1:
                mBinding.rbtnOne.setChecked(true);
                mBinding.llImageLayout.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.rbtnTwo.setChecked(true);
                mBinding.llImageLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                mBinding.rbtnThree.setChecked(true);
                mBinding.llImageLayout.setVisibility(View.VISIBLE);
                break;
        }
        mBinding.tvCreator.setText(bean.getCreatorName());
        // createdAt is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and shown again in the
        // Chinese year-month-day pattern, cut to minutes.
        mBinding.tvCreateTime.setText(StringUtil.formatTimeToString(StringUtil.formatStringToTime(bean.getCreatedAt(), "yyyy-MM-dd HH:mm:ss").longValue(), "yyyy年MM月dd日 HH:mm"));
        mBinding.etRelationNum.setText(bean.getOrderNo());
        mBinding.etCopyToPart.setText(bean.getCcOrganize());
        mBinding.etReason.setText(bean.getCause());
        mBinding.etContent.setText(bean.getContent());


        // Each bill entry becomes a Photo whose cosPath is its file key, so uploadPic treats these
        // photos as already uploaded and skips them.
        if (bean.getBillUrls() != null) {
            ArrayList<Photo> photos2 = new ArrayList<>();
            for (int i = 0; i < bean.getBillUrls().size(); i++) {
                Photo photo = new Photo();
                photo.cosPath = bean.getBillUrls().get(i).getFile_key();
                photo.url = bean.getBillUrls().get(i).getFile_smail_url();
                photo.original_url = bean.getBillUrls().get(i).getFile_original_url();
                photos2.add(photo);
            }
            mBinding.selectImageLayout.setPhotos(photos2);
        }

        // A zero time counts as unset, and the text view keeps its current content.
        if (bean.getRectificationEndTime() != 0)
            mBinding.tvEndTime.setText(StringUtil.formatTimeToString(bean.getRectificationEndTime(), "yyyy.MM.dd HH:mm"));
        if (bean.getNotifyTime() != 0)
            mBinding.tvTipTime.setText(StringUtil.formatTimeToString(bean.getNotifyTime(), "yyyy.MM.dd HH:mm"));
        mBinding.tvInformPeople.setText(bean.getNotifieName());

        // Any nonzero allowModify locks the number, the type radios, the copy-to field, the tip
        // time and the notify-people field. Reason, content, end time and the image list stay
        // enabled unless the check below turns images off.
        if (bean.getAllowModify() != 0) {
            mBinding.etRelationNum.setEnabled(false);
            mBinding.rbtnOne.setEnabled(false);
            mBinding.rbtnTwo.setEnabled(false);
            mBinding.rbtnThree.setEnabled(false);
            mBinding.etCopyToPart.setEnabled(false);
            mBinding.tvTipTime.setEnabled(false);
            mBinding.tvInformPeople.setEnabled(false);
            if (UserManager.getInstance().getUserId() != null) {
                    // notifier is a comma-separated id list, and spaces around commas are dropped,
                    // so "12 , 34" gives "12" and "34". A user in that list sees the confirm
                    // button. Anyone else loses it and also loses image editing: no add tile, no
                    // deletion and no bottom helper. A null user id changes nothing here.
                    if(Arrays.asList(bean.getNotifier().split("\\s*,\\s*")).contains(UserManager.getInstance().getUserId())){
                        mBinding.btnConfirm.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.btnConfirm.setVisibility(View.GONE);
                        mBinding.selectImageLayout.setHideLastItem(true);
                        mBinding.selectImageLayout.setUnDelete();
                        mBinding.selectImageLayout.isShowBottomHelper(false);
                    }

            }
            // Inside this block the check always holds, so every locked sheet hides the bottom
            // helper, notifier or not.
            if (bean.getAllowModify()!=0)
                mBinding.selectImageLayout.isShowBottomHelper(false);
        }

    }






    /**
     * Only type 3 keeps the reason and content text. Types 1 and 2 send them as empty strings, and
     * any other type leaves the loaded values.
     */
    @Override
    protected void commit() {
        super.commit();
        bean.setOrderNo(mBinding.etRelationNum.getText().toString());
        bean.setCcOrganize(mBinding.etCopyToPart.getText().toString());
        switch (bean.getType()) {
            case 1:
                bean.setCause("");
                bean.setContent("");
                break;
            case 2:
                bean.setCause("");
                bean.setContent("");
                break;
            case 3:
                bean.setCause(mBinding.etReason.getText().toString());
                bean.setContent(mBinding.etContent.getText().toString());
                break;
        }
        // An empty question list stops here with a toast, before the dialog or any upload.
        if (questions == null || questions.size() == 0) {
            BaseApp.showShortToast("不能提交没有问题的联系单");
            return;
        } else {
            Logger.e("questions:  " + questions.size());
            String stringQuestion = "";
            // The ids are joined with commas and no trailing comma, so ids 5, 8, 9 give "5,8,9".
            // Each record's timestamps are cleared before it is sent back.
            for (int i = 0; i < questions.size(); i++) {
                questions.get(i).setCreatedAt(null);
                questions.get(i).setUpdatedAt(null);

                if (i == questions.size() - 1) {
                    stringQuestion = stringQuestion + questions.get(i).getId();
                } else {
                    stringQuestion = stringQuestion + questions.get(i).getId() + ",";
                }
            }
            bean.setQuestionId(stringQuestion);
            bean.setQuestionRecordDtos(questions);
        }
        // This dialog stays up through the upload and the update request. The upload's failure
        // paths and the request's end dismiss it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
        // uploadPic reaches commitData either at once, when nothing is new, or after a successful
        // upload.
        uploadPic();

    }

    /**
     * pictures is replaced only when the photo list is non-empty. Otherwise the value loaded from
     * the server is sent unchanged. createdAt is cleared before the update goes out.
     */
    private void commitData() {

        List<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null && photos.size() > 0) {
            String appendUrl = Photo.appendUrl(photos);
            bean.setPictures(appendUrl);
            Logger.e(bean.getPictures().toString());
        }
        bean.setCreatedAt(null);
        ProjectImp.getInstance().updateRelation(bean).subscribe(new BaseSubscriber<ApiResult<Object>>() {

            @Override
            public void onNext(ApiResult<Object> result) {
                BaseApp.showShortToast("修改成功");
                getDialogHelper().getProgressWaitingDialog().dismiss();
                // Listeners of RefreshMessageEvent are told to reload before this screen closes.
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                finish();
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Logger.e(e.getMessage());
                // On error the screen stays open with the edits, so the user can commit again.
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The dialog is also dismissed when the stream completes, after onNext or on its
                // own.
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }


    /**
     * A photo is new when its cosPath is empty and it has a non-empty load path. If there are no
     * new photos, commitData is called directly.
     */
    public void uploadPic() {
        List<String> strings = new ArrayList<>();
        List<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                if (TextUtils.isEmpty(photos.get(i).cosPath)) {
                    if (!TextUtils.isEmpty(photos.get(i).getLoadPath())) {
                        strings.add(photos.get(i).getLoadPath());
                    }
                }
            }
        }
        if (strings.size() == 0) {
            commitData();
            return;
        }
        String[] uploadPaths = new String[strings.size()];
        strings.toArray(uploadPaths);
        // The count is captured for the callback, which copies that many entries from paths, so
        // paths must hold at least that many.
        int finalPicCount = strings.size();
        FileImp.uploadMultiImage("tour", new FileImp.OnMultiUploadFinishListener() {
            @Override
            public void onSuccess(String bucket, String[] paths, String[] urls) {
                List<String> cosPaths = new ArrayList<>();
                for (int i = 0; i < finalPicCount; i++) {
                    cosPaths.add(paths[i]);
                }

                // uploaded keys are assigned in order to the photos that were not yet uploaded
                List<Photo> photos = mBinding.selectImageLayout.photos;
                if (photos != null) {
                    int count = 0;
                    for (int i = 0; i < photos.size(); i++) {
                        if (TextUtils.isEmpty(photos.get(i).cosPath)) {
                            if (!TextUtils.isEmpty(photos.get(i).getLoadPath())) {
                                photos.get(i).cosPath = paths[count];
                                count++;
                            }
                        }
                    }
                }

                commitData();
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                // Nothing is sent. The bean keeps the form values that commit already copied into
                // it.
                BaseApp.showShortToast("上传图片失败,无法提交,请重试");
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onTokenFail(String msg) {
                super.onTokenFail(msg);
                // On token failure only the dialog is closed, with no toast here.
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        }, uploadPaths);

    }

    @Override
    public void onMenuClickRightMain() {
        // Opens the sheet's file under its name plus ".docx", passing both flags as true.
        NewFileViewActivity.startActivity(this, bean.getFilePath(),bean.getFileName()+".docx",true,true);
    }
}
