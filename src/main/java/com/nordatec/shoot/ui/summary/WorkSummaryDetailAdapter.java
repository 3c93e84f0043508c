/*
 * Binds one WorkSummaryBean per row. The row shows the project name, the user name and the
 * creation time as text, and the user's avatar is loaded with rounded corners. The address name is
 * used as the row title. The left cover image is either loaded from the item's cover path or reset
 * to a default picture.
 */
package com.nordatec.shoot.ui.summary;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.WorkSummaryBean;
import com.nordatec.shoot.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class WorkSummaryDetailAdapter extends CommonAdapter<WorkSummaryBean> {

    private int type;

    /**
     * @param context  上下文对象
     * @param layoutId 布局id
     * @param datas    数据源
     */
    public WorkSummaryDetailAdapter(Context context, int layoutId, List<WorkSummaryBean> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, WorkSummaryBean item, int position) {
        TextView tvProjectName = holder.getView(R.id.tv_project_name);
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView ivUserCover = holder.getView(R.id.iv_cover);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvTime = holder.getView(R.id.tv_time);
        ImageView ivCover = holder.getView(R.id.iv_left);

        tvProjectName.setText(item.getProjectName());
        tvName.setText(item.getUserName());
        tvTime.setText(item.getCreate_at());
        // The 10 is the corner radius passed to ImageLoader for the avatar.
        ImageLoader.roundImage(ivUserCover, item.getHeadImgUrl(), 10);

        // Rows are recycled, so both branches must set the image view.
        if(!TextUtils.isEmpty(item.getCover())){
            ImageLoader.imageLocalPathLoader(ivCover, item.getCover());
        } else {
            // This cancels any Glide load still pending on this recycled view, so an earlier row's
            // cover cannot replace the default image after it is set.
            Glide.clear(ivCover);
            ivCover.setImageResource(R.mipmap.img_default_bg);
        }
        tvTitle.setText(item.getAddressName());

    }
}
