/*
 * Shows a full-screen pager of photos where the user marks or unmarks pages, then hands the result
 * back to the caller. The static start methods pass the photo list through setCacheObject and the
 * other inputs as intent extras, and init reads them back. An index array selects choose mode
 * (44); without one the screen is in preview mode (45), where every photo starts chosen. Chosen
 * pager positions live in MultiChoiceHelper, and the chosen Photo objects live in mFiles in pick
 * order. finishResult writes the indexes, files and list back, and the static getters decode them
 * in the caller.
 */
package com.nordatec.shoot.ui.supervision;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityPhotoChosenPreviewBinding;
import com.nordatec.shoot.helper.MultiChoiceHelper;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PhotoChosenPreviewActivity extends BaseDatabindingActivity<ActivityPhotoChosenPreviewBinding>
        implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Set to 44 in choose mode or 45 in preview mode by init; finishResult uses it to decide
     * whether chosen positions are returned as-is or mapped through each Photo's mPosition.
     */
    private int mRequestCode; // 启动请求码

    private int mInitIndex; // 初始化图片索引
    /**
     * Index 0 is shown when the current page is chosen and index 1 when it is not, picked by
     * !isChecked in both setCheckStatus methods.
     */
    private Drawable[] mStatusDrawable; // 图片选中背后状态drawable
    private List<Photo> mPhotoList; // 图片集合
    private MultiChoiceHelper mChoiceHelper;// 多选助手
    private PhotoImagePageAdapter<Photo> mAdapter;
    /**
     * Zero or less means no limit; a missing extra reads as -1, so it is also unlimited.
     */
    private int mLimitCount; // 选择上限
    /**
     * Chosen photos in pick order; each one's number field is its 1-based place here, and this
     * list's size, not the helper's count, drives the counter label.
     */
    private ArrayList<Photo> mFiles; //已选中file集合

    /**
     * 启动当前Activity(包装图片，初始化选中，将photolist存放于cache中)
     *
     * @param activity         启动页面的activity
     * @param photos           当前文件（所有）
     * @param initIndexs       初始选中的item索引
     * @param initIndex        初始查看的索引
     * @param limitCount       上限（小于等于0则无上限)
     */
    public static void startActivityForResult(Activity activity, List<Photo> photos, Collection<Integer> initIndexs, int initIndex, int limitCount) {
        // Copies the indexes because putIntegerArrayListExtra needs an ArrayList; a null
        // collection throws here.
        ArrayList<Integer> indexs = new ArrayList<>(initIndexs);
        Intent intent = new Intent(activity, PhotoChosenPreviewActivity.class);
        intent.putExtra("photo_choose_init_index", initIndex);
        intent.putExtra("photo_choose_limit_count", limitCount);
        // The presence of this array is what makes init choose choose mode rather than preview
        // mode.
        intent.putIntegerArrayListExtra("photo_chosen_index_array", indexs);
        // The photo list goes through the shared cache instead of the intent; init reads it back
        // with getCacheObject.
        setCacheObject(photos);
        activity.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_PREVIEW_CHOOSE_PHOTO);
    }

    /**
     * 启动当前Activity(包装图片，初始化选中，将photolist存放于cache中)
     *
     * @param activity         启动页面的activity
     * @param photos           当前文件（所有）
     * @param initIndexs       初始选中的item索引
     * @param initIndex        初始查看的索引
     * @param limitCount       上限（小于等于0则无上限)
     * @param uploadPhotoFiles 需要上传的file文件中已选择的文件
     */
    public static void startActivityForResult(Activity activity, List<Photo> photos, Collection<Integer> initIndexs, int initIndex, int limitCount, Photo[] uploadPhotoFiles) {
        ArrayList<Integer> indexs = new ArrayList<>(initIndexs);
        Intent intent = new Intent(activity, PhotoChosenPreviewActivity.class);
        intent.putExtra("photo_choose_init_index", initIndex);
        intent.putExtra("photo_choose_limit_count", limitCount);
        intent.putIntegerArrayListExtra("photo_chosen_index_array", indexs);
        // Photos already selected go as a Parcelable array; init casts them back one by one into
        // mFiles.
        intent.putExtra("photo_choose_file", uploadPhotoFiles);
        setCacheObject(photos);
        activity.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_PREVIEW_CHOOSE_PHOTO);
    }

    /**
     * 启动当前Acitivty（用于跳转至该Activity进行预览【与启动选择模式不同，操作会有所不同】）
     * 将photolist存放于 cache中
     *
     * @param activity   启动页面的activity
     * @param photos     当前文件（所有）
     * @param limitCount 上限
     */
    public static void startActivityForPreview(Activity activity, List<Photo> photos, int limitCount) {
        Intent intent = new Intent(activity, PhotoChosenPreviewActivity.class);
        // No index array is sent, so init enters preview mode and marks every photo chosen.
        intent.putExtra("photo_choose_limit_count", limitCount);
        setCacheObject(photos);
        activity.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_PREVIEW_PHOTO);
    }

    /**
     * 启动当前Acitivty（用于跳转至该Activity进行预览【与启动选择模式不同，操作会有所不同】）
     * 将photolist存放于 cache中
     *
     * @param activity         启动页面的activity
     * @param photos           当前文件（所有）
     * @param limitCount       上限
     * @param uploadPhotoFiles 需要上传的file文件中已选择的文件
     */
    public static void startActivityForPreview(Activity activity, List<Photo> photos, int limitCount, Photo[] uploadPhotoFiles) {
        Intent intent = new Intent(activity, PhotoChosenPreviewActivity.class);
        intent.putExtra("photo_choose_limit_count", limitCount);
        intent.putExtra("photo_choose_file", uploadPhotoFiles);
        setCacheObject(photos);
        activity.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_PREVIEW_PHOTO);
    }

    /**
     * 获取选择后的photo集合
     */
    public static List<Photo> getPhotoListFromResult(int requestCode, int resultCode) {
        // Accepts either request code and either RESULT_OK or 1, the code finishResult sets when
        // the finish button was pressed.
        if ((44 == requestCode
                || 45 == requestCode) && (Activity.RESULT_OK == resultCode
                || 1 == resultCode)) {
            Object o = getCacheObject();
            // A value that is not a List is stored back with setCacheObject and null is returned.
            if (o instanceof List<?>) {
                List<Photo> list = null;
                try {
                    list = (List<Photo>) o;
                } catch (Exception e) {
                    setCacheObject(o);
                }
                return list;
            } else {
                setCacheObject(o);
            }
        }
        return null;
    }

    /**
     * 是否单选（仅用于requestCode为44的情况）
     */
    public static boolean getChosenDirectlyStatusFromResult(int requestCode, Intent data) {
        if (44 == requestCode && data != null && data.getExtras() != null) {
            // True only when finishResult took the direct path: finish pressed with nothing
            // chosen, leaving the cached list holding just the current photo.
            return data.getBooleanExtra("photo_choose_directly", false);
        }
        return false;
    }

    /**
     * 获取选择后的整形集合
     */
    public static ArrayList<Integer> getPhotoChosenIndexFromResult(int requestCode, int
            resultCode, Intent data) {
        if ((44 == requestCode || 45 == requestCode)
                && (Activity.RESULT_OK == resultCode || 1 == resultCode) && data != null
                && data.getExtras() != null) {
            // In preview mode these are the photos' mPosition values rather than pager positions;
            // see finishResult.
            return data.getIntegerArrayListExtra("photo_chosen_index_array");
        }
        return null;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mChoiceHelper = new MultiChoiceHelper();
        mStatusDrawable = new Drawable[2];
        mStatusDrawable[0] = ResourceUtil.getDrawable(R.mipmap.tab_choose);
        mStatusDrawable[1] = ResourceUtil.getDrawable(R.mipmap.checked_white_white_circle);
        mBinding.tvBtnPhotoChoosePreviewEdit.setOnClickListener(this);
        mBinding.tvBtnPhotoChoosePreviewFinish.setOnClickListener(this);
        // Starts with no data; init fills it once the cached list is read, and the converter gives
        // the pager each photo's load path.
        mAdapter = new PhotoImagePageAdapter<Photo>(this, null)
                .setOnItemConverter(new PhotoImagePageAdapter.OnItemConverter<Photo>() {
                    @Override
                    public String onItemCovert(Photo item) {
                        return item != null ? item.getLoadPath() : null;
                    }
                });
        // Initial value; init lowers it for short lists.
        mBinding.vpContent.setOffscreenPageLimit(2);
        mBinding.vpContent.setAdapter(mAdapter);
        mBinding.vpContent.addOnPageChangeListener(this);
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The edit result is tried first; the crop result is checked only when that yields
        // nothing.
        Photo editPhoto = PhotoEditActivity.getFileFromResult(requestCode, resultCode, data);

        if (editPhoto != null) {
            // Copies the new edit path onto the selected photo with the same id, so the returned
            // selection carries the edit.
            for (int i = 0; i < mFiles.size(); i++) {
                if (mFiles.get(i).id.equals(editPhoto.id)) {
                    mFiles.get(i).mEditPath = editPhoto.mEditPath;
                }
            }

            int currentItem = mBinding.vpContent.getCurrentItem();
            //替换当前照片
            mPhotoList.add(currentItem, editPhoto);
            mPhotoList.remove(currentItem + 1);
            mAdapter.setData(mPhotoList);
            mBinding.vpContent.setAdapter(mAdapter);
            mBinding.vpContent.setCurrentItem(currentItem);
        } else {
            Photo file = PhotoCropActivity.getFileFromResult(requestCode, resultCode, data);
            if (file != null) {
                int currentItem = mBinding.vpContent.getCurrentItem();
                //替换当前照片
                mPhotoList.add(currentItem, file);
                mPhotoList.remove(currentItem + 1);
                mAdapter.setData(mPhotoList);
                mBinding.vpContent.setAdapter(mAdapter);
                mBinding.vpContent.setCurrentItem(currentItem);
            }
        }
    }

    @Override
    public void onMenuClickRightMain() {
        // Toggles the current page; choosing is refused with a toast once the helper count reaches
        // a positive limit, e.g. with limit 9 and 9 chosen a further tap only shows the message.
        int currentItem = mBinding.vpContent.getCurrentItem();
        if (mChoiceHelper.isIndexChosen(currentItem)) {
            mChoiceHelper.unchosenIndex(currentItem);
            setCheckStatus2(false, currentItem);
        } else {
            if (mLimitCount <= 0) {
                mChoiceHelper.chooseIndex(currentItem);
                setCheckStatus2(true, currentItem);
            } else if (mChoiceHelper.getChosenCount() < mLimitCount) {
                mChoiceHelper.chooseIndex(currentItem);
                setCheckStatus2(true, currentItem);
            } else {
                BaseApp.showShortToast(ResourceUtil.getFormatString(R.string.error_photo_choose_limit_format,
                        mLimitCount));
            }
        }
    }

    @Override
    public void onMenuClickLeft() {
        finishResult(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes a back key press through the same result path as the left menu button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onMenuClickLeft();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        finishResult(false);
    }

    private void init() {
        Intent intent = getIntent();
        mPhotoList = (List<Photo>) getCacheObject();
        // Default used when the activity starts without extras.
        mRequestCode = 44;
        if (intent != null && intent.getExtras() != null) {
            mLimitCount = intent.getIntExtra("photo_choose_limit_count", -1);
            mInitIndex = intent.getIntExtra("photo_choose_init_index", 0);

            // 有初始选中索引则为选择模式，否则为预览模式
            ArrayList<Integer> initIndexArray = intent.getIntegerArrayListExtra("photo_chosen_index_array");
            if (initIndexArray != null) {
                mRequestCode = 44;
                mChoiceHelper.chooseIndex(initIndexArray);
            } else {
                mRequestCode = 45;
            }
            // A negative start index becomes 0; an index past the end is reset to 0 further down.
            if (mInitIndex < 0) {
                mInitIndex = 0;
            }

            Parcelable[] filesParcelable = intent.getParcelableArrayExtra("photo_choose_file");
            Photo[] photos = null;
            // An empty array is treated the same as no array.
            if (filesParcelable != null && filesParcelable.length > 0) {
                photos = new Photo[filesParcelable.length];
                for (int i = 0; i < filesParcelable.length; i++) {
                    photos[i] = (Photo) filesParcelable[i];
                }
            }
            // Kept non-null here because setCount reads its size.
            if (mFiles == null) {
                mFiles = new ArrayList<Photo>();
            }
            if (photos != null) {
                for (int i = 0; i < photos.length; i++) {
                    mFiles.add(photos[i]);
                }
            }
        }

        if (mPhotoList != null) {
            // Offscreen limit is half the list, capped at 2: 3 photos give 1, 10 photos give 2.
            // With 0 or 1 photos the value is 0, which ViewPager raises to its minimum of 1.
            int postLimit = mPhotoList.size() / 2;
            if (postLimit > 2) {
                postLimit = 2;
            }
            mBinding.vpContent.setOffscreenPageLimit(postLimit < 0 ? 1 : postLimit);
            if (mInitIndex > (mPhotoList.size() - 1)) {
                mInitIndex = 0;
            }
            if (45 == mRequestCode) {
                // Preview mode starts with every photo chosen.
                mChoiceHelper.chooseAll(mPhotoList.size());
            }
        }
        mAdapter.setData(mPhotoList);
        mAdapter.notifyDataSetChanged();
        mBinding.vpContent.setCurrentItem(mInitIndex);
        // Moving to a nonzero page triggers onPageSelected, which draws the check icon; page 0 is
        // already current, so its icon is set directly here.
        if (mPhotoList != null && mPhotoList.size() > 0 && mInitIndex == 0) {
            setCheckStatus(mChoiceHelper.isIndexChosen(0), 0);
        }
        // setCount shows mFiles.size(), whatever count it is given.
        setCount(mPhotoList != null ? mChoiceHelper.getChosenCount() : 0);
    }

    /**
     * Only redraws the icon and counter on page changes; selection data changes only in
     * setCheckStatus2.
     */
    private void setCheckStatus(boolean isChecked, int position) {
        getMenuHelper().setRightMainIcon(mStatusDrawable[!isChecked ? 1 : 0]);
        setCount(mChoiceHelper.getChosenCount());
    }

    /**
     * Keeps mFiles in step with a toggle: unchecking finds the photo by id, sets its number to -1,
     * removes it and renumbers the rest from 1, so removing the second of A1,B2,C3 leaves A1,C2;
     * checking appends the photo with number size+1.
     */
    private void setCheckStatus2(boolean isChecked, int position) {
        getMenuHelper().setRightMainIcon(mStatusDrawable[!isChecked ? 1 : 0]);
        if (mFiles == null) {
            mFiles = new ArrayList<>();
        }
        Logger.e("mfile:    " + mFiles.size());
        Logger.e("before check: " + mFiles.size() + "   " + mFiles.toString());
        if (isChecked == false) {
            for (int i = 0; i < mFiles.size(); i++) {
                if (mFiles.get(i).id.equals(mAdapter.getItem(position).id)) {
                    mAdapter.getItem(position).number = -1;
                    mFiles.remove(i);
                    // 重新按顺序编号
                    for (int j = 0; j < mFiles.size(); j++) {
                        mFiles.get(j).number = j + 1;
                    }
                    break;
                }
            }
            Logger.e("un check: " + mFiles.size() + "   " + mFiles.toString());
        } else {
            Photo photo = mAdapter.getItem(position);
            photo.number = mFiles.size() + 1;
            mFiles.add(photo);
            Logger.e(" check: " + mFiles.size() + "   " + mFiles.toString());
        }
        setCount(mChoiceHelper.getChosenCount());
    }

    private void setCount(int count) {
        int size = mFiles.size();
        if (size > 0) {
            mBinding.tvPhotoChoosePreviewCount.setVisibility(View.VISIBLE);
            mBinding.tvPhotoChoosePreviewCount.setText(String.valueOf(size));
        } else {
            mBinding.tvPhotoChoosePreviewCount.setVisibility(View.INVISIBLE);
        }
    }

    private void finishResult(boolean isFinish) {
        Intent intent = new Intent();
        int count = mChoiceHelper.getChosenCount();
        // Finish with nothing chosen returns only the current photo: the shared list is cut down
        // to it and photo_choose_directly is set, with no index array or files.
        if (count == 0 && isFinish) {
            Logger.e("count : " + count);
            int currentItem = mBinding.vpContent.getCurrentItem();
            Photo photo = mAdapter.getItem(currentItem);
            if (photo != null) {
                mPhotoList.clear();
                mPhotoList.add(photo);
                setCacheObject(mPhotoList);
                intent.putExtra("photo_choose_directly", true);
            }
        } else {
            // In choose mode the pager positions are returned; in preview mode each chosen page is
            // mapped to its Photo's mPosition, so the caller gets indexes into its own list.
            ArrayList<Integer> indexList = new ArrayList<>(mChoiceHelper.getChosenCount());
            if (44 == mRequestCode) {
                indexList.addAll(mChoiceHelper.getChosenIndexs());
            } else if (45 == mRequestCode) {
                int realIndex;
                for (Integer integer : mChoiceHelper.getChosenIndexs()) {
                    realIndex = mAdapter.getItem(integer).mPosition;
                    indexList.add(realIndex);
                }
            }
            // getPhotos gives null for an empty selection, so this extra may be null.
            intent.putExtra("photo_choose_file", getPhotos(mFiles));
            intent.putIntegerArrayListExtra("photo_chosen_index_array", indexList);
            setCacheObject(mPhotoList);
        }
        // 1 tells the caller the finish button was used (see getCloseStatusFromResult); back and
        // the left button give RESULT_OK.
        setResult(isFinish ? 1 : RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_photo_choose_preview_finish:
                finishResult(true);
                break;
            case R.id.tv_btn_photo_choose_preview_edit:

                int currentItem = mBinding.vpContent.getCurrentItem();
                // Opens the editor on the current photo; its result returns to onActivityResult,
                // which replaces the page.
                PhotoEditActivity.startActivityForResult(this, mAdapter.getItem(currentItem), false, true);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        BaseApp.showLog("选定"+position+mChoiceHelper.isIndexChosen(position));
        // Only refreshes icon and counter; the selection itself changes only through
        // onMenuClickRightMain.
        setCheckStatus(mChoiceHelper.isIndexChosen(position), position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_chosen_preview;
    }

    /**
     * Returns null rather than an empty array when the list is null or empty.
     */
    private Photo[] getPhotos(List<Photo> photos) {
        Photo[] photo=null;
        if (photos != null && photos.size() > 0) {
            photo = new Photo[photos.size()];
            int i = 0;
            for (Photo file : photos) {
                photo[i] = file;
                i++;
            }
        }
        return photo;
    }

    /**
     * True for result code 1, which finishResult sets when the finish button was pressed.
     */
    public static boolean getCloseStatusFromResult(int resultCode) {
        return resultCode == 1;
    }

    /**
     * Tells the caller whether the screen was opened through startActivityForPreview.
     */
    public static boolean getPreviewStatusFromResult(int RequestCode) {
        return RequestCode == ConstantStatus.REQUEST_CODE_PREVIEW_PHOTO;
    }
}
