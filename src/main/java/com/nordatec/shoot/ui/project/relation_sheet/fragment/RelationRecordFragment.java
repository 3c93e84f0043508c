/*
 * Lists relation-sheet records page by page in a BaseRecordFragment, deletes a record after
 * confirmation, and opens the detail screen that matches the record type. onCreate copies the
 * filter values from the arguments into fields, and loadData sends them with the current page to
 * ProjectImp. Replies fill or extend the shared datas list, which deleteItem and itemClick index
 * by adapter position. orderType decides both the server filter and which detail activity a tap
 * opens.
 */
package com.nordatec.shoot.ui.project.relation_sheet.fragment;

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
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.EngineerNoticeActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.RectificationNoticeActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.SuspensionOrderActivity;

public class RelationRecordFragment extends BaseRecordFragment {

    /**
     * Filter range copied from the arguments; 0 when not filtering by time.
     */
    long mStartTime;
    long mEndTime ;
    /**
     * Comma-joined member ids, or null when the arguments lack them.
     */
    String members;
    int category;
    int orderType;
    boolean isFiltrate;

    /**
     * Unfiltered entry point: only orderType is set, so the times stay 0 and members stays null.
     */
    public static RelationRecordFragment newInstance(int orderType) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", orderType);
        RelationRecordFragment fragment = new RelationRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = 3;
        Bundle bundle = getArguments();
        if (bundle != null) {
            mStartTime = bundle.getLong("startTime",0);
            mEndTime = bundle.getLong("endTime",0);
            members = bundle.getString("members");
            category = bundle.getInt("category",0);
            // Defaults to 0 when absent; itemClick opens a detail screen only for values 1 to 4.
            orderType = bundle.getInt("orderType",0);
            isFiltrate = bundle.getBoolean("isFiltrate");
        }
    }

    @Override
    public void deleteItem(final int position) {
        new com.nordatec.shoot.dialog.ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // position refers to datas as it was when the dialog opened; the same index
                // supplies the id here and is removed on success.
                ProjectImp.getInstance().deleteRelationRecord(datas.get(position).getId())
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> result) {
                                BaseApp.showShortToast("删除成功");
                                // Removes the row locally instead of reloading, so the page
                                // counter and the pages already loaded stay as they are.
                                datas.remove(position);
                                notifyAdapter();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // On failure the item stays in the list and the error's message is
                                // shown.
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
        // The reply either replaces datas (page 1) or appends to it, depending on the page counter
        // from the base class.
        ProjectImp.getInstance().relationSheetList(page, members,mStartTime,mEndTime,orderType)
                .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                    @Override
                    public void onNext(ApiResult<TourRecordBean> result) {
                        // Page 1 means a refresh, so old rows are dropped; later pages append.
                        if (page == 1)
                            datas.clear();
                        // A null array is treated as an empty page.
                        if (result.data.getArray() != null) {
                            datas.addAll(result.data.getArray());
                        }
                        notifyAdapter();
                        if (datas.size() == 0)
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        else
                            mBinding.lEmpty.hideEmptyTip();
                        // Both are ended because this one callback serves both pull-to-refresh and
                        // load-more.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Steps page back so the next load-more asks for the failed page again;
                        // page 1 is never lowered.
                        if (page > 1)
                            page--;
                        // The network-error tip shows only when nothing is loaded; rows already
                        // loaded stay visible.
                        if (datas.size() == 0)
                            mBinding.lEmpty.setEmptyTip("网络出错了");
                        else
                            mBinding.lEmpty.hideEmptyTip();
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }
                });
    }

    @Override
    public void itemClick(View childView, RecyclerView.ViewHolder viewHolder, int position) {
        // While in delete mode a tap only leaves that mode and redraws, without opening a record.
        if (isDelete) {
            isDelete = false;
            notifyAdapter();
        } else {
            // orderType 1 to 4 follows the order of the filter popup labels; any other value,
            // including the default 0, opens nothing.
            switch (orderType){
                case 1:
                    ContactOrderActivity.show(mActivity, datas.get(position).getId());
                    break;
                case 2:
                    RectificationNoticeActivity.show(mActivity, datas.get(position).getId());
                    break;
                case 3:
                    EngineerNoticeActivity.show(mActivity, datas.get(position).getId());
                    break;
                case 4:
                    SuspensionOrderActivity.show(mActivity, datas.get(position).getId());
                    break;
                }

        }
    }


}
