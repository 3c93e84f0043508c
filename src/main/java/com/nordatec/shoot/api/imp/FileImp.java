/*
 * Wraps the file endpoints of the IFile service and the image uploads to cloud storage behind one
 * lazily created instance. Each request method turns its arguments into a parameter map with
 * ApiParams.Builder, and all of them except listReadStates pass the call to
 * ApiManager.schedulersToUI. Uploads share the token, dir and requestId fields on that instance.
 * Each upload entry point first checks isUploadTokenInvalid, fetches a token through token() when
 * needed, stores it with saveUploadToken and then re-enters itself. Images are compressed to JPEG,
 * or downloaded into the photo cache when given as network URLs, before an object key is built and
 * the file is sent.
 */
package com.nordatec.shoot.api.imp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiManager;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.interfaces.IFile;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.FileStatusInfo;
import com.nordatec.shoot.bean.model.FileDownload;
import com.nordatec.shoot.bean.model.FileFolder;
import com.nordatec.shoot.bean.model.FileSupervision;
import com.nordatec.shoot.bean.model.Token;
import com.nordatec.shoot.utils.EventBusUtil;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GalleryAndPhotoUtils;
import com.nordatec.shoot.utils.StringUtil;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.IUploadTaskListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * The static upload methods read and write these fields through getInstance(), so every upload in
 * the process shares one set of credentials and one service proxy.
 */
public class FileImp {
    /**
     * Built once in the private constructor from ApiManager, so every request method goes through
     * the same service proxy.
     */
    public IFile mApi;
    private static FileImp mInstance;
    /**
     * Stays null until the first successful token fetch, and isUploadTokenInvalid treats null as
     * expired.
     */
    public String mUploadToken;
    public String requestId;
    public String bucket;
    public int appid;
    /**
     * dir and requestId are concatenated as the prefix of every object key built in
     * uploadImageSync and uploadImage, so they must be set before any upload starts.
     */
    public String dir;
    public String region;
    public int expireSecond;
    /**
     * Expiry instant in epoch milliseconds. It starts at 0, so the token counts as expired until
     * saveUploadToken runs.
     */
    private long mOutDateTime;

    private FileImp() {
        mApi = ApiManager.getInstance().createService(IFile.class);
    }

    /**
     * Synchronized so that first calls made at the same time from the io scheduler and the main
     * thread still create only one instance.
     */
    public synchronized static FileImp getInstance() {
        if (mInstance == null) {
            mInstance = new FileImp();
        }
        return mInstance;
    }

    /**
     * Fetches upload credentials. The upload methods copy the returned data into the fields above.
     */
    public Observable<ApiResult<Token>> token() {
        return ApiManager.getInstance().schedulersToUI(mApi.token());
    }


    /**
     * 搜索评论
     *
     * @param projectId
     * @param searchContent
     * @param offset
     * @return
     */
    public Observable<ApiResult<List<FileSupervision>>> searchFile(String projectId, String searchContent, int offset) {
        // The offset argument is sent as the page count.
        Map<String, Object> paras = new ApiParams.Builder().addProjectId(projectId).addCondition(searchContent).addPageCount(offset).build();
        return ApiManager.getInstance().schedulersToUI(mApi.searchFile(paras));
    }


    /**
     * 列出已读未读的人员
     *
     * @param projectId
     * @param supervisionId
     * @return
     */
    public Observable<FileStatusInfo> listReadStates(String projectId, String supervisionId) {
        // The supervisionId argument is sent under the category key.
        Map<String, Object> paras = new ApiParams.Builder().addProjectId(projectId).addCategoryKey(supervisionId).build();
        // Returned without schedulersToUI, so the caller picks the subscribe and observe threads
        // itself.
        return mApi.listReadStates(paras);
    }


    public Observable<ApiResult<Object>> read(String projectId, String supervisionId) {
        Map<String, Object> paras = new ApiParams.Builder().addProjectId(projectId)
                .addSupervisionId(supervisionId).build();
        return ApiManager.getInstance().schedulersToUI(mApi.read(paras));
    }


