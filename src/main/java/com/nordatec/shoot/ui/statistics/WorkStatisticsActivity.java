/*
 * Shows a ranked, paged list of per-user counts for one statistics type and date range, both
 * passed in through show. initView reads the extras, picks the menu title from the type, wires the
 * pull-to-refresh listener and starts the first refresh. Each refresh or load-more calls loadData,
 * which asks ProjectImp for one page and merges it into the shared datas list that the inner
 * Adapter renders. The page field is shared state: refresh resets it to 1, load-more bumps it
 * before the request, and a failed request past page 1 rolls it back so the next load-more retries
 * the same page.
 */
package com.nordatec.shoot.ui.statistics;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.WorkStatisticsBean;
import com.nordatec.shoot.databinding.ActivityWorkStatisticsBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WorkStatisticsActivity extends BaseDatabindingActivity<ActivityWorkStatisticsBinding> {

    /**
     * Statistics type from the launch extras, 0 when the extra is missing; it selects the title in
     * initView, and the endpoint and its last argument in loadData.
     */
    Integer type;
    /**
     * Start and end of the queried range as passed to show; both default to 0 when the extra is
     * absent and are sent unchanged with every page request.
     */
    private Long startDate;
    private long endDate;
    /**
     * One-based page of the last or next request; the refresh listener and onError below decide
     * how it moves.
     */
    public int page = 1;
    /**
     * Backing list shared with mAdapter by reference, so loadData changes it in place and then
     * notifies the adapter instead of handing over a new list.
     */
    public List<WorkStatisticsBean> datas = new ArrayList<>();
    public Adapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_work_statistics;
    }

    /**
     * The three extra keys written here must match the ones read back in initView.
     */
    public static void show(Context context, int type, long startDate, long endDate) {
        Intent intent = new Intent(context, WorkStatisticsActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("type", type);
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
        type = getIntent().getIntExtra("type", 0);
        startDate = getIntent().getLongExtra("startDate", 0);
        endDate = getIntent().getLongExtra("endDate", 0);

        // A type outside 1 to 7 matches no case and leaves the title empty.
        String tittle = "";
        switch (type) {
            case 1:
                tittle = "巡视内容统计";
                break;
            case 2:
                tittle = "旁站内容统计";
                break;
            case 3:
                tittle = "分部分项验收内容统计";
                break;
            case 4:
                tittle = "材料进场内容统计";
                break;
            case 5:
                tittle = "联系单";
                break;
            case 6:
                tittle = "进行任务";
                break;
            case 7:
                tittle = "完成内容";
                break;
        }
        getMenuHelper().setTitle(tittle);
        // Both paths reuse loadData: refresh starts over at page 1 and clears the list on success,
        // while load-more asks for the page after the last one and appends to it.
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                ++page;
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
        // Kicks off the first page load through the refresh listener set just above.
        getRefreshHelper().startRefresh();

        // The adapter wraps datas itself, so later clear and addAll calls on that list show up
        // after notifyDataSetChanged.
        mAdapter = new Adapter(mContext, R.layout.item_work_statistics, datas);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvContent.setAdapter(mAdapter);
    }

    /**
     * Binds one row per WorkStatisticsBean: avatar, 1-based rank from the adapter position, count
     * and user name.
     */
    class Adapter extends CommonAdapter<WorkStatisticsBean> {
        public Adapter(Context context, int layoutId, List<WorkStatisticsBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, WorkStatisticsBean item, int position) {
            ImageView ivAvatar = holder.getView(R.id.iv_avatar);
            TextView tvRanking = holder.getView(R.id.tv_ranking);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvNum = holder.getView(R.id.tv_num);

            // The avatar is loaded only when a small-image URL is present; otherwise the view
            // shows the default avatar, as in a new row.
            if (item.getAvator() != null && !TextUtils.isEmpty(item.getAvator().getFile_smail_url())) {
                ImageLoader.roundImage(ivAvatar, item.getAvator().getFile_smail_url(), 20);
            } else {
                ivAvatar.setImageResource(R.mipmap.avatar_default);
            }
            // Rank is position plus one, so the first row reads 1; it follows list order, which is
            // the order in which the pages were returned and appended.
            tvRanking.setText(position + 1 + "");
            tvNum.setText(item.getNum() + "");
            tvName.setText(item.getUserName());
        }
    }


    /**
     * Requests the page held in page for the current type, then updates the list, the empty tip
     * and both refresh indicators.
     */
    public void loadData() {
        // types 6 and above are task statistics, offset to the task status
        if (type >= 6) {
            // For example, type 6 sends 0 and type 7 sends 1 as the last argument to
            // taskStatistics.
            int i = type - 6;
            addSubscription(
                    ProjectImp.getInstance().
                            taskStatistics(page, startDate, endDate, i).
                            subscribe(new BaseSubscriber<ApiResult<PageResult<WorkStatisticsBean>>>() {
                                @Override
                                public void onNext(ApiResult<PageResult<WorkStatisticsBean>> pageResultApiResult) {

                                    // A first-page response replaces the list; later pages are
                                    // appended after the rows already shown.
                                    if (page == 1) {
                                        datas.clear();
                                    }
                                    // A null array adds no rows; the empty tip
                                    // below still reflects the whole list.
                                    if (pageResultApiResult.data.array != null) {
                                        datas.addAll(pageResultApiResult.data.array);
                                    }
                                    mAdapter.notifyDataSetChanged();
                                    // The tip depends on the whole accumulated list, so an empty
                                    // later page keeps the earlier rows visible and the tip
                                    // hidden.
                                    if (datas.size() == 0) {
                                        mBinding.lEmpty.setEmptyTip("暂无数据");
                                    } else {
                                        mBinding.lEmpty.hideEmptyTip();
                                    }
                                    // Both indicators are stopped whichever gesture started the
                                    // request, after checking that the helper accessor returned
                                    // one.
                                    if (getRefreshHelper() != null) {
                                        getRefreshHelper().finishRefresh();
                                        getRefreshHelper().finishLoadmore();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    e.printStackTrace();
                                    // Undoes the increment made by onLoading so the next load-more
                                    // asks for the same page again; page 1 is never lowered.
                                    if (page > 1) {
                                        page--;
                                    }
                                    // With rows already on screen the error leaves them and hides
                                    // the tip; only an empty list shows the network error text.
                                    if (datas.size() == 0) {
                                        mBinding.lEmpty.setEmptyTip("网络出错了");
                                    } else {
                                        mBinding.lEmpty.hideEmptyTip();
                                    }
                                    if (getRefreshHelper() != null) {
                                        getRefreshHelper().finishRefresh();
                                        getRefreshHelper().finishLoadmore();
                                    }
                                }
                            })
            );
        } else {
            // Types below 6, including the default 0, go to workStatistics with the type sent
            // unchanged.
            addSubscription(
                    ProjectImp.getInstance().
                            workStatistics(page, startDate, endDate, type).
                            subscribe(new BaseSubscriber<ApiResult<PageResult<WorkStatisticsBean>>>() {
                                @Override
                                public void onNext(ApiResult<PageResult<WorkStatisticsBean>> pageResultApiResult) {

                                    // Same merge rules as the task branch: page 1 replaces, later
                                    // pages append, and a null array adds nothing.
                                    if (page == 1) {
                                        datas.clear();
                                    }
                                    if (pageResultApiResult.data.array != null) {
                                        datas.addAll(pageResultApiResult.data.array);
                                    }
                                    mAdapter.notifyDataSetChanged();
                                    if (datas.size() == 0) {
                                        mBinding.lEmpty.setEmptyTip("暂无数据");
                                    } else {
                                        mBinding.lEmpty.hideEmptyTip();
                                    }
                                    if (getRefreshHelper() != null) {
                                        getRefreshHelper().finishRefresh();
                                        getRefreshHelper().finishLoadmore();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    e.printStackTrace();
                                    if (page > 1) {
                                        page--;
                                    }
                                    if (datas.size() == 0) {
                                        mBinding.lEmpty.setEmptyTip("网络出错了");
                                    } else {
                                        mBinding.lEmpty.hideEmptyTip();
                                    }
                                    if (getRefreshHelper() != null) {
                                        getRefreshHelper().finishRefresh();
                                        getRefreshHelper().finishLoadmore();
                                    }
                                }
                            })
            );
        }


    }
}
