/*
 * Singleton that builds the Retrofit client for a base URL that is resolved once in the static
 * block. The base URL comes from a saved "sp_url" override or from the string resource, and always
 * ends with "/". The OkHttp client adds a bearer token when the current user has one, logs full
 * bodies and adds Stetho. schedulersToUI makes any result whose error code is not 200 an error and
 * delivers results on the main thread. Tencent COS uploads, sync and async, share a lazily built
 * COSClient configured from FileImp.
 */
package com.nordatec.shoot.api.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.tencent.cos.COSClient;
import com.tencent.cos.COSConfig;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.IUploadTaskListener;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ApiManager {

    public static final int DEFAULT_PAGE_INDEX = 1;
    public static String END_POINT;
    private static ApiManager mInstance;

    static {
        // Runs once on first use of the class and needs BaseApp's context to be ready; a later
        // change to the saved URL takes effect only in a new process.
        String customBaseUrl = BaseApp.getContext().getString(R.string.custom_baseUrl);
        SharedPreferences sp = BaseApp.getContext().getSharedPreferences("sp_url", Context.MODE_PRIVATE);
        String string = sp.getString("sp_url_key", "");
        if (!TextUtils.isEmpty(string)) {
            customBaseUrl = string;
        }
        // A value ending in "api" becomes "api/", so relative service paths resolve under it.
        END_POINT = customBaseUrl.endsWith("/") ? customBaseUrl : customBaseUrl + "/";
        Log.e("MainActivity", "基础地址: " + END_POINT);
    }

    private String appid;
    private String bucket;
    private String region;
    private String peristenceId;
    private COSClient cosClient;
    private COSConfig config;
    private Retrofit mRetrofit;
    private Gson gson;

    /**
     * Synchronized lazy creation, so concurrent first calls build a single instance.
     */
    public static synchronized ApiManager getInstance() {
        if (mInstance == null) mInstance = new ApiManager();

        return mInstance;
    }

    /**
     * Always throws and never returns.
     */
    public static ApiException throwApiException(ApiResult apiResult) throws ApiException {
        throw new ApiException(apiResult);
    }

    private <T> Observable<ApiResult<T>> validResult(Observable<ApiResult<T>> observable) {
        return observable.doOnNext(new Action1<ApiResult<T>>() {
            @Override
            public void call(ApiResult<T> result) {
                // getErrorCode gives 0 when status is missing, so a response without status also
                // fails. The exception thrown in doOnNext reaches the subscriber's onError.
                if (result.getErrorCode() != 200) {
                    throwApiException(result);
                }
            }
        });
    }

    /**
     * Validation is placed before observeOn, so it runs off the main thread, and only the delivery
     * happens on the main thread.
     */
    public <T> Observable<ApiResult<T>> schedulersToUI(Observable<ApiResult<T>> observable) {
        return validResult(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private COSClient getCosClient() {
        FileImp fileImp = FileImp.getInstance();

        // The lock ensures a single client; region and appid are read only when it is built, so
        // later FileImp changes are not picked up.
        synchronized (this) {
            if (cosClient == null) {
                config = new COSConfig();
                config.setEndPoint(fileImp.region);
                cosClient = new COSClient(BaseApp.getContext(), String.valueOf(fileImp.appid), config, "xxxx");// 鉴权创建
            }
        }
        return cosClient;
    }

    /**
     * 腾讯云 同步上传图片
     */
    public PutObjectResult cosUpLoadImage(String cosPath, String absolutePath, String sign){

        // Blocks until putObject returns its result; the attached listener only logs success and
        // ignores failure, cancel and progress.
        FileImp fileImp = FileImp.getInstance();
        COSClient cos = getCosClient();
        PutObjectRequest putObjectRequest = new PutObjectRequest();
        putObjectRequest.setBucket(fileImp.bucket);
        putObjectRequest.setCosPath(cosPath);
        putObjectRequest.setSrcPath(absolutePath);
        putObjectRequest.setSign(sign);
        putObjectRequest.setListener(new IUploadTaskListener() {
            @Override
            public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
                Log.w("XIAO", "上传腾讯云成功！");
            }

            @Override
            public void onFailed(COSRequest cosRequest, COSResult cosResult) {

            }

            @Override
            public void onCancel(COSRequest cosRequest, COSResult cosResult) {

            }

            @Override
            public void onProgress(COSRequest cosRequest, long currentSize, long totalSize) {

            }
        });
        // 发起请求
        PutObjectResult putObjectResult = cos.putObject(putObjectRequest);

        return putObjectResult;
    }

    /**
     * 腾讯云 异步上传图片
     */
    public void cosUpLoadImage(String cosPath, String absolutePath, String sign, final IUploadTaskListener uploadTaskListener){

        // Returns at once; the caller's listener receives every upload callback.
        FileImp fileImp = FileImp.getInstance();
        COSClient cos = getCosClient();
        PutObjectRequest putObjectRequest = new PutObjectRequest();
        putObjectRequest.setBucket(fileImp.bucket);
        putObjectRequest.setCosPath(cosPath);
        putObjectRequest.setSrcPath(absolutePath);
        putObjectRequest.setSign(sign);
        putObjectRequest.setListener(uploadTaskListener);

        // 发起请求
        cos.putObjectAsyn(putObjectRequest);
    }

    public <T> T createService(Class<T> tClass) {
        // Valid only after the constructor has built mRetrofit, which getInstance guarantees.
        return mRetrofit.create(tClass);
    }

    private ApiManager() {
        // Lenient parsing accepts loosely formed JSON; final, transient and static fields are
        // neither read nor written.
        Gson gson = new GsonBuilder()
                .setLenient()// json宽松
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)// 排除 final、transient、static 字段
                .create();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(END_POINT);
        builder.addConverterFactory(GsonConverterFactory.create(gson));// 设置 Json 转换器
        // Calls subscribe on the IO scheduler by default, even without schedulersToUI.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()));// 用Rxjava 设置支持异步
        builder.client(createClient());// 设置 okhttp
        mRetrofit = builder.build();
    }

    private OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Read and write time out after 30 seconds; the connect timeout keeps OkHttp's default.
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);

        // 设置 Token 拦截器
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Reads the user on every request, so a login or logout applies to the next call;
                // with no user or an empty token the request goes out unchanged.
                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                if (userInfo == null) return chain.proceed(chain.request());

                String token = userInfo.token;
                if (TextUtils.isEmpty(token)) return chain.proceed(chain.request());

                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.addHeader("Authorization", "Bearer " + token);
                return chain.proceed(requestBuilder.build());
            }
        });

        // Network interceptors run in the order added, so the logger sees the Authorization
        // header, and BODY level logs full request and response bodies.
        builder.addNetworkInterceptor(loggingInterceptor);
        builder.addNetworkInterceptor(new StethoInterceptor());
        return builder.build();
    }
}