    /**
     * 获取项目下分类内容
     *
     * @param projectId   项目id
     * @param onlyMine    是否只是我的
     * @param searchKey   搜索关键字
     * @param categoryKey 业务分类 传空为查全部
     * @param isTrace     是否是追溯模式
     * @param pageIndex   分页偏移  位置
     * @param pageSize    分页偏移 加载的条数
     * @return
     */
    public Observable<ApiResult<PageResult<FileFolder>>> listFilesByBusinessType(String projectId, boolean onlyMine, String searchKey, String categoryKey, boolean isTrace, String startDate, String endDate, int pageIndex, int pageSize) {
        // isTrace is sent as the published flag, and pageIndex and pageSize go to the page and
        // page-count keys.
        Map<String, Object> paras = new ApiParams.Builder()
                .addifPublished(isTrace)
                .addProjectId(projectId)
                .addCondition(searchKey)
                .addOnlyMine(onlyMine)
                .addCategoryKey(categoryKey)
                .addStartDate(startDate)
                .addEndDate(endDate)
                .addPage(pageIndex)
                .addPageCount(pageSize)
                .build();
        return ApiManager.getInstance().schedulersToUI(mApi.listFilesByBusinessType(paras));
    }

    /**
     * 添加移除推送
     *
     * @param projectId
     * @param addFileIds
     * @param isAdd      true 添加, false 移除
     * @return
     */
    public Observable<ApiResult<Object>> operateFiles(String projectId, List<String> addFileIds, boolean isAdd) {
        ApiParams.Builder builder = new ApiParams.Builder();
        builder.addProjectId(projectId);
        // Gson serializes the ids into one JSON array string, e.g. ids a and b become ["a","b"],
        // and the server receives that as a single parameter.
        String jsonStr = new Gson().toJson(addFileIds, new TypeToken<List<String>>() {
        }.getType());
        // A single call sets either the add key or the remove key, never both.
        if (isAdd) {
            builder.addAddFileIds(jsonStr);
        } else {
            builder.addRemoveFileIds(jsonStr);
        }
        return ApiManager.getInstance().schedulersToUI(mApi.operateFiles(builder.build()));
    }


    public Observable<ApiResult<List<FileFolder>>> listFiles(String projectId, String filePackageId) {
        Map<String, Object> paras = new ApiParams.Builder().addProjectId(projectId).addFilePackageId(filePackageId).build();
        return ApiManager.getInstance().schedulersToUI(mApi.listFiles(paras));
    }


    public Observable<ApiResult<Object>> removeFile(String fileId) {
        return ApiManager.getInstance().schedulersToUI(mApi.removeFile(new ApiParams.Builder().addFileId(fileId).build()));
    }

    public Observable<ApiResult<Object>> removeSupervision(String supervisionId) {
        return ApiManager.getInstance().schedulersToUI(mApi.removeSupervision(new ApiParams.Builder().addSupervisionId(supervisionId).build()));
    }

    public Observable<ApiResult<Object>> clean(String fileId) {
        return ApiManager.getInstance().schedulersToUI(mApi.clean(new ApiParams.Builder().addProjectId(fileId).build()));
    }

    /**
     * 下载文件
     *
     * @param filePackageId
     * @return
     */
    public Observable<ApiResult<FileDownload>> packageFiles(String filePackageId) {
        return ApiManager.getInstance().schedulersToUI(mApi.packageFiles(new ApiParams.Builder().addProjectId(filePackageId).build()));
    }

    public Observable<ApiResult<PageResult<FileDownload>>> listPackages(String filePackageId, int page, int offset) {
        Map<String, Object> paras = new ApiParams.Builder().addProjectId(filePackageId).addPage(page).addPageCount(offset).build();
        return ApiManager.getInstance().schedulersToUI(mApi.listPackages(paras));
    }

    public Observable<ApiResult<FileDownload>> copyUrl(String filePackageId) {
        Map<String, Object> paras = new ApiParams.Builder().addFilePackageId(filePackageId).build();
        return ApiManager.getInstance().schedulersToUI(mApi.copyUrl(paras));
    }


