/*
 * Flat list adapter that binds each Project to an item_switch_project row, showing its name,
 * company and full-size cover. It has no null branch, so every item must be a non-null Project.
 */
package com.nordatec.shoot.ui.project.popmenu;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SwitchProjectItemAdapter extends BaseCommonAdapter<Project> {
    public SwitchProjectItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, Project project, int position) {
        ImageView ivCover = holder.getView(R.id.iv_item_switch_project_cover);
        TextView tvTitle = holder.getView(R.id.tv_item_switch_project_name);
        TextView tvSubTitle = holder.getView(R.id.tv_item_switch_project_type);

        tvTitle.setText(project.projectName);
        tvSubTitle.setText(project.companyName);

        // Uses coverUrl, whereas SwitchProjectHeaderAdapter loads smallCoverUrl into the same row
        // layout.
        ViewUtil.setNetworkImage(Glide.with(mContext), project.coverUrl, ivCover, 2);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_switch_project;
    }
}
