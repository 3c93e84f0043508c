/*
 * Hosts a crop screen for one Photo: a scaled copy of its source image is shown in the crop view,
 * where the user can rotate it. Confirming hands the work to a background thread. The thread saves
 * the crop and maps the crop corners onto the full-size source image. It then runs an OpenCV
 * perspective transform followed by binarization. The outcome goes back through the Handler, which
 * returns the updated Photo to the caller or shows an error. The static helpers and the result use
 * the same "file_path" extra and the crop request code, so callers must pair
 * startActivityForResult with getFileFromResult.
 */
package com.nordatec.shoot.ui.supervision;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityPhotoCropBinding;
import com.nordatec.shoot.helper.OpenCvHelper;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GalleryAndPhotoUtils;
import com.nordatec.shoot.views.BottomToolsBar;
import com.nordatec.shoot.views.MenuBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.Size;

/**
 * The left and center bottom icons rotate the image by -90 and +90 degrees, and the right icon
 * starts the crop-and-transform work.
 */
public class PhotoCropActivity extends BaseDatabindingActivity<ActivityPhotoCropBinding> implements BottomToolsBar.OnToolIconCliListener {

    /**
     * Holds a Photo, not a path; it is set in init, read and changed on the worker thread, and
     * returned from the Handler.
     */
    private Photo mFilePath;
    /**
     * Created on each confirm and cleared by the Handler after either outcome, so a stale dialog
     * is not dismissed twice.
     */
    private ProgressDialog progressDialog;

