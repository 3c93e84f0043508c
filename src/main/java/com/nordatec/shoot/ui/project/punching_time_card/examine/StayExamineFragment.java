/*
 * Shows a paged list of requests, with pull-to-refresh and load-more driven by RefreshHelper
 * through a shared page counter. The "type" argument picks the source: 3 loads applyForMyList, and
 * any other value is passed to applyForList. Page 1 results replace the rows, later pages are
 * appended, and a failed load-more rolls the page back. Tapping a row opens LeaveActivity or
 * RepairActivity in review mode. A RefreshMessageEvent, such as the one RepairActivity posts after
 * a submit, refuse or pass, restarts the list from page 1.
 */
package com.nordatec.shoot.ui.project.punching_time_card.examine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.ApplyForListBean;
import com.nordatec.shoot.databinding.FragmentStayExamineBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.utils.StringUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StayExamineFragment extends BaseDatabindingFragment<FragmentStayExamineBinding> {

    /**
     * The adapter's rows. They are changed in place, never replaced, and notifyAdapter follows
     * each change.
     */
    public List<ApplyForListBean> datas = new ArrayList<>();
    /**
     * One-based page for the next request: onRefresh resets it to 1, and onLoading increments it
     * before loading.
     */
    public int page = 1;
    // 3 时加载我的申请列表
    public int type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stay_examine;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to 1 when the argument is missing.
            type = arguments.getInt("type", 1);
        }
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    public Adapter mAdapter;

    @Override
    public void onViewCreated() {
        mAdapter = new Adapter(mActivity, R.layout.item_stay_examine, datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mAdapter);
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                page++;
                loadData();
            }

            @Override
            public boolean isCanLoadMore() {
                // Load-more is always allowed, so reaching the end shows up as a page that adds
                // nothing.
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
                // State 0 opens the leave screen, and any other state opens RepairActivity in
                // review mode.
                if (datas.get(position).getState() == 0) {
                    LeaveActivity.show(mActivity, datas.get(position).getId());
                } else {
                    RepairActivity.show(mActivity, datas.get(position).getId(), false);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The first load goes through the refresh path, so it requests page 1.
        getRefreshHelper().startRefresh();
    }

    public void loadData() {
        if (type == 3) {
            ProjectImp.getInstance().applyForMyList(page).subscribe(new BaseSubscriber<ApiResult<PageResult<ApplyForListBean>>>() {
                @Override
                public void onNext(ApiResult<PageResult<ApplyForListBean>> pageResultApiResult) {
                    // Clearing on page 1 makes a refresh replace the rows instead of duplicating
                    // them.
                    if (page == 1) {
                        datas.clear();
                        notifyAdapter();
                    }
                    // A null array adds nothing; the empty tip still depends on the rows now
                    // held.
                    if (pageResultApiResult.data.array != null) {
                        datas.addAll(pageResultApiResult.data.array);
                        notifyAdapter();
                    }
                    if (datas.size() == 0) {
                        mBinding.lEmpty.setEmptyTip("暂无数据");
                    } else {
                        mBinding.lEmpty.hideEmptyTip();
                    }
                    // Both finishers run because one handler serves both refresh and load-more.
                    getRefreshHelper().finishRefresh();
                    getRefreshHelper().finishLoadmore();
                }

                @Override
                public void onError(Throwable e) {
                    super.onCompleted();
                    e.printStackTrace();
                    // Undoes the increment from onLoading, so the next load-more asks for the same
                    // page. For example, a failed page 3 sets page back to 2, and the next
                    // onLoading requests 3 again.
                    if (page > 1) {
                        page--;
                    }
                    // Rows already loaded are kept on failure, and the network tip appears only
                    // when the list is empty.
                    if (datas.size() == 0) {
                        mBinding.lEmpty.setEmptyTip("网络出错了");
                    } else {
                        mBinding.lEmpty.hideEmptyTip();
                    }
                    getRefreshHelper().finishRefresh();
                    getRefreshHelper().finishLoadmore();
                }
            });
        } else {
            // Handled the same way as the type 3 branch, except that type is sent with the
            // request.
            ProjectImp.getInstance().applyForList(page, type).subscribe(new BaseSubscriber<ApiResult<PageResult<ApplyForListBean>>>() {
                @Override
                public void onNext(ApiResult<PageResult<ApplyForListBean>> pageResultApiResult) {
                    if (page == 1) {
                        datas.clear();
                        notifyAdapter();
                    }
                    if (pageResultApiResult.data.array != null) {
                        datas.addAll(pageResultApiResult.data.array);
                        notifyAdapter();
                    }
                    if (datas.size() == 0) {
                        mBinding.lEmpty.setEmptyTip("暂无数据");
                    } else {
                        mBinding.lEmpty.hideEmptyTip();
                    }
                    getRefreshHelper().finishRefresh();
                    getRefreshHelper().finishLoadmore();
                }

                @Override
                public void onError(Throwable e) {
                    super.onCompleted();
                    e.printStackTrace();
                    if (page > 1) {
                        page--;
                    }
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
    }

    public void notifyAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(BaseRecordFragment.RefreshMessageEvent event) {
        // Only events with isRefresh set trigger a reload.
        if (event.isRefresh) {
            page = 1;
            getRefreshHelper().startRefresh();
        }
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean isVisible, boolean isFirstVisible) {

    }

    /**
     * Binds each row's status icon and text from its examine state. States other than 1, 2 and 3
     * leave the status views untouched.
     */
    class Adapter extends CommonAdapter<ApplyForListBean> {
        public Adapter(Context context, int layoutId, List<ApplyForListBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, ApplyForListBean applyForListBean, int position) {
            ImageView ivStatus = holder.getView(R.id.iv_status);
            TextView tvStatus = holder.getView(R.id.tv_status);
            TextView tvDesc = holder.getView(R.id.tv_desc);
            TextView tvTime = holder.getView(R.id.tv_time);
            switch (applyForListBean.getExamineState()) {
                case 1:
                    tvStatus.setText("审核中");
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.icon_apply_for_ing));
                    break;
                case 2:
                    tvStatus.setText("审批通过");
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.icon_apply_for_pass));
                    break;
                case 3:
                    tvStatus.setText("审批不通过");
                    ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.icon_apply_for_cancel));
                    break;
            }
            tvDesc.setText(applyForListBean.getDesc());
            // Shows createAt as year, month, day, hour and minute.
            tvTime.setText(StringUtil.formatTimeToString(applyForListBean.getCreateAt(), "yyyy年MM月dd日 HH:mm"));
        }
    }
}
