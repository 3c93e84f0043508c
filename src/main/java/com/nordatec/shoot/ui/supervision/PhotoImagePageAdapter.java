/*
 * Shows a list of items as full-screen zoomable images in a ViewPager, recycling image views
 * through a stack. Four views are built up front. instantiateItem pops one, or makes a new one
 * when the stack is empty, and destroyItem pushes it back, so views move between the container and
 * the stack. Each item is turned into a load address by the optional converter and loaded with
 * Glide.
 */
package com.nordatec.shoot.ui.supervision;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.ZoomImagView;

import java.util.List;
import java.util.Stack;

public class PhotoImagePageAdapter<T> extends PagerAdapter {
	private static final int CACHE_COUNT = 4;
	private Context mContext;
	private OnItemConverter<T> mConverter;
	/**
	 * Holds the idle image views not attached to the pager. The pool can end up with more than
	 * four views when more pages were live at once than views were stocked.
	 */
	private Stack<ImageView> mIvStack;
	private List<T> mPhotoList;

	public List<T> getmPhotoList() {
		return mPhotoList;
	}

	public PhotoImagePageAdapter(Context context, List<T> list) {
		mContext = context;
		mIvStack = new Stack<ImageView>();
		mPhotoList = list;
		for (int i = 0; i < CACHE_COUNT; i++) {
			mIvStack.push(createImageView(context));
		}
	}

	public void setData(List<T> list) {
		mPhotoList = list;
	}

	public PhotoImagePageAdapter<T> setOnItemConverter(OnItemConverter<T> converter) {
		mConverter = converter;
		return this;
	}

	public interface OnItemConverter<T> {
		public String onItemCovert(T t);
	}

	/**
	 * Returns null for any position outside 0..getCount()-1, including when the list is null.
	 */
	public T getItem(int position) {
		if (position < getCount() && position >= 0)
			return mPhotoList.get(position);
		else
			return null;
	}

	private ImageView createImageView(Context context) {
		ImageView iv = new ZoomImagView(context);
		iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return iv;
	}

	@Override
	public int getCount() {
		return null != mPhotoList ? mPhotoList.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		// instantiateItem returns the ImageView itself as the page key, so an identity comparison
		// is enough here.
		return view == obj;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// 将 imageview 加入 container
		ImageView iv;
		if (mIvStack.size() > 0) {
			iv = mIvStack.pop();
		} else {
			iv = createImageView(mContext);
			Log.e("page", "create");
		}
		container.addView(iv);
		String url = null;
		// Without a converter the item's toString is used, so a null item becomes the text "null".
		if (null != mConverter)
			url = mConverter.onItemCovert(getItem(position));
		else {
			url = String.valueOf(getItem(position));
		}
		// A reused view may still carry an earlier page's request; Glide replaces it when loading
		// into the same view. SOURCE keeps the original fetched data in the disk cache.
		Glide.with(mContext).load(FileUtils.getLoadUrl(url)).placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO)).error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO)).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(iv);
		return iv;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (object instanceof ImageView) {
			ImageView iv = (ImageView) object;
			container.removeView(iv);
			mIvStack.push(iv);
			Log.e("page", "destory");
		}
	}
}
