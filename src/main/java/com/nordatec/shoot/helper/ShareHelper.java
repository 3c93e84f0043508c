/*
 * Shares a picture to WeChat or QQ friends and turns bitmaps into size-limited byte arrays. The
 * two URL-based entry points first check a stored boolean preference. They then download the image
 * into the photo cache directory and, inside the download callback, pass the local file to the
 * matching friend-share method. Failures show a toast, and the optional OnShareCallback is
 * notified. The thumbnail path decodes a downsampled bitmap and hands it to the byte compressor.
 */
package com.nordatec.shoot.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.imp.ThirdImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.FileUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareHelper {
    /**
     * Tells callers that a share attempt has ended; onFinished carries no status, so success and
     * failure look the same to the caller.
     */
    public interface OnShareCallback {
        public void onFinished();
    }

    /**
     * Returns null when the file is missing, is at most 262144 bytes (256 KB), or fails to decode;
     * otherwise returns bytes compressed towards 32 KB.
     */
    public static byte[] createThumbnail(String path) {
        File pic = new File(path);
        if (pic.exists() && pic.length() > 262144L) {
            // For a 4 MB file, 4194304 / 262144 = 16 and its square root is 4, so inSampleSize
            // becomes 5. Because of integer division, a 300 KB file gives ratio 1 and a sample
            // size of 2.
            int ratio = (int) Math.sqrt(pic.length() / 262144L);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = ratio + 1;
            // This first decode reads only the dimensions, so outWidth and outHeight can raise the
            // sample size before any pixels are loaded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth > 1000 && options.outHeight > 1000) {
                // When both sides exceed 1000 pixels the sample size goes up one more step,
                // turning 5 into 6 in the example above.
                options.inSampleSize++;
            }
            // This must be reset before the second decode, otherwise it would again return no
            // bitmap.
            options.inJustDecodeBounds = false;
            Bitmap thumbnail = BitmapFactory.decodeFile(path, options);
            if (thumbnail != null) {
                return bitmap2Bytes(thumbnail,32); // compress the thumbnail towards 32 KB
            }
        }
        return null;
    }


    /**
     * Returns false for a null path or when building or sending the request throws. A true result
     * only means the request was handed to the WeChat API object, not that the user finished
     * sharing.
     */
    public static boolean shareImageForWechatFriends(String lefile) {
        if(lefile != null){
            try {
                //初始化一个WXImageObject对象
                WXImageObject imgObj = new WXImageObject();
                //设置文件路径
                imgObj.imagePath = lefile;
                //初始化一个WXMediaMessage对象
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                //发送请求
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds is used as the request's transaction string.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                ThirdImp.getWechatImp(BaseApp.getContext()).sendReq(req);
                ThirdImp.setWechatAction(-1);
                return true;
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Returns false without calling QQ when the path is null or empty. Otherwise the outcome
     * arrives later through the listener, and true only means the request was issued.
     */
    public static boolean shareImageForQQFriends(Activity activity, String imagePath, IUiListener listener) {
        if (!TextUtils.isEmpty(imagePath)) {
            final Bundle params = new Bundle();
            params.putString("imageLocalUrl", imagePath);
            params.putString("appName", CommonUtil.getApplicationName(BaseApp.getContext()));
            params.putInt("req_type", 5);
            params.putInt("cflag",
                    2);
            ThirdImp.getQQImp(BaseApp.getContext())
                    .shareToQQ(activity, params, listener);
            return true;
        }

        return false;
    }

    /**
     * 将bitmap压缩成尽量不大于size KB的byte数组
     * @param bm
     * @param size
     * @return
     */
    public static byte[] bitmap2Bytes(Bitmap bm,int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first attempt is lossless PNG; if that already fits within size KB, the PNG bytes
        // are returned unchanged.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        // Each pass re-encodes as JPEG at quality 100, 90, and so on down to 20. When options
        // reaches 10 the loop stops, so the result can still exceed the limit. With size 32 the
        // limit is 32768 bytes.
        while ( baos.toByteArray().length > (size * 1024) && options != 10) {
            // 循环判断如果压缩后图片是否大于size,大于继续压缩
            baos.reset();// 重置baos即清空baos
            bm.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        return baos.toByteArray();
    }

    /**
     * Returns whether a download was started. If the "third_app_qq" preference is false, it shows
     * a toast and returns false. The share itself and the callback run later from the download
     * listener.
     */
    public static boolean shareImageForQQ(final Activity activity, String imageUrl,final OnShareCallback callback) {
        boolean shared = false;
        if (PreferenceManager.getBoolean("third_app_qq", false)) {
            shared = true;
            // The image is downloaded first because the QQ share is given a local file path, not
            // the URL.
            FileUtils.downloadBmp(imageUrl, FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()), null, new FileUtils.OnDownloadFinishedListener() {
                @Override
                public void onDownloadFinished(File file, String url, String fileFullPath, String fileName) {
                    if (!shareImageForQQFriends(activity, file.getAbsolutePath(), new IUiListener() {
                        @Override
                        public void onComplete(Object response) {
                            BaseApp.showShortToast(R.string.success_share);
                            if (callback != null) {
                                callback.onFinished();
                            }
                        }

                        @Override
                        public void onError(UiError e) {
                            Log.e("tencent", e.errorMessage);
                            BaseApp.showShortToast(R.string.error_share_fail);
                            if (callback != null) {
                                callback.onFinished();
                            }
                        }

                        @Override
                        public void onCancel() {
                            Log.e("tencent", "onCancel");
                            BaseApp.showShortToast(R.string.error_share_user_cancel);
                            if (callback != null) {
                                callback.onFinished();
                            }
                        }
                    })) {
                        // A false result here means the downloaded file's absolute path was empty,
                        // so no QQ request was made.
                        BaseApp.showShortToast(R.string.error_share_fail);
                    }
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
                @Override
                public void onDownloadFail(String url) {
                    // When the download fails no share is attempted; the toast and onFinished
                    // report the end.
                    BaseApp.showShortToast(R.string.error_share_fail);
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            });
        } else {
            BaseApp.showShortToast(R.string.error_share_uninstall_qq);
        }
        return shared;
    }

    /**
     * Follows the same flow as shareImageForQQ but for WeChat, gated by the "third_app_wechat"
     * preference. It returns true once the download has been started.
     */
    public static boolean shareImageForWechat(String imageUrl, final OnShareCallback callback) {
        boolean shared = false;
        if (PreferenceManager.getBoolean("third_app_wechat", false)) {
            shared = true;
            FileUtils.downloadBmp(imageUrl, FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()), null, new FileUtils.OnDownloadFinishedListener() {
                @Override
                public void onDownloadFinished(File file, String url, String fileFullPath, String fileName) {
                    // Success shows no toast here; only a failure is reported to the user.
                    if (shareImageForWechatFriends(file.getAbsolutePath())) {
                        if (callback != null) {
                            callback.onFinished();
                        }
                    } else {
                        BaseApp.showShortToast(R.string.error_share_fail);
                        // Logs the file, URL, full path and file name to help trace why a
                        // downloaded file could not be sent.
                        BaseApp.showLog("没直接失败" +"\tfile" + file + "\turl"+url +"\tfilename" + fileFullPath+"\tsuff"+fileName);
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                }

                @Override
                public void onDownloadFail(String url) {
                    BaseApp.showShortToast(R.string.error_share_fail);
                    BaseApp.showLog("直接失败" + url);
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            });

        } else {
            BaseApp.showShortToast(R.string.error_share_uninstall_wechat);
        }
        return shared;
    }
}
