/*
 * Binds each task participant to a list row, showing the participant's name and a rounded avatar
 * loaded from the avatar's small-file URL.
 */
package com.nordatec.shoot.ui.task.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.TaskDetailBean;
import com.nordatec.shoot.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TaskParticipantsAdapter extends CommonAdapter<TaskDetailBean.TaskParticipantBean> {

    public TaskParticipantsAdapter(Context context, int layoutId, List<TaskDetailBean.TaskParticipantBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TaskDetailBean.TaskParticipantBean bean, int position) {
        TextView tvName =  holder.getView(R.id.tv_name);
        ImageView commentCover =  holder.getView(R.id.iv_cover);
        tvName.setText(bean.getParticipantName());
        // Corner radius 25 matches the comment list's avatars, and getAvatar() is read without a
        // check, so each participant must carry an avatar object.
        ImageLoader.roundImage(commentCover, bean.getAvatar().getFile_smail_url(),25);
    }
}
