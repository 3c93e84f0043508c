/*
 * Collects up to 9 photos, lets the user pick one of four work types, and hands the photos to the
 * matching creation screen. The photos start from the intent extra and live in the list field. The
 * grid adapter shows that list plus a trailing add tile, and updatePictureView hides the tile once
 * 9 photos are present. Tapping the add tile opens a bottom chooser that runs a camera or gallery
 * activity behind runtime permission checks, and onActivityResult appends the returned photos. The
 * type popup stores the chosen position in index, which btn_commit maps to a target activity
 * before finishing.
 */
package com.nordatec.shoot.ui.project.towork;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.RuntimeRationale;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityToWorkBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.ui.project.march_into.act.MaterialsActivity;
import com.nordatec.shoot.ui.project.receipts.act.ConcealedEngineeringAcceptanceActivity;
import com.nordatec.shoot.ui.project.side.act.SideCreateV2_Activity;
import com.nordatec.shoot.ui.project.tour.act.DailyTourActivity;
import com.nordatec.shoot.ui.supervision.PhotoChooseActivity;
import com.nordatec.shoot.ui.supervision.PhotoPublishViewActivity;
import com.nordatec.shoot.ui.supervision.PhotoShootActivity;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ToWorkActivity extends BaseDatabindingActivity<ActivityToWorkBinding> implements BottomChoiceDialogHelper.OnItemChosenListener, MultiItemTypeAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Holds every chosen photo; each updatePictureView passes it to the adapter again, and
     * deleteItem and onActivityResult change it in place.
     */
    ArrayList<Photo> list = new ArrayList<>();
    /**
     * Each entry's position becomes index, so the order must match the cases 0 to 3 in onClick.
     */
    ArrayList<String> taskWorkTypeList = new ArrayList<>();
    Adapter mAdapter;
    ListTitlePopup mRelationWorkPopup;
    private BottomChoiceDialogHelper mBottomHelper;

    public static void show(Context context, ArrayList<Photo> list) {
        Intent intent = new Intent(context, ToWorkActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        taskWorkTypeList.add("巡视");
        taskWorkTypeList.add("旁站");
        taskWorkTypeList.add("材料进场");
        taskWorkTypeList.add("隐蔽工程验收");

        ArrayList<Photo> lists = getIntent().getParcelableArrayListExtra("list");
        if (lists != null) {
            list.addAll(lists);
        } else {
            finish();
        }

        mAdapter = new Adapter(this);
        mAdapter.setData(list);
        // Three columns, so 9 photos fill three rows.
        mBinding.rcvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rcvPic.setAdapter(mAdapter);
        // Sets whether the add tile shows before the first draw.
        updatePictureView();

        // Item 0 is take photo and item 1 is choose photo, matching the cases in
        // onBottomItemChosen.
        mBottomHelper = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.common_take_photo, R.string.common_choose_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);
        mAdapter.setOnItemClickListener(this);

        mBinding.tvProjectType.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
    }

    /**
     * 更新界面
     */
    private void updatePictureView() {
        // With 8 photos the grid has 9 cells, the last being the add tile; with 9 photos the tile
        // is hidden and the grid has exactly 9 cells.
        if (list != null && list.size() >= 9) {
            mAdapter.setHideLastItem(true);
        } else {
            mAdapter.setHideLastItem(false);
        }
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_to_work;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_project_type:
                showRelationWorkPopupWindow();
                break;
            case R.id.btn_commit:
                // An empty photo list blocks the commit before the type is even checked.
                if (list.size() <= 0) {
                    BaseApp.showShortToast("请选择图片");
                    return;
                }
                // index stays -1 until a type is picked in the popup, which falls through to the
                // "choose a type" toast.
                switch (index) {
                    case 0:
                        DailyTourActivity.show(mContext, list);
                        finish();
                        break;
                    case 1:
                        SideCreateV2_Activity.show(mContext, list);
                        finish();
                        break;
                    case 2:
                        MaterialsActivity.show(mContext, list);
                        finish();
                        break;
                    case 3:
                        ConcealedEngineeringAcceptanceActivity.show(mContext, list);
                        finish();
                        break;
                    default:
                        BaseApp.showShortToast("请选择类型");
                }
                break;

        }
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View itemView, RecyclerView.ViewHolder holder, int position, Object data) {
        switch (position) {
            case 0:
                // The camera path refuses when 9 photos are already present, since the shot photos
                // are appended without a limit.
                if (mAdapter.getDatas() != null && mAdapter.getDatas().size() >= 9) {
                    BaseApp.showShortToast(R.string.error_moment_exceed_picture_count);
                } else {
                    AndPermission.with(this)
                            .runtime()
                            .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .rationale(new RuntimeRationale())
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                    PhotoShootActivity.startShootActivityForResult(ToWorkActivity.this, true, true, true, false);
                                }
                            })
                            .onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    showMissingPermissionDialog();
                                }
                            })
                            .start();
                }
                break;
            case 1:
                // The gallery is limited to the remaining slots, for example 6 photos leave a
                // maximum of 3 more.
                final int maxSelectCount;
                if (mAdapter.getDatas() != null) {
                    maxSelectCount = 9 - mAdapter.getDatas().size();
                } else {
                    maxSelectCount = 9;
                }
                AndPermission.with(this)
                        .runtime()
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                PhotoChooseActivity.startActivityForResult(ToWorkActivity.this, maxSelectCount, false, false);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                showMissingPermissionDialog();
                            }
                        })
                        .start();
                break;
        }
        return true;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The last cell is the add tile only while it is visible; any other cell opens the preview
        // with the whole list rather than the tapped photo.
        if (position == mAdapter.getItemCount() - 1 && !mAdapter.isHideLastItem()) {
            mBottomHelper.show();
        } else {
            PhotoPublishViewActivity.startActivity(this, mAdapter.getDatas(), true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each result source is tried in turn, and the first one that yields photos appends them,
        // redraws the grid and returns.
        Photo[] photos = PhotoChooseActivity.getPhotosFromResult(requestCode, resultCode, data);
        if (photos != null) {
            if (list != null) {
                for (int i = 0; i < photos.length; i++) {
                    list.add(photos[i]);
                }
            }
            updatePictureView();
            return;
        }

        ArrayList<Photo> list2 = PhotoShootActivity.getPhotoPathFromResult(requestCode, resultCode, data);
        if (list2 != null) {
            list.addAll(list2);
            updatePictureView();
            return;
        }

        // For this request code the preview result is not merged into list; only the grid is
        // redrawn.
        if (requestCode == 0x0b) {
            if (PhotoPublishViewActivity.getPhotosFromResult(requestCode, resultCode, data) != null) {
                updatePictureView();
            }
        }
    }

    /**
     * Renders list plus one extra add cell at the end, using LastItemDelegate to give that
     * position its own view type.
     */
    class Adapter extends BaseCommonAdapter<Photo> {
        private LastItemDelegate mLastDelegate = new LastItemDelegate(this);
        /**
         * Kept in step with the 9-photo rule by updatePictureView through setHideLastItem.
         */
        private boolean mIsHideLastItem;

        public Adapter(Context context) {
            super(context);
            // The flag starts false, so the add-tile delegate is registered from the start.
            addItemViewDelegate(mLastDelegate);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_to_work_photo;
        }

        @Override
        protected void convert(ViewHolder helper, final Photo item, final int position) {
            ImageView image = helper.getView(R.id.iv);
            TextView tvDelete = helper.getView(R.id.tv_delete);
            // A cell shows a photo with a delete button unless it is the last position while the
            // add tile is visible.
            if (position != getItemCount() - 1 || mIsHideLastItem) {
                tvDelete.setVisibility(View.VISIBLE);
                ImageLoader.imageLocalPathLoader(image, item.getLoadPath());
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one from binding; notifyDataSetChanged after each
                        // deletion rebinds every cell, so later buttons get updated positions.
                        ToWorkActivity.this.deleteItem(position);
                    }
                });
            } else {
                image.setImageResource(R.mipmap.add_img);
                tvDelete.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            if (mIsHideLastItem) {
                return super.getItemCount();
            } else {
                return super.getItemCount() + 1;
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (useItemViewDelegateManager()) {
                Photo item = getItem(position);
                return mItemViewDelegateManager.getItemViewType(item, position);
            } else {
                return 0;
            }
        }

        public Adapter setHideLastItem(boolean hideLastItem) {
            // Acts only on a real change, adding or removing the delegate so that the last
            // position is only treated as the add tile while it is counted.
            if (mIsHideLastItem != hideLastItem) {
                mIsHideLastItem = hideLastItem;
                if (mIsHideLastItem) {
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

        private class LastItemDelegate implements ItemViewDelegate<Photo> {
            private BaseCommonAdapter mAdapter;

            public LastItemDelegate(BaseCommonAdapter<Photo> adapter) {
                mAdapter = adapter;
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_to_work_photo;
            }

            @Override
            public boolean isForViewType(Photo item, int position) {
                // Matches only the final position, which is the extra add cell whenever this
                // delegate is registered.
                return position == mAdapter.getItemCount() - 1;
            }

            @Override
            public void convert(ViewHolder holder, Photo item, int position) {
                ImageView image = holder.getView(R.id.iv);
                image.setImageResource(R.mipmap.add_img);
            }
        }
    }

    /**
     * After confirmation the photo is removed and updatePictureView runs again, so going from 9 to
     * 8 photos brings the add tile back.
     */
    public void deleteItem(final int position) {
        new ConfirmDialog(mContext, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                list.remove(position);
                updatePictureView();
            }
            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 所选类型
     */
    int index = -1;

    private void showRelationWorkPopupWindow() {
        // The popup is built once and reused; its listener records the chosen position and shows
        // the type name in the field.
        if (mRelationWorkPopup == null) {
            (mRelationWorkPopup = new ListTitlePopup(mContext, taskWorkTypeList, new ListTitlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    index = position;
                    mBinding.tvProjectType.setText(taskWorkTypeList.get(position));
                }
            })).setTetleViewText("选择类型");
        }

        mRelationWorkPopup.setPopupGravity(Gravity.BOTTOM);

        mRelationWorkPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the window's decor view at the bottom on every call, so the popup reopens
        // with whatever type was chosen last.
        mRelationWorkPopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
