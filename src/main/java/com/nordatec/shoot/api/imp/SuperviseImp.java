/*
 * Client calls for moments: save, edit, list, fetch, delete, comment, change-log search, download
 * link and file download, each mapping its arguments to an ApiParams map for the one ISupervise
 * service. The two static publishMoment methods drive a whole publish. If the PublishInfo holds
 * pictures or scans, they upload every image path in one FileImp.uploadMultiImage batch, split the
 * returned URLs back into picture and scan lists, encode them as JSON and then call save or edit.
 * Without images they call save or edit directly. Outcomes are reported through
 * OnPublishResultListener, and each onPublishSuccess or onPublishFail call is followed by
 * onPublishComplete.
 */
package com.nordatec.shoot.api.imp;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiManager;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.interfaces.ISupervise;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.MomentV2Bean;
import com.nordatec.shoot.bean.PublishInfo;
import com.nordatec.shoot.bean.SideProcessBean;
import com.nordatec.shoot.bean.StartupPictureBean;
import com.nordatec.shoot.bean.SupervisionInfo;
import com.nordatec.shoot.bean.TableInfo;
import com.nordatec.shoot.bean.model.Comment;
import com.nordatec.shoot.bean.model.CommentMessageInfo;
import com.nordatec.shoot.bean.model.FileDownload;
import com.nordatec.shoot.bean.model.FileLog;
import com.nordatec.shoot.bean.model.FileLogDetails;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.manager.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;

import rx.Observable;

/**
 * 动态逻辑
 */

public class SuperviseImp {
    /**
     * Lazily created singleton; publishMoment reaches it through getInstance as well.
     */
    private static SuperviseImp mInstance;
    private ISupervise mApi;

    public synchronized static SuperviseImp getInstance(){
        if (mInstance == null)
            mInstance = new SuperviseImp();
        return mInstance;
    }

    private SuperviseImp() {
        // Built once and shared by every request method, including those the static publish flow
        // triggers.
        mApi = ApiManager.getInstance().createService(ISupervise.class);
    }

    /**
     * 保存动态给后台
     * @param projectId             所属项目id
     * @param subCategoryKey        自定义分类标签
     * @param businessGrade         分类标签
     * @param content               文本描述
     * @param pictureKeys           图片链接URL key
     * @param scanImageKeys         扫描件链接URL key
     * @param tableString           所属表格
     * @param supervisionPosition   所在地址的描述
     * @param ifPublished           是否立即公开
     * @param ifPushed              是否立即推送
     *
     * @return
     */
    public Observable<ApiResult<SupervisionInfo>> save(String projectId, String subCategoryKey, int businessGrade, String content,
                String pictureKeys, String scanImageKeys, String tableString, String supervisionPosition, boolean ifPublished, boolean ifPushed){

        ApiParams.Builder builder = new ApiParams.Builder();
        builder.addifPublished(ifPublished);
        builder.addIfPushed(ifPushed);
        builder.addProjectId(projectId);
        builder.addSubCategoryKey(subCategoryKey);
        builder.addBusinessGrade(businessGrade);
        builder.addContent(content);
        // Key lists arrive as JSON array text, and an empty array serialises to "[]", which is two
        // characters long. The length > 2 test therefore drops null and empty lists. Example: with
        // two photos and no scans, pictureKeys ["a","b"] is sent, while scanImageKeys "[]" is left
        // out of the request entirely.
        if (pictureKeys != null && pictureKeys.length() > 2)
            builder.addPictureKeys(pictureKeys);

        if (scanImageKeys != null && scanImageKeys.length() > 2)
            builder.addScanImageKeys(scanImageKeys);

        // The table is serialised JSON as well, so a null table means no table field is sent.
        if (tableString != null && tableString.length() > 2)
            builder.addTableString(tableString);

        // Added whether or not it is null, unlike the three optional fields just above.
        builder.addSupervisionPosition(supervisionPosition);

        Map<String, Object> params = builder.build();
        return ApiManager.getInstance().schedulersToUI(mApi.save(params));
    }

