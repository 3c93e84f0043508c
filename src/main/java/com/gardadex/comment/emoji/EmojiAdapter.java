/*
 * Supplies emoji items to a list through the quick-adapter base. Each cell is a bare ImageView
 * created in code rather than inflated from a layout. Each bind makes the cell a 49dp square with
 * 10dp padding on every side and shows the emoji's drawable resource.
 */
package com.gardadex.comment.emoji;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardadex.emoji.Emojicon;
import com.gardadex.emoji.TDevice;

import java.util.List;

/**
 * emoji表情列表适配器
 */
class EmojiAdapter extends BaseQuickAdapter<Emojicon, EmojiAdapter.EmojiViewHolder> {

    public EmojiAdapter(List<Emojicon> layoutResId) {
        super(layoutResId);
    }

    @Override
    protected EmojiViewHolder createBaseViewHolder(View view) {
        return new EmojiViewHolder(new ImageView(mContext));
    }

    @Override
    protected void convert(EmojiViewHolder emojiViewHolder, Emojicon emojicon) {
        // The size is converted from dp on every bind so the cell scales with screen density. With
        // 10dp padding on both sides, the image area is 49 - 20 = 29dp square.
        int width = (int)TDevice.dp2px(mContext,49);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(width, width);

        emojiViewHolder.itemView.setLayoutParams(params);
        int px = (int)TDevice.dp2px(mContext,10);
        emojiViewHolder.itemView.setPadding(px,px,px,px);
        ((ImageView) emojiViewHolder.itemView).setImageResource(emojicon.getResId());

    }

    static class EmojiViewHolder extends BaseViewHolder{

        EmojiViewHolder(ImageView itemView) {
            super(itemView);

        }

    }
}
