/*
 * Full-screen pager for reviewing a list of photos and optionally deleting them. The list travels
 * in and out through the base class's cache object rather than the Intent. startActivity stores
 * it, init reads it, and finishResult stores the possibly shortened list again so the caller can
 * fetch it with getPhotosFromResult under request code 11. The title shows the current page over
 * the total and is refreshed on every page change and deletion.
 */
package com.nordatec.shoot.ui.supervision;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityPhotoViewBinding;
import com.nordatec.shoot.views.MenuBar;

import java.util.List;

public class PhotoPublishViewActivity extends BaseDatabindingActivity<ActivityPhotoViewBinding> implements ViewPager.OnPageChangeListener {
	private PhotoImagePageAdapter<Photo> mAdapter;
	private List<Photo> mPhotoList;
	boolean isCanDelete = true;

	public static void startActivity(Activity context, List<Photo> photos, boolean isCanDelete) {
		// A null or empty list opens nothing.
		if (null != photos && photos.size() > 0) {
			Intent intent = new Intent(context, PhotoPublishViewActivity.class);
			setCacheObject(photos);
			intent.putExtra("isCanDelete", isCanDelete);
			context.startActivityForResult(intent, 11);
		}
	}

	/**
	 * 查看图片
	 * @param context 
	 * 			上下文
	 * @param photos 
	 * 			图片列表
	 */
	public static void startActivity(Activity context, List<Photo> photos) {
		startActivity(context, photos, true);
	}

	@SuppressWarnings("unchecked")
	public static List<Photo> getPhotosFromResult(int requestCode, int resultCode, Intent intent) {
		// Any other request or result leaves the cache alone. For request 11, a cache value that
		// is not a List is put back and null is returned.
		if (11 == requestCode && resultCode == Activity.RESULT_OK) {
			Object obj = getCacheObject();
			if (obj instanceof List) {
				try {
					return (List<Photo>) obj;
				} catch (Exception e) {
				}
			}
			setCacheObject(obj);
		}
		return null;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_photo_view;
	}

	@Override
	protected MenuBar getMenuBar() {
		return mBinding.layoutMenu;
	}

	@Override
	protected void initView() {
		// With deletion off, icon id 0 is passed instead of the delete icon, and
		// onMenuClickRightMain also ignores taps.
		isCanDelete = getIntent().getBooleanExtra("isCanDelete", true);
		if (isCanDelete) {
			getMenuHelper().setRightMainIcon(R.mipmap.icon_delete);
		} else {
			getMenuHelper().setRightMainIcon(0);
		}
		mAdapter = new PhotoImagePageAdapter<Photo>(this, null).setOnItemConverter(new PhotoImagePageAdapter.OnItemConverter<Photo>() {
			@Override
			public String onItemCovert(Photo t) {
				// Prefers original_url. A null or empty one falls back to the photo's load path,
				// and a null photo yields null.
				String url = t != null ? t.original_url : null;
				return TextUtils.isEmpty(url) ? (t != null ? t.getLoadPath() : null) : url;
			}
		});
		mBinding.vpContent.setAdapter(mAdapter);
		mBinding.vpContent.addOnPageChangeListener(this);
		init();
	}

	@Override
	public void onMenuClickRightMain() {
		if (!isCanDelete) {
			return;
		}
		int currentPosition = mBinding.vpContent.getCurrentItem();
		if (null == mPhotoList || currentPosition < 0 || currentPosition >= mPhotoList.size()) {
			return;
		}
		mPhotoList.remove(currentPosition);
		mAdapter.setData(mPhotoList);
		// Setting the adapter again makes the pager rebuild its pages from the shortened list.
		mBinding.vpContent.setAdapter(mAdapter);
		setTitle();
	}

	@SuppressWarnings("unchecked")
	private void init() {
		mPhotoList = (List<Photo>) getCacheObject();
		mAdapter.setData(mPhotoList);
		mAdapter.notifyDataSetChanged();
		setTitle();
	}

	@Override
	public void onMenuClickLeft() {
		finishResult();
	}

	@Override
	public void onBackPressed() {
		finishResult();
	}

	/**
	 * Both the back key and the left menu end here, so leaving this screen reports RESULT_OK with
	 * the current list.
	 */
	private void finishResult() {
		setCacheObject(mPhotoList);
		setResult(Activity.RESULT_OK, new Intent());
		finish();
	}

	private void setTitle() {
		// For example, on the second of five pages the title reads "2/5".
		getMenuHelper().setTitle(String.format("%1$d/%2$d", mBinding.vpContent.getCurrentItem() + 1, mAdapter.getCount()));
	}

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		setTitle();
	}
}
