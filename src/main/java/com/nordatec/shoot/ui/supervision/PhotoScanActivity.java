/*
 * Burst-capture camera screen built on PhotoShootActivity. Each shot stops the preview, is saved
 * on an io thread and is appended to mPhotoList on the UI thread; the preview then restarts and
 * updateView shows the count and the latest thumbnail. The finish button either returns the photos
 * at once or opens PhotoScanListActivity, and the thumbnail opens PhotoTakenPreviewActivity, whose
 * result replaces the list. Results go back to the caller as a Photo array under "photo_scan_file"
 * with request code 1, or on to MomentPublishActivity when publishing was requested.
 */
package com.nordatec.shoot.ui.supervision;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Parcelable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityTakePhotoBinding;
import com.nordatec.shoot.helper.CameraPreviewHelper;
import com.nordatec.shoot.ui.discover.MomentPublishActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  连拍Activity，继承PhotoShootActivity, 拍照完毕后跳转到PhotoScanListActivity，返回Photo[]数组
 */
public class PhotoScanActivity extends PhotoShootActivity {
	
	/**
	 * Holds the photos captured in this session, in shot order. Each Photo's mPosition is its
	 * index here at the time it was added.
	 */
	private List<Photo> mPhotoList;
	private boolean mIsWithPublish = false;
	private boolean mIsReturnDirectly = false;

	/**
	 * 以连拍模式开启照相机，返回结果通过getScanPhotoFromResult解析获得
	 * @param context 发起连拍的Activity
	 * @param withPublish 连拍结束后是否进入发布页面
	 * @param returnDirectly 连拍结束后点击完成按钮是否直接返回
	 */
	public static void startScanActivityForResult(Activity context, boolean withPublish, boolean returnDirectly) {
		Intent intent = new Intent(context, PhotoScanActivity.class);
		intent.putExtra("photo_shoot_with_publish", withPublish);
		intent.putExtra("photo_scan_return_directly", returnDirectly);
		context.startActivityForResult(intent, 1);
	}

	/**
	 * 处理开启连拍之后返回的数据
	 * @param requestCode 请求码
	 * @param resultCode 结果码
	 * @param data intent
	 * @return 返回存储Photo的数组
	 */
	public static Photo[] getScanPhotoFromResult(int requestCode, int resultCode, Intent data) {
		if (1 == requestCode && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
			// getParcelableArrayExtra yields a Parcelable[] that cannot be cast to Photo[], so the
			// elements are copied. arraycopy throws ArrayStoreException if any element is not a
			// Photo.
			Parcelable[] photoFile = data.getParcelableArrayExtra("photo_scan_file");
			if (photoFile != null && photoFile.length > 0) {
				Photo[] mPhotos = new Photo[photoFile.length];
				System.arraycopy(photoFile, 0, mPhotos, 0, photoFile.length);
				return mPhotos;
			}
		}
		return null;
	}

	@Override
	protected void initView() {
		super.initView();
		mPhotoList = new ArrayList<>(10);
		// Makes the thumbnail area clickable so onClick can open the preview.
		mBinding.flTakePhotoResultContainer.setOnClickListener(this);
		init();
	}
	
	private void init() {
		Intent intent = getIntent();
		if (intent != null && intent.getExtras() != null) {
			mIsWithPublish = intent.getBooleanExtra("photo_shoot_with_publish", false);
			mIsReturnDirectly = intent.getBooleanExtra("photo_scan_return_directly", false);
		}
	}
	
