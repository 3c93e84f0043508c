/*
 * Keeps the app's files under one root, the app-specific external files directory or the internal
 * one, and offers path helpers, recursive delete, gallery publishing and image download. Download
 * and publish work runs on new threads, and downloadBmp reports back through MAIN_HANDLER. One
 * lazily created OkHttpClient is shared with FileTools, together with copy; paths is filled once
 * at class load.
 */
package com.nordatec.shoot.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiManager;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.model.FileFolder;
import com.nordatec.shoot.bean.model.FileObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件、路径和下载工具。
 * 应用的文件都放在应用专属的外部目录（没有时用内部目录）：照片在 Pictures/&lt;tag&gt;，下载在 Download/&lt;tag&gt;。
 */
public class FileUtils {

    /** “清除缓存”时要清空的目录：缓存目录和下载目录（照片目录里有草稿引用的照片，不在其中） */
    public static final List<String> paths = new ArrayList<>();

    static {
        // If BaseApp has no context when the class loads, the list stays empty.
        Context context = BaseApp.getContext();
        if (context != null) {
            paths.add(context.getCacheDir().getAbsolutePath());
            File externalCache = context.getExternalCacheDir();
            if (externalCache != null) {
                paths.add(externalCache.getAbsolutePath());
            }
            paths.add(new File(getRootDir(), Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        }
    }

    /**
     * Bound to the main looper so download callbacks reach listeners on the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static OkHttpClient sClient;

    private static File getRootDir() {
        Context context = BaseApp.getContext();
        File root = context.getExternalFilesDir(null);
        return root != null ? root : context.getFilesDir();
    }

    private static String ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 照片缓存的目录标记
     */
    public static String getPictureCacheTag() {
        return "photo";
    }

    /**
     * 照片目录（拍照、编辑、保存的图片），不存在时创建；tag 为 null 时是照片目录本身，末尾带分隔符
     * （FileImp 重传网络图片时直接在后面接文件名）
     */
    public static String getPhotoCacheDir(String tag) {
        File dir = new File(getRootDir(), Environment.DIRECTORY_PICTURES);
        // With tag null the result ends in a separator, e.g. root/Pictures/, so a file name can be
        // appended directly; with tag "photo" it is root/Pictures/photo without one.
        return tag == null ? ensureDir(dir) + File.separator : ensureDir(new File(dir, tag));
    }

    /**
     * 下载目录，不存在时创建
     */
    public static String getDownloadCacheDir(String tag) {
        return ensureDir(new File(new File(getRootDir(), Environment.DIRECTORY_DOWNLOADS), tag));
    }

    /**
     * 查看文件时的默认下载目录（与 getDownloadCacheDir(app_tag) 相同，查看前可据此判断是否已下载）
     */
    public static String getAndroidQCacheFileDir(Context context) {
        return getDownloadCacheDir(context.getString(R.string.app_tag));
    }

    /**
     * 确保目录存在，返回目录下该文件名的完整路径
     */
    public static String initFileDirWithFileName(String dir, String fileName) {
        // Creates dir if missing; fileName is appended as given, not sanitized.
        return new File(ensureDir(new File(dir)), fileName).getAbsolutePath();
    }

    public static boolean isNetworkUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase(Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /**
     * 把图片地址变成可加载的地址：网络地址、content/file 地址和本地绝对路径原样返回；
     * 只有文件 key（上传后得到的相对路径）时拼成服务器上该文件的地址。空串返回 null。
     */
    public static String getLoadUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String url = path.trim();
        if (isNetworkUrl(url) || url.startsWith("/") || url.contains("://")) {
            return url;
        }
        // A key such as a/1.jpg becomes END_POINT + files/a/1.jpg.
        return ApiManager.END_POINT + "files/" + url;
    }

    /**
     * 文件名的后缀，带点、小写，如 ".jpg"；没有后缀返回 ""
     */
    public static String getFileSuffix(String fileName) {
        String[] items = getLastNameWithSuffix(fileName);
        if (items == null || items[1] == null) {
            return "";
        }
        // For "a.JPG" the parts are {"a", "jpg"}, giving ".jpg"; "README" gives "".
        return "." + items[1];
    }

    /**
     * 路径的最后一段（文件或目录名），没有时返回 null
     */
    public static String getLastName(String path) {
        if (path == null) {
            return null;
        }
        String p = path;
        int query = p.indexOf('?');
        if (isNetworkUrl(p) && query >= 0) {
            p = p.substring(0, query);
        }
        // Trailing slashes are removed so a directory path still yields its last name: /a/b/ gives
        // b.
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        // With no slash lastIndexOf is -1, so the whole string is the name; an all-slash path
        // leaves "" and returns null.
        String name = p.substring(p.lastIndexOf('/') + 1);
        return name.length() > 0 ? name : null;
    }

    /**
     * 拆分路径最后一段的文件名和后缀：{"a", "jpg"}（后缀不带点、小写，没有为 null），路径无文件名时返回 null
     */
    public static String[] getLastNameWithSuffix(String path) {
        String name = getLastName(path);
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        // No dot, a leading dot as in ".nomedia", or a trailing dot as in "a." all mean no suffix.
        if (dot <= 0 || dot == name.length() - 1) {
            return new String[]{name, null};
        }
        return new String[]{name.substring(0, dot), name.substring(dot + 1).toLowerCase(Locale.ROOT)};
    }

    /**
     * 删除目录下的全部内容及目录本身（也可删单个文件）
     */
    public static boolean deleteDir(String path) {
        if (path == null) {
            return false;
        }
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            // listFiles is null on an I/O error; children are then skipped and the final delete
            // fails on a non-empty directory.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * 文件车中文件的本地保存名：“记录名_文件名”，文件名没有后缀时取地址的后缀。
     * 文件或地址缺失时返回 null。
     */
    public static String getFileViewSaveName(FileFolder folder, FileObject file) {
        if (file == null || TextUtils.isEmpty(file.fileUrl)) {
            return null;
        }
        // Prefers the stored name and falls back to the URL's last segment.
        String name = !TextUtils.isEmpty(file.name) ? file.name : getLastName(file.fileUrl);
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // A name "report" with a URL ending in x.pdf becomes "report.pdf".
        if (getFileSuffix(name).length() == 0) {
            name = name + getFileSuffix(file.fileUrl);
        }
        if (folder != null && !TextUtils.isEmpty(folder.supervisionName)) {
            // With supervisionName "S1" the result is "S1_report.pdf".
            name = folder.supervisionName + "_" + name;
        }
        // 去掉文件名中不能用的字符
        return name.replaceAll("[\\\\/:*?\"<>|\\s]", "_");
    }

    /**
     * 让系统媒体库收录该文件。Android 10 起应用专属目录中的图片、视频不会被收录，另存一份到公共的 Pictures/Movies。
     */
    public static void notifySystemScanFile(Context context, String path) {
        if (path == null) {
            return;
        }
        // The application context is used because it outlives the caller and is handed to a new
        // thread.
        final Context appContext = context.getApplicationContext();
        // The scan runs for every non-null path, including files outside the app root.
        MediaScannerConnection.scanFile(appContext, new String[]{path}, null, null);
        // Only Android 10 and later, and only files under getRootDir, go on to the copy; other
        // paths stop after the scan.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !path.startsWith(getRootDir().getAbsolutePath())) {
            return;
        }
        String suffix = getFileSuffix(path);
        String mime = suffix.length() > 0 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.substring(1)) : null;
        // Files whose suffix maps to no image or video MIME type are not copied.
        if (mime == null || !(mime.startsWith("image/") || mime.startsWith("video/"))) {
            return;
        }
        final File file = new File(path);
        final String mimeType = mime;
        // The copy runs on a plain new thread, so this method returns before the gallery entry
        // exists.
        new Thread(new Runnable() {
            @Override
            public void run() {
                insertMediaStore(appContext, file, mimeType);
            }
        }).start();
    }

    /**
     * Android 10 起把文件复制进媒体库的公共目录（Pictures 或 Movies 下以应用名命名的目录）
     *
     * @return 媒体库中的地址，失败返回 null
     */
    static Uri insertMediaStore(Context context, File file, String mimeType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !file.isFile()) {
            return null;
        }
        boolean video = mimeType.startsWith("video/");
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Gives a relative path such as Movies/<app name> for a video or Pictures/<app name>
        // otherwise.
        String dir = (video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES)
                + "/" + CommonUtil.getApplicationName(context);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        ContentResolver resolver = context.getContentResolver();
        // insert creates the entry before any bytes exist; on failure below it is deleted so no
        // empty item stays in the gallery.
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                // A null stream is turned into an IOException so the same cleanup path runs.
                throw new IOException("no output stream");
            }
            copy(in, out);
            return uri;
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return null;
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until end of stream and flushes, leaving both streams open for the
        // caller to close.
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        out.flush();
    }

    /**
     * synchronized so concurrent first calls from download threads create only one client.
     */
    static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    /**
     * 下载（网络地址）或复制（本地路径、content 地址）一张图片到 dir 目录，完成后在主线程回调
     *
     * @param fileName 保存的文件名，为 null 时取地址的文件名（没有后缀时加 .jpg）
     */
    public static void downloadBmp(final String url, final String dir, final String fileName, final OnDownloadFinishedListener listener) {
        // Bad input fails at once on the calling thread, not through MAIN_HANDLER.
        if (TextUtils.isEmpty(url) || dir == null) {
            if (listener != null) {
                listener.onDownloadFail(url);
            }
            return;
        }
        String name = fileName;
        if (TextUtils.isEmpty(name)) {
            name = getLastName(url.startsWith("content://") ? null : url);
            if (name == null) {
                name = String.valueOf(System.currentTimeMillis());
            }
        }
        if (getFileSuffix(name).length() == 0) {
            name = name + ".jpg";
        }
        final String saveName = name;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File target = new File(ensureDir(new File(dir)), saveName);
                boolean ok = false;
                try {
                    if (isNetworkUrl(url)) {
                        // Network URLs are fetched with the shared client; a non-2xx response or a
                        // missing body leaves ok false.
                        Response response = client().newCall(new Request.Builder().url(url.trim()).build()).execute();
                        ResponseBody body = response.body();
                        if (response.isSuccessful() && body != null) {
                            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                                copy(in, out);
                            }
                            ok = true;
                        }
                        response.close();
                    } else {
                        InputStream source = url.startsWith("content://")
                                ? BaseApp.getContext().getContentResolver().openInputStream(Uri.parse(url))
                                : new FileInputStream(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
                        if (source != null) {
                            // If the source already is the target, the stream is just closed;
                            // copying would truncate the file it reads.
                            if (new File(url.startsWith("file://") ? Uri.parse(url).getPath() : url).getAbsolutePath().equals(target.getAbsolutePath())) {
                                source.close();
                            } else {
                                try (InputStream in = source; OutputStream out = new FileOutputStream(target)) {
                                    copy(in, out);
                                }
                            }
                            ok = true;
                        }
                    }
                } catch (IOException | IllegalArgumentException e) {
                    ok = false;
                }
                // Drops any partial or empty target on failure, so a failed download leaves
                // nothing at the target path.
                if (!ok) {
                    target.delete();
                }
                final boolean success = ok;
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (success) {
                            // The suffix is recomputed from saveName, which always got one above,
                            // so it is never empty.
                            listener.onDownloadFinished(target, url, saveName, getFileSuffix(saveName));
                        } else {
                            listener.onDownloadFail(url);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Success arrives on the main thread; failure does too, except for the immediate one on bad
     * input.
     */
    public interface OnDownloadFinishedListener {
        /**
         * @param file     保存的文件
         * @param fileUrl  原地址
         * @param fileName 保存的文件名
         * @param suffix   后缀，如 ".jpg"
         */
        void onDownloadFinished(File file, String fileUrl, String fileName, String suffix);

        void onDownloadFail(String fileUrl);
    }
}
