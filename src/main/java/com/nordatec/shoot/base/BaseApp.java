/*
 * Application subclass that publishes itself and a main-thread Handler through static fields, so
 * static helpers can start activities, post work and show toasts from any class. On creation it
 * keeps one reusable Toast, registers lifecycle callbacks that report activities to AppManager and
 * count started ones, and initializes the NIM SDK with an auto-login built from stored credentials
 * when both are present. Every toast call goes through runOnUiToast, which shows the toast at once
 * on the main thread and posts it to the handler from other threads. It also receives file
 * download results, shows a toast for the outcome and passes a finished file's path to a FileUtils
 * scan helper.
 */
package com.nordatec.shoot.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ResourceUtil;
import com.netease.nim.uikit.custom.DefaultUserInfoProvider;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;

import java.io.File;

public class BaseApp extends Application implements FileUtils.OnDownloadFinishedListener {

    /**
     * Set in onCreate; null before that.
     */
    public static BaseApp baseApp;

    public static final String TAG = "test";

    public static int staus = -1;

    /**
     * 上下文对象
     */
    private static Context mInstance;
    /**
     * 保证toast不会多次请求弹出
     * 用同一个toast,这样就能做到同一个时间只能有一个toast出现
     */
    private static Toast mToast;

    private static Handler mUIHandler;

    /**
     * Incremented on each activity start and decremented on each stop, so it is above zero while
     * an activity is started. For example: A started gives 1, B started gives 2, A stopped gives
     * 1.
     */
    private int appCount = 0;

    public boolean isInit;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApp = this;
        mInstance = this;
        // Created once with empty text; the show helpers reuse it by changing text and duration,
        // so a new message replaces the one on screen.
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        // Bound to the main looper, so posted work runs on the UI thread whatever thread posts it.
        mUIHandler = new Handler(Looper.getMainLooper());

        registerActivityLifecycleCallbacks(mCallbacks);

        // getLoginInfo may return null, and then no login info is passed to the SDK.
        NIMClient.init(baseApp, getLoginInfo(), getOptions());
    }



    /**
     * Both stored values must be present; a missing account or token gives null.
     */
    private LoginInfo getLoginInfo() {
        String account = PreferenceManager.getString("accid",null);
        String token = PreferenceManager.getString("token",null);
        if (account != null && token != null) {
            L.v("云信自动登录");
            return new LoginInfo(account, token);
        }
        return null;
    }

    private SDKOptions getOptions() {
        SDKOptions options = new SDKOptions();
        // Storage root on external storage, in a folder named after the package with an nim
        // subfolder, for example <external>/com.example.app/nim.
        String sdkPath = Environment.getExternalStorageDirectory() + "/" + baseApp.getPackageName() + "/nim";
        options.sdkStorageRootPath = sdkPath;
        options.databaseEncryptKey = "NETEASE";
        options.preloadAttach = true;
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();
        options.userInfoProvider = new DefaultUserInfoProvider(baseApp);
        options.messageNotifierCustomization = messageNotifierCustomization;
        options.sessionReadAck = true;
        return options;
    }

    private MessageNotifierCustomization messageNotifierCustomization;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can be loaded on older platforms.
        MultiDex.install(this);
    }

    /**
     * 获取上下文对象
     */
    public static Context getContext() {
        return mInstance;
    }


    /**
     * 跳转到对应的页面，并关闭主页面;
     *
     * @param activity          要跳转的页面
     * @param bundle            要传递的参数
     */

    public static void startActivityWithBackHome(Class<? extends Activity> activity, Bundle bundle) {
        // Does nothing before the application has been created.
        if (mInstance == null) {
            return;
        }
        Intent intent = new Intent(mInstance, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // NEW_TASK is required to start an activity from the application context; CLEAR_TASK
        // finishes every activity already in the task, so the target becomes the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mInstance.startActivity(intent);

    }


    /**
     * 基于UI线程的Post提交
     */
    public static void postUIThread(Runnable runnable) {
        postUIThreadDelay(runnable, 0);
    }

    /**
     * 基于UI线程的延时敲打任务提交
     */
    public static void postUIThreadDelay(Runnable runnable, long delay) {
        // Drops the task silently before onCreate or when the runnable is null. A zero delay on
        // the main thread runs the task inline; every other case is queued, so a zero delay from a
        // worker thread still posts.
        if (mUIHandler != null && runnable != null) {
            if (isInUIThread() && delay == 0) {
                runnable.run();
            } else {
                mUIHandler.postDelayed(runnable, delay);
            }
        }
    }

    /**
     * On the main thread the toast shows immediately. Other threads post to the handler, and the
     * message is dropped if the handler does not exist yet. Any duration other than LENGTH_LONG is
     * shown as short.
     */
    private static void runOnUiToast(final String text, final int toastDuration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (toastDuration == Toast.LENGTH_LONG) {
                showLongToastInUIThread(text);
            } else {
                showShortToastInUIThread(text);
            }
        } else if (Looper.myLooper() != Looper.getMainLooper()) {
            // 在新的线程需要在UI线程中追加
            if (mUIHandler!=null){
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (toastDuration == Toast.LENGTH_LONG) {
                            showLongToastInUIThread(text);
                        } else {
                            showShortToastInUIThread(text);
                        }
                    }
                });
            }

        }
    }


    /**
     * 弹出短暂时间的Toast
     *
     * @param text 需要显示给用户的文字
     */
    public static void showShortToast(final String text) {
        // Null or empty text is ignored, and nothing shows before onCreate has created the toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mToast != null) {
            runOnUiToast(text, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 弹出较长时间的Toast
     *
     * @param text 需要显示给用户的文字
     */
    public static void showLongToast(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mToast != null) {
            runOnUiToast(text, Toast.LENGTH_LONG);
        }
    }

    /**
     * 弹出短暂时间的Toast
     *
     * @param resid 资源ID
     */
    public static void showShortToast(int resid) {
        // Resolved through ResourceUtil and then filtered like plain text, so a resource that
        // resolves to empty shows nothing.
        showShortToast(ResourceUtil.getString(resid));
    }

    /**
     * 弹出较长时间的Toast
     *
     * @param resid 资源ID
     */
    public static void showLongToast(int resid) {
        showLongToast(ResourceUtil.getString(resid));
    }


    /**
     * 显示log日志
     *
     * @param log 文字内容
     */
    public static void showLog(String log) {
        Log.e(TAG, log);
    }


    /**
     * 在UI线程中弹出短暂Toast
     *
     * @param text
     */
    private static void showShortToastInUIThread(String text) {
        if (!TextUtils.isEmpty(text) && mToast != null) {
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setText(text);
            mToast.show();
        }
    }

    /**
     * 在UI线程中弹出较长时间的Toast
     *
     * @param text
     */
    private static void showLongToastInUIThread(String text) {
        if (!TextUtils.isEmpty(text) && mToast != null) {
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.setText(text);
            mToast.show();
        }
    }

    private static boolean isInUIThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }


    @Override
    public void onDownloadFinished(File file, String requestFileName, String directory, String desPath) {

        showShortToast("下载文件成功!");

        // Passes the downloaded file's absolute path to FileUtils.notifySystemScanFile together
        // with the application context.
        FileUtils.notifySystemScanFile(getContext(), file.getAbsolutePath());
    }

    @Override
    public void onDownloadFail(String msg) {

        // The failure message appears on a second line below the fixed text.
        showShortToast("下载文件失败\n" + msg);

    }

    private Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // AppManager is told about each activity as it is created and again, in
            // onActivityDestroyed, when it is destroyed.
            AppManager.getAppManager().addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            appCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            appCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
        }
    };

}
