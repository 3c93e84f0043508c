/*
 * Lets the user crop one image file and hands a file path back to the calling activity. A caller
 * starts it through one of the startActivityForResult helpers, which put the source path and crop
 * flags into the intent. init reads them, sets up the crop view's action and loads the bitmap into
 * it. When the right menu text is tapped, the crop is written as a JPEG into the photo cache
 * directory, or the source path is sent back unchanged if no crop was made. getPhotoFromResult
 * lets the caller read that path out of the result intent.
 */
package com.nordatec.shoot.ui.supervision;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityCropAvatarBinding;
import com.nordatec.shoot.ui.project.ProjectCreateActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.views.MenuBar;
import com.zenvevik.touch.ui.CropDrawHelper;
import com.zenvevik.touch.utils.GrallyAndPhotoUtils;

public class PhotoSimpleCropActivity extends BaseDatabindingActivity<ActivityCropAvatarBinding> {
    /**
     * Source image path read from the intent; it is sent back as-is when the user confirms without
     * cropping.
     */
    private String mFilePath;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
           Bitmap bitmap =(Bitmap) msg.getData().getParcelable("key");
            mBinding.cvCropAvatar.getCropAction().setImageBitmap(bitmap);
        }
    };
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_crop_avatar;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        init();
    }

    /**
     * Starts the cropper for a result with the given source path, storing the drag flag under
     * photo_crop_drag_tag. The answer comes back under REQUEST_CODE_CROP_AVATAR_PHOTO, the code
     * that getPhotoFromResult checks for.
     */
    public static void startActivityForResult(Activity activityy, String filePath, boolean isDrag) {
        Intent intent = new Intent(activityy, PhotoSimpleCropActivity.class);
        intent.putExtra("file_path", filePath);
        intent.putExtra("photo_crop_drag_tag", isDrag);
        activityy.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_CROP_AVATAR_PHOTO);
    }

    /**
     * Same as the three-argument launcher, but it also sets isCustomCrop, which init passes to
     * setNeedRatio on the crop helper. Without this extra, init reads the flag as false.
     */
    public static void startActivityForResult(Activity activity, String filePath, boolean isDrag,boolean
            iscropCustom) {
        Intent intent = new Intent(activity, PhotoSimpleCropActivity.class);
        intent.putExtra("file_path", filePath);
        intent.putExtra("photo_crop_drag_tag", isDrag);
        intent.putExtra("isCustomCrop",iscropCustom);
        activity.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_CROP_AVATAR_PHOTO);
    }

    /**
     * Returns the path only when the request code matches, the result is RESULT_OK and the intent
     * carries extras; otherwise it returns null. That lets a caller pass every onActivityResult
     * call through it and ignore the nulls. The path is either a new cache JPEG or the original
     * source path.
     */
    public static String getPhotoFromResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ConstantStatus.REQUEST_CODE_CROP_AVATAR_PHOTO && resultCode == RESULT_OK
                && data != null && data.getExtras() != null) {
            return data.getStringExtra("file_path");
        }
        return null;
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        // isDoneForDrop chooses between saving a new crop and sending back the source file
        // untouched. A saved crop gets a file name made from the current time in milliseconds plus
        // .jpg, and is compressed as JPEG at quality 70.
        if (mBinding.cvCropAvatar.getCropAction().isDoneForDrop()) {
            // 指定存储图片目录
            String cacheFilePath = FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()) + "/" +
                    System.currentTimeMillis() + ".jpg";
            // 获取并保存裁剪的图片
            if (mBinding.cvCropAvatar.getCropAction().restoreBitmap(cacheFilePath, Bitmap.CompressFormat.JPEG,
                    false, 70)) {
                // 释放Bitmap
                mBinding.cvCropAvatar.getCropAction().recycleBitmap();
                // 保存成功，返回并结束
                finishResult(cacheFilePath);
            } else {
                // When the save fails, the activity stays open and no result is set, so the user
                // can try again.
                BaseApp.showShortToast(R.string.error_photo_crop_save);
            }
        } else {
            // 取消了，自动返回并结束
            Log.e("crop","none");
            // Sends the original path back as a successful result. The caller therefore gets
            // RESULT_OK whether or not a crop was made.
            finishResult(mFilePath);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void init() {
        // 获取intent传递过来的cache文件路径
        Intent intent = getIntent();

        // 获取裁剪参数
       boolean iscropCustom= intent.getBooleanExtra("isCustomCrop",false);
       // The crop action is cast to CropDrawHelper so that setNeedRatio can be called with the
       // launcher's isCustomCrop flag.
       CropDrawHelper helper= (CropDrawHelper) mBinding.cvCropAvatar.getCropAction();
       helper.setNeedRatio(iscropCustom);

        BaseApp.showLog("createSize" + ProjectCreateActivity.width + "\t" + ProjectCreateActivity.height);

        // Without extras there is no source path, so no image is set and mFilePath stays null.
        // Confirming without a crop would then send back a null path.
        if (intent != null && intent.getExtras() != null) {
            mFilePath = intent.getStringExtra("file_path");
            intent.getBooleanExtra("photo_crop_drag_tag", false);
            // 设置图片是否可拖拽移动（不可拖拽移动，则支持查看大图）
            mBinding.cvCropAvatar.getCropAction().setIsDragCropEnable(false);
            // 固定裁剪大小区域的宽高
            mBinding.cvCropAvatar.getCropAction().setCropWidthAndHeight(100, 100);
            // 重置，同时填充图片
            mBinding.cvCropAvatar.undo();
            // 获取图片bitmap
            Bitmap photoBitmap = GrallyAndPhotoUtils.decodeBitmapInScale(mFilePath, 1980);
            // The scaled decode is tried first. If it yields null, the file is decoded at full
            // size as a fallback, and that decode also gives null for an unreadable file.
            if (photoBitmap == null) {
                photoBitmap = BitmapFactory.decodeFile(mFilePath);
            }
            mBinding.cvCropAvatar.getCropAction().setImageBitmap(photoBitmap);
        }
    }

    /**
     * Puts the path under the same file_path key the launchers use, so getPhotoFromResult can read
     * it back, then closes with RESULT_OK.
     */
    private void finishResult(String cacheFilePath) {
        Intent intent = new Intent();
        intent.putExtra("file_path", cacheFilePath);
        setResult(RESULT_OK, intent);
        finish();
    }
}
