/*
 * Renders each comment of one moment as a single TextView line, either "commenter: text" or
 * "commenter 回复 reply-name: text", and passes the result through InputHelper.displayEmoji before
 * display. The adapter registers itself as the click, touch and long-click listener of every row.
 * The row position stored as the view's tag lets those callbacks find the comment in mDatas. Touch
 * events record where the finger went down, so a long click can report an X offset for anchoring a
 * popup. Clicks and long clicks go to an OnCommentClickListener, along with the parent moment's
 * position and id set through the chained setters.
 */
package com.nordatec.shoot.ui.discover.momentV2;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.MomentV2Bean;
import com.nordatec.shoot.helper.SpanTextViewHelper;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.gardadex.emoji.InputHelper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MomentCommentV2Adapter extends BaseCommonAdapter<MomentV2Bean.CommentsBean> implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {

    /**
     * One helper is shared by every row; convert clears it before building each line, so rows must
     * be bound one after another rather than concurrently.
     */
    private SpanTextViewHelper mTextHelper = new SpanTextViewHelper();
    private int mMainColor;
    private OnCommentClickListener mListener;
    /**
     * Only passed back in onCommentClick so the listener knows which moment the comment belongs
     * to; it stays null, and mParentPosition stays 0, until the setters are called.
     */
    private String mSupervisionId;
    private int mParentPosition;

    private long mTime;//长按计时

    private float mViewX;//长按X轴的位置


    public MomentCommentV2Adapter(Context context, List<MomentV2Bean.CommentsBean> momentV2Bean, OnCommentClickListener listener) {
        super(context);
        mMainColor = context.getResources().getColor(R.color.colorAccent);
        setData(momentV2Bean);
        mListener = listener;
    }

    public MomentCommentV2Adapter setSupervisionId(String id) {
        mSupervisionId = id;
        return this;
    }

    public MomentCommentV2Adapter setParentPosition(int position) {
        mParentPosition = position;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_moment_comment;
    }

    @Override
    protected void convert(ViewHolder holder, MomentV2Bean.CommentsBean item, int position) {
        TextView textView = (TextView) holder.getConvertView();
        textView.setOnClickListener(this);
        // The callbacks read this tag back to index mDatas, so it matches the data only as of the
        // last bind of this row.
        textView.setTag(position);
        textView.setOnTouchListener(this);
        textView.setOnLongClickListener(this);
        // Without clearing, text from the previously bound row would be prefixed to this one.
        mTextHelper.clear();
        // setColor(mMainColor) follows the commenter, the reply name and the ": " separator, but
        // never the comment body appended last.
        if (TextUtils.isEmpty(item.getReplyName())) {
            mTextHelper.append(item.getCommenter());
            mTextHelper.setColor(mMainColor);
        } else {
            mTextHelper.append(item.getCommenter());
            mTextHelper.setColor(mMainColor);
            mTextHelper.append(" 回复 ");
            mTextHelper.append(item.getReplyName());
            mTextHelper.setColor(mMainColor);
        }
        mTextHelper.append(": ");
        mTextHelper.setColor(mMainColor);
        mTextHelper.append(item.getComment());
        CharSequence content = mTextHelper.build();
        content = InputHelper.displayEmoji(mContext.getResources(), content);
        textView.setText(content);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null && v.getTag() != null && v.getTag() instanceof Integer) {
            int index = (int) v.getTag();
            // An index outside the current list yields a null comment, and the listener is still
            // called with it rather than skipped.
            MomentV2Bean.CommentsBean comment = index >= 0 && index < mDatas.size() ? mDatas.get(index) : null;
            mListener.onCommentClick(v, mParentPosition, index, mSupervisionId, comment);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return commentLongClick(v, event);
    }

    /**
     * 记录按下的位置和时间，抬起时清除
     * @param event 事件
     */
    private boolean commentLongClick(View v, MotionEvent event) {
        int action = event.getAction();
        long upTime = System.currentTimeMillis();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // getX is relative to the touched view, which is what onLongClick later reports as
                // the popup offset.
                mViewX = event.getX();
                mTime = upTime;
                break;
            case MotionEvent.ACTION_UP:
                mViewX = 0;
                mTime = 0;
                break;
        }
        // Returning false leaves the event unconsumed, so the TextView still recognises the click
        // and long click itself.
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        if (null != mListener && null != v.getTag() && v.getTag() instanceof Integer){
            int index = (int) v.getTag();
            MomentV2Bean.CommentsBean comment = index >= 0 && index < mDatas.size() ? mDatas.get(index) : null;

            // mViewX still holds the ACTION_DOWN position here, because the long click fires while
            // the finger is down, before ACTION_UP resets it.
            mListener.onCommentLongClick(v, mViewX, comment);
        }
        mViewX = 0;
        mTime = 0;
        // Returning true consumes the long press, so no onClick follows when the finger is lifted.
        return true;
    }



    /**
     * Implemented by the hosting screen; the adapter calls it only when a listener was supplied.
     */
    public interface OnCommentClickListener {

        void onCommentClick(View v, int parentPosition, int position, String supervisionId, MomentV2Bean.CommentsBean comment);

        void onCommentLongClick(View v, float x, MomentV2Bean.CommentsBean comment);
    }

}
