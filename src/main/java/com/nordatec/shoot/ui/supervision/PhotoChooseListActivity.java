/*
 * Lists the device's photo albums and drives the picker screen, PhotoChooseActivity, around them.
 * On entry it opens the picker at once with a photo allowance. Meanwhile the albums load from
 * ChooseHelper on an io thread and reach the adapter on the main thread. Tapping an album reopens
 * the picker for that folder. Each picker result either returns the photos to the caller or opens
 * MomentPublishActivity, and its selection cache then rebuilds mPhotos and each album's
 * selectCount badge. The static isPublish flag lets the screen finish itself when it comes back to
 * the foreground.
 */
package com.nordatec.shoot.ui.supervision;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ImageFolder;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityPhotoChooseListBinding;
import com.nordatec.shoot.helper.ChooseHelper;
import com.nordatec.shoot.ui.discover.MomentPublishActivity;
import com.nordatec.shoot.views.MenuBar;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 手机图库
 */

public class PhotoChooseListActivity extends BaseDatabindingActivity<ActivityPhotoChooseListBinding> implements PhotoChooseListAdapter.onPhotoItemListeren {
    /**
     * Static flag read in onStart: when true it is cleared and this screen finishes. A new list
     * clears it, so only a list that the closing publish screen returns to finishes.
     */
    public static boolean isPublish=false;
    private PhotoChooseListAdapter mAdapter;

