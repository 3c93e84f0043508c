/*
 * Lists one category's articles, page by page, with pull-to-refresh and load-more. The category id
 * arrives in the arguments. Refresh sets page to 1 and load-more raises it, and both call
 * loadData, which sends page, id and keyWords, then either replaces or extends datas. search swaps
 * in a new keyword and id and restarts from page 1. Tapping a row opens RepositoryDetailActivity
 * for that article.
 */
package com.nordatec.shoot.ui.repository;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.RepositoryListBean;
import com.nordatec.shoot.databinding.FragmentRepositoryItemBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RepositoryItemFragment extends BaseDatabindingFragment<FragmentRepositoryItemBinding> {
    /**
     * Category id, taken from the arguments or replaced by search.
     */
    String id;
    Adapter mAdapter;
    /**
     * 1-based page number shared by refresh, load-more and search.
     */
    public int page = 1;

    private List<RepositoryListBean.ArrayBean> datas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repository_item;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    /**
     * Binds one article row: cover image, title, author with project name, and creation date.
     */
    public static class Adapter extends CommonAdapter<RepositoryListBean.ArrayBean> {

        public Adapter(Context context, int layoutId, List<RepositoryListBean.ArrayBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, RepositoryListBean.ArrayBean t, int position) {
            ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            TextView tvTime = (TextView) holder.getView(R.id.tv_time);

            ImageLoader.imageUrlLoader(ivCover, t.getCover().getFile_smail_url());
            tvTitle.setText(t.getTitle());
            tvName.setText(t.getAuthor() + "-" + t.getProjectName());
            tvTime.setText(StringUtil.formatTimeToString(StringUtil.formatStringToTime(
                    t.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日"));
        }
    }

    @Override
    public void onViewCreated() {
        mAdapter = new Adapter(mActivity, R.layout.item_repository, datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Both gestures are enabled. Each one adjusts page first and then calls loadData, which
        // decides from page whether to clear the list or extend it.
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
                return true;
            }

            @Override
            public boolean isCanRefresh() {
                return true;
            }
        });


        // The first load goes through the refresh helper, and only when a non-empty id was passed;
        // otherwise the list stays empty until search is called.
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
            if (!TextUtils.isEmpty(id)) {
                getRefreshHelper().startRefresh();
            }

        }

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The row position indexes datas, the same list the adapter shows.
                RepositoryDetailActivity.show(mActivity, datas.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Empty by default, so category browsing sends an empty keyword until search sets one.
     */
    public String keyWords = "";//搜索关键字

    /**
     * Replaces the keyword and category, then loads starting again from page 1.
     */
    public void search(String keyWords, String id) {
        this.keyWords = keyWords;
        this.id = id;
        // Resetting page before loading makes onNext clear the old results instead of appending to
        // them.
        page = 1;
        loadData();
    }


    public void loadData() {
        ProjectImp.getInstance()
                .articleList(page, id, keyWords)
                .subscribe(new BaseSubscriber<ApiResult<RepositoryListBean>>() {
                    @Override
                    public void onNext(ApiResult<RepositoryListBean> result) {
                        // Page 1 replaces the list; later pages append. The adapter is notified
                        // once, after both steps.
                        if (page == 1) {
                            datas.clear();
                        }
                        if (result.data.getArray() != null) {
                            datas.addAll(result.data.getArray());
                        }
                        mAdapter.notifyDataSetChanged();
                        // The empty tip depends on the whole list, so an empty later page keeps
                        // the rows already shown.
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
                        // Undoes the load-more increment so the same page is asked for again; page
                        // 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // The network error tip appears only when there is nothing to show; rows
                        // already loaded stay on screen.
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
    public void onFirstFragmentVisible() {

    }

    /**
     * 显示状态变化回调
     *
     * @param show    show
     * @param destroy destroy
     */
    @Override
    public void onFragmentStatusChanged(boolean show, boolean destroy) {

    }
}
