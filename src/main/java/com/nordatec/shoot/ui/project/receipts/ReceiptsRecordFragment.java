/*
 * Shows acceptance records page by page, filtered by values passed in the fragment arguments.
 * Users can delete a record after a confirmation or tap it to open it in the acceptance activity.
 * The page counter, the datas list and the delete and select flags are inherited state, and
 * loadData both resets and extends the list.
 */
package com.nordatec.shoot.ui.project.receipts;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.TourRecordBean;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.receipts.act.ConcealedEngineeringAcceptanceActivity;

public class ReceiptsRecordFragment extends BaseRecordFragment {

    String engineeringId;
    String acceptContentId;
    String members;
    String location;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments every filter stays null and is passed as-is to receiptsList.
        // isFiltrate then keeps its inherited value.
        if (bundle != null) {
            engineeringId = bundle.getString("engineeringId");
            acceptContentId = bundle.getString("acceptContentId");
            members = bundle.getString("membersIds");
            location = bundle.getString("location");
            isFiltrate =bundle.getBoolean("isFiltrate");

        }
    }

    @Override
    public void deleteItem(int position) {
        new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // position is captured when the dialog opens and is used both for the id sent to
                // the server and for the later local removal.
                ProjectImp.getInstance().deleteReceipts(datas.get(position).getId())
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> ret) {
                                BaseApp.showShortToast("删除成功");
                                // The row is removed locally only after the server confirms. On
                                // error the list stays unchanged.
                                datas.remove(position);
                                notifyAdapter();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void loadData() {

        ProjectImp.getInstance().receiptsList(page, engineeringId, acceptContentId, members, location)
                .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                    @Override
                    public void onNext(ApiResult<TourRecordBean> ret) {

                        // Page 1 replaces the list, and any later page appends to it.
                        if (page == 1) {
                            datas.clear();
                        }
                        // A null array adds no rows.
                        // The empty tip is still updated from datas.
                        if (ret.data.getArray() != null) {
                            datas.addAll(ret.data.getArray());
                        }
                        notifyAdapter();

                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }

                        // Both finish calls are made because the same callback serves
                        // pull-to-refresh and load-more.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed later page is rolled back so the next load-more asks for the
                        // same page again. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        // A network error message appears only when there is nothing to show. Rows
                        // already loaded stay visible.
                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("网络出错了");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }

                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }
                });
    }

    @Override
    public void itemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // While in delete mode, a tap only leaves delete mode and does not open the record.
        if (isDelete) {
            isDelete = false;
            notifyAdapter();
            return;
        }
        // In task-select mode a tap does nothing here.
        if (isTaskSelect) {

        } else {
            // Any other tap opens the tapped record by its id.
            ConcealedEngineeringAcceptanceActivity.show(mActivity, datas.get(position).getId());
        }
    }
}
