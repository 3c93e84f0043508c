package com.gardadex.comment.emoji;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardadex.comment.face.FaceRecyclerView;
import com.gardadex.emoji.Emojicon;

/**
 * 表情网格：点一个表情时交给面板的监听器
 */
public class EmojiRecyclerView extends FaceRecyclerView {

    public EmojiRecyclerView(Context context, final EmojiView panel) {
        super(context);
        final EmojiAdapter adapter = new EmojiAdapter(Emojicon.getAll());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                if (panel.getListener() != null) {
                    panel.getListener().onFaceClick(adapter.getItem(position));
                }
            }
        });
        setAdapter(adapter);
    }
}
