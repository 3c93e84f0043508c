/*
 * Shows a grid of image URLs as square cells and reports taps to an OnPhotoChoiceListener. The
 * RecyclerView it is attached to is kept so convert can size each cell from that view's width and
 * span count. The host must add getItemDecoration to the same view for the spacing that sizing
 * assumes. Each cell carries its position as a tag, and onClick turns that back into the URL and
 * passes it on with the parent position set by the host.
 */
package com.nordatec.shoot.ui.discover;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nordatec.shoot.R;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 相册列表 Adapter
 */
public class MomentPhotoAdapter extends BaseCommonAdapter<String> implements View.OnClickListener {

    private OnPhotoChoiceListener mListener;
    /**
     * The layout resource id doubles as the tag key, since View.setTag with a key needs an id
     * declared in resources.
     */
    private final int VIEW_TAG = R.layout.item_moment_photo;
    /**
     * Pixel gap that PhotoItemDecoration applies on each side of a cell; computeImageView
     * subtracts it twice from each cell's width.
     */
    private int mDecorationMagin = 5;
    private RecyclerView mRvParent;
    /**
     * Position of the enclosing item when this grid sits inside another list; passed unchanged to
     * the listener.
     */
    private int mParentPosition;

    public MomentPhotoAdapter(Context context, List<String> datas, OnPhotoChoiceListener listener) {
        super(context, datas);
        mListener = listener;
    }

    /**
     * Returns a new decoration on each call, so the caller should add it only once.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new PhotoItemDecoration(mDecorationMagin);
    }

    public void setParentPosition(int position) {
        mParentPosition = position;
    }

    public void setPhotoChoiceListener(OnPhotoChoiceListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for computeImageView; while detached it is null and cells are not resized.
        mRvParent = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRvParent = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        ImageView imageView = (ImageView) holder.getConvertView();
        computeImageView(holder.getConvertView(), mRvParent);
        Glide.with(mContext).load(GlideUtils.getUrl(FileUtils.getLoadUrl(item))).placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO)).error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
        imageView.setTag(VIEW_TAG, position);
        imageView.setOnClickListener(this);
    }

    /**
     * Leaves a view alone if it already has a size. Otherwise the cell is made square at the
     * parent's measured width split by the span count, minus both margins. The span count is 3
     * unless a GridLayoutManager gives one. Example: width 1080, 3 spans and margin 5 give 360 -
     * 10 = 350 by 350.
     */
    private void computeImageView(View view, RecyclerView rv) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            return;
        }
        if (rv != null) {
            int width = view.getWidth();
            if (width <= 0) {
                int count = 3;
                if (rv.getLayoutManager() != null && rv.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager gm = (GridLayoutManager) rv.getLayoutManager();
                    count = gm.getSpanCount();
                }
                width = rv.getMeasuredWidth() / count - mDecorationMagin * 2;
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = width;
                layoutParams.height = width;
            }
        }
    }

    /**
     * Taps do nothing without a listener or without an Integer tag; the position comes from the
     * tag set at the last bind.
     */
    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v.getTag(VIEW_TAG) != null) {
            if (v.getTag(VIEW_TAG) instanceof Integer) {
                int position = (Integer) v.getTag(VIEW_TAG);
                String data = getItem(position);
                mListener.onPhotoChoice((ImageView) v, mParentPosition, position, mDatas, data);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_moment_photo;
    }

    private static class PhotoItemDecoration extends RecyclerView.ItemDecoration {

        private int mDecorationMargin;

        public PhotoItemDecoration(int decorationMagin) {
            mDecorationMargin = decorationMagin;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(mDecorationMargin, mDecorationMargin, mDecorationMargin, mDecorationMargin);
        }
    }

    public interface OnPhotoChoiceListener {

        void onPhotoChoice(ImageView imageView, int parentPos, int position, List<String> datas, String data);
    }
}
