/*
 * Lets the user edit a list of key-node acceptance entries and returns it as an activity result.
 * show passes the entries, the unitEngineeringId and the edit flag, and starts the screen with
 * request code 368. getAdapter creates the list and the adapter, which loadData later fills,
 * labels and wires up. Tapping a row's key-node field opens ChooseDivisionEngineeringActivity for
 * the given unitEngineeringId. The chosen id and name come back through onActivityResult into
 * currentItem, the row last clicked. initResultData refuses to return the list while any entry has
 * no key node chosen.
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
import com.nordatec.shoot.ui.project.daily_weekly.adapter.KeyNodeAdapter;
import com.nordatec.shoot.utils.CommonUtil;

import java.util.ArrayList;

/**
 * Desc:   关键节点验收情况
 */
public class KeyNodeActivity extends BaseListActivity {

    private KeyNodeAdapter adapter;

    /**
     * Shared by reference with the adapter; each change is followed by notifyDataSetChanged so the
     * rows redraw.
     */
    private ArrayList<WeeklyReportInputOptimization.KeyNodeAcceptance> data;
    private ArrayList<WeeklyReportInputOptimization.KeyNodeAcceptance> recordData;
    private WeeklyReportInputOptimization.KeyNodeAcceptance currentItem;
    /**
     * Used here only to pass on to the key-node chooser.
     */
    private String unitEngineeringId;
    private boolean isAllowModify;

    public static void show(AppCompatActivity activity, String unitEngineeringId, ArrayList<WeeklyReportInputOptimization.KeyNodeAcceptance> recordData, boolean isAllowModify) {
        Intent i = new Intent(activity, KeyNodeActivity.class);
        i.putExtra("unitEngineeringId", unitEngineeringId);
        i.putExtra("isAllowModify", isAllowModify);
        i.putParcelableArrayListExtra("RecordData", recordData);
        activity.startActivityForResult(i, 368);
    }

    @Override
    protected String getTtitle() {
        return "关键节点验收情况";
    }

    @Override
    protected BaseDataBindingAdapter getAdapter() {
        data = new ArrayList<>();
        adapter = new KeyNodeAdapter(R.layout.item_key_node, data, this);
        return adapter;
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            recordData = intent.getParcelableArrayListExtra("RecordData");
            unitEngineeringId = intent.getStringExtra("unitEngineeringId");
            // A missing extra defaults to editable; without an intent the field stays false and no
            // add menu is shown.
            isAllowModify = intent.getBooleanExtra("isAllowModify", true);
        }
        if (isAllowModify) {
            getMenuHelper().setSingleRightMenuText("添加施工情况");
        }

        adapter.setAllowModify(isAllowModify);

        // 添加默认数据
        if (recordData != null && recordData.size() > 0) {
            int size = recordData.size();
            for (int i = 0; i < size; i++) {
                WeeklyReportInputOptimization.KeyNodeAcceptance item = recordData.get(i);
                item.keyNodeQuantity = "关键节点" + CommonUtil.convertNumber2Chinese(i + 1);
                item.isExpan = true;
            }
            data.addAll(recordData);
        } else {
            String keyNodeQuantity = CommonUtil.convertNumber2Chinese(1);
            WeeklyReportInputOptimization.KeyNodeAcceptance item = new WeeklyReportInputOptimization.KeyNodeAcceptance();
            item.keyNodeQuantity = "关键节点" + keyNodeQuantity;
            item.isExpan = true;
            data.add(item);
        }
        adapter.notifyDataSetChanged();

        mBinding.lEmpty.hideEmptyTip();

        initListener();

    }

    private void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Set on every child click, so the chooser's result is written to the row whose
                // field was tapped.
                currentItem = data.get(position);

                if (view.getId() == R.id.iv_delete) { // 删除
                    // At least one row must remain, so the returned list is never empty.
                    if (data.size() == 1) {
                        BaseApp.showShortToast("必须保留一个关键节点");
                        return;
                    }

                    data.remove(position);
                    // Labels are rebuilt from the new positions: removing the first of two rows
                    // relabels the remaining one with numeral 1.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).keyNodeQuantity = "关键节点" + CommonUtil.convertNumber2Chinese(i + 1);
                    }
                    KeyNodeActivity.this.adapter.notifyDataSetChanged();

                } else if (view.getId() == R.id.fl_container) { // 是否显示布局
                    data.get(position).isExpan = !data.get(position).isExpan;
                    KeyNodeActivity.this.adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.tiv_key_node) { // 选择关键节点
                    ChooseDivisionEngineeringActivity.show(KeyNodeActivity.this, unitEngineeringId);
                }
            }
        });
    }

    // 选择关键节点
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 360 is applied; both the id and the display name are
        // stored on the row.
        if (resultCode == RESULT_OK && requestCode == 360) {
            if (data != null) {
                String id = data.getStringExtra("id");
                String keyNodeName = data.getStringExtra("name");
                if (currentItem != null) {
                    currentItem.keyNodeId = id;
                    currentItem.keyNode = keyNodeName;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();

        // The appended row is numbered after the existing ones, for example numeral 3 when two
        // rows exist.
        String keyNodeQuantity = CommonUtil.convertNumber2Chinese(data.size() + 1);
        WeeklyReportInputOptimization.KeyNodeAcceptance item = new WeeklyReportInputOptimization.KeyNodeAcceptance();
        item.keyNodeQuantity = "关键节点" + keyNodeQuantity;
        item.isExpan = true;
        data.add(item);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean initResultData(Intent intent) {

        String quantity = "";
        boolean sign = false;
        // Only keyNode is checked; the first entry without one is named in the message and blocks
        // returning the list.
        for (WeeklyReportInputOptimization.KeyNodeAcceptance item : data) {
            if (TextUtils.isEmpty(item.keyNode)) {
                quantity = item.keyNodeQuantity;
                sign = true;
                break;
            }
        }

        if (sign) {
            BaseApp.showLongToast(quantity + " 关键节点为空\n无法提交");
            return false;
        } else {
            intent.putParcelableArrayListExtra("KeyNodeAcceptanceData", data);
            return true;
        }
    }

}
