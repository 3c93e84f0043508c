/*
 * Moves media between the gallery, the app's own storage and the network off the main thread.
 * SaveMp4 copies gallery files into app storage and SaveAndroidQPicture publishes app-owned
 * photos, each posting a path map to the caller's LiveData; downloadMp4 returns an Observable that
 * fetches a video once and reuses the file afterwards.
 */
package com.nordatec.shoot.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.MutableLiveData;

import com.nordatec.shoot.base.BaseApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Android 10 起的媒体文件处理：相册中的图片/视频复制进应用专属目录（应用可以直接按路径读写、上传），
 * 编辑后的照片存入系统相册，以及下载视频。
 */
public class FileTools {

    /**
     * 在后台把 paths 中的每个相册文件复制到应用专属目录，完成后发出“原路径 → 复制后路径”的表（复制失败的不在表中）
     */
    public static void SaveMp4(Activity activity, final List<String> paths, final MutableLiveData<HashMap<String, String>> result) {
        // Only the application context is captured, so the background task does not keep the
        // activity alive.
        final Context context = activity.getApplicationContext();
        runInBackground(() -> {
            HashMap<String, String> map = new HashMap<>();
            // A null list still posts an empty map, so observers get a reply even then.
            if (paths != null) {
                for (String path : paths) {
                    String copy = copyToSandbox(context, path);
                    if (copy != null) {
                        map.put(path, copy);
                    }
                }
            }
            // postValue hands the map to the main thread; if several posts land before it runs,
            // observers see only the last.
            result.postValue(map);
        });
    }

    /**
     * 在后台把编辑好的照片存进系统相册，完成后发出“路径 → 应用可读的路径”的表（失败的不在表中）。
     * 照片本身已在应用专属目录，可读路径就是原路径。
     */
    public static void SaveAndroidQPicture(Activity activity, final List<String> paths, final MutableLiveData<HashMap<String, String>> result) {
        final Context context = activity.getApplicationContext();
        runInBackground(() -> {
            HashMap<String, String> map = new HashMap<>();
            if (paths != null) {
                for (String path : paths) {
                    File file = new File(path);
                    if (!file.isFile()) {
                        continue;
                    }
                    // 加入系统相册（Android 10 以下为扫描，以上复制进媒体库）
                    FileUtils.notifySystemScanFile(context, path);
                    map.put(path, file.getAbsolutePath());
                }
            }
            result.postValue(map);
        });
    }

    /**
     * 下载视频到应用专属的 Movies 目录，已下载过的直接返回。发出本地路径，失败时发出 ""。
     */
    public static Observable<String> downloadMp4(final String url, final String fileName) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                File dir = getSandboxDir(BaseApp.getContext(), Environment.DIRECTORY_MOVIES);
                File target = new File(dir, TextUtils.isEmpty(fileName) ? System.currentTimeMillis() + ".mp4" : fileName);
                String path = "";
                // A non-empty file with the target name counts as already downloaded and is
                // returned without a request.
                if (target.isFile() && target.length() > 0) {
                    path = target.getAbsolutePath();
                } else {
                    // The body is written to name.tmp and renamed only after a full copy, so an
                    // interrupted download never leaves a non-empty target that the check above
                    // would accept.
                    File temp = new File(dir, target.getName() + ".tmp");
                    try {
                        Response response = FileUtils.client().newCall(new Request.Builder().url(url).build()).execute();
                        ResponseBody body = response.body();
                        if (response.isSuccessful() && body != null) {
                            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                                FileUtils.copy(in, out);
                            }
                            if (temp.renameTo(target)) {
                                path = target.getAbsolutePath();
                            }
                        }
                        response.close();
                    } catch (IOException | IllegalArgumentException e) {
                        path = "";
                    }
                    // After a successful rename the temp file no longer exists, so this delete
                    // only clears leftovers of a failed attempt.
                    temp.delete();
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(path);
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    private static void runInBackground(Runnable task) {
        // Subscribes to a single-item Observable on the io scheduler to run the task off the
        // calling thread; nothing is returned to cancel it.
        Observable.just(task).subscribeOn(Schedulers.io()).subscribe(Runnable::run);
    }

    private static File getSandboxDir(Context context, String type) {
        // getExternalFilesDir returns null when shared storage is unavailable; the internal files
        // directory is used instead.
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 复制一个相册文件到应用专属目录（视频到 Movies，其余到 Pictures）。先按路径经媒体库打开，不行再直接读文件。
     */
    private static String copyToSandbox(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File source = new File(path);
        String name = source.getName();
        String suffix = FileUtils.getFileSuffix(name);
        // The suffix ".mp4" loses its dot to look up video/mp4; no suffix leaves mime null and the
        // file goes to Pictures.
        String mime = suffix.length() > 0 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.substring(1)) : null;
        boolean video = mime != null && mime.startsWith("video/");
        File target = new File(getSandboxDir(context, video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES), name);
        // A file already at its sandbox location is returned as is, since opening it for writing
        // would truncate the source before reading.
        if (target.getAbsolutePath().equals(source.getAbsolutePath())) {
            return target.getAbsolutePath();
        }
        InputStream in = null;
        try {
            // The media store is tried first; a null Uri or null stream falls through to reading
            // the path directly.
            Uri uri = findMediaUri(context, path, video);
            if (uri != null) {
                in = context.getContentResolver().openInputStream(uri);
            }
            if (in == null) {
                in = new FileInputStream(source);
            }
            try (OutputStream out = new FileOutputStream(target)) {
                FileUtils.copy(in, out);
            }
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            target.delete();
            return null;
        } finally {
            // in is closed here because it is opened in steps and cannot sit in the
            // try-with-resources header.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 按文件路径在媒体库中查出它的 content 地址，查不到返回 null
     */
    @SuppressWarnings("deprecation")
    private static Uri findMediaUri(Context context, String path, boolean video) {
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(collection, cursor.getLong(0));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