    /**
     * Sets the token's lifetime to 86400 * 100 = 8,640,000 ms, which is 144 minutes from now. The
     * expireSecond value sent by the server is not used for this.
     */
    public void saveUploadToken(String token) {
        FileImp.getInstance().mUploadToken = token;
        FileImp.getInstance().mOutDateTime = System.currentTimeMillis() + 86400 * 100;
    }

    /**
     * Both checks are needed. A fresh instance has mOutDateTime 0, and a saved token can still be
     * null if the response carried none.
     */
    public boolean isUploadTokenInvalid() {

        return FileImp.getInstance().mOutDateTime < System.currentTimeMillis()
                || FileImp.getInstance().mUploadToken == null;
    }

    /**
     * Callback contract for the array batch upload. onComplete follows every outcome, including
     * empty input, and onSuccess receives keys in the same order as the input paths.
     */
    public static abstract class OnMultiUploadFinishListener {

        public abstract void onSuccess(String taskTag, @NonNull String[] keys, @NonNull String[] file);

        public void onTokenFail(String msg) {
        }

        public void onFail(Throwable e) {

        }

        public void onComplete() {

        }
    }

    /**
     * Same contract as OnMultiUploadFinishListener, but keys and paths come as lists.
     */
    public static abstract class OnListUploadFinishListener {

        public abstract void onSuccess(String taskTag, @NonNull List<String> keys, @NonNull List<String> file);

        public void onTokenFail(String msg) {
        }

        public void onFail(Throwable e) {

        }

        public void onComplete() {

        }
    }

