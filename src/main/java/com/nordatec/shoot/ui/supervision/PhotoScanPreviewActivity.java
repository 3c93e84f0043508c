/*
 * Previews a photo list in a ViewPager, starting at a given index, with an "n/total" title. The
 * list arrives through the shared cache, and startActivityForResult refuses an empty one. The
 * right menu opens the crop screen for the current page, and the crop result updates that Photo in
 * place through updatePhoto. Back and the left menu both return the list under "string_array",
 * which getPhotosFromResult reads back as a Photo array.
 */
package com.nordatec.shoot.ui.supervision;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityPhotoScanPreviewBinding;
import com.nordatec.shoot.views.MenuBar;

import java.util.List;

public class PhotoScanPreviewActivity extends BaseDatabindingActivity<ActivityPhotoScanPreviewBinding>
        implements ViewPager.OnPageChangeListener {


    /**
     * Holds the object taken from the cache as is; it is not copied here.
     */
    private List<Photo> mPhotoList;
    private PhotoImagePageAdapter<Photo> mAdapter;
    private int mInitIndex;

    // 开启当前类的功能（入口）
    public static void startActivityForResult(Activity instance, List<Photo> datas, int initIndex) {
        // A null or empty list starts nothing.
        if (datas != null && datas.size() > 0) {
            Intent intent = new Intent(instance, PhotoScanPreviewActivity.class);
            intent.putExtra("photo_choose_init_index", initIndex);
            setCacheObject(datas);
            instance.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_PREVIEW_SCAN);
        }
    }

    // 获取数据(出口)
    public static Photo[] getPhotosFromResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ConstantStatus.REQUEST_CODE_PREVIEW_SCAN
                && resultCode == Activity.RESULT_OK
                && data != null && data.getExtras() != null) {
            Parcelable[] filePaths = data.getParcelableArrayExtra("string_array");
            // An empty or missing array yields null, so the caller treats it the same as no
            // result.
            if (filePaths != null && filePaths.length > 0) {
                Photo[] resPaths = new Photo[filePaths.length];
                System.arraycopy(filePaths, 0, resPaths, 0, filePaths.length);
                return resPaths;
            }
        }
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_scan_preview;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // Created without data; init supplies the list later. The converter maps a photo to its
        // load path, and a null photo to a null path.
        mAdapter = new PhotoImagePageAdapter<Photo>(this, null)
                .setOnItemConverter(new PhotoImagePageAdapter.OnItemConverter<Photo>() {
                    @Override
                    public String onItemCovert(Photo data) {
                        return data != null ? data.getLoadPath() : null;
                    }
                });
        mBinding.vpContent.setAdapter(mAdapter);
        mBinding.vpContent.addOnPageChangeListener(this);
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Photo photoFile = PhotoCropActivity.getFileFromResult(requestCode, resultCode, data);
        if(photoFile !=null){
            // The crop result is applied to whichever page is showing when the result arrives.
            int realIndex = mBinding.vpContent.getCurrentItem();
            Photo photo = mAdapter.getItem(realIndex);
            if(photo != null){
                // Updates the Photo in place, so finishResult returns the change without replacing
                // any list entry.
                photo.updatePhoto(photoFile);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        finishResult();
    }

    @Override
    public void onMenuClickLeft() {
        finishResult();
    }

    @Override
    public void onMenuClickRightMain() {
        int index = mBinding.vpContent.getCurrentItem();
        Photo photo = mAdapter.getItem(index);
        if(photo!=null){
            PhotoCropActivity.startActivityForResult(PhotoScanPreviewActivity.this,photo);
        }
    }

    private void init() {
        Intent intent = getIntent();
        // Unchecked cast; the result is null if the cache holds nothing.
        mPhotoList = (List<Photo>) getCacheObject();
        if (intent != null && intent.getExtras() != null) {
            // Defaults to 0 if the extra is missing.
            mInitIndex = intent.getIntExtra("photo_choose_init_index", 0);
        }
        mAdapter.setData(mPhotoList);
        mAdapter.notifyDataSetChanged();
        // An index at or past the count is ignored, leaving the pager on its default page.
        if (mInitIndex < mAdapter.getCount()) {
            mBinding.vpContent.setCurrentItem(mInitIndex);
        }
        // The title is set directly because no page change fires when the pager stays on its first
        // page.
        updateTitle();
    }

    private void finishResult() {
        Photo[] photos = null;
        if (mPhotoList != null) {
            // Returns the list in its original order; a null list sends a null extra, and
            // getPhotosFromResult then returns null.
            photos = new Photo[mPhotoList.size()];
            mPhotoList.toArray(photos);
        }
        Intent intent = new Intent();
        intent.putExtra("string_array", photos);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void updateTitle() {
        if (mAdapter.getCount() > 0) {
            // The current item is zero-based, so item 0 of 4 pages shows "1/4".
            getMenuHelper().setTitle(String.format("%1$d/%2$d", mBinding.vpContent.getCurrentItem() + 1, mAdapter.getCount()));
            return;
        }
        getMenuHelper().setTitle("");
    }

}
