package com.gardadex.comment.face;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardadex.emoji.Emojicon;
import com.gardadex.emoji.TDevice;

/**
 * 表情面板：上面是子类给出的表情网格，下面一行是删除键。面板显示出来时通知监听器收起软键盘。
 */
public abstract class FacePanelView extends LinearLayout {

    public interface FacePanelListener {
        void onFaceClick(Emojicon emoji);

        void onDeleteClick();

        void hideSoftKeyboard();
    }

    private FacePanelListener mListener;

    public FacePanelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));

        addView(createRecyclerView(), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        TextView delete = new TextView(context);
        delete.setText("删除");
        delete.setTextSize(15);
        delete.setGravity(Gravity.CENTER);
        int pad = (int) TDevice.dp2px(context, 8);
        delete.setPadding(pad * 2, pad, pad * 2, pad);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDeleteClick();
                }
            }
        });
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        addView(delete, lp);
    }

    public void setListener(FacePanelListener listener) {
        mListener = listener;
    }

    public FacePanelListener getListener() {
        return mListener;
    }

    @Override
    public void setVisibility(int visibility) {
        boolean showing = visibility == VISIBLE && getVisibility() != VISIBLE;
        super.setVisibility(visibility);
        if (showing && mListener != null) {
            mListener.hideSoftKeyboard();
        }
    }

    /** 表情网格，由子类给出 */
    protected abstract FaceRecyclerView createRecyclerView();
}
