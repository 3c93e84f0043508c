/*
 * Lists plain strings in a single-choice RecyclerView and marks the row whose position equals the
 * choice helper's current index with a blue check. The one delegate accepts every item, so all
 * rows use the same layout.
 */
package com.nordatec.shoot.ui.supervision;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.main.BaseSingleChoiceAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class PhotoLocationAdapter extends BaseSingleChoiceAdapter<String> {
	public PhotoLocationAdapter(Context context) {
		super(context, 0, 0);
		setItemViewDelegate(new SimpleChoiceDelegate());
	}

	private class SimpleChoiceDelegate implements BaseSingleChoiceAdapter.ISingleChoiceItemDelegate<String> {
		@Override
		public boolean isForViewType(String item, int position) {
			return true;
		}

		@Override
		public int getItemViewLayoutId() {
			return R.layout.item_location;
		}

		@Override
		public void convert(ViewHolder holder, String item, int position) {
			TextView tvText = holder.getView(R.id.tv_item_location_text);
			ImageView ivSelected = holder.getView(R.id.iv_item_location_selected);
			tvText.setText(item);
			if (position == getChoiceHelper().getChoiceIndex()) {
				ivSelected.setImageResource(R.mipmap.checked_blue_tp);
			} else {
				// Rows are recycled, so the check image is cleared explicitly; otherwise a row
				// that was checked earlier would keep showing its icon.
				ivSelected.setImageDrawable(null);
			}
		}

		@Override
		public int onChosenIndexChanged(int newIndex, int oldIndex, Drawable newIconDrawable, Drawable oldIconDrawable) {
			return oldIndex;
		}
	}
}
