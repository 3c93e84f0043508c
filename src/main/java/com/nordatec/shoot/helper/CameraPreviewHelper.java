/*
 * Drives the back-facing camera through the legacy android.hardware.Camera API: it opens and
 * configures the device, previews on a SurfaceView, focuses where the user taps with an optional
 * focus-circle view, switches flash modes, and computes how far a captured JPEG must be rotated.
 * Starting the preview is coordinated between callers and the SurfaceHolder callbacks through
 * mSurfaceReady and mIsPreView. If startPreview runs before the surface exists it only marks the
 * request, and surfaceCreated completes it. takePicture asks for an unrotated JPEG and blocks
 * further shots until the preview restarts, and the static savePicture applies a given rotation
 * such as getRoateDegree(). onActivityStart and onActivityStop toggle orientation tracking.
 */
package com.nordatec.shoot.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.nordatec.shoot.views.CircleCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * 后置相机（Camera1）的预览和拍照：在 SurfaceView 上预览，点按对焦（CircleCamera 显示对焦圈），
 * 闪光灯开/关/自动，并按手机方向算出照片需要旋转的角度。
 */
@SuppressWarnings("deprecation")
public class CameraPreviewHelper implements SurfaceHolder.Callback {

    private final Activity mActivity;
    private final SurfaceView mSurfaceView;
    private Camera mCamera;
    /**
     * Stays -1 until openCamera finds a camera, and getRoateDegree returns 0 while it is negative.
     */
    private int mCameraId = -1;
    /**
     * True between surfaceCreated and surfaceDestroyed; startPreview attaches the camera only
     * while it is set.
     */
    private boolean mSurfaceReady;
    /**
     * Set while the preview runs, and also set by startPreview as a pending request when the
     * surface is not ready yet.
     */
    private boolean mIsPreView;
    /**
     * Cleared when a picture is requested and set again only when the capture call fails or a
     * preview start succeeds, so one shot is allowed per preview session.
     */
    private boolean mIsTakePhoto = true;
    /**
     * The wanted flash mode, kept even while no camera is open and applied by setupParameters once
     * one opens.
     */
    private String mFlashMode = Camera.Parameters.FLASH_MODE_OFF;
    private CircleCamera mClickPack;
    /** 手机当前方向（0/90/180/270） */
    private int mDeviceOrientation = 0;
    private OrientationEventListener mOrientationListener;

