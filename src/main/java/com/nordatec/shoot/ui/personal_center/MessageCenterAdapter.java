/*
 * Adapter backing the action-message list, with each row drawn by a MessageCenterItemView. Each
 * row's action text stores its position as a tag, and the adapter forwards a click on it to
 * OnActionClickLlistener, but only when that message's mStatus is null. The list is kept by
 * reference from setDatas, so the activity changes it in place and then calls
 * notifyDataSetChanged.
 */
package com.nordatec.shoot.ui.personal_center;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.db.Message;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.views.MessageCenterItemView;

import java.util.List;

class MessageCenterAdapter extends BaseAdapter implements View.OnClickListener {

    private Context mContext;
    private OnActionClickLlistener mListener;

    /**
     * Null until setDatas is called; getCount then reports 0 and getItem returns null.
     */
    private List<Message> mDatas;

    public MessageCenterAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<Message> datas) {
        mDatas = datas;
    }

    public List<Message> getDatas() {
        return mDatas;
    }

    public void setOnActionClickListener(OnActionClickLlistener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Message getItem(int position) {
        // Returns null for an unset list or an out-of-range position instead of throwing, and the
        // activity's handlers rely on that null check.
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return null;
        }
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused. The tag and click listener are set again on every bind so that
        // a recycled row reports its current position.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_message_center, null);
        }
        MessageCenterItemView centerItemView = (MessageCenterItemView) convertView;

        Message item = getItem(position);
        centerItemView.getActionText().setTag(position);
        centerItemView.getActionText().setOnClickListener(this);
        if (item != null) {
            centerItemView.setMessageTitle(item.title);
            centerItemView.setMessageContent(item.getTransferContent());
            BaseApp.showLog(item.mStatus + "");
            // A null mStatus means unhandled: the row shows the unhandled label and a badge, and
            // both branches of the a2 check set the same badge. Any non-null status shows the
            // handled label with no badge.
            if (item.mStatus == null) {
                centerItemView.setIsShowActionDrawable(false);
                centerItemView.setActionTextColor(Color.WHITE);
                if ("a2".equals(item.code)) {
                    centerItemView.setMessageCount(true);
                } else {
                    centerItemView.setMessageCount(true);
                }
                centerItemView.setActionTextColorRes(R.color.black_text_color_hint);
                centerItemView.setActionText(R.string.personal_message_action_unhandle);
            } else {
                centerItemView.setMessageCount(false);
                centerItemView.setIsShowActionDrawable(false);
                centerItemView.setActionTextColorRes(R.color.black_text_color_hint);
                centerItemView.setActionText(R.string.personal_message_action_handled);
            }
            centerItemView.setIconDrawble(FileUtils.getLoadUrl(item.imgUrl));
        }
        return centerItemView;
    }


    @Override
    public void onClick(View v) {
        // The tag must be an Integer, because it is unboxed into the row position.
        if (mListener != null && v.getTag() != null && v.getTag() instanceof Integer) {
            int position = (Integer) v.getTag();
            Message item = getItem(position);
            if (item != null) {
                // Clicks on rows that already carry a status are dropped, so an accepted message
                // is not sent twice.
                if (item.mStatus == null) {
                    mListener.onActionClick(position, item);
                }
            }
        }
    }

    public interface OnActionClickLlistener {
        void onActionClick(int position, Message message);
    }
}
