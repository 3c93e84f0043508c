/*
 * Single-choice list adapter that shows each object's text in a row with a grey dot on its left
 * side. The row at the base class's chosen index gets a transparent background and every other row
 * a white one. One delegate accepts all items and, when the choice moves, just reports the new
 * index.
 */
package com.nordatec.shoot.ui.discover;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.main.BaseSingleChoiceAdapter;
import com.nordatec.shoot.utils.ResourceUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class BusinessTableChoiceAdapter extends BaseSingleChoiceAdapter<Object> {

    private Drawable mDrawble;

    public BusinessTableChoiceAdapter(Context context) {
        super(context, 0, 0);
        mDrawble = ResourceUtil.getDrawable(R.mipmap.grey_dot);
        setItemViewDelegate(new TableChoiceItemDelegate());
    }

    private class TableChoiceItemDelegate implements ISingleChoiceItemDelegate<Object>{

        @Override
        public void convert(ViewHolder holder, Object obj, int position) {
            TextView tv = (TextView)holder.getConvertView();
            // A null item is shown as empty text instead of failing.
            tv.setText(obj == null ? "" : obj.toString());
            tv.setCompoundDrawables(mDrawble, null, null, null);
            // the chosen item is shown with a transparent background
            if(position == getChoiceIndex()){
                tv.setBackgroundColor(Color.TRANSPARENT);
            } else {
                tv.setBackgroundColor(Color.WHITE);
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_table_choice;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return true;
        }

        @Override
        public int onChosenIndexChanged(int oldIndex, int newIndex, Drawable oldDrawable, Drawable newDrawable) {
            // The drawables are ignored, because the choice is shown only through the background
            // colours set in convert.
            return newIndex;
        }
    }

}
