/*
 * Reviews and submits the maintenance points saved locally for one piece of equipment. At start-up
 * the equipment info request fills in the maintenance unit, and only then are the stored points
 * read from the local database off the main thread and shown. Submitting shows a waiting dialog
 * and uploads the pictures one point at a time, recording the returned keys on each point. It then
 * builds one request per point and posts them together. On success it deletes the local rows and
 * closes both this page and, through an event, the page before it.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.vacuumflask.commonlib.L;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.SpecialEquipmentInfoRespond;
import com.nordatec.shoot.bean.SubmitMaintenanceRecordRequest;
import com.nordatec.shoot.bean.event.FinishActivityEvent;
import com.nordatec.shoot.bean.model.User;
import com.nordatec.shoot.databinding.ActivitySubmitMaintenancePointBinding;
import com.nordatec.shoot.db.MaintenancePoint;
import com.nordatec.shoot.db.MaintenancePointDBHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.equipment_manage.adapter.MaintenancePointAdapter;
import com.nordatec.shoot.utils.EventBusUtil;
import com.nordatec.shoot.views.MenuBar;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 提交维保
 */
public class SubmitMaintenanceActivity extends BaseDatabindingActivity<ActivitySubmitMaintenancePointBinding> implements View.OnClickListener {


    /**
     * Read from the launch intent, defaulting to 0. It is used for the API request and, turned
     * into a string, for the local database read and delete.
     */
    private long equipmentId;
    private MaintenancePointDBHelper dbHelper;
    /**
     * The adapter is built on this same list, so loadData clears and refills it in place and then
     * notifies the adapter.
     */
    private List<MaintenancePoint> datas;
    /**
     * Reused across submit attempts and cleared at the start of each one, so a retry does not send
     * earlier requests a second time.
     */
    private ArrayList<SubmitMaintenanceRecordRequest> submit;
    private MaintenancePointAdapter adapter;

    public static void show(Context context, long equipmentId) {
        Intent intent = new Intent(context, SubmitMaintenanceActivity.class);
        intent.putExtra("equipmentId", equipmentId);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_maintenance_point;
    }

