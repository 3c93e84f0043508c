/*
 * Shows a paged list of the current project's unqualified witness records, split into two kinds by
 * type and optionally filtered by member ids and a time range. onCreate reads these values from
 * the arguments set by one of the factories. loadData requests the page in the base class's page
 * counter, replaces or appends rows, and updates the empty tip and the refresh indicators. A click
 * opens the material or the other witness detail screen, depending on each record's witness type.
 */
package com.nordatec.shoot.ui.project.witness_test.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.bean.TourRecordBean;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.witness_test.act.MaterialWitnessActivity;
import com.nordatec.shoot.ui.project.witness_test.act.OtherWitnessActivity;

/**
 * 不合格处理记录列表
 */

public class DisqualificationTreatmentListFragment extends BaseRecordFragment {

    /**
     * Only the type is stored. When read, the time range comes back as 0 and membersIds as null.
     */
    public static DisqualificationTreatmentListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("Type", type);
        DisqualificationTreatmentListFragment fragment = new DisqualificationTreatmentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These are the filters sent with every list request. Each is 0 or null when its argument is
     * absent.
     */
    long mStartTime, mEndTime;
    String membersIds;

    public static DisqualificationTreatmentListFragment newInstance(int type, long startTime, long endTime, String membersIs) {
        Bundle args = new Bundle();
        args.putInt("Type", type);
        args.putLong("startTime", startTime);
        args.putLong("endTime", endTime);
        args.putString("membersIds", membersIs);
        DisqualificationTreatmentListFragment fragment = new DisqualificationTreatmentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // 10 applies only when there is no bundle at all. A bundle without "Type" gives 0, because
        // getInt defaults to 0.
        type = 10;
        if (arguments != null) {
            type = arguments.getInt("Type");
            mStartTime = arguments.getLong("startTime", 0);
            mEndTime = arguments.getLong("endTime", 0);
            membersIds = arguments.getString("membersIds");
            // Neither factory puts "isFiltrate", so a fragment built through them reads false.
            isFiltrate = arguments.getBoolean("isFiltrate");
        }
    }

    @Override
    public void deleteItem(int position) {

    }

    @Override
    public void loadData() {
        // The status sent is 2 for type 10 and 1 for any other type. For example, the second tab's
        // type 11 sends 1.
        ProjectImp.getInstance().unqualifedWitnessList(UserManager.getInstance().getCurrentProjectId(), page,
                type == 10 ? 2 : 1, membersIds, mStartTime, mEndTime)
                .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After a failed later page, page steps back by one so it again names the
                        // last page that loaded. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // The network-error tip appears only when no rows are shown. Rows that are
                        // already loaded stay visible after a failure.
                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("网络出错了");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        // Both calls run, so the indicator stops whether a pull-to-refresh or a
                        // load-more started the request.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onNext(ApiResult<TourRecordBean> apiResult) {
                        super.onNext(apiResult);
                        // Page 1 replaces the list and later pages append.
                        if (page == 1) {
                            datas.clear();
                        }
                        // A null array adds no rows. On page 1 this leaves the list empty, and the
                        // no-data tip is shown.
                        if (apiResult.data.getArray() != null) {
                            datas.addAll(apiResult.data.getArray());
                        }
                        notifyAdapter();
                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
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
        // While delete mode is on, a tap only leaves that mode and redraws the rows. Nothing is
        // opened.
        if (isDelete) {
            isDelete = false;
            notifyAdapter();
            return;
        }
        // In task-selection mode, taps do nothing here.
        if (isTaskSelect) {
            return;
        }
        RecordBean bean=datas.get(position);
        String witnessType=bean.getWitnessType();
        // Witness type "0" opens the material detail and "1" opens the other detail. Any other
        // value, or null, opens nothing.
        if("0".equals(witnessType))
        MaterialWitnessActivity.show(mActivity, bean.getId());
        else if("1".equals(witnessType))
            OtherWitnessActivity.show(mActivity,bean.getId());
    }
}
