/*
 * Shows a list of maintenance status records, with pull refresh and load-more off, and opens a
 * detail screen on tap. Each load appends ten empty records to the shared list, and every tap
 * opens the same detail entry.
 */
package com.nordatec.shoot.ui.project.equipment_manage.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.bean.MaintenanceStatusRecordRespond;
import com.nordatec.shoot.ui.project.base.BaseRefreshFragment;
import com.nordatec.shoot.ui.project.equipment_manage.act.MaintenancePointRecordDetailActivity;
import com.nordatec.shoot.ui.project.equipment_manage.fragment.MaintenancePointStatusRecordAdapter;

import java.util.ArrayList;

public class MaintenancePointStatusRecordFragment extends BaseRefreshFragment<MaintenancePointStatusRecordAdapter> {

    /**
     * Created in getAdapter and shared with the adapter, so items added in loadData appear after
     * notifyDataSetChanged. loadData therefore needs getAdapter to have run first.
     */
    private ArrayList<MaintenanceStatusRecordRespond.ArrayBean> datas;

    public static MaintenancePointStatusRecordFragment newInstance() {

        Bundle args = new Bundle();

        MaintenancePointStatusRecordFragment fragment = new MaintenancePointStatusRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected MaintenancePointStatusRecordAdapter getAdapter() {
        // Refresh, load-more and overscroll are switched off, and nested scrolling is disabled so
        // the list scrolls with its parent.
        datas = new ArrayList<>();
        mBinding.trRefreshLayout.setEnableOverScroll(false);
        mBinding.trRefreshLayout.setEnableRefresh(false);
        mBinding.trRefreshLayout.setEnableLoadmore(false);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        return new MaintenancePointStatusRecordAdapter(mActivity, datas);
    }

    @Override
    protected void loadData() {
        // Each call appends ten more blank records; the list is not cleared first.
        for (int i = 0; i < 10; i++) {
            datas.add(new MaintenanceStatusRecordRespond.ArrayBean());
        }
        getTrRefresh().finishRefreshing();
        getTrRefresh().finishLoadmore();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onItemClickListener(int position) {
        super.onItemClickListener(position);
        // The position is ignored: every tap opens the detail activity with 0L and null.
        MaintenancePointRecordDetailActivity.show(mActivity, 0L, null);
    }
}
