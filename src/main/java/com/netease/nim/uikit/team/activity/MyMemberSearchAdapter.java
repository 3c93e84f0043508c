/*
 * Binds each GroupMemberInfo to the shared member row layout for search results, showing only the
 * avatar and the username. The phone and title views stay hidden, and the name sits left-aligned
 * and centered vertically in their place.
 */
package com.netease.nim.uikit.team.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.GroupMemberInfo;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MyMemberSearchAdapter extends BaseCommonAdapter<GroupMemberInfo> {

    public MyMemberSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_contacts_member_title;
    }

    @Override
    protected void convert(ViewHolder holder, GroupMemberInfo data, int position) {
        ImageView ivImage = (ImageView) holder.getView(R.id.iv_item_contacts_member_avatar);
        TextView tvName = (TextView) holder.getView(R.id.tv_item_contacts_member_name);
        TextView tvPhone = (TextView) holder.getView(R.id.tv_item_contacts_member_phone);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_item_contacts_member_title);

        // The phone and title columns are hidden for search results even though the layout holds
        // them.
        tvPhone.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        // With the other columns gone, the name is pinned to the left and centered vertically in
        // the row.
        tvName.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        tvName.setText(data.username);
        ViewUtil.setNetworkImage(Glide.with(mContext),data.headimgUrl,ivImage,0);
    }
}
