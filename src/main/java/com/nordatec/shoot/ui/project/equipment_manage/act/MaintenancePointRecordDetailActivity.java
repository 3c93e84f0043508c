/*
 * Shows the detail of one maintenance batch: the person, the unit, a per-part record list and,
 * when a picture exists, a blueprint image with Bluetooth point markers laid over it. initView
 * reads equipmentId and batch from the Intent and wires the list adapter to datas. It then
 * requests the batch detail. The response fills the text fields and converts each part entry into
 * a MaintenancePoint with its photos serialized to JSON. When the batch has a picture URL,
 * loadImage downloads it off the main thread, scales it to the screen, scales each marker
 * coordinate by the same factor, and hands both to the blueprint view.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MaintenanceBatchDetailRespond;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.Point;
import com.nordatec.shoot.databinding.ActivityMaintenancePointRecordDetailBinding;
import com.nordatec.shoot.db.MaintenancePoint;
import com.nordatec.shoot.ui.project.equipment_manage.adapter.MaintenancePointAdapter;
import com.nordatec.shoot.utils.BitmapUtil;
import com.nordatec.shoot.views.MenuBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**维保记录点位详情
 */
public class MaintenancePointRecordDetailActivity extends BaseDatabindingActivity<ActivityMaintenancePointRecordDetailBinding> {

    private ArrayList<MaintenancePoint> datas;
    private MaintenancePointAdapter adapter;
    private long equipmentId;
    private String batch;
    /**
     * Holds the markers passed to the blueprint view. loadImage rebuilds it each time it runs with
     * a non-null list.
     */
    private ArrayList<Point> points;

    public static void show(Context context,long equipmentId,String batch){
        Intent intent = new Intent(context,MaintenancePointRecordDetailActivity.class);
        intent.putExtra("equipmentId",equipmentId);
        intent.putExtra("batch",batch);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return com.nordatec.shoot.R.layout.activity_maintenance_point_record_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing equipmentId extra falls back to 0.
        equipmentId = intent.getLongExtra("equipmentId", 0);
        batch = intent.getStringExtra("batch");
        mBinding.rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
        datas = new ArrayList<>();
        adapter = new MaintenancePointAdapter(MaintenancePointRecordDetailActivity.this,datas,false);
        mBinding.rvDetail.setAdapter(adapter);
        points = new ArrayList<>();
        ProjectImp.getInstance().getMaintenanceBatchDetail(equipmentId, batch).
                subscribe(new BaseSubscriber<ApiResult<MaintenanceBatchDetailRespond>>() {
            @Override
            public void onNext(ApiResult<MaintenanceBatchDetailRespond> maintenanceBatchDetailRespondApiResult) {
                super.onNext(maintenanceBatchDetailRespondApiResult);
                MaintenanceBatchDetailRespond data = maintenanceBatchDetailRespondApiResult.data;
                if (data != null) {
                    String pictures = data.pictures;
                    if (!TextUtils.isEmpty(pictures)) {
                        // The image loads asynchronously, so the blueprint may appear after the
                        // part list below has been filled.
                        loadImage(pictures, data.bluetoothResps);
                    }
                    mBinding.tivMaintenancePersonnel.setContentText(data.creatorName);
                    mBinding.tivMaintenanceUnit.setContentText(data.maintenanceUnit);
                    List<MaintenanceBatchDetailRespond.ListBean> list = data.list;
                    if (list != null) {
                        // The count label uses the number of part entries returned. A null list
                        // shows a count of zero instead.
                        mBinding.tvMaintenanceCountRecord.setText(list.size() + "个部位");
                        for (MaintenanceBatchDetailRespond.ListBean listBean : list) {
                            MaintenancePoint maintenancePoint = new MaintenancePoint();
                            maintenancePoint.number = listBean.number;
                            maintenancePoint.name = listBean.locationName;
                            maintenancePoint.status = listBean.status;
                            maintenancePoint.bluetoothStatus = listBean.bluetoothStatus;
                            maintenancePoint.remark = listBean.remark;
                            List<PicBean> pictureUrls = listBean.pictureUrls;
                            if (pictureUrls != null) {
                                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                                for (PicBean picBean : pictureUrls) {
                                    LocalMedia media = new LocalMedia();
                                    // Each photo is tagged with a JPEG MIME type whatever its real
                                    // format. Its path is set to the small-image URL, with the
                                    // upload key kept alongside it.
                                    media.setMimeType("image/jpeg");
                                    media.setUpLoadKey(picBean.getFile_key());
                                    media.setPath(picBean.getFile_smail_url());
                                    localMedias.add(media);
                                }
                                // The photos are stored as a JSON string of LocalMedia objects. A
                                // null pictureUrls leaves imgUrls unset for that part.
                                maintenancePoint.imgUrls = JSONObject.toJSONString(localMedias);
                            }
                            datas.add(maintenancePoint);
                        }
                        // The adapter is notified once, after every part has been added.
                        adapter.notifyDataSetChanged();
                    } else {
                        mBinding.tvMaintenanceCountRecord.setText("0个部位");
                    }
                }
            }
        });
    }

