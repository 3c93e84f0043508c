/*
 * Shows the division engineering entries fetched for a given id as a single-choice list and hands
 * the chosen entry back to the caller. show starts the page for a result with the id as an extra,
 * and loadData reads that id, shows a non-cancellable waiting dialog and requests the list from
 * ProjectImp. onNext appends results to the list the adapter wraps, while onCompleted or onError
 * dismisses the dialog and sets the empty tip. Item taps flag exactly one entry, and
 * initResultData copies that entry's name and id into the result intent.
 */
package com.nordatec.shoot.ui.project.daily_weekly.act;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.base.BaseListActivity;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.ChooseDivisionEngineeringAdapter;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.ChooseDivisionEngineeringEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 日报,周报选择分部工程
 */
public class ChooseDivisionEngineeringActivity extends BaseListActivity {

    private ChooseDivisionEngineeringAdapter adapter;
    private String id;
    /**
     * The adapter is built over this same instance, so adding to it and calling
     * notifyDataSetChanged is how rows appear; the click handler and initResultData scan it too.
     */
    private ArrayList<ChooseDivisionEngineeringEntity> list;

    public static void show(AppCompatActivity activity, String id) {
        Intent intent = new Intent(activity, ChooseDivisionEngineeringActivity.class);
        intent.putExtra("id", id);
        // Request code 360 identifies this page's result in the caller's onActivityResult.
        activity.startActivityForResult(intent, 360);
    }

    @Override
    protected BaseDataBindingAdapter getAdapter() {
        list = new ArrayList<>();
        adapter = new ChooseDivisionEngineeringAdapter(R.layout.item_division_engineering, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag first keeps at most one entry selected: tapping position 2
                // after position 0 leaves only index 2 flagged.
                for (ChooseDivisionEngineeringEntity entity : list) {
                    entity.setSelect(false);
                }
                list.get(position).setSelect(true);
                ChooseDivisionEngineeringActivity.this.adapter.notifyDataSetChanged();
            }
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().divisionEngineeringList(id)
                .subscribe(new BaseSubscriber<ApiResult<List<ChooseDivisionEngineeringEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the tip depends on what earlier emissions already added, so a
                        // partial list stays visible without the empty message.
                        if (list.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onNext(ApiResult<List<ChooseDivisionEngineeringEntity>> listApiResult) {
                        super.onNext(listApiResult);
                        List<ChooseDivisionEngineeringEntity> data = listApiResult.data;
                        // A null or empty payload adds nothing; the refresh still runs, and
                        // onCompleted later shows the empty tip if the list is still empty.
                        if (data != null && data.size() > 0) {
                            list.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        if (list.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                    }
                });
    }

    @Override
    protected String getTtitle() {
        return "选择分部工程";
    }

    @Override
    protected boolean initResultData(Intent intent) {
        // Only the first flagged entry is copied; if nothing was tapped the intent gets no name or
        // id extras, yet true is still returned.
        for (ChooseDivisionEngineeringEntity entity :
                list) {
            if (entity.isSelect()) {
                intent.putExtra("name", entity.getName());
                intent.putExtra("id", entity.getId());
                break;
            }
        }
        return true;
    }
}
