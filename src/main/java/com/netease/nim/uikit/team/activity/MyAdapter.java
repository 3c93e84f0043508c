/*
 * Grouped RecyclerView adapter with String headers and GroupMemberInfo child rows, where at most
 * one row can be chosen through a SingleChoiceHelper. The adapter registers itself both as the
 * helper's change listener and as the base adapter's click listener. In choose mode, a click on a
 * child row goes to the helper. The helper calls back onChosenIndexChanged, which refreshes the
 * old and new rows so that convertChild redraws their checked or unchecked icon. Clicks and long
 * clicks are then passed on to the listener set by the caller.
 */
package com.netease.nim.uikit.team.activity;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.GroupMemberInfo;
import com.nordatec.shoot.helper.SingleChoiceHelper;
import com.nordatec.shoot.ui.discover.projectDetail.MemberHeaderAdapter;
import com.nordatec.shoot.ui.main.BaseHeaderAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MyAdapter extends BaseHeaderAdapter<String, GroupMemberInfo> implements SingleChoiceHelper.OnChosenChangedListener,
    BaseHeaderAdapter.onItemClickListener {

    public interface OnItemChosenListener {
        void onItemChosen(View contentView, RecyclerView.ViewHolder holder, Object item,
                          int groupPos, int childPos, int adapterPos, int chosenIndex, int lastChosenIndex);

        void onItemClick(View contentView, RecyclerView.ViewHolder holder, Object item,
                         boolean isHeader, int groupPos, int childPos, int adapterPos);

        boolean onItemLongClick(View contentView, RecyclerView.ViewHolder holder, Object item,
                                boolean isHeader, int groupPos, int childPos, int adapterPos);
    }

    /**
     * When this is false, convertChild leaves the icon alone and clicks never reach the choice
     * helper.
     */
    private boolean mIsChooseMode;//是否可以选择成员
    /**
     * Receives onItemChosen for choice clicks, and onItemClick or onItemLongClick for all other
     * clicks. All of these are skipped while it is null.
     */
    private MemberHeaderAdapter.OnItemChosenListener mItemChosenListener;
    private SingleChoiceHelper mChoiceHelper;

    public MyAdapter(Context context) {
        super(context);
        mChoiceHelper = new SingleChoiceHelper(context);
        // -1 means no row is chosen, and onChosenIndexChanged uses the same -1 to skip refreshing.
        mChoiceHelper.setChoiceIndex(-1);
        mChoiceHelper.setOnChosenChangedListener(this);
        // Calls the base version directly because this class overrides setOnItemClickListenerSub
        // to ignore its argument; that way this adapter receives the base click events itself.
        super.setOnItemClickListenerSub(this);
    }

    public SingleChoiceHelper getChoiceHelper() {
        return mChoiceHelper;
    }

    public void setIsChooseMode(boolean isChooseMode) {
        mIsChooseMode = isChooseMode;
    }

    public void setOnItemChosenListener(MemberHeaderAdapter.OnItemChosenListener itemChosenListener) {
        mItemChosenListener = itemChosenListener;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.item_text;
    }

    @Override
    public void convertHeader(ViewHolder holder, String data, int groupPos, int adapterPos) {
        TextView textView = holder.getView(R.id.tv_search_content);
        textView.setText(data);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.item_contacts_member_title;
    }

    @Override
    public void convertChild(ViewHolder holder, GroupMemberInfo data, int groupPos, int childPos, int adapterPos) {
        ImageView ivImage = holder.getView(R.id.iv_item_contacts_member_avatar);
        TextView tvName = holder.getView(R.id.tv_item_contacts_member_name);
        TextView tvTitle = holder.getView(R.id.tv_item_contacts_member_title);
        TextView tvPhone = holder.getView(R.id.tv_item_contacts_member_phone);
        ImageView ivIcon = holder.getView(R.id.iv_item_contacts_member_icon);

        tvName.setText(data.username);
        tvTitle.setVisibility(View.GONE);
        tvPhone.setText(data.phone);
        ViewUtil.setNetworkImage(Glide.with(getContext()), data.headimgUrl, ivImage, 0);
        // Icons are set only in choose mode, so outside it the icon keeps whatever the layout or a
        // reused holder last showed.
        if (mIsChooseMode) {
            // Uses adapterPos, the position counted across headers and children, which is the same
            // index onItemClick passes to the helper.
            if (mChoiceHelper.isPositionChosen(adapterPos)){
                ivIcon.setImageDrawable(mChoiceHelper.getCheckedDrawble());
            }else{
                ivIcon.setImageDrawable(mChoiceHelper.getUnCheckedDrawable());
            }
        }
    }

    /**
     * Both the previous and the new positions are refreshed so that each row rebinds and swaps its
     * icon. Moving the choice from 3 to 5, for example, refreshes rows 3 and 5.
     */
    @Override
    public int onChosenIndexChanged(int lastChosenIndex, int chosenIndex, Drawable checkedDrawable,
                                    Drawable unCheckedDrawable) {
        if (lastChosenIndex != -1) {
            notifyItemChanged(lastChosenIndex);
        }
        if (chosenIndex != -1) {
            notifyItemChanged(chosenIndex);
        }

        return chosenIndex;
    }

    /*================== 内部的数据点击事件 ======================*/
    @Override
    @Deprecated
    public MyAdapter setOnItemClickListenerSub(BaseHeaderAdapter.onItemClickListener onItemClickListener) {
        // Returns null without registering anything, so outside callers cannot replace the
        // adapter's own click routing.
        return null;
    }

    @Override
    public void onItemClick(View contentView, RecyclerView.ViewHolder holder, Object item,
                            boolean isHeader, int groupPos, int childPos, int adapterPos) {
        boolean isClickFinished = false;
        if (!isHeader) {
            if (mIsChooseMode) {
                // result.x is passed on as chosenIndex and result.y as lastChosenIndex. A null
                // result skips the chosen callback, and the click then falls through to
                // onItemClick.
                Point result = mChoiceHelper.onChosenChangedEvent(adapterPos);
                if (result != null) {
                    if (mItemChosenListener != null) {
                        // This flag is set only when a listener exists, so a choice click is
                        // reported once, as onItemChosen, and not also as onItemClick.
                        isClickFinished = true;
                        mItemChosenListener.onItemChosen(contentView, holder, item,
                            groupPos, childPos, adapterPos, result.x, result.y);
                    }
                }

            }
        }

        if (mItemChosenListener != null) {
            if (!isClickFinished) {
                mItemChosenListener.onItemClick(contentView, holder, item, isHeader, groupPos, childPos, adapterPos);
            }
        }
    }

    /**
     * Without a listener this returns false, so the long click is not consumed.
     */
    @Override
    public boolean onItemLongClick(View contentView, RecyclerView.ViewHolder holder, Object item,
                                   boolean isHeader, int groupPos, int childPos, int adapterPos) {
        if (mItemChosenListener != null) {
            return mItemChosenListener.onItemLongClick(contentView, holder, item, isHeader,
                groupPos, childPos, adapterPos);
        } else {
            return false;
        }
    }
}
