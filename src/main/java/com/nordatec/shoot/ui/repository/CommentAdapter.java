/*
 * Binds each article comment to one list row: the commenter's name, the company name, the creation
 * time and a rounded small avatar. The comment text goes through InputHelper.displayEmoji with the
 * context's resources before it is shown.
 */
package com.nordatec.shoot.ui.repository;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.ArticleCommentBean;
import com.nordatec.shoot.utils.ImageLoader;
import com.gardadex.emoji.InputHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CommentAdapter extends CommonAdapter<ArticleCommentBean.ArrayBean> {
    public CommentAdapter(Context context, int layoutId, List<ArticleCommentBean.ArrayBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, ArticleCommentBean.ArrayBean t, int position) {
        ImageView ivCover = holder.getView(R.id.iv_cover);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvProjectName = holder.getView(R.id.tv_project_name);

        tvProjectName.setText(t.getCompanyName());
        tvName.setText(t.getCommenter());
        tvContent.setText(InputHelper.displayEmoji(mContext.getResources(), t.getComment()));
        tvTime.setText(t.getCreatedAt());
        ImageLoader.roundImage(ivCover, t.getAvatar().getFile_smail_url(), 25);

    }
}
