/*
 * Shows a paged list of material records for the current project and lets the user pick one to
 * return to the caller. The base class drives paging through the shared page counter and calls
 * loadData, which maps each server record into an entity in the list the adapter displays. Item
 * clicks mark a single entity as selected. initResultData later reads that flag to put the chosen
 * id into the result Intent.
 */
package com.nordatec.shoot.ui.project.witness_test.act;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseChooseActivity;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.bean.TourRecordBean;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.witness_test.adapter.ChooseMaterialAdapter;
import com.nordatec.shoot.ui.project.witness_test.adapter.ChooseMaterialEntity;

import java.util.ArrayList;
import java.util.List;

public class ChooseMaterialActivity extends BaseChooseActivity {
    /**
     * The caller gets the result in onActivityResult under request code 375, so it must check for
     * that same code.
     */
    public static void show(AppCompatActivity activity) {
        activity.startActivityForResult(new Intent(activity, ChooseMaterialActivity.class), 375);
    }

    @Override
    protected String getTtitle() {
        return "材料进场记录";
    }

    /**
     * Holds the list field; the click listener and loadData both notify it after changing that
     * list.
     */
    private ChooseMaterialAdapter adapter;
    //数据
    private List<ChooseMaterialEntity> list;

    @Override
    protected BaseDataBindingAdapter getAdapter() {
        list = new ArrayList<>();
        adapter = new ChooseMaterialAdapter(R.layout.item_material_record, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared before the toggle, so the toggle always ends at true.
                // Clicking an already selected item keeps it selected, and at most one entity is
                // ever selected.
                for (ChooseMaterialEntity l : list) {
                    l.setSelect(false);
                }
                ChooseMaterialEntity entity = list.get(position);
                entity.setSelect(!entity.isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        return adapter;
    }


    @Override
    protected void loadData() {
        // Because the dialog cannot be cancelled, the user cannot leave it open while a request is
        // still running; onError and onCompleted both dismiss it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp
                .getInstance()
                .materialList(UserManager.getInstance().getCurrentProjectId(), page, null, null, null, 0L, 0L)
                .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {


                    @Override
                    public void onNext(ApiResult<TourRecordBean> tourBeanApiResult) {

                        // The first page replaces the whole list, while later pages append to it.
                        if (page == 1) {
                            list.clear();
                        }
                        if (tourBeanApiResult.data == null) {
                            // With no data the page counter steps back, so the next load-more asks
                            // for the same page again.
                            page--;
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        List<RecordBean> list2 = tourBeanApiResult.data.getArray();
                        if (list2 != null) {
                            for (RecordBean bean : list2) {
                                ChooseMaterialEntity chooseMaterialEntity = new ChooseMaterialEntity();
                                ArrayList<String> batchNames = bean.getBatchName();
                                // The label is the first batch name plus a count suffix when there
                                // are more. For example, names A, B and C give "A 等3批", and a
                                // single name A gives just "A". With no names, content is left
                                // unset.
                                if (batchNames != null && batchNames.size() > 0) {
                                    String s = batchNames.get(0);
                                    if (batchNames.size() > 1) {
                                        s += " 等" + batchNames.size() + "批";
                                    }
                                    chooseMaterialEntity.setContent(s);
                                }
                                chooseMaterialEntity.setId(bean.getId());
                                chooseMaterialEntity.setCreatedAt(bean.getCreatedAt());
                                chooseMaterialEntity.setCreatorName(bean.getUsername());
                                chooseMaterialEntity.setTitles(bean.getTitles());
                                chooseMaterialEntity.setAvatar(bean.getAvatar());
                                PicBean picBean = bean.getPictureUrl();
                                // The record carries at most one picture, which is wrapped in a
                                // one-element list for the entity.
                                if (picBean != null) {
                                    ArrayList<PicBean> picBeans = new ArrayList<>();
                                    picBeans.add(picBean);
                                    chooseMaterialEntity.setPictureUrls(picBeans);
                                }
                                list.add(chooseMaterialEntity);
                            }
                        }
                        // The counter is set to the page the server reports, not left at the
                        // requested value.
                        page = tourBeanApiResult.data.getCurrentPage();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rx does not call onCompleted after onError, so the refresh indicators and
                        // the dialog are finished here; the empty tip does not run on error.
                        super.onError(e);
                        page--;
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        // The empty tip depends on the accumulated list, not on this response
                        // alone, so a later empty page still hides the tip.
                        if (list.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                    }
                });
    }

    @Override
    protected void initResultData(Intent data) {
        // Only the first selected entity is written. If nothing is selected, no ChooseDataId extra
        // is added.
        for (ChooseMaterialEntity entity : list) {
            if (entity.isSelect()) {
                data.putExtra("ChooseDataId", entity.getId());
                return;
            }
        }
    }
}
