/*
 * Shows a paged list of "风险源巡视" tour records for one project, filtered by the time range, members
 * and project taken from the fragment arguments. From this list the user can delete records one at
 * a time or by selection, or open one in RiskTourActivity. onCreate stores the arguments, and
 * loadData passes them to ProjectImp.tourList, which fills the inherited datas list behind the
 * adapter. Each delete waits for a ConfirmDialog, then for server success, before touching the
 * list. Item taps check the inherited delete and task-selection flags first.
 */
package com.nordatec.shoot.ui.project.tour.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.api.base.ApiException;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.DeleteRequest;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.bean.TourRecordBean;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.tour.act.RiskTourActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 风险源巡视
 */

public class RiskTourFragment extends BaseRecordFragment {


    /**
     * Start and end of the time filter, passed to tourList as is; both default to 0 when no
     * argument supplies them.
     */
    long mStartTime;//开始时间
    long mEndTime;//结束时间
    /**
     * When this is null, loadData falls back to an empty string for the project id.
     */
    OrganizationProjectBean.Data mOrganizationProjectBean;//项目信息
    /**
     * The empty default holds only if there are no arguments; with arguments, a missing
     * "membersIds" key leaves this null.
     */
    String members = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle skips every read, so loadData runs with the field defaults.
        Bundle bundle = getArguments();
        if (null != bundle) {
            mStartTime = bundle.getLong("startTime", 0L);
            mEndTime = bundle.getLong("endTime", 0L);
            mOrganizationProjectBean = bundle.getParcelable("organizationProjectBean");
            members = bundle.getString("membersIds");
            isFiltrate = bundle.getBoolean("isFiltrate");

        }

    }

    /**
     * 单个删除风险源巡视记录
     *
     * @param i
     */
    @Override
    public void deleteItem(int i) {

        // datas.get(i) is evaluated inside confirm, so the index must still refer to the same
        // record when the user agrees.
        new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                ProjectImp.getInstance().deleteTour(datas.get(i).getId()).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> baseResult) {
                        BaseApp.showShortToast("删除成功");
                        // The local row is removed only on success, by the index captured when the
                        // dialog opened.
                        datas.remove(i);
                        notifyAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Default error handling runs before the status-specific toast.
                        super.onError(e);
                        try {
                            // Errors of any other type fail this cast, and the empty catch absorbs
                            // the failure; only a 500 status surfaces the server message.
                            ApiException exception = (ApiException) e;
                            if (exception.getStatusCode() == 500) {
                                BaseApp.showLongToast(exception.getMessage());
                            }
                        } catch (Exception e1) {

                        }
                    }
                });


            }

            @Override
            public void cancel() {

            }
        });


    }


    /**
     * 多选删除 风险源巡视记录
     *
     * @param datas
     */
    @Override
    public void deleteItem(List<RecordBean> datas) {
        // The parameter hides the inherited datas field, so this method reads and later prunes the
        // list it was given.
        super.deleteItem(datas);
        ArrayList<String> list = new ArrayList<>();
        // Gathers ids of records marked selected; e.g. a list of four with the first and last
        // marked yields [id1, id4].
        for (RecordBean recordBean : datas) {
            if (recordBean.isSelector()) {
                list.add(recordBean.getId());

            }
        }

        // An empty selection shows a hint instead of opening the dialog.
        if (list.size() > 0) {
            new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
                @Override
                public void confirm() {
                    DeleteRequest deleteRequest = new DeleteRequest();
                    // The whole selection is deleted with a single request.
                    deleteRequest.ids = list;
                    ProjectImp.getInstance().deleteTour(deleteRequest).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> baseResult) {
                            BaseApp.showShortToast("删除成功");
                            // Removing through the iterator keeps the loop valid while dropping
                            // each record whose id was sent.
                            for (Iterator<RecordBean> iterator = datas.iterator(); iterator.hasNext(); ) {
                                String value = iterator.next().getId();
                                if (list.contains(value)) {
                                    iterator.remove();
                                }
                            }
                            notifyAdapter();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            try {
                                ApiException exception = (ApiException) e;
                                if (exception.getStatusCode() == 500) {
                                    BaseApp.showLongToast(exception.getMessage());
                                }
                            } catch (Exception e1) {

                            }
                        }
                    });


                }

                @Override
                public void cancel() {

                }
            });

        } else {

            BaseApp.showShortToast("请选择需要删除的 巡视记录");
        }


    }


    @Override
    public void loadData() {
        // The last argument names the tour type, and it is the only request value that differs
        // from the other tour lists.
        ProjectImp.getInstance().tourList(page, members, mStartTime, mEndTime, mOrganizationProjectBean != null ? mOrganizationProjectBean.getId() : "", "风险源巡视")
                .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                    @Override
                    public void onNext(ApiResult<TourRecordBean> baseResult) {

                        // The first page replaces the list (initial load or refresh); any later
                        // page is appended.
                        if (page == 1) {
                            datas.clear();
                        }
                        // If the server returns no array, nothing is added, and an empty list on
                        // page 1 triggers the empty tip.
                        if (null != baseResult.data.getArray()) {
                            datas.addAll(baseResult.data.getArray());
                        }
                        notifyAdapter();

                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");

                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        // Stops both the refresh and the load-more indicators, since either
                        // gesture can lead here.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onCompleted();
                        e.printStackTrace();
                        // Undoes the page advance on failure; e.g. a failed page 2 request sets
                        // page back to 1, while page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        Logger.e("tourRecord : " + e);
                        // The error tip replaces the list only when it is empty; loaded rows stay
                        // on screen.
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

        // A tap while deleting just exits delete mode and refreshes the rows.
        if (isDelete) {
            isDelete = false;
            notifyAdapter();
            return;
        }
        // Task-selection mode suppresses opening the record.
        if (isTaskSelect) {
            return;
        }
        // Launches the risk tour detail screen for this record's id.
        RiskTourActivity.show(mActivity, datas.get(position).getId());


    }


}
