/*
 * Lists equipment approach acceptance records for the current project page by page, on top of
 * BaseRecordFragment, which holds the shared datas list, page counter, binding and the delete and
 * task-select flags. loadData replaces or extends datas and updates the empty tip, deleteItem
 * removes one entry only after the server confirms, and itemClick opens the detail screen unless
 * delete or selection mode is active.
 */
package com.nordatec.shoot.ui.project.equipment_manage.fragment;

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
import com.nordatec.shoot.ui.project.equipment_manage.act.EquipmentApproachAcceptActivity;

public class EquipmentApproachAcceptFragment extends BaseRecordFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate returns, so only code that reads type later sees this value.
        type=4;
    }

    @Override
    public void deleteItem(int position) {
        // Nothing is sent until the dialog's confirm callback runs; cancel does nothing and leaves
        // the list as it is.
        new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // position is captured when the dialog opens, the id is read at confirm time and
                // the same index is removed on success, so the list must not change in between.
                ProjectImp.getInstance()
                        .equipmentDelete(datas.get(position).getId())
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> result) {
                                BaseApp.showShortToast("删除成功");
                                // The local entry is removed only in onNext, after the server call
                                // succeeds; on error the toast shows the exception message and
                                // datas stays unchanged.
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


    @Override
    public void loadData() {
        ProjectImp.getInstance().equipmentList(page, UserManager.getInstance().getCurrentProjectId())
                .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                    @Override
                    public void onNext(ApiResult<TourRecordBean> result) {
                        // Clearing only on page 1 makes a refresh replace the list while load-more
                        // appends, e.g. page 2 adds its array after page 1's entries.
                        if (page == 1) {
                            datas.clear();
                        }
                        // A null array still reaches notifyAdapter and the empty tip check, so the
                        // indicators below are finished either way.
                        if(result.data.getArray()!=null) {
                            datas.addAll(result.data.getArray());
                        }
                        notifyAdapter();
                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        // Both the refresh and load-more indicators are finished, whichever action
                        // started the call.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onCompleted();
                        // Steps back after a failed load-more so the next attempt asks for the
                        // same page again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // The error tip appears only when nothing is listed; existing rows stay
                        // visible with the tip hidden.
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
    public void itemClick(View view, RecyclerView.ViewHolder holder, final int position) {

        // A tap while delete mode is on only leaves that mode and redraws the list; it does not
        // open the record.
        if (isDelete) {
            isDelete = false;
            notifyAdapter();
            return;
        }

        // In task-select mode taps are ignored here and no screen opens.
        if (isTaskSelect) {
            return;
        }
        EquipmentApproachAcceptActivity.show(mActivity,datas.get(position).getId());
    }


}
