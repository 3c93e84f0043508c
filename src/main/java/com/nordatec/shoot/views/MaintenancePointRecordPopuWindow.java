/*
 * Shows a popup that pages through the maintenance status records of one point on one piece of
 * equipment for a given date. Records are fetched from ProjectImp and shown with
 * MaintenancePointRecordAdapter inside a TwinklingRefreshLayout. RefreshHelper drives the paging:
 * refresh resets page to 1, load-more advances it, and each response replaces or extends datas,
 * which the adapter shares. loadData then updates the empty tip and keeps load-more on only while
 * fewer items are held than the server total. It also finishes the matching indicator and steps
 * page back when a later page fails or comes back empty.
 */
package com.nordatec.shoot.views;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.MaintenanceStatusRecordRespond;
import com.nordatec.shoot.bean.Point;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.project.equipment_manage.adapter.MaintenancePointRecordAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MaintenancePointRecordPopuWindow extends BasePopupWindow implements View.OnClickListener {

    private RecyclerView recyclerView;

    private final MaintenancePointRecordAdapter adapter;
    private final long equipmentId;
    private final Point point;
    /**
     * Shared with the adapter; it is cleared only when page 1 returns a list, and every non-null
     * page is appended to it.
     */
    private final ArrayList<MaintenanceStatusRecordRespond.ArrayBean> datas;
    private final String maintenanceDate;
    /**
     * The page number for the next request, counted from 1.
     */
    private int page;
    private TwinklingRefreshLayout refreshLayout;
    private TextView tvEmptyTip;

    public MaintenancePointRecordPopuWindow(Activity activity, long equipmentId, String maintenanceDate, Point point) {
        // Full width and 75% of the screen height.
        super(activity, LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(activity) * 0.75));
        this.point = point;
        this.equipmentId = equipmentId;
        this.maintenanceDate = maintenanceDate;
        this.datas = new ArrayList<>();
        adapter = new MaintenancePointRecordAdapter(activity, datas);
        // recyclerView, refreshLayout and tvEmptyTip are only assigned in onCreateContentView, so
        // they must already be set by the time the constructor body runs.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        RefreshHelper helper = new RefreshHelper(refreshLayout);
        helper.setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                // page is incremented before loading; if that page comes back empty or fails, the
                // callback decrements it again.
                page++;
                loadData();
            }

            @Override
            public boolean isCanLoadMore() {
                return true;
            }

            @Override
            public boolean isCanRefresh() {
                return true;
            }
        });

        // Called at the end of the constructor, after the listener is in place.
        helper.startRefresh();
    }

    private void loadData() {
        // Requests one page of records filtered by equipmentId, the point's bluetoothId and
        // maintenanceDate.
        ProjectImp.getInstance().getMaintenanceStatusRecordList(page, 0, equipmentId, point.bluetoothId, maintenanceDate)
                .subscribe(new BaseSubscriber<ApiResult<MaintenanceStatusRecordRespond>>() {
                    @Override
                    public void onNext(ApiResult<MaintenanceStatusRecordRespond> result) {
                        super.onNext(result);
                        List<MaintenanceStatusRecordRespond.ArrayBean> list = result.data.array;
                        if (list != null) {
                            // Old rows are dropped only when page 1 actually returns a list; a
                            // null list on refresh keeps the current rows.
                            if (page == 1) {
                                datas.clear();
                            }
                            datas.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        if (datas.size() == 0) {
                            tvEmptyTip.setVisibility(View.VISIBLE);
                        } else {
                            tvEmptyTip.setVisibility(View.GONE);
                        }
                        // Load-more stays on until the held count reaches the server total: with a
                        // total of 25, holding 20 keeps it on and holding 25 turns it off. The
                        // end-of-list toast only appears after paging past page 1.
                        if (adapter.getItemCount() == result.data.total){
                            if (adapter.getItemCount()>0&&page>1){
                                BaseApp.showShortToast("已经加载到底啦～");
                            }
                            refreshLayout.setEnableLoadmore(false);
                        }else {
                            refreshLayout.setEnableLoadmore(true);
                        }
                        if (page == 1) {
                            refreshLayout.finishRefreshing();
                            // An empty first page also shows a no-data toast alongside the empty
                            // tip.
                            if (adapter.getItemCount() == 0) {
                                BaseApp.showShortToast("暂无数据");
                            }
                        } else {
                            refreshLayout.finishLoadmore();
                            // An empty later page added nothing, so page steps back; for example,
                            // an empty page 3 leaves page at 2, and the next load-more asks for 3
                            // again.
                            if (list == null || list.size() == 0) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the indicator that matches the request that failed.
                        if (page == 1) {
                            refreshLayout.finishRefreshing();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                        // Only later pages are stepped back, so a failed refresh leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }


    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_maintenance_point_record_list);
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.tr_refresh_layout);
        tvEmptyTip = view.findViewById(R.id.tv_empty_tip);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the close icon is wired to this listener, and it dismisses the popup.
        if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(10, 0, 1);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 10, 1);
    }
}
