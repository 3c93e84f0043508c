/*
 * Binds a feed of SupervisionInfo items into a RecyclerView whose first row is a fixed cover
 * header, so every data index sits one below its adapter position. The header view is handed to
 * MomentCoverHelper and served for a reserved view type. Each other row shows the publisher, the
 * text, an address with a coloured dot, a nine-image grid and a nested comment list. Row buttons
 * carry their adapter position as a view tag, and the shared onClick reads it back through getItem
 * to report the item to an OnBtnClickListener. Long presses on post text report the touch-down x
 * recorded by onTouch.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.SupervisionInfo;
import com.nordatec.shoot.helper.MomentCoverHelper;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.DotDrawble;
import com.nordatec.shoot.views.nine.MyNineGridImageView;
import com.nordatec.shoot.views.nine.MyPhotoNineGridViewAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MomentAdapter extends BaseCommonAdapter<SupervisionInfo>
        implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    private MomentCoverHelper mCoverHelper;
    private View mCoverView;

    /**
     * The context is cast to Activity for the cover helper, so it must be an Activity or
     * construction throws ClassCastException. The cover avatar, when the helper provides one, is
     * routed to onClick's header-avatar case.
     */
    public MomentAdapter(Context context, View headerView) {
        super(context);
        mCoverView = headerView;
        mCoverHelper = new MomentCoverHelper((Activity) context, headerView);
        ImageView ivAvatar = mCoverHelper.getmIvAvatar();
        if (ivAvatar != null) {
            ivAvatar.setOnClickListener(this);
        }
    }

    public MomentCoverHelper getCoverHelper() {
        return mCoverHelper;
    }

    /**
     * Receives every row and header action; onClick and onLongClick do nothing while it is null.
     */
    private OnBtnClickListener mClickListener = null;

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mClickListener = listener;
    }

    private MomentPhotoAdapter.OnPhotoChoiceListener mPhotoListener = null;

    public void setOnPhotoChoiceListener(MomentPhotoAdapter.OnPhotoChoiceListener listener) {
        mPhotoListener = listener;
        mIsPhotoListenerChanged = true;
    }

    private MomentCommentAdapter.OnCommentClickListener mCommentListener;

    public void setOnCommentClickListener(MomentCommentAdapter.OnCommentClickListener listener) {
        mCommentListener = listener;
        mIsCommentListenerChanged = true;
    }

    private boolean mIsCommentListenerChanged = false;
    private boolean mIsPhotoListenerChanged = false;

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
    }

    @Override
    protected void convert(ViewHolder holder, final SupervisionInfo info, final int position) {
        // convert is given the adapter position, and position 0 is the cover header, which has
        // none of these item views to bind.
        if (position == 0) {
            return;
        }
        ImageView ivAvatar = holder.getView(R.id.iv_item_moment_avatar);
        ImageView ivComment = holder.getView(R.id.iv_item_moment_comment);
        TextView tvName = holder.getView(R.id.tv_item_moment_name);
        TextView tvContent = holder.getView(R.id.tv_item_moment_content);
        TextView tvViewFile = holder.getView(R.id.tv_item_moment_view_files);
        TextView tvAddr = holder.getView(R.id.tv_item_moment_addr);
        TextView tvDate = holder.getView(R.id.tv_item_moment_date);
        TextView tvDelete = holder.getView(R.id.tv_item_moment_delete);
        MyNineGridImageView ngiv = holder.getView(R.id.ngiv_item_moment_pic);
        RecyclerView rvComment = holder.getView(R.id.rv_item_moment_comment);
        String addr = info.supervision.supervisePosition;
        // A null position is shown as an empty string.
        addr = String.format("%1$s", addr == null ? "" : addr);

        DotDrawble dot;
        // The dot drawable is kept in the address view's tag, so a recycled row recolours its
        // existing drawable instead of allocating a new one on each bind.
        if (tvAddr.getTag() != null)
            dot = (DotDrawble) tvAddr.getTag();
        else
            dot = new DotDrawble();

        dot.setColor(info.supervision.businessGradeColor);
        tvName.setText(info.publisher.username);
        tvContent.setText(info.supervision.content);
        tvDate.setText(info.supervision.createdAtDateTime);
        tvAddr.setText(addr);
        ViewUtil.setTextViewDrawable(tvAddr, dot, 3);
        tvAddr.setTag(dot);
        ViewUtil.setNetworkImage(Glide.with(mContext), info.publisher.smallHeadimgUrl, ivAvatar, 0);
        // These tags hold the adapter position, not the data index; onClick passes it to getItem,
        // which subtracts one, so tag 3 resolves to data item 2.
        tvViewFile.setTag(position);
        tvDelete.setTag(position);
        ivComment.setTag(position);
        // The content view's tag holds the text itself, which onLongClick hands to
        // onContentLongClick.
        tvContent.setTag(info.supervision.content);
        tvContent.setOnTouchListener(this);
        tvContent.setOnLongClickListener(this);
        // The row avatar gets its own listener that captures this bind's position and info, and it
        // also reports the publisher id.
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemHeaderClick(v, position, info, info == null ? null : info.publisher.id);
            }
        });
        tvViewFile.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        ivComment.setOnClickListener(this);

        if (info.supervision.ifCanDelete) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        // The file link shows only when the item is not expanded (mExpandTag 0 or below) and has a
        // table or a scan. For example, mExpandTag 1 hides it even when hasTable is true.
        boolean isShowViewFile = info.mExpandTag <= 0 && (info.supervision.hasTable || info.supervision.hasScan);
        if (isShowViewFile)
            tvViewFile.setVisibility(View.VISIBLE);
        else
            tvViewFile.setVisibility(View.GONE);
        // When deletion is not allowed, the delete button ends up INVISIBLE, so it still takes its
        // layout space.
        if (info.supervision.ifCanDelete) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.INVISIBLE);
        }
        if (info.supervision.smallPictureUrls != null && info.supervision.smallPictureUrls.size() > 0) {
            ngiv.setVisibility(View.VISIBLE);
            // The grid adapter is created once per grid view and cached in its tag, with the photo
            // listener held at that moment. Later binds only update its parent position and URL
            // lists.
            if (ngiv.getTag() == null) {
                MyPhotoNineGridViewAdapter adapter = new MyPhotoNineGridViewAdapter(mPhotoListener);
                ngiv.setAdapter(adapter);
                ngiv.setMaxSize(11);
                ngiv.setTag(adapter);
            }
            MyPhotoNineGridViewAdapter adapter = (MyPhotoNineGridViewAdapter) ngiv.getTag();
            adapter.setParentPosition(position);
            // The adapter keeps the big picture URLs, while the grid itself renders the small
            // ones.
            adapter.setBigPictureUrls(info.supervision.pictureUrls);
            ngiv.setImagesData(info.supervision.smallPictureUrls);
        } else {
            ngiv.setVisibility(View.GONE);
        }
        if (info.comments != null && info.comments.size() > 0) {
            rvComment.setVisibility(View.VISIBLE);
            rvComment.setFocusableInTouchMode(false);
            rvComment.requestFocus();
            // The comment adapter and its layout manager are attached only on the first bind of
            // this RecyclerView; after that the existing adapter is refilled.
            if (rvComment.getAdapter() == null) {
                MomentCommentAdapter adapter = new MomentCommentAdapter(mContext, null, mCommentListener);
                rvComment.setLayoutManager(new LinearLayoutManager(mContext));
                rvComment.setAdapter(adapter);
            }
            MomentCommentAdapter adapter = (MomentCommentAdapter) rvComment.getAdapter();
            adapter.setData(info.comments);
            adapter.setSupervisionId(info.supervision.id);
            adapter.setParentPosition(position);
            // A full refresh is needed because the reused adapter may still hold another item's
            // comments.
            adapter.notifyDataSetChanged();
        } else {
            rvComment.setVisibility(View.GONE);
        }
    }

    // Position 0 is the cover header, so data items are shifted by one.
    @Override
    public SupervisionInfo getItem(int position) {
        // Returns null for the header, so a lookup of position 0, such as a click tagged 0, yields
        // no item.
        if (position == 0) return null;
        return super.getItem(position - 1);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty feed still shows the cover.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Integer.MAX_VALUE is reserved for the header; data rows delegate with their shifted
        // index.
        if (position == 0) return Integer.MAX_VALUE;
        return super.getItemViewType(position - 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header always reuses the single cover view passed to the constructor instead of
        // inflating a layout.
        if (viewType == Integer.MAX_VALUE)
            return new ViewHolder(mContext, mCoverView);
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onClick(View v) {
        if (mClickListener == null) return;
        // A view without an Integer tag reports pos -1 and a null info.
        int pos = -1;
        SupervisionInfo info = null;
        if (v.getTag() != null && v.getTag() instanceof Integer) {
            pos = ((Integer) v.getTag());
            info = getItem(pos);
        }
        switch (v.getId()) {
            case R.id.iv_item_moment_comment:
                mClickListener.onPublishCommentClick(v, pos, info);
                break;
            case R.id.tv_item_moment_delete:
                mClickListener.onDeleteClick(v, pos, info);
                break;
            case R.id.tv_item_moment_view_files:
                mClickListener.onViewFileClick(v, pos, info);
                break;
            case R.id.iv_moment_header_avatar:
                mClickListener.onHeaderClick(v, pos, info);
                break;
        }
    }

    /**
     * Callbacks for row and header actions; pos is an adapter position, one higher than the item's
     * data index.
     */
    public interface OnBtnClickListener {
        void onItemHeaderClick(View v, int pos, SupervisionInfo info, String publisher);

        void onPublishCommentClick(View v, int pos, SupervisionInfo info);

        void onDeleteClick(View v, int pos, SupervisionInfo info);

        void onViewFileClick(View v, int pos, SupervisionInfo info);

        void onContentLongClick(View v, float x, String content);

        void onHeaderClick(View v, int pos, SupervisionInfo info);
    }

    private long mTime;
    private float mViewX;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.tv_item_moment_content:
                return contentLongClick(v, event);
            default:
                break;
        }
        return false;
    }

    /**
     * Records the finger's x on ACTION_DOWN and clears it on ACTION_UP. It returns false so the
     * view still runs its own click and long-press detection.
     */
    private boolean contentLongClick(View v, MotionEvent event) {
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
        String content = null;
        if (mClickListener != null && v.getTag() != null && (v.getTag() instanceof String)) {
            content = (String) v.getTag();
            mClickListener.onContentLongClick(v, mViewX, content);
        }
        mViewX = 0;
        mTime = 0;
        return true;
    }

    @Override
    protected int getLayoutId() {
        // This layout is used for data rows only; the header bypasses it through
        // onCreateViewHolder.
        return R.layout.item_moment;
    }
}
