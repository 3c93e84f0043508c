/*
 * Edits a special-equipment usage record made of two independent lists, new-arrival equipment and
 * equipment in use, and returns the edited record to the caller. The incoming record arrives as a
 * Parcelable intent extra and is copied into two lists that the two RecyclerView adapters display.
 * Header taps append rows, and row child taps delete, collapse or expand rows, or open a calendar
 * to pick an entry time. The confirm button rejects the record if any row lacks an equipment name;
 * otherwise it sends both lists back with RESULT_OK and finishes.
 */
package com.nordatec.shoot.ui.project.daily_weekly.act;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.input_optimization.WeeklyReportInputOptimization;
import com.nordatec.shoot.databinding.ActivitySpecialEquipmentUsageBinding;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.NewArrivalEquipmentAdapter;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.UsingEquipmentAdapter;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;

/**
 * 特种设备使用
 */
public class SpecialEquipmentUsageActivity extends BaseDatabindingActivity<ActivitySpecialEquipmentUsageBinding> implements View.OnClickListener {

    private NewArrivalEquipmentAdapter newArrivalEquipmentAdapter;
    /**
     * Created in initView and passed to the new-arrival adapter; every change this class makes to
     * it is followed by notifyDataSetChanged so the rows stay in step.
     */
    private ArrayList<WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment> newArrivalEquipmentList;
    private ArrayList<WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment> usingEquipmentList;
    private UsingEquipmentAdapter usingEquipmentAdapter;
    /**
     * Read from the intent in initData and pushed into both adapters; when false, onClick ignores
     * every view except the confirm button.
     */
    private boolean isAllowModify;
    /**
     * Incoming record, read only in initData; the confirm button builds a fresh
     * SpecialEquipmentUsage rather than editing this one.
     */
    private WeeklyReportInputOptimization.SpecialEquipmentUsage recordData;