    /**
     * Logs on a successful OpenCV manager connection, then defers to the base class for all
     * statuses.
     */
    BaseLoaderCallback callback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            if (status == LoaderCallbackInterface.SUCCESS) {
                Log.e("test", "OpenCv加载成功！");
            }
            super.onManagerConnected(status);
        }
    };
    /**
     * Message 1 returns the edited Photo and closes the screen, and message 2 only shows a save
     * error. Both dismiss the progress dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    finishResult(mFilePath);
                    break;
                case 2:
                    BaseApp.showShortToast(R.string.error_photo_crop_save);
                    break;
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_crop;
    }

    static {
        // Runs once when the class loads: the native library is loaded only when initDebug reports
        // success, otherwise only an error is logged.
        if (OpenCVLoader.initDebug()) {
            System.loadLibrary("opencv_java3");
        } else {
            Log.e("test", "OpenCv加载不成功!");
        }

    }

    /**
     * 打开Activity
     *
     * @param activity         来源Activity
     * @param sourceFilePath 照片的路径
     */

    public static void startActivityForResult(Activity activity, Photo sourceFilePath) {
        // Returns silently for a null or empty Photo or a missing source file, so the caller then
        // receives no result.
        if (sourceFilePath == null || sourceFilePath.isEmpty() || !new File(sourceFilePath.getSourcePath()).exists() ) {
            return;
        }
        Intent intent = new Intent(activity, PhotoCropActivity.class);
        intent.putExtra("file_path", sourceFilePath);
        activity.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_CROP_PHOTO);
    }

    public static Photo getFileFromResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, a cancelled result or missing extras yields null.
        if (requestCode == ConstantStatus.REQUEST_CODE_CROP_PHOTO && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            return data.getParcelableExtra("file_path");
        }
        return null;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mBinding.bottomToolBar.setOnToolIconClickListener(this);
        init();
    }

    private void init() {
        Intent mintent = getIntent();
        if (mintent != null && mintent.getExtras() != null) {
            // mFilePath is set only when the intent carries extras, and the later confirm path
            // reads it.
            mFilePath = mintent.getParcelableExtra("file_path");
            // 按最大边长和大小缩放解码，限制内存占用
            final int maxLength = 1980;
            Bitmap bitmap = GalleryAndPhotoUtils.decodeBitmapWithScaleIfNeed(mFilePath.getSourcePath(), maxLength, 5242880L);
            // A failed decode leaves the crop view without an image.
            if (bitmap != null) {
                mBinding.cvPhotoCrop.getCropAction().setImageBitmap(bitmap);
            }
        }
    }

    private void finishResult(Photo filePath) {
        Intent intent = new Intent();
        intent.putExtra("file_path", filePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLeftToolIconClick(ImageView toolIcon) {
        mBinding.cvPhotoCrop.getCropAction().doBitmapRotate(-90.0F);
    }

    @Override
    public void onRightToolIconClick(ImageView toolIcon) {
        // The dialog is not cancelable by outside touches, so it stays until the Handler dismisses
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("计算中");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        new Thread(new Runnable() {

            @Override
            public void run() {

                //获取保存路径
                String savePath = FileUtils.getDownloadCacheDir(FileUtils.getPictureCacheTag());

                String imgName = System.currentTimeMillis() + ".jpg";
                final String file = FileUtils.initFileDirWithFileName(savePath, imgName);

                RectF bitmapRectF = new RectF();

                //保存裁切图片，并返回裁切框的顶点
                final PointF[] pointFs = mBinding.cvPhotoCrop.getCropAction().restoreBitmap(bitmapRectF, file, true, 60);

                // 设置OpenCV的四个顶点，顺序为 左上，右上，右下，左下
                List<org.opencv.core.Point> srcPoint = new ArrayList<>();
                List<org.opencv.core.Point> dstPoint = new ArrayList<>();

                // Only even indices are taken (0, 2, 4, 6), so pointFs needs at least seven
                // entries for the four get calls below.
                for (int i = 0; i < pointFs.length; i+=2) {
                    double width = pointFs[i].x;
                    double height = pointFs[i].y;
                    srcPoint.add(new org.opencv.core.Point(width, height));
                }

                //裁切视图中图片的宽高
                float viewW = bitmapRectF.width();
                float viewH = bitmapRectF.height();

                //最原始的bitmap
                Bitmap bitmap = BitmapFactory.decodeFile(mFilePath.getSourcePath());

                //最原始的bitmap的宽高，用于计算缩放比例
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();


                // width / viewW is float division, giving the screen-to-source scale: a
                // 4000-pixel-wide source shown 1000 wide scales x = 250 to 1000.
                org.opencv.core.Point leftUp = new org.opencv.core.Point(srcPoint.get(0).x * (width / viewW), srcPoint.get(0).y * (height / viewH));
                org.opencv.core.Point rightUp = new org.opencv.core.Point(srcPoint.get(1).x * (width / viewW), srcPoint.get(1).y * (height / viewH));
                org.opencv.core.Point rightDown = new org.opencv.core.Point(srcPoint.get(2).x * (width / viewW), srcPoint.get(2).y * (height / viewH));
                org.opencv.core.Point leftDown = new org.opencv.core.Point(srcPoint.get(3).x * (width / viewW), srcPoint.get(3).y * (height / viewH));
                srcPoint.set(0, leftUp);
                srcPoint.set(1, rightUp);
                srcPoint.set(2, rightDown);
                srcPoint.set(3, leftDown);

                // 计算裁切宽高  左上角 到右上角 的距离
                double cropWidth1 = Math.sqrt(Math.pow((rightUp.x - leftUp.x), 2));
                // 左下角 到右下角 距离
                double cropWidth2 = Math.sqrt(Math.pow((rightDown.x - leftDown.x), 2));
                //左上角 到左下角的距离
                double cropHeight1 = Math.sqrt(Math.pow((leftDown.y - leftUp.y), 2));
                // 右下角 到右上角的距离
                double cropHeight2 = Math.sqrt(Math.pow((rightDown.y - rightUp.y), 2));

                // 取较小的宽高作为裁切宽高
                double dstWidth = cropWidth1 > cropWidth2 ? cropWidth2 : cropWidth1;
                double dstHeight = cropHeight1 > cropHeight2 ? cropHeight2 : cropHeight1;

                // Destination corners follow the same top-left, top-right, bottom-right,
                // bottom-left order as srcPoint, so the transform maps the quadrilateral onto an
                // upright rectangle.
                dstPoint.add(new org.opencv.core.Point(0, 0));
                dstPoint.add(new org.opencv.core.Point(dstWidth, 0));
                dstPoint.add(new org.opencv.core.Point(dstWidth, dstHeight));
                dstPoint.add(new org.opencv.core.Point(0, dstHeight));


                String imgName1 = System.currentTimeMillis() + ".jpg";
                // A second timestamped name keeps the transformed output separate from the file
                // written by restoreBitmap.
                String file1 = FileUtils.initFileDirWithFileName(savePath, imgName1);

                //透视变换后再进行一次二值化
                String perspective = OpenCvHelper.perspectiveTransform(mFilePath.getSourcePath(), file1, srcPoint, dstPoint, new Size(dstWidth, dstHeight), 1980);
                // Binarization overwrites file1 in place, so it must run after the perspective
                // step has written it.
                String binaryzation = OpenCvHelper.binaryzation(file1, file1);
                if (perspective != null && binaryzation != null){
                    BaseApp.showShortToast(R.string.success_save);
                    // The Photo keeps the view-space points from pointFs, not the scaled source
                    // coordinates.
                    mFilePath.mEditPath = file1;
                    mFilePath.setPoints(pointFs);
                    // The view bitmap is recycled before the Handler closes the screen.
                    mBinding.cvPhotoCrop.getCropAction().recycleBitmap();
                    //通知主线程处理结果
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(2);
                }

            }
        }).start();

    }

    @Override
    public void onCenterToolIconClick(ImageView toolIcon) {
        mBinding.cvPhotoCrop.getCropAction().doBitmapRotate(90.0F);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
