/*
 * Collects a maintenance part's name and its selected photos or videos into one bean, and returns
 * that bean to the caller on confirm. Name edits are copied into the bean as they happen. Media
 * picked through PictureSelector is stored in the bean and shown in the photo/video view. On
 * Android Q and later, items that have a real path but no Android Q path are first saved through
 * FileTools.SaveMp4. The result arrives through the saveVideoPathQ LiveData, whose observer fills
 * in the missing paths, refreshes the view and closes the wait dialog.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MaintenancePartBean;
import com.nordatec.shoot.databinding.ActivityMaintenancePartBinding;
import com.nordatec.shoot.utils.FileTools;
import com.nordatec.shoot.views.MenuBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设备维保
 */
public class MaintenancePartActivity extends BaseDatabindingActivity<ActivityMaintenancePartBinding> implements View.OnClickListener {

    /**
     * Holds everything returned on confirm. Each new media selection replaces its photo list as a
     * whole.
     */
    private MaintenancePartBean bean;

    /**
     * Channel through which FileTools.SaveMp4 delivers saved paths, looked up by each item's real
     * path. It is observed in initView.
     */
    private MutableLiveData<HashMap<String, String>> saveVideoPathQ;

    /**
     * Starts this screen for a result with request code 323.
     */
    public static void show(AppCompatActivity activity) {
        Intent intent = new Intent(activity, MaintenancePartActivity.class);
        activity.startActivityForResult(intent, 323);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_maintenance_part;
    }

    @Override
    protected void initView() {
        bean = new MaintenancePartBean();
        saveVideoPathQ = new MutableLiveData<>();
        mBinding.photoVideoView.initView(this);

        mBinding.eivMaintenancePartName.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                bean.setName(s);
            }
        });

        //处理异步返回的保存路径回调
        saveVideoPathQ.observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> stringStringHashMap) {
                // Only items that have a real path but no Android Q path yet get a path from the
                // map. Items that already have one are left as they are.
                List<LocalMedia> photoList = bean.getPhoto();
                if (photoList != null) {
                    for (int i = 0; i < photoList.size(); i++) {
                        String realPath = photoList.get(i).getRealPath();
                        String AndroidQToPath = photoList.get(i).getAndroidQToPath();
                        if (!TextUtils.isEmpty(realPath)) {
                            if (TextUtils.isEmpty(AndroidQToPath)) {
                                photoList.get(i).setAndroidQToPath(stringStringHashMap.get(realPath));
                            }
                        }
                    }
                }
                mBinding.photoVideoView.selectPhoto(photoList);
                // Closes the wait dialog that was opened before the save began.
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
        mBinding.btnSure.setOnClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Real paths of items that need a separate save before they can be shown.
                ArrayList<String> saveVideoPathR = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    L.e("原图:" + media.getPath());
                    L.e("绝对路径:" + media.getRealPath());
                    L.e("Android Q 特有Path:" + media.getAndroidQToPath());
                    L.e("宽高: " + media.getWidth() + "x" + media.getHeight());
                    // Converts bytes to megabytes; for example, 2097152 bytes logs as 2.0 M.
                    L.e("Size: " + media.getSize() / (1024f * 1024f) + " M");
                    //没有 Android Q 路径但有绝对路径的资源需要另行保存
                    String AndroidQToPath = media.getAndroidQToPath();
                    String realPath = media.getRealPath();
                    if (TextUtils.isEmpty(AndroidQToPath)) {
                        if (!TextUtils.isEmpty(realPath)) {
                            saveVideoPathR.add(realPath);
                        }
                    }
                }

                //如果大于等于29 就做特殊处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The bean takes the selection first, so the observer can later patch these
                    // same items in place.
                    bean.setPhoto(selectList);
                    // If nothing needs saving, the selection is shown at once and no dialog is
                    // opened.
                    if (saveVideoPathR.size() == 0) {
                        mBinding.photoVideoView.selectPhoto(selectList);
                        return;
                    }
                    // A wait dialog that cannot be cancelled blocks the screen until the
                    // saveVideoPathQ observer dismisses it.
                    getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                    FileTools.SaveMp4(this, saveVideoPathR, saveVideoPathQ);
                } else {
                    //小于29的安卓版本
                    bean.setPhoto(selectList);
                    mBinding.photoVideoView.selectPhoto(selectList);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                Intent intent = new Intent();
                // The bean is returned under "data" with RESULT_OK.
                intent.putExtra("data", bean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
