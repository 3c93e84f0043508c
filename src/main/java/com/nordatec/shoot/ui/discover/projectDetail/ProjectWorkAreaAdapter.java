/*
 * Binds ProjectWorkAreaBean rows to the item layout in one of two modes. In edit mode each row
 * shows a selector reflecting the bean's isSelect flag and hides the trailing arrow; otherwise the
 * arrow shows and the selector is hidden. setMode switches the mode and redraws all rows. The
 * activity owns both the list and the isSelect flags, so the adapter only reflects them.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.ProjectWorkAreaBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ProjectWorkAreaAdapter extends CommonAdapter<ProjectWorkAreaBean> {

    private boolean isEdit;

    public ProjectWorkAreaAdapter(Context context, int layoutId, List<ProjectWorkAreaBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ProjectWorkAreaBean projectWorkAreaBean, int position) {
        ImageView ivSelector = holder.getView(R.id.iv_selector);
        ImageView right = holder.getView(R.id.iv_item_project_right);
        TextView name = holder.getView(R.id.tv_item_project_work_area_name);
        name.setText(projectWorkAreaBean.getProjectName());
        if (isEdit) {
            right.setVisibility(View.GONE);
            ivSelector.setSelected(projectWorkAreaBean.isSelect);
            ivSelector.setVisibility(View.VISIBLE);
        } else {
            right.setVisibility(View.VISIBLE);
            ivSelector.setVisibility(View.GONE);
        }
    }

    public void setMode(boolean isEdit) {
        this.isEdit = isEdit;
        // Each visible row must rebind so that every selector or arrow follows the new mode.
        notifyDataSetChanged();
    }
}
