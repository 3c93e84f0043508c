/*
 * Binds the two-level list of the switch screen: String section titles as headers and Project
 * objects as child rows, using the layouts returned below. A null child project shows a "no
 * project" text in place of the details. Any other project shows its name, company and small
 * cover.
 */
package com.nordatec.shoot.ui.project.popmenu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.ui.main.BaseHeaderAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SwitchProjectHeaderAdapter extends BaseHeaderAdapter<String, Project> {
    public SwitchProjectHeaderAdapter(Context context) {
        super(context);
    }

    @Override
    public void convertChild(ViewHolder holder, Project project, int position, int position1, int itemType) {
        TextView tvProjectNull = holder.getView(R.id.tv_item_switch_project_no_project);
        View llContainer = holder.getView(R.id.ll_item_switch_project_container);
        // INVISIBLE, unlike GONE, keeps the details container's space, so a placeholder row keeps
        // the same height as a filled one.
        if (project == null) {
            tvProjectNull.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.INVISIBLE);

        } else {
            // GONE removes the placeholder text from layout when a project is shown.
            tvProjectNull.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);

            ImageView ivCover = holder.getView(R.id.iv_item_switch_project_cover);
            TextView tvTitle = holder.getView(R.id.tv_item_switch_project_name);
            TextView tvSubTitle = holder.getView(R.id.tv_item_switch_project_type);

            tvTitle.setText(project.projectName);
            tvSubTitle.setText(project.companyName);

            // Loads the small cover through Glide bound to the adapter's context. The final
            // argument is passed unchanged to ViewUtil.
            ViewUtil.setNetworkImage(Glide.with(getContext()), project.smallCoverUrl, ivCover, 2);
        }
    }

    @Override
    public void convertHeader(ViewHolder holder, String s, int position, int position1) {
        TextView tv = holder.getView(R.id.tv_item_header);
        ImageView iv = holder.getView(R.id.iv_item_header_icon);
        tv.setText(s);
        // The header icon is hidden for every section title, and only the text is shown.
        iv.setVisibility(View.GONE);
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.item_header;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.item_switch_project;
    }
}
