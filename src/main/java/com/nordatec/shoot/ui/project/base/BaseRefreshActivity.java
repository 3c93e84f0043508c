/*
 * Base activity for a titled single list with pull-to-refresh and load-more paging. initView first
 * passes the intent to the initIntent hook, then sets the title from getMyTitle, builds the
 * adapter through getAdapter and wires the refresh listener. After that it calls loadData once for
 * the first page. Item taps are forwarded to an overridable hook that does nothing by default.
 * Subclasses implement loadData by reading page and isFirstLoad.
 */
package com.nordatec.shoot.ui.project.base;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityBaseRefreshListBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class BaseRefreshActivity<T extends BaseDataBindingAdapter> extends BaseDatabindingActivity<ActivityBaseRefreshListBinding> {
    protected T adapter;
    public int page = 1;
    /**
     * True only while the first loadData call from initView runs; it is cleared as soon as that
     * call returns, so only code that runs synchronously inside it sees true.
     */
    protected boolean isFirstLoad = true;//是否是第一次加载

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    protected abstract T getAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_refresh_list;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    protected void initView() {
        // Runs before the title and adapter are set up, so subclasses can read extras that
        // getMyTitle or getAdapter depend on.
        initIntent(getIntent());
        getMenuBar().getMenuHelper().setTitle(getMyTitle());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = getAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1; load-more advances page before loading, so 1
                // becomes 2.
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
        loadData();//首次请求
        isFirstLoad = false;
        // Set after the first load; the tapped index is passed to onItemClickListener.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onItemClickListener(position);
            }
        });
    }

    protected void onItemClickListener(int position) {

    }

    protected void initIntent(Intent intent) {

    }

    protected abstract void loadData();

    protected abstract String getMyTitle();
}
