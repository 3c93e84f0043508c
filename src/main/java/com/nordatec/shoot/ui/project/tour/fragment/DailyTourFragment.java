/*
 * Lists tour records of the "日常巡视" type for one project, one page at a time, using filters passed
 * in the fragment arguments. The user can delete one record or a checked selection, or tap a
 * record to open it. onCreate copies the arguments into fields, and loadData sends those fields to
 * ProjectImp.tourList; the results fill the inherited datas list that the adapter shows. Both
 * delete paths ask for confirmation through a ConfirmDialog, and change the list only after the
 * server reports success. Taps pass through the inherited isDelete and isTaskSelect flags before
 * DailyTourActivity opens.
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
import com.nordatec.shoot.ui.project.tour.act.DailyTourActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DailyTourFragment extends BaseRecordFragment {

    /**
     * Member-id filter sent with every list request. It starts empty, but onCreate overwrites it
     * with the "membersIds" argument, which Bundle.getString returns as null when that key is
     * absent.
     */
    String members = "";

    /**
     * Time bounds forwarded to tourList unchanged; they stay 0 when there are no arguments or the
     * keys are missing.
     */
    long mStartTime;//开始时间
    long mEndTime;//结束时间
    /**
     * Project whose records are listed; when it is null, loadData sends an empty string as the
     * project id.
     */
    OrganizationProjectBean.Data mOrganizationProjectBean;//项目信息

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every filter keeps its default, so the request carries empty members,
        // zero times and an empty project id.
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
     * 单个删除日常巡视记录
     *
     * @param i
     */
    @Override
    public void deleteItem(int i) {

        // The record is looked up by index only when the user confirms, so i must still point at
        // the same entry of datas at that moment.
        new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                ProjectImp.getInstance().deleteTour(datas.get(i).getId()).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> baseResult) {
                        BaseApp.showShortToast("删除成功");
                        // Removes the row by the same index the request used, once the server
                        // accepts the delete, then redraws.
                        datas.remove(i);
                        notifyAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base handling runs first; the toast below adds the server message for
                        // one status only.
                        super.onError(e);
                        try {
                            // A failure that is not an ApiException throws ClassCastException
                            // here, and the empty catch swallows it, so only status 500 responses
                            // show their message.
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
     * 多选删除 日常巡视记录
     *
     * @param datas
     */
    @Override
    public void deleteItem(List<RecordBean> datas) {
        // The parameter shadows the inherited datas field, so every use of datas in this method
        // works on the list passed in, including the removal after success.
        super.deleteItem(datas);
        ArrayList<String> list = new ArrayList<>();
        // Collects the ids of checked records; e.g. three records with the second and third
        // checked give list = [id2, id3].
        for (RecordBean recordBean : datas) {
            if (recordBean.isSelector()) {
                list.add(recordBean.getId());

            }
        }

        // When nothing is checked there is no dialog and no request, only a prompt to pick
        // records.
        if (list.size() > 0) {
            new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
                @Override
                public void confirm() {
                    DeleteRequest deleteRequest = new DeleteRequest();
                    // All selected ids go to the server in one batch request.
                    deleteRequest.ids = list;
                    ProjectImp.getInstance().deleteTour(deleteRequest).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> baseResult) {
                            BaseApp.showShortToast("删除成功");
                            // Uses the iterator to remove entries, which avoids
                            // ConcurrentModificationException while dropping every record whose id
                            // was in the batch.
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
        // Requests the current page, filtered by members, time range, project id and the tour type
        // label; the label is what separates this list from the other tour lists.
        ProjectImp.getInstance().tourList(page, members, mStartTime, mEndTime, mOrganizationProjectBean != null ? mOrganizationProjectBean.getId() : "", "日常巡视")
                .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                    @Override
                    public void onNext(ApiResult<TourRecordBean> baseResult) {

                        // Page 1 means a fresh load or refresh, so old rows are dropped; later
                        // pages append.
                        if (page == 1) {
                            datas.clear();
                        }
                        // A null array leaves datas untouched, so an empty first page ends in an
                        // empty list and the empty tip.
                        if (null != baseResult.data.getArray()) {
                            datas.addAll(baseResult.data.getArray());
                        }
                        notifyAdapter();

                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");

                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        // Both indicators are stopped because this callback serves either a
                        // refresh or a load-more.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onCompleted();
                        e.printStackTrace();
                        // Rolls the counter back on failure; e.g. a failed page 3 request leaves
                        // page at 2, and page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        Logger.e("tourRecord : " + e);
                        // The network error tip appears only when nothing is on screen; rows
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
    public void itemClick(View view, RecyclerView.ViewHolder holder, int position) {

        // In delete mode a tap only leaves that mode and redraws, without opening anything.
        if (isDelete) {
            isDelete = false;
            notifyAdapter();
            return;
        }
        // While selecting for a task, taps are ignored here.
        if (isTaskSelect) {
            return;
        }
        // Opens the detail screen for the tapped record, passing its id.
        DailyTourActivity.show(mActivity, datas.get(position).getId());


    }


}
