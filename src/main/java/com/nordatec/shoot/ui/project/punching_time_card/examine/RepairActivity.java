/*
 * Shows one attendance record on a screen that runs in one of two modes, chosen by the
 * "isApplyFor" extra. In apply mode it loads the record's state and lets the user enter a reason
 * and attach at most one picture. In review mode it loads an existing patch request read-only and
 * may offer refuse and pass buttons. Submitting runs from onClick to uploadPic to commit: pictures
 * without a cosPath are uploaded first, their returned names are written back into the photo list,
 * and then the shared PatchCardBean is filled and sent. After a successful submit, refuse or pass,
 * a RefreshMessageEvent is posted on the EventBus and the activity finishes.
 */
package com.nordatec.shoot.ui.project.punching_time_card.examine;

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
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.FetchRecordStateBean;
import com.nordatec.shoot.bean.PatchCardBean;
import com.nordatec.shoot.bean.PatchCardDetailBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityRepairBinding;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RepairActivity extends BaseDatabindingActivity<ActivityRepairBinding> implements View.OnClickListener {

    /**
     * The record id from the intent. It is the query key for both loads, the record id placed in
     * the submitted bean, and the target of refuse and pass.
     */
    String id;
    // 是否是申请补卡
    boolean isApplyFor = true;
    /**
     * Set only by loadData and read only to fill the header views.
     */
    FetchRecordStateBean fetchRecordStateBean;
    /**
     * Request body built up over several steps: onClick sets the reason, and commit then sets the
     * picture and record id before sending it.
     */
    PatchCardBean bean = new PatchCardBean();

    /**
     * Pass true to apply for a patch on record id, or false to review the existing request with
     * that id.
     */
    public static void show(Context context, String id, boolean isApplyFor) {
        Intent intent = new Intent(context, RepairActivity.class);
        intent.putExtra("isApplyFor", isApplyFor);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_repair;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // A missing extra falls back to apply mode.
        isApplyFor = getIntent().getBooleanExtra("isApplyFor", true);
        mBinding.selectImageLayout.initActivty(this);
        // Only one picture can be picked, which matches the single photo that loadPatchData
        // rebuilds.
        mBinding.selectImageLayout.maxSize = 1;
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.btnRefuse.setOnClickListener(this);
        mBinding.btnPass.setOnClickListener(this);
        if (!isApplyFor) {
            loadPatchData();
        } else {
            loadData();
        }
    }

    private void loadData() {
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        // Reads getUserResp() and its avatar with no null checks, so the response is assumed to
        // carry a user with an avatar.
        ProjectImp.getInstance().fetchRecordState(id).subscribe(new BaseSubscriber<ApiResult<FetchRecordStateBean>>() {
            @Override
            public void onNext(ApiResult<FetchRecordStateBean> fetchRecordStateBeanApiResult) {
                fetchRecordStateBean = fetchRecordStateBeanApiResult.data;
                mBinding.tvStatus.setText(fetchRecordStateBean.getExceptionDesc());
                mBinding.tvRepairTime.setText(fetchRecordStateBean.getTime());
                ImageLoader.imageUrlLoader(mBinding.ivCover, fetchRecordStateBean.getUserResp().getAvator().getFile_smail_url());
                mBinding.tvName.setText(fetchRecordStateBean.getUserResp().getUserName());

                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    private void loadPatchData() {
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().patchCard(id).subscribe(new BaseSubscriber<ApiResult<PatchCardDetailBean>>() {
            @Override
            public void onNext(ApiResult<PatchCardDetailBean> patchCardDetailBeanApiResult) {
                // Refuse and pass show only when type is not 1 and examine state is 1. For
                // example, type 2 with state 1 shows them, while type 1 hides them whatever the
                // state.
                if (patchCardDetailBeanApiResult.data.getType() != 1 && patchCardDetailBeanApiResult.data.getExamineState() == 1) {
                    mBinding.llBtn.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llBtn.setVisibility(View.GONE);
                }
                // Review mode never resubmits, so the confirm button is hidden.
                mBinding.btnConfirm.setVisibility(View.GONE);
                mBinding.tvStatus.setText(patchCardDetailBeanApiResult.data.getExceptionDesc());
                mBinding.tvRepairTime.setText(patchCardDetailBeanApiResult.data.getTime());
                // In this mode the header shows the approver's avatar and name.
                ImageLoader.imageUrlLoader(mBinding.ivCover, patchCardDetailBeanApiResult.data.getApprovers().getAvator().getFile_smail_url());
                mBinding.tvName.setText(patchCardDetailBeanApiResult.data.getApprovers().getUserName());
                // A stored picture comes back as one non-deletable photo with cosPath filled,
                // which marks it as already uploaded. With no picture, the picker is hidden.
                if (patchCardDetailBeanApiResult.data.getPictureUrl() != null) {
                    ArrayList<Photo> list = new ArrayList<>();
                    Photo photo = new Photo();
                    photo.cosPath = patchCardDetailBeanApiResult.data.getPictureUrl().getFile_key();
                    photo.mPath = patchCardDetailBeanApiResult.data.getPictureUrl().getFile_smail_url();
                    photo.original_url = patchCardDetailBeanApiResult.data.getPictureUrl().getFile_original_url();
                    list.add(photo);
                    mBinding.selectImageLayout.setUnDelete();
                    mBinding.selectImageLayout.setPhotos(list);
                } else {
                    mBinding.selectImageLayout.setVisibility(View.GONE);
                }
                mBinding.etDescription.setText(patchCardDetailBeanApiResult.data.getReason());
                mBinding.etDescription.setEnabled(false);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onCompleted();
                e.printStackTrace();
                getDialogHelper().getProgressWaitingDialog().dismiss();
                // Review mode has nothing to show without the detail, so a failed load closes the
                // screen.
                finish();
            }
        });
    }

    private void commit() {
        // By this point every photo has a cosPath. Photo.appendUrl turns the list into the single
        // picture value, and a null list leaves the picture unset.
        ArrayList<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null) {
            String s = Photo.appendUrl(photos);
            bean.setPicture(s);
        }
        bean.setRecordId(id);
        // The waiting dialog was opened in onClick. On error the screen stays open with its input
        // so the user can submit again.
        ProjectImp.getInstance().patchCard(bean).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onNext(ApiResult<Object> objectApiResult) {
                BaseApp.showShortToast("创建成功");

                getDialogHelper().getProgressWaitingDialog().dismiss();
                // StayExamineFragment listens for this event and reloads from page 1.
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Ends the same way as commit on success: toast, dismiss, refresh event, finish.
     */
    private void refuse() {
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().leaveRefuse(id).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onNext(ApiResult<Object> objectApiResult) {
                BaseApp.showShortToast("已拒绝");

                getDialogHelper().getProgressWaitingDialog().dismiss();
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Same completion path as refuse, but calls leavePass.
     */
    private void pass() {
        ProjectImp.getInstance().leavePass(id).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onNext(ApiResult<Object> objectApiResult) {
                BaseApp.showShortToast("已通过");

                getDialogHelper().getProgressWaitingDialog().dismiss();
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picker results so selectImageLayout can add the chosen photos.
        mBinding.selectImageLayout.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Collects the local paths of photos whose cosPath is empty, uploads them, and then calls
     * commit.
     */
    public void uploadPic() {
        // 需要上传的图片
        List<String> mPicsList = new ArrayList<>();
        List<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                if (TextUtils.isEmpty(photos.get(i).cosPath)) {
                    mPicsList.add(photos.get(i).getLoadPath());
                }
            }
        }
        // When nothing needs uploading, commit runs at once and dismisses the dialog that onClick
        // opened.
        if (mPicsList.size() == 0) {
            //直接提交
            commit();
            return;
        }
        //上传图片
        final String[] picArrays = new String[mPicsList.size()];
        mPicsList.toArray(picArrays);
        final int finalPicCount = mPicsList.size();
        FileImp.uploadMultiImage("side", new FileImp.OnMultiUploadFinishListener() {
            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                // A failed upload aborts the submission: commit is not called and the dialog
                // closes.
                BaseApp.showShortToast("上传图片失败,无法提交,请重试");

                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onSuccess(String successValue, String[] succeedList, String[] coePersistentIdList) {
                //获取返回的图片名称--上传成功后的文件名称
                List<String> picList = new ArrayList<>();
                for (int i = 0; i < finalPicCount; i++) {
                    picList.add(succeedList[i]);
                }
                List<Photo> photos = mBinding.selectImageLayout.photos;
                if (photos != null) {
                    int index = 0;
                    // Assigns names by position: the nth photo with an empty cosPath gets
                    // succeedList[n]. With photos [A set, B empty, C empty], B gets succeedList[0]
                    // and C gets succeedList[1].
                    for (int i = 0; i < photos.size(); i++) {
                        if (TextUtils.isEmpty(photos.get(i).cosPath)) {
                            photos.get(i).cosPath = succeedList[index];
                            index++;
                        }
                    }
                }
                commit();

            }

            @Override
            public void onTokenFail(String msg) {
                super.onTokenFail(msg);
                // A token failure closes the dialog without submitting.
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        }, picArrays);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pass:
                pass();
                break;
            case R.id.btn_refuse:
                refuse();
                break;
            case R.id.btn_confirm:
                String s = mBinding.etDescription.getText().toString();
                // The reason is required. The dialog shown next stays open until the upload or
                // commit callbacks dismiss it.
                if (TextUtils.isEmpty(s)) {
                    BaseApp.showShortToast("请输入补卡事由");
                    return;
                }
                bean.setReason(s);
                getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                uploadPic();
                break;
        }
    }

}
