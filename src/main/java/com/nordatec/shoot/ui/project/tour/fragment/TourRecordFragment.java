/*
 * Shows a paged list of tour records filtered by the members, time range and project passed in as
 * fragment arguments, and lets the user delete or open each record. onCreate must run first so the
 * filter fields are set before loadData sends them to ProjectImp.tourList. Each response either
 * replaces or extends the inherited datas list depending on the inherited page counter, then
 * refreshes the adapter, the empty tip and the refresh helper. deleteItem and itemClick act on the
 * same datas list by position, and itemClick also reads the inherited isDelete and isTaskSelect
 * mode flags.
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
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.TourRecordBean;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.tour.TourDetailActivity;
import com.orhanobut.logger.Logger;

public class TourRecordFragment extends BaseRecordFragment {
    /**
     * Starts empty but is replaced by the "membersIds" argument whenever arguments exist, and
     * Bundle.getString returns null when that key is absent.
     */
    String members = "";
    /**
     * Both time bounds default to 0 when the argument is missing and are passed to tourList
     * unchanged.
     */
    long mStartTime;
    long mEndTime;
    /**
     * Optional; when it is null loadData sends an empty project id instead.
     */
    OrganizationProjectBean.Data mOrganizationProjectBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mStartTime = bundle.getLong("startTime", 0);
            mEndTime = bundle.getLong("endTime", 0);
            mOrganizationProjectBean = bundle.getParcelable("organizationProjectBean");
            members = bundle.getString("membersIds");
            isFiltrate = bundle.getBoolean("isFiltrate");
        }
    }

    @Override
    public void deleteItem(final int position) {
        new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // The position is captured when the dialog is built, and the same index is used
                // for the server id and for the local removal, so datas must not shift before the
                // user confirms.
                ProjectImp.getInstance().deleteTour(datas.get(position).getId()).subscribe(new
                        BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> apiResult) {
                                BaseApp.showShortToast("删除成功");
                                datas.remove(position);
                                notifyAdapter();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The cast sits inside the try, so a failure that is not an
                                // ApiException throws a ClassCastException that is swallowed; only
                                // an ApiException with status 500 shows its message.
                                try {
                                    ApiException exception = (ApiException) e;
                                    if (exception.getStatusCode() == 500) {
                                        BaseApp.showLongToast(((ApiException) e).getMessage());
                                    }
                                } catch (Exception error) {
                                }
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
        // The record type is a fixed label, so this fragment only ever requests that single type.
        ProjectImp.getInstance().tourList(page, members, mStartTime, mEndTime, mOrganizationProjectBean != null ? mOrganizationProjectBean.getId() : "", "日常巡视").subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
            @Override
            public void onNext(ApiResult<TourRecordBean> taskProjectBeanApiResult) {
                // Page 1 means a refresh and replaces the list; any later page appends to it.
                if (page == 1) {
                    datas.clear();
                }
                // A null array leaves the list as it was, but the adapter, the empty tip and the
                // refresh helper are still updated.
                if (taskProjectBeanApiResult.data.getArray() != null) {
                    datas.addAll(taskProjectBeanApiResult.data.getArray());
                }
                notifyAdapter();

                if (datas.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
                // Both finish calls run on every response, so it does not matter whether a
                // pull-to-refresh or a load-more started the request.
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
            }

            @Override
            public void onError(Throwable e) {
                super.onCompleted();
                e.printStackTrace();
                // The failed page is undone so the counter points back at the last page that
                // loaded; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                Logger.e("tourRecord : " + e);
                // If earlier pages are already showing, they stay visible and the error tip is
                // hidden.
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
        /**
         * 添加处于删除状态反向取消该状态
         */
        if (isDelete) {
            // A tap while in delete mode only leaves that mode and does not open the record.
            isDelete = false;
            notifyAdapter();
            return;
        }

        /**
         * 任务模板列表选择时点击事件
         */
        if (isTaskSelect) {
            // In task-selection mode taps are ignored here.
            return;
        }

        /*巡查记录*/
        TourDetailActivity.show(mActivity, datas.get(position).getId());
    }
}
