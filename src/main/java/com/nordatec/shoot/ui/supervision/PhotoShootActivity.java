/*
 * Runs a camera screen that takes photos, saves each shot on an IO thread, and then either hands
 * the saved file to an editor or cropper screen or adds it straight to an in-memory list shown
 * with a thumbnail and a count. The four launch flags read in init decide that route after every
 * save. The shutter button is made unclickable on each tap and is restored from afterSavePicture
 * or when an edit result returns. mCameraHelper is bound to the preview surface; it restarts or
 * reopens the camera on resume and releases it on pause and destroy. Finishing returns the
 * gathered list under "file_path", or a one-item list when cropping completes.
 */
package com.nordatec.shoot.ui.supervision;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityTakePhotoBinding;
import com.nordatec.shoot.helper.CameraPreviewHelper;
import com.nordatec.shoot.utils.FileUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 拍照的界面
 * @see ActivityTakePhotoBinding
 * @see PhotoEditActivity
 * @see PhotoCropActivity
 */
public class PhotoShootActivity extends BaseDatabindingActivity<ActivityTakePhotoBinding>
        implements View.OnClickListener,Camera.PictureCallback, CameraPreviewHelper.OnSavePictureListener{

    /**
     * Request code for launching this screen; getPhotoPathFromResult only accepts results carrying
     * this same code, so callers must pass their request code through unchanged.
     */
    private static final int REQ_CODE_PHOTO_SHOOT = 0;
    /**
     * onActivityResult treats a result with this code as coming back from the photo editor and
     * re-arms shooting whether or not the edit succeeded.
     */
    private static final int REQ_CODE_PHOTO_EDIT = 40;
    private static final int REQ_CODE_PHOTO_CROP = 42;
    /** 相机辅助器 */
    protected CameraPreviewHelper mCameraHelper;
    /**
     * Collects every photo that comes back from a successful edit, or every shot when no edit was
     * requested; it is returned as the "file_path" list, and its size is the count shown on screen.
     */
    ArrayList<Photo> photoList =  new ArrayList<>();
    /** 拍照之后保存的图片路径  */
    private Photo mPhotoPath = null;

    /** 是否直接提交图片项去往上层 */
    private boolean mIsWithPublish = false;
    /** 拍摄照片后是否需要加入经纬度等信息 */
    private boolean mIsWithLocation = false;
    /** 拍摄照片后是否需要立即进行编辑操作 */
    private boolean mIsWithEdit = false;
    /** 拍摄照片后是否需要立即进行裁剪 */
    private boolean mIsCrop = false;
    /**
     * Despite its comment, this tracks whether the "open" and "auto" flash options are showing,
     * not the flash mode; only setFlashActivedStatus writes it.
     */
    private boolean mIsActivedFlash = false;//是否打开了闪光灯

    /**启动拍照界面
     * @param activity 调用的界面
     * @param isWithPublish 是否直接提交图片项去往上层
     * @param isWithLocation 拍摄照片后是否需要加入经纬度等信息
     * @param isWithEdit 拍摄照片后是否需要立即进行编辑操作
     * @param isWithCrop 拍摄照片后是否需要立即进行裁剪操作
     */
    public static void startShootActivityForResult(Activity activity,
                                                   boolean isWithPublish,
                                                   boolean isWithLocation,
                                                   boolean isWithEdit,
                                                   boolean isWithCrop){
        Intent intent = new Intent(activity,PhotoShootActivity.class);
        // These keys are read back by init; a key spelled differently here leaves that flag false.
        intent.putExtra("photo_shoot_with_location",isWithLocation);
        intent.putExtra("photo_shoot_with_publish",isWithPublish);
        intent.putExtra("photo_shoot_with_edit",isWithEdit);
        intent.putExtra("photo_shoot_with_crop",isWithCrop);
        activity.startActivityForResult(intent,REQ_CODE_PHOTO_SHOOT);
    }
    /** 从启动拍摄界面回调结果中获取文件  */
    public static ArrayList<Photo> getPhotoPathFromResult(int reqCode, int resultCode, Intent data){
        // Stays null unless the request code is REQ_CODE_PHOTO_SHOOT, the result is RESULT_OK and
        // extras exist; even then the list is null if "file_path" is absent.
        ArrayList<Photo> filePath = null;
        if (reqCode == REQ_CODE_PHOTO_SHOOT && resultCode == RESULT_OK&&data!=null){
            if (data!=null && data.getExtras()!=null){
                filePath = data.getParcelableArrayListExtra("file_path");
            }
        }
        return filePath;
    }

    @Override
    protected void initView() {
        setIfNeedNotifyMedie(true);
        // The helper must exist before init runs, since init turns the flash off through it.
        mCameraHelper = new CameraPreviewHelper(this,mBinding.svTakePhotoView);
        mCameraHelper.setClickPack(mBinding.ccClickPack);
        init();
        setClick();
        // The finish button stays hidden until the first photo is added to the list.
        mBinding.tvBtnTakePhotoFinish.setVisibility(View.GONE);
    }

    private void setClick() {
        // Every control routes to onClick, which switches on the view id.
        mBinding.ivTakePhotoThunder.setOnClickListener(this);
        mBinding.tvTakePhotoClose.setOnClickListener(this);
        mBinding.tvTakePhotoOpen.setOnClickListener(this);
        mBinding.tvTakePhotoAuto.setOnClickListener(this);
        mBinding.ivTakePhotoTake.setOnClickListener(this);
        mBinding.tvBtnTakePhotoFinish.setOnClickListener(this);
        mBinding.tvBtnTakePhotoCancel.setOnClickListener(this);
        mBinding.tvBtnRetakePhoto.setOnClickListener(this);
        mBinding.tvBtnTakePhotoCrop.setOnClickListener(this);
    }

    /** 初始化数据本身 */
    private void init() {
        //吸取之前界面传递的值
        Intent intent = getIntent();
        // Without extras all four flags stay false, so each shot simply joins the list.
        if (intent!=null&&intent.getExtras()!=null){
            mIsWithEdit = intent.getBooleanExtra("photo_shoot_with_edit",false);
            mIsWithPublish = intent.getBooleanExtra("photo_shoot_with_publish",false);
            mIsWithLocation = intent.getBooleanExtra("photo_shoot_with_location",false);
            mIsCrop = intent.getBooleanExtra("photo_shoot_with_crop",false);
        }
        //初始化闪光灯
        mCameraHelper.turnOffFlash();
        // The screen starts with the flash off and the flash options hidden.
        setFlashActivedStatus(false);
    }

    /** 设置闪光灯图标的状态 */
    private void setFlashActivedStatus(boolean isActived) {
        // Shows or hides the "open" and "auto" options together and records the state so the flash
        // icon can toggle them.
        if (isActived){
            mBinding.tvTakePhotoOpen.setVisibility(View.VISIBLE);
            mBinding.tvTakePhotoAuto.setVisibility(View.VISIBLE);
            mIsActivedFlash = true;
        }else {
            mBinding.tvTakePhotoOpen.setVisibility(View.INVISIBLE);
            mBinding.tvTakePhotoAuto.setVisibility(View.INVISIBLE);
            mIsActivedFlash = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCameraHelper!=null){
            // Preview is restarted only when the camera is enabled and not already previewing; in
            // every other case, including an enabled camera that is already previewing,
            // reopenCamera is called instead.
            if (mCameraHelper.isCameraEnabled()&&!mCameraHelper.getIsPreView()){
                mCameraHelper.startPreview();
            }else {
                mCameraHelper.reopenCamera();
            }
            mCameraHelper.onActivityStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //界面前后台切换
        if (mCameraHelper!=null){
            // The camera is released whenever the screen leaves the foreground; onResume brings it
            // back.
            mCameraHelper.finishCamera();//释放相机
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCameraHelper!=null){
            // Teardown runs stop, release and destroy on the helper in that order.
            mCameraHelper.onActivityStop();
            mCameraHelper.finishCamera();
            mCameraHelper.onActivityDestory();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_CODE_PHOTO_CROP && resultCode == RESULT_OK){
            Photo photo = PhotoCropActivity.getFileFromResult(requestCode,resultCode,data);
            // A null crop result leaves the screen open with nothing returned.
            if (photo!=null){
                // The crop result replaces the extras with a list holding the cropped Photo under
                // "file_path", and this screen finishes with it.
                ArrayList<Photo> cropList = new ArrayList<>();
                cropList.add(photo);
                // Only the extras are replaced; the rest of the incoming Intent is handed back as
                // the result.
                data.replaceExtras(new Bundle());
                data.putParcelableArrayListExtra("file_path",cropList);
                setResult(RESULT_OK,data);
                finish();
            }
        }

        //重拍设置
        if (requestCode == REQ_CODE_PHOTO_EDIT){
            // Shooting is allowed again even when the editor was cancelled, so the shutter check
            // in onClick passes.
            mCameraHelper.setIsTakePhoto(true);
            if (resultCode == RESULT_OK){
                Photo photo = PhotoEditActivity.getFileFromResult(requestCode,resultCode,data);
                Logger.e("bitmap:    "+photo);
                if (mBinding.ivTakePhotoTake != null){
                    mBinding.ivTakePhotoTake.setClickable(true);
                    mBinding.ivTakePhotoTake.setEnabled(true);
                }
                if (photo!=null){
                    mBinding.tvBtnTakePhotoFinish.setVisibility(View.VISIBLE);
                    mBinding.flTakePhotoResultContainer.setVisibility(View.VISIBLE);
                    photoList.add(photo);
                    // The thumbnail shows mEditPath, the edited file, not the original shot.
                    mBinding.rivTakePhotoPhotoResult.setImageURI(Uri.fromFile(new File(photo.mEditPath)));
                    mBinding.tvTakePhotoPhotoCount.setText(photoList.size()+"");
                    // Clearing the preview flag makes onResume, which follows this result, restart
                    // the preview on an enabled camera instead of reopening it.
                    mCameraHelper.setIsPreView(false);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_take_photo_thunder://闪光设置
                // The flash icon only toggles the option buttons; the flash mode itself changes
                // only through close, open or auto.
                if (!mIsActivedFlash){
                    setFlashActivedStatus(true);
                }else {
                    setFlashActivedStatus(false);
                }
                break;
            case R.id.tv_take_photo_close://关闭闪光
                // Each flash choice applies its mode and then hides the options again.
                mCameraHelper.turnOffFlash();
                setFlashActivedStatus(false);
                break;
            case R.id.tv_take_photo_open://闪光开启
                mCameraHelper.turnOnFlash();
                setFlashActivedStatus(false);
                break;
            case R.id.tv_take_photo_auto://自动闪光设置
                mCameraHelper.turnAutoFlash();
                setFlashActivedStatus(false);
                break;
            case R.id.iv_take_photo_take:
                // Clickable is cleared before the check so repeated taps are ignored;
                // afterSavePicture or an edit result sets it back.
                mBinding.ivTakePhotoTake.setClickable(false);
                // 进行拍照，如果该动没执行，则无效
                if (mCameraHelper.isCameraEnabled()&&mCameraHelper.getIsTakePhoto()) {
                    // This activity is passed as the Camera.PictureCallback, so onPictureTaken
                    // receives the captured data.
                    mCameraHelper.takePicture(null, null, this);
                    mBinding.ivTakePhotoTake.setEnabled(false);
                }else {
                    // Shown when the camera is disabled or the previous shot is still being
                    // processed.
                    BaseApp.showShortToast("图片处理中，请稍等");
                }
                break;
            case R.id.tv_btn_take_photo_finish://完成
                Intent intent=new Intent();
                // Returns every photo gathered so far; the button is only shown once at least one
                // photo has been added.
                intent.putParcelableArrayListExtra("file_path",photoList);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.tv_btn_take_photo_cancel://取消
                // No result is set, so the caller gets RESULT_CANCELED and getPhotoPathFromResult
                // returns null.
                finish();
                break;
            case R.id.tv_btn_retake_photo://重拍
                // Photos already in the list are kept; the finish button is hidden only when the
                // list is empty, using INVISIBLE rather than the GONE set in initView.
                mCameraHelper.startPreview();
                mBinding.tvBtnTakePhotoFinish.setVisibility(photoList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                mPhotoPath = null;
                break;
            case R.id.tv_btn_take_photo_crop://裁剪
                // mPhotoPath is passed as it stands, which is null before the first save and after
                // a retake.
                PhotoCropActivity.startActivityForResult(this,mPhotoPath);
                break;
        }
    }

    // ============================ 相机拍照 ============================ //
    @Override
    public void onPictureTaken(final byte[] data, final Camera camera) {
        // The preview is stopped first so the captured frame stays on screen while saving runs.
        mCameraHelper.stopPreview();
        // Saving runs on an IO thread; the emitted null is ignored and subscribe gets no observer,
        // so work after the save happens in afterSavePicture.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                CameraPreviewHelper.savePicture(PhotoShootActivity.this,data,camera,
                        mCameraHelper.getRoateDegree(), FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()),
                        null, PhotoShootActivity.this);
                subscriber.onNext(null);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();

    }

    @Override
    public boolean afterSavePicture(String mPath, Bitmap bitmap) {
       // 提示
        L.d("拍照保存为："+ mPath);
        // 系统扫描
        FileUtils.notifySystemScanFile(this, mPath);
        BaseApp.postUIThread(new Runnable() {
            @Override
            public void run() {
                if (mBinding.ivTakePhotoTake != null){
                    mBinding.ivTakePhotoTake.setClickable(true);
                    mBinding.ivTakePhotoTake.setEnabled(true);
                }
            }
        });
        // 保存图片路径
        if (mPhotoPath == null){
            // mPhotoPath is created once and reset on later shots, so the editor and cropper
            // always receive this one reused object.
            mPhotoPath = new Photo();
        }else {
            mPhotoPath.reset();
        }
        mPhotoPath.mPath = mPath;
        if(bitmap!=null&&!bitmap.isRecycled()){
            // The bitmap is recycled because only the file path is used from here on.
            bitmap.recycle();
        }
        // The editor is opened when it was requested at launch; its result comes back under
        // REQ_CODE_PHOTO_EDIT. Without it the shot goes to the cropper when that was requested,
        // or else joins the list as taken.
        if (mIsWithEdit){
            // Edit takes priority over crop when both flags are set; the edited photo is added to
            // the list when REQ_CODE_PHOTO_EDIT comes back.
            PhotoEditActivity.startActivityForResult(this,mPhotoPath,false,false);
        }else if (mIsCrop){
            PhotoCropActivity.startActivityForResult(this,mPhotoPath);
        }else {
            // A fresh Photo per shot keeps list entries independent of the reused mPhotoPath.
            final Photo photo = new Photo();
            photo.mPath = mPath;
            BaseApp.postUIThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.tvBtnTakePhotoFinish.setVisibility(View.VISIBLE);
                    mBinding.flTakePhotoResultContainer.setVisibility(View.VISIBLE);
                    // The list is changed on the UI thread, as in onActivityResult, so all
                    // additions happen on one thread.
                    photoList.add(photo);
                    mBinding.rivTakePhotoPhotoResult.setImageURI(Uri.fromFile(new File(photo.mPath)));
                    mBinding.tvTakePhotoPhotoCount.setText(photoList.size()+"");
                }
            });
        }
        // Returns true on every path.
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_take_photo;
    }

}
