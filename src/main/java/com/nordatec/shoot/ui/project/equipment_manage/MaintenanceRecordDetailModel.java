/*
 * Loads one piece of equipment's blueprint picture and its Bluetooth marker list for a maintenance
 * date, then hands a screen-scaled bitmap and matching marker points to a callback.
 * loadBluetoothMsg sends the request behind a waiting dialog. The returned picture URL is fetched
 * through Glide on an IO thread at the server-given size. initBlueprintView then runs on the main
 * thread, where it scales the bitmap and every marker coordinate by one shared factor. The points
 * list belongs to this model and is refilled on each successful load. A picture that cannot be
 * fetched closes the hosting activity.
 */
package com.nordatec.shoot.ui.project.equipment_manage;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.PicturesBluetoothBean;
import com.nordatec.shoot.bean.Point;
import com.nordatec.shoot.utils.BitmapUtil;
import com.luck.picture.lib.tools.ScreenUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MaintenanceRecordDetailModel {
    private BaseDatabindingActivity mActivity;
    private String maintenanceDate;
    private long equipmentId;
    /**
     * Created once and reused across loads, so the list instance given to the callback stays the
     * same between refills.
     */
    private final ArrayList<Point> points;
    private Point currentPoint;


    /**
     * Receives the scaled bitmap and points, and is the only way results leave this model.
     */
    private MaintenanceRecordDetailInterface commonInterface;


    public MaintenanceRecordDetailModel(BaseDatabindingActivity mActivity, MaintenanceRecordDetailInterface commonInterface) {
        this.mActivity = mActivity;
        this.points = new ArrayList<>();
        this.commonInterface = commonInterface;
    }


    /**
     * Returns nothing; results arrive later through commonInterface.setPoints, and only if a
     * picture URL is present and markers exist.
     */
    public void loadBluetoothMsg(final long equipmentId, final String maintenanceDate) {
        this.maintenanceDate = maintenanceDate;
        this.equipmentId = equipmentId;
        mActivity.getDialogHelper().createProgressWaitingDialog(R.string.tip_common_loading_data).getProgressWaitingDialog().show();
        ProjectImp.getInstance().getPicturesBluetooth(equipmentId, maintenanceDate)
                .subscribe(new BaseSubscriber<ApiResult<PicturesBluetoothBean>>() {
                    @Override
                    public void onNext(final ApiResult<PicturesBluetoothBean> o) {
                        super.onNext(o);
                        final String pictures = o.data.pictures;

                        // With an empty picture string no download starts and setPoints is never
                        // called, but the dialog below is still dismissed.
                        if (!TextUtils.isEmpty(pictures)) {
                            Observable.just(pictures)
                                    .subscribeOn(Schedulers.io())
                                    .flatMap(new Func1<String, Observable<Bitmap>>() {
                                        @Override
                                        public Observable<Bitmap> call(String url) {
                                            try {
                                                // Blocks the IO thread for at most 10 seconds while
                                                // Glide decodes at the size the response gives. A
                                                // timeout or any other exception is printed and
                                                // falls through to the null emission.
                                                return Observable.just(Glide.with(mActivity).load(url).asBitmap().into(o.data.wide, o.data.high).get(10, TimeUnit.SECONDS));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Emits null so that onNext still runs and
                                            // initBlueprintView can treat the download as failed.
                                            return Observable.just(null);
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseSubscriber<Bitmap>() {
                                        @Override
                                        public void onNext(Bitmap bitmap) {
                                            initBlueprintView(bitmap, o.data.wide, o.data.high, o.data.list);
                                        }
                                    });

                        }

                        // Runs right after the picture download is started, not when it ends, so
                        // the dialog covers only the metadata request.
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
     * 按屏幕尺寸缩放蓝图，并按同一比例换算蓝牙点位坐标
     */
    private void initBlueprintView(Bitmap bitmap, int wide, int high, List<PicturesBluetoothBean.ListBean> list) {
        // A null bitmap means the download failed or timed out.
        if (bitmap == null) {
            mActivity.finish();
            return;
        }

        int bitmapWide = bitmap.getWidth();
        int bitmapHigh = bitmap.getHeight();

        int screenWidth = ScreenUtils.getScreenWidth(mActivity);
        int screenHeight = ScreenUtils.getScreenHeight(mActivity);
        // Portrait pictures may take up half the screen height; intValue truncates, so a height of
        // 1921 gives 960.
        int height = BigDecimal.valueOf(screenHeight * 0.5).intValue();

        float scale;
        // Wide or square pictures are fitted to the screen width and tall ones to half the screen
        // height, rounded half-up to two decimals. For example, a 1080-wide screen and a 2000x1000
        // bitmap give 0.54, while a 960 budget and an 800x1600 bitmap give 0.6.
        if (bitmapWide >= bitmapHigh) {
            double div = screenWidth / (bitmapWide * 1.0);
            scale = BigDecimal.valueOf(div).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        } else {
            double div = height / (bitmapHigh * 1.0);
            scale = BigDecimal.valueOf(div).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        }

        bitmap = BitmapUtil.zoomImage(bitmap, scale);


        // Without markers the method returns before the callback, so neither the bitmap nor the
        // points reach the view, and points keeps its earlier contents.
        if (list == null || list.size() <= 0) {
            return;
        }
        // Cleared so that a repeated load does not duplicate markers.
        points.clear();
        for (PicturesBluetoothBean.ListBean bean : list) {
            Point point = new Point();
            point.msg = String.valueOf(bean.number);
            point.bluetoothCode = bean.bluetoothNumber;
            point.bluetoothStatus = bean.bluetoothStatus;
            point.bluetoothId = bean.id;
            point.name = bean.locationName;
            point.status = bean.recordStatus;

            // Uses the same factor as the bitmap, so markers stay on the picture; for example, x
            // 500 at scale 0.54 becomes 270.00.
            point.x = BigDecimal.valueOf(bean.xCoordinate * scale).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            point.y = BigDecimal.valueOf(bean.yCoordinate * scale).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

            points.add(point);
        }

        // Passes the model's own list, so any later change to these Point objects is seen by the
        // receiver.
        commonInterface.setPoints(bitmap, points);
    }

    public interface MaintenanceRecordDetailInterface {
        void setPoints(Bitmap bitmap, List<Point> points);
    }


}
