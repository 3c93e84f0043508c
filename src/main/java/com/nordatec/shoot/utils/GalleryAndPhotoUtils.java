/*
 * Launches the system camera or a gallery picker for a result, turns the picked content URI into a
 * readable file path, and decodes or saves bitmaps. The usual flow is openCamera, which has the
 * camera write to a caller-chosen path, or openGallery followed by getBmpPathFromContent when the
 * result comes back. That path then feeds decodeBitmapWithScaleIfNeed and, after any edits,
 * compressImage2JPEG. All methods are static and share no state, and a failed launch is reported
 * with a short toast instead of an exception.
 */
package com.nordatec.shoot.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.nordatec.shoot.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 调用系统相机/相册，以及图片的解码和压缩
 */
public class GalleryAndPhotoUtils {

    /**
     * 打开系统相机拍照，照片存到 path
     */
    public static void openCamera(Activity activity, String path, int requestCode) {
        // The camera app writes to this file itself, so its parent directory has to exist before
        // the intent is sent.
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The authority must match a FileProvider declared for this package, and the file must sit
        // under one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".GenericFileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the content URI; without the grant the capture cannot be
        // saved to path.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            BaseApp.showShortToast("没有可用的相机");
        }
    }

    /**
     * 打开系统相册选一张图片，结果用 getBmpPathFromContent 取路径
     *
     * @param title 选择应用时的标题
     */
    public static void openGallery(Activity activity, String title, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // setDataAndType keeps the image collection as the data and narrows the type to images.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            // Wrapping the intent in a chooser lets the user pick among gallery apps under the
            // given title.
            activity.startActivityForResult(Intent.createChooser(intent, title), requestCode);
        } catch (ActivityNotFoundException e) {
            BaseApp.showShortToast("没有可用的相册");
        }
    }

    /**
     * 取相册返回的图片的本地路径；取不到可直接读的路径时复制一份到照片目录。失败返回 null。
     */
    @SuppressWarnings("deprecation")
    public static String getBmpPathFromContent(Activity activity, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // A plain file URI already carries the path, so no lookup is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A stored path that is missing or unreadable falls through to the copy below,
                // just like a provider without the column.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // 没有 DATA 列的提供者，下面复制内容
        }
        // Each call copies into a new cache file named by the current milliseconds.
        String target = FileUtils.initFileDirWithFileName(FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()),
                System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            FileUtils.copy(in, out);
            return target;
        } catch (IOException | SecurityException e) {
            // Removes the partly written copy so a failed read leaves no broken file behind.
            new File(target).delete();
            return null;
        }
    }

    /**
     * 解码图片：文件大于 maxSize 字节或长边大于 maxLength 时缩小到长边不超过 maxLength，否则原样解码
     *
     * @return 解码失败返回 null
     */
    public static Bitmap decodeBitmapWithScaleIfNeed(String path, int maxLength, long maxSize) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // Non-positive bounds mean the file could not be decoded as an image.
        if (width <= 0 || height <= 0) {
            return null;
        }
        int longSide = Math.max(width, height);
        boolean needScale = new File(path).length() > maxSize || longSide > maxLength;
        // Fresh options clear inJustDecodeBounds so the next decode returns pixels.
        options = new BitmapFactory.Options();
        // A file over maxSize whose long side already fits is still decoded at full size: only the
        // long side triggers shrinking, and a non-positive maxLength turns it off.
        if (!needScale || maxLength <= 0 || longSide <= maxLength) {
            return BitmapFactory.decodeFile(path, options);
        }
        // 先按 2 的幂取样，再精确缩放到 maxLength
        int sample = 1;
        // Doubles sample while the halved long side stays at or above maxLength, so sampling never
        // drops the long side below maxLength. Example: 3000x2000 with maxLength 1000 gives sample
        // 2, because 3000/4 = 750 stops the loop, and decodes about 1500x1000.
        while (longSide / (sample * 2) >= maxLength) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // The decoder may round sampled sizes, so the real bitmap size decides whether exact
        // scaling is still needed.
        int sampledLong = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (sampledLong <= maxLength) {
            return bitmap;
        }
        // Continuing the example, scale is 1000/1500, giving 1000x667; Math.max(1, ...) keeps a
        // very thin image from rounding a side to zero.
        float scale = maxLength / (float) sampledLong;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // createScaledBitmap can return the same bitmap when the size is unchanged, so the source
        // is recycled only when a new one was made.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * 以 JPEG 保存位图
     *
     * @param path         保存路径
     * @param addJpgSuffix 为 true 时 path 不含后缀，实际保存到 path + ".jpg"
     * @return 是否保存成功
     */
    public static boolean compressImage2JPEG(Bitmap bitmap, int quality, String path, boolean addJpgSuffix) {
        if (bitmap == null || path == null) {
            return false;
        }
        // Parent directories are created so the output stream can open.
        File file = new File(addJpgSuffix ? path + ".jpg" : path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // Returns compress's own result, with quality passed straight through; an IOException
            // from opening or closing the file gives false.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 拆分路径最后一段的文件名和后缀，见 FileUtils.getLastNameWithSuffix
     */
    public static String[] getLastNameWithSuffix(String path) {
        return FileUtils.getLastNameWithSuffix(path);
    }
}
