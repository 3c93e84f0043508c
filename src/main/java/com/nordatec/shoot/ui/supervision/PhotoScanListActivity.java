/*
 * Shows a list of photos that the caller passes through the shared cache object, and returns the
 * edited list. The user can delete photos, reorder them by dragging, add more by shooting or
 * picking, and open a pager preview. The caller starts it with startActivityForResult, which
 * stores the list in the cache. initView builds the RecyclerView, adapter, touch helper and choice
 * dialog, then init copies the cached list into mPhotoList, which the adapter also holds. Results
 * from child screens arrive in onActivityResult and either append to that list or replace its
 * contents. Both exits go through finishResult, and getScanPhotosFromResult reads the array back
 * for the caller.
 */
package com.nordatec.shoot.ui.supervision;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityScanListBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.helper.DividerColorItemDecoration;
import com.nordatec.shoot.helper.ItemTouchCallbackHelper;
import com.nordatec.shoot.views.BottomToolsBar;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PhotoScanListActivity extends BaseDatabindingActivity<ActivityScanListBinding>
        implements BottomToolsBar.OnToolIconCliListener, BottomChoiceDialogHelper.OnItemChosenListener,
        PhotoScanListAdapter.OnScanItemClickListener {

    /**
     * Assigned only in init, and only when the cache holds a list; every later edit changes this
     * same list object, which is also passed to the adapter.
     */
    private List<Photo> mPhotoList;
    private PhotoScanListAdapter mAdapter;
    private BottomChoiceDialogHelper mBottomDialog;
    private boolean mIsWithPublish;
    /**
     * Controls whether rows can be dragged; drag is turned on only in onRightToolIconClick and off
     * again when drag mode ends.
     */
    private ItemTouchCallback mCallback;

    // 开启当前类的功能（入口）
    public static void startActivityForResult(Activity instance, List<Photo> datas, boolean isWithPublish) {
        // A null or empty list starts nothing, so the caller then receives no result callback at
        // all.
        if (datas != null && datas.size() > 0) {
            Intent intent = new Intent(instance, PhotoScanListActivity.class);
            intent.putExtra("photo_shoot_with_publish", isWithPublish);
            // The list goes through the static cache rather than the intent; init reads it back
            // with getCacheObject.
            setCacheObject(datas);
            instance.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_SCAN_RESULT_LIST);
        }
    }

    // 获取扫描的询问结果返回(出口)
    public static Photo[] getScanPhotosFromResult(int requestCode, int resultCode, Intent data) {
        // If any of the four checks fails, the method returns null, meaning this result is not a
        // scan-list result.
        if (requestCode == ConstantStatus.REQUEST_CODE_SCAN_RESULT_LIST
                && resultCode == Activity.RESULT_OK
                && data != null && data.getExtras() != null) {
            Parcelable[] parcelables = data
                    .getParcelableArrayExtra("photo_scan_file");
            // A Parcelable[] cannot be cast to Photo[], so the elements are copied into a new
            // typed array.
            if (parcelables != null && parcelables.length > 0) {
                Photo[] photos = new Photo[parcelables.length];
                System.arraycopy(parcelables, 0, photos, 0, parcelables.length);
                return photos;
            } else if (parcelables != null && parcelables.length == 0) {
                return new Photo[0];
            }
        }
        return null;
    }

    /**
     * Returns the cached object only when it is a String[]; otherwise it stores the same object
     * into the cache again and returns null.
     */
    public static String[] getPhotosFromResult() {
        Object obj = getCacheObject();
        if (obj != null && obj instanceof String[]) {
            return (String[]) obj;
        }
        setCacheObject(obj);
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan_list;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mAdapter = new PhotoScanListAdapter(this);
        mAdapter.setOnScanItemClickListener(this);
        DividerColorItemDecoration colorDecoration = new DividerColorItemDecoration(this, R.color.black_grey_d8d8d8, 1, false);
        colorDecoration.setIsDrawDividerForSize(false, false, false, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.srvContent.setLayoutManager(layoutManager);
        mBinding.srvContent.addItemDecoration(colorDecoration);
        mBinding.srvContent.setAdapter(mAdapter);
        // 底部按钮
        mBinding.bottomToolBar.setOnToolIconClickListener(this);
        // Swipe and drag both start disabled; swipe stays disabled, so onItemSwipe is never
        // reached through this helper.
        mCallback = new ItemTouchCallback(false, false);
        ItemTouchHelper touchHelper = new ItemTouchHelper(mCallback);
        touchHelper.attachToRecyclerView(mBinding.srvContent);
        // Item order matters: position 0 is the take-photo entry and position 1 the choose-photo
        // entry in onBottomItemChosen.
        mBottomDialog = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.common_take_photo, R.string.common_choose_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);
        // Must run after mAdapter is created, because init calls setData on it.
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three result readers are tried in turn, and the method returns as soon as one yields
        // photos. The preview reader shown below returns null unless the request code is
        // REQUEST_CODE_PREVIEW_SCAN.
        Photo[] photos = PhotoSimpleChooseActivity.getPhotosFromResult(requestCode, resultCode, data);
        BaseApp.showLog("photoscanlist" + (photos == null ? 0 : photos.length));
        if (photos != null) {
            for (int index = 0; index < photos.length; index++) {
                // Picked photos are appended after the existing ones, so the existing order is
                // kept.
                mPhotoList.add(photos[index]);
            }
            mAdapter.setData(mPhotoList);
            mAdapter.notifyDataSetChanged();
            return;
        }
        photos = PhotoScanActivity.getScanPhotoFromResult(requestCode, resultCode, data);
        if (photos != null) {
            mPhotoList.addAll(Arrays.asList(photos));
            mAdapter.setData(mPhotoList);
            mAdapter.notifyDataSetChanged();
            return;
        }
        photos = PhotoScanPreviewActivity.getPhotosFromResult(requestCode, resultCode, data);
        if (photos != null) {
            // The preview returns the whole list, so it replaces the contents instead of
            // appending. clear plus addAll keeps the same list object.
            mPhotoList.clear();
            mPhotoList.addAll(Arrays.asList(photos));
            mAdapter.setData(mPhotoList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMenuClickLeft() {
        // The left menu and back both return RESULT_OK with the current list, so leaving this
        // screen never cancels.
        finishResult();
    }

    @Override
    public void onBackPressed() {
        finishResult();
    }

    @Override
    public void onMenuClickRightMain() {
        // Clicking the right menu text, which reads "finish" only while in drag mode, leaves drag
        // mode. The text is cleared so it disappears, drag is switched off, and every row is
        // rebound to hide its handle.
        mAdapter.disableDrawMode();
        getMenuHelper().setSingleRightMenuText("");
        mCallback.setCanDrag(false);
        mAdapter.notifyDataSetChanged();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mIsWithPublish = intent.getBooleanExtra("photo_shoot_with_publish", false);

        }
        // Unchecked cast that relies on the cache holding the List<Photo> stored by
        // startActivityForResult.
        List<Photo> datas = (List<Photo>) getCacheObject();
        if (datas != null) {
            // Copies into a new ArrayList, so removals and swaps here do not change the caller's
            // list object; the Photo elements themselves are shared.
            mPhotoList = new ArrayList<>(datas.size());
            for (int index = 0; index < datas.size(); index++) {
                mPhotoList.add(datas.get(index));
            }
            mAdapter.setData(mPhotoList);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void finishResult() {
        // Takes the list and its order from the adapter, which includes the swaps that onItemMove
        // made on getDatas.
        List<Photo> photoList = mAdapter.getDatas();
        Photo[] photos = null;
        if (photoList != null) {
            photos = new Photo[photoList.size()];
            // The array has exactly the list's size, so toArray fills it in place.
            photoList.toArray(photos);
        }
        Intent intent = new Intent();
        // If the adapter holds no list, the extra is null and getScanPhotosFromResult returns null
        // for the caller.
        intent.putExtra("photo_scan_file", photos);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * 删除所有询问的回调
     */
    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        // Runs when the confirm dialog opened by onLeftToolIconClick is accepted; all photos are
        // removed from the shared list.
        mPhotoList.clear();
        mAdapter.setData(mPhotoList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLeftToolIconClick(ImageView toolIconView) {
        // 删除所有询问
        getDialogHelper().getConfirmDialog(0, R.string.tip_confirm_delete_all_scan_file).show();
    }

    @Override
    public void onRightToolIconClick(ImageView toolIconView) {
        // Drag mode is entered only if not already active, but the sorting hint toast appears on
        // every click.
        if (!mAdapter.isDragMode()) {
            mAdapter.enableDrawMode();
            mAdapter.notifyDataSetChanged();
            // The menu text shown here is what the user clicks to trigger onMenuClickRightMain and
            // end drag mode.
            getMenuHelper().setSingleRightMenuText(R.string.common_finish);
            mCallback.setCanDrag(true);
        }
        BaseApp.showShortToast(R.string.tip_scan_file_photo_list_sort);

    }

    @Override
    public void onCenterToolIconClick(ImageView toolIconView) {
        // Drag mode is ended before the add dialog opens, so new photos are not added while rows
        // are draggable.
        if (mAdapter.isDragMode()) {
            mAdapter.disableDrawMode();
            mAdapter.notifyDataSetChanged();
            getMenuHelper().setSingleRightMenuText("");
            mCallback.setCanDrag(false);
        }
        mBottomDialog.show();
    }

    /**
     * 拍照和选择图片
     */
    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder holder, int position, Object data) {
        switch (position) {
            case 0:
                PhotoScanActivity.startScanActivityForResult(this, false, true);
                break;
            case 1:
                Intent intent = new Intent(PhotoScanListActivity.this, PhotoChooseListActivity.class);
                intent.putExtra("choose_type", "scan");
                // Request code 41 is not checked here; the outcome is handled by the readers in
                // onActivityResult.
                startActivityForResult(intent, 41);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onDeletedListener(int position) {
        // Positions come from the tag set at bind time, so out-of-range or stale values are
        // ignored instead of throwing.
        if (position < 0 || mPhotoList == null || position >= mPhotoList.size()) {
            return;
        }
        mPhotoList.remove(position);
        mAdapter.setData(mPhotoList);
        mAdapter.notifyDataSetChanged();
        BaseApp.showShortToast(R.string.success_delete);
    }

    @Override
    public void onItemClickListener(int position) {
        Log.e("touch","click "+position);
        if (mAdapter.getItemCount() > 0) {
            // Passes the adapter's list and the tapped index. The preview returns the full list
            // under REQUEST_CODE_PREVIEW_SCAN, and onActivityResult then replaces mPhotoList with
            // it.
            PhotoScanPreviewActivity.startActivityForResult(this, mAdapter.getDatas(), position);
        }
    }

    private class ItemTouchCallback extends ItemTouchCallbackHelper {

        public ItemTouchCallback(boolean canSwipe, boolean canDrag) {
            super(canSwipe, canDrag);
        }

        @Override
        public boolean onItemMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            if (mAdapter.getDatas() == null) {
                return false;
            }
            // ItemTouchHelper calls this once per row crossed, so moving a row from 0 to 2 happens
            // as swaps 0↔1 then 1↔2. notifyItemMoved does not rebind rows, so index labels refresh
            // when drag mode ends and notifyDataSetChanged runs.
            Collections.swap(mAdapter.getDatas(), srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
            mAdapter.notifyItemMoved(srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
            return true;
        }

        @Override
        public void onItemSwipe(RecyclerView.ViewHolder holder, int direction) {
        }
    }

}
