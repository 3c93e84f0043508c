/*
 * A five-column photo picker grid that shows the current photos followed by an add cell and merges
 * newly taken or chosen photos back into its list. initActivty must run before clicks do anything,
 * because it stores the activity and creates the bottom dialog, and it is the only place the
 * adapter's click listener is set. Tapping the add cell shows the take or choose dialog, or calls
 * an external listener. Choosing an option asks for runtime permissions and then starts the shoot
 * or chooser activity. Results come back through onActivityResult, which appends photos to the
 * shared list and refreshes the adapter through updatePictureView.
 */
package com.nordatec.shoot.ui.project.widget;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.RuntimeRationale;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.ui.supervision.PhotoChooseActivity;
import com.nordatec.shoot.ui.supervision.PhotoPublishViewActivity;
import com.nordatec.shoot.ui.supervision.PhotoShootActivity;
import com.nordatec.shoot.utils.ImageLoader;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the bottom dialog's item listener and the grid's click listener, so one instance
 * handles the whole pick flow.
 */
public class SelectImageLayout extends LinearLayout implements BottomChoiceDialogHelper.OnItemChosenListener, MultiItemTypeAdapter.OnItemClickListener {

    // 获取当前view的接口
    CurrentViewListener currentViewListener;
    // 点击添加图标的接口
    private LastItemDelegateListener lastItemDelegateListener;
    /**
     * Null until initActivty; it is used to launch activities, to request permissions and to build
     * the permission dialog.
     */
    Activity mActivity;
    RecyclerView mRvContent;
    private BottomChoiceDialogHelper mBottomHelper;
    /**
     * The constructor, updatePictureView and setPhotos pass this list to the adapter through
     * setData. Every change to it here is followed by updatePictureView, so the grid stays in step
     * with it.
     */
    public ArrayList<Photo> photos = new ArrayList<>();  // 图片数组
    public Adapter mAdapter;  // 适配器
    /**
     * False until initActivty sets it; while false, add cell clicks go to lastItemDelegateListener
     * instead of the dialog.
     */
    private boolean isShowBottomHelper;  // 选择图片类型的标识
    /**
     * Passed to the preview activity, which decides from it whether photos may be removed there.
     */
    private boolean isCanDelete = true;  // 可以删除图片的标识
    /**
     * Public, so callers can change the limit. It hides the add cell, blocks the camera option and
     * sets how many photos the chooser may return.
     */
    public int maxSize = 9; // 最多选择9张图片

