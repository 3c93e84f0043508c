/*
 * Creation screen for a relation sheet built from questions passed in the intent. It starts with a
 * fresh bean, selects type 1 and hides the creator and creation-time rows. On confirm, commit
 * checks the notifier, copies the form into bean, joins the question ids, shows a non-cancellable
 * progress dialog and calls uploadPic. uploadPic uploads any picked images, records their remote
 * paths and hands over to commitData, which sends bean to the server. Success posts a refresh
 * event and closes the screen. Upload or token failure only closes the dialog.
 */
package com.nordatec.shoot.ui.project.relation_sheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.RelationCreateBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityRelationSheetLayoutBinding;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 联系单创建
 */
public class RelationSheetCreateActivity extends BaseRelationSheetCreateDetailActivity {

    /**
     * Starts the screen only when there is at least one question; otherwise the call does nothing.
     */
    public static void show(Context context, ArrayList<QuestionRecordBean.ArrayBean> questions) {
        if (questions != null && questions.size() > 0) {
            Intent intent = new Intent(context, RelationSheetCreateActivity.class);
            intent.putParcelableArrayListExtra("questions", questions);
            context.startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both fields are assigned before super.onCreate, because setView skips all setup while
        // bean is null and builds the adapter on the questions list it finds.
        bean = new RelationCreateBean();
        questions = getIntent().getParcelableArrayListExtra("questions");
        if (questions == null || questions.size() <= 0) {
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.llCreator.setVisibility(View.GONE);
        mBinding.llCreateTime.setVisibility(View.GONE);
        // Checking the first button fires the type listener, so bean starts as type 1 with the
        // optional sections hidden.
        mBinding.rbtnOne.setChecked(true);
    }


    @Override
    protected void commit() {
        super.commit();
        //通知人不能为空
        if (TextUtils.isEmpty(bean.getNotifier())) {
            BaseApp.showShortToast("请选择通知人");
            return;
        }

        // The order number and the copied-to organisation are taken from the form as typed, even
        // when empty.
        bean.setOrderNo(mBinding.etRelationNum.getText().toString());
        bean.setCcOrganize(mBinding.etCopyToPart.getText().toString());

        String quesions = "";

        // Reason and content are sent only for type 3. Types 1 and 2 clear them, and any other
        // type leaves them untouched.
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

        // Question ids are joined in list order with commas, so ids 7 and 12 give "7,12". If every
        // question was deleted from the list, the sheet is refused with a toast.
        if (questions != null && questions.size() != 0) {
            for (int i = 0; i < questions.size(); i++) {
                if (i == questions.size() - 1) {
                    quesions += questions.get(i).getId();
                } else {
                    quesions += questions.get(i).getId() + ",";
                }
            }
            bean.setQuestionId(quesions);

            // The dialog cannot be cancelled. It closes on upload failure, token failure or the
            // end of the request.
            getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();

            //先去上传图片
            uploadPic();
        } else {
            BaseApp.showShortToast("不能提交没有问题的联系单");
        }
    }

    private void commitData() {
        // Each photo carries the cosPath set by uploadPic, and appendUrl builds the pictures value
        // from them. When no photo was picked, pictures stays unset.
        List<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null && photos.size() > 0) {
            String picture = Photo.appendUrl(photos);
            bean.setPictures(picture);
        }
        bean.setCreatedAt(null);
        ProjectImp.getInstance().createRelation(bean)
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> result) {
                        BaseApp.showShortToast("创建成功");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        // Tells the record lists to refresh so that the new sheet appears.
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is closed on error as well as on completion.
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
     * 将图片上传到COS中
     */
    public void uploadPic() {
        // Collects each picked photo's local path. With no paths, bean is submitted straight away.
        List<String> loadPaths = new ArrayList<>();

        List<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                loadPaths.add(photos.get(i).getLoadPath());
            }
        }
        if (loadPaths.size() == 0) {
            commitData();
        } else {

            final String[] loadPathString = new String[loadPaths.size()];
            loadPaths.toArray(loadPathString);

            final int finalPicCount = loadPaths.size();

            // Uploads all collected paths under "tour". finalPicCount holds how many paths were
            // sent.
            FileImp.uploadMultiImage("tour", new FileImp.OnMultiUploadFinishListener() {
                @Override
                public void onFail(Throwable e) {
                    super.onFail(e);
                    BaseApp.showShortToast("上传图片失败,无法提交,请重试");
                    // Failure ends the commit here: the dialog closes and nothing is sent to the
                    // server.
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                }

                @Override
                public void onSuccess(String key, String[] photoUrl, String[] loadPaths) {
                    List<String> thumbnails = new ArrayList<>();

                    for (int i = 0; i < finalPicCount; i++) {
                        thumbnails.add(photoUrl[i]);
                    }

                    int thumbnailPosition = 0;
                    List<Photo> photos = mBinding.selectImageLayout.photos;
                    if (photos != null) {
                        for (int i = 0; i < photos.size(); i++) {

                            // Results are assigned by position, so photo i receives photoUrl[i].
                            photos.get(i).cosPath = photoUrl[thumbnailPosition];
                            thumbnailPosition++;
                        }
                    }
                    //将数据提交到服务器

                    commitData();
                }

                @Override
                public void onTokenFail(String msg) {
                    super.onTokenFail(msg);
                    // A token failure also ends the commit without sending anything.
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                }
            }, loadPathString);
        }

    }

}
