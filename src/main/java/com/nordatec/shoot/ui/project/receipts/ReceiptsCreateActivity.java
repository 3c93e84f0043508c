/*
 * An Android screen for creating an acceptance record. It can open blank, with a draft id, or with
 * photos already taken. On confirm it checks the form, shows a progress dialog the user cannot
 * cancel, uploads any photos, and then submits the shared bean through ProjectImp.createReceipts.
 * If the submit fails, or the user leaves with data entered, the form is copied into the bean and
 * a dialog asks whether to save it as a draft. bean, templateId, answers, summany, workList,
 * organizationList and mBinding are not declared here, so they are members inherited from
 * BaseReceiptsCreateDetailActivity.
 */
package com.nordatec.shoot.ui.project.receipts;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.personal_center.drafts.DraftsActivity_v2;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReceiptsCreateActivity extends BaseReceiptsCreateDetailActivity {
    /**
     * Set by initWorkModelData to the load path of the first selected photo, and only when at
     * least one photo exists.
     */
    String draftsCover;

    /**
     * 新建界面打开
     *
     * @param context 上下文
     */
    public static void show(Context context) {
        // Starts the screen with no extras, so initView finds no "list" extra and leaves the photo
        // area as it is.
        context.startActivity(new Intent(context, ReceiptsCreateActivity.class));
    }

    /**
     * 草稿箱打开
     */
    public static void show(Context context, long id) {
        // The draft id travels under the "id" extra key.
        Intent intent = new Intent(context, ReceiptsCreateActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 拍照获取图片
     *
     * @param context 上下文
     */
    public static void show(Context context, ArrayList<Photo> list) {
        Intent intent = new Intent(context, ReceiptsCreateActivity.class);
        // The taken photos travel under the "list" key, which initView reads back to fill the
        // photo layout.
        intent.putParcelableArrayListExtra("list", list);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Creator and creation-time rows are hidden on this create screen.
        mBinding.llCreator.setVisibility(View.GONE);
        mBinding.llCreateTime.setVisibility(View.GONE);
        //拿到数据之后 直接显示出来
        ArrayList<Photo> list = getIntent().getParcelableArrayListExtra("list");
        // A missing or empty list leaves the photo layout untouched.
        if (list != null && list.size() > 0) {
            mBinding.selectImageLayout.setPhotos(list);
        }
    }

    @Override
    public void confirm() {
        // The parent's confirm runs before this screen's validation and upload.
        super.confirm();
        initCommitDate();
    }

    /**
     * Validation stops at the first failure: it shows a toast, returns, and no dialog or upload
     * starts. For example, with result 1, a filled problem and an empty accept-content id, only
     * the accept-content toast appears.
     */
    public void initCommitDate() {
        if (!TextUtils.isEmpty(mBinding.etLocation.getText().toString())) {
            bean.setPosition(mBinding.etLocation.getText().toString());
        } else {
            BaseApp.showShortToast("验收位置不能为空");
            return;
        }
        //不合格
        if (bean.getAcceptResult() == 1) {
            if (TextUtils.isEmpty(mBinding.etReason.getText().toString())) {
                BaseApp.showShortToast("验收结果不合格，问题不能为空");
                return;
            } else {
                if (TextUtils.isEmpty(bean.getAcceptContentId())) {
                    BaseApp.showShortToast("验收结果不合格，验收内容不能为空");
                    return;
                }
            }
        }
        // The dialog cannot be cancelled by the user. It is dismissed by the upload or token
        // failure callbacks, or by the submit callbacks.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
        //图片检查
        uploadPic();
    }

    /**
     * Reached either straight from uploadPic when there are no photos, or after every photo has
     * been uploaded. It copies the form fields and the shared lists into bean before sending it.
     */
    public void commit() {

        if (mBinding.selectImageLayout.photos != null) {
            // When photos were uploaded, onSuccess has already written each photo's cosPath before
            // this line runs.
            String toUploadPicStr = Photo.appendUrl(mBinding.selectImageLayout.photos);
            bean.setPictures(toUploadPicStr);
        }
        bean.setReporter(mBinding.etInspectionPeople.getText().toString());
        bean.setProblem(mBinding.etReason.getText().toString());
        bean.setRemark(mBinding.etRemark.getText().toString());
        bean.setTplId(templateId);
        bean.setSummary(summany);
        bean.setAnswer(answers);
        //设置施工单位
        bean.setConstructionWorkRelationReqList(workList);
        bean.setEquipmentReqs(organizationList);
        Log.e("create----> ", bean.toString());
        // Each outcome dismisses the progress dialog. On error, the form is copied into bean and
        // the draft prompt opens. On success, the event is posted and the screen finishes.
        ProjectImp.getInstance().createReceipts(bean)
                .subscribe(new BaseSubscriber<ApiResult<ArrayList<QuestionRecordBean.ArrayBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        initWorkModelData();
                        showNoNetworkDialog("是否保存为草稿？");

                    }

                    @Override
                    public void onNext(ApiResult<ArrayList<QuestionRecordBean.ArrayBean>> apiResult) {
                        BaseApp.showShortToast("创建成功");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                        // When the switch flag is set, the list returned by the server is handed
                        // to ContactOrderActivity before this screen finishes.
                        if (mScSwitchIsCheck) {
                            ContactOrderActivity.show(mContext, apiResult.data);
                        }
                        finish();
                    }

                    @Override
                    public void onCompleted() {
                        // onCompleted dismisses the dialog too, so dismiss may be called after
                        // onNext already did.
                        super.onCompleted();
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * 图片上传后创建记录 bean为界面中的数据
     */
    public void uploadPic() {
        // Gathers each photo's local load path in display order; the upload results are mapped
        // back to photos in this same order.
        List<String> picList = new ArrayList<>();
        List<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                picList.add(photos.get(i).getLoadPath());
            }
        }
        // With no photos the upload is skipped. The progress dialog already showing is then
        // dismissed by commit's callbacks.
        if (picList.size() == 0) {
            commit();
        } else {
            String[] picsPaths = new String[picList.size()];
            picList.toArray(picsPaths);
            // Captured as final so the anonymous listener can use the count.
            final int finalPicCount = picList.size();
            FileImp.uploadMultiImage("tour",
                    new FileImp.OnMultiUploadFinishListener() {
                        @Override
                        public void onFail(Throwable e) {
                            // No commit happens after an upload failure, so bean is not sent. The
                            // user can press confirm again to retry the whole sequence.
                            super.onFail(e);
                            BaseApp.showShortToast("上传图片失败,无法提交,请重试");
                            getDialogHelper().getProgressWaitingDialog().dismiss();
                        }

                        @Override
                        public void onSuccess(String accessToken, String[] cosPaths, String[] absolutePaths) {
                            List<String> cosPathList = new ArrayList<>();

                            // Copies the first finalPicCount returned paths. For example, 3 photos
                            // copy cosPaths[0] to cosPaths[2].
                            for (int i = 0; i < finalPicCount; i++) {
                                cosPathList.add(cosPaths[i]);
                            }
                            List<Photo> photos = mBinding.selectImageLayout.photos;
                            int index = 0;
                            if (photos != null) {
                                // Photo i receives cosPaths[i], which relies on the returned paths
                                // following the order of picsPaths. For example, the third photo
                                // gets cosPaths[2].
                                for (int i = 0; i < photos.size(); i++) {
                                    photos.get(i).cosPath = cosPaths[index];
                                    index++;
                                }
                            }

                            commit();
                        }

                        @Override
                        public void onTokenFail(String msg) {
                            // A token failure only closes the dialog; nothing is submitted.
                            super.onTokenFail(msg);
                            getDialogHelper().getProgressWaitingDialog().dismiss();
                        }
                    }, picsPaths);
        }
    }

    //返回点击
    @Override
    public void onMenuClickLeft() {
        // The form is copied into bean first so isDataEmpty judges what the user has typed. If
        // anything is present, the draft prompt opens instead of leaving.
        initWorkModelData();
        if (!bean.isDataEmpty()) {
            showNoNetworkDialog("是否保存为草稿？");

        } else {
            super.onMenuClickLeft();
        }
    }

    //屏幕 back点击
    @Override
    public void onBackPressed() {
        // Same handling as the toolbar back button, so neither exit loses entered data without
        // asking.
        initWorkModelData();
        if (!bean.isDataEmpty()) {
            showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onBackPressed();
        }
    }

    //初始化草稿数据
    private void initWorkModelData() {
        // Position is set only when the field is non-empty, so a blank field does not overwrite a
        // position already in bean.
        if (!TextUtils.isEmpty(mBinding.etLocation.getText().toString())) {
            bean.setPosition(mBinding.etLocation.getText().toString());
        }
        if (mBinding.selectImageLayout.photos != null) {
            if (mBinding.selectImageLayout.photos.size() > 0) {
                draftsCover = mBinding.selectImageLayout.photos.get(0).getLoadPath();
            }
            // Unlike commit, the pictures string is built with appendLocaPath, because photos in a
            // draft may never have been uploaded.
            String toUploadPicStr = Photo.appendLocaPath(mBinding.selectImageLayout.photos);
            bean.setPictures(toUploadPicStr);
        }
        // Lists are copied only when non-empty, so an empty list keeps whatever bean already
        // holds.
        if (organizationList != null && organizationList.size() > 0) {
            bean.setEquipmentReqs(organizationList);
        }
        if (workList != null && workList.size() > 0) {
            bean.setConstructionWorkRelationReqList(workList);
        }
        bean.setSummary(summany);
        bean.setAnswer(answers);
        bean.setTplId(templateId);
        bean.setReporter(mBinding.etInspectionPeople.getText().toString());
        bean.setProblem(mBinding.etReason.getText().toString());
        bean.setRemark(mBinding.etRemark.getText().toString());
    }

    //没网弹窗
    public void showNoNetworkDialog(String label) {
        // Both buttons finish the screen. "是" also calls insertDb and posts a refresh event for
        // the drafts screen.
        new ConfirmDialog(mContext, label, "是", "否",
                new ConfirmDialog.OnConfirmClickListener() {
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

    /**
     * Fills the form from bean, such as a restored draft. The equipment and work lists are
     * appended before setUnitPtoject and setOrgainzation run, so those calls see the restored
     * entries.
     */
    private void initViewData() {
        mBinding.etLocation.setText(bean.getPosition());
        if (bean.getEquipmentReqs() != null) {
            organizationList.addAll(bean.getEquipmentReqs());
        }
        //设置巡检单位，巡检人员
        setUnitPtoject();
        if (bean.getConstructionWorkRelationReqList() != null) {
            workList.addAll(bean.getConstructionWorkRelationReqList());
        }
        setOrgainzation();
        //保存验收结果和内容
        acceptContentId = bean.getAcceptContentId();
        templateId = bean.getTplId();
        answers = bean.getAnswer();
        summany = bean.getSummary();
        // The event row shows "已填写" when either the answers or the summary text is non-empty.
        if (!TextUtils.isEmpty(answers) || !TextUtils.isEmpty(summany)) {
            mBinding.tvReceiptsEvent.setText("已填写");
        }
        mBinding.tvAcceptContent.setText(bean.getAcceptContent());
        //巡检人
        mBinding.etInspectionPeople.setText(bean.getReporter());
        //共同巡检人
        mBinding.tvInspectionCommonPeople.setText(bean.getTogetherAccepterName());

        mBinding.etReason.setText(bean.getProblem());
        mBinding.etRemark.setText(bean.getRemark());
        setUnEdit();
        // Result 0 checks the qualified button; any other value checks the disqualified one.
        if (bean.getAcceptResult() == 0) {
            mBinding.rbQualified.setChecked(true);
        } else {
            mBinding.rbDissQualified.setChecked(true);
        }
        //实体工单上的数据 交接人不为空，则有下一次验收

        if (!TextUtils.isEmpty(bean.getHandoverName())) {
            // Only the user whose id equals the handover id gets an active next-check photo
            // picker. Other users see it with the last item hidden.
            if (UserManager.getInstance().getUserId().equals(bean.getHandoverId())) {
                mBinding.selectImageLayoutNext.initActivty(this);
            }else {
                mBinding.selectImageLayoutNext.setHideLastItem(true);
            }
            mBinding.tvNextPeople.setText(bean.getHandoverName());
            mBinding.rgNextCheckResult.setVisibility(View.VISIBLE);
            mBinding.tvNextPic.setVisibility(View.VISIBLE);
            mBinding.selectImageLayoutNext.setVisibility(View.VISIBLE);
            if (bean.getHandoverPictures() != null) {
                Gson gson = new Gson();
                // The handover pictures are a JSON array of strings, and each string becomes the
                // mPath of a new Photo.
                List<String> nextList = gson.fromJson(bean.getHandoverPictures(), new TypeToken<List<String>>() {
                }.getType());
                ArrayList<Photo> nextpPhotos = new ArrayList<>();
                for (int i = 0; i < nextList.size(); i++) {
                    Photo photo = new Photo();
                    photo.mPath = nextList.get(i);
                    nextpPhotos.add(photo);
                }
                mBinding.selectImageLayoutNext.setPhotos(nextpPhotos);
            }

        }
//图片
        if (!TextUtils.isEmpty(bean.getPictures())) {
            List<String> listImgs;
            Gson gson = new Gson();
            listImgs = gson.fromJson(bean.getPictures(), new TypeToken<List<String>>() {
            }.getType());
            ArrayList<Photo> photos = new ArrayList<>();
            for (int i = 0; i < listImgs.size(); i++) {
                Photo photo = new Photo();
                photo.mPath = listImgs.get(i);
                photos.add(photo);
            }
            mBinding.selectImageLayout.setPhotos(photos);
        }
        if (!TextUtils.isEmpty(bean.getAcceptContent())) {
            mBinding.tvAcceptContent.setText(bean.getAcceptContent());

        }
        // Standards from bean are appended to the adapter's backing list, and the adapter is
        // notified so the list redraws.
        if (bean.getAcceptStandDtos() != null) {
            standarBeans.addAll(bean.getAcceptStandDtos());
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Called from the draft prompt's confirm button, just before the drafts refresh event is
     * posted.
     */
    public void insertDb() {

    }
}
