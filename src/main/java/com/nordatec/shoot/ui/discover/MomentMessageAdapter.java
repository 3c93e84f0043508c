/*
 * Turns a message list into rows plus one trailing footer row that offers to view more. The count
 * set by the host caps how many messages show until the footer is tapped, and setMore then lifts
 * the cap. The footer is a null entry appended to the data and drawn by LastItemDelegate, which
 * claims the last position, while convert draws the message rows.
 */
package com.nordatec.shoot.ui.discover;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.ExampleBean;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MomentMessageAdapter extends BaseCommonAdapter<ExampleBean> {

    /**
     * Number of messages shown before expanding; 0 and -1 both mean no cap and a hidden footer.
     */
    private int count;
    /**
     * Set once the footer has been tapped; after that setData keeps the whole list.
     */
    private boolean more;

    public MomentMessageAdapter(Context context) {
        super(context);
        addItemViewDelegate(new LastItemDelegate());
    }

    /**
     * Changes the given list in place: it trims it and appends the null footer entry. Example: 10
     * messages with count 3 and more false lose indexes 9 down to 3, leaving 3 messages plus the
     * null, so 4 rows. Removing from the end keeps the remaining indexes valid during the loop.
     */
    @Override
    public void setData(List<ExampleBean> datas) {
        if (datas != null) {
            BaseApp.showLog("count" + count + "size" + datas.size());
            BaseApp.showLog("afoorqo");
            if (count == 0 || count == -1) {
                datas.add(null); // 添加空对象, 以增加委托布局
                super.setData(datas);
                return;
            }
            if (!more) {//没有查看过
                for (int i = datas.size() - 1; i >= 0; i--) {
                    if (i >= count) {
                        datas.remove(i);
                    }
                }
                datas.add(null);
            } else {//查看更多后
                datas.add(null);
            }
        }

        super.setData(datas);
    }

    /**
     * Sets more before setData so the list is not trimmed, then zeroes count so the footer is
     * hidden on the next bind and later setData calls keep every item.
     */
    public void setMore(List<ExampleBean> mDatas, boolean more) {
        this.more = more;
        setData(mDatas);
        count = 0;
        MomentMessageAdapter.this.notifyDataSetChanged();
    }

    /**
     * The last position holds the null footer entry, so it returns here before any field of item
     * is read.
     */
    @Override
    protected void convert(ViewHolder holder, ExampleBean item, int position) {
        if (position == getItemCount() - 1) {
            return;
        }
        ImageView iv_moment_msg_avatar = holder.getView(R.id.iv_moment_msg_avatar);
        ImageView iv_moment_msg_pic = holder.getView(R.id.iv_moment_msg_pic);
        TextView tv_moment_msg_username = holder.getView(R.id.tv_moment_msg_username);
        TextView tv_moment_msg_content = holder.getView(R.id.tv_moment_msg_content);
        TextView tv_moment_msg_comment = holder.getView(R.id.tv_moment_msg_comment);
        TextView tv_moment_msg_date = holder.getView(R.id.tv_moment_msg_date);
        Glide.with(mContext).load(GlideUtils.getUrl(FileUtils.getLoadUrl(item.smallOwnerHeadimgUrl == null ? item.ownerHeadimgUrl : item.smallOwnerHeadimgUrl))).placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_AVATAR)).error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_AVATAR)).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_moment_msg_avatar);
        tv_moment_msg_username.setText(item.ownerUsername);
        tv_moment_msg_comment.setText(item.commentContent);
        tv_moment_msg_date.setText(item.createdAtDateTime);
        // Rows with no picture show the message text. Otherwise the picture, small URL first, is
        // shown and the text is hidden with INVISIBLE, which keeps its space.
        if (item.smallFirstPictureUrl == null && item.firstPictureUrl == null) {
            tv_moment_msg_content.setText(item.getText());
            tv_moment_msg_content.setVisibility(View.VISIBLE);
            iv_moment_msg_pic.setVisibility(View.INVISIBLE);
        } else {
            Glide.with(mContext).load(GlideUtils.getUrl(item.smallFirstPictureUrl == null ? item.firstPictureUrl : item.smallFirstPictureUrl)).placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_AVATAR)).error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_AVATAR)).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_moment_msg_pic);
            iv_moment_msg_pic.setVisibility(View.VISIBLE);
            tv_moment_msg_content.setVisibility(View.INVISIBLE);
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_moment_message;
    }

    public boolean getMore(boolean more) {
        return this.more;
    }

    /**
     * Draws the footer on the last position, which holds the appended null entry. It hides the
     * text when there is no cap or the list is already expanded.
     */
    private class LastItemDelegate implements ItemViewDelegate<ExampleBean> {

        @Override
        public boolean isForViewType(ExampleBean item, int position) {
            return position == getItemCount() - 1;
        }

        @Override
        public void convert(ViewHolder holder, ExampleBean exampleBean, int position) {
            TextView textView = (TextView) holder.getConvertView();
            if (count == 0 || count == -1) {
                textView.setVisibility(View.GONE);
            } else {
                if (more) {
                    textView.setVisibility(View.GONE);
                }
            }
            textView.setText(R.string.common_view_more);
            textView.setGravity(Gravity.CENTER);
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_text_more;
        }
    }
}
