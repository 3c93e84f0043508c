/*
 * Binds each moment entry into a list row: creator, text, date, avatar, an optional attached file
 * link, a picture grid and a nested comment list. The adapter itself is the click, touch and
 * long-click listener for the row views. convert stores the row position, or for the text view the
 * text itself, in each view's tag, and the handlers read those tags back to find the item and call
 * OnBtnClickListener. The touch and long-click handlers share mViewX, so the long-press callback
 * receives the X where the press began.
 */
package com.nordatec.shoot.ui.discover.momentV2;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.MomentV2Bean;
import com.nordatec.shoot.ui.discover.MomentPhotoAdapter;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.nine.MyNineGridImageView;
import com.nordatec.shoot.views.nine.MyPhotoNineGridViewAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class MomentV2Adapter extends BaseCommonAdapter<MomentV2Bean> implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {

    /**
     * Receives every row button and long-press event. When null, onClick does nothing and
     * onLongClick only resets the press state.
     */
    private OnBtnClickListener mClickListener = null;
    /**
     * Handed to a picture-grid adapter only when convert first creates that adapter, so grids
     * built before a later setOnPhotoChoiceListener call keep the listener that was set at that
     * time.
     */
    private MomentPhotoAdapter.OnPhotoChoiceListener mPhotoListener = null;
    /**
     * Like mPhotoListener, this is passed only into comment adapters created after it is set;
     * adapters already attached to recycled rows keep the earlier listener.
     */
    private MomentCommentV2Adapter.OnCommentClickListener mCommentListener;

    private boolean mIsCommentListenerChanged = false;
    private boolean mIsPhotoListenerChanged = false;


    public MomentV2Adapter(final Context context) {
        super(context);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mClickListener = listener;
    }

    public void setOnPhotoChoiceListener (MomentPhotoAdapter.OnPhotoChoiceListener listener) {
        mPhotoListener = listener;
        mIsPhotoListenerChanged = true;
    }

    public void setOnCommentClickListener (MomentCommentV2Adapter.OnCommentClickListener listener) {
        mCommentListener = listener;
        mIsCommentListenerChanged = true;
    }


    /**
     * @param helper ViewHolder
     * @param item  实体
     */
    @Override
    protected void convert(ViewHolder helper, final MomentV2Bean item, int position) {
        // Views are looked up on every bind because the holder is recycled. The position tags
        // below are rewritten each time, so the click handlers always see the row's current
        // position.
        ImageView mIvAvatar = helper.getView(R.id.iv_item_moment_avatar);
        ImageView mIvComment = helper.getView(R.id.iv_item_moment_comment);
        TextView mTvName = helper.getView(R.id.tv_item_moment_name);
        TextView mTvContent = helper.getView(R.id.tv_item_moment_content);
        TextView mTvViewFiles = helper.getView(R.id.tv_item_moment_view_files);
        TextView mTvAddr = helper.getView(R.id.tv_item_moment_addr);
        TextView mTvDate = helper.getView(R.id.tv_item_moment_date);
        TextView mTvDelete = helper.getView(R.id.tv_item_moment_delete);
        MyNineGridImageView mRvPic = helper.getView(R.id.ngiv_item_moment_pic);
        RecyclerView mRvComment = helper.getView(R.id.rv_item_moment_comment);
        MomentCommentV2Adapter commentAdapter = null;
        mTvName.setText(item.getCreatorName());
        mTvContent.setText(item.getContent());
        mTvDate.setText(item.getCreatedAt());

        // The avatar uses the small image URL; getAvator() is dereferenced directly, so it must
        // not be null for any item.
        ViewUtil.setNetworkImage(Glide.with(mContext), item.getAvator().getFile_smail_url(), mIvAvatar, 0);
        mTvViewFiles.setTag(position);
        mTvDelete.setTag(position);
        mIvComment.setTag(position);
        // The text view carries its content string instead of a position; onLongClick tells it
        // apart from the position-tagged views by checking instanceof String.
        mTvContent.setTag(item.getContent());
        mTvContent.setOnTouchListener(this);
        mTvContent.setOnLongClickListener(this);
        mTvViewFiles.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mIvComment.setOnClickListener(this);

        // The file link is shown only when the item has a non-empty file URL, and it is labelled
        // with the log name; a null or empty URL hides it.
        if (!TextUtils.isEmpty(item.getFileUrl())) {
            mTvViewFiles.setVisibility(View.VISIBLE);
            mTvViewFiles.setText(item.getLogName());
        } else {
            mTvViewFiles.setVisibility(View.GONE);
        }
        ArrayList<String> bPicsList;
        if (item.getPicturesUrls() == null || item.getPicturesUrls().size() <= 0) {
            mRvPic.setVisibility(View.GONE);
        } else {
            mRvPic.setVisibility(View.VISIBLE);
            // The grid adapter is created once per grid view and cached in the view's tag. Later
            // binds of the recycled view reuse it and only update its parent position and URL
            // lists.
            if (mRvPic.getTag() == null) {
                MyPhotoNineGridViewAdapter photoGvAdapter = new MyPhotoNineGridViewAdapter(mPhotoListener);
                mRvPic.setAdapter(photoGvAdapter);
                mRvPic.setMaxSize(11);
                mRvPic.setTag(photoGvAdapter);
            }
            MyPhotoNineGridViewAdapter photoGvAdapter = (MyPhotoNineGridViewAdapter) mRvPic.getTag();
            photoGvAdapter.setParentPosition(position);
            bPicsList = new ArrayList<>();
            ArrayList<String> sPicsList = new ArrayList<>();
            // Both lists are filled in the same order, so thumbnail i shown in the grid and
            // full-size URL i given to the adapter belong to the same picture; three pictures give
            // three entries in each list.
            for (int i = 0; i < item.getPicturesUrls().size(); i++) {
                bPicsList.add(item.getPicturesUrls().get(i).getFile_original_url());
                sPicsList.add(item.getPicturesUrls().get(i).getFile_smail_url());
            }
            photoGvAdapter.setBigPictureUrls(bPicsList);
            mRvPic.setImagesData(sPicsList);
        }

        if (item.getComments() == null || item.getComments().size() <= 0) {
            mRvComment.setVisibility(View.GONE);
        } else {
            mRvComment.setVisibility(View.VISIBLE);
            mRvComment.setFocusableInTouchMode(false);
            mRvComment.requestFocus();
            // The comment adapter and its linear layout manager are set up only on the first bind
            // of this RecyclerView. After that, the same adapter receives the new item's comments,
            // id and row position, and then a full refresh.
            if (mRvComment.getAdapter() == null) {
                MomentCommentV2Adapter gridViewAdapter = new MomentCommentV2Adapter(mContext, null, mCommentListener);
                mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
                mRvComment.setAdapter(gridViewAdapter);
            }
            commentAdapter = (MomentCommentV2Adapter) mRvComment.getAdapter();
            commentAdapter.setData(item.getComments());
            commentAdapter.setSupervisionId(item.getId());
            commentAdapter.setParentPosition(position);
            commentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View v) {
        if (mClickListener != null) {
            MomentV2Bean momentBean = null;
            int position = -1;
            // Views without an Integer tag reach the listener with position -1 and a null item.
            if (v.getTag() != null && v.getTag() instanceof Integer) {
                position = ((int) v.getTag());
                momentBean = getItem(position);
            }
            switch (v.getId()) {
                case R.id.iv_moment_header_avatar:
                    mClickListener.onHeaderClick(v, position, momentBean);
                    break;
                case R.id.tv_item_moment_view_files:
                    mClickListener.onViewFileClick(v, position, momentBean);
                    break;
                case R.id.tv_item_moment_delete:
                    mClickListener.onDeleteClick(v, position, momentBean);
                    break;
                case R.id.iv_item_moment_comment:
                    mClickListener.onPublishCommentClick(v, position, momentBean);
                    break;
                default:
                    break;
            }
        }
    }




    private long mTime;
    private float mViewX;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the content text view is tracked. Any other view returns false, so its normal touch
        // handling continues.
        switch (v.getId()) {
            case R.id.tv_item_moment_content:
                return contentLongClick(v, event);
            default:
                return false;
        }
    }

    /**
     * Records the X of ACTION_DOWN and clears it on ACTION_UP. It always returns false, so the
     * view still runs its own long-click detection, which calls onLongClick while the finger is
     * still down and therefore before the reset.
     */
    private boolean contentLongClick(View v, MotionEvent event) {
        int action = event.getAction();
        long time = System.currentTimeMillis();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mViewX = event.getX();
                mTime = time;
                break;
            case MotionEvent.ACTION_UP:
                mViewX = 0;
                mTime = 0;
                break;
        }
        return false;
    }


    /**
     * Forwards the press X recorded by contentLongClick and the text from the tag, then clears the
     * press state. Returning true consumes the long click, so no normal click follows it.
     */
    @Override
    public boolean onLongClick(View v) {
        if (mClickListener != null) {
            if (v.getTag() != null && v.getTag() instanceof String) {
                mClickListener.onContentLongClick(v, mViewX, ((String) v.getTag()));
            }
        }
        mViewX = 0;
        mTime = 0;
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_moment_v2;
    }


    /**
     * Row action callbacks. The button callbacks get the row position and item resolved from the
     * view tag; the content callback gets the press X and the text instead.
     */
    public interface OnBtnClickListener {

        void onHeaderClick(View v, int position, MomentV2Bean item);

        void onItemHeaderClick(View v, int position, MomentV2Bean item , String type);

        void onViewFileClick(View v, int position, MomentV2Bean item);

        void onDeleteClick(View v, int position, MomentV2Bean item);

        void onPublishCommentClick(View v, int position, MomentV2Bean item);

        void onContentLongClick(View v, float x, String content);


    }
}
