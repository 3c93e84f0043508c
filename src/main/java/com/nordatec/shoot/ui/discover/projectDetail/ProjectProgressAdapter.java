/*
 * Binds project stages into list rows with a numbered header, name, date and image, and forwards
 * taps on the header icon to an OnDeleteClickListener as delete requests. Each row's position is
 * stored as the icon's tag at bind time. The adapter is the single click listener for every icon
 * and reads that tag back.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.ProjectTimeLine;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.views.TwoSideTextView;
import com.nordatec.shoot.views.UploadPicView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ProjectProgressAdapter
        extends BaseCommonAdapter<ProjectTimeLine>
        implements View.OnClickListener {
    private OnDeleteClickListener mListener;

    public ProjectProgressAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, ProjectTimeLine item, int position) {
        final TextView tvHeader = holder.getView(R.id.tv_item_header);
        final ImageView ivIcon = holder.getView(R.id.iv_item_header_icon);
        final TwoSideTextView tstvName = holder.getView(R.id.tstv_item_project_progress_name);
        final TwoSideTextView tstvDate = holder.getView(R.id.tstv_item_project_progress_date);
        final UploadPicView uploadPicView = holder.getView(R.id.up_item_project_progress_pic);

        ivIcon.setVisibility(View.VISIBLE);
        // Numbers rows from one: position 0 shows the step label followed by 1.
        tvHeader.setText(mContext.getResources().getString(R.string.project_progress_step) + (position + 1));
        tstvName.setValueText(item.projectTimelineName);
        tstvDate.setValueText(item.scheduleTime);
        uploadPicView.setImage(item.smallIllustrationUrl);
        // The tag is rewritten on every bind, so a recycled row reports its current position.
        ivIcon.setTag(position);
        ivIcon.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_project_progress;
    }

    public ProjectProgressAdapter setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.mListener = onDeleteClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped when no listener is set or the tag is not an Integer.
        if (mListener != null && v.getTag() != null && v.getTag() instanceof Integer) {
            int position = (int) v.getTag();
            mListener.onDeleteClick(v, getItem(position), position);
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View v, ProjectTimeLine item, int position);
    }
}
