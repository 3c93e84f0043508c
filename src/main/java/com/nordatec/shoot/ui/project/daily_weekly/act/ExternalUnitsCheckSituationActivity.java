/*
 * Lets the user edit a list of external-unit inspection entries passed in by a caller and hands
 * the edited list back as an activity result. The caller starts it through show with request code
 * 370. getAdapter builds the data list and the adapter, and loadData then fills that list from the
 * extras, labels each entry and installs the click listener. Row clicks delete a row, collapse it
 * or open a date picker, and the picked date comes back through onActivityResult into currentItem,
 * the row last clicked. initResultData checks every entry before the list is returned under
 * ExternalUnitsData.
 */
package com.nordatec.shoot.ui.project.daily_weekly.act;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.base.BaseListActivity;
import com.nordatec.shoot.bean.input_optimization.WeeklyReportInputOptimization;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.ExternalUnitsCheckSituationAdapter;
import com.nordatec.shoot.utils.CommonUtil;

import java.util.ArrayList;

/**
 * Desc:   外部单位检查情况
 */
public class ExternalUnitsCheckSituationActivity extends BaseListActivity {

    private ExternalUnitsCheckSituationAdapter adapter;

    /**
     * The same list object is handed to the adapter, so every change made here must be followed by
     * notifyDataSetChanged before it shows on screen.
     */
    private ArrayList<WeeklyReportInputOptimization.ExternalUnits> data;
    private ArrayList<WeeklyReportInputOptimization.ExternalUnits> recordData;
    /**
     * Row last touched in the list; onActivityResult writes the picked time into it, so it must be
     * set before the calendar opens.
     */
    private WeeklyReportInputOptimization.ExternalUnits currentItem;
    private boolean isAllowModify;

    public static void show(AppCompatActivity activity, ArrayList<WeeklyReportInputOptimization.ExternalUnits> recordData, boolean isAllowModify) {
        Intent i = new Intent(activity, ExternalUnitsCheckSituationActivity.class);
        i.putParcelableArrayListExtra("RecordData", recordData);
        i.putExtra("isAllowModify", isAllowModify);
        activity.startActivityForResult(i, 370);
    }

    @Override
    protected String getTtitle() {
        return "外部单位检查情况";
    }

    @Override
    protected BaseDataBindingAdapter getAdapter() {
        data = new ArrayList<>();
        adapter = new ExternalUnitsCheckSituationAdapter(R.layout.item_external_units_check_situation, data, this);
        return adapter;
    }

    @Override
    protected void loadData() {

        // loadData relies on data and adapter created in getAdapter, so getAdapter has to run
        // before it.
        Intent intent = getIntent();
        if (intent != null) {
            recordData = intent.getParcelableArrayListExtra("RecordData");
            // A missing extra defaults to editable; if there is no intent at all the field keeps
            // its default false and the screen is read-only.
            isAllowModify = intent.getBooleanExtra("isAllowModify", true);
        }

        adapter.setAllowModify(isAllowModify);

        if (isAllowModify) {
            getMenuHelper().setSingleRightMenuText("添加施工情况");
        }

        // 添加默认数据
        if (recordData != null && recordData.size() > 0) {
            int size = recordData.size();
            for (int i = 0; i < size; i++) {
                WeeklyReportInputOptimization.ExternalUnits item = recordData.get(i);
                item.checkQuantity = "检查" + CommonUtil.convertNumber2Chinese(i + 1);
                item.isExpan = true;
            }
            data.addAll(recordData);
        } else {
            String checkQuantity = CommonUtil.convertNumber2Chinese(1);
            WeeklyReportInputOptimization.ExternalUnits item = new WeeklyReportInputOptimization.ExternalUnits();
            item.checkQuantity = "检查" + checkQuantity;
            item.isExpan = true;
            data.add(item);
        }
        adapter.notifyDataSetChanged();

        // At this point the list always holds at least one row, so the empty placeholder is hidden
        // without a check.
        mBinding.lEmpty.hideEmptyTip();

        initListener();

    }

    private void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                currentItem = data.get(position);

                if (view.getId() == R.id.iv_delete) { // 删除
                    // Refusing to delete the last row keeps the list from ever becoming empty.
                    if (data.size() == 1) {
                        BaseApp.showShortToast("必须保留一个外部单位检查");
                        return;
                    }

                    data.remove(position);
                    // Renumber after the removal so labels stay consecutive: deleting the second
                    // of three rows relabels the old third row with numeral 2.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).checkQuantity = "检查" + CommonUtil.convertNumber2Chinese(i + 1);
                    }
                    ExternalUnitsCheckSituationActivity.this.adapter.notifyDataSetChanged();

                } else if (view.getId() == R.id.fl_container) { // 是否显示布局
                    data.get(position).isExpan = !data.get(position).isExpan;
                    ExternalUnitsCheckSituationActivity.this.adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.tiv_occurrence_time) { // 事件发生时间
                    currentItem = data.get(position);
                    CalendarActivity.show(ExternalUnitsCheckSituationActivity.this, 259);
                }
            }
        });
    }

    // 选择日期接口
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only calendar results (request 259) with result code 101 are applied; a missing time
        // extra gives 0.
        if (resultCode == 101 && requestCode == 259) {
            if (data != null) {
                long timeStamp = data.getLongExtra("time", 0);
                if (currentItem != null) {
                    currentItem.occurrenceTime = timeStamp;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();

        // The new row is numbered one past the current count, so it gets numeral 4 after three
        // rows.
        String checkQuantity = CommonUtil.convertNumber2Chinese(data.size() + 1);
        WeeklyReportInputOptimization.ExternalUnits item = new WeeklyReportInputOptimization.ExternalUnits();
        item.checkQuantity = "检查" + checkQuantity;
        item.isExpan = true;
        data.add(item);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean initResultData(Intent intent) {
        // 类型 0 正常  1 没有来访人员  2 没有相关事件简述 3 没有可能的事件影响
        int type = 0;
        String checkQuantity = "";
        // Stops at the first entry with a blank field, checking visitors, then relatedDesc, then
        // eventImpact, so each attempt reports only one problem.
        for (WeeklyReportInputOptimization.ExternalUnits item : data) {
            if (TextUtils.isEmpty(item.visitors)) {
                type = 1;
                checkQuantity = item.checkQuantity;
                break;
            } else if (TextUtils.isEmpty(item.relatedDesc)) {
                type = 2;
                checkQuantity = item.checkQuantity;
                break;
            } else if (TextUtils.isEmpty(item.eventImpact)) {
                type = 3;
                checkQuantity = item.checkQuantity;
                break;
            }
        }

        // Returning false keeps the screen open; the list goes into the result intent only when
        // every entry is filled.
        if (type == 1) {
            BaseApp.showLongToast(checkQuantity + " 来访人员为空 无法提交");
            return false;
        } else if (type == 2) {
            BaseApp.showLongToast(checkQuantity + " 相关事件简述 无法提交");
            return false;
        } else if (type == 3) {
            BaseApp.showLongToast(checkQuantity + " 可能的事件影响 无法提交");
            return false;
        } else {
            intent.putParcelableArrayListExtra("ExternalUnitsData", data);
            return true;
        }
    }


}
