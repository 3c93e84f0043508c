/*
 * Lists the construction situations of a weekly report, one per work face, in an expandable list
 * that the caller can edit and then receive back. The rows come from the intent or, if none
 * arrive, from one blank seed row. They are labelled by position, and at least one row is always
 * kept. Choosing a division engineering for a row opens a picker; its reply fills the row and
 * triggers a request that loads the finished quantity to compute the cumulative total.
 * initResultData blocks submission until every row has a division engineering.
 */
package com.nordatec.shoot.ui.project.daily_weekly.act;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.base.BaseListActivity;
import com.nordatec.shoot.bean.WeeklyReportConstructionSituationFinish;
import com.nordatec.shoot.bean.input_optimization.WeeklyReportInputOptimization;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.WeeklyConstructionSituationAdapter;
import com.nordatec.shoot.utils.CommonUtil;

import java.util.ArrayList;

/**
 * 施工情况
 */
public class WeeklyConstructionSituationActivity extends BaseListActivity {
    private WeeklyConstructionSituationAdapter adapter;
    private ArrayList<WeeklyReportInputOptimization.ConstructionSituation> data;
    /**
     * Rows passed in by the caller; they are relabelled, expanded and then copied into data, which
     * is the list the adapter shows.
     */
    private ArrayList<WeeklyReportInputOptimization.ConstructionSituation> recordData;
    private String unitEngineeringId;
    private boolean isAllowModify;

    /**
     * Starts this screen with request code 356; a null or empty recordData makes loadData seed one
     * blank row.
     */
    public static void show(AppCompatActivity activity, String unitEngineeringId, ArrayList<WeeklyReportInputOptimization.ConstructionSituation> recordData
            , boolean isAllowModify) {
        Intent intent = new Intent(activity, WeeklyConstructionSituationActivity.class);
        intent.putExtra("unitEngineeringId", unitEngineeringId);
        intent.putExtra("isAllowModify", isAllowModify);
        intent.putParcelableArrayListExtra("RecordData", recordData);
        activity.startActivityForResult(intent, 356);
    }

    @Override
    protected BaseDataBindingAdapter getAdapter() {
        // The data list is created here together with the adapter, and loadData dereferences both,
        // so getAdapter must run before loadData.
        adapter = new WeeklyConstructionSituationAdapter(R.layout.item_weekly_construction_situation, data = new ArrayList<>(), this);
        return adapter;
    }

    @Override
    protected void loadData() {
        getMenuHelper().setSingleRightMenuText("添加施工情况");
        Intent intent = getIntent();
        if (null != intent) {
            recordData = intent.getParcelableArrayListExtra("RecordData");
            unitEngineeringId = intent.getStringExtra("unitEngineeringId");
            isAllowModify = intent.getBooleanExtra("isAllowModify", true);
        }
        adapter.setAllowModify(isAllowModify);
        // Either path leaves at least one row, and the delete branch refuses to remove the last
        // one, so data is never empty once loaded.
        if (null != recordData && recordData.size() > 0) {
            int index = 0;
            for (WeeklyReportInputOptimization.ConstructionSituation situation : recordData) {
                index++;
                situation.workQuantity = "作业面" + CommonUtil.convertNumber2Chinese(index);
                situation.isExpan = true;
            }
            data.addAll(recordData);
        } else {
            String workQuantity = CommonUtil.convertNumber2Chinese(1);
            WeeklyReportInputOptimization.ConstructionSituation situation = new WeeklyReportInputOptimization.ConstructionSituation();
            situation.workQuantity = "作业面" + workQuantity;
            situation.isExpan = true;
            data.add(situation);
        }
        adapter.notifyDataSetChanged();
        // The empty-state tip is hidden outright because the list always holds at least one row at
        // this point.
        mBinding.lEmpty.hideEmptyTip();
        initListener();
    }

    private WeeklyReportInputOptimization.ConstructionSituation currentItem;

    private void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is recorded on every child tap, before the branch, so a later picker
                // reply applies to the row most recently tapped.
                currentItem = data.get(position);
                if (view.getId() == R.id.iv_delete) {
                    if (data.size() == 1) {
                        BaseApp.showShortToast("必须保留一个施工情况");
                        return;
                    }
                    data.remove(position);
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).workQuantity = "作业面" + CommonUtil.convertNumber2Chinese(i + 1);
                    }
                    WeeklyConstructionSituationActivity.this.adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.fl_container) {
                    data.get(position).isExpan = !data.get(position).isExpan;
                    WeeklyConstructionSituationActivity.this.adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.tiv_division_engineering) {
                    // Only the division picker is blocked in read-only mode; delete and expand or
                    // collapse do not check isAllowModify here.
                    if (!isAllowModify) {
                        return;
                    }
                    ChooseDivisionEngineeringActivity.show(WeeklyConstructionSituationActivity.this, unitEngineeringId);
                }
            }
        });
    }

    /**
     * Fetches the finished quantity for the current row's division engineering; rows with no id
     * are skipped, so no request is made for them.
     */
    private void getLoadData() {
        if (null != currentItem && !TextUtils.isEmpty(currentItem.divisionEngineeringId)) {
            // Captures the row in a final local, so a reply arriving after the user taps another
            // row still updates the row that made the request.
            final WeeklyReportInputOptimization.ConstructionSituation item = currentItem;
            ProjectImp.getInstance().weeklyReportsFinish(item.divisionEngineeringId).subscribe(new BaseSubscriber<ApiResult<WeeklyReportConstructionSituationFinish>>() {
                @Override
                public void onNext(ApiResult<WeeklyReportConstructionSituationFinish> result) {
                    super.onNext(result);
                    if (null != result.data) {
                        item.lastCompleted = result.data.getFinished();
                        // Cumulative equals last plus this week, for example a fetched 40 plus a
                        // weekCompleted of 10 gives 50.
                        item.cumulativeCompleted = item.lastCompleted + item.weekCompleted;
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the division picker's reply (request code 360), copying its "id" and "name"
        // extras into the selected row and then loading that division's finished total.
        if (resultCode == RESULT_OK && requestCode == 360 && null != data) {
            String divisionEngineeringId = data.getStringExtra("id");
            String divisionEngineering = data.getStringExtra("name");
            if (null != currentItem) {
                currentItem.divisionEngineeringId = divisionEngineeringId;
                currentItem.divisionEngineering = divisionEngineering;
                adapter.notifyDataSetChanged();
                getLoadData();
            }
        }
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        if (!isAllowModify) {
            return;
        }
        // Numbered from size()+1, so with three rows the new one is labelled with
        // convertNumber2Chinese(4).
        String workQuantity = CommonUtil.convertNumber2Chinese(data.size() + 1);
        WeeklyReportInputOptimization.ConstructionSituation situation = new WeeklyReportInputOptimization.ConstructionSituation();
        situation.workQuantity = "作业面" + workQuantity;
        situation.isExpan = true;
        data.add(situation);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean initResultData(Intent intent) {
        boolean isEmptyStr = false;
        String data = "";
        for (WeeklyReportInputOptimization.ConstructionSituation situation : this.data) {
            if (TextUtils.isEmpty(situation.divisionEngineering)) {
                isEmptyStr = true;
                data = situation.workQuantity;
                break;
            }
        }
        if (isEmptyStr) {
            BaseApp.showLongToast(data + " 分部工程为空\n无法提交");
            return false;
        }
        intent.putParcelableArrayListExtra("ConstructionSituationData", this.data);
        return true;
    }

    @Override
    protected String getTtitle() {
        return "施工情况";
    }
}