    /**
     * 修改动态
     * @param supervisionId         动态id
     * @param projectId             所属项目id
     * @param subCategoryKey        自定义分类标签
     * @param businessGrade         分类标签
     * @param content               文本描述
     * @param pictureKeys           图片链接URL key
     * @param scanImageKeys         扫描件链接URL key
     * @param tableString           所属表格
     * @param supervisionPosition   所在地址的描述
     * @param ifPublished           是否立即公开
     * @param IfPushed              是否立即推送
     *
     * @return
     */
    public Observable<ApiResult<SupervisionInfo>> edit(String supervisionId, String projectId, String subCategoryKey, int businessGrade, String content,
                String pictureKeys, String scanImageKeys, String tableString, String supervisionPosition, boolean ifPublished, boolean IfPushed){

        ApiParams.Builder builder = new ApiParams.Builder();
        // Same fields and rules as save, plus the moment id as the first entry, which tells the
        // server which moment to update.
        builder.addId(supervisionId);
        builder.addifPublished(ifPublished);
        builder.addIfPushed(IfPushed);
        builder.addProjectId(projectId);
        builder.addSubCategoryKey(subCategoryKey);
        builder.addBusinessGrade(businessGrade);
        builder.addContent(content);
        // Same length > 2 rule as in save, so "[]" and null leave these fields out.
        if (pictureKeys != null && pictureKeys.length() > 2)
            builder.addPictureKeys(pictureKeys);

        if (scanImageKeys != null && scanImageKeys.length() > 2)
            builder.addScanImageKeys(scanImageKeys);

        if (tableString != null && tableString.length() > 2)
            builder.addTableString(tableString);

        builder.addSupervisionPosition(supervisionPosition);

        Map<String, Object> params = builder.build();
        return ApiManager.getInstance().schedulersToUI(mApi.edit(params));
    }

