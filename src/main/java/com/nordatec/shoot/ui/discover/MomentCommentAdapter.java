/*
 * Renders the comments of one feed item, each as a single spanned text line in the accent colour.
 * The line holds the owner name, an optional reply separator with the target name, a colon, then
 * the content. MomentAdapter supplies the item's supervision id and adapter position through the
 * chained setters before each refresh, and both are passed back with click events. Taps and long
 * presses look the comment up by its row position, and long presses also report the x recorded on
 * touch-down.
 */
package com.nordatec.shoot.ui.discover;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.Comment;
import com.nordatec.shoot.helper.SpanTextViewHelper;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MomentCommentAdapter extends BaseCommonAdapter<Comment>
        implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    private SpanTextViewHelper mTextHelper;
    private OnCommentClickListener mListener;
    private int mMainColor;

    /**
     * data may be null here; MomentAdapter passes null and fills the list later with setData.
     */
    public MomentCommentAdapter(Context context, List<Comment> data, OnCommentClickListener listener) {
        super(context);
        mTextHelper = new SpanTextViewHelper();
        mMainColor = context.getResources().getColor(R.color.colorAccent);
        setData(data);
        mListener = listener;
    }

    private String mSupervisionId;
    private int mParentPosition;

    public MomentCommentAdapter setSupervisionId(String id) {
        mSupervisionId = id;
        return this;
    }

    public MomentCommentAdapter setParentPosition(int pos) {
        mParentPosition = pos;
        return this;
    }

    @Override
    protected void convert(ViewHolder holder, Comment bean, int pos) {
        // The row layout's root must be a TextView, since the whole convert view is cast and used
        // as the text.
        TextView tvContent = (TextView) holder.getConvertView();
        tvContent.setOnClickListener(this);
        tvContent.setTag(pos);
        tvContent.setOnTouchListener(this);
        tvContent.setOnLongClickListener(this);
        // One helper is shared by every bind, so it is cleared before this comment's text is
        // built.
        mTextHelper.clear();
        mTextHelper.append(bean.ownerUsername);
        mTextHelper.setColor(mMainColor);
        // The reply separator and target name are added only when the comment names a target user.
        if (bean.targetUsername != null) {
            mTextHelper.append(" 回复 ");
            mTextHelper.append(bean.targetUsername);
            mTextHelper.setColor(mMainColor);
        }
        mTextHelper.append(": ");
        mTextHelper.setColor(mMainColor);
        mTextHelper.append(bean.content);
        tvContent.setText(mTextHelper.build());
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) return;
        // The tag holds the row position. An index outside 0 to size-1 yields a null comment, but
        // the listener is still called.
        if (v.getTag() == null || !(v.getTag() instanceof Integer)) return;
        int id = (int) v.getTag();
        Comment commment;
        if (id >= 0 && id < mDatas.size())
            commment = mDatas.get(id);
        else
            commment = null;
        mListener.onCommentClick(v, mParentPosition, id, mSupervisionId, commment);
    }

    private long mTime;
    private float mViewX;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return commentLongClick(v, event);
    }

    /**
     * Stores the touch-down x for onLongClick and resets it on ACTION_UP. Returning false leaves
     * click and long-press handling to the view.
     */
    private boolean commentLongClick(View v, MotionEvent event) {
        int action = event.getAction();
        long dif = System.currentTimeMillis();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mViewX = event.getX();
                mTime = dif;
                break;
            case MotionEvent.ACTION_UP:
                mViewX = 0;
                mTime = 0;
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        if (mListener != null && v.getTag() != null && v.getTag() instanceof Integer) {
            int id = (int) v.getTag();
            Comment commment;
            if (id >= 0 && id < mDatas.size())
                commment = mDatas.get(id);
            else
                commment = null;
            // The x passed is the one from ACTION_DOWN, since a long press fires before the finger
            // lifts. Returning true consumes the event, so no click follows.
            mListener.onCommentLongClick(v, mViewX, commment);
        }
        mViewX = 0;
        mTime = 0;
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_moment_comment;
    }

    /**
     * parentPos is the owning row's adapter position in MomentAdapter, and pos is the comment's
     * index in this list.
     */
    public interface OnCommentClickListener {
        void onCommentClick(View v, int parentPos, int pos, String supervisionId, Comment comment);

        void onCommentLongClick(View v, float x, Comment comment);
    }
}
