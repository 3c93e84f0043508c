/*
 * Binds image paths into a nine-grid image view and loads each one through Glide. A tapped cell is
 * forwarded to a photo-choice listener together with the position of the enclosing item, which is
 * set through setParentPosition.
 */
package com.nordatec.shoot.ui.supervision;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.ui.discover.MomentPhotoAdapter;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;

import java.util.List;

public class PhotoNineGridViewAdapter extends NineGridImageViewAdapter<String> {
	/**
	 * Holds the value from the last setParentPosition call, or 0 before any call; every click
	 * reports it unchanged.
	 */
	private int mParentPosition;
	private List<String> mDatas;
	private MomentPhotoAdapter.OnPhotoChoiceListener mPhotoListener = null;

	public void setParentPosition(int position) {
		mParentPosition = position;
	}

	public PhotoNineGridViewAdapter(MomentPhotoAdapter.OnPhotoChoiceListener photoListener){
		this.mPhotoListener = photoListener;
	}
	@Override
	protected void onDisplayImage(Context context, ImageView imageView, String photo) {
		Glide.with(context).load(GlideUtils.getUrl(FileUtils.getLoadUrl(photo)))
				.placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO)).error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO)).dontAnimate().into(imageView);
	}
	@Override
	protected void onItemImageClick(Context context, int index, List<String> list) {
		if (null != mPhotoListener) {
			// Passes null as the first argument, then the parent position, the tapped index, the
			// full list and the tapped path itself.
			mPhotoListener.onPhotoChoice(null, mParentPosition, index, list, list.get(index));
		}
	}
}
