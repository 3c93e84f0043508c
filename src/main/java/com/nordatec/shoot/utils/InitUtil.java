/*
 * Runs the app's one-time startup setup for a BaseApp, guarded by the app's isInit flag so that
 * building more instances does not repeat it. The constructor calls init, which first sets up, in
 * every process: Stetho, the hidden-API warning flag, the logger, the TBS web core, push
 * registration, resource helpers, Glide defaults and OpenCV. Crash reporting, pinyin data, the NIM
 * UI kit and custom message handling follow only when inMainProcess finds the process named after
 * the package. Umeng analytics is pre-initialised last, again in every process.
 */
package com.nordatec.shoot.utils;

import android.content.Context;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;
import cn.vacuumflask.commonlib.L;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.stetho.Stetho;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.ui.chat.MyNimUIKit;
import com.nordatec.shoot.ui.chat.TeamMemberMessageActivity;
import com.nordatec.shoot.ui.chat.nib.CurrentAttachMent;
import com.nordatec.shoot.ui.chat.nib.MsgViewHolderCurrent;
import com.nordatec.shoot.ui.chat.nib.MyCustomAttachParser;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.contact.core.query.PinYin;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.rts.RTSManager;
import com.netease.nimlib.sdk.rts.model.RTSData;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.opencv.android.OpenCVLoader;

/**
 * 初始化工具类
 */

public class InitUtil {

    private BaseApp baseApp;

    public InitUtil(BaseApp baseApp) {
        this.baseApp = baseApp;
        // The flag lives on the BaseApp and is set before init runs; a later InitUtil for the same
        // app only stores the reference, which inMainProcess still needs.
        if(!baseApp.isInit){
            baseApp.isInit = true;
            init();
        }
    }

    private void init() {
        Stetho.initializeWithDefaults(baseApp);
        closeAndroidPDialog();
        initLogger();
        initTbs();
        // 极光推送
        JPushInterface.init(baseApp);
        NIMPushClient.registerMiPush(baseApp, baseApp.getString(R.string.miPush_certificate),
                               baseApp.getString(R.string.miPush_appId), baseApp.getString(R.string.miPush_appKey));
        //资源工具类
        ResourceUtil.init(BaseApp.baseApp);

        // Defaults are set on the request manager obtained for the application context, so they
        // apply to requests made through that manager: disk caching keeps only the transformed
        // result, not the source data.
        Glide.with(BaseApp.getContext()).setDefaultOptions(new RequestManager.DefaultOptions() {
            @Override
            public <T> void apply(GenericRequestBuilder<T, ?, ?, ?> builder) {
                builder.diskCacheStrategy(DiskCacheStrategy.RESULT);
            }
        });

        // initDebug tries to load the OpenCV native library bundled in the app; both outcomes are
        // only logged, at error level, and startup goes on either way.
        if (!OpenCVLoader.initDebug()) {
            L.e("Internal OpenCV library not found. Using OpenCV Manager for initialization");
        } else {
            L.e("OpenCV library found inside package. Using it!");
        }

        // A secondary process of the same package skips this whole block: crash reporting, pinyin,
        // the chat UI kit and notifications.
        if (inMainProcess()) {
            CrashReport.initCrashReport(baseApp, baseApp.getString(R.string.bugly_appId), true);//bugly
            PinYin.init(baseApp);//初始化拼音

            PinYin.validate();//校验拼音字典表

            initUIKit();

            NIMClient.toggleNotification(true);//开启通知
            // The UI kit is set up just before this, so the attachment parser and the
            // CurrentAttachMent view holder are registered after it exists.
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new MyCustomAttachParser());
            //消息自定义布局
            MyNimUIKit.registerMsgItemViewHolder(CurrentAttachMent.class,MsgViewHolderCurrent.class);

        }
        //  友盟 预初始化  参数1：当前应用的上下文。 参数2：友盟的appkey。 参数3：渠道名称。
        UMConfigure.preInit(baseApp, "YOUR_UMENG_APPKEY", "umeng");
        // 设置统计策略
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    //----------------------关闭 Android P 的非 SDK 接口警告弹窗--------------------------------------------------
    private void closeAndroidPDialog() {
        // Below API 28 the return leaves the whole method, so the second block runs only on 28 and
        // above. That block gets the current ActivityThread and sets its mHiddenApiWarningShown
        // field to true, so the warning dialog counts as already shown. Each block catches and
        // prints its own exceptions, so a missing class or field does not stop startup.
        try {
            if (Build.VERSION.SDK_INT < 28) {
                return;
            }
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = clazz.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    //----------------------初始化 logger--------------------------------------------------
    private void initLogger() {
        // The adapter's isLoggable always returns false, so every Logger call is dropped and
        // nothing reaches logcat through Logger.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy){
            @Override public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }

    //-----------------------腾讯 tbs-----------------------------------------------------
    private void initTbs() {

        // The two TBS settings are handed to QbSdk before initX5Environment starts the X5 core;
        // the callback only logs whether view init succeeded.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        QbSdk.PreInitCallback _PreInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                L.d("x5內核初始化 onViewInitFinished："+b);
            }
        };
        QbSdk.initX5Environment(baseApp, _PreInitCallback);
    }

    /**
     * 注册RTS监听
     * @param register 是否注册
     */
    private void registerRTSIncomingObserver(boolean register) {
        Observer<RTSData> incomingRTSObserver = new Observer<RTSData>() {
            @Override
            public void onEvent(RTSData rtsData) {
            }
        };
        RTSManager.getInstance().observeIncomingSession(incomingRTSObserver, register);
    }
    /**
     * True only when the current process name equals the package name; a named secondary process,
     * or a null name, gives false.
     */
    public boolean inMainProcess() {
        String packageName = baseApp.getPackageName();
        String processName = CommonUtil.getCurProcessName(baseApp);
        return packageName.equals(processName);
    }

    private void initUIKit() {
        // 初始化 UIKit
        NimUIKit.init(baseApp);
        // 设置会话事件监听
        setSessionListener();

    }

    /**
     * Tapping an avatar in a team chat opens TeamMemberMessageActivity for the sender's account
     * and that team session; in other session types the tap is only logged. Long-press does
     * nothing.
     */
    private static void setSessionListener() {
        SessionEventListener listener = new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                String sessionId = message.getSessionId();
                if(message.getSessionType() == SessionTypeEnum.Team){
                    TeamMemberMessageActivity.start(context,message.getFromAccount(),sessionId);
                }
                BaseApp.showLog("account"+message.getFromAccount()+"seesionid"+message.getSessionId());

            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }
        };

        NimUIKit.setSessionListener(listener);

    }

}