    /**
     * 异步的
     *
     * @param taskTag
     * @param listener
     * @param files    本地文件路劲
     */
    public static void uploadMultiImage(final String taskTag, final OnMultiUploadFinishListener listener, final String... files) {
        // Empty input calls only onComplete and never onSuccess. The listener is dereferenced
        // here, so it must not be null.
        if (files == null || files.length <= 0) {
            listener.onComplete();
            return;
        }
        // With no usable token the batch is deferred until token() answers. A token error reports
        // onTokenFail and onComplete and uploads nothing.
        if (getInstance().isUploadTokenInvalid()) {
            getInstance().token().subscribe(new BaseSubscriber<ApiResult<Token>>() {
                @Override
                public void onError(Throwable e) {
                    listener.onTokenFail(e.getMessage());
                    listener.onComplete();
                }

                @Override
                public void onNext(ApiResult<Token> token) {
                    // These fields are copied before the recursive call because uploadImageSync
                    // builds each object key from dir and requestId.
                    getInstance().requestId = token.data.requestId;
                    getInstance().bucket = token.data.bucket;
                    getInstance().appid = token.data.appid;
                    getInstance().region = token.data.region;
                    getInstance().dir = token.data.dir;
                    String tokens = token.data.token;
                    getInstance().expireSecond = token.data.expireSecond;
                    getInstance().saveUploadToken(tokens);
                    // Re-enters with the same arguments. Because saveUploadToken has just moved
                    // the expiry forward, this takes the upload branch as long as the returned
                    // token is non-null.
                    uploadMultiImage(taskTag, listener, files);
                }
            });

        } else {
            // reduce feeds the paths one after another into this accumulator and emits it once,
            // after the last path. The keys therefore keep the input order, and nothing is emitted
            // if any step throws.
            List<String> cacheData = new ArrayList<>(files.length);
            rx.Observable.from(files)
                    .reduce(cacheData,
                            new Func2<List<String>, String, List<String>>() {
                                @Override
                                public List<String> call(List<String> datas, String path) {
                                    String mFilePath = path;
                                    // A network URL is first downloaded into the photo cache so
                                    // the upload works on a local file. Local paths skip this
                                    // block unchanged.
                                    if (path != null && FileUtils.isNetworkUrl(path)) {
                                        // The cache name is the current time in milliseconds, e.g.
                                        // <photo cache dir>123456789.jpg.
                                        String cachePath = FileUtils.getPhotoCacheDir(null) + System.currentTimeMillis() + ".jpg";
                                        FileOutputStream fos = null;
                                        HttpURLConnection connection = null;
                                        InputStream is = null;
                                        try {
                                            URL url = new URL(path);
                                            connection = (HttpURLConnection) url.openConnection();
                                            // The path is replaced only when the response is 200
                                            // and the stream decodes into a bitmap. Otherwise
                                            // mFilePath keeps the original URL.
                                            if (connection.getResponseCode() == 200) {
                                                is = connection.getInputStream();
                                                Bitmap bmp = BitmapFactory.decodeStream(is);
                                                File file = new File(cachePath);
                                                if (!file.exists()) {
                                                    file.createNewFile();
                                                }
                                                if (bmp != null) {
                                                    fos = new FileOutputStream(file);
                                                    // Re-encodes at JPEG quality 100. If compress
                                                    // returns false, the path becomes null and the batch
                                                    // fails below with "图片生成失败".
                                                    boolean flag = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                                    if (flag) {
                                                        mFilePath = cachePath;
                                                    } else {
                                                        mFilePath = null;
                                                    }
                                                }
                                                connection.disconnect();
                                            }
                                        } catch (Exception e) {
                                            mFilePath = null;
                                            BaseApp.showLog("上传异常"+e.toString());
                                        } finally {
                                            if (fos != null) {
                                                try {
                                                    fos.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (is != null) {
                                                try {
                                                    is.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (connection != null) {
                                                connection.disconnect();
                                            }
                                        }
                                    }
                                    // A null or empty path stops the whole batch with an
                                    // exception. Files uploaded earlier in the batch are not
                                    // removed.
                                    if (mFilePath != null && mFilePath.length() > 0) {
                                        String compress = mFilePath;
                                        BaseApp.showLog("compress" + compress);
                                        // A blocking upload. It runs here on the io scheduler set
                                        // further down.
                                        String result = uploadImageSync(FileImp.getInstance().mUploadToken, compress);
                                        // uploadImageSync returns null only for a null path and a
                                        // string starting with "error:" for a failed upload.
                                        // Either case throws, reduce stops, and the subscriber's
                                        // onError reports the message.
                                        if (result == null) {
                                            throw new RuntimeException("图片上传失败");
                                        } else if (result.contains("error:")) {
                                            throw new RuntimeException(result);
                                        }
                                        datas.add(result);
                                    } else {
                                        throw new RuntimeException("图片生成失败");
                                    }
                                    return datas;
                                }
                            })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<List<String>>() {
                        @Override
                        public void onError(Throwable e) {
                            // A failure reports onFail and then onComplete. Keys uploaded before
                            // the failure are not passed to the listener.
                            e.printStackTrace();
                            Log.e("--uploadPic---->", e.getMessage() + "---");
                            listener.onFail(e);
                            listener.onComplete();
                        }

                        @Override
                        public void onNext(List<String> list) {
                            // Copies the collected keys into an array sized to the list, so
                            // keys[i] matches files[i].
                            String[] m = new String[list.size()];
                            listener.onSuccess(taskTag, list.toArray(m), files);
                            listener.onComplete();
                        }
                    });
        }
    }

    /**
     * 异步的
     *
     * @param listener
     * @param files    本地文件路劲
     */
    public static void uploadMultiImage(final String taskTag, final OnListUploadFinishListener listener, final List<String> files) {
        // Same flow as the array overload. Empty or null input calls only onComplete.
        if (files == null || files.size() <= 0) {
            listener.onComplete();
            return;
        }
        if (getInstance().isUploadTokenInvalid()) {
            getInstance().token().subscribe(new BaseSubscriber<ApiResult<Token>>() {
                @Override
                public void onError(Throwable e) {
                    listener.onTokenFail(e.getMessage());
                    listener.onComplete();
                }

                @Override
                public void onNext(ApiResult<Token> token) {
                    getInstance().requestId = token.data.requestId;
                    getInstance().bucket = token.data.bucket;
                    getInstance().appid = token.data.appid;
                    getInstance().region = token.data.region;
                    getInstance().dir = token.data.dir;
                    String tokens = token.data.token;
                    getInstance().expireSecond = token.data.expireSecond;
                    // Saves the token before the retry so that the retry takes the upload branch.
                    getInstance().saveUploadToken(tokens);
                    uploadMultiImage(taskTag, listener, files);
                }
            });

        } else {
            // Sequential reduce over the list. The emitted list keeps the input order.
            List<String> cacheData = new ArrayList<>(files.size());
            rx.Observable.from(files)
                    .reduce(cacheData,
                            new Func2<List<String>, String, List<String>>() {
                                @Override
                                public List<String> call(List<String> datas, String path) {

                                    String mFilePath = path;
                                    // Network URLs are downloaded and re-encoded into the photo
                                    // cache exactly as in the array overload.
                                    if (path != null && FileUtils.isNetworkUrl(path)) {
                                        String cachePath = FileUtils.getPhotoCacheDir(null) + System.currentTimeMillis() + ".jpg";
                                        FileOutputStream fos = null;
                                        HttpURLConnection connection = null;
                                        InputStream is = null;
                                        try {
                                            URL url = new URL(path);
                                            connection = (HttpURLConnection) url.openConnection();
                                            if (connection.getResponseCode() == 200) {
                                                is = connection.getInputStream();
                                                Bitmap bmp = BitmapFactory.decodeStream(is);
                                                File file = new File(cachePath);
                                                if (!file.exists()) {
                                                    file.createNewFile();
                                                }
                                                if (bmp != null) {
                                                    fos = new FileOutputStream(file);
                                                    boolean flag = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                                    if (flag) {
                                                        mFilePath = cachePath;
                                                    } else {
                                                        mFilePath = null;
                                                    }
                                                }
                                                connection.disconnect();
                                            }
                                        } catch (Exception e) {
                                            mFilePath = null;
                                            BaseApp.showLog("上传异常"+e.toString());
                                        } finally {
                                            if (fos != null) {
                                                try {
                                                    fos.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (is != null) {
                                                try {
                                                    is.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (connection != null) {
                                                connection.disconnect();
                                            }
                                        }
                                    }
                                    // A null or empty path aborts the whole list with "图片生成失败".
                                    if (mFilePath != null && mFilePath.length() > 0) {
                                        String compress = mFilePath;
                                        BaseApp.showLog("compress" + compress);
                                        // Runs on the io scheduler. A null or "error:" result ends
                                        // the batch through onError.
                                        String result = uploadImageSync(FileImp.getInstance().mUploadToken, compress);
                                        if (result == null) {
                                            throw new RuntimeException("图片上传失败");
                                        } else if (result.contains("error:")) {
                                            throw new RuntimeException(result);
                                        }
                                        datas.add(result);
                                    } else {
                                        throw new RuntimeException("图片生成失败");
                                    }
                                    return datas;
                                }
                            })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<List<String>>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            Log.e("--uploadPic---->", e.getMessage() + "---");
                            listener.onFail(e);
                            listener.onComplete();
                        }

                        @Override
                        public void onNext(List<String> list) {
                            // Passes the caller's own files list back unchanged, next to the keys
                            // in the same order.
                            listener.onSuccess(taskTag, list, files);
                            listener.onComplete();
                        }
                    });
        }
    }

    /**
     * 同步上传
     *
     * @param token
     * @param file  本地文件路劲
     */
    public static String uploadImageSync(String token, String file) {
        // Returns null for a null path. The batch uploads turn that into "图片上传失败".
        if (file == null) {
            return null;
        }
        FileImp g = getInstance();
        /* 文件名 */
        String filename = com.tencent.cos.utils.FileUtils.getFileName(file);
        String key;
        key = StringUtil.getRandom(10);
        // Builds the object key as dir + requestId + millis + random, e.g. dir "img/", requestId
        // "r1", millis 1000 and random "abcdefghij" give "img/r11000abcdefghij".
        String itemKey = g.dir + g.requestId + System.currentTimeMillis() + key;
        // Synchronous COS upload with the cached token. The batch uploads call it only from the io
        // scheduler.
        PutObjectResult putObjectResult = ApiManager.getInstance().cosUpLoadImage(itemKey, file, FileImp.getInstance().mUploadToken);
        COSResult cosResult = putObjectResult;
        int ret = cosResult.code;
        // Every result, success or failure, is posted on the event bus before the code is checked.
        EventBusUtil.post(putObjectResult);
        // Code 0 returns the key. Any other code returns "error:" plus the code, e.g. -1 gives
        // "error:-1", which the batch uploads recognise by that prefix.
        if (ret == 0) {
            BaseApp.showLog("异步上传图片成功！" + ret);
            return itemKey;
        }
        BaseApp.showLog("异步上传图片失败!" + ret);
        return "error:" + ret;
    }

    /**
     * 异步上传单张图片
     *
     * @param file     本地文件路劲
     * @param listener
     */
    public static void uploadImage(final String file, final OnUploadFinishListener listener) {
        // A null path calls only onComplete, without onSuccess or onFail.
        if (file == null) {
            listener.onComplete();
            return;
        }
        if (getInstance().isUploadTokenInvalid()) {
            getInstance().token().subscribe(new BaseSubscriber<ApiResult<Token>>() {
                @Override
                public void onError(Throwable e) {
                    listener.onTokenFail(e.getMessage());
                    listener.onComplete();
                }

                @Override
                public void onNext(ApiResult<Token> token) {
                    getInstance().requestId = token.data.requestId;
                    getInstance().bucket = token.data.bucket;
                    getInstance().appid = token.data.appid;
                    getInstance().region = token.data.region;
                    getInstance().dir = token.data.dir;
                    Log.e("token", "appid " + getInstance().appid);
                    String tokens = token.data.token;
                    getInstance().expireSecond = token.data.expireSecond;
                    // Saves the token so that the re-entry below takes the upload branch.
                    getInstance().saveUploadToken(tokens);
                    uploadImage(file, listener);
                }
            });

        } else {
            // First compresses into the default cache directory at quality 70 with maxSize 1024.
            // The upload starts inside doOnNext, once subscribe() runs the chain.
            compressImage2JPEG(BaseApp.getContext(), null, file,
                    70, 1024).doOnNext(new Action1<String>() {
                @Override
                public void call(String s) {
                    FileImp g = FileImp.getInstance();
                    Log.e("test", "文件名: " + com.tencent.cos.utils.FileUtils.getFileName(file) + "文件路径:" + file);
                    String key = StringUtil.getRandom(10);
                    // Same key layout as uploadImageSync: dir + requestId + millis + random.
                    final String itemKey = g.dir + g.requestId + System.currentTimeMillis() + key;
                    // Uses the compressed path when compression produced one and falls back to the
                    // original file when it returned an empty string. This upload runs
                    // asynchronously and reports through the listener below.
                    ApiManager.getInstance().cosUpLoadImage(itemKey, s.length() > 0 ? s : file, FileImp.getInstance().mUploadToken, new IUploadTaskListener() {
                        @Override
                        public void onProgress(COSRequest cosRequest, long currentSize, long totalSize) {
                            // currentSize 已发送,totalSize总长度
                            Log.e("XIAO", "progress =" + (long) (currentSize * 100.0 / totalSize) + "%");
                        }

                        @Override
                        public void onCancel(COSRequest cosRequest, COSResult cosResult) {
                            String cancel_result = "上传取消： ret =" + cosResult.code + "; msg =" + cosResult.msg;
                            Log.e("XIAO", cancel_result);
                        }

                        @Override
                        public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
                            // Reports the caller's original path, not the compressed copy that was
                            // actually uploaded.
                            listener.onSuccess(itemKey, file);
                            listener.onComplete();
                            Log.e("XIAO", "上传腾讯云成功！" + itemKey);


                        }

                        @Override
                        public void onFailed(COSRequest cosRequest, COSResult cosResult) {
                            String error_msg = "上传出错： ret =" + cosResult.code + "; msg =" + cosResult.msg;
                            // The failure reports the key that was intended, even though nothing
                            // is stored under it.
                            listener.onFail(itemKey, file);
                            listener.onComplete();
                            Log.e("XIAO", error_msg);
                        }
                    });
                }
            }).subscribe();
        }

    }

    /**
     * 压缩图片到jpeg格式
     *
     * @param outDir  输出目录, null 为默认在拍照路径
     * @param bmpFile 原始图片路径
     * @param quality 图片质量0-100
     */
    public static final Observable<String> compressImage2JPEG(Context context, String outDir, String bmpFile, int quality, final int maxSize) {
        // Operator precedence applies "/cache/" only to the default directory. A caller's outDir
        // is used as given, and the file name is appended directly, so it needs its own trailing
        // separator.
        final String outPath = outDir != null ? outDir
                :
                (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() : context.getFilesDir().getAbsolutePath())
                        .concat("/cache/");
        // The work runs on the io scheduler. The mapped value s is ignored and the captured
        // bmpFile is compressed instead.
        return Observable.just(bmpFile).subscribeOn(Schedulers.io()).map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                Bitmap temp;
                String out = outPath;
                String[] items = GalleryAndPhotoUtils.getLastNameWithSuffix(bmpFile);
                // If no name can be taken from the path, an empty string is returned. uploadImage
                // reads that as "upload the original".
                if (items == null || items[0] == null) {
                    out = "";
                } else {
                    // Creates the output directory before writing. An existing directory is fine.
                    new File(outPath).mkdirs();
                    out += items[0];
                    // Decodes the source with the maxSize argument and 100 * 1024 = 102400 as
                    // bounds for the helper.
                    temp = GalleryAndPhotoUtils.decodeBitmapWithScaleIfNeed(bmpFile, maxSize, 100 * 1024);
                    // Passed true, with the name still lacking its suffix. ".jpg" is appended to
                    // the returned path only after a successful write, and a failure returns "".
                    if (!GalleryAndPhotoUtils.compressImage2JPEG(temp, quality, out, true)) {
                        out = "";
                    } else {
                        out += ".jpg";
                    }
                }
                return out;
            }
        });
    }


