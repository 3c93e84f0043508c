/* Stand-in for PictureSelector's picking screen (not served): picks through the system camera and document picker. */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PickedFiles;
import com.luck.picture.lib.tools.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择界面：先让用户选“拍照 / 拍摄视频 / 从相册选择”，再交给系统相机或系统文件选择器；
 * 选中的文件复制到应用目录（必要时压缩图片），连同已选项作为结果返回。
 */
public class PictureSelectorActivity extends Activity {
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_VIDEO = 2;
    private static final int REQUEST_GALLERY = 3;
    private static final String STATE_CAMERA_FILE = "cameraFile";
    /** 压缩后图片长边的最大像素 */
    private static final int COMPRESS_MAX_SIDE = 1600;

    private int mChooseMode;
    private int mMaxSelectNum;
    private int mMaxVideoSelectNum;
    private boolean mGif;
    private boolean mCompress;
    private int mVideoMaxSecond;
    private boolean mWithVideoImage;
    private ArrayList<LocalMedia> mSelection;
    private File mCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mChooseMode = intent.getIntExtra(PictureSelectionModel.EXTRA_CHOOSE_MODE, PictureMimeType.ofAll());
        mMaxSelectNum = intent.getIntExtra(PictureSelectionModel.EXTRA_MAX_SELECT, 9);
        mMaxVideoSelectNum = intent.getIntExtra(PictureSelectionModel.EXTRA_MAX_VIDEO_SELECT, 1);
        mGif = intent.getBooleanExtra(PictureSelectionModel.EXTRA_GIF, true);
        mCompress = intent.getBooleanExtra(PictureSelectionModel.EXTRA_COMPRESS, false);
        mVideoMaxSecond = intent.getIntExtra(PictureSelectionModel.EXTRA_VIDEO_MAX_SECOND, 0);
        mWithVideoImage = intent.getBooleanExtra(PictureSelectionModel.EXTRA_WITH_VIDEO_IMAGE, false);
        mSelection = intent.getParcelableArrayListExtra(PictureSelectionModel.EXTRA_SELECTION);
        if (mSelection == null) {
            mSelection = new ArrayList<>();
        }

