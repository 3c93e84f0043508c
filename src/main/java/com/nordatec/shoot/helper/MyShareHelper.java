package com.nordatec.shoot.helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.imp.ThirdImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.FileUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.File;

public class MyShareHelper {


    /**
     * Type 1 shares the file itself and type 2 shares it as an image through the QQ SDK. Any other
     * type does nothing, and the callback is never called. The flag defaults to false, so if it
     * was never stored the user only sees the not-installed toast.
     */
    public static void shareForQQFriends(int type, Activity activity, String filePath,OnShareCallback callback) {
        if (PreferenceManager.getBoolean("third_app_qq", false)) {
            switch (type) {

                case 1:
                    shareFileForQQFriend(activity, filePath);
                    break;
                case 2:
                    shareImageForQQFirend(activity, filePath,callback);
                    break;
            }
        } else {
            BaseApp.showShortToast(R.string.error_share_uninstall_qq);
        }
    }


    /**
     * The callback is not involved here. The authority is the package name plus
     * ".GenericFileProvider" and must match a provider declared for the app, or getUriForFile
     * throws IllegalArgumentException.
     */
    private static void shareFileForQQFriend(Activity activity, String filePath) {
        Intent thirdShareIntent = new Intent(Intent.ACTION_SEND);
        thirdShareIntent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));

        thirdShareIntent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                        activity,
                        activity.getApplicationContext().getPackageName() + ".GenericFileProvider",
                        new File(filePath)));
        // A wildcard MIME type leaves the kind of file open to the receiver.
        thirdShareIntent.setType("*/*");
        activity.startActivity(Intent.createChooser(thirdShareIntent, "发送"));
    }

    /**
     * The SDK gets the absolute path of the file that downloadBmp produced in the photo cache
     * directory, not localPath itself.
     */
    private static void shareImageForQQFirend(Activity activity,final String localPath,OnShareCallback callback){
        FileUtils.downloadBmp(localPath, FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()), null, new FileUtils.OnDownloadFinishedListener() {
            @Override
            public void onDownloadFinished(File file, String fileUrl, String fileName, String suffix) {
                // This test is on the original localPath, not on the returned file. When the path
                // is empty, only a toast appears and the callback is not called.
                if(!TextUtils.isEmpty(localPath)) {
                    Bundle params = new Bundle();
                    params.putString("imageLocalUrl", file.getAbsolutePath());
                    params.putString("appName", CommonUtil.getApplicationName(BaseApp.getContext()));
                    params.putInt("req_type",5);
                    params.putInt("cflag", 2);
                    // MyIUiListener turns the SDK's complete, error or cancel result into a toast
                    // plus one onFinished call.
                    ThirdImp.getQQImp(BaseApp.getContext()).shareToQQ(activity, params, new MyIUiListener(callback));
                }else{
                    BaseApp.showLongToast("图片不存在");
                }
            }

            // A failed download ends the flow here, and the SDK is never reached.
            @Override
            public void onDownloadFail(String fileUrl) {
                BaseApp.showShortToast(R.string.error_share_fail);
                if(callback!=null){
                    callback.onFinished();
                }
            }
        });

    }

    /**
     * 分享到微信好友
     */
    public static void shareForWX(int type, Activity activity, String filePath,OnShareCallback callback) {
        if (PreferenceManager.getBoolean("third_app_wechat", false)) {
            switch (type) {

                case 1:
                    shareFileForWXFriend(activity, filePath);
                    break;
                case 2:
                    shareImageForWXFriend(filePath,callback);
                    break;
            }

        } else {
            BaseApp.showShortToast(R.string.error_share_uninstall_wechat);
        }
    }


    /**
     * Same as the QQ file path, but aimed at a fixed activity in the WeChat package; the same
     * FileProvider authority rule applies.
     */
    private static void shareFileForWXFriend(Activity activity, String filePath) {
        Intent thirdShareIntent = new Intent(Intent.ACTION_SEND);
        thirdShareIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));

        thirdShareIntent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                        activity,
                        activity.getApplicationContext().getPackageName() + ".GenericFileProvider",
                        new File(filePath)));
        thirdShareIntent.setType("*/*");
        activity.startActivity(Intent.createChooser(thirdShareIntent, "发送"));


    }

    /**
     * Both outcomes of shareImageForWechatFriends call the callback, so the caller gets onFinished
     * whether or not the request went out. Only a false result shows the failure toast and logs
     * the file details.
     */
    private static void shareImageForWXFriend(final String localPath,final OnShareCallback callback) {
        FileUtils.downloadBmp(localPath, FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()), null, new FileUtils.OnDownloadFinishedListener() {
            @Override
            public void onDownloadFinished(File file, String fileUrl, String fileName, String suffix) {
                // True here means only that the request was handed to the WeChat API without an
                // exception, not that the user completed the share.
                if(shareImageForWechatFriends(file.getAbsolutePath())){
                    if(callback!=null)
                        callback.onFinished();
                }else{
                    BaseApp.showShortToast(R.string.error_share_fail);
                    Logger.e("没直接失败\t"+"file"+file+"\turl"+ fileUrl+"\tfilename"+fileName+"\tsuff"+suffix);
                    if(callback!=null)
                        callback.onFinished();
                }

            }

            @Override
            public void onDownloadFail(String fileUrl) {
                BaseApp.showShortToast(R.string.error_share_fail);
                Logger.e("直接失败"+fileUrl);
                if(callback!=null)
                    callback.onFinished();
            }
        });

    }

    /**
     * 分享图片给微信好友
     */
    public static boolean shareImageForWechatFriends(String imagePath) {
        // A null path returns false without touching the SDK. The message points at a file path
        // instead of embedding bytes, and WXSceneSession addresses it to a single chat.
        if (null != imagePath) {
            try {
                WXImageObject imgObj = new WXImageObject();
                imgObj.imagePath = imagePath;

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds tags each request. Two sends in the same
                // millisecond would get the same transaction id.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                // Only an exception makes this method return false; the value sendReq returns is
                // not inspected.
                ThirdImp.getWechatImp(BaseApp.getContext()).sendReq(req);

                ThirdImp.setWechatAction(-1);

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }


    /**
     * Each of the three QQ SDK outcomes shows its own toast and then calls onFinished once, if a
     * callback was given.
     */
    static class MyIUiListener implements IUiListener {
        private OnShareCallback callback;

        public MyIUiListener(OnShareCallback callback){
            this.callback = callback;
        }

        @Override
        public void onComplete(Object o) {
            BaseApp.showShortToast(R.string.success_share);
            Logger.e("---helper: "+" success");
            if(callback!=null){
                Logger.e("---helper: "+" null?");
                callback.onFinished();
            }
        }

        @Override
        public void onError(UiError uiError) {
            Logger.e("tencent" + uiError.errorMessage + "--cide--" + uiError.errorCode);
            BaseApp.showShortToast(R.string.error_share_fail);
            if(callback!=null){
                callback.onFinished();
            }
        }

        @Override
        public void onCancel() {
            Logger.e("tencent" + "onCancel");
            BaseApp.showShortToast(R.string.error_share_user_cancel);
            if(callback!=null){
                callback.onFinished();
            }
        }


    }


    /**
     * Signals only that a share attempt ended, whether it succeeded, failed or was cancelled; no
     * result is passed.
     */
    public interface OnShareCallback {
        void onFinished();
    }

    /**
     * An empty or null path returns silently. Unlike the other share paths this one uses
     * Uri.fromFile, so the StrictMode VM policy is replaced first. FLAG_ACTIVITY_NEW_TASK is
     * needed when context is not an Activity.
     */
    public static void shareFile(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        checkFileUriExposure();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));        //传输图片或者文件 采用流的方式
        intent.setType("*/*");   //分享文件

        context.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * On API 18 and above this replaces the process-wide StrictMode VM policy with the one built
     * here. A VM policy set elsewhere does not survive the call.
     */
    private static void checkFileUriExposure() {
        if (Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }
}
