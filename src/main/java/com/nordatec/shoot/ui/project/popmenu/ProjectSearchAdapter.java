/*
 * Binds each Project in the search results to an item_switch_project row. A null entry shows only
 * the "no project" text and makes the details container invisible. A non-null entry hides that
 * text and fills in the name, the company name and the small cover image.
 */
package com.nordatec.shoot.ui.project.popmenu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ProjectSearchAdapter extends BaseCommonAdapter<Project> {

    public ProjectSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, Project project, int position) {

        TextView noProject = holder.getView(R.id.tv_item_switch_project_no_project);
        View container = holder.getView(R.id.ll_item_switch_project_container);
        if (project == null) {
            noProject.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the container's space in the row while it is
            // hidden.
            container.setVisibility(View.INVISIBLE);
        } else {
            noProject.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            ImageView imageView = holder.getView(R.id.iv_item_switch_project_cover);
            TextView name = holder.getView(R.id.tv_item_switch_project_name);
            TextView type = holder.getView(R.id.tv_item_switch_project_type);
            name.setText(project.projectName);
            // The view named for the type shows the company name.
            type.setText(project.companyName);
            // Glide is bound to the context of a view in this row, since the adapter keeps no
            // context of its own here.
            ViewUtil.setNetworkImage(Glide.with(noProject.getContext()), project.smallCoverUrl, imageView, 2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_switch_project;
    }
}