        FrameLayout root = new FrameLayout(this);
        root.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        if (savedInstanceState != null) {
            String cameraFile = savedInstanceState.getString(STATE_CAMERA_FILE);
            mCameraFile = cameraFile == null ? null : new File(cameraFile);
            return;
        }
        if (mSelection.size() >= mMaxSelectNum) {
            ToastUtils.s(this, "你最多可以选择" + mMaxSelectNum + "个文件");
            cancel();
            return;
        }
        showChooser();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getAbsolutePath());
        }
    }

    /**
     * This stub asks through a dialog and then hands off to the system camera or the system
     * document picker, unlike PictureSelector, which lists the device's media in its own grid
     * screen.
     */
    private void showChooser() {
        final List<String> items = new ArrayList<>();
        final List<Integer> actions = new ArrayList<>();
        if (mChooseMode != PictureMimeType.ofVideo()) {
            items.add("拍照");
            actions.add(REQUEST_CAMERA);
        }
        if (mChooseMode == PictureMimeType.ofAll() || mChooseMode == PictureMimeType.ofVideo()) {
            items.add("拍摄视频");
            actions.add(REQUEST_VIDEO);
        }
        items.add("从相册选择");
        actions.add(REQUEST_GALLERY);
        new AlertDialog.Builder(this)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        launch(actions.get(which));
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancel();
                    }
                })
                .show();
    }

    private void launch(int request) {
        Intent intent;
        if (request == REQUEST_GALLERY) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (mChooseMode == PictureMimeType.ofImage()) {
                intent.setType("image/*");
            } else if (mChooseMode == PictureMimeType.ofVideo()) {
                intent.setType("video/*");
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectNum - mSelection.size() > 1);
        } else {
            boolean video = request == REQUEST_VIDEO;
            mCameraFile = new File(outputDir(), (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".GenericFileProvider", mCameraFile);
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            if (video && mVideoMaxSecond > 0) {
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, mVideoMaxSecond);
            }
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            startActivityForResult(intent, request);
        } catch (ActivityNotFoundException e) {
            ToastUtils.s(this, request == REQUEST_GALLERY ? "没有可用的相册" : "没有可用的相机");
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            cancel();
            return;
        }
        final File cameraFile = requestCode == REQUEST_GALLERY ? null : mCameraFile;
        final List<Uri> uris = requestCode == REQUEST_GALLERY && data != null
                ? PickedFiles.uris(data) : new ArrayList<Uri>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<LocalMedia> result = collect(uris, cameraFile);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }).start();
    }

    /** 已选项加上新选的文件，按数量、类型、时长的限制取舍 */
    private ArrayList<LocalMedia> collect(List<Uri> uris, File cameraFile) {
        List<LocalMedia> picked = new ArrayList<>();
        try {
            if (cameraFile != null && cameraFile.length() > 0) {
                picked.add(fromFile(cameraFile, null));
            }
            for (Uri uri : uris) {
                LocalMedia media = fromUri(uri);
                if (media != null) {
                    picked.add(media);
                }
            }
        } catch (Exception e) {
            toastOnUi("读取文件失败");
        }

        ArrayList<LocalMedia> result = new ArrayList<>(mSelection);
        String refused = null;
        for (LocalMedia media : picked) {
            int type = PictureMimeType.getMimeType(media.getMimeType());
            boolean video = type == PictureConfig.TYPE_VIDEO;
            if (!mGif && "image/gif".equals(media.getMimeType())) {
                refused = "不能选择GIF图片";
            } else if ((mChooseMode == PictureMimeType.ofImage() && video)
                    || (mChooseMode == PictureMimeType.ofVideo() && !video)) {
                refused = mChooseMode == PictureMimeType.ofImage() ? "只能选择图片" : "只能选择视频";
            } else if (video && mVideoMaxSecond > 0 && media.getDuration() > mVideoMaxSecond * 1000L) {
                refused = "视频不能超过" + mVideoMaxSecond + "秒";
            } else if (result.size() >= mMaxSelectNum) {
                refused = "你最多可以选择" + mMaxSelectNum + "个文件";
            } else if (mChooseMode == PictureMimeType.ofAll() && !mWithVideoImage && !result.isEmpty()
                    && video != PictureMimeType.isHasVideo(result.get(0).getMimeType())) {
                refused = "不能同时选择图片和视频";
            } else if (video && mChooseMode == PictureMimeType.ofAll() && countVideos(result) >= mMaxVideoSelectNum) {
                refused = "你最多可以选择" + mMaxVideoSelectNum + "个视频";
            } else {
                if (mCompress && !video && !"image/gif".equals(media.getMimeType())) {
                    compress(media);
                }
                result.add(media);
            }
        }
        if (refused != null) {
            toastOnUi(refused);
        }
        return result;
    }

    private static int countVideos(List<LocalMedia> medias) {
        int count = 0;
        for (LocalMedia media : medias) {
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                count++;
            }
        }
        return count;
    }

    /** 把 content:// 的文件复制到应用目录后生成 LocalMedia（各路径都指向这份副本） */
    private LocalMedia fromUri(Uri uri) throws Exception {
        String name = PickedFiles.displayName(getContentResolver(), uri);
        String mimeType = getContentResolver().getType(uri);
        if (TextUtils.isEmpty(name)) {
            String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            name = "FILE_" + System.currentTimeMillis() + (extension == null ? "" : "." + extension);
        }
        File copy = new File(outputDir(), System.currentTimeMillis() + "_" + name);
        if (!PickedFiles.copy(getContentResolver(), uri, copy)) {
            return null;
        }
        LocalMedia media = fromFile(copy, mimeType);
        media.setFileName(name);
        return media;
    }

    private LocalMedia fromFile(File file, String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType == null) {
                mimeType = "mp4".equals(extension) ? "video/mp4" : "image/jpeg";
            }
        }
        LocalMedia media = new LocalMedia();
        media.setId(System.nanoTime());
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setAndroidQToPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        media.setMimeType(mimeType);
        media.setChooseModel(mChooseMode);
        media.setSize(file.length());
        if (PictureMimeType.isHasVideo(mimeType)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                media.setDuration(parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                media.setWidth((int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                media.setHeight((int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            } catch (RuntimeException e) {
                // 读不出视频信息时保持 0
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // 释放失败不影响结果
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            media.setWidth(options.outWidth);
            media.setHeight(options.outHeight);
        }
        return media;
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 缩到长边不超过 COMPRESS_MAX_SIDE 并存成 JPEG；失败时保持原图 */
    private void compress(LocalMedia media) {
        // The stub halves the size until the long side is under 1600 and saves a JPEG at quality
        // 80, unlike PictureSelector, which compresses through its built-in Luban compressor.
        String source = media.getRealPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            return;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= COMPRESS_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source, options);
        if (bitmap == null) {
            return;
        }
        File out = new File(outputDir(), "CMP_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            media.setCompressPath(out.getAbsolutePath());
            media.setCompressed(true);
            media.setSize(out.length());
            media.setWidth(bitmap.getWidth());
            media.setHeight(bitmap.getHeight());
        } catch (Exception e) {
            out.delete();
        } finally {
            bitmap.recycle();
        }
    }

    /** 拍摄和复制的文件存放处：外部私有 Pictures 目录，不可用时为内部 files/Pictures */
    private File outputDir() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void toastOnUi(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.s(PictureSelectorActivity.this, message);
            }
        });
    }
}
