/*
 * Binds each Photo to a row: a Glide-loaded thumbnail, a two-digit index, and a drag handle shown
 * only in drag mode. Taps are detected by this adapter's own touch listener on the row container
 * and the delete icon. A press time is recorded on down, and an up within 350 ms is reported to
 * OnScanItemClickListener as a delete or an item click. The activity flips the drag-mode flag and
 * must call notifyDataSetChanged for rows to redraw.
 */
package com.nordatec.shoot.ui.supervision;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.SwipeItemLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class PhotoScanListAdapter extends BaseCommonAdapter<Photo> implements View.OnTouchListener {

    /**
     * A view id is used as the key for the keyed setTag, which stores the press time separately
     * from the position tag.
     */
    private static final int CLICK_TAG = R.id.sl_item_scan_file_container;
    private boolean mIsDragMode = false;
    private OnScanItemClickListener mListener;

    public PhotoScanListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, Photo data, int position) {
        SwipeItemLayout swipeLayout = holder.getView(R.id.sl_item_scan_file_container);
        View containerLayout = holder.getView(R.id.ll_item_scan_file_container);
        ImageView deleteIv = holder.getView(R.id.iv_item_scan_file_action);
        ImageView photoIv = holder.getView(R.id.iv_item_scan_file_photo);
        ImageView dragIv = holder.getView(R.id.iv_item_scan_file_drag);
        TextView indexTv = holder.getView(R.id.tv_item_scan_file_index);
        containerLayout.setOnTouchListener(this);
        // The plain tag holds the bind-time position, which onTouch reads back.
        containerLayout.setTag(position);
        deleteIv.setOnTouchListener(this);
        deleteIv.setTag(position);
        // 加载图片
        String filePath = data != null ? data.getLoadPath() : null;
        Glide.with(mContext)
                .load(FileUtils.getLoadUrl(filePath))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(photoIv);

        // "%1$02d" pads to two digits: position 0 shows "01", 9 shows "10", and 99 shows "100".
        indexTv.setText(String.format("%1$02d", position + 1));

        // In drag mode the swipe layout gets setFixedStatus(false) and the handle is shown;
        // otherwise cancelFixedStatus runs and the handle is hidden.
        if (mIsDragMode) {
            swipeLayout.setFixedStatus(false);
            dragIv.setVisibility(View.VISIBLE);
            return;
        }
        swipeLayout.cancelFixedStatus(false, true);
        dragIv.setVisibility(View.GONE);
    }

    /**
     * Left empty so the base adapter's click listener is never set; clicks reach the activity only
     * through setOnScanItemClickListener.
     */
    @Override
    @Deprecated
    public void setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener itemClickListener) {

    }

    public void setOnScanItemClickListener(OnScanItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_scan_file;
    }

    public boolean isDragMode() {
        return mIsDragMode;
    }

    public PhotoScanListAdapter enableDrawMode() {
        mIsDragMode = true;
        return this;
    }

    public PhotoScanListAdapter disableDrawMode() {
        mIsDragMode = false;
        return this;
    }

    public interface OnScanItemClickListener {
        void onDeletedListener(int position);

        void onItemClickListener(int position);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Without a listener or an Integer position tag, the event is not consumed.
        if (mListener != null && v.getTag() != null && v.getTag() instanceof Integer) {
            int position = (int) v.getTag();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    int id = v.getId();
                    if (id == R.id.iv_item_scan_file_action || id == R.id.ll_item_scan_file_container) {
                        // Returning true on down claims the gesture, so the matching up event is
                        // delivered to this view.
                        v.setTag(CLICK_TAG, System.currentTimeMillis());
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // With no recorded press time the start is 0, so the elapsed time is huge and
                    // no click fires.
                    long startTimeMS = v.getTag(CLICK_TAG) != null ? (long) v.getTag(CLICK_TAG) : 0;
                    // 按下到抬起的间隔较短时才视为点击
                    if (System.currentTimeMillis() - startTimeMS < 350L) {
                        int id = v.getId();
                        if (id == R.id.iv_item_scan_file_action) {
                            mListener.onDeletedListener(position);
                            return true;
                        }
                        if (id == R.id.ll_item_scan_file_container) {
                            mListener.onItemClickListener(position);
                            return true;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Move, cancel and other actions fall through here unconsumed.
        return false;
    }
}
