/* Stand-in for the NIM UI kit TeamMemberHolder (the kit is not served): one cell of the team member grid, and the listener type this app implements. */
package com.netease.nim.uikit.team.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.uinfo.UserInfoHelper;

/**
 * 一格：头像、名字、身份（群主/管理员）。点头像交给 TeamMemberHolderEventListener。
 */
public class TeamMemberHolder extends TViewHolder {

    public interface TeamMemberHolderEventListener {
        void onHeadImageViewClick(String account);
    }

    private ImageView headImage;
    private TextView nameText;
    private TextView identityText;
    private TeamMemberAdapter.TeamMemberItem item;

    @Override
    protected View createView(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = ScreenUtil.dip2px(6);
        layout.setPadding(pad, pad, pad, pad);

        int size = ScreenUtil.dip2px(48);
        headImage = new ImageView(context);
        headImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(headImage, new LinearLayout.LayoutParams(size, size));

        nameText = new TextView(context);
        nameText.setSingleLine(true);
        nameText.setGravity(Gravity.CENTER);
        layout.addView(nameText);

        identityText = new TextView(context);
        identityText.setTextSize(11);
        layout.addView(identityText);

        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamMemberHolderEventListener listener = ((TeamMemberAdapter) adapter).getEventListener();
                if (listener != null && item != null) {
                    listener.onHeadImageViewClick(item.getAccount());
                }
            }
        });
        return layout;
    }

    @Override
    protected void refresh(Object data) {
        item = (TeamMemberAdapter.TeamMemberItem) data;
        // Every cell shows the default avatar in this stub, not the member's picture, and DELETE
        // mode changes nothing about how a cell looks.
        headImage.setImageResource(UserInfoHelper.getDefaultAvatarResId(context));
        nameText.setText(UserInfoHelper.getUserName(item.getAccount()));
        if ("owner".equals(item.getDesc())) {
            identityText.setText("群主");
            identityText.setVisibility(View.VISIBLE);
        } else if ("admin".equals(item.getDesc())) {
            identityText.setText("管理员");
            identityText.setVisibility(View.VISIBLE);
        } else {
            identityText.setVisibility(View.GONE);
        }
    }
}
