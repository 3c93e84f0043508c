/*
 * Shows one month's maintenance record for a monitoring device, one sensor node at a time.
 * initView reads the device id and month from the Intent and asks MaintenanceRecordDetailModel to
 * load the node list; setPoints, the callback this activity implements for that model, draws the
 * blueprint, fills the horizontal node strip and loads the first node's record. Tapping a node on
 * the blueprint, tapping one in the strip, or switching a status tab sets currentPoint and calls
 * loadData, which fills the record card or shows the empty tip. pointData is the filtered list
 * shared by the adapter and all of these paths, and respondData holds the last loaded record for
 * the navigation buttons.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MaintenanceStatusRecordRespond;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.Point;
import com.nordatec.shoot.databinding.ActivityMaintenanceRecordDetailBinding;
import com.nordatec.shoot.ui.project.equipment_manage.MaintenanceRecordDetailModel;
import com.nordatec.shoot.ui.project.equipment_manage.adapter.MaintenanceRecordPointAdapter;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.ZoomBlueprintView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:维护记录详情页
 */

public class MaintenanceRecordDetailActivity extends BaseDatabindingActivity<ActivityMaintenanceRecordDetailBinding>
        implements MaintenanceRecordDetailModel.MaintenanceRecordDetailInterface, View.OnClickListener {
    /**
     * Created in initView with this activity passed as both the context and the callback receiver.
     */
    private MaintenanceRecordDetailModel model;
    /**
     * Falls back to 0 when the Intent carries no such extra.
     */
    private long equipmentId;// 监测设备id
    private String maintenanceDate;// 月份，选中这个月的蓝牙状态记录

    /**
     * The same instance is handed to pointAdapter, so it is always cleared and refilled in place;
     * assigning a new list would leave the strip showing stale items.
     */
    private ArrayList<Point> pointData;// 选中点位数据
    /**
     * Null until setPoints or a user selection supplies a node; loadData and the history button do
     * nothing while it is null.
     */
    private Point currentPoint;// 当前选中的蓝牙节点
    private MaintenanceRecordPointAdapter pointAdapter;
    /**
     * Only assigned when a load returns at least one record, so after an empty response it still
     * holds the earlier record used by the record buttons.
     */
    private MaintenanceStatusRecordRespond.ArrayBean respondData;// 当前选中点位的维护记录数据

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_maintenance_record_detail;
    }

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void show(Context mContext, long equipmentId, String maintenanceDate) {
        Intent intent = new Intent(mContext, MaintenanceRecordDetailActivity.class);
        intent.putExtra("equipmentId", equipmentId);
        intent.putExtra("maintenanceDate", maintenanceDate);
        mContext.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            equipmentId = intent.getLongExtra("equipmentId", 0);
            maintenanceDate = intent.getStringExtra("maintenanceDate");
        }
        // Built only after the extras are read, because the load call below needs equipmentId and
        // maintenanceDate.
        model = new MaintenanceRecordDetailModel(this, this);

        mBinding.rvPoint.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        pointData = new ArrayList<>();
        pointAdapter = new MaintenanceRecordPointAdapter(pointData);
        mBinding.rvPoint.setAdapter(pointAdapter);
        // Must run after pointAdapter exists, since it registers the item click listener on it.
        setListener();

        // 载入蓝牙节点列表
        model.loadBluetoothMsg(equipmentId, maintenanceDate);
    }

    private void setListener() {
        mBinding.tvAll.setOnClickListener(this);
        mBinding.tvQualified.setOnClickListener(this);
        mBinding.tvProblem.setOnClickListener(this);
        mBinding.tvToBeMaintained.setOnClickListener(this);
        mBinding.tvMaintenanceRecord.setOnClickListener(this);
        mBinding.tvRecord.setOnClickListener(this);
        mBinding.ivMore.setOnClickListener(this);

        // 点击地图点位
        mBinding.blueprintView.setOnPointClickListener(new ZoomBlueprintView.OnPointClickListener() {
            @Override
            public void onPointClickListener(Point point) {
                // Resets to the "all" tab first, which clears every selection flag and refills
                // pointData with every blueprint point, so the tapped node can be found even when
                // the current tab had filtered it out.
                selectIndex(0);
                for (int i = 0, size = pointData.size(); i < size; i++) {
                    Point item = pointData.get(i);
                    // Nodes are matched by bluetoothId; only the first match is selected because
                    // the loop breaks right after loading.
                    if (item.bluetoothId.equals(point.bluetoothId)) {
                        item.isSelect = true;
                        mBinding.rvPoint.scrollToPosition(i);
                        pointAdapter.notifyDataSetChanged();

                        currentPoint = point;
                        loadData();

                        break;
                    }
                }
            }
        });
        // 重新选择蓝牙节点，刷新数据
        pointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first so exactly one item is highlighted in the strip.
                for (Point item : pointData) {
                    item.isSelect = false;
                }

                Point item = pointData.get(position);
                item.isSelect = true;
                pointAdapter.notifyDataSetChanged();

                currentPoint = item;
                loadData();
            }
        });
    }

    /**
     * 加载维护记录数据
     */
    private void loadData() {
        if (currentPoint == null) {
            // 没有蓝牙节点
            return;
        }
        // The waiting dialog is shown before the request and dismissed in both onNext and onError,
        // so every outcome closes it.
        getDialogHelper().createProgressWaitingDialog(R.string.tip_common_loading_data).getProgressWaitingDialog().show();
        // Fetches the records for the current node in the chosen month; only the first element of
        // the returned array is displayed.
        ProjectImp.getInstance().getMaintenanceStatusRecordList(1, 0, equipmentId, currentPoint.bluetoothId, maintenanceDate)
                .subscribe(new BaseSubscriber<ApiResult<MaintenanceStatusRecordRespond>>() {
                    @Override
                    public void onNext(ApiResult<MaintenanceStatusRecordRespond> result) {
                        super.onNext(result);
                        List<MaintenanceStatusRecordRespond.ArrayBean> arrayBeans = result.data.array;
                        if (arrayBeans != null && arrayBeans.size() > 0) {
                            // Only the first record is shown; any further records are reachable
                            // through the history button.
                            respondData = arrayBeans.get(0);
                            mBinding.tvDate.setText(respondData.createdAt);// 维护记录创建日期
                            mBinding.tvPointCode.setText(String.valueOf(respondData.number));// 点位编号
                            mBinding.tvPointName.setText(respondData.locationName);// 点位名称
                            // status 用户维护记录状态 0 未维护 1合格 其他存在问题
                            if (respondData.status == 0) {
                                mBinding.tvPointStatus.setText("");
                                mBinding.tvPointCode.setBackgroundResource(R.color.color_grey_999999);
                            } else if (respondData.status == 1) {
                                mBinding.tvPointStatus.setText("合格");
                                mBinding.tvPointStatus.setTextColor(getResources().getColor(R.color.color_2E9E63));

                                mBinding.tvPointCode.setBackgroundResource(R.color.color_2E9E63);
                            } else {
                                mBinding.tvPointStatus.setText("存在问题");
                                mBinding.tvPointStatus.setTextColor(getResources().getColor(R.color.color_E00505));

                                mBinding.tvPointCode.setBackgroundResource(R.color.color_E00505);
                            }
                            // bluetoothStatus 蓝牙状态 1正常 其他蓝牙故障
                            if (respondData.bluetoothStatus == 1) {
                                mBinding.tvBluetoothStatus.setText("正常");
                                mBinding.tvBluetoothStatus.setTextColor(getResources().getColor(R.color.color_1F8EDA));
                            } else {
                                mBinding.tvBluetoothStatus.setText("蓝牙故障");
                                mBinding.tvBluetoothStatus.setTextColor(getResources().getColor(R.color.color_E96A0F));
                            }
                            mBinding.tvMaintenancePersonnel.setText(respondData.creatorName);// 维护人员
                            mBinding.tvMaintenanceUnit.setText(respondData.maintenanceUnit);// 维护单位
                            // 照片
                            mBinding.maintenancePhoto.initPhotoView(MaintenanceRecordDetailActivity.this);
                            mBinding.maintenancePhoto.setAllowModify(false);
                            List<PicBean> pictureUrls = respondData.pictureUrls;
                            if (pictureUrls != null && pictureUrls.size() > 0) {
                                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                                // Each PicBean becomes a JPEG LocalMedia whose path is the
                                // small-image URL and whose upload key is the file key.
                                for (PicBean item : pictureUrls) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setMimeType("image/jpeg");
                                    localMedia.setUpLoadKey(item.getFile_key());
                                    localMedia.setPath(item.getFile_smail_url());
                                    localMedias.add(localMedia);
                                }
                                mBinding.maintenancePhoto.selectPhoto(localMedias);
                                mBinding.maintenancePhoto.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.maintenancePhoto.setVisibility(View.GONE);
                            }
                            String tip1 = "备注：";
                            String tip2 = respondData.remark;
                            // A null remark becomes an empty string so the label is shown alone
                            // instead of the text "null".
                            if (tip2 == null) {
                                tip2 = "";
                            }
                            SpannableString spannableString = new SpannableString(tip1 + tip2);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
                            // Colours only the label: "备注：" is 3 characters, so characters 0 to 3
                            // turn grey and the remark text keeps the view's default colour.
                            spannableString.setSpan(colorSpan, 0, tip1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mBinding.tvRemark.setText(spannableString);

                            // Content and the history button are shown and the empty tip hidden;
                            // the else branch does the reverse when no record exists.
                            mBinding.clContent.setVisibility(View.VISIBLE);
                            mBinding.tvMaintenanceRecord.setVisibility(View.VISIBLE);
                            mBinding.tvEmptyTip.setVisibility(View.GONE);
                        } else {
                            mBinding.clContent.setVisibility(View.GONE);
                            mBinding.tvMaintenanceRecord.setVisibility(View.GONE);
                            mBinding.tvEmptyTip.setVisibility(View.VISIBLE);
                        }

                        // Dismissed only after the views are filled, so the dialog covers the
                        // whole update.
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * Tab 0 keeps every point, 1 keeps status 1, 2 keeps status 2 and 3 keeps status 0; any other
     * index leaves pointData empty. It hides all four underlines before showing one and rebuilds
     * pointData from the blueprint's full point list, but it does not change currentPoint, so
     * callers must pick and load a node afterwards.
     */
    private void selectIndex(int index) {
        mBinding.vLineAll.setVisibility(View.GONE);
        mBinding.vLineQualified.setVisibility(View.GONE);
        mBinding.vLineProblem.setVisibility(View.GONE);
        mBinding.vLineToBeMaintained.setVisibility(View.GONE);

        pointData.clear();
        List<Point> allList = mBinding.blueprintView.getPoints();
        for (Point item : allList) {
            // Flags are reset on every blueprint point, not just the filtered ones, so no hidden
            // node stays marked as selected.
            item.isSelect = false;// 重置选中状态
        }
        switch (index) {
            case 0:
                mBinding.vLineAll.setVisibility(View.VISIBLE);
                pointData.addAll(allList);
                break;
            case 1:
                mBinding.vLineQualified.setVisibility(View.VISIBLE);
                for (Point item : allList) {
                    if (item.status == 1) {
                        pointData.add(item);
                    }
                }
                break;
            case 2:
                mBinding.vLineProblem.setVisibility(View.VISIBLE);
                for (Point item : allList) {
                    if (item.status == 2) {
                        pointData.add(item);
                    }
                }
                break;
            case 3:
                mBinding.vLineToBeMaintained.setVisibility(View.VISIBLE);
                for (Point item : allList) {
                    if (item.status == 0) {
                        pointData.add(item);
                    }
                }
                break;
        }
        pointAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Each status tab rebuilds the filtered list and then selects and loads its first node.
        switch (view.getId()) {
            case R.id.tv_all:
                selectIndex(0);
                getFirstHistoryRecord();
                break;
            case R.id.tv_qualified:
                selectIndex(1);
                getFirstHistoryRecord();
                break;
            case R.id.tv_problem:
                selectIndex(2);
                getFirstHistoryRecord();
                break;
            case R.id.tv_to_be_maintained:
                selectIndex(3);
                getFirstHistoryRecord();
                break;
            case R.id.tv_maintenance_record:
                if (currentPoint == null) {
                    return;
                }
                // Opens the history for the current node, passing its bluetoothId and name with
                // the same device and month.
                MaintenancePartHistoryRecordActivity.show(mContext, equipmentId, currentPoint.bluetoothId,
                        maintenanceDate, currentPoint.name);
                break;
            case R.id.tv_record:
            // Both views open the batch detail of the record loaded last; they do nothing until a
            // record has loaded.
            case R.id.iv_more: {
                if (respondData != null) {
                    MaintenancePointRecordDetailActivity.show(mContext, equipmentId, respondData.batch);
                }
                break;
            }
        }
    }

    // 切换筛选后，默认显示记录中第一条数据
    private void getFirstHistoryRecord() {
        // With an empty filter result only the content is hidden; currentPoint keeps pointing at
        // the previously selected node.
        if (pointData.size() > 0) {
            Point point = pointData.get(0);
            point.isSelect = true;
            pointAdapter.notifyDataSetChanged();

            currentPoint = point;
            loadData();
        } else {
            mBinding.clContent.setVisibility(View.GONE);
            mBinding.tvMaintenanceRecord.setVisibility(View.GONE);
            mBinding.tvEmptyTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPoints(Bitmap bitmap, List<Point> points) {
        // The blueprint view's height is set to the bitmap's pixel height, e.g. an 800 px tall
        // bitmap gives an 800 px tall view, while the width is left as laid out.
        int blueprintHeight = bitmap.getHeight();
        ViewGroup.LayoutParams layoutParams = mBinding.blueprintView.getLayoutParams();
        layoutParams.height = blueprintHeight;
        mBinding.blueprintView.setLayoutParams(layoutParams);
        mBinding.blueprintView.initData(bitmap, points);

        // Points are appended rather than replacing the list; pointData is still empty from
        // initView when this runs.
        pointData.addAll(points);
        pointAdapter.notifyDataSetChanged();

        // The first node is selected and loaded; with no points nothing loads and the content
        // views keep their layout state.
        if (points.size() > 0) {
            Point point = points.get(0);
            point.isSelect = true;

            currentPoint = point;
            loadData();
        }
    }
}
