/*
 * Lets the user pick photos from the whole gallery or from one folder in a four-column grid, then
 * returns them to the calling activity as Photo arrays in the result intent. Callers launch it
 * through the static startActivityForResult helpers and read the answer with the static getters,
 * which use the same extra keys. initView builds the adapter and shows a waiting dialog, init
 * reads the launch extras and loads photos on an IO thread, and LoadPhotoSub fills the grid and
 * restores earlier picks by id. Taps pass through interceptChosenStatusOnClick to enforce the
 * count limit, and the preview, edit and crop screens report back through onActivityResult. On
 * finish, large images may be shrunk before the result is set.
 */
package com.nordatec.shoot.ui.supervision;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ImageFolder;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityPhotoChooseBinding;
import com.nordatec.shoot.helper.ChooseHelper;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 照片选择
 */
public class PhotoChooseActivity extends BaseDatabindingActivity<ActivityPhotoChooseBinding> implements View.OnClickListener,
        PhotoChooseAdapter.OnPhotoChosenListener {

    /**
     * Maximum number of photos that can be picked. It stays 0 unless the launch intent carries a
     * limit, and with 0 or less interceptChosenStatusOnClick blocks every tap.
     */
    private int mLimitCount = 0;
    private int mDisableColor;
    private int mEnableColor;
    /**
     * When true and exactly one photo is finished, the crop screen opens instead of returning at
     * once.
     */
    private boolean mIsCropDirectly;
    private boolean mIsWithEdit;
    /**
     * Opaque position passed in by the caller. It is not used here, only echoed back under
     * "photo_choose_postion" so the caller can match the answer. It is -1 when absent.
     */
    private int mPostion;
    private PhotoChooseAdapter mAdapter;
    private String[] permissions;
    private Intent mIntent;
    private ProgressDialog progressDialog;
    /**
     * Photos already chosen before this screen opened, or as last reported by the preview screen.
     * Items in the loaded list are matched to these by id to restore their chosen state, number
     * and edit path.
     */
    private Photo[] mFiles;
    /**
     * Chooses the photo source in loadPhoto: true uses the folder's own data list, false reloads
     * the folder by its bucket id.
     */
    private boolean ifFirst;


    /**
     * Plain launch with only the limit and the crop and edit flags. No folder, position or earlier
     * picks are sent, so init leaves mFold null and loadPhoto scans all photos.
     */
    public static void startActivityForResult(Activity context, int limitCount, boolean withCrop, boolean withEdit) {
        Intent intent = new Intent(context, PhotoChooseActivity.class);
        intent.putExtra("photo_choose_limit_count", limitCount);
        intent.putExtra("photo_shoot_with_crop", withCrop);
        intent.putExtra("photo_shoot_with_edit", withEdit);
        context.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_CHOOSE_PHOTO);
    }

    /**
     * Folder to browse. It comes from the cache object rather than the intent, so it is null when
     * the plain launcher was used.
     */
    private ImageFolder mFold;

    /**
     * Full launch that also restores a folder view and earlier picks. The folder is handed over
     * with setCacheObject, not as an extra, and init reads it back with getCacheObject, so the two
     * must stay paired.
     */
    public static void startActivityForResult(Activity context, int limitCount, boolean withCrop, boolean withEdit, ImageFolder folder, boolean ifFirst, int position, List<Photo> mFiles) {
        Intent intent = new Intent(context, PhotoChooseActivity.class);
        intent.putExtra("photo_choose_limit_count", limitCount);
        intent.putExtra("photo_shoot_with_crop", withCrop);
        intent.putExtra("photo_shoot_with_edit", withEdit);
        intent.putExtra("photo_ifnew", ifFirst);
        intent.putExtra("photo_choose_postion", position);
        // The list is copied into an array because the array is what init reads back with
        // getParcelableArrayExtra. A null list puts a null extra, which init treats as nothing
        // chosen.
        Photo[] aFiles = null;
        if (mFiles != null) {
            aFiles = new Photo[mFiles.size()];
            for (int i = 0; i < mFiles.size(); i++) {
                aFiles[i] = mFiles.get(i);
            }
        }
        intent.putExtra("photo_choose_id", aFiles);
        setCacheObject(folder);
        context.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_CHOOSE_PHOTO);
    }


    /**
     * Returns null unless the request code matches, the result is OK and extras exist. It also
     * returns null for an empty array, so callers never get a zero-length result.
     */
    public static Photo[] getPhotosFromResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ConstantStatus.REQUEST_CODE_CHOOSE_PHOTO && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Parcelable[] pArrays = data.getParcelableArrayExtra("photo_choose_file");
            if (pArrays != null && pArrays.length > 0) {
                Photo[] files = new Photo[pArrays.length];
                // The extra comes back typed as Parcelable[], so its elements are copied into a
                // Photo[] rather than cast as a whole.
                System.arraycopy(pArrays, 0, files, 0, pArrays.length);
                return files;
            }
        }
        return null;
    }

    /**
     * Unpacks what clickBackIcon sets before closing. Key 0 holds the Photo array (or null), 1 the
     * chosen count, 2 the echoed position, and 3 the bucket id strings. Counts and position
     * default to -1 when missing.
     */
    public static HashMap<Integer, Object> getPhotosSelectFromResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ConstantStatus.REQUEST_CODE_CHOOSE_PHOTO && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            HashMap<Integer, Object> map = new HashMap<>();
            Parcelable[] pArrays = data.getParcelableArrayExtra("photo_choose_data");
            Photo[] files = null;
            if (pArrays != null && pArrays.length > 0) {
                files = new Photo[pArrays.length];
                System.arraycopy(pArrays, 0, files, 0, pArrays.length);
            }
            map.put(0, files);
            map.put(1, data.getIntExtra("photo_choose_count", -1));
            map.put(2, data.getIntExtra("photo_choose_postion", -1));
            map.put(3, data.getStringArrayExtra("photo_choose_select_file"));
            return map;
        }
        return null;
    }


    /**
     * Convenience for single-choice callers. It yields the load path only when exactly one photo
     * came back, so two or more photos give null as well.
     */
    public static String getSinglePhotoFromResult(int requestCode, int resultCode, Intent data) {
        Photo[] files = getPhotosFromResult(requestCode, resultCode, data);
        if (files != null && files.length == 1) {
            return files[0].getLoadPath();
        }
        return null;
    }


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_choose;
    }

    @Override
    protected void initView() {
        // The right menu text acts as cancel, and onMenuClickRightText closes without setting a
        // result.
        getMenuHelper().setTitle(R.string.photo_scan_all_photo).setSingleRightMenuText(R.string.common_cancel);

        mDisableColor = ResourceUtil.getColor(R.color.black_text_color_light);
        mEnableColor = ResourceUtil.getColor(R.color.black_text_color_default);
        mBinding.tvBtnPhotoChooseEdit.setOnClickListener(this);
        mBinding.tvBtnPhotoChoosePreview.setOnClickListener(this);
        mBinding.tvBtnPhotoChooseFinish.setOnClickListener(this);

        mAdapter = new PhotoChooseAdapter(this, 5);
        mAdapter.getMultiHelper().setIsChosenMode(true);
        mAdapter.setOnItemChosenListener(this);
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvContent.setAdapter(mAdapter);

        // The waiting dialog cannot be cancelled and stays up until LoadPhotoSub dismisses it in
        // onNext or after its final error.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();

        mIntent = this.getIntent();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Runs after the adapter exists, because the load callback fills mAdapter.
        init();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Edit result: the returned photo carries its grid position in mPosition, which is used to
        // update that item in place before the preview opens again.
        if (requestCode == ConstantStatus.REQUEST_CODE_EDIT_PHOTO && resultCode == RESULT_OK) {
            Photo photo = PhotoEditActivity.getFileFromResult(requestCode, resultCode, data);
            if (photo != null) {
                Photo item = mAdapter.getItem(photo.mPosition);
                if (item != null) {
                    item.updatePhoto(photo);
                }
                showPreviewPhotos();
                return;
            }
        }
        //  裁剪完成
        if (requestCode == ConstantStatus.REQUEST_CODE_CROP_PHOTO && resultCode == RESULT_OK) {
            Photo photo = PhotoCropActivity.getFileFromResult(requestCode, resultCode, data);
            if (photo != null) {
                finishResult(new Photo[]{photo});
                return;
            }
        }

        // Besides RESULT_OK, a result code of 1 is also accepted from the preview screens.
        // getCloseStatusFromResult later uses the code to decide whether this screen should close
        // too.
        if ((requestCode == ConstantStatus.REQUEST_CODE_PREVIEW_CHOOSE_PHOTO || requestCode == ConstantStatus.REQUEST_CODE_PREVIEW_PHOTO)
                && (resultCode == RESULT_OK || resultCode == 1)) {
            // The photo list is read from the preview class by request and result code without
            // passing the intent. A null list skips all of the handling below.
            List<Photo> files = PhotoChosenPreviewActivity.getPhotoListFromResult(requestCode, resultCode);
            Photo[] mFiless = null;
            if (files != null) {
                //已选的图片
                Parcelable[] pArrays = data.getParcelableArrayExtra("photo_choose_file");
                if (pArrays != null && pArrays.length > 0) {
                    mFiless = new Photo[pArrays.length];
                    System.arraycopy(pArrays, 0, mFiless, 0, pArrays.length);
                }
                // The adapter's file list is replaced by the preview's picks, or cleared when none
                // came back. mFiles keeps its old value in that second case.
                if (mFiless != null) {
                    mFiles = mFiless;
                    mAdapter.setFiles(mFiless);
                } else {
                    mAdapter.setFiles(null);
                }
                if (mFiles != null && mFiles.length > 0) {
                    setPhotoCount(mFiles.length);
                }
                ArrayList<Integer> indexs = PhotoChosenPreviewActivity.getPhotoChosenIndexFromResult(requestCode, resultCode, data);
                // Chosen state is rebuilt from scratch, so indexes the preview unchecked are
                // dropped before the returned ones are marked.
                mAdapter.getMultiHelper().unchosenAll();
                //更新被选状态
                mAdapter.getMultiHelper().chooseIndex(indexs);
                boolean isPreviewBack = PhotoChosenPreviewActivity.getPreviewStatusFromResult(requestCode);
                // After a preview of only the chosen photos, files lines up one to one with
                // indexs, so each updated photo is written back to its grid slot, e.g. indexs [3,
                // 7] take files[0] and files[1]. Otherwise the preview sent the whole list, and it
                // replaces the grid data.
                if (isPreviewBack) {
                    for (int i = 0; i < indexs.size(); i++) {
                        mAdapter.getItem(indexs.get(i)).updatePhoto(files.get(i));
                    }
                } else {
                    mAdapter.setData(files);
                }
                List<Photo> list = mAdapter.getDatas();
                // Copies each photo's display number from mFiles onto the grid item with the same
                // id, so the order badges match what the preview reported.
                if (mFiles != null) {
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < mFiles.length; j++) {
                            if (mFiles[j].id.equals(list.get(i).id)) {
                                list.get(i).number = mFiles[j].number;
                            }
                        }
                    }
                }
                boolean isCurrentPhotoClosed = PhotoChosenPreviewActivity.getCloseStatusFromResult(resultCode);
                // If the preview also closed, this screen finishes with either every photo the
                // preview returned (direct mode) or the photos now chosen in the grid. Otherwise
                // the grid is redrawn and the count refreshed.
                if (isCurrentPhotoClosed) {
                    boolean isDirectly = PhotoChosenPreviewActivity.getChosenDirectlyStatusFromResult(requestCode, data);
                    if (isDirectly) {
                        Photo[] allFile = new Photo[files.size()];
                        files.toArray(allFile);
                        finishResult(allFile);
                    } else {
                        List<Photo> chosenFiles = mAdapter.getChosenItems();
                        Photo[] allFile = new Photo[chosenFiles.size()];
                        chosenFiles.toArray(allFile);
                        finishResult(allFile);
                    }
                } else {
                    mAdapter.notifyDataSetChanged();

                    setPhotoCount(mAdapter.getMultiHelper().getChosenCount());
                }
            }
        }

    }


    /**
     * Reads the launch extras, sets the title from the folder and starts the background load.
     * Without extras every field keeps its default, so the limit stays 0.
     */
    private void init() {

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mIsCropDirectly = intent.getBooleanExtra("photo_shoot_with_crop", false);
            mLimitCount = intent.getIntExtra("photo_choose_limit_count", 0);
            mIsWithEdit = intent.getBooleanExtra("photo_shoot_with_edit", false);
            ifFirst = intent.getBooleanExtra("photo_ifnew", false);
            mFold = (ImageFolder) getCacheObject();
            mPostion = intent.getIntExtra("photo_choose_postion", -1);
            //已选的图片
            Parcelable[] pArrays = intent.getParcelableArrayExtra("photo_choose_id");
            if (pArrays != null && pArrays.length > 0) {
                mFiles = new Photo[pArrays.length];
                System.arraycopy(pArrays, 0, mFiles, 0, pArrays.length);
            }
        }
        if (mFold != null) {
            // Folders other than the "all photos" one get a title from the last part of their
            // directory path, or the full path when that part is null.
            if (!mFold.getDir().equals(getString(R.string.all_photo))) {
                getMenuHelper().setTitle(FileUtils.getLastName(mFold.getDir()) == null ? mFold.getDir() : FileUtils.getLastName(mFold.getDir()));
            }
        }
        // Observable.just(null) is only a trigger: flatMap runs loadPhoto on the IO scheduler, and
        // results are delivered on the main thread where the adapter can be touched.
        final Observable<List<Photo>> observable = Observable.just(null).subscribeOn(Schedulers.io())
                .flatMap(new Func1<Object, Observable<List<Photo>>>() {
                    @Override
                    public Observable<List<Photo>> call(Object o) {
                        return Observable.just(loadPhoto());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        // The observable itself is passed in so the subscriber can subscribe to it again once on
        // error.
        addSubscription(observable.subscribe(new LoadPhotoSub(observable)));
    }

    /**
     * Updates the count badge and buttons. Preview and finish are enabled for any count above
     * zero, but edit only for exactly one photo; e.g. 1 enables edit, and 2 greys it out.
     */
    private void setPhotoCount(int count) {
        if (count > 0) {
            mBinding.tvPhotoChooseCount.setVisibility(View.VISIBLE);
            mBinding.tvPhotoChooseCount.setText(String.valueOf(count));
            mBinding.tvBtnPhotoChoosePreview.setEnabled(true);
            mBinding.tvBtnPhotoChooseFinish.setEnabled(true);
            if (count == 1) {
                mBinding.tvBtnPhotoChooseEdit.setTextColor(mEnableColor);
                mBinding.tvBtnPhotoChooseEdit.setEnabled(true);
            } else {
                mBinding.tvBtnPhotoChooseEdit.setTextColor(mDisableColor);
                mBinding.tvBtnPhotoChooseEdit.setEnabled(false);
            }

        } else {
            // With zero picks the badge is hidden rather than gone, so the layout keeps its space.
            mBinding.tvPhotoChooseCount.setVisibility(View.INVISIBLE);

            mBinding.tvBtnPhotoChooseEdit.setEnabled(false);
            mBinding.tvBtnPhotoChoosePreview.setEnabled(false);
            mBinding.tvBtnPhotoChooseFinish.setEnabled(false);
            mBinding.tvBtnPhotoChooseEdit.setTextColor(mDisableColor);
            mBinding.tvBtnPhotoChoosePreview.setTextColor(mDisableColor);


        }
    }

    /**
     * Runs on the IO thread. The source is the folder's list, a reload by bucket id, or all photos
     * when no folder was given. The list is then reversed in place, which changes the order shown
     * in the grid.
     */
    private List<Photo> loadPhoto() {
        List<Photo> list;
        if (mFold != null) {
            if (ifFirst) {
                list = mFold.getDatas();
            } else {
                list = ChooseHelper.getFolder(this, mFold.getBacketId());
            }

        } else {
            ImageFolder all = ChooseHelper.loadAllPhoto(this);
            list = all.getDatas();
        }
        Collections.reverse(list);
        return list;
    }

    /**
     * With the raw-photo button unchecked, each photo is probed for its size without decoding
     * pixels. Any photo at least 1024 on either side is compressed to JPEG at quality 90 with 1024
     * passed as the size cap, starting from the edited copy if present. With raw checked the
     * photos are returned unchanged at once.
     */
    private void finishResult(Photo[] files) {
        if (!mBinding.rbRawPhoto.isChecked()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("裁剪中");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            Observable.just(files)
                    .flatMap(new Func1<Photo[], Observable<Photo[]>>() {
                        @Override
                        public Observable<Photo[]> call(Photo[] photos) {
                            ArrayList<Photo> list = new ArrayList<>();
                            for (Photo photo : photos) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(photo.mPath, options);
                                if (options.outWidth >= 1024 ||
                                        options.outHeight >= 1024) {
                                    String path = FileImp.compressImage2JPEGSync(BaseApp.getContext(), null, photo.mEditPath == null ? photo.mPath : photo.mEditPath, 90, 1024);
                                    if (path != null) {
                                        // The compressed file path is stored on the same Photo
                                        // object that sits in files. That is why onNext returns
                                        // files rather than the mapped list. A null path leaves
                                        // the photo as it was.
                                        photo.mEditPath = path;
                                    }
                                }
                                list.add(photo);
                            }
                            Photo[] photo = null;
                            if (list.size() > 0) {
                                photo = new Photo[list.size()];
                                for (int i = 0; i < list.size(); i++) {
                                    photo[i] = list.get(i);
                                }
                            }
                            return Observable.just(photo);
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<Photo[]>() {
                        @Override
                        public void onNext(Photo[] list) {
                            progressDialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("photo_choose_file", files);
                            intent.putExtra("raw_photo", mBinding.rbRawPhoto.isChecked());
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            BaseApp.showLog("异常" + e.toString());
                            progressDialog.dismiss();
                        }
                    });
        } else {
            Intent intent = new Intent();
            intent.putExtra("photo_choose_file", files);
            intent.putExtra("raw_photo", mBinding.rbRawPhoto.isChecked());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Sets the result without finishing. clickBackIcon calls this first and then lets the base
     * class close the screen.
     */
    private void finishResult(Photo[] files, String[] id, int count) {
        Intent intent = new Intent();
        intent.putExtra("photo_choose_select_file", id);
        intent.putExtra("photo_choose_data", files);
        intent.putExtra("photo_choose_count", count);
        intent.putExtra("photo_choose_postion", mPostion);
        setResult(RESULT_OK, intent);
    }

    /**
     * Sets a result of bucket id strings under the data key without finishing the screen.
     */
    private void finishResult(String[] id, int count) {
        Intent intent = new Intent();
        intent.putExtra("photo_choose_data", id);
        intent.putExtra("photo_choose_count", count);
        intent.putExtra("photo_choose_postion", mPostion);
        setResult(RESULT_OK, intent);
    }

    /**
     * Receives the loaded photo list on the main thread. It retries once: the first instance holds
     * the observable, and the retry subscriber is built with null so a second failure shows the
     * error instead of looping.
     */
    private class LoadPhotoSub extends BaseSubscriber<List<Photo>> {
        private Observable<List<Photo>> mObser;

        public LoadPhotoSub(Observable<List<Photo>> observable) {
            mObser = observable;
        }

        @Override
        public void onError(Throwable e) {
            BaseApp.showLog("异常" + e.toString());
            // 首次失败时重试一次加载
            if (mObser != null) {
                addSubscription(mObser.subscribe(new LoadPhotoSub(null)));
                return;
            }
            getDialogHelper().getProgressWaitingDialog().dismiss();
            BaseApp.showShortToast(R.string.error_photo_load_gallery);
        }

        @Override
        public void onNext(List<Photo> list) {
            // An empty or null list leaves the grid empty but still dismisses the waiting dialog
            // below.
            if (list != null && list.size() > 0) {
                //图片列表
                mAdapter.setData(list);
                if (mFiles != null && mFiles.length > 0) {
                    //列表长度
                    int ListSize = list.size();
                    //已选列表长度
                    int mFilesSize = mFiles.length;
                    // For each earlier pick, scans the list for the same id. It copies the number
                    // and edit path, marks that index chosen, and stops at the first match. Picks
                    // whose id is not in this folder are left unmarked.
                    for (int j = 0; j < mFilesSize; j++) {
                        for (int i = 0; i < ListSize; i++) {
                            if (mFiles[j].id.equals(list.get(i).id)) {
                                list.get(i).number = mFiles[j].number;
                                list.get(i).mEditPath = mFiles[j].mEditPath;
                                mAdapter.getMultiHelper().chooseIndex(i);
                                break;
                            }
                        }
                    }
                    // The adapter's files and the badge count use all earlier picks, including
                    // ones not found in this folder, e.g. 3 picks with 2 visible still shows 3.
                    mAdapter.setFiles(mFiles);
                    setPhotoCount(mFiles.length);
                }
                mAdapter.notifyDataSetChanged();


            }
            getDialogHelper().getProgressWaitingDialog().dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_photo_choose_preview:
                showPreviewPhotos();
                break;
            case R.id.tv_btn_photo_choose_finish:
                // Finishing uses the adapter's files list rather than the grid's chosen items, so
                // picks made in other folders are included.
                if (mAdapter.getItemCount() > 0) {
                    List<Photo> files = mAdapter.getFiles();
                    if (files != null) {
                        int chosenTotal = files.size();
                        Photo[] photos = new Photo[chosenTotal];
                        files.toArray(photos);
                        // A single photo with crop enabled goes to the crop screen, and its result
                        // returns through onActivityResult. With zero photos nothing happens.
                        if (chosenTotal == 1 && photos[0] != null
                                && mIsCropDirectly) {
                            PhotoCropActivity.startActivityForResult(this, photos[0]);

                        } else {
                            if (chosenTotal > 0) {
                                finishResult(photos);
                            }
                        }
                    }
                }
                break;
            case R.id.tv_btn_photo_choose_edit:
                if (mAdapter.getMultiHelper().getChosenCount() > 0) {
                    // The edit button is only enabled with one photo chosen, so the first chosen
                    // item is the one to edit.
                    PhotoEditActivity.startActivityForResult(PhotoChooseActivity.this, mAdapter.getChosenItems().get(0), false, true);
                }
                break;
        }
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        finish();
    }

    @Override
    public boolean interceptChosenStatusOnClick(View view, RecyclerView.ViewHolder holder, int position, boolean willChosen, int chosenState, int chosenTotal) {
        //限制最大可选数量
        if (mLimitCount > 0) {
            boolean flag = false;
            if (mLimitCount == 1) {
                mAdapter.unchosenAll();
                //更新被选状态
                mAdapter.getMultiHelper().chooseIndex(position);
                //当前清空已选列表
                if (mAdapter.getFiles() != null) {
                    mAdapter.getFiles().clear();
                }
                mAdapter.choose(position);
                flag = true;
                chosenTotal = 1;
            } else {
                //判断增加选择后是否已经超过可选列表
                if (mLimitCount < chosenTotal) {
                    String text = ResourceUtil.getFormatString(R.string.error_photo_choose_limit_format, new Object[]{mLimitCount});
                    BaseApp.showShortToast(text);
                    return true;
                }
            }
            List<Photo> mFile = mAdapter.getFiles();
            if (mFile != null && mFile.size() > 0) {
                // A chosenState of -1 shows the files list size unchanged. Any other state shows
                // the count once the tap is applied (one less for an unpick).
                if (chosenState == -1) {
                    setPhotoCount(mFile.size());
                } else {
                    setPhotoCount(chosenTotal);
                }
            } else {
                setPhotoCount(chosenTotal);
            }
            // False only in the multi-choice path, so the adapter then applies the toggle itself.
            return flag;
        } else {
            String text = ResourceUtil.getFormatString(R.string.error_photo_choose_limit_format, new Object[]{mLimitCount});
            BaseApp.showShortToast(text);
            return true;
        }
    }


    @Override
    public void onPhotoClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Opens the preview at the tapped position with every photo in the grid, the chosen
        // indexes, the limit and the files picked so far.
        if (mAdapter.getItemCount() > 0) {
            List<Photo> files = mAdapter.getFiles();
            Photo[] photos = getPhotos(files);
            PhotoChosenPreviewActivity.startActivityForResult(PhotoChooseActivity.this, mAdapter.getDatas(),
                    mAdapter.getMultiHelper().getChosenIndexs(), position, mLimitCount, photos);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position, boolean willChosen, int chosenTotal, int limitTotal) {
        return false;
    }

    @Override
    protected void clickBackIcon() {
        //拿到预选列表
        Photo[] photos = getPhotos(mAdapter.getFiles());
        List<Photo> files = mAdapter.getChosenItems();
        List<String> id = new ArrayList<>();
        String[] resource = null;
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                id.add(files.get(i).backetId);
            }
        }
        // The id array stays null when nothing is chosen, and getPhotosSelectFromResult passes
        // that null through.
        if (id.size() > 0) {
            resource = new String[id.size()];
            int i = 0;
            for (String s : id) {
                resource[i] = s;
                i++;
            }
        }
        finishResult(photos, resource, mAdapter.getMultiHelper().getChosenCount());
        super.clickBackIcon();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the toolbar back icon. The event is still
        // handed to the base class afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickBackIcon();
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Returns null instead of an empty array when the list is null or empty, which the receivers
     * of these arrays rely on as meaning no picks.
     */
    private Photo[] getPhotos(List<Photo> mFile) {
        Photo[] photos = null;
        if (mFile != null && mFile.size() > 0) {
            photos = new Photo[mFile.size()];
            int i = 0;
            for (Photo photo : mFile) {
                photos[i] = photo;
                i++;
            }
        }
        return photos;
    }

    private void showPreviewPhotos() {
        if (mAdapter.getItemCount() > 0) {
            List<Photo> choosenPhotos = mAdapter.getChosenItems();
            // The preview opens only when at least one photo is chosen. It gets only the chosen
            // photos plus all picked files, so its result returns with the preview-back flag that
            // onActivityResult checks.
            if (choosenPhotos.size() > 0) {
                List<Photo> files = mAdapter.getFiles();
                PhotoChosenPreviewActivity.startActivityForPreview(this, choosenPhotos, mLimitCount, getPhotos(files));
            }
        }
    }
}
