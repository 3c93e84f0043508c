/*
 * Renders each task record as a row whose title is the record's content and whose time label is
 * its creation timestamp.
 */
package com.nordatec.shoot.ui.task.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.TaskDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TaskRecordAdapter extends CommonAdapter<TaskDetailBean.RecordsBean> {

    public TaskRecordAdapter(Context context, int layoutId, List<TaskDetailBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TaskDetailBean.RecordsBean bean, int position) {
        TextView tvTitle =  holder.getView(R.id.tv_title);
        TextView tvTime =  holder.getView(R.id.tv_time);
        tvTitle.setText(bean.getContent());
        // The timestamp is shown exactly as the bean holds it, with no parsing or reformatting.
        tvTime.setText(bean.getCreatedAt());
    }
}
