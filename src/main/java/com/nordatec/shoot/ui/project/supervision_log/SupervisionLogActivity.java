/*
 * Shows a paged list of supervision logs from `ProjectImp`, optionally limited to a start/end time
 * range that the filter screen passes in the intent. `initView` reads the range, binds the adapter
 * to the shared `datas` list, starts the first load and wires refresh (back to page 1) and
 * load-more (next page) to `loadData`. `loadData` replaces the list for page 1 and appends for
 * later pages. On failure it rolls the page counter back so the same page is asked for again.
 * Tapping a row opens the detail screen for that log's id, and the right menu button opens the
 * filter screen.
 */
package com.nordatec.shoot.ui.project.supervision_log;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.SupervisionLogBean;
import com.nordatec.shoot.databinding.ActivitySupervisionLogBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.project.supervision_log.filtrate.FiltrateLogActivity;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SupervisionLogActivity extends BaseDatabindingActivity<ActivitySupervisionLogBinding> {
    /**
     * Backing list handed to the adapter by reference; `loadData` changes it in place and then
     * notifies the adapter, so it must not be reassigned.
     */
    public List<SupervisionLogBean.ArrayBean> datas = new ArrayList<>();
    public Adapter mAdapter;
    /**
     * Number of the page last requested; starts at 1 and moves only through the refresh listener
     * and the rollback in `onError`.
     */
    public int page = 1;
    /**
     * Range read from the intent; 0 in either field means the list is unfiltered.
     */
    long startTime;
    long endTime;

    /**
     * Opens the list with no extras, so both times read as 0 and the filter bar is hidden.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, SupervisionLogActivity.class));
    }

    /**
     * Opens the list for a range; `content` is the ready-made label shown in the filter bar.
     */
    public static void show(Context context,long startTime,long endTime,String content) {
        Intent intent=new Intent(context, SupervisionLogActivity.class);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        intent.putExtra("content",content);
        context.startActivity(intent);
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
        // A missing extra reads as 0, which the checks below treat as "no range".
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        // The filter bar is shown only when both ends are set; a single end on its own still hides
        // it.
        if (startTime == 0 || endTime == 0) {
            mBinding.llFiltrate.setVisibility(View.GONE);
        }
        if(startTime!=0&&endTime!=0){
            mBinding.tvCondition.setText(getIntent().getStringExtra("content"));
            getRefreshHelper().setRefreshEnabled(false);
        }
        // Built after the range is read, so the first `loadData` call below already sends the
        // range.
        mAdapter = new Adapter(mContext, R.layout.item_supervision_log, datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        loadData();
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                // The page is advanced before the request. For example, if page 3 fails, `onError`
                // puts it back to 2, so the next scroll asks for 3 again.
                page++;
                loadData();
            }

            @Override
            public boolean isCanLoadMore() {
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
                // `position` indexes `datas` directly; this works because the adapter was built on
                // that same list.
                SupervisionLogDetailActivity.show(mContext,datas.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    /**
     * Requests the current `page` with the stored range, then merges the result into `datas` and
     * updates the empty-state view and the refresh helper.
     */
    public void loadData() {
        ProjectImp.getInstance().supervisionLogList(page,startTime,endTime).subscribe(new BaseSubscriber<ApiResult<SupervisionLogBean>>() {
            @Override
            public void onNext(ApiResult<SupervisionLogBean> supervisionLogBeanApiResult) {
                // Page 1 replaces the list, and any later page appends to it.
                if (page == 1) {
                    datas.clear();
                }
                // A null array adds nothing, but the adapter is still notified and the empty tip
                // is still re-evaluated.
                if (supervisionLogBeanApiResult.data.getArray() != null) {
                    datas.addAll(supervisionLogBeanApiResult.data.getArray());
                }
                mAdapter.notifyDataSetChanged();
                if (datas.size() == 0) {
                    // The "no data" tip appears only if the list is still empty after the merge.
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
                // Both finish calls run whichever gesture started the request, so neither spinner
                // is left running.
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
                // The network-error tip shows only when nothing is listed; rows already loaded
                // stay visible.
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
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // The filter screen does not return a result; it opens a new, filtered instance of this
        // list through `show`.
        FiltrateLogActivity.show(mContext);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_supervision_log;
    }

    class Adapter extends CommonAdapter<SupervisionLogBean.ArrayBean> {

        public Adapter(Context context, int layoutId, List<SupervisionLogBean.ArrayBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, SupervisionLogBean.ArrayBean item, int position) {
            TextView textView = holder.getView(R.id.tv_title);
            // Each row shows only the log date after a fixed prefix.
            textView.setText("  监理拍日志-" + item.getLogDate());
        }
    }
}
