/*
 * Adapter that shows each ProjectInfo as one item_text row holding its project name in
 * tv_search_content.
 */
package com.nordatec.shoot.ui.company;

import android.content.Context;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class CompanyProjectAdapter extends BaseCommonAdapter<ProjectInfo> {
    public CompanyProjectAdapter(Context context) {
        super(context);
    }

    /**
     * Casts the view to TextView, so item_text must declare tv_search_content as a TextView, and
     * projectInfo must be non-null.
     */
    @Override
    protected void convert(ViewHolder holder, ProjectInfo projectInfo, int position) {
        ((TextView) holder.getView(R.id.tv_search_content)).setText(projectInfo.projectName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_text;
    }
}
