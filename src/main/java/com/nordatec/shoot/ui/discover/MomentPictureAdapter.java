/*
 * Shows a grid of Photo items followed by an extra add cell, unless setHideLastItem hides that
 * cell. getItemCount adds one for the add cell, and LastItemDelegate claims the last position.
 * When hidden, the delegate is unregistered and the count is the plain data size. One cached
 * PhotoItemDecoration is added on attach and removed on detach, and each new cell is made square
 * from the parent width, span count and margin.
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
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 相册列表 Adapter
 */
public class MomentPictureAdapter extends BaseCommonAdapter<Photo> {

    private PhotoItemDecoration mItemDecoration;
    private int mDecorationMagin;
    /**
     * Created in a field initializer with this; it reads this adapter's getItemCount, so its last
     * position includes the extra add cell.
     */
    private MomentPictureAdapter.LastItemDelegate mLastDelegate = new LastItemDelegate(this);
    private boolean mIsHideLastItem;

    public MomentPictureAdapter(Context context, int decorationMagin) {
        super(context);
        addItemViewDelegate(mLastDelegate);
        setItemDecoratedMargin(decorationMagin);
    }

    @Override
    protected void convert(ViewHolder holder, Photo item, int position) {
        ImageView imageView = (ImageView) holder.getConvertView();
        // If this convert handles the last position while the add cell is shown, it draws the add
        // image. With the add cell hidden, the final position is a real photo and loads normally.
        if (position == getItemCount() - 1 && mIsHideLastItem == false) {
            imageView.setImageResource(R.mipmap.add_img);
        } else {
            // Photos load at half their target size; a null item passes a null path to
            // FileUtils.getLoadUrl.
            String url = item != null ? item.getLoadPath() : null;
            Glide.with(mContext)
                    .load(FileUtils.getLoadUrl(url))
                    .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                    .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                    .sizeMultiplier(0.5f)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(imageView);
        }
    }

    /**
     * One more than the data size while the add cell is shown. For example, 4 photos give 5
     * positions, and the fifth is the add cell.
     */
    @Override
    public int getItemCount() {
        if (mIsHideLastItem) {
            return super.getItemCount();
        }
        return super.getItemCount() + 1;
    }

    /**
     * The delegate manager picks the type by position, so the extra last position, which has no
     * data entry, maps to LastItemDelegate.
     */
    @Override
    public int getItemViewType(int position) {
        if (useItemViewDelegateManager()) {
            Photo item = getItem(position);
            return mItemViewDelegateManager.getItemViewType(item, position);
        }
        return 0;
    }

    /**
     * 隐藏 adapter 的最后一项（+ 号）
     */
    public MomentPictureAdapter setHideLastItem(boolean isHide) {
        // Acts only on a change, so the delegate is never added twice or removed when absent.
        if (mIsHideLastItem != isHide) {
            mIsHideLastItem = isHide;
            if (isHide) {
                removeItemViewDelegate(mLastDelegate);
            } else {
                addItemViewDelegate(mLastDelegate);
            }
        }
        return this;
    }

    public boolean isHideLastItem() {
        return mIsHideLastItem;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        // Cached so that onDetachedFromRecyclerView removes the same object that
        // onAttachedToRecyclerView added.
        if (mItemDecoration == null) {
            mItemDecoration = new PhotoItemDecoration(mDecorationMagin);
        }
        return mItemDecoration;
    }

    public void setItemDecoratedMargin(int margin) {
        mDecorationMagin = margin;
        if (mItemDecoration != null) {
            // Also updates the cached decoration, so a margin change reaches an already attached
            // grid.
            mItemDecoration.mDecorationMargin = margin;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView != null) {
            recyclerView.addItemDecoration(getItemDecoration());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (recyclerView != null) {
            recyclerView.removeItemDecoration(getItemDecoration());
        }
    }

    /**
     * Sizes each cell once when its holder is created; the parent is cast to RecyclerView for the
     * width and span count.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        computeImageView(holder.getConvertView(), (RecyclerView) parent);
        return holder;
    }

    /**
     * Leaves a sized view alone; otherwise width and height both become the parent width over the
     * span count minus twice the margin. Example: width 720, 4 spans and margin 4 give 180 - 8 =
     * 172.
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

    @Override
    protected int getLayoutId() {
        return R.layout.item_moment_photo;
    }

    public static class PhotoItemDecoration extends RecyclerView.ItemDecoration {

        private int mDecorationMargin;

        public PhotoItemDecoration(int decorationMagin) {
            mDecorationMargin = decorationMagin;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(mDecorationMargin, mDecorationMargin, mDecorationMargin, mDecorationMargin);
        }
    }

    /**
     * 最后一个选项（加号选项）的代理
     */
    private static class LastItemDelegate implements ItemViewDelegate<Photo> {

        /**
         * Owning adapter, used only for its item count, which already includes the add cell.
         */
        private BaseCommonAdapter mAdapter;

        public LastItemDelegate(BaseCommonAdapter<Photo> adapter) {
            mAdapter = adapter;
        }

        @Override
        public boolean isForViewType(Photo item, int position) {
            return position == mAdapter.getItemCount() - 1;
        }

        @Override
        public void convert(ViewHolder holder, Photo photo, int position) {
            ImageView imageView = (ImageView) holder.getConvertView();
            imageView.setImageResource(R.mipmap.add_img);
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_moment_photo;
        }
    }

}
