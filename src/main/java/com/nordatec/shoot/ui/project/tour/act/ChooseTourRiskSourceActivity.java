/*
 * Shows a multi-select list of risk sources for the current project and returns the selected rows
 * to the caller. The two launchers fill different inputs: show passes earlier choices that
 * loadData marks as selected, while showWeeklyReport passes risk sources to drop from the list.
 * Each load replaces all rows with fresh entities built from the server response, applies the
 * preselection and then the removal. Row clicks flip a row's flag, and the confirm button collects
 * every flagged row into the result.
 */
package com.nordatec.shoot.ui.project.tour.act;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.RiskSourceResult;
import com.nordatec.shoot.bean.input_optimization.WeeklyReportInputOptimization;
import com.nordatec.shoot.databinding.ActivityTourRiskSourceBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.tour.adapter.ChooseTourRiskSourceAdapter;
import com.nordatec.shoot.ui.project.tour.adapter.ChooseTourRiskSourceEntity;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChooseTourRiskSourceActivity extends BaseDatabindingActivity<ActivityTourRiskSourceBinding> implements View.OnClickListener {
    private ChooseTourRiskSourceAdapter adapter;
    private ArrayList<ChooseTourRiskSourceEntity> data;
    /**
     * Earlier choices from show. This is null when the screen is started through showWeeklyReport,
     * since each launcher sets only one of the two extras.
     */
    private ArrayList<ChooseTourRiskSourceEntity> recordList;
    /**
     * Risk sources to hide, from showWeeklyReport; null when the screen is started through show.
     */
    private ArrayList<WeeklyReportInputOptimization.RiskSourceControl.RiskSource> removeList;

    public static void show(Activity activity, ArrayList<ChooseTourRiskSourceEntity> recordList, int requestCode) {
        Intent intent = new Intent(activity, ChooseTourRiskSourceActivity.class);
        // Uses the same "RiskSourceList" key as the result, so a caller can pass the returned list
        // straight back in to keep those rows selected next time.
        intent.putParcelableArrayListExtra("RiskSourceList", recordList);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void showWeeklyReport(Activity activity, ArrayList<WeeklyReportInputOptimization.RiskSourceControl.RiskSource> recordList, int requestCode) {
        Intent intent = new Intent(activity, ChooseTourRiskSourceActivity.class);
        intent.putParcelableArrayListExtra("RemoveList", recordList);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tour_risk_source;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    protected void initView() {
        //接收传递的数据
        Intent intent = getIntent();
        if (intent != null) {
            recordList = intent.getParcelableArrayListExtra("RiskSourceList");
            removeList = intent.getParcelableArrayListExtra("RemoveList");

        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        adapter = new ChooseTourRiskSourceAdapter(R.layout.item_tour_risk_source, data);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseTourRiskSourceEntity entity = data.get(position);
                boolean select = entity.isSelect();
                // Unlike a single-choice list, toggling one row leaves the others unchanged, so
                // any number of rows can be selected, including none.
                entity.setSelect(!select);
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.btnSure.setOnClickListener(this);

        loadData();
        // Pull-to-refresh rebuilds the whole list; load-more is off since the whole list comes in
        // one response. Rows are new objects after each load, so toggles made before a reload are
        // lost and only the recordList preselection is applied again.
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoading() {
                loadData();
            }

            @Override
            public boolean isCanLoadMore() {
                return false;
            }

            @Override
            public boolean isCanRefresh() {
                return true;
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Reads the rows from the adapter and keeps only the flagged ones. The result
                // follows list order, not the order of the taps.
                List<ChooseTourRiskSourceEntity> data = adapter.getData();
                ArrayList<ChooseTourRiskSourceEntity> list = new ArrayList<>();
                for (ChooseTourRiskSourceEntity e : data) {
                    if (e.isSelect()) {
                        list.add(e);
                    }
                }
                Intent intent = new Intent();
                // An empty list is still returned with RESULT_OK when nothing is selected, so
                // confirming with no choice also counts as a successful result.
                intent.putExtra("RiskSourceList", list);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    public void loadData() {
        ProjectImp.getInstance()
                .getRisk(UserManager.getInstance().getCurrentProjectId()).subscribe(new BaseSubscriber<ApiResult<List<RiskSourceResult>>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the network-error tip appears only if no rows have loaded yet;
                // otherwise the last loaded rows stay shown.
                if (data.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("网络出错了");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
                if (getRefreshHelper() != null) {
                    getRefreshHelper().finishLoadmore();
                    getRefreshHelper().finishRefresh();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (getRefreshHelper() != null) {
                    getRefreshHelper().finishLoadmore();
                    getRefreshHelper().finishRefresh();
                }
            }

            @Override
            public void onNext(ApiResult<List<RiskSourceResult>> apiResult) {
                super.onNext(apiResult);
                List<RiskSourceResult> resultList = apiResult.data;
                // Returns before data is cleared, so earlier rows remain in the list while the
                // view is hidden behind the no-data tip.
                if (resultList == null || resultList.size() <= 0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                    mBinding.recyclerView.setVisibility(View.GONE);
                    return;
                }
                mBinding.lEmpty.hideEmptyTip();
                //数据清空
                    data.clear();
                //循环添加数据
                for (RiskSourceResult riskSource : resultList) {
                    ChooseTourRiskSourceEntity entity = new ChooseTourRiskSourceEntity();
                    entity.setRiskName(riskSource.getRiskName());
                    // The row id comes from the source id, and both the preselection and the
                    // removal below match on this value.
                    entity.setRiskId(riskSource.getSourceId());
                    // The level is turned into text with String.valueOf, so a level of 2 is shown
                    // as "2".
                    entity.setLevel(String.valueOf(riskSource.getBeforeRiskLevel()));
                    data.add(entity);
                }

                //列表中选中之前选中的项目
                if (recordList != null && recordList.size() > 0) {
                    // Each earlier choice is compared with every row by risk id. An id missing
                    // from the response selects nothing, and a duplicate only sets the same flag
                    // again.
                    for (ChooseTourRiskSourceEntity entity : recordList) {
                        String riskId = entity.getRiskId();
                        for (ChooseTourRiskSourceEntity item : data) {
                            if (riskId.equals(item.getRiskId())) {
                                item.setSelect(true);
                            }
                        }
                    }
                }

                //选择本周周报-风险源排查-根据风险排查的删除进行不显示
                if (removeList != null && removeList.size() > 0) {
                    for (WeeklyReportInputOptimization.RiskSourceControl.RiskSource regulationRemoveBean : removeList) {
                        String riskSourceId = regulationRemoveBean.riskSourceId;
                        // Entries with a null or empty id are skipped, so they hide no rows.
                        if (TextUtils.isEmpty(riskSourceId)) continue;
                        // The iterator's remove is used because removing from data inside a
                        // for-each over it would throw ConcurrentModificationException.
                        Iterator<ChooseTourRiskSourceEntity> iterator = data.iterator();
                        while(iterator.hasNext()){
                            ChooseTourRiskSourceEntity next = iterator.next();
                            String riskId = next.getRiskId();
                            // Every row with this id is removed, not just the first. Because
                            // removal runs after preselection, a row that is both recorded and
                            // removed does not appear.
                            if (riskId.equals(riskSourceId)){
                                iterator.remove();
                            }
                        }
                    }
                }

                // Only this success path notifies the adapter; the early return above leaves the
                // adapter's display as it was.
                adapter.notifyDataSetChanged();
                mBinding.recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }
}
