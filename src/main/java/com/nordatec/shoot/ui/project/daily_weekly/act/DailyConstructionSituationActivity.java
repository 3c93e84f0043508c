/*
 * Edits the list of construction-situation entries of a daily report, each labelled by its
 * position, and returns the edited list to the caller. show passes the existing entries and a
 * modify flag, and loadData relabels and expands them, or seeds one blank entry when none came in,
 * then wires the child clicks. The right menu text appends a new entry when modification is
 * allowed. The delete icon removes an entry but refuses to drop the last one, and tapping the
 * container toggles its expanded state. initResultData puts the whole displayed list into the
 * result under ConstructionSituationData.
 */
package com.nordatec.shoot.ui.project.daily_weekly.act;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.base.BaseListActivity;
import com.nordatec.shoot.bean.input_optimization.DailyReportInputOptimization;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.DailyConstructionSituationAdapter;
import com.nordatec.shoot.utils.CommonUtil;

import java.util.ArrayList;

/**
 * 日报 - 添加施工情况
 */
public class DailyConstructionSituationActivity extends BaseListActivity {

    private DailyConstructionSituationAdapter adapter;
    /**
     * recordData is what arrived in the intent; data is the list the adapter displays and the one
     * returned, so every edit goes to data.
     */
    private ArrayList<DailyReportInputOptimization.ConstructionSituation> recordData, data;
    /**
     * Defaults to true when the extra is absent.
     */
    private boolean isAllowModify;

    /**
     * 跳转施工情况页
     *
     * @param activity   activity
     * @param list       已有施工情况, 为空时默认添加一个作业面
     * @param modifyData 是否允许修改
     */
    public static void show(AppCompatActivity activity, ArrayList<DailyReportInputOptimization.ConstructionSituation> list, boolean modifyData) {
        Intent intent = new Intent(activity, DailyConstructionSituationActivity.class);
        intent.putParcelableArrayListExtra("RecordData", list);
        intent.putExtra("isAllowModify", modifyData);
        activity.startActivityForResult(intent, 355);
    }

    @Override
    protected BaseDataBindingAdapter getAdapter() {
        data = new ArrayList<>();
        adapter = new DailyConstructionSituationAdapter(R.layout.item_daily_construction_situation, data, this);
        return adapter;
    }

    @Override
    protected void loadData() {
        getMenuHelper().setSingleRightMenuText("添加施工情况");

        Intent intent = getIntent();
        if (intent != null) {
            recordData = intent.getParcelableArrayListExtra("RecordData");
            isAllowModify = intent.getBooleanExtra("isAllowModify", true);
        }
        if (recordData != null && recordData.size() > 0) {
            int length = recordData.size();
            for (int i = 0; i < length; i++) {
                DailyReportInputOptimization.ConstructionSituation cs = recordData.get(i);
                // Labels are rebuilt from the index rather than taken from the incoming entries:
                // the third entry gets the 作业面 prefix followed by convertNumber2Chinese(3).
                cs.workQuantity = "作业面" + CommonUtil.convertNumber2Chinese(i + 1);
                cs.isExpan = true;
            }
            // The same entry objects are added, so the label and expand changes made above are
            // already on the elements data holds.
            data.addAll(recordData);
        } else {
            String number = CommonUtil.convertNumber2Chinese(1);
            DailyReportInputOptimization.ConstructionSituation cs = new DailyReportInputOptimization.ConstructionSituation();
            cs.workQuantity = "作业面" + number;
            cs.isExpan = true;
            data.add(cs);
        }
        // The flag is set before notifyDataSetChanged so the first bind already sees it.
        adapter.setAllowModify(isAllowModify);
        adapter.notifyDataSetChanged();
        mBinding.lEmpty.hideEmptyTip();
        initListener();
    }

    private void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // Keeps data from ever becoming empty, matching the single default entry
                    // seeded in loadData.
                    if (DailyConstructionSituationActivity.this.data.size() == 1) {
                        BaseApp.showShortToast("必须保留一个施工情况");
                        return;
                    }
                    DailyConstructionSituationActivity.this.data.remove(position);
                    // Remaining labels are renumbered after a removal: deleting position 1 of
                    // three entries leaves two entries labelled with 1 and 2, with no gap.
                    for (int i = 0; i < DailyConstructionSituationActivity.this.data.size(); i++) {
                        DailyConstructionSituationActivity.this.data.get(i).workQuantity = "作业面" + CommonUtil.convertNumber2Chinese(i + 1);
                    }
                    DailyConstructionSituationActivity.this.adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.fl_container) {
                    DailyConstructionSituationActivity.this.data.get(position).isExpan = !DailyConstructionSituationActivity.this.data.get(position).isExpan;
                    DailyConstructionSituationActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        // In read-only mode the menu text is still set, but tapping it adds nothing.
        if (!isAllowModify) {
            return;
        }
        // The new number is size plus one, so with two entries the new one is labelled with 3,
        // continuing the sequence kept by the delete renumbering.
        String number = CommonUtil.convertNumber2Chinese(data.size() + 1);
        DailyReportInputOptimization.ConstructionSituation cs = new DailyReportInputOptimization.ConstructionSituation();
        cs.workQuantity = "作业面" + number;
        cs.isExpan = true;
        data.add(cs);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getTtitle() {
        return "施工情况";
    }

    @Override
    protected boolean initResultData(Intent intent) {
        intent.putParcelableArrayListExtra("ConstructionSituationData", data);
        return true;
    }


}
