/*
 * Fragment version of the paged list: a refresh layout around a RecyclerView, with the layout
 * manager taken from getLayoutManager (a vertical list by default). onViewCreated sets the layout
 * manager, builds the adapter through getAdapter, wires the refresh listener and calls loadData
 * right away for the first page. Item taps go to an overridable hook. Subclasses read page inside
 * loadData to know which page to fetch.
 */
package com.nordatec.shoot.ui.project.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.databinding.FragmentBaseRefreshListBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class BaseRefreshFragment<T extends BaseDataBindingAdapter> extends BaseDatabindingFragment<FragmentBaseRefreshListBinding> {
    protected T adapter;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_refresh_list;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public void onViewCreated() {
        // The layout manager is set before the adapter; getLayoutManager is the hook for a grid or
        // another layout.
        mBinding.recyclerView.setLayoutManager(getLayoutManager());
        adapter = getAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over at page 1; load-more increments page first, so the request
                // after page 1 asks for page 2.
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
        // The first request relies on page still being 1 from its initializer.
        loadData();//首次请求

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onItemClickListener(position);
            }
        });
    }

    /**
     * Receives the tapped adapter index; does nothing unless overridden.
     */
    protected void onItemClickListener(int position) {

    }

    /**
     * Called from onViewCreated, after mActivity is available.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    protected abstract T getAdapter();

    protected abstract void loadData();

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean fragmentVisible, boolean isVisibleChange) {

    }


}
