/*
 * Lets the user pick photos from the device image store in a four-column grid and returns them as
 * a Photo array under "photo_choose_file". The images are queried on an IO thread behind a
 * non-cancellable waiting dialog, retried once on error, and then handed to PhotoChooseAdapter.
 * Each tap goes through interceptChosenStatusOnClick, which enforces the launch limit and updates
 * the count and button states. Finishing with exactly one chosen photo while the crop flag is set
 * goes through PhotoCropActivity first, and only the cropped photo is returned.
 */
package com.nordatec.shoot.ui.supervision;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityPhotoChooseBinding;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PhotoSimpleChooseActivity extends BaseDatabindingActivity<ActivityPhotoChooseBinding>
        implements View.OnClickListener, PhotoChooseAdapter.OnPhotoChosenListener{

    /**
     * getPhotosFromResult only accepts results carrying this request code.
     */
    private static final int REQ_CODE_PHOTO_SIMPLE_CHOOSE = 41;
    private int mDisableColor;
    private int mEnableColor;

    private boolean mIsCropDirectly =false;
    private boolean mIsWithEdit = false;
    /**
     * 0 means no limit, 1 means single selection, and any larger value caps the chosen total.
     */
    private int mLimitCount = 0;//限定照片的数量


    private PhotoChooseAdapter mAdapter;

    /** 前往对照片进行选择 */
    public static void startActivityForResult(Activity activity, int limitCount, boolean isCropDirectly, boolean isWithEdit){
        Intent i = new Intent(activity,PhotoSimpleChooseActivity.class);
        i.putExtra("photo_choose_limit_count",limitCount);
        //照片是否需要裁剪
        i.putExtra("photo_shoot_with_crop",isCropDirectly);
        //照片是否需要编辑
        i.putExtra("photo_shoot_with_edit",isWithEdit);
        activity.startActivityForResult(i,REQ_CODE_PHOTO_SIMPLE_CHOOSE);
    }
    /** 从结果中获取到返回的Photo */
    public static Photo[] getPhotosFromResult(int requestCode, int resultCode, Intent data){
        // Returns null unless the code matches, the result is RESULT_OK and extras exist, and also
        // for a missing or empty array.
        if (requestCode == REQ_CODE_PHOTO_SIMPLE_CHOOSE && resultCode == RESULT_OK && data!=null&&data.getExtras()!=null){
            Parcelable[] result = data.getParcelableArrayExtra("photo_choose_file");
            if (result!=null&&result.length>0){
                Photo[] photo = new Photo[result.length];
                // The extra comes back as Parcelable[], which cannot be cast to Photo[], so its
                // elements are copied into a typed array.
                System.arraycopy(result,0,photo,0,result.length);
                return photo;
            }
        }
        return null;
    }
    public static String getSinglePhotoFromResult(int requestCode, int resultCode, Intent data){
        // Yields a load path only when exactly one photo came back; zero or several give null.
        Photo[] photos = getPhotosFromResult(requestCode, resultCode, data);
        String result = null;
        if (photos!=null&&photos.length==1){
            result = photos[0].getLoadPath();
        }
        return result;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }
    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.project_choose_photo)
                .setSingleRightMenuText(R.string.common_cancel);
        mDisableColor = ResourceUtil.getColor(R.color.black_text_color_light);
        mEnableColor = ResourceUtil.getColor(R.color.black_text_color_default);
        // Edit and preview stay hidden, though setPhotoCount still switches their enabled state.
        mBinding.tvBtnPhotoChooseEdit.setVisibility(View.INVISIBLE);
        mBinding.tvBtnPhotoChoosePreview.setVisibility(View.INVISIBLE);
        mBinding.tvBtnPhotoChooseFinish.setOnClickListener(this);
        //初始化Adapter和布局管理
        mAdapter = new PhotoChooseAdapter(this,5);
        mAdapter.setPhotoChosenEnable(true);
        mAdapter.getMultiHelper().setIsChosenMode(true);
        mAdapter.setOnItemChosenListener(this);
        // Four columns per row.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this,4));
        mBinding.rvContent.setAdapter(mAdapter);

        //加载数据
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();

        // The just(null) only triggers the chain; loadPhoto runs inside flatMap on an IO thread
        // and its list is delivered on the main thread.
        Observable<List<Photo>> observable = Observable.just(null)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<Object, Observable<List<Photo>>>() {
                    @Override
                    public Observable<List<Photo>> call(Object object) {
                        return Observable.just(loadPhoto());
                    }
                }).observeOn(AndroidSchedulers.mainThread());
        // The same observable is handed to the subscriber so onError can subscribe to it once
        // more.
        addSubscription( observable.subscribe(new LoadPhotoSub(observable)));

        init(getIntent());

    }
    /** 初始化数据 */
    private void init(Intent intent) {
        // Without extras there is no limit, no crop and no edit.
        if (intent!=null&&intent.getExtras()!=null){
            mIsCropDirectly = intent.getBooleanExtra("photo_shoot_with_crop",false);
            mLimitCount = intent.getIntExtra("photo_choose_limit_count",0);
            mIsWithEdit = intent.getBooleanExtra("photo_shoot_with_edit",false);
        }
    }


    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        finish();
    }

    @Override
    public void onPhotoClick(View v, RecyclerView.ViewHolder holder, int position) {

    }

    /** 设置对其的数量 */
    private void setPhotoCount(int result) {
        // The finish and preview buttons need at least one chosen photo; edit is enabled only for
        // exactly one.
        if (result>0){
            mBinding.tvPhotoChooseCount.setVisibility(View.VISIBLE);
            mBinding.tvPhotoChooseCount.setText(String.valueOf(result));
            mBinding.tvBtnPhotoChoosePreview.setEnabled(true);
            mBinding.tvBtnPhotoChooseFinish.setEnabled(true);
            if (result == 1){
                mBinding.tvBtnPhotoChooseEdit.setTextColor(mEnableColor);
                mBinding.tvBtnPhotoChooseEdit.setEnabled(true);
            }else {
                mBinding.tvBtnPhotoChooseEdit.setTextColor(mDisableColor);
                mBinding.tvBtnPhotoChooseEdit.setEnabled(false);
            }
        }else {
            mBinding.tvPhotoChooseCount.setVisibility(View.INVISIBLE);
            mBinding.tvBtnPhotoChooseEdit.setEnabled(false);
            mBinding.tvBtnPhotoChoosePreview.setEnabled(false);
            mBinding.tvBtnPhotoChooseFinish.setEnabled(false);
            mBinding.tvBtnPhotoChooseEdit.setTextColor(mDisableColor);
            mBinding.tvBtnPhotoChoosePreview.setTextColor(mDisableColor);
        }
    }

    @Override
    public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position, boolean isChosen, int index, int totalChosenCount) {
        return false;
    }

    @Override
    public boolean interceptChosenStatusOnClick(View v, RecyclerView.ViewHolder holder, int position, boolean isChosen,final int index, int totalChoseCount) {
        // Example: with limit 3 and total 4, a toast is shown, x becomes true, and 3 is
        // displayed as the count.
        int count = totalChoseCount;
        // x is returned to the adapter; it becomes true in the single-selection case and whenever
        // the total exceeds the limit.
        boolean x = false;
        if (mLimitCount>0){//进行限定
            if (mLimitCount == 1){//限定只能选择一个
                // With a limit of 1, all choices are cleared and only the tapped position is
                // chosen, so tapping another photo moves the selection and the count stays 1.
                count = 1;
                mAdapter.unchosenAll();
                mAdapter.getMultiHelper().chooseIndex(position);
                x = true;
            }else {//选中的限定
                // At the limit itself, for example limit 3 and total 3, nothing is intercepted and
                // 3 is shown.
                if (mLimitCount<totalChoseCount){
                    x = true;
                    count = mLimitCount;
                    //提示
                    BaseApp.showShortToast(ResourceUtil.getFormatString(R.string.error_photo_choose_limit_format,mLimitCount));
                }
            }
        }
        setPhotoCount(count);
        return x;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_choose;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_btn_photo_choose_finish:
                // An empty gallery makes the finish tap do nothing.
                if (mAdapter.getItemCount()>0){
                    List<Photo> chosens = mAdapter.getChosenItems();
                    int len = chosens.size();
                    Photo[] result = new Photo[len];
                    // The array is sized to the chosen list, so toArray fills it in place.
                    chosens.toArray(result);
                    //如果有裁剪图片的要求且选择了一张图片，去往裁剪页面，否则直接返回结果
                    if (len == 1&&result[0]!=null&&mIsCropDirectly){
                        PhotoCropActivity.startActivityForResult(this,result[0]);
                    }else {
                        finishResult(result);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //  裁剪完成，返回裁剪后的图片
        Photo photo = PhotoCropActivity.getFileFromResult(requestCode, resultCode, data);
        if (photo != null) {
            finishResult(new Photo[]{photo});
        }
    }

    /** 从系统相册中读取所有图片 */
    private List<Photo> loadPhoto() {
        String[] projection = new String[]{
                MediaStore.MediaColumns.DATA,
        };

        // The query passes no projection, selection or sort order, so every column comes back in
        // the provider's default order.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);

        // 1、load data
        List<Photo> data = null;
        if (cursor!=null){
            // The list is presized to the cursor's row count.
            data = new ArrayList<>(cursor.getCount());
            int position =0;
            while (cursor.moveToNext()){
                String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));//获取图片的名字
                byte[] data2 = cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA));//以字节形式读取图片的存储路径
                String description = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DESCRIPTION));//获取图片的描述信息
                // The DATA column's string is the file path stored as mPath.
                String fileDir = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));//获取图片的存储路径

                // 添加
                Photo toAdd = new Photo();
                // mPosition is a running index from 0 in cursor order.
                toAdd.mPosition = position;
                toAdd.mPath = fileDir;
                data.add(toAdd);
                position++;
            }
            cursor.close();
        }
        // A null cursor yields null, which onNext passes straight to the adapter.
        return data;
    }

    private class LoadPhotoSub extends BaseSubscriber<List<Photo>>{

        /**
         * A null reference marks the retry attempt, so a second failure is reported instead of
         * retried again.
         */
        private Observable<List<Photo>> mObser;

        public LoadPhotoSub(Observable<List<Photo>> observable) {
            mObser = observable;
        }

        @Override
        public void onError(Throwable e) {
            // 首次出错时重新订阅一次，再次出错则提示加载失败
            if (mObser!=null){
                // Subscribes once more with a subscriber holding no observable, so only one retry
                // ever happens.
                addSubscription(mObser.subscribe(new LoadPhotoSub(null)));
            }else{
                getDialogHelper().getProgressWaitingDialog().dismiss();
                BaseApp.showShortToast(R.string.error_photo_load_gallery);
            }

        }

        @Override
        public void onNext(List<Photo> data) {
            // The whole list replaces the adapter data and the grid is refreshed before the dialog
            // closes.
            mAdapter.setData(data);
            mAdapter.notifyDataSetChanged();
            getDialogHelper().getProgressWaitingDialog().dismiss();
        }
    }

    /** 完成选择，返回结果 */
    private void finishResult(Photo[] photos){
        Intent i = new Intent();
        // Stored as a Parcelable array extra, which getPhotosFromResult copies back into a Photo
        // array.
        i.putExtra("photo_choose_file",photos);
        setResult(RESULT_OK,i);
        finish();
    }
}
