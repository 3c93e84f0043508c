/*
 * Builds a material entry request of one or more batches and submits it; each batch has its own
 * material, weighing bill and report photos. Commit checks every batch, shows a blocking progress
 * dialog and uploads all local photos in one call. The remote paths come back in upload order and
 * are written onto the photos before commitData sends the request. Batches in datas and photo
 * groups in photoBeans are matched by index, so both lists must stay the same length. Leaving with
 * a remark or a non-empty batch, or a failed submit with a remark, asks whether to keep a draft.
 */
package com.nordatec.shoot.ui.project.march_into;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.MaterialsCreateBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.personal_center.drafts.DraftsActivity_v2;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.utils.NumberToCH;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 进场列表点创建进场创建详情
 */
public class MaterialsCreateActivity extends BaseMaterialsCreateDetailActivity {

    /**
     * Local path of the photo used as the draft cover; set by initWorkModelData and kept between
     * calls.
     */
    String draftsCover;

    public static void show(Context context) {
        Intent intent = new Intent(context, MaterialsCreateActivity.class);
        context.startActivity(intent);
    }
    /**
     * Same launch, with a record id put under the "id" extra.
     */
    public static void show(Context context,long id) {
        Intent intent = new Intent(context, MaterialsCreateActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    /**
     * Photos passed under "list" become the material photos of the first batch in createFirstItem.
     */
    public static void show(Context context,ArrayList<Photo> list) {
        Intent intent = new Intent(context, MaterialsCreateActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        super.initView();

        // The adapter is wrapped so a footer view can follow the batch rows; the wrapper, not the
        // inner adapter, is set on the RecyclerView and is the one notified.
        mAdapter = new Adapter(mContext, R.layout.item_materials, datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mHeaderAndFooterWrapper.addFootView(addFooterView());
        mBinding.recyclerView.setAdapter(mHeaderAndFooterWrapper);
        // Seeds one batch and one photo group together, keeping datas and photoBeans the same
        // length.
        createFirstItem();

        mHeaderAndFooterWrapper.notifyDataSetChanged();
        // Registers datas as the batch entries of the request bean that commitData sends.
        createBean.setMaterialEntryCreateDtos(datas);
    }

    private void createFirstItem() {
        MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean dto = new MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean();
        // The first batch starts expanded so its fields show at once.
        dto.setUnfold(true);
        datas.add(dto);
        PhotoBean photoBean = new PhotoBean();
        ArrayList<Photo> list = getIntent().getParcelableArrayListExtra("list");
        // An absent or empty list leaves the material photos null, which the upload and path loops
        // skip.
        if (list!=null&&list.size()>0){
            photoBean.photos1=list;
        }
        photoBeans.add(photoBean);
    }

    @Override
    public void commit() {
        super.commit();
        // Validation stops at the first failing batch with a single toast; batch numbers are
        // 1-based, so index 0 is passed to NumberToCH as 1.
        if (datas.size() <= 0) {
            BaseApp.showShortToast("最少要提交一个批次");
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getMaterialDetailDto() == null) {
                BaseApp.showShortToast("批次" + NumberToCH.numberToCH(i + 1) + "的材料信息不能为空");
                return;
            }
            // An arrival time of 0 counts as not set.
            if (datas.get(i).getArrivalTime() == 0) {
                BaseApp.showShortToast("批次" + NumberToCH.numberToCH(i + 1) + "的进场时间不能为空");
                return;
            }
        }
        createBean.setRemark(mEtRemark.getText().toString());
        // The dialog cannot be cancelled, so it stays until an upload failure or a request
        // callback dismisses it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
        // Photos go up first; commitData runs only after the upload succeeds, or at once when
        // there are no photos.
        uploadPic();
    }

    /**
     * 提交数据到网络
     */
    public void commitData() {
        String paths = "";
        String paths1 = "";
        String paths2 = "";

        // Each group's remote paths, joined by Photo.appendUrl, go into the picture fields of the
        // batch at the same index.
        for (int i = 0; i <photoBeans.size(); i++) {
            if (photoBeans.get(i).getPhotos1()!=null){
                paths = Photo.appendUrl(photoBeans.get(i).getPhotos1());
            }
            if (photoBeans.get(i).getPhotos2()!=null){
                paths1 = Photo.appendUrl(photoBeans.get(i).getPhotos2());
            }
            if (photoBeans.get(i).getPhotos3()!=null){
                paths2 = Photo.appendUrl(photoBeans.get(i).getPhotos3());
            }
            datas.get(i).setMaterialPictures(paths);
            datas.get(i).setBillPictures(paths1);
            datas.get(i).setReportPictures(paths2);
        }
        // On success the record list is told through EventBus to refresh, and this screen closes.
        ProjectImp.getInstance().createMaterials(createBean).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onNext(ApiResult<Object> result) {
                BaseApp.showShortToast("创建成功");
                getDialogHelper().getProgressWaitingDialog().dismiss();
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                BaseApp.showLongToast(e.getMessage());
                initWorkModelData();
                if (!TextUtils.isEmpty(createBean.getRemark())) {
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
     * Collects the local paths of every photo, batch by batch, and within a batch in this order:
     * material, then weighing bill, then report. onSuccess walks the same order, so the two loops
     * must stay identical. Example: batch 0 has two material photos and one bill photo, and batch
     * 1 has one report photo. The paths are then 0–1 material, 2 bill and 3 the report of batch 1.
     */
    public void uploadPic() {
        List<String> list = new ArrayList<>();
        for (int j = 0; j <photoBeans.size() ; j++) {
            //处理材料相关图片
            List<Photo> photos = photoBeans.get(j).getPhotos1();
            if (photos != null) {
                for (int i = 0; i < photos.size(); i++) {
                    list.add(photos.get(i).getLoadPath());
                }
            }
            //处理过磅单图片
            List<Photo> photos2 = photoBeans.get(j).getPhotos2();
            if (photos2 != null) {
                for (int i = 0; i < photos2.size(); i++) {
                    list.add(photos2.get(i).getLoadPath());
                }
            }
            //处理材料报告图片
            List<Photo> photos3 = photoBeans.get(j).getPhotos3();
            if (photos3 != null) {
                for (int i = 0; i < photos3.size(); i++) {
                    list.add(photos3.get(i).getLoadPath());
                }
            }
        }
        // With no photos the upload is skipped and the request goes straight out.
        if (list.size() == 0) {
            commitData();
            return;
        }
        final int picCount = list.size();
        String[] paths = new String[picCount];
        list.toArray(paths);
        FileImp.uploadMultiImage("tour", new FileImp.OnMultiUploadFinishListener() {
            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                // An upload failure stops the submit: no request is sent and the dialog closes so
                // the user can commit again.
                BaseApp.showShortToast("上传图片失败,无法提交,请重试");
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onTokenFail(String msg) {
                super.onTokenFail(msg);
                BaseApp.showShortToast("上传图片失败,无法提交,请重试");
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onSuccess(String uuid, String[] httpList, String[] width) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < picCount; i++) {
                    list.add(httpList[i]);
                }
                // 按上传顺序依次回填各批次图片的远程路径
                int index = 0;
                // index runs across all batches and lists, so httpList[index] pairs each photo
                // with the path uploaded from its own position in paths.
                for (int j = 0; j <photoBeans.size() ; j++) {
                    List<Photo> photos = photoBeans.get(j).getPhotos1();
                    if (photos != null) {
                        for (int i = 0; i < photos.size(); i++) {
                            photos.get(i).cosPath = httpList[index];
                            index++;
                        }
                    }
                    //处理过磅单图片
                    List<Photo> photos2 = photoBeans.get(j).getPhotos2();
                    if (photos2 != null) {
                        for (int i = 0; i < photos2.size(); i++) {
                            photos2.get(i).cosPath = httpList[index];
                            index++;
                        }
                    }
                    //处理材料报告图片
                    List<Photo> photos3 = photoBeans.get(j).getPhotos3();
                    if (photos3 != null) {
                        for (int i = 0; i < photos3.size(); i++) {
                            photos3.get(i).cosPath = httpList[index];
                            index++;
                        }
                    }
                }
                commitData();
            }
        }, paths);
    }

    public void insertDb() {

    }
    /**
     * Both answers close the screen; confirming first posts a refresh event for the drafts list.
     */
    public void showNoNetworkDialog(String content) {
        new ConfirmDialog(mContext, content, "是", "否", new ConfirmDialog.OnConfirmClickListener() {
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

    @Override
    public void onMenuClickLeft() {
        // The prompt appears when the remark is non-empty or any batch holds data; only a fully
        // empty form falls through to the default close.
        initWorkModelData();
        if (!TextUtils.isEmpty(createBean.getRemark())) {
            showNoNetworkDialog("是否保存为草稿？");
        } else {
            for (int i = 0; i < datas.size(); i++) {
                if (!datas.get(i).isDataEmpty()) {
                    showNoNetworkDialog("是否保存为草稿？");
                    return;
                }
            }
            super.onMenuClickLeft();
        }
    }

    @Override
    public void onBackPressed() {
        // Same check as onMenuClickLeft, applied to the back key.
        initWorkModelData();
        if (!TextUtils.isEmpty(createBean.getRemark())) {
            showNoNetworkDialog("是否保存为草稿？");
        } else {
            for (int i = 0; i < datas.size(); i++) {
                if (!datas.get(i).isDataEmpty()) {
                    showNoNetworkDialog("是否保存为草稿？");
                    return;
                }
            }
            super.onBackPressed();
        }
    }
    /**
     * Copies the remark into the request and writes each batch's local photo paths, joined by
     * Photo.appendLocaPath, into its picture fields. The cover becomes the first material photo of
     * the last batch that has one; bill and report photos are used only while no cover is set.
     * Example: batch 0 with only a bill photo sets the cover, then batch 1 with a material photo
     * replaces it.
     */
    private void initWorkModelData() {
        createBean.setRemark(mEtRemark.getText().toString());
        String paths = "";
        String paths1= "";
        String paths2 = "";
        for (int i = 0; i <photoBeans.size() ; i++) {
            if(photoBeans.get(i).getPhotos1()!=null){
                if (photoBeans.get(i).getPhotos1().size()>0){
                    draftsCover=photoBeans.get(i).getPhotos1().get(0).mPath;
                }
                paths = Photo.appendLocaPath(photoBeans.get(i).getPhotos1());
            }
            if(photoBeans.get(i).getPhotos2()!=null){
                if (photoBeans.get(i).getPhotos2().size()>0&&TextUtils.isEmpty(draftsCover)){
                    draftsCover=photoBeans.get(i).getPhotos2().get(0).mPath;
                }
                paths1 = Photo.appendLocaPath(photoBeans.get(i).getPhotos2());
            }
            if(photoBeans.get(i).getPhotos3()!=null){
                if (photoBeans.get(i).getPhotos3().size()>0&&TextUtils.isEmpty(draftsCover)){
                    draftsCover=photoBeans.get(i).getPhotos3().get(0).mPath;
                }
                paths2 = Photo.appendLocaPath(photoBeans.get(i).getPhotos3());
            }
            datas.get(i).setMaterialPictures(paths);
            datas.get(i).setBillPictures(paths1);
            datas.get(i).setReportPictures(paths2);
        }
    }
    /**
     * Rebuilds the photo groups from a loaded request. Each non-empty picture field is read as a
     * JSON array of strings, and each string becomes a Photo with that mPath. One group is added
     * per batch, restoring the index match with datas. Editing is allowed only when
     * getAllowModify() returns 0.
     */
    protected void initViewData() {
        for (int i = 0; i <datas.size() ; i++) {
            PhotoBean photoBean = new PhotoBean();
            //处理材料信息图片
            if (!TextUtils.isEmpty(datas.get(i).getMaterialPictures())) {
                List<String> listPhotos = new Gson().fromJson(datas.get(i).getMaterialPictures(), new TypeToken<List<String>>() {
                }.getType());
                ArrayList<Photo> list1 = new ArrayList<>();
                for (int k = 0; k < listPhotos.size(); k++) {
                    Photo p = new Photo();
                    p.mPath = listPhotos.get(k);
                    list1.add(p);
                }
                photoBean.setPhotos1(list1);
            }
            //处理过磅单信息图片
            if (!TextUtils.isEmpty(datas.get(i).getBillPictures())) {
                List<String> listPhotos = new Gson().fromJson(datas.get(i).getBillPictures(), new TypeToken<List<String>>() {
                }.getType());
                ArrayList<Photo> list1 = new ArrayList<>();
                for (int k = 0; k < listPhotos.size(); k++) {
                    Photo p = new Photo();
                    p.mPath = listPhotos.get(k);
                    list1.add(p);
                }
                photoBean.setPhotos2(list1);
            }
            //处理材料报告图片
            if (!TextUtils.isEmpty(datas.get(i).getReportPictures())) {
                List<String> listPhotos = new Gson().fromJson(datas.get(i).getReportPictures(), new TypeToken<List<String>>() {
                }.getType());
                ArrayList<Photo> list1 = new ArrayList<>();
                for (int k = 0; k < listPhotos.size(); k++) {
                    Photo p = new Photo();
                    p.mPath = listPhotos.get(k);
                    list1.add(p);
                }
                photoBean.setPhotos3(list1);
            }
            photoBeans.add(photoBean);
            datas.get(i).getConstructionWorkRelationReqList();
        }
        isAllowModify = createBean.getAllowModify() == 0;
        mEtRemark.setText(createBean.getRemark());
    }
}
