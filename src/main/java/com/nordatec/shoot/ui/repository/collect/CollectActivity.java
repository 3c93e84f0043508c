/*
 * Shows the user's collected articles as a paged list. A pull-to-refresh sets page to 1 and a
 * load-more increments it, then both call loadData. loadData requests articleCollectList for that
 * page, replaces datas on page 1 or appends to it otherwise, and redraws the adapter. The item
 * click handler reads the same list by position. A failed request steps the page back, so the next
 * load-more retries the page that failed.
 */
package com.nordatec.shoot.ui.repository.collect;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.RepositoryListBean;
import com.nordatec.shoot.databinding.ActivityCollectBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.repository.RepositoryDetailActivity;
import com.nordatec.shoot.ui.repository.RepositoryItemFragment;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseDatabindingActivity<ActivityCollectBinding> {

    public static void show(Context context) {
        Intent intent = new Intent(context, CollectActivity.class);
        context.startActivity(intent);
    }

    RepositoryItemFragment.Adapter mAdapter;
    /**
     * 1-based page counter: onRefresh resets it, onLoading advances it and onError rolls it back.
     */
    public int page = 1;
    /**
     * Backing rows for the list, cleared only when page 1 succeeds.
     */
    private List<RepositoryListBean.ArrayBean> datas = new ArrayList<>();

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {

        getMenuHelper().setTitle(R.string.personal_my_collection);


        mAdapter = new RepositoryItemFragment.Adapter(mContext, R.layout.item_repository, datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                // Incremented before the request; if page 3 fails, onError returns it to 2, so the
                // next load-more asks for 3 again.
                page++;
                loadData();
            }

            @Override
            public boolean isCanLoadMore() {
                // There is no end-of-data check, so a page past the last returns nothing new and
                // appends nothing.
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
                // Position indexes datas, the same list the adapter was given, to find the article
                // id to open.
                RepositoryDetailActivity.show(mContext, datas.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        getRefreshHelper().startRefresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_collect;
    }

    public void loadData() {

        ProjectImp.getInstance()
                .articleCollectList(page)
                .subscribe(new BaseSubscriber<ApiResult<RepositoryListBean>>() {
                    @Override
                    public void onNext(ApiResult<RepositoryListBean> result) {
                        // The list is cleared here on success rather than in onRefresh, so old
                        // rows stay visible until page 1 arrives.
                        if (page == 1) {
                            datas.clear();
                        }
                        // A null array is treated as an empty page.
                        if (result.data.getArray() != null) {
                            datas.addAll(result.data.getArray());
                        }
                        mAdapter.notifyDataSetChanged();
                        // The empty tip depends on the whole list, not the last page, so an empty
                        // later page leaves existing rows shown.
                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }

                        // Both finishers are called so that whichever indicator started this
                        // request, refresh or load-more, is stopped.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onCompleted();
                        e.printStackTrace();
                        // Page 1 is never decremented, so a failed refresh keeps page at 1.
                        if (page > 1) {
                            page--;
                        }
                        // The error tip appears only when nothing has loaded; rows from earlier
                        // pages remain.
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
