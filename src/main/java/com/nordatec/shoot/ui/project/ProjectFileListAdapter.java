/*
 * Supplies three fixed ListView rows, the jpg, pdf and doc labels in that order, each with a right
 * arrow. The constructor loads the labels and icons, and getView inflates a fresh row on every
 * call. getItem returns null and every id is 0.
 */
package com.nordatec.shoot.ui.project;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordatec.shoot.R;

public class ProjectFileListAdapter extends BaseAdapter {

	private Context mContext;

	public ProjectFileListAdapter(Context context) {
		mContext = context;
		drawables[0] = mContext.getResources().getDrawable(R.mipmap.jpg);
		drawables[1] = mContext.getResources().getDrawable(R.mipmap.pdf);
		drawables[2] = mContext.getResources().getDrawable(R.mipmap.doc);
		strings[0] = mContext.getResources().getString(R.string.project_photo_jpg);
		strings[1] = mContext.getResources().getString(R.string.project_file_pdf);
		strings[2] = mContext.getResources().getString(R.string.project_file_doc);
		drawbleRight = mContext.getResources().getDrawable(R.mipmap.arrow_right);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		View viewHaveFile = LayoutInflater.from(mContext).inflate(R.layout.item_icon_text, viewGroup, false);
		TextView textView= ((TextView) viewHaveFile.findViewById(R.id.tv_item_icon_text_text));
		textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawbleRight, null);
		// i runs from 0 to 2 because getCount returns 3, which matches the three entries in
		// strings.
		textView.setText(strings[i]);
		return viewHaveFile;
	}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	/**
	 * Field initializers run before the constructor body, so these arrays already exist when the
	 * constructor fills them, even though they are declared last.
	 */
	private Drawable[] drawables = new Drawable[3];
	private String[] strings = new String[3];
	private final Drawable drawbleRight;
}
