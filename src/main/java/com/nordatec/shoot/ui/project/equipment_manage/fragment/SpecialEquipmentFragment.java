/*
 * Lists special equipment page by page from ProjectImp into a list that the adapter shares.
 * Tapping a row opens the maintenance records for that equipment. Page 1 replaces the rows and
 * later pages append to them. Load-more is switched on or off by comparing the row count with the
 * server total, and the page number is stepped back after an empty or failed load-more.
 */
package com.nordatec.shoot.ui.project.equipment_manage.fragment;

import android.os.Bundle;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.SpecialEquipmentListBean;
import com.nordatec.shoot.ui.project.base.BaseRefreshFragment;
import com.nordatec.shoot.ui.project.equipment_manage.act.SpecialEquipmentMaintenanceRecordActivity;
import com.nordatec.shoot.ui.project.equipment_manage.adapter.SpecialEquipmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpecialEquipmentFragment extends BaseRefreshFragment<SpecialEquipmentAdapter> {

    /**
     * The same list object is given to the adapter, so the updates in loadData show up after
     * notifyDataSetChanged.
     */
    private ArrayList<SpecialEquipmentListBean.ArrayBean> datas;

    public static SpecialEquipmentFragment newInstance() {
        Bundle args = new Bundle();
        SpecialEquipmentFragment fragment = new SpecialEquipmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SpecialEquipmentAdapter getAdapter() {
        datas = new ArrayList<>();
        return new SpecialEquipmentAdapter(datas);
    }


    @Override
    protected void onItemClickListener(int position) {
        super.onItemClickListener(position);
        SpecialEquipmentListBean.ArrayBean data = datas.get(position);

        // The title joins the type name and the specification with full-width brackets, for
        // example "Crane" and "A1" give "Crane（A1）".
        SpecialEquipmentMaintenanceRecordActivity.show(mActivity, data.equipmentTypeName+ "（"+data.specification+"）", data.equipmentId);


    }

    @Override
    protected void loadData() {
        ProjectImp.getInstance().getSpecialEquipmentList(page).subscribe(new BaseSubscriber<ApiResult<SpecialEquipmentListBean>>() {
            @Override
            public void onNext(ApiResult<SpecialEquipmentListBean> res) {
                super.onNext(res);
                // res.data is read without a null check; only the array inside it is checked.
                List<SpecialEquipmentListBean.ArrayBean> list = res.data.array;
                if (list != null) {
                    if (page == 1)
                        datas.clear();
                    datas.addAll(list);
                    adapter.notifyDataSetChanged();
                }

                // Load-more turns off once the row count equals the total, and the end toast shows
                // only for pages after the first.
                if (adapter.getItemCount() == res.data.total) {
                    if (adapter.getItemCount() > 0 && page > 1)
                        BaseApp.showShortToast("已经加载到底啦～");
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
                    // An empty page rolls page back, so the next load-more asks for the same page
                    // number.
                    if (list == null || list.size() == 0)
                        page--;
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
                // Only load-more attempts step back; a failed page 1 leaves page at 1.
                if (page > 1)
                    page--;
            }
        });
    }

}
