/*
 * Shows members grouped under string headers and, when choose mode is on, tracks one chosen child
 * row through a SingleChoiceHelper. The adapter registers itself both as the helper's change
 * listener and as the base class's item click listener. Every click and long click therefore
 * passes through onItemClick or onItemLongClick here before reaching the single
 * OnItemChosenListener. A chosen change makes the helper call onChosenIndexChanged, which
 * refreshes the old and new rows. Choose mode is off until setIsChooseMode(true) is called, and
 * until then clicks are only forwarded.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.helper.SingleChoiceHelper;
import com.nordatec.shoot.ui.main.BaseHeaderAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MemberHeaderAdapter extends BaseHeaderAdapter<String, Member> implements SingleChoiceHelper.OnChosenChangedListener, BaseHeaderAdapter.onItemClickListener {

    private SingleChoiceHelper mChoiceHelper;
    private boolean mIsChooseMode;
    private OnItemChosenListener mItemChosenListener;

    public MemberHeaderAdapter(Context context) {
        super(context);
        mChoiceHelper = new SingleChoiceHelper(context);
        // Start with no row chosen; -1 is the value onChosenIndexChanged treats as no row to
        // refresh.
        mChoiceHelper.setChoiceIndex(-1);
        mChoiceHelper.setOnChosenChangedListener(this);
        // Registered through super because this class's own override of the setter ignores its
        // argument.
        super.setOnItemClickListenerSub(this);
    }

    @Override
    public void convertChild(ViewHolder holder, Member member, int headerPosition, int absHeaderPosition, int absChildPosition) {
        ImageView headPortrait = holder.getView(R.id.iv_item_contacts_member_avatar);
        TextView name = holder.getView(R.id.tv_item_contacts_member_name);
        TextView tv_contacts_member_title = holder.getView(R.id.tv_item_contacts_member_title);
        TextView phone = holder.getView(R.id.tv_item_contacts_member_phone);
        TextView workArea = holder.getView(R.id.tv_member_work_area);
        ImageView icon = holder.getView(R.id.iv_item_contacts_member_icon);

        name.setText(member.username);
        tv_contacts_member_title.setText(member.roleDescription);
        phone.setText(member.phone);
        workArea.setText(member.projectName);
        ViewUtil.setNetworkImage(Glide.with(getContext()), member.smallHeadimgUrl, headPortrait, 0);

        // The trailing icon is hidden on every bind, so recycled rows never show it.
        icon.setVisibility(View.GONE);
    }

    @Override
    public void convertHeader(ViewHolder holder, String headerData, int headerPosition, int absHeaderPosition) {
        TextView text = holder.getView(R.id.tv_search_content);
        text.setText(headerData);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.item_contacts_member_title;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.item_text;
    }

    @Override
    public int onChosenIndexChanged(int oldIndex, int newIndex, Drawable oldIcon, Drawable newIcon) {
        // Only real positions are refreshed, and either side may be -1; the first choice after
        // construction goes from -1 to the clicked position and refreshes just that one row.
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex);
        }
        if (newIndex != -1) {
            notifyItemChanged(newIndex);
        }
        return newIndex;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, Object child, boolean isPullIn, int headerPosition, int absHeaderPosition, int absChildPosition) {
        boolean para = false;
        // A choice is only attempted when isPullIn is false and choose mode is on. If the helper
        // returns null or no listener is set, para stays false and the click falls through to the
        // plain onItemClick below.
        if (!isPullIn && mIsChooseMode) {
            Point p = mChoiceHelper.onChosenChangedEvent(absChildPosition);
            if (p != null && mItemChosenListener != null) {
                para = true;
                // The point's x and y are passed on as the last and the current chosen absolute
                // child indexes.
                mItemChosenListener.onItemChosen(view, holder, child, headerPosition, absHeaderPosition, absChildPosition, p.x, p.y);
            }
        }

        // para keeps a click that produced a choice from also being reported as a plain click, so
        // the listener gets exactly one of the two callbacks.
        if (mItemChosenListener != null && !para) {
            mItemChosenListener.onItemClick(view, holder, child, isPullIn, headerPosition, absHeaderPosition, absChildPosition);
        }
    }

    @Deprecated
    @Override
    public MemberHeaderAdapter setOnItemClickListenerSub(onItemClickListener onItemClickListener) {
        // Returns null and never calls the base setter, so the adapter stays the listener set in
        // the constructor; outside code hooks clicks through setOnItemChosenListener instead.
        return null;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object child, boolean isPullIn, int headerPosition, int absHeaderPosition, int absChildPosition) {
        boolean result = false;
        // Without a listener, a long click reports false.
        if (mItemChosenListener != null) {
            result = mItemChosenListener.onItemLongClick(view, holder, child, isPullIn, headerPosition, absHeaderPosition, absChildPosition);
        }
        return result;
    }

    public SingleChoiceHelper getChoiceHelper() {
        return mChoiceHelper;
    }

    public void setIsChooseMode(boolean isChooseMode) {
        this.mIsChooseMode = isChooseMode;
    }

    public void setOnItemChosenListener(OnItemChosenListener mItemChosenListener) {
        this.mItemChosenListener = mItemChosenListener;
    }

    /**
     * For a click that changed the choice, onItemChosen is called in place of onItemClick. The
     * value returned by onItemLongClick becomes the adapter's long click result.
     */
    public interface OnItemChosenListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, Object child, boolean isPullIn, int headerPosition, int absHeaderPosition, int absChildPosition);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object child, boolean isPullIn, int headerPosition, int absHeaderPosition, int absChildPosition);

        void onItemChosen(View view, RecyclerView.ViewHolder holder, Object child, int headerPosition, int absHeaderPosition, int absChildPosition, int absLastChosenIndex, int absCurChosenIndex);
    }
}