    public SelectImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_select_image, this);

        mRvContent = findViewById(R.id.rv_content);
        mAdapter = new Adapter(context);
        mRvContent.setLayoutManager(new GridLayoutManager(context,5));

        // Lets the grid scroll with an enclosing scroll container instead of on its own.
        mRvContent.setNestedScrollingEnabled(false);
        mRvContent.setAdapter(mAdapter);
        // 适配器数据
        mAdapter.setData(photos);
    }

    public SelectImageLayout(Context context) {
        this(context, null);
    }

    public SelectImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * current activity
     */
    public void initActivty(Activity mActivity) {
        // Must be called before any click, since onItemClick and onBottomItemChosen use mActivity
        // and mBottomHelper.
        this.mActivity = mActivity;
        // Item order fixes the dialog positions: 0 is take photo and 1 is choose photo, as
        // onBottomItemChosen expects.
        mBottomHelper = new BottomChoiceDialogHelper(mActivity)
                .setDefaultItemList(new int[]{R.string.common_take_photo, R.string.common_choose_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);
        mAdapter.setOnItemClickListener(this);
        isShowBottomHelper = true;
    }

    // 设置当前view的接口
    public void setCurrentViewListener(CurrentViewListener currentViewListener) {
        this.currentViewListener = currentViewListener;
    }

    // 设置点击添加图标的接口
    public void setLastItemDelegateListener(LastItemDelegateListener lastItemDelegateListener) {
        this.lastItemDelegateListener = lastItemDelegateListener;
    }

    // 不能删除项目
    public void setUnDelete() {
        isCanDelete = false;
    }

    private void updatePictureView() {
        // With maxSize 9, nine photos hide the add cell, giving nine cells. Eight photos keep it,
        // again giving nine cells, eight photos plus the add cell.
        if (photos != null && photos.size() >= maxSize) {  // 隐藏添加图标
            mAdapter.setHideLastItem(true);
        } else {
            mAdapter.setHideLastItem(false);
        }
        // 设置数据
        mAdapter.setData(photos);
        mAdapter.notifyDataSetChanged();
    }

    // 隐藏添加图标
    public void setHideLastItem(boolean hideLastItem) {

        mAdapter.setHideLastItem(hideLastItem);

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        L.e("SelectImageLayout" + "  onItemClick");
        // The last position is the add cell only while it is shown. For example, with 3 photos the
        // count is 4, so position 3 opens the add flow and positions 0 to 2 open the preview.
        if (position == mAdapter.getItemCount() - 1 && !mAdapter.isHideLastItem()) {  // 点击+号
            if (isShowBottomHelper) {  // 1、选择图片或者拍摄
                mBottomHelper.show();
            } else {  // 2、交给外部处理
                if (lastItemDelegateListener != null) {
                    lastItemDelegateListener.clickListener();
                }
            }
        } else {   // 3、点击已有的图片
            if (currentViewListener != null) {  // 获取当前view
                currentViewListener.getCurrentView(this);
            }
            // 浏览图片
            PhotoPublishViewActivity.startActivity(mActivity, mAdapter.getDatas(), isCanDelete);
        }
    }

    public void isShowBottomHelper(boolean isShowBottomHelper) {
        this.isShowBottomHelper = isShowBottomHelper;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-null chooser result is appended and the method returns, so the shoot and preview
        // results are only checked when it is null.
        Photo[] photos = PhotoChooseActivity.getPhotosFromResult(requestCode, resultCode, data);
        if (photos != null) {
            if (this.photos != null) {
                for (int i = 0; i < photos.length; i++) {
                    this.photos.add(photos[i]);
                }
            }

            updatePictureView();
            return;
        }

        ArrayList<Photo> localPhotos = PhotoShootActivity.getPhotoPathFromResult(requestCode, resultCode, data);
        if (localPhotos != null) {
            // Shoot results are added in one step, with no check against maxSize here.
            this.photos.addAll(localPhotos);
            updatePictureView();
            return;
        }
        // For request code 11, a non-null preview result only redraws the grid from the current
        // list.
        if (requestCode == 11) {
            List<Photo> showPhotos = PhotoPublishViewActivity.getPhotosFromResult(requestCode, resultCode, data);
            if (showPhotos != null)
                updatePictureView();
        }
    }

    /**
     * 外部添加图片
     */
    public void setPhotos(ArrayList<Photo> photos) {
        // A null argument is ignored. Otherwise the contents are replaced in place, so the adapter
        // keeps referring to the same list object.
        if (photos != null) {
            this.photos.clear();
            this.photos.addAll(photos);
            updatePictureView();

        }
    }

    /**
     * Adds one extra position at the end for the add cell while it is not hidden.
     */
    public class Adapter extends BaseCommonAdapter<Photo> {
        private boolean mIsHideLastItem; // 隐藏最后一项
        /**
         * Registered in the constructor because mIsHideLastItem starts false, so the add cell is
         * shown from the start.
         */
        private LastItemDelegate mLastDelegate = new LastItemDelegate(this);

        public Adapter(Context context) {
            super(context);
            addItemViewDelegate(mLastDelegate);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_moment_photo;
        }

        @Override
        protected void convert(ViewHolder holder, Photo item, int position) {
            ImageView imageView = holder.getView(R.id.iv);
            // Uses the same last-position test as onItemClick, so the add cell always gets the add
            // icon.
            if (position == getItemCount() - 1 && !mIsHideLastItem) {  // 最后一项图标
                imageView.setImageResource(R.mipmap.add_img);
            } else {
                String image = item != null ? item.url : null;
                // Loads the item's url when it is set and falls back to getLoadPath when the url
                // is empty. A null item passes null to the loader.
                ImageLoader.imageLocalPathLoader(imageView, TextUtils.isEmpty(image) ? (item != null ? item.getLoadPath() : null) : image);
            }
        }

        // 最后一项为图标
        @Override
        public int getItemCount() {
            if (mIsHideLastItem) {  // 隐藏图标
                return super.getItemCount();
            } else {
                // For example, 4 photos give a count of 5 while the add cell is shown.
                return super.getItemCount() + 1; // 显示图标
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The delegate manager chooses the view type per position, so the last-item delegate
            // can claim the final cell.
            if (useItemViewDelegateManager())
                return mItemViewDelegateManager.getItemViewType(getItem(position), position);
            return 0;
        }

        // 是否隐藏添加图标
        public Adapter setHideLastItem(boolean hideLastItem) {
            // Acts only when the value changes, so the delegate is never added twice or removed
            // when it is absent.
            if (mIsHideLastItem != hideLastItem) {
                mIsHideLastItem = hideLastItem;
                if (hideLastItem) {    // 隐藏图标
                    removeItemViewDelegate(mLastDelegate);
                } else {               // 显示图标
                    addItemViewDelegate(mLastDelegate);
                }
            }
            return this;
        }

        public boolean isHideLastItem() {
            return mIsHideLastItem;
        }

        /**
         * Adds a margin of mDecorationMargin to the right and bottom of each cell.
         */
        public class PhotoItemDecoration extends RecyclerView.ItemDecoration {
            private int mDecorationMargin;

            public PhotoItemDecoration(int decorationMargin) {
                mDecorationMargin = decorationMargin;
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, mDecorationMargin, mDecorationMargin);
            }
        }

        private class LastItemDelegate implements ItemViewDelegate<Photo> {

            private BaseCommonAdapter mAdapter;

            public LastItemDelegate(BaseCommonAdapter<Photo> adapter) {
                mAdapter = adapter;
            }

            @Override
            public boolean isForViewType(Photo item, int position) {
                // Matches the last position whatever the item is, so the match depends on
                // getItemCount including the add cell.
                return position == mAdapter.getItemCount() - 1;
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_moment_photo;
            }

            @Override
            public void convert(ViewHolder holder, Photo o, int position) {
                ImageView imageView = holder.getView(R.id.iv);
                // Uses the enclosing view's resources to load the add icon.
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.add_img));
            }
        }
    }

    // 获取当前view
    public interface CurrentViewListener {
        /**
         * Called with this layout just before the preview, camera or chooser is launched.
         */
        void getCurrentView(SelectImageLayout currentView);
    }

    // 点击添加图标的接口
    public interface LastItemDelegateListener {
        void clickListener();
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder viewHolder, int position, Object data) {
        if (position == 0) {
            // 相机拍摄图片
            if (mAdapter.getDatas() != null && mAdapter.getDatas().size() >= this.maxSize) {
                BaseApp.showShortToast(R.string.error_moment_exceed_picture_count);
                return true;
            }
            // 记录当前view
            if (currentViewListener != null) {
                currentViewListener.getCurrentView(this);
            }
            // Asks for camera and storage write. If both are granted the shoot activity starts; if
            // not, the missing permission dialog is shown.
            AndPermission.with(mActivity).runtime().permission(Manifest.permission.CAMERA
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE).rationale(new RuntimeRationale()).
                    onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            PhotoShootActivity.startShootActivityForResult(mActivity, true, true, true, false);
                        }
                    }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    showMissingPermissionDialog();
                }
            }).start();
        } else if (position == 1) {
            // The chooser gets the remaining slots. With maxSize 9 and 4 photos, 9 - 4 = 5 can be
            // picked.
            int count = maxSize;

            if (mAdapter.getDatas() != null) {
                count -= mAdapter.getDatas().size();
            }
            // 记录当前view
            if (currentViewListener != null) {
                currentViewListener.getCurrentView(this);
            }
            // Copied into a final local so the anonymous granted action can read it.
            final int finalCount = count;
            // 从相册获取图片
            AndPermission.with(mActivity).runtime().permission(Manifest.permission.READ_EXTERNAL_STORAGE).rationale(new RuntimeRationale()).onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    PhotoChooseActivity.startActivityForResult(mActivity, finalCount, false, false);
                }
            }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    showMissingPermissionDialog();
                }
            }).start();

        }
        // Returns true for every position.
        return true;

    }

    public void showMissingPermissionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。请点击设置-权限-打开所有权限。");

        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BaseApp.showShortToast("您拒绝权限开启");

            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }

        });

        // Not cancelable, so the dialog can only be closed with one of its two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long clicks are not consumed, so they get no special handling here.
        return false;
    }
}
