/*
 * Binds name search results into the member row layout, showing the avatar, the name and, for
 * project members only, their role. On every bind the phone field is hidden and the name is
 * aligned left and centred vertically, so recycled rows always match. The avatar URL is resolved
 * through FileUtils.getLoadUrl and then GlideUtils.getUrl before Glide loads it.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.InvitationInfo;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MemberSearchAdapter extends BaseCommonAdapter<InvitationInfo> {

    public MemberSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_contacts_member_title;
    }

    @Override
    protected void convert(ViewHolder holder, InvitationInfo invitationInfo, int position) {

        ImageView headPortrait = holder.getView(R.id.iv_item_contacts_member_avatar);
        TextView name = holder.getView(R.id.tv_item_contacts_member_name);
        TextView etPhoneNum = holder.getView(R.id.tv_item_contacts_member_phone);
        etPhoneNum.setVisibility(View.GONE);
        name.setGravity(Gravity.LEFT | Gravity.CENTER);
        name.setText(invitationInfo.username);
        headPortrait.setVisibility(View.VISIBLE);
        // The default avatar holder shows while the image loads, and dontAnimate drops Glide's
        // fade when it arrives.
        Glide.with(mContext)
                .load(GlideUtils.getUrl(FileUtils.getLoadUrl(invitationInfo.smallHeadimgUrl)))
                .placeholder(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_AVATAR))
                .placeholder(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_AVATAR))
                .dontAnimate()
                .into(headPortrait);

        TextView tvRole = holder.getView(R.id.tv_item_contacts_member_title);
        // Both branches set visibility because rows are recycled: a holder that last showed a
        // member's role must hide it again for a non-member.
        if (invitationInfo.isProjectMember()) {
            tvRole.setVisibility(View.VISIBLE);
            tvRole.setText(invitationInfo.roleDescription);
        } else {
            tvRole.setVisibility(View.GONE);
        }
    }
}