    /**
     * 压缩图片到jpeg格式
     *
     * @param outDir  输出目录, null 为默认在拍照路径
     * @param bmpFile 原始图片路径
     * @param quality 图片质量0-100
     */
    public static String compressImage2JPEGSync(Context context, String outDir, String bmpFile, int quality, final int maxSize) {
        // Same output directory rule as compressImage2JPEG: "/cache/" is added only to the default
        // directory.
        String out = outDir != null ? outDir
                :
                (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() : context.getFilesDir().getAbsolutePath())
                        .concat("/cache/");
        Bitmap temp;
        String[] items = GalleryAndPhotoUtils.getLastNameWithSuffix(bmpFile);
        // Unlike the Observable version, this one returns null rather than an empty string on any
        // failure.
        if (items == null || items[0] == null) {
            out = null;
        } else {
            new File(out).mkdirs();
            // The full name is fixed up front, e.g. "/x/cache/" plus "IMG" gives
            // "/x/cache/IMG.jpg".
            out = out.concat(items[0]).concat(".jpg");
            temp = GalleryAndPhotoUtils.decodeBitmapWithScaleIfNeed(bmpFile, maxSize, 100 * 1024);
            // out already ends in ".jpg", so no second suffix is added.
            if (!GalleryAndPhotoUtils.compressImage2JPEG(temp, quality, out, false)) {
                BaseApp.showLog("保存失败");
                out = null;
            }
        }
        return out;
    }

