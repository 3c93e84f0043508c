/*
 * Shows the user's check-in rules as a paged list, opens the editor to create or edit one, and
 * deletes several at once through a delete mode. The refresh helper's callbacks set `page` and
 * call `loadData`, which fills the shared `datas` list that `Adapter` renders. The right menu
 * button toggles `isDeleteStatus`, which shows row selectors; the delete button then confirms and
 * sends the selected ids. An EventBus message registered in `initView` and released in `onDestroy`
 * can also force a reload from page 1.
 */
package com.nordatec.shoot.ui.project.punching_time_card.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CheckInListBean;
import com.nordatec.shoot.databinding.ActivityCheckInListBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.orhanobut.logger.Logger;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckingInListActivity extends BaseDatabindingActivity<ActivityCheckInListBinding> {

    /**
     * 1-based page sent to `checkInList`. A refresh resets it to 1 and load-more adds 1 before
     * `loadData`, and a failed later page steps it back.
     */
    public int page = 1;
    /**
     * Backing list handed to `mAdapter` by reference, so edits here appear after a notify call.
     * The selection flags on its beans decide what gets deleted.
     */
    public List<CheckInListBean> datas = new ArrayList<>();
    public Adapter mAdapter;

    private boolean isDeleteStatus = false;//true 为可删除的状态

    public static void show(Context context) {
        Intent intent = new Intent(context, CheckingInListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_list;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    protected void initView() {
        // Needed for `onRefreshMessageEvent`; paired with the `unregister` in `onDestroy`.
        EventBus.getDefault().register(this);

        mAdapter = new Adapter(mContext, R.layout.item_checking_in_list, datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);

        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes `loadData` replace the list instead of appending to it.
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                page += 1;
                loadData();
            }

            @Override
            public boolean isCanLoadMore() {
                // Load-more is never disabled here; past the last page the response just adds no
                // rows.
                return true;
            }

            @Override
            public boolean isCanRefresh() {
                return true;
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // An existing id opens the editor on that rule; the create button passes an empty
                // id instead.
                CreateCheckingInActivity.show(mContext, datas.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mBinding.btnCreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateCheckingInActivity.show(mContext, "");
            }
        });

        mBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes ahead only if at least one row is selected; otherwise a toast is
                // shown and nothing is sent.
                boolean isSelectedData = false;
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isSelected()) {
                        isSelectedData = true;
                        break;
                    }
                }
                if (!isSelectedData) {
                    BaseApp.showShortToast("没有选择数据");
                    return;
                }
                deleteItem();
            }
        });
        // Starts the first load through the refresh helper, so the same `onRefresh` path is used.
        getRefreshHelper().startRefresh();

    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        toggleDeleteStatus();

    }

    private void toggleDeleteStatus() {
        // Leaving delete mode clears every selection, so old choices don't carry into the next
        // round. Entering it only swaps the buttons.
        if (isDeleteStatus) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setSelected(false);
            }
            isDeleteStatus = !isDeleteStatus;
            mBinding.btnDelete.setVisibility(View.GONE);
            mBinding.btnCreat.setVisibility(View.VISIBLE);
        } else {
            isDeleteStatus = !isDeleteStatus;
            mBinding.btnDelete.setVisibility(View.VISIBLE);
            mBinding.btnCreat.setVisibility(View.GONE);
        }
        // A full rebind is needed because every row's selector visibility depends on
        // `isDeleteStatus`.
        mAdapter.notifyDataSetChanged();
    }

    public void deleteItem() {
        // Cancel also calls `toggleDeleteStatus`, so backing out of the dialog leaves delete mode.
        new ConfirmDialog(mContext, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void cancel() {
                toggleDeleteStatus();
            }

            @Override
            public void confirm() {

                // Ids are collected in list order from the selected beans. The delete button has
                // already checked that at least one exists.
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isSelected()) {
                        ids.add(datas.get(i).getId());
                        Logger.e("deleteItem--");
                    }
                }
                ProjectImp.getInstance().deleteCheckIn(ids)
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> result) {
                                BaseApp.showShortToast("删除成功");
                                // After a successful delete, leaves delete mode and reloads from
                                // page 1 so the removed rows disappear.
                                toggleDeleteStatus();
                                getRefreshHelper().startRefresh();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        });
    }
    private void loadData() {
        // The response is handled using whatever value `page` has when it arrives.
        addSubscription(ProjectImp.getInstance().checkInList(page)
                .subscribe(new BaseSubscriber<ApiResult<PageResult<CheckInListBean>>>() {
            @Override
            public void onNext(ApiResult<PageResult<CheckInListBean>> result) {
                // Page 1 replaces the list and later pages append. For example, 10 rows plus page
                // 2's 10 rows gives 20.
                if (page == 1) {
                    datas.clear();
                }
                // A null array leaves the list as it was, but the refresh indicators are still
                // finished below.
                if (result.data.array != null) {
                    datas.addAll(result.data.array);
                }
                mAdapter.notifyDataSetChanged();

                if (datas.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }

                // Both finish calls run because this one callback serves both refresh and
                // load-more.
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
            }

            @Override
            public void onError(Throwable e) {
                super.onCompleted();
                e.printStackTrace();
                // Rolls back a failed load-more. If page 3 fails, page becomes 2 and the next
                // load-more asks for 3 again; a failed page 1 stays at 1.
                if (page > 1) {
                    page -= 1;
                }
                // Existing rows are kept on error; the error tip shows only when nothing has
                // loaded yet.
                if (datas.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("网络出错了");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
                if (getRefreshHelper() == null) {
                    return;
                }
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(BaseRecordFragment.RefreshMessageEvent messageEvent) {
        // Only a message with `isRefresh` set triggers a reload from page 1.
        if (messageEvent.isRefresh) {
            page = 1;
            getRefreshHelper().startRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Row binder for check-in rules; it reads the enclosing activity's `isDeleteStatus` for
     * selector visibility.
     */
    class Adapter extends CommonAdapter<CheckInListBean> {

        public Adapter(Context context, int layoutId, List<CheckInListBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final CheckInListBean item, int position) {
            // Views are recycled, so each way-type case below sets all three row visibilities
            // explicitly.
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvAddress = holder.getView(R.id.tv_address);
            TextView tvSiteScope = holder.getView(R.id.tv_site_scope);
            TextView tvCheckWay = holder.getView(R.id.tv_check_way);
            TextView tvWifiName = holder.getView(R.id.tv_wifi_name);

            LinearLayout llAddress = holder.getView(R.id.ll_address);
            LinearLayout llSiteScope = holder.getView(R.id.ll_site_scope);
            LinearLayout llWifi = holder.getView(R.id.ll_wifi);

            ImageView ivSelector = holder.getView(R.id.iv_selector);
            tvName.setText(item.getName());
            //1 全部  2 仅wifi  3 仅地点
            switch (item.getWayType()) {
                case 1:
                    tvAddress.setText(item.getAddress());
                    tvCheckWay.setText("全部");
                    tvSiteScope.setText(item.getDistance() + "米");

                    // Summarises the Wi-Fi list. With three networks the text is the first name
                    // followed by "等3个wifi"; with one it is just that name, and with none or null
                    // it is empty.
                    if (item.getWifiList() != null && item.getWifiList().size() > 0) {
                        if (item.getWifiList().size() > 1) {
                            tvWifiName.setText(item.getWifiList().get(0).getWifiName() + "等" + item.getWifiList().size() + "个wifi");
                        } else {
                            tvWifiName.setText(item.getWifiList().get(0).getWifiName());
                        }
                    } else {
                        tvWifiName.setText("");
                    }
                    llAddress.setVisibility(View.VISIBLE);
                    llSiteScope.setVisibility(View.VISIBLE);
                    llWifi.setVisibility(View.VISIBLE);
                    break;
                // The Wi-Fi-only rule hides the address and range rows.
                case 2:
                    tvCheckWay.setText("WiFi");
                    if (item.getWifiList() != null && item.getWifiList().size() > 0) {
                        if (item.getWifiList().size() > 1) {
                            tvWifiName.setText(item.getWifiList().get(0).getWifiName() + "等" + item.getWifiList().size() + "个wifi");
                        } else {
                            tvWifiName.setText(item.getWifiList().get(0).getWifiName());
                        }

                    } else {
                        tvWifiName.setText("");
                    }
                    llAddress.setVisibility(View.GONE);
                    llSiteScope.setVisibility(View.GONE);
                    llWifi.setVisibility(View.VISIBLE);
                    break;
                // The location-only rule hides the Wi-Fi row and shows the distance in metres.
                case 3:
                    tvAddress.setText(item.getAddress());
                    tvCheckWay.setText("地点");
                    tvSiteScope.setText(item.getDistance() + "米");
                    llAddress.setVisibility(View.VISIBLE);
                    llSiteScope.setVisibility(View.VISIBLE);
                    llWifi.setVisibility(View.GONE);
                    break;
            }


            // Selectors appear only in delete mode. The selected look always mirrors the bean, so
            // a recycled view never keeps another row's state.
            if (isDeleteStatus) {
                ivSelector.setVisibility(View.VISIBLE);
            } else {
                ivSelector.setVisibility(View.GONE);
            }
            if (item.isSelected()){
                ivSelector.setSelected(true);
            }else{
                ivSelector.setSelected(false);
            }

            ivSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag lives on the bean, where the delete button and the confirm step
                    // read it. Only this row is rebound.
                    item.setSelected(!item.isSelected());
                    notifyItemChanged(position);
                }
            });


        }


    }
}
