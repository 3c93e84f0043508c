/*
 * Lets the user record maintenance for one piece of equipment: pick a marker on the blueprint, set
 * a problem flag, remark and photos, save, and go on to submission. Data and rules live in
 * CreateMaintenanceModel. The activity forwards input changes, clicks and results to the model,
 * and implements its callback interface to update views. After the model reports loading finished,
 * Bluetooth discovery starts, and the receiver marks markers whose device is found by signal
 * strength. Discovery restarts each time it ends until the model reports the scan finished.
 * onDestroy releases the receiver, the event bus registration and the scan.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.Point;
import com.nordatec.shoot.bean.event.FinishActivityEvent;
import com.nordatec.shoot.databinding.ActivityCreateMaintenanceBinding;
import com.nordatec.shoot.ui.project.equipment_manage.CreateMaintenanceModel;
import com.nordatec.shoot.utils.EventBusUtil;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.ZoomBlueprintView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateMaintenanceActivity extends BaseDatabindingActivity<ActivityCreateMaintenanceBinding> implements View.OnClickListener
        , CreateMaintenanceModel.CreateMaintenanceInterface {
    private CreateMaintenanceModel model;
    private String maintenanceDate;
    private long equipmentId;

    /**
     * The extra keys must match those read in initView.
     */
    public static void show(Context context, long id, String date) {
        Intent intent = new Intent(context, CreateMaintenanceActivity.class);
        intent.putExtra("equipmentId", id);
        intent.putExtra("maintenanceDate", date);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_maintenance;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        EventBusUtil.register(this);
        getMenuHelper().setTitle(getString(R.string.common_special_equipment_maintenance));
        model = new CreateMaintenanceModel(this, this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing id becomes 0 and a missing date becomes null, and both are passed to the
            // model unchanged.
            equipmentId = intent.getLongExtra("equipmentId", 0);
            maintenanceDate = intent.getStringExtra("maintenanceDate");
        }

        mBinding.maintenancePhoto.initPhotoView(this);

        mBinding.tvPastRecord.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
        mBinding.llMaintenanceRecord.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
        mBinding.scivProblem.getSingleChoiceChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setHasProblem(aBoolean);
            }
        });

        mBinding.remarkView.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setRemark(s);
            }
        });

        // Tapping a marker swaps the add tip for the maintenance form and makes that point the
        // model's current one; saveDataFinish reverses the swap.
        mBinding.blueprintView.setOnPointClickListener(new ZoomBlueprintView.OnPointClickListener() {
            @Override
            public void onPointClickListener(Point point) {
                mBinding.tvAddTip.setVisibility(View.GONE);
                mBinding.clMaintenance.setVisibility(View.VISIBLE);
                mBinding.tvPointCode.setText(point.msg);
                mBinding.tvPointName.setText(point.name);
                setPointsCodeColor(point.status);
                model.setCurrentPoint(point);
            }
        });

        // Called after all listeners are attached, so model callbacks can safely update bound
        // views.
        model.loadBluetoothMsg(equipmentId, maintenanceDate);


        // The receiver is registered here, but discovery itself starts only when the model calls
        // dataLoadFinish.
        IntentFilter filter = new IntentFilter();
        // 发现蓝牙设备广播
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        //蓝牙搜索结束广播
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

        registerReceiver(receiver, filter);


    }

    /**
     * Maps marker status 0, 1 and 2 to three colour resources; any other value leaves the
     * background unchanged.
     */
    private void setPointsCodeColor(int status) {
        if (status == 0) {
            mBinding.tvPointCode.setBackgroundResource(R.color.color_grey_999999);
        } else if (status == 1) {
            mBinding.tvPointCode.setBackgroundResource(R.color.color_2E9E63);
        } else if (status == 2) {
            mBinding.tvPointCode.setBackgroundResource(R.color.color_E00505);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_past_record:
                model.showMaintenanceHistoryRecord();
                break;

            case R.id.tv_sure:
                model.saveData();

                break;

            case R.id.ll_maintenance_record:
                model.showMaintenanceRecord();
                break;
            case R.id.tv_submit:
                // Only the equipment id goes to the submit screen.
                SubmitMaintenanceActivity.show(mContext, equipmentId);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including those from photo picking, goes to the model, which decides by
        // request code.
        model.onActivityResult(requestCode, resultCode, data);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishActivityEvent event) {
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the scan, receiver and event bus registrations made in initView and
        // dataLoadFinish.
        model.stopScanBluetooth();
        unregisterReceiver(receiver);
        EventBusUtil.unregisiter(this);
    }


    /*******************************   view callback    start     ********************************/
    @Override
    public void dataLoadFinish() {
        model.startSacnBluetooth();
    }

    @Override
    public void setPoints(Bitmap bitmap, List<Point> points) {
        // The view height is set to the scaled bitmap's height so the whole picture fits
        // vertically; the bitmap must not be null.
        int bitmapHigh = bitmap.getHeight();
        ViewGroup.LayoutParams params = mBinding.blueprintView.getLayoutParams();
        params.height = bitmapHigh;
        mBinding.blueprintView.setLayoutParams(params);
        mBinding.blueprintView.initData(bitmap, points);
    }

    @Override
    public void setMaintenanceRecords(int registerBluetooth, int maintenanceRecord) {

        // Shows recorded parts over registered parts, for example 3/10. Submit is enabled only
        // when at least one record exists.
        mBinding.tvMaintenanceCountRecord.setText(maintenanceRecord + "/" + registerBluetooth + "个部位");
        if (maintenanceRecord != 0) {
            mBinding.tvSubmit.setBackgroundResource(R.color.color_274649);
            mBinding.tvSubmit.setEnabled(true);
        } else {
            mBinding.tvSubmit.setBackgroundResource(R.color.color_B4B4B4);
            mBinding.tvSubmit.setEnabled(false);
        }
    }

    @Override
    public void refreshBluetoothView(List<Point> points) {
        mBinding.blueprintView.refreshData(points);
    }

    @Override
    public void setPhoto(List<LocalMedia> medias) {
        mBinding.maintenancePhoto.selectPhoto(medias);
    }


    @Override
    public void setHasProblem(boolean hasProblem) {
        mBinding.scivProblem.setAgree(hasProblem);
    }

    @Override
    public void setRemark(String remark) {
        mBinding.remarkView.setRemark(remark);
    }

    @Override
    public void saveDataFinish() {
        mBinding.tvAddTip.setVisibility(View.VISIBLE);
        mBinding.clMaintenance.setVisibility(View.GONE);
    }



    /*******************************   view callback    end     ********************************/


    /*******************************   bluetooth    start     ********************************/

    /**
     * 蓝牙搜索
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                device.getName();
                String dAddress = device.getAddress();
                L.v("scan: " + dAddress);
                ArrayList<Point> points = model.getPoints();
                if (points == null)
                    return;
                for (Point point : points) {
                    // The device address, with colons removed, is compared with each marker's
                    // stored code.
                    if (point != null && !TextUtils.isEmpty(point.bluetoothCode) && !TextUtils.isEmpty(dAddress) && point.bluetoothCode.equals(dAddress.replace(":", ""))) {
                        // Markers already at status 1 are skipped, so a later weak reading cannot
                        // downgrade them.
                        if (point.bluetoothStatus == 1) {
                            continue;
                        } else {
                            // 按信号强度标记点位状态
                            Bundle extras = intent.getExtras();
                            short rssi = extras.getShort(BluetoothDevice.EXTRA_RSSI);
                            L.d(point.name + "；蓝牙强度：" + rssi);
                            // An RSSI below -70 marks the marker 2 and anything else marks it 1;
                            // for example, -80 gives 2 and -60 gives 1. A marker at 2 can still
                            // move to 1 on a stronger reading.
                            if (rssi < -70) {
                                point.bluetoothStatus = 2;
                            } else {
                                point.bluetoothStatus = 1;
                            }
                            // The loop does not stop at the first match, so every marker with the
                            // same code is updated in place.
                            continue;
                        }
                    }
                }

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {//搜索结束
                L.d("搜索完成");
                // Discovery is started again after each round until the model reports the scan
                // finished.
                if (!model.isScanFinish()) {
                    model.startSacnBluetooth();
                } else {
                    L.d("全部 搜索完成");
                }
            }
        }
    };
    /*******************************   bluetooth    end     ********************************/
}
