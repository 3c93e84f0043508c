/*
 * Shows a pager of photos handed over by a caller and lets the user delete or re-crop them before
 * returning the edited list. The list comes in through setCacheObject in the static launcher, and
 * init reads it back with getCacheObject and copies it into mCacheList, which the adapter shows
 * and every edit changes. The right tool opens PhotoCropActivity for the current page and records
 * that index in mHandleIndex, so onActivityResult can update the matching Photo. Leaving by the
 * menu or the back button packs mCacheList into a Photo array under string_array with RESULT_OK,
 * and getPhotosFromResult unpacks it for the caller.
 */
package com.nordatec.shoot.ui.supervision;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityPhotoTakenPreviewBinding;
import com.nordatec.shoot.views.BottomToolsBar;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

public class PhotoTakenPreviewActivity extends BaseDatabindingActivity<ActivityPhotoTakenPreviewBinding> implements
        BottomToolsBar.OnToolIconCliListener, ViewPager.OnPageChangeListener {

    /**
     * mPhotoList is the list as received and mCacheList is a new ArrayList built from it, so
     * deletions don't change the caller's list object. The Photo objects themselves are shared by
     * both lists, so updatePhoto changes show through either one.
     */
    private List<Photo> mPhotoList, mCacheList;
    private PhotoImagePageAdapter<Photo> mAdapter;

    /**
     * Index of the page sent to PhotoCropActivity, or -1 after a rejected crop request.
     * onActivityResult applies a returned photo only when this is not -1.
     */
    private int mHandleIndex;
    /**
     * Does nothing for a null or empty list, so in that case no activity starts and no result
     * arrives.
     */
    public static void startActivityForResult(Activity act, List<Photo> photoList) {
        if(photoList != null && photoList.size() > 0) {
            Intent intent = new Intent(act, PhotoTakenPreviewActivity.class);
            setCacheObject(photoList);
            act.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_PREVIEW_SHOOT);
        }
    }

    /**
     * System.arraycopy checks each element's type at runtime, so an element that is not a Photo
     * makes it throw ArrayStoreException. An empty extra array comes back as an empty Photo array.
     * A missing extra, another request code or a result other than OK gives null, so callers can
     * tell "every photo deleted" apart from "no list".
     */
    public static Photo[] getPhotosFromResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ConstantStatus.REQUEST_CODE_PREVIEW_SHOOT && resultCode == Activity.RESULT_OK
                && data != null && data.getExtras() != null) {
            Parcelable[] params = data.getParcelableArrayExtra("string_array");
            if (params != null && params.length > 0) {
                Photo[] stringArr = new Photo[params.length];
                System.arraycopy(params, 0, stringArr, 0, params.length);
                return stringArr;
            } else if(params != null && params.length == 0) {
                return new Photo[0];
            }
        }
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_taken_preview;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // The adapter starts with no data. The converter maps each Photo to its load path, or to
        // null for a null entry, as the image source for its page.
        mBinding.bottomToolBar.setOnToolIconClickListener(this);
        //填充viewpager
       mAdapter = new PhotoImagePageAdapter<Photo>(this, null)
               .setOnItemConverter(new PhotoImagePageAdapter.OnItemConverter<Photo>() {
                   @Override
                   public String onItemCovert(Photo photo) {
                       return photo != null ? photo.getLoadPath() : null;
                   }
               });
        mBinding.vpContent.setAdapter(mAdapter);
        mBinding.vpContent.addOnPageChangeListener(this);
        // 初始化
        init();
    }

    @Override
    public void onMenuClickLeft() {
        finishResult();
    }

    @Override
    public void onBackPressed() {
        finishResult();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result passes through here. A crop that yields a photo updates the
        // recorded page in place. Anything else, including a cancelled crop, ends this screen with
        // the current list.
        Photo photo = PhotoCropActivity.getFileFromResult(requestCode, resultCode, data);
        if (photo != null && mHandleIndex != -1) {
            mCacheList.get(mHandleIndex).updatePhoto(photo);
            // 成功后更新adapter数据源，避免视图显示异常
            mBinding.vpContent.setAdapter(mAdapter);
        } else {
            finishResult();
        }
        updateTitle();
    }

    private void init() {
        // Reads the list stored by startActivityForResult. If nothing is stored, mCacheList stays
        // null, finishResult puts a null array in the result, and getPhotosFromResult turns that
        // into null.
        mPhotoList = (List<Photo>) getCacheObject();
        if(mPhotoList != null) {
            mCacheList = new ArrayList<>(mPhotoList);
            mAdapter.setData(mCacheList);
            mAdapter.notifyDataSetChanged();
        }
        updateTitle();
    }

    private void finishResult() {
        Photo[] params = null;
        if(mCacheList != null) {
            params = new Photo[mCacheList.size()];
            mCacheList.toArray(params);
        }
        Intent intent = new Intent();
        intent.putExtra("string_array", params);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void updateTitle() {
        // The title is the one-based page over the count, so the third of five pages reads 3/5. An
        // empty adapter clears the title.
        if(mAdapter.getCount() > 0) {
            getMenuHelper().setTitle(String.format("%1$d/%2$d",
                    mBinding.vpContent.getCurrentItem() + 1, mAdapter.getCount()));
        } else {
            getMenuHelper().setTitle("");
        }
    }

    @Override
    public void onLeftToolIconClick(ImageView icon) {
        int currentIndex = mBinding.vpContent.getCurrentItem();
        // Taps are ignored when the list is missing or the index is out of range. After the entry
        // is removed from mCacheList, the adapter is set on the pager again so its pages are
        // rebuilt.
        if(mCacheList != null && currentIndex >= 0 && currentIndex < mCacheList.size()) {
            mCacheList.remove(currentIndex);
            mBinding.vpContent.setAdapter(mAdapter);
            BaseApp.showShortToast(R.string.success_delete);
            updateTitle();
        }
    }

    @Override
    public void onCenterToolIconClick(ImageView icon) {
    }

    @Override
    public void onRightToolIconClick(ImageView icon) {
        int currentIndex = mBinding.vpContent.getCurrentItem();
        // Only a valid, non-null current photo starts a crop. Every other case resets mHandleIndex
        // to -1 and shows an error toast, so an old index cannot take a later crop result.
        if(mCacheList != null && currentIndex >= 0 && currentIndex < mCacheList.size()) {
            Photo photo= mCacheList.get(currentIndex);
                if(photo !=null) {
                    mHandleIndex = currentIndex;
                    PhotoCropActivity.startActivityForResult(this,photo);
                return;
                }
        }
        mHandleIndex = -1;
        BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {}

    @Override
    public void onPageSelected(int i) {
        updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int i) {}
}
