/*
 * Paged list of one device's maintenance batches for a given month, built on BaseRefreshActivity,
 * which supplies page, adapter and the refresh layout. The extras are read in initIntent and the
 * month doubles as the screen title. loadData replaces the list on page 1 and appends on later
 * pages, enables load-more while fewer items are shown than the server's total, and steps page
 * back when a later page fails or comes back empty. Tapping a row opens the detail of that row's
 * batch.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.content.Context;
import android.content.Intent;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.MaintenanceMonthlistRespond;
import com.nordatec.shoot.ui.project.base.BaseRefreshActivity;
import com.nordatec.shoot.ui.project.equipment_manage.adapter.MaintenanceRecordListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:维护记录列表
 */

public class MaintenanceRecordListActivity extends BaseRefreshActivity<MaintenanceRecordListAdapter> {
    /**
     * Backs the adapter; rows are read from it by position on click.
     */
    private ArrayList<MaintenanceMonthlistRespond.ArrayBean> datas;

    private long equipmentId;// 监测设备id
    private String maintenanceDate;// 月份，选中这个月的蓝牙状态记录

    public static void show(Context mContext, long equipmentId, String maintenanceDate) {
        Intent intent = new Intent(mContext, MaintenanceRecordListActivity.class);
        intent.putExtra("equipmentId", equipmentId);
        intent.putExtra("maintenanceDate", maintenanceDate);
        mContext.startActivity(intent);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        equipmentId = intent.getLongExtra("equipmentId", 0);
        maintenanceDate = intent.getStringExtra("maintenanceDate");
    }

    @Override
    protected MaintenanceRecordListAdapter getAdapter() {
        // datas is created together with the adapter that wraps it, so loadData and item clicks
        // depend on getAdapter having run first.
        datas = new ArrayList<>();
        return new MaintenanceRecordListAdapter(datas);
    }

    @Override
    protected String getMyTitle() {
        return maintenanceDate;
    }

    @Override
    protected void loadData() {
        ProjectImp.getInstance().getMaintenanceMonthlist(page, equipmentId, maintenanceDate)
                .subscribe(new BaseSubscriber<ApiResult<MaintenanceMonthlistRespond>>() {
                    @Override
                    public void onNext(ApiResult<MaintenanceMonthlistRespond> result) {
                        super.onNext(result);
                        List<MaintenanceMonthlistRespond.ArrayBean> array = result.data.array;
                        if (array != null) {
                            // Page 1 is a refresh, so old rows are dropped before the new ones are
                            // added.
                            if (page == 1) {
                                datas.clear();
                            }
                            datas.addAll(array);
                            adapter.notifyDataSetChanged();
                        }

                        // Load-more is turned off once the shown count equals the server total,
                        // e.g. total 25 with 25 rows shown; with 20 shown it stays on. The "end
                        // reached" toast appears only on later pages.
                        if (adapter.getItemCount() == result.data.total) {
                            if (adapter.getItemCount() > 0 && page > 1) {
                                BaseApp.showShortToast("已经加载到底啦～");
                            }
                            getTrRefresh().setEnableLoadmore(false);
                        } else {
                            getTrRefresh().setEnableLoadmore(true);
                        }

                        if (page == 1) {
                            getTrRefresh().finishRefreshing();
                            if (adapter.getItemCount() == 0) {
                                BaseApp.showShortToast("暂无数据");
                            }
                        } else {
                            getTrRefresh().finishLoadmore();
                            // An empty later page steps page back so the page number matches the
                            // data actually shown and the next load-more asks for the same page
                            // again.
                            if (array == null || array.size() == 0) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page == 1) {
                            getTrRefresh().finishRefreshing();
                        } else {
                            getTrRefresh().finishLoadmore();
                        }
                        // A failed later page also steps back; page 1 is never decremented, so
                        // page stays at least 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected void onItemClickListener(int position) {
        super.onItemClickListener(position);
        MaintenanceMonthlistRespond.ArrayBean arrayBean = datas.get(position);
        // Opens the batch detail using the tapped row's batch and this screen's device id.
        MaintenancePointRecordDetailActivity.show(mContext, equipmentId, arrayBean.batch);
    }
}
