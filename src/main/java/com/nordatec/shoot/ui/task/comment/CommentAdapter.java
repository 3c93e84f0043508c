/*
 * Binds each task comment to a row with commenter name, comment text, creation time and a rounded
 * avatar. The comment text goes through the emoji input helper with the app's resources before
 * display, so the text view receives that helper's result rather than the raw content string.
 */
package com.nordatec.shoot.ui.task.comment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.TaskCommentBean;
import com.nordatec.shoot.utils.ImageLoader;
import com.gardadex.emoji.InputHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CommentAdapter extends CommonAdapter<TaskCommentBean.ArrayBean> {

    public CommentAdapter(Context context, int layoutId, List<TaskCommentBean.ArrayBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TaskCommentBean.ArrayBean bean, int position) {
        ImageView ivAvatar =  holder.getView(R.id.iv_cover);
        TextView tvName =  holder.getView(R.id.tv_name);
        TextView tvContent =  holder.getView(R.id.tv_content);
        TextView tvTime =  holder.getView(R.id.tv_time);
        tvName.setText(bean.getCommenterName());
        // mContext is the context kept by the base adapter, used here only to reach resources for
        // the emoji helper.
        tvContent.setText(InputHelper.displayEmoji(mContext.getResources(),bean.getContent()));
        tvTime.setText(bean.getCreatedAt());
        // getAvator() is read without a check, so each comment must carry an avatar object; radius
        // 25 matches the participant rows.
        ImageLoader.roundImage(ivAvatar, bean.getAvator().getFile_smail_url(),25);
    }
}
