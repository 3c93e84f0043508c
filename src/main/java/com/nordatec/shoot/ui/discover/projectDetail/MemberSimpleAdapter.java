/*
 * Binds members into an icon and text row: the avatar goes into the icon view, and the text joins
 * username and phone with one space, followed by a right arrow.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MemberSimpleAdapter extends BaseCommonAdapter<Member> {
    /**
     * Loaded once in the constructor and shared by every row.
     */
    private Drawable mDrawable = null;

    public MemberSimpleAdapter(Context context) {
        super(context);
        mDrawable = ResourceUtil.getDrawable(R.mipmap.arrow_right);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.item_icon_text;
    }

    @Override
    protected void convert(ViewHolder holder, Member member, int position) {

        ImageView imgIcon = holder.getView(R.id.iv_item_icon_text_check);
        TextView tvText = holder.getView(R.id.tv_item_icon_text_text);
        ImageView iv_project_no_pulished = holder.getView(R.id.iv_project_no_pulished);
        // Hidden on every bind so recycled rows never show it.
        iv_project_no_pulished.setVisibility(View.GONE);

        ViewUtil.setNetworkImage(Glide.with(mContext), member.smallHeadimgUrl, imgIcon, 0);
        // %1$s and %2$s place the username then the phone, giving "username phone"; a null field
        // prints as the word null.
        String text = String.format("%1$s %2$s", member.username, member.phone);

        tvText.setText(text);
        // setCompoundDrawables uses the drawable's current bounds as they are, unlike the
        // WithIntrinsicBounds variant.
        tvText.setCompoundDrawables(null, null, mDrawable, null);
    }
}
