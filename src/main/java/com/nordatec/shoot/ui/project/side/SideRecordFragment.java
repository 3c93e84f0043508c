/*
 * Shows a paged list of records through BaseRecordFragment, filtered by values read once from the
 * fragment arguments in onCreate. loadData sends those filters and the current page to
 * ProjectImp.sideList, then replaces the list on page 1 or appends on later pages. deleteItem asks
 * for confirmation before removing an entry on the server, and itemClick opens
 * SideCreateV2_Activity for the tapped record. The datas list, page counter and adapter come from
 * the base class, so each callback changes that shared state and then calls notifyAdapter.
 */
package com.nordatec.shoot.ui.project.side;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.api.base.ApiException;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.TourRecordBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.side.act.SideCreateV2_Activity;

public class SideRecordFragment extends BaseRecordFragment {

    /**
     * Starts empty, but onCreate overwrites it with bundle.getString, which gives null when the
     * key is absent; it is passed to sideList as is.
     */
    String memberIds = "";
    /**
     * Filter beans: each may stay null, and loadData then sends an empty string in place of its
     * id.
     */
    CategoryBean result;
    OrganizationProjectBean.Data mOrganizationProjectBean;
    WorkOrganizationBean.ArrayBean mWorkOrganizationBean;
    /**
     * 开始时间
     */
    long mStartTime;
    /**
     * 结束时间
     */
    long mEndTime;
    /**
     * 位置
     */
    String location;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = 1;
        Bundle bundle = getArguments();
        // Without arguments every filter keeps its default: empty memberIds, null beans, zero
        // times, null location and isFiltrate unchanged.
        if (bundle != null) {
            result = (CategoryBean) bundle.getParcelable("result");
            mOrganizationProjectBean = bundle.getParcelable("organizationProjectBean");
            mWorkOrganizationBean = bundle.getParcelable("mWorkOrganizationBean");
            memberIds = bundle.getString("memberIds");
            // Both times default to 0 when the key is missing.
            mStartTime = bundle.getLong("startTime", 0);
            mEndTime = bundle.getLong("endTime", 0);
            location = bundle.getString("location");
            isFiltrate = bundle.getBoolean("isFiltrate");
        }
    }

    @Override
    public void deleteItem(int position) {
        new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // The id is read from datas at the moment the user confirms, and the row is
                // removed locally only after the server reports success.
                ProjectImp.getInstance().deleteSide(datas.get(position).getId()).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> result) {
                        BaseApp.showShortToast("删除成功");
                        // Removes by the same position that was captured when the dialog opened.
                        datas.remove(position);
                        notifyAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The cast sits inside the try, so a non-ApiException error throws
                        // ClassCastException, which is swallowed. Only an ApiException with status
                        // 500 shows its message in a long toast.
                        try {
                            ApiException e1 = (ApiException) e;
                            if (e1.getStatusCode() == 500) {
                                BaseApp.showLongToast(e1.getMessage());
                            }
                        } catch (Exception e2) {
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
        ProjectImp.getInstance()
                .sideList(page, result != null ?  result.getId() : "", mOrganizationProjectBean != null ? mOrganizationProjectBean.getId() : "",
                        mWorkOrganizationBean != null ? mWorkOrganizationBean.getId() : "", memberIds, mStartTime, mEndTime, location)
                .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                    @Override
                    public void onNext(ApiResult<TourRecordBean> result) {
                        // Page 1 is a refresh, so the old rows are cleared; any later page is
                        // appended to the rows already loaded.
                        if (page == 1) {
                            datas.clear();
                        }
                        // A null array adds nothing, but the adapter is still refreshed and both
                        // refresh indicators are finished.
                        if (result.data.getArray() != null) {
                            datas.addAll(result.data.getArray());
                        }
                        notifyAdapter();
                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        // Both finish calls run whether this was a pull-to-refresh or a load-more.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onCompleted();
                        e.printStackTrace();
                        // Undoes the page step on failure, so a failed load of page 3 leaves page
                        // at 2; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // The error tip appears only when there is nothing already listed to show.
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
        // While in delete mode a tap only leaves that mode, and while isTaskSelect is set a tap
        // does nothing here.
        if (isDelete) {
            isDelete = false;
            notifyAdapter();
        } else if (!isTaskSelect) {
            String id = datas.get(position).getId();
            SideCreateV2_Activity.show(mActivity, id);
        }
    }
}
