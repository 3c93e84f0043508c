/*
 * Lets the user pick one receiving unit and returns it to the calling screen. show starts this
 * screen for a result. initView fetches the current project's accept units and turns them into a
 * single list of company and unit-type rows that the adapter also uses. Tapping a row keeps at
 * most one row selected, and confirming sends the selected row back.
 */
package com.nordatec.shoot.ui.project.relation_sheet.act;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.AcceptunitBean;
import com.nordatec.shoot.databinding.ActivityChooseReceivingUnitBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.relation_sheet.adapter.ChooseReceivingUnitAdapter;
import com.nordatec.shoot.ui.project.relation_sheet.adapter.ChooseReceivingUnitEntity;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

public class ChooseReceivingUnitActivity extends BaseDatabindingActivity<ActivityChooseReceivingUnitBinding> {

    private ChooseReceivingUnitAdapter adapter;
    /**
     * The list behind the adapter: filled by the request, changed by taps and scanned on confirm.
     */
    private ArrayList<ChooseReceivingUnitEntity> list;

    /**
     * Needs an AppCompatActivity caller because it starts this screen for a result with request
     * code 344; BillingActivity passes that result on to its model.
     */
    public static void show(AppCompatActivity context) {
        Intent intent = new Intent(context, ChooseReceivingUnitActivity.class);
        context.startActivityForResult(intent, 344);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_receiving_unit;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        adapter = new ChooseReceivingUnitAdapter(R.layout.item_choose_unit, list);
        mBinding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvDetail.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every row before selecting the tapped one, so at most one row is ever
                // selected.
                for (ChooseReceivingUnitEntity bean : list) {
                    bean.setSelect(false);
                }
                list.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });

        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always returns RESULT_OK and closes. The "ChooseData" extra is added only when a
                // row is selected, so the caller has to handle it being absent.
                Intent date = new Intent();
                ChooseReceivingUnitEntity chooseData = null;
                for (ChooseReceivingUnitEntity bean : list) {
                    if (bean.isSelect()) {
                        chooseData = bean;
                        break;
                    }
                }
                if (chooseData != null) {
                    date.putExtra("ChooseData", chooseData);
                }
                setResult(RESULT_OK, date);
                finish();
            }
        });

        String currentProjectId = UserManager.getInstance().getCurrentProjectId();
        ProjectImp.getInstance()
                .getAcceptunit(currentProjectId)
                .subscribe(new BaseSubscriber<ApiResult<AcceptunitBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ApiResult<AcceptunitBean> acceptunitBeanApiResult) {
                        super.onNext(acceptunitBeanApiResult);
                        AcceptunitBean data = acceptunitBeanApiResult.data;
                        // When data is present, the owner-unit and design-unit rows are always
                        // added, even if their names are null, followed by one row per
                        // construction unit; two construction units therefore give four rows.
                        if (data != null) {
                            ChooseReceivingUnitEntity entity = new ChooseReceivingUnitEntity();
                            entity.setCompany(data.getOwnerUnit());
                            entity.setUnit("建设单位");
                            list.add(entity);
                            ChooseReceivingUnitEntity entity1 = new ChooseReceivingUnitEntity();
                            entity1.setCompany(data.getDesignUnit());
                            entity1.setUnit("设计单位");
                            list.add(entity1);
                            List<String> constructUnits = data.getConstructUnits();
                            if (constructUnits != null) {
                                for (String constructUnit : constructUnits) {
                                    ChooseReceivingUnitEntity entity2 = new ChooseReceivingUnitEntity();
                                    entity2.setCompany(constructUnit);
                                    entity2.setUnit("施工单位");
                                    list.add(entity2);
                                }
                            }
                        }
                        // Without data the list stays empty and the empty tip is shown; errors go
                        // only to the base subscriber and leave the list as it is.
                        if (list.size() == 0) {
                            mBinding.emptyView.setEmptyTip("暂无数据");
                        } else {
                            mBinding.emptyView.hideEmptyTip();
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
