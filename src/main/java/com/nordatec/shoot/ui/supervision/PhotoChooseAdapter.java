/*
 * A multi-choice photo grid adapter that loads thumbnails with Glide and shows a selection badge
 * on each cell. When choice mode is enabled, tapping a cell toggles its selection through the base
 * adapter. Otherwise the tap is forwarded to an OnPhotoChosenListener. Tapping the badge frame
 * always goes through the base item click. As the multi-choice helper reports choose and unChoose,
 * chosen photos are kept in mFiles in pick order, and each photo's number field holds its 1-based
 * place. That number is written back into the data list so the badge shows it. A single
 * PhotoItemDecoration adds equal padding around each cell. It is added and removed with the
 * RecyclerView, and new cells are sized as squares from the parent's width.
 */
package com.nordatec.shoot.ui.supervision;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.helper.MultiChoiceHelper;
import com.nordatec.shoot.ui.main.BaseMultiChoiceAdapter;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PhotoChooseAdapter extends BaseMultiChoiceAdapter<Photo> implements View.OnClickListener ,MultiChoiceHelper.onChooseListeren{
    /**
     * When false, item taps are not treated as selection and go to mListener.onPhotoClick instead.
     */
    private boolean mIsEnablePhotoChoosen;
    private PhotoItemDecoration mItemDecoration;
    private int mDecorationMagin;
    /**
     * Chosen photos in pick order. After choose or unChoose, the photo at index i has number i +
     * 1.
     */
    private List<Photo> mFiles;
    private OnPhotoChosenListener mListener;
    public PhotoChooseAdapter(Context context) {
        super(context);
    }

    public PhotoChooseAdapter(Context context, int margin) {
        super(context);
        setItemDecoratedMargin(margin);
        // Registers this adapter with the multi-choice helper as its choose listener. Only this
        // constructor does so, so choose and unChoose updates to mFiles depend on it.
        getMultiHelper().setI(this);

    }
    public List<Photo> getFiles(){return mFiles;};
    /**
     * This replaces the chosen list with a new list of the array's elements. A null array gives an
     * empty list. The photos' number fields are not touched.
     */
    public void setFiles(Photo[] files) {

        List<Photo> mFiles = new ArrayList<>();

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                mFiles.add(files[i]);

            }
        }
            this.mFiles = mFiles;

    }

    /**
     * Created lazily and then reused, so onDetachedFromRecyclerView removes the same instance that
     * onAttachedToRecyclerView added.
     */
    public RecyclerView.ItemDecoration getItemDecoration(){
        if (mItemDecoration == null){
            mItemDecoration = new PhotoItemDecoration(mDecorationMagin);
        }
        return mItemDecoration;
    }

    public PhotoChooseAdapter setPhotoChosenEnable(boolean enable){
        mIsEnablePhotoChoosen = enable;
        return this;
    }

    /**
     * The new margin is also pushed into an existing decoration, and computeImageView reads it
     * when sizing new cells.
     */
    public void setItemDecoratedMargin(int margin){
        mDecorationMagin = margin;

        if (mItemDecoration != null){
            mItemDecoration.mDecorationMagin = margin;
        }

    }

    private int index = 1;
    public void setIndex(int index) {
        // The stored value is one more than the argument: setIndex(3) stores 4.
        this.index = ++index;
    }


    @Override
    protected void setItemChoiceStatus(ViewHolder holder, Photo item, int position, boolean isSelectMode, boolean selected, Integer selectedOrder) {
        if (item == null) return;
        ImageView imageView = holder.getView(R.id.iv_item_choose_photo_photo);
        TextView tvSelect = holder.getView(R.id.iv_item_choose_photo_selected);
        FrameLayout flSelect = holder.getView(R.id.fl_item_choose_photo_selected);
        // The holder is attached as the tag so onClick can recover the position from the badge
        // frame.
        flSelect.setTag(holder);
        flSelect.setOnClickListener(this);
        // sizeMultiplier(0.5f) decodes at half the target size, which is enough for grid
        // thumbnails.
        Glide.with(mContext).load(FileUtils.getLoadUrl(item != null ? item.getLoadPath() : null))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .sizeMultiplier(0.5f)
                .dontAnimate()
                .into(imageView);
        if (selected) {
            // A photo numbered by choose or unChoose shows that number. Otherwise the base
            // adapter's zero-based selectedOrder is shown 1-based, so order 0 shows "1".
            if (item.number > -1) {
                tvSelect.setText(String.valueOf(item.number));
            }else {
                tvSelect.setText(String.valueOf(selectedOrder + 1));
            }
            tvSelect.setBackgroundResource(R.drawable.circle_green_backgroud);

        } else {
            // Unselected cells clear the text, since recycled holders may still show an old
            // number.
            tvSelect.setText("");
            tvSelect.setBackgroundResource(R.mipmap.checked_white_white_circle);
        }
    }

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
        // With choice mode on, the tap goes to the base multi-choice handling. With it off, only a
        // registered OnPhotoChosenListener receives it.
        if (this.mIsEnablePhotoChoosen) {
            super.onItemClick(v, holder, position);
        } else if (this.mListener != null) {
            this.mListener.onPhotoClick(v, holder, position);
        }
    }

    public void setOnItemChosenListener(OnPhotoChosenListener listener) {
        // The same listener is stored for onPhotoClick and given to the base class for choice
        // callbacks.
        this.mListener = listener;
        super.setOnItemChosenListener(mListener);
    }

    /**
     * The base-type overload is a no-op, so only an OnPhotoChosenListener can be registered.
     */
    @Deprecated
    @Override
    public void setOnItemChosenListener(OnItemChosenListener listener) {
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView != null) {
            recyclerView.addItemDecoration(this.getItemDecoration());
        }

    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (recyclerView != null) {
            recyclerView.removeItemDecoration(this.getItemDecoration());
        }

    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = super.onCreateViewHolder(parent, viewType);
        // The cast assumes the parent is always a RecyclerView, which holds when the adapter is
        // attached to one.
        this.computeImageView(vh.getConvertView(), (RecyclerView) parent);
        return vh;
    }

    /**
     * This only runs while the cell has no size, and makes it square. Cell width is the parent
     * width divided by the span count (3 without a GridLayoutManager) minus the margin on both
     * sides. For example, 1080 px with 3 spans and margin 6 gives 360 - 12 = 348. The decoration's
     * padding then fills each slot back to 360.
     */
    private void computeImageView(View itemView, RecyclerView parent) {
        if ((itemView.getWidth() <= 0 || itemView.getHeight() <= 0) && parent != null) {
            int perWidth = itemView.getWidth();
            if (perWidth <= 0) {
                perWidth = parent.getMeasuredWidth() / (parent.getLayoutManager() != null && parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 3) - this.mDecorationMagin * 2;
            }

            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params != null) {
                params.width = perWidth;
                params.height = perWidth;
            }

        }
    }

    @Override
    public void onClick(View v) {
        // This click comes from the badge frame, so selection toggles even when choice mode is
        // off.
        if (v.getTag() != null && v.getTag() instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder)v.getTag();
            super.onItemClick(holder.getConvertView(), holder, holder.getAdapterPosition());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_choose_photo;
    }

    @Override
    public void choose(int chosenPosition) {
        if (mFiles == null) mFiles = new ArrayList<>();
        Photo photo = getDatas().get(chosenPosition);
        // The new photo is numbered after those already chosen: with two chosen, the next one gets
        // 3.
        photo.number = mFiles.size() + 1;
        mFiles.add(photo);
    }

    @Override
    public void unChoose(int unChoosenPosition) {
        // Photos are matched by id, not by reference. That lets entries put in through setFiles
        // still match items in the data list.
        Photo photo = getDatas().get(unChoosenPosition);
        if (mFiles != null) {
           for (int i = 0; i < mFiles.size();i++){
               if (mFiles.get(i).id.equals(photo.id)){
                   // -1 marks the photo as unnumbered, so setItemChoiceStatus falls back to
                   // selectedOrder.
                   photo.number = -1;
                   mFiles.remove(i);
                   // renumber the remaining chosen photos and sync the numbers into the data list
                   for (int j = 0; j < mFiles.size();j++){
                       mFiles.get(j).number = j + 1;
                       for (int k = 0; k < getDatas().size(); k++){
                           if (mFiles.get(j).id.equals(getDatas().get(k).id)){
                               getDatas().get(k).number = mFiles.get(j).number;
                           }
                       }
                   }
                   // Only the first entry with a matching id is removed. With A1, B2, C3 chosen,
                   // unchoosing B leaves A1 and C2.
                   break;
               }
           }
        }

    }

    public static class PhotoItemDecoration extends RecyclerView.ItemDecoration {
        private int mDecorationMagin;

        public PhotoItemDecoration(int decoratedMagin) {
            this.mDecorationMagin = decoratedMagin;
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The same margin is applied on all four sides, so the gap between neighbouring cells
            // is twice the margin.
            outRect.set(this.mDecorationMagin, this.mDecorationMagin, this.mDecorationMagin, this.mDecorationMagin);
        }
    }

    /**
     * Adds a plain photo-tap callback, used when choice mode is off, on top of the choice
     * callbacks.
     */
    public interface OnPhotoChosenListener extends OnItemChosenListener {
        void onPhotoClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