    public CameraPreviewHelper(Activity activity, SurfaceView surfaceView) {
        mActivity = activity;
        mSurfaceView = surfaceView;
        mSurfaceView.getHolder().addCallback(this);
        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Focus runs only when the finger lifts. Returning true consumes the whole
                    // gesture, so the view goes on receiving events up to ACTION_UP.
                    focusAt(event.getX(), event.getY());
                }
                return true;
            }
        });
        mOrientationListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation != ORIENTATION_UNKNOWN) {
                    // Rounds the angle to the nearest multiple of 90: 100 becomes (145 / 90) * 90
                    // = 90, and 330 becomes 360 % 360 = 0.
                    mDeviceOrientation = ((orientation + 45) / 90 * 90) % 360;
                }
            }
        };
    }

    /**
     * 点按对焦时显示的对焦圈
     */
    public void setClickPack(CircleCamera clickPack) {
        mClickPack = clickPack;
        if (clickPack != null) {
            // The circle stays hidden until focusAt shows it.
            clickPack.setVisibility(View.INVISIBLE);
        }
    }

    private boolean openCamera() {
        // If a camera is already open, it is reused with its current parameters.
        if (mCamera != null) {
            return true;
        }
        try {
            int count = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Defaults to camera 0 when any camera exists, and the loop replaces it with the first
            // back-facing one. With no cameras the id stays -1 and the method returns false.
            mCameraId = count > 0 ? 0 : -1;
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCameraId = i;
                    break;
                }
            }
            if (mCameraId < 0) {
                return false;
            }
            // Camera.open throws a RuntimeException when the camera is busy or unavailable. The
            // catch releases any opened camera and leaves mCamera null, so isCameraEnabled reports
            // false.
            mCamera = Camera.open(mCameraId);
            setupParameters();
            return true;
        } catch (RuntimeException e) {
            if (mCamera != null) {
                mCamera.release();
            }
            mCamera = null;
            return false;
        }
    }

    private void setupParameters() {
        Camera.Parameters params = mCamera.getParameters();
        // Pictures use the largest supported size by pixel count, and the preview size is then
        // matched to that picture's aspect ratio.
        Camera.Size picture = largest(params.getSupportedPictureSizes());
        if (picture != null) {
            params.setPictureSize(picture.width, picture.height);
        }
        Camera.Size preview = closestRatio(params.getSupportedPreviewSizes(), picture);
        if (preview != null) {
            params.setPreviewSize(preview.width, preview.height);
        }
        List<String> focusModes = params.getSupportedFocusModes();
        // Continuous picture focus is preferred and plain autofocus is the fallback. If neither is
        // listed, the camera's default is kept.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        applyFlash(params);
        params.setJpegQuality(95);
        try {
            // A rejected parameter set is ignored, and the display orientation below is still
            // applied.
            mCamera.setParameters(params);
        } catch (RuntimeException ignored) {
            // 个别参数不被支持时保留相机默认值
        }
        mCamera.setDisplayOrientation(getDisplayOrientation());
    }

    private static Camera.Size largest(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            // Areas are compared as long values so that width times height cannot overflow int.
            if ((long) size.width * size.height > (long) best.width * best.height) {
                best = size;
            }
        }
        return best;
    }

    /** 与照片宽高比最接近的最大预览尺寸 */
    private static Camera.Size closestRatio(List<Camera.Size> sizes, Camera.Size target) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        if (target == null) {
            return largest(sizes);
        }
        // Example: a 4000x3000 picture gives a ratio of 1.333. Between 1920x1080 (diff 0.444) and
        // 1440x1080 (diff 0), the latter wins.
        double ratio = target.width / (double) target.height;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double diff = Math.abs(size.width / (double) size.height - ratio);
            // A size replaces the current best when its diff is more than 0.01 smaller. If the two
            // diffs are within 0.01 of each other, it replaces the best only when it has more
            // pixels.
            if (best == null || diff < bestDiff - 0.01
                    || (Math.abs(diff - bestDiff) <= 0.01 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /** 预览画面需要的旋转角度（与屏幕方向有关） */
    private int getDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // Front cameras mirror the image, so the sum is inverted: sensor 270 at rotation 0 gives
        // (360 - 270) % 360 = 90. A back sensor at 90 with the screen rotated 90 gives (90 - 90 +
        // 360) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * 拍下的照片需要顺时针旋转的角度，使其与拍照时手机的方向一致
     */
    public int getRoateDegree() {
        if (mCameraId < 0) {
            return 0;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        // Uses mDeviceOrientation, which stays 0 unless onActivityStart enabled tracking. A back
        // sensor at 90 held at 90 gives 180; a front sensor at 270 held at 90 gives (270 - 90 +
        // 360) % 360 = 180.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation - mDeviceOrientation + 360) % 360;
        }
        return (info.orientation + mDeviceOrientation) % 360;
    }

    public boolean isCameraEnabled() {
        return mCamera != null;
    }

    /**
     * 开始（或恢复）预览；预览开始后又可以拍照
     */
    public void startPreview() {
        if (!openCamera()) {
            return;
        }
        if (!mSurfaceReady) {
            // Surface 建好后在 surfaceCreated 中开始
            mIsPreView = true;
            return;
        }
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
            mIsPreView = true;
            // A successful start allows takePicture again after a shot.
            mIsTakePhoto = true;
        } catch (IOException | RuntimeException e) {
            // The pending flag is cleared on failure too, so surfaceCreated does not retry on its
            // own while the camera stays open.
            mIsPreView = false;
        }
    }

    public void stopPreview() {
        if (mCamera != null) {
            try {
                // Exceptions while stopping are ignored so that finishCamera can still release the
                // camera.
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
            }
        }
        mIsPreView = false;
    }

    /**
     * 释放后重新打开相机并预览
     */
    public void reopenCamera() {
        // Releasing first makes openCamera run again, which reapplies the sizes, the focus mode,
        // the stored flash mode and the display orientation.
        finishCamera();
        startPreview();
    }

    /**
     * 停止预览并释放相机
     */
    public void finishCamera() {
        if (mCamera != null) {
            // The preview stops before release, and mCamera is nulled so that the next openCamera
            // opens a new instance.
            stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mIsPreView = false;
    }

    /**
     * 拍照（预览中且允许拍照时）；拍照后到重新开始预览前不能再拍
     */
    public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        // Runs only with an open camera, a running preview and no shot since the last start. The
        // flag is cleared before the call so that a second tap cannot start another capture.
        if (mCamera == null || !mIsPreView || !mIsTakePhoto) {
            return;
        }
        mIsTakePhoto = false;
        try {
            Camera.Parameters params = mCamera.getParameters();
            // Rotation 0 asks the camera to apply no rotation to the JPEG, which leaves
            // orientation to the degree given to savePicture.
            params.setRotation(0);
            mCamera.setParameters(params);
            mCamera.takePicture(shutter, raw, jpeg);
        } catch (RuntimeException e) {
            // A failed capture restores the flag so that the user can try again.
            mIsTakePhoto = true;
        }
    }

    /**
     * 把拍下的 JPEG 数据按 degree 旋转后保存为 dir/fileName（fileName 为 null 时以时间命名），然后回调监听器
     */
    public static void savePicture(Activity activity, byte[] data, Camera camera, int degree, String dir,
                                   String fileName, OnSavePictureListener listener) {
        // Returns without calling the listener when data or dir is null, when the bytes cannot be
        // decoded, or when writing throws an IOException.
        if (data == null || dir == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return;
        }
        // Example: 450 rotates the same as 90, while 0 or 360 skip the copy.
        if (degree % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the source itself, so the original is recycled only when a
            // distinct copy was made.
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // With no name given, the file name is the current time in milliseconds plus ".jpg".
        File file = new File(folder, fileName != null ? fileName : System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 95 matches the JPEG quality set in setupParameters.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            return;
        }
        if (listener != null) {
            // The listener runs on the calling thread and receives the bitmap that was written,
            // and its boolean result is not used here.
            listener.afterSavePicture(file.getAbsolutePath(), bitmap);
        }
    }

    public void turnOnFlash() {
        setFlash(Camera.Parameters.FLASH_MODE_ON);
    }

    public void turnOffFlash() {
        setFlash(Camera.Parameters.FLASH_MODE_OFF);
    }

    public void turnAutoFlash() {
        setFlash(Camera.Parameters.FLASH_MODE_AUTO);
    }

    private void setFlash(String mode) {
        // The mode is stored first so that it also applies to a camera opened later.
        mFlashMode = mode;
        if (mCamera != null) {
            try {
                Camera.Parameters params = mCamera.getParameters();
                applyFlash(params);
                mCamera.setParameters(params);
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void applyFlash(Camera.Parameters params) {
        List<String> modes = params.getSupportedFlashModes();
        // Unsupported modes, or a null list on devices without flash, leave the camera's flash
        // setting unchanged.
        if (modes != null && modes.contains(mFlashMode)) {
            params.setFlashMode(mFlashMode);
        }
    }

    /** 点按对焦：在点按处显示对焦圈并对该区域自动对焦 */
    private void focusAt(float x, float y) {
        // Taps are ignored until a camera is open and the preview is running.
        if (mCamera == null || !mIsPreView) {
            return;
        }
        if (mClickPack != null) {
            mClickPack.setXY(new int[]{(int) x, (int) y});
            mClickPack.setVisibility(View.VISIBLE);
            mClickPack.invalidate();
        }
        try {
            Camera.Parameters params = mCamera.getParameters();
            if (params.getMaxNumFocusAreas() > 0 && mSurfaceView.getWidth() > 0 && mSurfaceView.getHeight() > 0) {
                // 对焦区域坐标范围是 -1000 到 1000
                int cx = (int) (x / mSurfaceView.getWidth() * 2000 - 1000);
                int cy = (int) (y / mSurfaceView.getHeight() * 2000 - 1000);
                // Example: on a 1080 px wide view, a tap at x = 540 gives cx = 0 and a tap at x =
                // 1080 gives cx = 1000. The 200-wide box around cx = 1000 is clamped to 900..1000.
                Rect area = new Rect(clamp(cx - 100), clamp(cy - 100), clamp(cx + 100), clamp(cy + 100));
                // A single area with weight 1000, the largest weight the area format allows.
                params.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
            }
            List<String> focusModes = params.getSupportedFocusModes();
            // AUTO replaces continuous focus for the rest of this camera session, because only
            // openCamera runs setupParameters again.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            mCamera.setParameters(params);
            // The focus circle stays visible until this callback runs, whether or not focusing
            // succeeded.
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (mClickPack != null) {
                        mClickPack.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } catch (RuntimeException e) {
            // The circle is hidden on failure so that it does not stay on screen.
            if (mClickPack != null) {
                mClickPack.setVisibility(View.INVISIBLE);
            }
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    public boolean getIsPreView() {
        return mIsPreView;
    }

    public void setIsPreView(boolean isPreView) {
        // The flag is overwritten directly, and startPreview's callers, takePicture and focusAt
        // all read it.
        mIsPreView = isPreView;
    }

    public boolean getIsTakePhoto() {
        return mIsTakePhoto;
    }

    public void setIsTakePhoto(boolean isTakePhoto) {
        mIsTakePhoto = isTakePhoto;
    }

    /** 界面可见时开始跟踪手机方向 */
    public void onActivityStart() {
        // Tracking starts only when the sensor can report orientation; otherwise
        // mDeviceOrientation keeps its last value.
        if (mOrientationListener != null && mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }
    }

    public void onActivityStop() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
    }

    public void onActivityDestory() {
        // Detaches this helper from the surface and from touch events and drops the orientation
        // listener; the camera itself is released only by finishCamera.
        onActivityStop();
        mOrientationListener = null;
        mSurfaceView.getHolder().removeCallback(this);
        mSurfaceView.setOnTouchListener(null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        // Starts the preview either to finish a request made before the surface existed or because
        // no camera is open yet.
        if (mIsPreView || mCamera == null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The surface changed while previewing, so the preview restarts with the display
        // orientation recomputed for the current screen rotation.
        if (mCamera != null && mIsPreView) {
            stopPreview();
            mCamera.setDisplayOrientation(getDisplayOrientation());
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Because stopPreview clears mIsPreView, a later surfaceCreated restarts the preview only
        // if startPreview was called in between or the camera was released.
        mSurfaceReady = false;
        stopPreview();
    }

    public interface OnSavePictureListener {
        /**
         * 照片保存后回调（在保存所在的线程）
         *
         * @param path   照片路径
         * @param bitmap 保存的位图，由接收方回收
         */
        boolean afterSavePicture(String path, Bitmap bitmap);
    }
}
