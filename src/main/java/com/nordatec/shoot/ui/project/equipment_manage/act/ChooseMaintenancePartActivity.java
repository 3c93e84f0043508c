/*
 * A single-choice picker for a maintenance part, built on a shared choose-screen base. show opens
 * it for a result, the click listener keeps at most one item selected, and initResultData puts the
 * chosen bean into the result intent under "data". loadData does nothing here.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseChooseActivity;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.MaintenancePartBean;
import com.nordatec.shoot.ui.project.equipment_manage.adapter.ChooseMaintenancePartAdapter;

import java.util.ArrayList;

public class ChooseMaintenancePartActivity extends BaseChooseActivity {

    public static void show(AppCompatActivity activity) {
        Intent intent = new Intent(activity, ChooseMaintenancePartActivity.class);
        // The caller gets the choice back in its onActivityResult under request code 322.
        activity.startActivityForResult(intent, 322);
    }

    @Override
    protected String getTtitle() {
        return getString(R.string.common_maintenance_part);
    }

    private ArrayList<MaintenancePartBean> data;
    private ChooseMaintenancePartAdapter adapter;

    @Override
    protected BaseDataBindingAdapter getAdapter() {
        // data is created here, so the click listener and initResultData both rely on getAdapter
        // having run first.
        data = new ArrayList<>();


        adapter = new ChooseMaintenancePartAdapter(R.layout.item_choose_maintenance_part_name, data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared before the tapped one is set, which keeps the selection to
                // one item; the whole list is then redrawn.
                for (MaintenancePartBean bean : data) {
                    bean.setSelect(false);
                }
                data.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
        return adapter;
    }


    @Override
    protected void initResultData(Intent intent) {
        // Only the first selected bean is returned; if nothing is selected, the intent gets no
        // "data" extra.
        for (MaintenancePartBean bean : data) {
            if (bean.isSelect()) {
                intent.putExtra("data", bean);
                break;
            }
        }
    }

    @Override
    protected void loadData() {
    }
}
