/*
 * Runs a maintenance-entry screen for one piece of equipment. It loads a blueprint image and a
 * list of Bluetooth-tagged points from the server, scales both to the screen, and passes them to
 * the view through CreateMaintenanceInterface. The user picks a point with setCurrentPoint, then
 * sets photos (through onActivityResult), a remark and a problem flag; saveData writes one
 * MaintenancePoint row to the local database. After loading, saving or deleting,
 * refreshMaintenanceRecords re-reads every row for the equipment and merges their statuses onto
 * the points. loadBluetoothMsg must run first, because it sets the equipmentId and maintenanceDate
 * that later queries and saves use.
 */
package com.nordatec.shoot.ui.project.equipment_manage;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.PicturesBluetoothBean;
import com.nordatec.shoot.bean.Point;
import com.nordatec.shoot.db.MaintenancePoint;
import com.nordatec.shoot.db.MaintenancePointDBHelper;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.utils.BitmapUtil;
import com.nordatec.shoot.views.MaintenancePointPopuWindow;
import com.nordatec.shoot.views.MaintenancePointRecordPopuWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tea.fileselectlibrary.utils.DoubleUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CreateMaintenanceModel {
    /**
     * Host activity; the model uses it for dialogs, Glide loads, permission checks and popups.
     */
    private BaseDatabindingActivity mActivity;
    private final CreateMaintenanceInterface commonInterface;
    /**
     * Points shown on the blueprint. Their status fields are rewritten on each refresh, so the
     * view reflects whatever the last merge produced.
     */
    private final ArrayList<Point> points;
    /**
     * Clones of each loaded point holding the statuses the server sent, added at load time.
     * Refresh uses them as the baseline before applying database rows.
     */
    private final ArrayList<Point> recordPoints;
    //相册选取的LocalMedia
    private final ArrayList<LocalMedia> localMediaList;
    /**
     * The selected point. It stays null until setCurrentPoint runs, and checkBluetooth refuses to
     * save while it is null.
     */
    private Point currentPoint;
    /**
     * Saved as status 2 when true and 1 when false. setCurrentPoint resets it to true through
     * selectDBData.
     */
    private boolean isHasProblem = true;
    private String remark;
    private final MaintenancePointDBHelper dbHelper;
    private long equipmentId;
    /**
     * Row count for this equipment from the last refresh, reported as the finished count.
     */
    private int dbDataCount;

    public CreateMaintenanceModel(BaseDatabindingActivity mActivity, CreateMaintenanceInterface commonInterface) {
        this.mActivity = mActivity;
        this.commonInterface = commonInterface;
        points = new ArrayList<>();
        recordPoints = new ArrayList<>();
        localMediaList = new ArrayList<>();
        dbHelper = MaintenancePointDBHelper.getInstance();
    }

    /**
     * Only a successful gallery pick is handled; cancelled results and other request codes are
     * ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //相册
                case PictureConfig.CHOOSE_REQUEST:
                    setPhoto(data);
                    break;
            }
        }
    }

    //访问相册的返回数据
    private void setPhoto(Intent data) {
        // A new pick replaces the previous selection instead of adding to it.
        localMediaList.clear();
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        localMediaList.addAll(list);

        List<String> urlList = new ArrayList<>();

        for (LocalMedia media : list) {
            String uri = media.getAndroidQToPath();
            String path = media.getRealPath();
            if (TextUtils.isEmpty(uri) && !TextUtils.isEmpty(path)) {
                urlList.add(path);
            }
        }

        // The same list instance is kept, later serialised into the saved row, and cleared after a
        // save or a point change.
        commonInterface.setPhoto(localMediaList);
    }

    public void loadBluetoothMsg(long equipmentId, String maintenanceDate) {
        // Stored before the request because saveInDB, the refresh queries and the record popup all
        // read these fields.
        this.maintenanceDate = maintenanceDate;
        this.equipmentId = equipmentId;
        // The progress dialog is dismissed in both onNext and onError.
        mActivity.getDialogHelper().createProgressWaitingDialog(R.string.tip_common_loading_data).getProgressWaitingDialog().show();
        ProjectImp.getInstance().getPicturesBluetooth(equipmentId, maintenanceDate)
                .subscribe(new BaseSubscriber<ApiResult<PicturesBluetoothBean>>() {
                    @Override
                    public void onNext(ApiResult<PicturesBluetoothBean> result) {
                        super.onNext(result);
                        String url = result.data.pictures;
                        // When the server sends no picture URL, no bitmap is loaded, so
                        // initBlueprintView and the first refresh never run from this path.
                        if (!TextUtils.isEmpty(url)) {
                            // Glide's get() blocks, so the load runs on the io scheduler. It waits
                            // up to 10 seconds for a bitmap sized to the server's wide by high
                            // values.
                            Observable.just(url)
                                    .subscribeOn(Schedulers.io())
                                    .flatMap((Func1<String, Observable<Bitmap>>) s -> {
                                        Bitmap bitmap = null;
                                        try {
                                            bitmap = Glide.with(mActivity)
                                                    .load(url)
                                                    .asBitmap()
                                                    .into(result.data.wide, result.data.high)
                                                    .get(10, TimeUnit.SECONDS);
                                            return Observable.just(bitmap);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // A failed load emits a null bitmap, and
                                            // initBlueprintView then finishes the activity.
                                            return Observable.just(null);
                                        }
                                    }).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseSubscriber<Bitmap>() {
                                        @Override
                                        public void onNext(Bitmap bitmap) {
                                            initBlueprintView(bitmap, result.data.wide, result.data.high, result.data.list);
                                        }
                                    });
                        }
                        // This runs right after the image load is scheduled, not after it
                        // completes.
                        mActivity.getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mActivity.getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * Picks one scale for both the image and the point coordinates. A landscape or square image
     * fits the screen width; a portrait image fits half the screen height. Example: a 1080 px wide
     * screen and a 2000x1500 image give 1080/2000 = 0.54, so a point at x 500 maps to 270.00. Both
     * the scale and the coordinates are rounded half-up to two decimals.
     */
    private void initBlueprintView(Bitmap bitmap, int wide, int high, List<PicturesBluetoothBean.ListBean> list) {
        float wmScale;
        // A missing image ends the screen rather than showing points without a map.
        if (bitmap == null) {
            mActivity.finish();
            return;
        }
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        int screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // Half the screen height is the space available for the map.
        int screenMapHeight = BigDecimal.valueOf(ScreenUtils.getScreenHeight(mActivity) * 0.5).intValue();
        if (imgWidth >= imgHeight) {
            wmScale = BigDecimal.valueOf((screenWidth) / (imgWidth * 1.0)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        } else {
            wmScale = BigDecimal.valueOf((screenMapHeight) / (imgHeight * 1.0)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        Bitmap bm = BitmapUtil.zoomImage(bitmap, wmScale);

        // With a null or empty list, points keep their previous contents and the view gets no
        // setPoints or dataLoadFinish, but the refresh still runs.
        if (list != null && list.size() > 0) {
            points.clear();
            for (PicturesBluetoothBean.ListBean bean : list) {
                Point point = new Point();
                // The server's point number is kept as text; saveInDB stores it as the row number.
                point.msg = String.valueOf(bean.number);
                point.bluetoothCode = bean.bluetoothNumber;
                point.bluetoothStatus = bean.bluetoothStatus;
                point.bluetoothId = bean.id;
                point.name = bean.locationName;
                point.status = bean.recordStatus;
                point.x = BigDecimal.valueOf(wmScale * bean.xCoordinate).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                point.y = BigDecimal.valueOf(wmScale * bean.yCoordinate).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                points.add(point);
                try {
                    // The clone keeps the server statuses unchanged. If cloning fails, the point
                    // is only logged and gets no baseline entry.
                    recordPoints.add((Point) point.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            commonInterface.setPoints(bm, points);
            commonInterface.dataLoadFinish();
        }
        refreshMaintenanceRecords();
    }

    private BluetoothAdapter bluetoothAdapter;

    /**
     * Checks four permissions in turn, requests only the first missing one with request code 1,
     * and returns. The caller must call again after permission is granted. Once all four are
     * granted, the method enables the adapter and starts discovery.
     */
    public void startSacnBluetooth() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.BLUETOOTH}, 1);
        } else if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.BLUETOOTH_ADMIN}, 1);
        } else if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        } else if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            if (bluetoothAdapter == null) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            bluetoothAdapter.enable();
            bluetoothAdapter.startDiscovery();
        }
    }

    /**
     * Does nothing if a scan was never started.
     */
    public void stopScanBluetooth() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    /**
     * True only when every point has bluetoothStatus 1; an empty point list also yields true.
     */
    public boolean isScanFinish() {
        for (Point point : points) {
            if (point.bluetoothStatus != 1) {
                return false;
            }
        }
        return true;
    }

    public void search() {
        checkBluetoothIsSuccess();
    }

    /**
     * A point whose bluetoothStatus is 1 is saved at once. Any other status builds a ConfirmDialog
     * naming the point, whose confirm saves and whose cancel does nothing.
     */
    public void checkBluetoothIsSuccess() {
        if (currentPoint.bluetoothStatus != 1) {
            ConfirmDialog confirmDialog = new ConfirmDialog(mActivity, "提示\n无法检测" + currentPoint.name + "蓝牙设备，是否继续提交",
                    "确定", "取消", new ConfirmDialog.OnConfirmClickListener() {
                @Override
                public void confirm() {
                    saveInDB();
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            saveInDB();
        }
    }

    public void saveData() {
        // Drops rapid repeat taps before the null check, the Bluetooth check and the save chain
        // run.
        if (DoubleUtils.isFastDoubleClickShort()) {
            return;
        }
        checkBluetooth();
    }

    private void checkBluetooth() {
        if (currentPoint == null) {
            BaseApp.showShortToast("保存数据失败");
            return;
        }
        search();
    }

    /**
     * Builds the row from currentPoint and the current form state on the io thread. The status is
     * also written back to currentPoint, which setCurrentPoint aliased to the displayed point, so
     * the map changes before the refresh. The photo list is stored as a fastjson string of the
     * LocalMedia objects.
     */
    private void saveInDB() {
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .flatMap((Func1<Object, Observable<Boolean>>) o1 -> {
                    MaintenancePoint point = new MaintenancePoint();
                    point.equipmentId = String.valueOf(equipmentId);
                    point.number = currentPoint.msg;
                    point.code = currentPoint.bluetoothCode;
                    point.equipmentBluetoothId = currentPoint.bluetoothId;
                    point.name = currentPoint.name;
                    point.status = isHasProblem ? 2 : 1;
                    currentPoint.status = point.status;
                    point.bluetoothStatus = currentPoint.bluetoothStatus;
                    point.imgUrls = JSONObject.toJSONString(localMediaList);
                    point.maintenanceDate = maintenanceDate;
                    point.remark = remark;
                    // 已在 io 线程上，直接同步写入（若另起一次异步写，随后的
                    // refreshMaintenanceRecords 可能先读库，计数不变、提交按钮不亮）
                    com.nordatec.shoot.db.AppDatabase.getInstance().getMaintenancePointDao().insert(point);
                    return Observable.just(true);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // Dismisses the shared progress dialog, then clears the photos in both the
                        // model and the view and refreshes the counts.
                        mActivity.getDialogHelper().getProgressWaitingDialog().dismiss();
                        localMediaList.clear();
                        commonInterface.saveDataFinish();
                        commonInterface.setPhoto(localMediaList);
                        refreshMaintenanceRecords();
                        BaseApp.showShortToast("保存数据成功");
                    }
                });
    }

    /**
     * Swaps the argument for the matching instance in points by bluetoothCode, so later status
     * writes land on the displayed point. If none match, the passed object is kept; if several
     * match, the last one wins.
     */
    public void setCurrentPoint(Point currentPoint) {
        for (Point point : points) {
            if (currentPoint.bluetoothCode.equals(point.bluetoothCode)) {
                currentPoint = point;
            }
        }
        this.currentPoint = currentPoint;
        selectDBData();
    }

    //查询数据库中是否有数据
    private void selectDBData() {
        if (currentPoint == null) {
            return;
        }
        // Looks up the saved rows by the point's bluetoothId on the io thread.
        Observable.just(currentPoint.bluetoothCode)
                .subscribeOn(Schedulers.io())
                .flatMap((Func1<String, Observable<List<MaintenancePoint>>>) s -> Observable.just(dbHelper.selectByBluetoothId(currentPoint.bluetoothId))).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<MaintenancePoint>>() {
                    @Override
                    public void onNext(List<MaintenancePoint> list) {
                        // Existing rows only trigger a toast and saveDataFinish. The form is reset
                        // to no photos, an empty remark and has-problem in every case.
                        if (list != null && list.size() > 0) {
                            Toast.makeText(mActivity, "该节点已有维保记录", Toast.LENGTH_SHORT).show();
                            commonInterface.saveDataFinish();
                        }
                        localMediaList.clear();
                        remark = "";
                        isHasProblem = true;
                        commonInterface.setPhoto(localMediaList);
                        commonInterface.setRemark(remark);
                        commonInterface.setHasProblem(isHasProblem);
                    }
                });
    }

    /**
     * Loads every saved row for this equipment and shows it in a bottom popup with the total point
     * count. A delete runs on the io thread, and the refresh follows whether the delete succeeded
     * (true) or threw (false).
     */
    public void showMaintenanceRecord() {
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .flatMap((Func1<Object, Observable<List<MaintenancePoint>>>) o -> Observable.just(dbHelper.selectByEquipmentId(String.valueOf(equipmentId)))).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<MaintenancePoint>>() {
                    @Override
                    public void onNext(List<MaintenancePoint> list) {
                        MaintenancePointPopuWindow maintenancePointPopuWindow = new MaintenancePointPopuWindow(mActivity, equipmentId, list, points.size(),
                                new MaintenancePointPopuWindow.OnClickDeleteListener() {
                                    @Override
                                    public void onClickDeleteListener(MaintenancePoint point) {
                                        Observable.just(null)
                                                .subscribeOn(Schedulers.io())
                                                .flatMap((Func1<Object, Observable<Boolean>>) o -> {
                                                    try {
                                                        dbHelper.deleteNeedThread(point);
                                                        return Observable.just(true);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        return Observable.just(false);
                                                    }
                                                }).observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new BaseSubscriber<Boolean>() {
                                                    @Override
                                                    public void onNext(Boolean aBoolean) {
                                                        refreshMaintenanceRecords();
                                                    }
                                                });
                                    }
                                });
                        maintenancePointPopuWindow.setPopupGravity(Gravity.BOTTOM);
                        maintenancePointPopuWindow.getPopupWindow().showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    }
                });
    }

    private String maintenanceDate;

    //查询维保记录详情列表
    public void showMaintenanceHistoryRecord() {
        // Passes currentPoint as it is, which is null before any point is selected.
        MaintenancePointRecordPopuWindow recordPopuWindow = new MaintenancePointRecordPopuWindow(mActivity, equipmentId, maintenanceDate, currentPoint);
        recordPopuWindow.setPopupGravity(Gravity.BOTTOM);
        recordPopuWindow.getPopupWindow().showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    //刷新维保节点信息
    private void refreshMaintenanceRecords() {
        // Merges in two passes keyed by non-empty bluetoothId. The first pass restores each point
        // from its server baseline in recordPoints; the second overwrites it with any saved row.
        // Example: the server sends status 0 and a row holds 2, so the point shows 2; after that
        // row is deleted, the first pass restores 0.
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .flatMap((Func1<Object, Observable<List<MaintenancePoint>>>) o -> Observable.just(dbHelper.selectByEquipmentId(String.valueOf(equipmentId)))).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<MaintenancePoint>>() {
                    @Override
                    public void onNext(List<MaintenancePoint> maintenancePoints) {
                        for (Point point : recordPoints) {
                            String bluetoothId = point.bluetoothId;
                            for (Point point1 : points) {
                                String id = point1.bluetoothId;
                                if (!TextUtils.isEmpty(bluetoothId) && !TextUtils.isEmpty(id) && id.equals(bluetoothId)) {
                                    point1.status = point.status;
                                    point1.bluetoothStatus = point.bluetoothStatus;
                                    break;
                                }
                            }
                        }
                        if (maintenancePoints != null) {
                            // Counts every row for the equipment, including rows whose id matches
                            // no displayed point.
                            dbDataCount = maintenancePoints.size();
                            for (MaintenancePoint maintenancePoint : maintenancePoints) {
                                String bluetoothId = maintenancePoint.equipmentBluetoothId;
                                for (Point point : points) {
                                    String id = point.bluetoothId;
                                    if (!TextUtils.isEmpty(bluetoothId) && !TextUtils.isEmpty(id) && id.equals(bluetoothId)) {
                                        point.status = maintenancePoint.status;
                                        point.bluetoothStatus = maintenancePoint.bluetoothStatus;
                                        break;
                                    }
                                }
                            }
                        }
                        else {
                            dbDataCount = 0;
                        }
                        // The total is the number of points and the finished count is the number
                        // of rows.
                        commonInterface.setMaintenanceRecords(points.size(), dbDataCount);
                        commonInterface.refreshBluetoothView(points);
                    }
                });
    }

    //是否有故障
    public void setHasProblem(boolean hasProblem) {
        isHasProblem = hasProblem;
    }

    //设置备注
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getDbDataCount() {
        return dbDataCount;
    }

    public Point getCurrentPoint() {
        return currentPoint;
    }

    /**
     * Returns the live list, so changes made by a caller alter the model's state.
     */
    public ArrayList<Point> getPoints() {
        return points;
    }

    /**
     * Callbacks through which the model drives the view. Apart from setPhoto from
     * onActivityResult, they are invoked from subscribers observed on the Android main thread.
     */
    public interface CreateMaintenanceInterface {
        void setPhoto(List<LocalMedia> localMedias);

        void setPoints(Bitmap bm, List<Point> points);

        void dataLoadFinish();

        void saveDataFinish();

        void setHasProblem(boolean hasProblem);

        void setRemark(String remark);

        void refreshBluetoothView(List<Point> points);

        //设置需要维保的总数量和已保存的维保记录数量
        void setMaintenanceRecords(int sum, int finishCount);
    }
}