    /**
     * Per-batch upload state keyed by task tag. UploadHandler looks entries up here, and
     * finishTask removes them.
     */
    private static ArrayMap<String, UploadObj> mUploadCache;
    /**
     * Target of the NEXT and CANCEL messages posted from the single-image callbacks inside
     * UploadHandler.
     */
    private static Handler mUploadHandler;
    private static ArrayMap<String, ArrayMap<String, String>> mUploadFile;


    /**
     * The default onFail shows a toast. An override keeps the toast only if it calls super.
     */
    public static abstract class OnUploadFinishListener {

        public abstract void onSuccess(String key, String local);

        public void onTokenFail(String msg) {
        }

        public void onFail(String key, String local) {
            BaseApp.showShortToast(R.string.error_common_upload_image_fail);
        }

        public void onComplete() {

        }
    }

    /**
     * State of one queued batch: parallel arrays of keys and file paths indexed by mCurrentIndex,
     * plus the listener to notify at the end.
     */
    private static class UploadObj {

        public int mTotalCount;
        public int mCurrentIndex;
        public String[] mKeyQueue;
        public String[] mFileQueue;
        public OnMultiUploadFinishListener mListener;
        public boolean mIsCancel;

        /**
         * Compares against mTotalCount - 1. With mTotalCount 3 it is true at index 0 and 1 and
         * false from index 2.
         */
        public boolean isHasMore() {
            return mCurrentIndex < mTotalCount - 1;
        }
    }