    /**
     * Starts this screen for a result with request code 369; on confirm the caller receives
     * RESULT_OK with the edited record under "SpecialEquipmentUsageData".
     */
    public static void show(AppCompatActivity activity, WeeklyReportInputOptimization.SpecialEquipmentUsage recordData, boolean isAllowModify) {
        Intent intent = new Intent(activity, SpecialEquipmentUsageActivity.class);
        intent.putExtra("RecordData", recordData);
        intent.putExtra("isAllowModify", isAllowModify);
        activity.startActivityForResult(intent, 369);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_special_equipment_usage;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // The lists are created inline while building the adapters, so both are non-null before
        // initData fills them; initListener and initData run only after both adapters exist
        // because each dereferences them.
        mBinding.rvNewArrivalEquipment.setLayoutManager(new LinearLayoutManager(mContext));
        newArrivalEquipmentAdapter = new NewArrivalEquipmentAdapter(R.layout.item_new_arrival_equipment
                , newArrivalEquipmentList = new ArrayList<>(), this);
        mBinding.rvNewArrivalEquipment.setAdapter(newArrivalEquipmentAdapter);
        mBinding.rvUsingEquipment.setLayoutManager(new LinearLayoutManager(mContext));
        usingEquipmentAdapter = new UsingEquipmentAdapter(R.layout.item_using_equipment, usingEquipmentList = new ArrayList<>(), this);
        mBinding.rvUsingEquipment.setAdapter(usingEquipmentAdapter);
        initListener();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            recordData = intent.getParcelableExtra("RecordData");
            // Defaults to editable when the extra is absent; if there were no intent at all, the
            // field would keep its default of false.
            isAllowModify = intent.getBooleanExtra("isAllowModify", true);
        }
        newArrivalEquipmentAdapter.setAllowModify(isAllowModify);
        usingEquipmentAdapter.setAllowModify(isAllowModify);
        // Each incoming list is relabelled 1..n and expanded before its items are copied in, so
        // two incoming items get the prefix plus convertNumber2Chinese(1) and
        // convertNumber2Chinese(2). The objects taken from the intent are modified in place.
        if (null != recordData) {
            if (null != recordData.newArrivalEquipmentList && recordData.newArrivalEquipmentList.size() > 0) {
                int index = 0;
                for (WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment newArrivalEquipment : recordData.newArrivalEquipmentList) {
                    index++;
                    newArrivalEquipment.equipmentQuantity = "设备" + CommonUtil.convertNumber2Chinese(index);
                    newArrivalEquipment.isExpan = true;
                }
                newArrivalEquipmentList.addAll(recordData.newArrivalEquipmentList);
                newArrivalEquipmentAdapter.notifyDataSetChanged();
            }

            if (null != recordData.usingEquipmentList && recordData.usingEquipmentList.size() > 0) {
                int index = 0;
                for (WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment usingEquipment : recordData.usingEquipmentList) {
                    index++;
                    usingEquipment.equipmentQuantity = "设备" + CommonUtil.convertNumber2Chinese(index);
                    usingEquipment.isExpan = true;
                }
                usingEquipmentList.addAll(recordData.usingEquipmentList);
                usingEquipmentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Header taps and the confirm button go to onClick, while taps on views inside a row are
     * dispatched per adapter by the tapped view's id.
     */
    private void initListener() {
        mBinding.tivNewArrivalEquipment.setOnClickListener(this);
        mBinding.tivUsingEquipment.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        newArrivalEquipmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removes by adapter position. The remaining items are relabelled by
                        // position.
                        newArrivalEquipmentList.remove(position);
                        // Example: with rows labelled 1, 2 and 3, deleting position 0 leaves two
                        // rows, which are relabelled 1 and 2, so the labels stay contiguous.
                        for (int i = 0; i < newArrivalEquipmentList.size(); i++) {
                            newArrivalEquipmentList.get(i).equipmentQuantity = "设备" + CommonUtil.convertNumber2Chinese(i + 1);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.fl_container:
                        // Tapping the row container flips the expanded flag of that row only.
                        newArrivalEquipmentList.get(position).isExpan = !newArrivalEquipmentList.get(position).isExpan;
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.tiv_entry_time:
                        // Remembers the tapped row so onActivityResult knows which item receives
                        // the picked time; the 310 here must match the request code checked there.
                        currentItem = newArrivalEquipmentAdapter.getItem(position);
                        CalendarActivity.show(SpecialEquipmentUsageActivity.this, 310);
                        break;
                }
            }
        });
        usingEquipmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The in-use list has only delete and expand cases; it has no entry-time
                        // picker.
                        usingEquipmentList.remove(position);
                        for (int i = 0; i < usingEquipmentList.size(); i++) {
                            usingEquipmentList.get(i).equipmentQuantity = "设备" + CommonUtil.convertNumber2Chinese(i + 1);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.fl_container:
                        usingEquipmentList.get(position).isExpan = !usingEquipmentList.get(position).isExpan;
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // In read-only mode only the confirm button still works, so the caller can still receive a
        // result.
        if (!isAllowModify && view.getId() != R.id.btn_sure) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_sure:
                Intent intent = new Intent();
                WeeklyReportInputOptimization.SpecialEquipmentUsage specialEquipmentUsage = new WeeklyReportInputOptimization.SpecialEquipmentUsage();
                // The live lists are attached before validation runs; if a check below fails, the
                // method returns without calling setResult.
                specialEquipmentUsage.usingEquipmentList = usingEquipmentList;
                specialEquipmentUsage.newArrivalEquipmentList = newArrivalEquipmentList;
                boolean isEmptyStr = false;
                String data = "";
                // Stops at the first new-arrival row whose equipment name is empty and shows that
                // row's label in the toast; the in-use list is checked only if every new-arrival
                // row passes.
                for (WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment newArrivalEquipment : newArrivalEquipmentList) {
                    if (TextUtils.isEmpty(newArrivalEquipment.equipment)) {
                        isEmptyStr = true;
                        data = newArrivalEquipment.equipmentQuantity;
                        break;
                    }
                }
                if (isEmptyStr) {
                    BaseApp.showLongToast("新进场设备 " + data + "\n设备名称为空 无法提交");
                    return;
                }
                for (WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment weatherReport : usingEquipmentList) {
                    if (TextUtils.isEmpty(weatherReport.equipment)) {
                        isEmptyStr = true;
                        data = weatherReport.equipmentQuantity;
                        break;
                    }
                }
                if (isEmptyStr) {
                    BaseApp.showLongToast("正在使用设备 " + data + "\n设备名称为空无法提交");
                    return;
                }
                intent.putExtra("SpecialEquipmentUsageData", specialEquipmentUsage);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tiv_new_arrival_equipment:
                WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment chooseEquipment = new WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment();
                // The label is taken from size()+1 before adding, so with two existing rows the
                // new row gets number 3.
                chooseEquipment.equipmentQuantity = "设备" + CommonUtil.convertNumber2Chinese(newArrivalEquipmentList.size() + 1);
                chooseEquipment.isExpan = true;
                newArrivalEquipmentList.add(chooseEquipment);
                newArrivalEquipmentAdapter.notifyDataSetChanged();
                break;
            case R.id.tiv_using_equipment:
                WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment usingEquipment = new WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment();
                usingEquipment.equipmentQuantity = "设备" + CommonUtil.convertNumber2Chinese(usingEquipmentList.size() + 1);
                usingEquipment.isExpan = true;
                usingEquipmentList.add(usingEquipment);
                usingEquipmentAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Set by an entry-time tap and read in onActivityResult; it keeps pointing at the last row
     * picked, even after further edits.
     */
    private WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment currentItem;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the calendar reply (result code 101 for request 310) is handled; a missing "time"
        // extra yields 0, and the list is refreshed even when no row was selected.
        if (resultCode == 101 && requestCode == 310 && null != data) {
            long time = data.getLongExtra("time", 0L);
            if (null != currentItem) {
                currentItem.entryTime = time;
            }
            newArrivalEquipmentAdapter.notifyDataSetChanged();
        }
    }
}
