/*
 * Lists material entry records for the current project page by page, using the time range, member
 * ids, name id and brand id passed in its arguments. onCreate has to read those arguments before
 * loadData builds the query. loadData uses the longer materialList call with three extra flags
 * only when isFiltrate is set. Results replace the shared datas list on page 1 and are appended on
 * later pages. Taps open MaterialsActivity for a row, and deletes go through a confirm dialog
 * before the server call and the local removal.
 */
package com.nordatec.shoot.ui.project.march_into;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.TourRecordBean;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.march_into.act.MaterialsActivity;

public class MaterialsRecordFragment extends BaseRecordFragment {

    long mStartTime, mEndTime;
    int isRecheck, isScheduledBrand, isMarchInto;
    String membersIds, nameId, brandId;





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = 2;
        Bundle bundle = getArguments();
        // Without arguments the times stay 0, the ids stay null and the int flags stay 0, while
        // isFiltrate keeps its inherited value.
        if(bundle != null) {
            mStartTime = bundle.getLong("startTime", 0);
            mEndTime   = bundle.getLong("endTime", 0);
            membersIds = bundle.getString("membersIds");
            nameId     = bundle.getString("materials_name_id");
            brandId    = bundle.getString("materials_brand_id");
            isFiltrate = bundle.getBoolean("isFiltrate");
            isMarchInto = bundle.getInt("isMarchInto");
            isScheduledBrand  = bundle.getInt("isScheduledBrand");
            isRecheck = bundle.getInt("isRecheck");
        }
    }


    @Override
    public void itemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // While delete mode is on, a tap only leaves delete mode and redraws the list; it does not
        // open the record.
        if(isDelete){
            isDelete = false;
            notifyAdapter();
            return;
        }

        if(isTaskSelect) return;
        // Both the record id and its entry id come from the tapped row.
        MaterialsActivity.show(mActivity,datas.get(position).getId(),datas.get(position).getEntryId());
    }

    @Override
    public void deleteItem(int position) {
        new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // The position captured when the delete was asked for is used both for the server
                // id and for the local removal, so the row leaves the list only after the server
                // call succeeds.
                ProjectImp.getInstance().materialDelete_v2(datas.get(position).getId()).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> objectApiResult) {
                        BaseApp.showShortToast("删除成功");
                        datas.remove(position);
                        notifyAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseApp.showShortToast(e.getMessage());
                    }
                });
            }

            @Override
            public void cancel() {
            }
        });
    }


    /**
     * Chooses the query by isFiltrate: the filtered call adds isScheduledBrand, isMarchInto and
     * isRecheck to the same seven arguments, and page is the inherited page counter.
     */
    @Override
    public void loadData() {
       (isFiltrate
               ? ProjectImp.getInstance()
                        .materialList(
                                UserManager.getInstance().getCurrentProjectId(),
                                page, nameId,
                                brandId, membersIds,
                                mStartTime, mEndTime,isScheduledBrand,isMarchInto,isRecheck)
               : ProjectImp.getInstance()
                    .materialList(
                            UserManager.getInstance().getCurrentProjectId(),
                            page, nameId,
                            brandId, membersIds,
                            mStartTime, mEndTime))
        .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
            @Override
            public void onNext(ApiResult<TourRecordBean> result) {
                // Page 1 is a refresh, so old rows are dropped before the new ones are added, and
                // later pages append; a null array adds nothing but still ends the refresh.
                if(page == 1)
                    datas.clear();
                if(result.data.getArray() != null) {
                    datas.addAll(result.data.getArray());
                }
                notifyAdapter();

                // The empty tip follows the size of the whole list, not the size of this page.
                if(datas.size() == 0) mBinding.lEmpty.setEmptyTip("暂无数据");
                else mBinding.lEmpty.hideEmptyTip();
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
            }

            @Override
            public void onError(Throwable e) {
                super.onCompleted();
                // Steps the page counter back so a later load-more asks for the same page again;
                // page 1 is never decremented.
                if(page > 1) page--;
                if(datas.size() == 0) mBinding.lEmpty.setEmptyTip("网络出错了");
                else mBinding.lEmpty.hideEmptyTip();
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
            }
        });
    }
}
