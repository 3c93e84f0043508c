/*
 * Presents a paged list of "专项巡视" tour records for one project, filtered by arguments that supply
 * a time range, member ids and the project. Records can be deleted singly or in a checked batch
 * after confirmation, and tapping one opens SpecialItemTourActivity. onCreate reads the arguments
 * into fields that loadData forwards to ProjectImp.tourList, and its results fill the inherited
 * datas list that the adapter displays. The local list changes only when a server delete succeeds.
 * Tap handling defers to the inherited isDelete and isTaskSelect flags before opening anything.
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
import com.nordatec.shoot.ui.project.tour.act.SpecialItemTourActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 专项巡视
 */

public class SpecialItemTourFragment extends BaseRecordFragment {


    /**
     * Range bounds sent unchanged with each list request; they are 0 unless the arguments provide
     * them.
     */
    long mStartTime;//开始时间
    long mEndTime;//结束时间
    /**
     * A null project makes loadData send an empty project id.
     */
    OrganizationProjectBean.Data mOrganizationProjectBean;//项目信息
    /**
     * Replaced in onCreate by the "membersIds" argument, which is null when that key is not
     * present.
     */
    String members = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, all filters stay at their defaults for the list request.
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
     * 单个删除专项巡视记录
     *
     * @param i
     */
    @Override
    public void deleteItem(int i) {

        // The id is read from datas only after confirmation, so i must still match the intended
        // record then.
        new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                ProjectImp.getInstance().deleteTour(datas.get(i).getId()).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> baseResult) {
                        BaseApp.showShortToast("删除成功");
                        // The row at the captured index is dropped only after the server confirms
                        // the delete.
                        datas.remove(i);
                        notifyAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs before the extra message for server errors.
                        super.onError(e);

                        try {
                            // If the error is not an ApiException, the cast throws and the empty
                            // catch discards it; only status 500 shows the server message.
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
     * 多选删除 专项巡视记录
     *
     * @param datas
     */
    @Override
    public void deleteItem(List<RecordBean> datas) {
        // Because the parameter shadows the inherited datas field, the selection scan and the
        // later removal both use the list passed in.
        super.deleteItem(datas);
        ArrayList<String> list = new ArrayList<>();
        // Builds the id batch from checked records; e.g. five records with only the third checked
        // give [id3].
        for (RecordBean recordBean : datas) {
            if (recordBean.isSelector()) {
                list.add(recordBean.getId());

            }
        }

        // An empty batch only prompts the user to choose records; no dialog and no request.
        if (list.size() > 0) {
            new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
                @Override
                public void confirm() {
                    DeleteRequest deleteRequest = new DeleteRequest();
                    // The ids are sent together in one request.
                    deleteRequest.ids = list;
                    ProjectImp.getInstance().deleteTour(deleteRequest).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> baseResult) {
                            BaseApp.showShortToast("删除成功");
                            // Iterator removal keeps the loop valid while each record whose id was
                            // in the batch is dropped.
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
        // The trailing type label selects this kind of tour; the page number, member ids, time
        // range and project id come from the fields.
        ProjectImp.getInstance().tourList(page, members, mStartTime, mEndTime, mOrganizationProjectBean != null ? mOrganizationProjectBean.getId() : "", "专项巡视")
                .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                    @Override
                    public void onNext(ApiResult<TourRecordBean> baseResult) {

                        // Page 1 discards existing rows because it is a fresh load or a refresh;
                        // other pages append.
                        if (page == 1) {
                            datas.clear();
                        }
                        // A null array adds nothing, so an empty first page leaves the list empty
                        // and shows the empty tip.
                        if (null != baseResult.data.getArray()) {
                            datas.addAll(baseResult.data.getArray());
                        }
                        notifyAdapter();

                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");

                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        // Both indicators are finished because the same callback answers a refresh
                        // or a load-more.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onCompleted();
                        e.printStackTrace();
                        // Restores the previous page number on failure; e.g. a failed page 4
                        // request leaves page at 3, and page 1 is kept.
                        if (page > 1) {
                            page--;
                        }
                        Logger.e("tourRecord : " + e);
                        // The network error tip shows only over an empty list; earlier rows
                        // remain.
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

        // When delete mode is on, a tap turns it off and redraws instead of opening a record.
        if (isDelete) {
            isDelete = false;
            notifyAdapter();
            return;
        }
        // Selection for a task makes taps do nothing here.
        if (isTaskSelect) {
            return;
        }
        // Opens the special tour detail screen with the tapped record's id.
        SpecialItemTourActivity.show(mActivity, datas.get(position).getId());


    }


}