    /**
     * 获取动态列表
     * @param projectId         所属的项目id
     * @param targetUserId      查看特定的用户的动态，不填即为当前用户
     * @param page              页数
     * @param pageCount         数量
     * @return
     */
    public Observable<ApiResult<PageResult<SupervisionInfo>>> list(String projectId, String targetUserId, int page, int pageCount){
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addTargetUserId(targetUserId)
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.list(params));
    }

    /**
     * 获取动态列表(V2)
     * @param page              页数
     * @param pageCount         数量
     * @param keyWord           命中删选
     * @return
     */
    public Observable<ApiResult<PageResult<MomentV2Bean>>> listV2(int page, int pageCount, String keyWord){
        Map<String, Object> params = new ApiParams.Builder()
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        // The keyword is put into the already built map, so this relies on build() returning a
        // mutable map. A null or empty keyword leaves the key out, so the listing is unfiltered.
        if(!TextUtils.isEmpty(keyWord)){
            params.put("keyWord", keyWord);
        }
        return ApiManager.getInstance().schedulersToUI(mApi.listv2(params));
    }

    /**
     * 获取动态具体信息
     * @param momentId 动态id
     * @return
     */
    public Observable<ApiResult<SupervisionInfo>> get(String momentId){
        // The moment id goes out under the supervision id field; remove sends it the same way.
        Map<String, Object> params = new ApiParams.Builder()
                .addSupervisionId(momentId)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.get(params));
    }

    /**
     * 删除动态
     * @param momentId 动态id
     * @return
     */
    public Observable<ApiResult<Object>> remove(String momentId){
        Map<String, Object> params = new ApiParams.Builder()
                .addSupervisionId(momentId)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.remove(params));
    }

    /**
     * 评论动态
     * @param supervisionId 动态id
     * @param content 评论内容
     * @param targetUserId 被回复的用户id
     * @return
     */
    public Observable<ApiResult<Comment>> saveComment(String supervisionId, String content, String targetUserId){
        Map<String, Object> params = new ApiParams.Builder()
                .addSupervisionId(supervisionId)
                .addContent(content)
                .addTargetUserId(targetUserId)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.saveComment(params));
    }

    /**
     * 评论动态
     *
     * @param data
     * @return
     */
    public Observable<ApiResult<MomentV2Bean.CommentsBean>> saveCommentV2(MomentV2Bean.CommentsBean data) {
        // Sends the comment bean itself as the request body rather than an ApiParams map, so every
        // field of the bean decides what the server receives.
        return ApiManager.getInstance().schedulersToUI(mApi.saveCommentV2(data));
    }

    public Observable<CommentMessageInfo> getCommentMessage(String targetUserId) {
        // This method and the next two return the service Observable as is, without
        // schedulersToUI, so which threads it runs on is left to the subscriber.
        return mApi.getCommentMessage(targetUserId);
    }

    public Observable<ApiResult<List<SideProcessBean>>> getSideProcess() {
        return mApi.getSideProcess();
    }

    public Observable<ApiResult<StartupPictureBean>> getStartPage() {
        return mApi.getStartPage();
    }

    /**
     * 删除评论
     * @param commentId 评论id
     * @return
     */

    public Observable<ApiResult<Object>> removeComment(String commentId){
        // The comment id is sent through addId, the same field edit uses for the moment id.
        Map<String, Object> params = new ApiParams.Builder()
                .addId(commentId)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.removeComment(params));
    }

    /**
     * 查询更新日志
     *
     * @param projectId
     * @param startDate
     * @param endDate
     * @param page
     * @param pageCount
     * @return
     */
    public Observable<ApiResult<PageResult<FileLog>>> searchLog(String projectId, String startDate, String endDate, int page, int pageCount) {
        // Start and end dates are forwarded as strings unchanged, so their format is whatever the
        // caller supplies.
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addStartDate(startDate)
                .addEndDate(endDate)
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.searchLog(params));
    }

    /**
     * 查询更新详情
     *
     * @param logId
     * @param page
     * @param pageCount
     * @return
     */
    public Observable<ApiResult<PageResult<FileLogDetails>>> logDetails(String logId, int page, int pageCount){
        Map<String, Object> params = new ApiParams.Builder()
                .addLogId(logId)
                .addPage(page)
                .addPageCount(pageCount)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.logDetails(params));
    }

    /**
     * 生成下载链接
     *
     * @param projectId
     * @param supervisionLogId
     * @return
     */
    public Observable<ApiResult<FileDownload>> genDownloadUrl(String projectId, String supervisionLogId){
        Map<String, Object> params = new ApiParams.Builder()
                .addProjectId(projectId)
                .addSupervisionLogId(supervisionLogId)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.genDownloadUrl(params));
    }

    /**
     * 下载文件
     *
     * @param downloadId
     * @param fetchCode
     * @return
     */
    public Observable<Response<ResponseBody>> download(String downloadId, String fetchCode){
        // Returns the raw Retrofit Response so the caller can read the status and headers and
        // consume the body itself. Like the three getters above, it skips schedulersToUI.
        Map<String, Object> params = new ApiParams.Builder()
                .addDownloadId(downloadId)
                .addFetchCode(fetchCode)
                .build();
        return mApi.download(params);
    }

    /**
     * 保存并修改动态(静态方法)
     * @param momentId 要修改的动态id
     * @param info 发表动态需要的实体类
     * @param isUploadTable 判断是否需要上传表格
     * @param listener 发动态过程的监听接口
     */
    public static void publishMoment(String momentId, PublishInfo info, boolean isUploadTable, OnPublishResultListener listener){
        // A null info does nothing at all, and no listener method is called.
        if (info != null) {
            // 如果有照片，先把照片上传服务器
            if ((info.pictureArr != null && info.pictureArr.size() > 0) || (info.scanArr != null && info.scanArr.size() > 0)) {
                // 准备需要上传的图片
                List<String> imagePaths = new ArrayList<>(20);
                // Pictures are added first and scans after, all in one list. A null Photo still
                // adds a null path so that positions stay lined up with the two source lists.
                if (info.pictureArr != null) {
                    for (Photo photo : info.pictureArr) {
                        imagePaths.add(photo != null ? photo.getLoadPath() : null);
                    }
                }
                // The picture count is taken before any scans are appended. Example: 3 pictures
                // and 2 scans give paths [p0,p1,p2,s0,s1], so finalPicCount is 3 and
                // finalPhotoCount is 5 - 3 = 2.
                final int finalPicCount = imagePaths.size();
                if (info.scanArr != null) {
                    for (Photo photo : info.scanArr) {
                        imagePaths.add(photo != null ? photo.getLoadPath() : null);
                    }
                }
                final int finalPhotoCount = imagePaths.size() - finalPicCount;
                String[] arrPaths = new String[imagePaths.size()];
                imagePaths.toArray(arrPaths);
                // 上传照片

                FileImp.uploadMultiImage("publish", new FileImp.OnMultiUploadFinishListener() {
                    @Override
                    public void onFail(Throwable e) {
                        // Reports onPublishFail(true) so the listener can tell an image upload
                        // failure apart from a failed save or edit, which passes false.
                        super.onFail(e);
                        BaseApp.showShortToast(R.string.error_moment_uplpoad_fail_to_publish);
                        listener.onPublishFail(true);
                        listener.onPublishComplete();
                    }

                    @Override
                    public void onSuccess(String tag, String[] imagesWebUrlYes, String[] imagesLocalPathNo) {
                        // 把返回的已上传的照片url分成两堆数据，一堆是普通图片的，另一堆是扫描件图片的
                        List<String> picKeys = new ArrayList<>();
                        List<String> scanKeys = new ArrayList<>();
                        // The first finalPicCount URLs become picture keys and the next
                        // finalPhotoCount become scan keys. With 3 + 2 images, indices 0 to 2 go
                        // to pictures and 3 to 4 to scans. This relies on imagesWebUrlYes holding
                        // one URL per path, in the order of arrPaths. imagesLocalPathNo is not
                        // read.
                        for (int i = 0; i < finalPicCount; i++) {
                            picKeys.add(imagesWebUrlYes[i]);
                        }
                        for (int i = 0; i < finalPhotoCount; i++) {
                            scanKeys.add(imagesWebUrlYes[finalPicCount + i]);
                        }

                        // 发布动态
                        Gson gson = new Gson();
                        try {
                            // Both lists become JSON array text. An empty scan list gives "[]",
                            // which edit's length > 2 test then leaves out.
                            String picKey = gson.toJson(picKeys, new TypeToken<List<String>>() {}.getType());
                            String scanKey = gson.toJson(scanKeys, new TypeToken<List<String>>() {}.getType());
                            // In this branch the table is sent whenever one is present, whatever
                            // isUploadTable says.
                            String table = info.table != null ? gson.toJson(info.table, TableInfo.class) : null;
                            Log.e("picKey", picKey);
                            Log.e("picKey", scanKey);
                            Log.e("table", "" + table);
                            // Subscribing here starts the edit request with the uploaded keys, the
                            // moment id and the rest of the PublishInfo fields.
                            getInstance().edit(momentId,info.projectId, info.subCategoryKey, info.businessGrade, info.content,
                                    picKey, scanKey, table, info.supervisePosition, info.ifPublished, info.ifPushed)
                                    .subscribe(new BaseSubscriber<ApiResult<SupervisionInfo>>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            BaseApp.showLog("异常1" + e.toString());
                                            // false marks this as a failure of the edit request,
                                            // after the images had already uploaded.
                                            listener.onPublishFail(false);
                                            listener.onPublishComplete();
                                        }

                                        @Override
                                        public void onNext(ApiResult<SupervisionInfo> supervisionInfoApiResult) {
                                            listener.onPublishSuccess();
                                            listener.onPublishComplete();
                                        }
                                    });
                        } catch (Exception e){
                            // Exceptions thrown while encoding JSON or starting the request are
                            // caught here. They are logged and shown as a toast.
                            BaseApp.showLog("异常2" + e.toString());
                            e.printStackTrace();
                            BaseApp.showShortToast("2131886667" + e.toString());
                        }
                    }
                }, arrPaths);
            }
            // 如果没照片，直接发动态
            else {
                String table;
                // Without images, the table is serialised only when isUploadTable is false. When
                // it is true, table stays null and edit omits the field.
                if (info.table != null && !isUploadTable) {
                    Gson gson = new Gson();
                    table = gson.toJson(info.table, TableInfo.class);
                } else {
                    table = null;
                }
                // Null picture and scan keys fail edit's null check, so neither field is sent.
                getInstance().edit(momentId,info.projectId, info.subCategoryKey, info.businessGrade, info.content,
                        null, null, table, info.supervisePosition, info.ifPublished,  info.ifPushed)
                        .subscribe(new BaseSubscriber<ApiResult<SupervisionInfo>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                listener.onPublishFail(false);
                                listener.onPublishComplete();
                            }

                            @Override
                            public void onNext(ApiResult<SupervisionInfo> supervisionInfoApiResult) {
                                listener.onPublishSuccess();
                                listener.onPublishComplete();
                            }
                        });
            }
        }
    }

    /**
     * 保存新动态(静态方法)
     * @param info 发表动态需要的实体类
     * @param isUploadTable 判断是否需要上传表格
     * @param listener 发动态过程的监听接口
     */
    public static void publishMoment(PublishInfo info, boolean isUploadTable, OnPublishResultListener listener){
        // Same flow as the edit variant above, but it calls save, so the server creates a new
        // moment and no moment id is passed.
        if (info != null) {
            // 如果有照片，先把照片上传服务器
            if ((info.pictureArr != null && info.pictureArr.size() > 0) || (info.scanArr != null && info.scanArr.size() > 0)) {
                // 准备需要上传的图片
                List<String> imagePaths = new ArrayList<>(20);
                if (info.pictureArr != null) {
                    for (Photo photo : info.pictureArr) {
                        imagePaths.add(photo != null ? photo.getLoadPath() : null);
                    }
                }
                // Same split bookkeeping as in the edit variant: picture count first, then the
                // scan count as the remainder.
                final int finalPicCount = imagePaths.size();
                if (info.scanArr != null) {
                    for (Photo photo : info.scanArr) {
                        imagePaths.add(photo != null ? photo.getLoadPath() : null);
                    }
                }
                final int finalPhotoCount = imagePaths.size() - finalPicCount;
                String[] arrPaths = new String[imagePaths.size()];
                imagePaths.toArray(arrPaths);
                // 上传照片
                FileImp.uploadMultiImage("publish", new FileImp.OnMultiUploadFinishListener() {
                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        BaseApp.showShortToast(R.string.error_moment_uplpoad_fail_to_publish);
                        listener.onPublishFail(true);
                        listener.onPublishComplete();
                    }

                    @Override
                    public void onSuccess(String tag, String[] imagesWebUrlYes, String[] imagesLocalPathNo) {
                        // 把返回的已上传的照片url分成两堆数据，一堆是普通图片的，另一堆是扫描件图片的
                        List<String> picKeys = new ArrayList<>();
                        List<String> scanKeys = new ArrayList<>();
                        // The URL split assumes the same order as the uploaded paths: pictures at
                        // indices 0 to finalPicCount - 1, then scans.
                        for (int i = 0; i < finalPicCount; i++) {
                            picKeys.add(imagesWebUrlYes[i]);
                        }
                        for (int i = 0; i < finalPhotoCount; i++) {
                            scanKeys.add(imagesWebUrlYes[finalPicCount + i]);
                        }

                        // 发布动态
                        Gson gson = new Gson();
                        try {
                            String picKey = gson.toJson(picKeys, new TypeToken<List<String>>() {}.getType());
                            String scanKey = gson.toJson(scanKeys, new TypeToken<List<String>>() {}.getType());
                            String table = info.table != null ? gson.toJson(info.table, TableInfo.class) : null;
                            Log.e("picKey", picKey);
                            Log.e("picKey", scanKey);
                            Log.e("table", "" + table);
                            // Key lists are passed as JSON text, so an empty list arrives as "[]"
                            // and save drops it.
                            getInstance().save(info.projectId, info.subCategoryKey, info.businessGrade, info.content,
                                    picKey, scanKey, table, info.supervisePosition, info.ifPublished, info.ifPushed)
                                    .subscribe(new BaseSubscriber<ApiResult<SupervisionInfo>>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            BaseApp.showLog("发布失败了"+e.toString());
                                            super.onError(e);
                                            listener.onPublishFail(false);
                                            listener.onPublishComplete();
                                        }

                                        @Override
                                        public void onNext(ApiResult<SupervisionInfo> supervisionInfoApiResult) {
                                            // The returned SupervisionInfo is stored in
                                            // preferences under the moment id plus
                                            // "SupervisionInfo". For example, id 42 gives the key
                                            // "42SupervisionInfo". This needs data and
                                            // data.supervision to be non-null. Only this image
                                            // path stores the result.
                                            PreferenceManager.saveValue(supervisionInfoApiResult.data.supervision.id+"SupervisionInfo", supervisionInfoApiResult.data);
                                            listener.onPublishSuccess();
                                            listener.onPublishComplete();
                                        }
                                    });
                        } catch (Exception e){
                            e.printStackTrace();
                            BaseApp.showShortToast("2131886667" + e.toString());
                        }
                    }
                }, arrPaths);
            }
            // 如果没照片，直接发动态
            else {
                String table;
                // As in edit's no-image branch, the table is serialised only when isUploadTable is
                // false.
                if (info.table != null && !isUploadTable) {
                    Gson gson = new Gson();
                    table = gson.toJson(info.table, TableInfo.class);
                } else {
                    table = null;
                }
                getInstance().save(info.projectId, info.subCategoryKey, info.businessGrade, info.content,
                        null, null, table, info.supervisePosition, info.ifPublished,  info.ifPushed)
                        .subscribe(new BaseSubscriber<ApiResult<SupervisionInfo>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                listener.onPublishFail(false);
                                listener.onPublishComplete();
                            }

                            @Override
                            public void onNext(ApiResult<SupervisionInfo> supervisionInfoApiResult) {
                                listener.onPublishSuccess();
                                listener.onPublishComplete();
                            }
                        });
            }
        }
    }
    /**
     * onPublishFail receives true when the image upload failed and false when the save or edit
     * request failed. onPublishComplete follows either outcome and also follows onPublishSuccess.
     */
    public interface OnPublishResultListener {
        void onPublishSuccess();

        void onPublishFail(boolean isUploadImageFail);

        void onPublishComplete();
    }

}