    /**
     * Drives a batch by messages. Each upload is started only after the previous upload's callback
     * posts NEXT, so a batch runs one file at a time.
     */
    private static class UploadHandler extends Handler {
        public static final int NEXT = 1;
        public static final int CANCEL = 0;

        /**
         * Takes a Message from the system pool and carries the task tag in obj and the action in
         * what.
         */
        public static Message getMessage(String tag, int code) {
            Message m = Message.obtain();
            m.obj = tag;
            m.what = code;
            return m;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            final String tag = (String) msg.obj;
            // Messages without a tag, or sent before the cache exists, are dropped.
            if (mUploadCache == null || tag == null) {
                return;
            }
            final UploadObj uploadObj = mUploadCache.get(tag);
            if (uploadObj == null) {
                return;
            }
            if (msg.what == NEXT) {
                // Once isHasMore turns false, NEXT finishes the batch instead of starting another
                // upload.
                if (!uploadObj.isHasMore()) {
                    finishTask(tag, uploadObj);
                    return;
                }
                uploadImage(uploadObj.mFileQueue[uploadObj.mCurrentIndex], new OnUploadFinishListener() {
                    @Override
                    public void onSuccess(String key, String local) {
                        // Looks the entry up again by tag, stores the key in the slot of the
                        // current index, advances the index and posts NEXT for the next file.
                        final UploadObj uploadObj = mUploadCache.get(tag);
                        uploadObj.mKeyQueue[uploadObj.mCurrentIndex] = key;
                        uploadObj.mCurrentIndex++;
                        Message message = UploadHandler.getMessage(tag, NEXT);
                        mUploadHandler.sendMessage(message);
                    }

                    @Override
                    public void onFail(String key, String local) {
                        // Keeps the default toast, then posts CANCEL so that finishTask ends the
                        // batch.
                        super.onFail(key, local);
                        Message message = UploadHandler.getMessage(tag, CANCEL);
                        mUploadHandler.sendMessage(message);
                    }
                });
            } else if (msg.what == CANCEL) {
                finishTask(tag, uploadObj);
            }
        }

        /**
         * Ends a batch. If isHasMore is still true, the batch is reported as failed with a bare
         * Exception, and otherwise onSuccess receives both arrays. onComplete follows in both
         * cases.
         */
        private void finishTask(String tag, UploadObj uploadObj) {
            if (uploadObj != null) {
                if (uploadObj.isHasMore()) {
                    uploadObj.mListener.onFail(new Exception());
                    uploadObj.mListener.onComplete();
                } else {
                    uploadObj.mListener.onSuccess(tag, uploadObj.mKeyQueue, uploadObj.mFileQueue);
                    uploadObj.mListener.onComplete();
                }
                // Clears the listener and the arrays and removes the entry, so a later message
                // with the same tag finds nothing and returns early.
                uploadObj.mListener = null;
                uploadObj.mFileQueue = null;
                uploadObj.mKeyQueue = null;
                mUploadCache.remove(tag);
                mUploadCache.remove(uploadObj);
            }
        }
    }
}
