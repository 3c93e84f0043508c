/*
 * Pages through one piece of equipment's maintenance status records, requested with the argument
 * 2, in a pull-to-refresh list using the page counter, adapter and refresh layout from
 * BaseRefreshFragment. The equipment id reaches the fragment through arguments set by newInstance
 * and is read in onCreate. The datas list is created in getAdapter and shared with the adapter, so
 * loadData changes it in place and then notifies. Tapping a row opens the detail screen for that
 * equipment and the row's batch.
 */
package com.nordatec.shoot.ui.project.equipment_manage.fragment;

import android.os.Bundle;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.MaintenanceStatusRecordRespond;
import com.nordatec.shoot.ui.project.base.BaseRefreshFragment;
import com.nordatec.shoot.ui.project.equipment_manage.act.MaintenancePointRecordDetailActivity;
import com.nordatec.shoot.ui.project.equipment_manage.adapter.MaintenanceQuestionsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceQuestionsFragment extends BaseRefreshFragment<MaintenanceQuestionsAdapter> {
    /**
     * The same list instance is handed to the adapter in getAdapter; assigning a new list here
     * would detach it from the adapter.
     */
    private ArrayList<MaintenanceStatusRecordRespond.ArrayBean> datas;
    /**
     * Holds -1 when the arguments lack the key.
     */
    private long equipmentId; //设备ID

    /**
     * Passing the id through arguments keeps it when the system recreates the fragment, unlike a
     * constructor parameter.
     */
    public static MaintenanceQuestionsFragment newInstance(long equipmentId) {
        MaintenanceQuestionsFragment fragment = new MaintenanceQuestionsFragment();
        Bundle args = new Bundle();
        args.putLong("equipmentId",equipmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by newInstance; otherwise getArguments() returns null and this
        // line throws.
        equipmentId = getArguments().getLong("equipmentId",-1);
    }

    @Override
    protected MaintenanceQuestionsAdapter getAdapter() {
        datas = new ArrayList<>();
        return new MaintenanceQuestionsAdapter(mActivity,datas);
    }

    @Override
    protected void loadData() {
        // Requests the current page with 2 and the equipment id, passing null for the last two
        // parameters.
        ProjectImp.getInstance().getMaintenanceStatusRecordList(page,2,equipmentId,null,null)
                .subscribe(new BaseSubscriber<ApiResult<MaintenanceStatusRecordRespond>>() {
                    @Override
                    public void onNext(ApiResult<MaintenanceStatusRecordRespond> result) {
                        super.onNext(result);

                        List<MaintenanceStatusRecordRespond.ArrayBean> arrayBeans = result.data.array;
                        // A null array skips the list update, so the current rows stay as they
                        // are.
                        if(arrayBeans!=null){
                            if(page==1){
                                datas.clear();
                            }
                            datas.addAll(arrayBeans);
                            adapter.notifyDataSetChanged();
                        }

                        // Load-more is turned off once the adapter holds total items, e.g. 20 rows
                        // with total 20; the end toast appears only for a non-empty list past page
                        // 1.
                        if(adapter.getItemCount()==result.data.total){
                            if(adapter.getItemCount()>0 && page > 1) {
                                BaseApp.showShortToast("已经加载到底啦～");
                            }
                            getTrRefresh().setEnableLoadmore(false);
                        }else{
                            getTrRefresh().setEnableLoadmore(true);
                        }

                        // Page 1 is treated as a refresh, so only that indicator is finished;
                        // later pages finish the load-more indicator instead.
                        if(page==1){
                            getTrRefresh().finishRefreshing();
                            if (adapter.getItemCount() == 0) {
                                BaseApp.showShortToast("暂无数据");
                            }
                        }else{
                            getTrRefresh().finishLoadmore();
                            // An empty later page rolls page back, so the next load-more asks for
                            // the same page again.
                            if(arrayBeans==null||arrayBeans.size()==0) page--;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(page==1){
                            getTrRefresh().finishRefreshing();
                        }else{
                            getTrRefresh().finishLoadmore();
                        }
                        // A failed load-more also steps back one page; page 1 is never lowered.
                        if(page>1) page--;
                    }
                });
    }

    @Override
    protected void onItemClickListener(int position) {
        super.onItemClickListener(position);
        // Passes the equipment id from the arguments and the tapped row's batch to the detail
        // screen.
        MaintenancePointRecordDetailActivity.show(mActivity,equipmentId,datas.get(position).batch);
    }
}