    @Override
    protected void initView() {
        equipmentId = getIntent().getLongExtra("equipmentId", 0);
        dbHelper = MaintenancePointDBHelper.getInstance();
        datas = new ArrayList<>();

        mBinding.rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MaintenancePointAdapter(this, datas, false);
        mBinding.rvDetail.setAdapter(adapter);
        // The personnel row shows the signed-in username when a user is present; otherwise it
        // stays as laid out.
        User personalUser = UserManager.getInstance().getPersonalUser();
        if (personalUser != null) {
            mBinding.tivMaintenancePersonnel.setContentText(personalUser.username);
        }

        loadData();

        mBinding.tvBackModify.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);

    }

    private void loadData() {
        ProjectImp.getInstance().getSpecialEquipmentInfo(equipmentId).subscribe(new BaseSubscriber<ApiResult<SpecialEquipmentInfoRespond>>() {

            @Override
            public void onNext(ApiResult<SpecialEquipmentInfoRespond> data) {
                super.onNext(data);
                if (data.data != null) {
                    mBinding.tivMaintenanceUnit.setContentText(data.data.maintenanceUnit);
                }
                // The database read starts only from the info reply's onNext. It runs on the io
                // scheduler, and the list is updated on the main thread, so no points are loaded
                // unless that reply arrives.
                Observable.just(null)
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Func1<Object, Observable<List<MaintenancePoint>>>() {
                            @Override
                            public Observable<List<MaintenancePoint>> call(Object o) {
                                List<MaintenancePoint> points = dbHelper.selectByEquipmentId(String.valueOf(equipmentId));
                                return Observable.just(points);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<List<MaintenancePoint>>() {
                            @Override
                            public void onNext(List<MaintenancePoint> data) {
                                // A null result leaves the current list untouched.
                                if (data != null) {
                                    datas.clear();
                                    datas.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_modify:
                finish();
                break;
            case R.id.tv_submit:
                //提交
                submitData();
                break;
        }
    }

    private void submitData() {

        if (submit == null) {
            submit = new ArrayList<>();
        } else {
            submit.clear();
        }
        // This waiting dialog is closed on the success path in commit or by any of the failure
        // callbacks.
        getDialogHelper().createProgressWaitingDialog(R.string.tip_common_submiting_data).getProgressWaitingDialog().show();
        uploadImage();
    }

    /**
     * Runs again after every successful upload. Each pass skips points that already have an
     * imgKey, uploads the first point that has usable paths and stops. Only a pass that finds
     * nothing left to upload reaches commit. For example, points A and B, both with photos, take
     * three passes: upload A, upload B, then commit.
     */
    private void uploadImage() {
        boolean uploadSuccess = true;
        for (MaintenancePoint data : datas) {
            // A set imgKey means this point's pictures are already uploaded, so a repeated submit
            // on this screen does not upload them again.
            if (!TextUtils.isEmpty(data.imgKey)) {
                continue;
            }
            String imgUrls = data.imgUrls;
            if (!TextUtils.isEmpty(imgUrls)) {
                // imgUrls holds a JSON array of LocalMedia entries.
                List<LocalMedia> localMedias = JSONArray.parseArray(imgUrls, LocalMedia.class);
                ArrayList<String> pathList = new ArrayList<>();
                for (LocalMedia localMedia : localMedias) {
                    String androidQToPath = localMedia.getAndroidQToPath();
                    String realPath = localMedia.getRealPath();
                    // An entry counts only when its real path is non-empty, and then the Android Q
                    // path is preferred if it is present. An entry that has only an Android Q path
                    // is skipped.
                    if (!TextUtils.isEmpty(realPath)) {
                        if (!TextUtils.isEmpty(androidQToPath)) {
                            pathList.add(androidQToPath);
                        } else {
                            pathList.add(realPath);
                        }
                    }
                }

                // If none of a point's entries gave a path, the point is not uploaded and goes
                // into its request without a picture key.
                if (pathList.size() != 0) {
                    uploadSuccess = false;
                    uploadImage(data, pathList);
                    break;
                }
            }
        }

        // Stays true only when the loop found nothing to upload; otherwise the upload callback
        // carries the chain on.
        if (uploadSuccess) {
            commit();
        }
    }

    private void commit() {
        for (MaintenancePoint data : datas) {
            SubmitMaintenanceRecordRequest request = new SubmitMaintenanceRecordRequest();
            // Any bluetoothStatus other than 1 is sent as 2, so a stored 0 goes out as 2.
            request.bluetoothStatus = data.bluetoothStatus == 1 ? 1 : 2;
            request.equipmentBluetoothId = data.equipmentBluetoothId;
            request.maintenanceDate = data.maintenanceDate;
            request.pictures = data.imgKey;
            request.remark = data.remark;
            request.status = data.status;
            submit.add(request);
        }
        // All points go to the server in one batched request.
        ProjectImp.getInstance().submitMaintenanceRecord(submit).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onNext(ApiResult<Object> data) {
                super.onNext(data);
                // Local rows for this equipment are deleted on the io scheduler only after onNext
                // delivers the reply, so an error leaves them stored.
                Observable.just(null)
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Func1<Object, Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> call(Object o) {
                                dbHelper.deleteByEquipmentId(String.valueOf(equipmentId));
                                return Observable.just(true);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<Boolean>() {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                getDialogHelper().getProgressWaitingDialog().dismiss();
                                BaseApp.showShortToast("提交成功");
                                finish();//关闭自己
                                EventBusUtil.post(new FinishActivityEvent()); //上一页也关闭
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Uploads one point's paths with the "Maintenance" argument. Any outcome either resumes the
     * pass loop or ends the submit.
     */
    private void uploadImage(MaintenancePoint data, List<String> pathList) {
        FileImp.uploadMultiImage("Maintenance", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String errorMsg) {
                super.onTokenFail(errorMsg);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String key, List<String> successList, List<String> failList) {
                L.e("图片 上传成功");
                // Stores successList as a JSON array string, which marks this point as done for
                // the next pass.
                data.imgKey = JSONObject.toJSONString(successList);
                // Moves on to the next point, or reaches commit once no point is left to upload.
                uploadImage();
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_2");
            }
        }, pathList);
    }
}
