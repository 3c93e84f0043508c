/*
 * Shows a paged, pull-to-refresh list of maintenance status records for one piece of equipment,
 * Bluetooth id and maintenance date, with the part string as the screen title. show() packs the
 * four values into the Intent, and initIntent reads them back. getAdapter builds the adapter over
 * the datas list, which the load callback later fills, so both always see the same rows. loadData
 * requests the current page, replaces the rows on page 1 and appends them on later pages. Tapping
 * a row's child view opens that record's batch detail.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.MaintenanceStatusRecordRespond;
import com.nordatec.shoot.ui.project.base.BaseRefreshActivity;
import com.nordatec.shoot.ui.project.equipment_manage.fragment.MaintenancePointStatusRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**维保点位历史记录
 */
public class MaintenancePartHistoryRecordActivity extends BaseRefreshActivity<MaintenancePointStatusRecordAdapter> {

    private String part;
    private ArrayList<MaintenanceStatusRecordRespond.ArrayBean> datas;
    private long equipmentId;
    private String equipmentBluetoothId;
    private String maintenanceDate;

    public static void show(Context context,long equipmentId,String equipmentBluetoothId,String maintenanceDate,String part){
        Intent intent = new Intent(context,MaintenancePartHistoryRecordActivity.class);
        intent.putExtra("equipmentId",equipmentId);
        intent.putExtra("equipmentBluetoothId",equipmentBluetoothId);
        intent.putExtra("maintenanceDate",maintenanceDate);
        intent.putExtra("part",part);
        context.startActivity(intent);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        part = intent.getStringExtra("part");
        // A missing equipmentId extra falls back to 0.
        equipmentId = intent.getLongExtra("equipmentId",0);
        equipmentBluetoothId = intent.getStringExtra("equipmentBluetoothId");
        maintenanceDate = intent.getStringExtra("maintenanceDate");
    }

    @Override
    protected String getMyTitle() {
        return part;
    }

    @Override
    protected MaintenancePointStatusRecordAdapter getAdapter() {
        // The adapter wraps this exact list instance. Later loads clear it and add to it rather
        // than replace it, so the adapter keeps showing live data.
        datas = new ArrayList<>();
        return new MaintenancePointStatusRecordAdapter(MaintenancePartHistoryRecordActivity.this,datas);
    }

    @Override
    protected void initView() {
        super.initView();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position can index datas directly because the adapter is backed by the same
                // list.
                MaintenanceStatusRecordRespond.ArrayBean bean = datas.get(position);
                MaintenancePointRecordDetailActivity.show(mContext,equipmentId,bean.batch);
            }
        });

    }

    @Override
    protected void loadData() {
        if (isFirstLoad) {
            getDialogHelper().createProgressWaitingDialog(R.string.tip_common_loading_data).getProgressWaitingDialog().show();
        }
        // The page field drives which slice of records is requested. The second argument is always
        // 0 here.
        ProjectImp.getInstance().getMaintenanceStatusRecordList(page,0,equipmentId,equipmentBluetoothId,maintenanceDate)
                .subscribe(new BaseSubscriber<ApiResult<MaintenanceStatusRecordRespond>>() {
            @Override
            public void onNext(ApiResult<MaintenanceStatusRecordRespond> maintenancePointStatusRecordRespondApiResult) {
                super.onNext(maintenancePointStatusRecordRespondApiResult);
                List<MaintenanceStatusRecordRespond.ArrayBean> array = maintenancePointStatusRecordRespondApiResult.data.array;
                if (array != null) {
                    // Only a refresh of page 1 drops old rows; later pages append. A null array
                    // leaves the list untouched but still notifies and updates paging.
                    if (page == 1) {
                        datas.clear();
                    }
                    datas.addAll(array);
                }
                adapter.notifyDataSetChanged();
                // Load-more turns off once the shown count equals the server total. For example,
                // with a total of 25 and 25 rows after page 3, load-more is disabled and the end
                // toast appears because page > 1. A refresh that returns all rows on page 1
                // disables it without a toast.
                if (adapter.getItemCount() == maintenancePointStatusRecordRespondApiResult.data.total) {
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
                    // An empty later page rolls the page counter back, so the next load-more asks
                    // for the same page again.
                    if (array == null || array.size() == 0) {
                        page--;
                    }
                }
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (page == 1) {
                    getTrRefresh().finishRefreshing();
                } else {
                    getTrRefresh().finishLoadmore();
                }
                // A failed load-more undoes its page increment. A failed refresh leaves the page
                // at 1.
                if (page > 1) {
                    page--;
                }
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

}
