/*
 * Binds each WorkSummaryActivity.ItemBean into a grid cell, drawing the item's icon above its
 * label inside one TextView. The red marker view in the shared cell layout is always hidden here.
 */
package com.nordatec.shoot.ui.summary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.utils.ResourceUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class WorkSummaryAdapter extends CommonAdapter<WorkSummaryActivity.ItemBean> {

    public WorkSummaryAdapter(Context context, int layoutId, List<WorkSummaryActivity.ItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, WorkSummaryActivity.ItemBean item, int position) {
        TextView tvIcon = holder.getView(R.id.tv_default_icon_item);
        ImageView imageView = holder.getView(R.id.iv_red);
        // The cell layout is shared (item_project_grid), and this grid never shows the red marker.
        imageView.setVisibility(View.INVISIBLE);

        // Drawable order is left, top, right, bottom, so the icon sits above the text.
        tvIcon.setCompoundDrawables(null, ResourceUtil.getDrawable(item.drawableId), null, null);
        tvIcon.setCompoundDrawablePadding(5);
        tvIcon.setText(item.content);
    }


}
