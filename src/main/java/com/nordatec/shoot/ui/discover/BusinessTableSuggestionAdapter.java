/*
 * Binds strings into plain text rows. In edit mode each row also shows a delete icon on its left,
 * and outside edit mode no icon is shown.
 */
package com.nordatec.shoot.ui.discover;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class BusinessTableSuggestionAdapter extends BaseCommonAdapter<String> {
    private boolean mIsEditMode;
    private Drawable mLeftDrawble;

    public BusinessTableSuggestionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_text;
    }

    /**
     * The icon is loaded the first time edit mode is turned on and kept for later toggles.
     */
    public void setIsEditMode(boolean editMode) {
        mIsEditMode = editMode;
        if (mIsEditMode && mLeftDrawble == null) {
            mLeftDrawble = mContext.getResources().getDrawable(R.mipmap.delete_white_red_circle);
            // Bounds must be set because setCompoundDrawables draws a drawable at its own bounds,
            // unlike the WithIntrinsicBounds variant.
            mLeftDrawble.setBounds(0, 0, mLeftDrawble.getIntrinsicWidth(), mLeftDrawble.getIntrinsicHeight());
        }
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        TextView tv = holder.getView(R.id.tv_search_content);
        tv.setText(s);

        // Both branches set the drawables explicitly, so a recycled row never keeps an icon from
        // its earlier binding.
        if (mIsEditMode) {
            tv.setCompoundDrawables(mLeftDrawble, null, null, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }
}