    private void  loadImage(String pictureUrl, final List<MaintenanceBatchDetailRespond.BluetoothBean> list){
        // subscribeOn(io) runs the blocking Glide get() on a background thread.
        // observeOn(mainThread) later moves the view updates back to the UI thread.
        Observable.just(pictureUrl).subscribeOn(Schedulers.io()).flatMap(new Func1<String, Observable<Bitmap>>() {
            @Override
            public Observable<Bitmap> call(String pictureUrl) {
                try {
                    // get() blocks for up to 10 seconds; a timeout or load failure lands in the
                    // catch block.
                    Bitmap bitmap = Glide.with((Context) mContext)
                            .load(pictureUrl).asBitmap().into(1000, 1000).get(10,TimeUnit.SECONDS);
                    return Observable.just(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed download emits null instead of an error, and onNext returns early on
                // it.
                return Observable.just(null);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Bitmap>() {
            @Override
            public void onNext(Bitmap bitmap) {
                // image download failed
                if (bitmap == null) {
                    return;
                }
                float scale = 0;
                int sourceWidth = bitmap.getWidth();
                int sourceHeight = bitmap.getHeight();
                int  screenWidth = ScreenUtils.getScreenWidth(mContext);
                // Half the screen height, truncated to an int, is the portrait fitting limit.
                int  screenHeight = BigDecimal.valueOf(ScreenUtils.getScreenHeight(mContext)*0.5).intValue();
                // Landscape or square images are fitted to the screen width, and portrait images
                // to half the screen height, with the factor rounded to two decimals. For example,
                // a 1000x800 bitmap on a 1080-wide screen gives 1080/1000 = 1.08. A 600x1000
                // bitmap on a 1920-high screen uses 960/1000 = 0.96.
                if (sourceWidth >= sourceHeight) {
                    scale = BigDecimal.valueOf(screenWidth/ (sourceWidth * 1.0)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                } else {
                    scale = BigDecimal.valueOf(screenHeight/ (sourceHeight * 1.0)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                }
                Bitmap newBit = BitmapUtil.zoomImage(bitmap, scale);

                if (list != null) {
                    // Clearing first keeps markers from an earlier load from stacking with the new
                    // ones.
                    points.clear();
                    for (MaintenanceBatchDetailRespond.BluetoothBean bean : list) {
                        Point point = new Point();
                        // The point's number becomes its text label.
                        point.msg = String.valueOf(bean.number);
                        point.bluetoothCode = bean.bluetoothNumber;
                        point.bluetoothStatus = bean.bluetoothStatus;
                        point.bluetoothId = bean.id;
                        point.name = bean.locationName;
                        point.status = bean.recordStatus;
                        // Markers are scaled by the same factor as the image so they stay aligned.
                        // For example, xCoordinate 250 at scale 1.08 becomes 270.00.
                        point.x = BigDecimal.valueOf(bean.xCoordinate*(double) scale).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        point.y = BigDecimal.valueOf(bean.yCoordinate*(double) scale).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        points.add(point);
                    }
                }
                    // The view height is set to the scaled bitmap's height so the view matches the
                    // image.
                    int height = newBit.getHeight();
                    ViewGroup.LayoutParams layoutParams = mBinding.blueprintView.getLayoutParams();
                    layoutParams.height = height;
                    mBinding.blueprintView.setLayoutParams(layoutParams);
                // When the Bluetooth list is null, points is not rebuilt, so the view gets
                // whatever markers the list already holds.
                mBinding.blueprintView.initData(newBit, points);
            }
        });
    }
}
