package com.gardadex.comment.face;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 表情面板里的表情网格，每行 7 个
 */
public class FaceRecyclerView extends RecyclerView {
    public static final int SPAN_COUNT = 7;

    public FaceRecyclerView(Context context) {
        super(context);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