    /**
     * Photos currently selected across all albums; handed to every picker launch and rebuilt from
     * every picker result.
     */
    private List<Photo> mPhotos = new ArrayList<>();
    /**
     * The launch extra's limit when it is positive, otherwise left at 0; it is subtracted from the
     * allowance given when an album is tapped.
     */
    private int mCount;
    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PhotoChooseListAdapter(this);
        mAdapter.setListeren(this);
        mBinding.rvContent.setAdapter(mAdapter);
        isPublish = false;
        init();
    }

    private void init() {
        Intent intent = getIntent();
        if(intent!=null&&intent.getExtras()!=null){
            // -1 marks the extra as absent. A positive limit leaves 9 - limit to pick, e.g. an
            // extra of 3 lets the picker take 6.
            int limit = intent.getIntExtra("photo_choose_limit_count",-1);
            if(limit>0) {
                mCount = limit;
                int defaultCount=9 - limit;
                // mPhotos is still empty here, so the picker starts with nothing selected.
                PhotoChooseActivity.startActivityForResult(PhotoChooseListActivity.this, defaultCount,false,false,null,false,0, mPhotos);
            }else{
                PhotoChooseActivity.startActivityForResult(PhotoChooseListActivity.this, 9,false,false,null,false,0, mPhotos);
            }
        }else{
            PhotoChooseActivity.startActivityForResult(PhotoChooseListActivity.this, 9,false,false,null,false,0, mPhotos);
        }
        mBinding.pbLoad.setVisibility(View.VISIBLE);
        // just(null) plus flatMap makes loadPhotoList run on the io scheduler rather than on the
        // caller's thread; the result is observed on the main thread.
        rx.Observable.just(null).subscribeOn(Schedulers.io())
                .flatMap(new Func1<Object, Observable<List<ImageFolder>>>() {
                    @Override
                    public Observable<List<ImageFolder>> call(Object o) {
                        return Observable.just(loadPhotoList());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<ImageFolder>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger.e(e.getMessage());
                        BaseApp.showShortToast("加载图库失败");
                        if(mBinding.pbLoad!=null){
                            // The progress bar is hidden through a posted runnable, so it happens
                            // on the UI thread.
                            BaseApp.postUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.pbLoad.setVisibility(View.GONE);
                                }
                            });
                        }

                    }

                    @Override
                    public void onNext(List<ImageFolder> result) {
                        // A null album list leaves the current rows in place, but the progress bar
                        // is still hidden.
                        if (result != null) {
                            mAdapter.setData(result);
                            mAdapter.notifyDataSetChanged();
                        }
                        mBinding.pbLoad.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_choose_list;
    }

    private  List<ImageFolder> loadPhotoList() {
        // Runs on the io thread from init's chain.
        return ChooseHelper.getAlbums(this);
    }

    @Override
    public void onPhotoChose(int pos,ImageFolder photo) {
            if(photo==null||photo.getDir()==null){
                return;
            }
           // Allowance = 9 - photos already selected + this album's own selected count - mCount.
           // For example, with 4 selected, 2 of them in this album and mCount 0, this gives 9-4+2
           // = 7: the album's 2 plus 5 more. The last flags mark the all-photos row by its label,
           // and pos comes back in the result cache.
           PhotoChooseActivity.startActivityForResult(PhotoChooseListActivity.this, 9-mPhotos.size()+photo.selectCount-mCount,false,false,photo,photo.getDir().equals(getString(R.string.all_photo)), pos, mPhotos);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared before finishing, so it acts only once.
        if (isPublish) {
            isPublish = false;
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Photo[] photos = PhotoChooseActivity.getPhotosFromResult(requestCode, resultCode, data);
        if (photos != null) {
            // The "scan" and "photo" choose types both return the photos under "photo_choose_file"
            // with RESULT_OK and close. Any other or missing type opens the publish screen and
            // keeps this list open.
            if(getIntent()!=null&&getIntent().getExtras()!=null&&"scan".equals(getIntent().getStringExtra("choose_type"))){
                Intent intent =new Intent();
                intent.putExtra("photo_choose_file", photos);
                setResult(RESULT_OK,intent);
                finish();
            }else   if(getIntent()!=null&&getIntent().getExtras()!=null&&"photo".equals(getIntent().getStringExtra("choose_type"))){
                Intent intent =new Intent();
                intent.putExtra("photo_choose_file", photos);
                setResult(RESULT_OK,intent);
                finish();
            } else{
                MomentPublishActivity.startActivity(this, photos, null);
            }
        }
        // The cache holds the selected photos under key 0, the tapped album's count under 1 and
        // its row position under 2. mPhotos is cleared so that it mirrors only this result; with
        // no cache, folds stays null and every badge is reset below.
        HashMap<Integer, Object> cache = PhotoChooseActivity.getPhotosSelectFromResult(requestCode, resultCode, data);
        mPhotos.clear();
        Photo[] folds = null;
        int pos = 0;
        int selectCount=0;
        if (null != cache) {
            folds =  (Photo[])cache.get(0);
            selectCount=(int)cache.get(1);
            pos = (int)cache.get(2);
        }
        if (folds != null && folds.length > 0) {
            for (Photo fold : folds) {
                mPhotos.add(fold);
            }
            // The tapped album gets the count the picker reported, and row 0 is set to the total
            // number selected.
            if(pos>-1) {
                BaseApp.showLog("folds" + folds.length);
                updateView(pos, selectCount);
                updateView(0, mPhotos.size());
                if (mAdapter.getDatas() != null) {
                    List<ImageFolder> list = mAdapter.getDatas();
                    // recount the selected photos of each folder, starting each count from zero
                    for (int i = 0; i < list.size(); i++) {
                        // count works as a first-match marker: the first photo matched by backetId
                        // resets selectCount to 0 before counting. An album holding 3 of the
                        // selected photos ends at 3. Albums with no match were already zeroed just
                        // above, and the all-photos row is skipped so it keeps its total.
                        int count = 1;
                        if (!list.get(i).getDir().equals(getString(R.string.all_photo)) && list.get(i).selectCount != 0) {
                            list.get(i).selectCount = 0;
                            updateView(i);
                        }
                        for (int j = 0; j < mPhotos.size(); j++) {
                            if(!list.get(i).getDir().equals(getString(R.string.all_photo))){
                            if (list.get(i).backetId.equals(mPhotos.get(j).backetId)) {
                                if (count == 1) {
                                    count = 0;
                                    list.get(i).selectCount = 0;
                                }
                                list.get(i).selectCount++;
                                updateView(i);
                            }
                            }
                        }
                    }
                }
            }
        }else{
            // Nothing selected: every album badge is zeroed and the whole list is redrawn.
            for(int i = 0; i < mAdapter.getDatas().size(); i++) {
                mAdapter.getDatas().get(i).selectCount = 0;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The bounds check drops a position past the end of the list instead of throwing.
     */
    private void updateView(int pos,int selectCount) {
        if (mAdapter != null && mAdapter.getDatas() != null && pos < mAdapter.getDatas().size()) {
            BaseApp.showLog("更新界面"+selectCount);
            mAdapter.getDatas().get(pos).selectCount =selectCount;
            mAdapter.notifyItemChanged(pos);
        }
    }
    /**
     * Only redraws the row; the caller has already changed selectCount.
     */
    private void updateView(int pos) {
        if (mAdapter != null && mAdapter.getDatas() != null && pos < mAdapter.getDatas().size()) {
            mAdapter.notifyItemChanged(pos);
        }
    }
    }
