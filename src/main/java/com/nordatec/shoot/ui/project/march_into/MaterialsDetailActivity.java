/*
 * Loads an existing materials-entry record by id, lets the user view or edit its batches, and
 * sends the changes back as an update. loadData fills the inherited datas list from the response,
 * and initViewData builds one photo holder per entry in photoBeans, so holder i always belongs to
 * entry i. commit validates the batches and then calls uploadPic, which uploads only photos that
 * have a local file but no remote path yet, writes the returned paths back onto those photos, and
 * then calls commitData. commitData turns each holder's photo paths into strings on its entry and
 * sends the update, posting a refresh event and closing the screen on success.
 */
package com.nordatec.shoot.ui.project.march_into;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.utils.NumberToCH;
import com.nordatec.shoot.utils.StringUtil;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaterialsDetailActivity extends BaseMaterialsCreateDetailActivity {

    /**
     * Passes the record id to load and the id of the entry to expand; when entryId is empty,
     * initViewData expands the first entry instead.
     */
    public static void show(Context context, String id, String entryId) {
        Intent intent = new Intent(context, MaterialsDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("entryId", entryId);
        context.startActivity(intent);
    }

    /**
     * Id of the record being edited, read from the intent; commitData also writes it onto the bean
     * before the update.
     */
    String id;

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        type = -1;
        // The response handler calls notifyDataSetChanged on mHeaderAndFooterWrapper, which is
        // only assigned below, so this relies on the response arriving after initView has
        // returned.
        loadData();
        mAdapter = new Adapter(mContext, R.layout.item_materials, datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mHeaderAndFooterWrapper.addHeaderView(addHeaderView());
        mHeaderAndFooterWrapper.addFootView(addFooterView());
        mBinding.recyclerView.setAdapter(mHeaderAndFooterWrapper);
    }

    private void loadData() {
        // The waiting dialog cannot be cancelled, so it stays until one of the callbacks below
        // dismisses it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().materialsDetail(
                id
        ).subscribe(new BaseSubscriber<ApiResult<MaterialsCreateBean>>() {
            @Override
            public void onNext(ApiResult<MaterialsCreateBean> result) {
                createBean = result.data;
                datas.clear();
                // The record's entries replace whatever datas held before, and the list the
                // adapter shows is refilled in place.
                datas.addAll(createBean.getMaterialEntryCreateDtos());
                initViewData();
                mHeaderAndFooterWrapper.notifyDataSetChanged();
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                // Closes the screen when loading fails, so no empty editor is left open.
                finish();
            }

        });
    }

    private void initViewData() {
        String entryId = getIntent().getStringExtra("entryId");
        for (int i = 0; i < datas.size(); i++) {
            // Expands only the entry whose id matches entryId and collapses the rest; a null
            // entryId matches nothing here and is handled after the loop.
            if (datas.get(i).getId().equals(entryId)) {
                datas.get(i).setUnfold(true);
            } else {
                datas.get(i).setUnfold(false);
            }
            // A nonzero allowModify makes the screen read-only. Because the check sits inside the
            // loop, the view is locked only when the record has at least one entry.
            if (createBean != null&&createBean.getAllowModify() != 0) {
                mBtnCommit.setVisibility(View.GONE);
                mEtRemark.setEnabled(false);
                mEtRemark.setHint("未填写");
                getMenuHelper().setSingleRightMenuText("");
            }
            // Each holder keeps three groups: photos1 for material pictures, photos2 for bill
            // pictures and photos3 for report pictures.
            PhotoBean photoBean = new PhotoBean();
            if (!TextUtils.isEmpty(datas.get(i).getMaterialPictures())) {
                // The stored field is a JSON array of remote paths, and the URL list is matched to
                // it by index. With 3 paths and 2 URLs, the third Photo gets only a cosPath, with
                // url and original_url left unset.
                List<String> cosUrlList = new Gson().fromJson(datas.get(i).getMaterialPictures(), new TypeToken<List<String>>() {
                }.getType());
                List<PicBean> url = datas.get(i).getMaterialUrls();
                ArrayList<Photo> photos = new ArrayList<>();
                for (int j = 0; j < cosUrlList.size(); j++) {
                    Photo photo = new Photo();
                    photo.cosPath = cosUrlList.get(j);
                    if (url.size() > j) {
                        photo.url = url.get(j).getFile_smail_url();
                        photo.original_url = url.get(j).getFile_original_url();
                    }
                    photos.add(photo);
                }
                photoBean.setPhotos1(photos);
            }

            if (!TextUtils.isEmpty(datas.get(i).getBillPictures())) {
                List<String> cosUrlList = new Gson().fromJson(datas.get(i).getBillPictures(), new TypeToken<List<String>>() {
                }.getType());
                List<PicBean> url = datas.get(i).getBillUrls();
                ArrayList<Photo> photos = new ArrayList<>();
                for (int j = 0; j < cosUrlList.size(); j++) {
                    Photo photo = new Photo();
                    photo.cosPath = cosUrlList.get(j);
                    if (url.size() > j) {
                        photo.url = url.get(j).getFile_smail_url();
                        photo.original_url = url.get(j).getFile_original_url();
                    }
                    photos.add(photo);
                }
                photoBean.setPhotos2(photos);
            }

            if (!TextUtils.isEmpty(datas.get(i).getReportPictures())) {
                List<String> cosUrlList = new Gson().fromJson(datas.get(i).getReportPictures(), new TypeToken<List<String>>() {
                }.getType());
                List<PicBean> url = datas.get(i).getReportUrls();
                ArrayList<Photo> photos = new ArrayList<>();
                for (int j = 0; j < cosUrlList.size(); j++) {
                    Photo photo = new Photo();
                    photo.cosPath = cosUrlList.get(j);
                    if (url.size() > j) {
                        photo.url = url.get(j).getFile_smail_url();
                        photo.original_url = url.get(j).getFile_original_url();
                    }
                    photos.add(photo);
                }
                photoBean.setPhotos3(photos);
            }
            // Added for every entry, even one with no pictures, so photoBeans stays index-aligned
            // with datas.
            photoBeans.add(photoBean);
        }
        // With no entryId given, nothing was expanded in the loop, so the first batch is opened by
        // default.
        if (TextUtils.isEmpty(entryId) && datas.size() > 0) {
            datas.get(0).setUnfold(true);
        }
        mTvCreator.setText(createBean.getCreatorName());
        if (!TextUtils.isEmpty(createBean.getCreatedAt())) {
            // Re-parses the stored timestamp from the "yyyy-MM-dd HH:mm:ss" pattern and shows it
            // in the "yyyy年MM月dd日 HH:mm" pattern.
            mTvCreateTime.setText(StringUtil.formatTimeToString(StringUtil.formatStringToTime(createBean.getCreatedAt(),
                    "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日 HH:mm"));
        }
        // Editing is allowed only when allowModify is 0, which is the same case in which the lock
        // above is skipped.
        isAllowModify = createBean.getAllowModify() == 0;
        mEtRemark.setText(createBean.getRemark());
    }

    @Override
    public void commit() {
        // Checks run in order and stop at the first failure, so only one message is shown at a
        // time.
        if (datas.size()<=0){
            BaseApp.showShortToast("最少要提交一个批次");
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getMaterialDetailDto() == null) {
                // Batch numbers are 1-based and written in Chinese numerals, so index 0 is
                // reported as batch one.
                BaseApp.showShortToast("批次" + NumberToCH.numberToCH(i + 1) + "的材料信息不能为空");
                return;
            }
            if (datas.get(i).getArrivalTime() == 0) {
                BaseApp.showShortToast("批次" + NumberToCH.numberToCH(i + 1) + "的进场时间不能为空");
                return;
            }
        }
        createBean.setRemark(mEtRemark.getText().toString());
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
        // The dialog opened here is dismissed by the upload failure callbacks or by the update
        // callbacks in commitData.
        uploadPic();
    }

    /**
     * Reached only from uploadPic, after every local photo has a remote path.
     */
    public void commitData() {
        for (int i = 0; i < photoBeans.size(); i++) {
            String materialPictures = "", billPictures = "", reportPictures = "";
            if (photoBeans.get(i).getPhotos1() != null) {
                // A group that was never set gives an empty string, so the entry's field is
                // cleared rather than left at its loaded value.
                materialPictures = Photo.appendUrl(photoBeans.get(i).getPhotos1());
            }
            if (photoBeans.get(i).getPhotos2() != null) {
                billPictures = Photo.appendUrl(photoBeans.get(i).getPhotos2());
            }
            if (photoBeans.get(i).getPhotos3() != null) {
                reportPictures = Photo.appendUrl(photoBeans.get(i).getPhotos3());
            }
            datas.get(i).setMaterialPictures(materialPictures);
            datas.get(i).setBillPictures(billPictures);
            datas.get(i).setReportPictures(reportPictures);
        }
        createBean.setId(id);
        // The edited entries travel in the update list and the create list is nulled, so the
        // update request carries them only once.
        createBean.setMaterialEntryUpdateDtoDtos(datas);
        createBean.setMaterialEntryCreateDtos(null);
        ProjectImp.getInstance().materialsUpdate(createBean).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onNext(ApiResult<Object> result) {
                BaseApp.showShortToast("修改成功");
                getDialogHelper().getProgressWaitingDialog().dismiss();
                // Tells record lists listening on the default EventBus to reload before this
                // screen closes.
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));

                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                // Puts the entries back into the create list, which was nulled before sending, so
                // a later commit sees the bean as it was loaded.
                createBean.setMaterialEntryCreateDtos(createBean.getMaterialEntryUpdateDtoDtos());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Collects, holder by holder and group 1, 2, 3 within each holder, the local paths of photos
     * that have no remote path yet. Photos without a local path are skipped.
     */
    public void uploadPic() {
        List<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < photoBeans.size(); i++) {
            List<Photo> photos = photoBeans.get(i).getPhotos1();
            if (photos != null)
                for (int j = 0; j < photos.size(); j++) {
                    if (TextUtils.isEmpty(photos.get(j).cosPath)) {
                        if (!TextUtils.isEmpty(photos.get(j).getLoadPath()))
                            imgUrls.add(photos.get(j).getLoadPath());
                    }
                }
            photos = photoBeans.get(i).getPhotos2();
            if (photos != null)
                for (int j = 0; j < photos.size(); j++) {
                    if (TextUtils.isEmpty(photos.get(j).cosPath)) {
                        if (!TextUtils.isEmpty(photos.get(j).getLoadPath()))
                            imgUrls.add(photos.get(j).getLoadPath());
                    }
                }

            photos = photoBeans.get(i).getPhotos3();
            if (photos != null)
                for (int j = 0; j < photos.size(); j++) {
                    if (TextUtils.isEmpty(photos.get(j).cosPath)) {
                        if (!TextUtils.isEmpty(photos.get(j).getLoadPath()))
                            imgUrls.add(photos.get(j).getLoadPath());
                    }
                }
        }
        // When every photo is already uploaded, the update is sent straight away with no upload
        // step.
        if (imgUrls.size() == 0) {
            commitData();
            return;
        }

        String[] strings = new String[imgUrls.size()];
        imgUrls.toArray(strings);
        // The number of files sent, used below to read that many entries from the returned array.
        final int finalPicCount = imgUrls.size();

        FileImp.uploadMultiImage("tour", new FileImp.OnMultiUploadFinishListener() {

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                // commitData is not called on failure, so nothing is sent; the user can tap commit
                // again, and photos are re-collected then.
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
            public void onSuccess(String bizType, String[] cosUrlList, String[] urlList) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < finalPicCount; i++) {
                    list.add(cosUrlList[i]);
                }

                // Uploaded paths come back in the same order the local photos were collected
                int sum = 0;
                // This pass must use the same order and the same conditions as the collection loop
                // in uploadPic, or paths would land on the wrong photos. Example: holder 0 has
                // photos1 = [remote, local A] and photos3 = [local B], and holder 1 has photos2 =
                // [local C]; then A gets cosUrlList[0], B gets [1] and C gets [2].
                for (int i = 0; i < photoBeans.size(); i++) {
                    List<Photo> photos = photoBeans.get(i).getPhotos1();
                    if (photos != null)
                        for (int j = 0; j < photos.size(); j++) {
                            if (TextUtils.isEmpty(photos.get(j).cosPath)) {
                                if (!TextUtils.isEmpty(photos.get(j).getLoadPath())) {
                                    photos.get(j).cosPath = cosUrlList[sum];
                                    sum++;
                                }
                            }
                        }
                    photos = photoBeans.get(i).getPhotos2();
                    if (photos != null)
                        for (int j = 0; j < photos.size(); j++) {
                            if (TextUtils.isEmpty(photos.get(j).cosPath)) {
                                if (!TextUtils.isEmpty(photos.get(j).getLoadPath())) {
                                    photos.get(j).cosPath = cosUrlList[sum];
                                    sum++;
                                }
                            }
                        }
                    photos = photoBeans.get(i).getPhotos3();
                    if (photos != null)
                        for (int j = 0; j < photos.size(); j++) {
                            if (TextUtils.isEmpty(photos.get(j).cosPath)) {
                                if (!TextUtils.isEmpty(photos.get(j).getLoadPath())) {
                                    photos.get(j).cosPath = cosUrlList[sum];
                                    sum++;
                                }
                            }
                        }
                }
                // Every uploaded photo now has a cosPath, so commitData can join the paths for
                // each entry.
                commitData();
            }
        }, strings);
    }

    @Override
    public void onMenuClickRightMinor() {
        // Opens the record's generated document, adding the ".docx" extension to the stored file
        // name.
        NewFileViewActivity.startActivity(this, createBean.getFilePath(), createBean.getFileName() + ".docx", true, true);
    }
}
