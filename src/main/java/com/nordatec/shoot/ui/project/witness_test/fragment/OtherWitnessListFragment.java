/*
 * Shows a paged list of the current project's other witness records, optionally filtered by member
 * ids and a time range from the arguments. The record type is fixed at 9 in onCreate. loadData
 * fetches the base class's current page into the shared datas list and updates the empty tip and
 * both refresh indicators. A delete is confirmed first, then sent to the server, and the row is
 * dropped locally only when the server call succeeds. A click opens the other witness detail for
 * that record.
 */
package com.nordatec.shoot.ui.project.witness_test.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.TourRecordBean;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.witness_test.act.OtherWitnessActivity;

/**
 * 见证台账（其他）
 */

public class OtherWitnessListFragment extends BaseRecordFragment {
    /**
     * These filters are sent with each list request. They stay at 0 and null when no arguments are
     * given.
     */
    long mStartTime, mEndTime;
    String membersIds;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type is set to 9 before the arguments are read, and no argument overrides it.
        type = 9;
        Bundle arguments = getArguments();
        if (arguments != null) {
            mStartTime = arguments.getLong("startTime", 0);
            mEndTime = arguments.getLong("endTime", 0);
            membersIds = arguments.getString("membersIds");
            // An absent "isFiltrate" entry reads as false.
            isFiltrate = arguments.getBoolean("isFiltrate");
        }
    }

    @Override
    public void deleteItem(final int position) {
        // The server is called only from confirm. Cancel does nothing.
        new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // The id is looked up at the given position when the user confirms.
                ProjectImp.getInstance().witnessOtherDelete(datas.get(position).getId())
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> objectApiResult) {
                                BaseApp.showShortToast("删除成功");
                                // The local row is removed only after the delete succeeds. A
                                // failure shows just the error message and keeps the row.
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
        // The request carries the project id, page and filters, but no status value.
        ProjectImp.getInstance().otherWitnessList(UserManager.getInstance().getCurrentProjectId(), page, membersIds, mStartTime, mEndTime)
                .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                    @Override
                    public void onNext(ApiResult<TourRecordBean> apiResult) {
                        // Page 1 replaces the list and later pages append. A null array adds
                        // no rows.
                        if (page == 1) {
                            datas.clear();
                        }
                        if (apiResult.data.getArray() != null) {
                            datas.addAll(apiResult.data.getArray());
                        }
                        notifyAdapter();
                        // The no-data tip checks the whole list. A later empty page keeps the
                        // earlier rows and shows no tip.
                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        // Both indicators are stopped, since a refresh or a load-more may have
                        // triggered the request.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onCompleted();
                        // Stepping page back after a failed later page keeps it on the last page
                        // that loaded. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // The network-error tip appears only when the list is empty. Loaded rows
                        // remain visible after a failure.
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
    public void itemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // In delete mode, a tap only leaves that mode and redraws the rows.
        if (isDelete) {
            isDelete = false;
            notifyAdapter();
            return;
        }
        // Taps open nothing while task selection is on.
        if (isTaskSelect) {
            return;
        }
        // Each record opens the other witness detail by its id, with no witness-type check.
        OtherWitnessActivity.show(mActivity, datas.get(position).getId());
    }
}