	private void updateView() {
		if (mPhotoList.size() > 0) {
			mBinding.tvBtnTakePhotoFinish.setVisibility(View.VISIBLE);
			mBinding.flTakePhotoResultContainer.setVisibility(View.VISIBLE);
			mBinding.tvTakePhotoPhotoCount.setText(String.valueOf(mPhotoList.size()));
			Photo photo = mPhotoList.get(mPhotoList.size() - 1);
			// Loads the newest photo and bypasses both the disk and memory caches, so the file is
			// read fresh.
			Glide.with(this).load(FileUtils.getLoadUrl(photo != null ? photo.getLoadPath() : null)).placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO)).error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).crossFade().dontAnimate().into(mBinding.rivTakePhotoPhotoResult);
		} else {
			// With no photos the thumbnail and finish button are hidden, so an empty set cannot be
			// finished or previewed from here.
			mBinding.flTakePhotoResultContainer.setVisibility(View.INVISIBLE);
			mBinding.tvBtnTakePhotoFinish.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The preview screen's result is checked first; a non-null array replaces the whole list
		// rather than being appended to it.
		Photo[] photos = PhotoTakenPreviewActivity.getPhotosFromResult(requestCode, resultCode, data);
		if (photos != null) {
			mPhotoList.clear();
			for (int i = 0; i < photos.length; i++) {
				mPhotoList.add(photos[i]);
			}
			updateView();
			return;
		}
		photos = PhotoScanListActivity.getScanPhotosFromResult(requestCode, resultCode, data);
		if (photos != null) {
			if (mIsWithPublish) {
				MomentPublishActivity.startActivity(this, null, photos);
				finish();
			} else {
				// The incoming intent is reused as the result and carries the array under the key
				// that getScanPhotoFromResult reads.
				data.getExtras().clear();
				data.putExtra("photo_scan_file", photos);
				setResult(Activity.RESULT_OK, data);
				finish();
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_btn_take_photo_finish:
			// Return-directly skips the list screen and sends the current photos straight back in
			// shot order.
			if (mIsReturnDirectly) {
				Photo[] photos = new Photo[mPhotoList.size()];
				mPhotoList.toArray(photos);
				Intent intent = new Intent();
				intent.putExtra("photo_scan_file", photos);
				setResult(Activity.RESULT_OK, intent);
				finish();
			} else {
				PhotoScanListActivity.startActivityForResult(this, mPhotoList, mIsWithPublish);
			}
			break;
		case R.id.fl_take_photo_result_container:
			PhotoTakenPreviewActivity.startActivityForResult(this, mPhotoList);
			break;
		default:
			super.onClick(v);
			break;
		}

	}
	
	@Override
	public void onPictureTaken(final byte[] data, final Camera mCamera) {
		BaseApp.showLog("拍照完成回调");
		// The preview stays stopped while saving. It restarts, and the shutter is re-enabled, once
		// the save on the io thread has finished and onNext runs on the main thread.
		mCameraHelper.stopPreview();
		Observable.create(new Observable.OnSubscribe<Object>() {
			@Override
			public void call(Subscriber<? super Object> subscriber) {
				CameraPreviewHelper.savePicture(PhotoScanActivity.this, data, mCamera, mCameraHelper.getRoateDegree(), FileUtils.getPhotoCacheDir(FileUtils.getPictureCacheTag()), null, PhotoScanActivity.this);
				subscriber.onNext(null);
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>() {
			@Override
			public void onNext(Object object) {
				mBinding.ivTakePhotoTake.setClickable(true);
				mBinding.ivTakePhotoTake.setEnabled(true);
				mCameraHelper.startPreview();
			}
		});		
	}

	@Override
	public boolean afterSavePicture(String mPath, Bitmap bitmap) {
		FileUtils.notifySystemScanFile(this, mPath);
		final Photo photo = new Photo();
		photo.mPath = mPath;
		// Only the path is kept in the Photo, so the bitmap is recycled here if it is still alive.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		// The list and views are changed on the UI thread. mPosition is taken from the size before
		// adding, so the third shot gets 2.
		BaseApp.postUIThread(new Runnable() {
			
			@Override
			public void run() {
				photo.mPosition = mPhotoList.size();
				mPhotoList.add(photo);
				updateView();				
			}
		});
		return true;
	}
	
}
