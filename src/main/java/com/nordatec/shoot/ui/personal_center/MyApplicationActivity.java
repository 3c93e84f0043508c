/*
 * Lists the user's project join applications in three tabs, each backed by its own RecyclerView
 * adapter and PageResult. The tab index is passed directly as the status argument of
 * ProjectImp.listMyJoinApplications, so tab 0, 1 and 2 each fetch their own list. On start and
 * whenever an update is flagged in onResume, every tab is refreshed. Pull-to-refresh and load-more
 * act only on the visible tab: refresh replaces that tab's PageResult with page 1, and load-more
 * fetches the next page and merges it in. Tapping an item opens the project screen with a type
 * derived from the tab.
 */
package com.nordatec.shoot.ui.personal_center;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.model._Application;
import com.nordatec.shoot.databinding.ActivityMyApplicationBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.main.BaseRecyclePageAdapter;
import com.nordatec.shoot.ui.main.BaseRecycleTabActivity;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * 个人中心 - 我的申请页面
 */

public class MyApplicationActivity extends BaseRecycleTabActivity<ActivityMyApplicationBinding> implements RefreshHelper.OnRefreshListener {

    //UI相关
    private MyApplicationAdapter[] mAdapters;
    /**
     * Parallel to mAdapters and indexed by tab. An entry is null until that tab's first refresh
     * succeeds.
     */
    private PageResult<_Application>[] mPageResults;

    /**
     * Set in createPageAdapter; initView's loop reads pages from it, so it must be assigned before
     * that loop runs.
     */
    private ProjectApplicationPagerAdapter mPagerAdapter;

    @Override
    protected TabLayout getTabLayout() {
        return mBinding.tlTab;
    }

    @Override
    protected ViewPager getVpContent() {
        return mBinding.vpContent;
    }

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
        super.initView();
        getMenuHelper().setTitle(R.string.personal_my_application);

        getRefreshHelper().setOnRefreshListener(this);

        // Three adapters, one per title returned by getTabTitles; the two lengths must stay equal.
        mAdapters = new MyApplicationAdapter[3];
        mPageResults = new PageResult[mAdapters.length];

        for(int i = 0; i < mAdapters.length; i++){
            mAdapters[i] = new MyApplicationAdapter(this);
            // Each listener remembers its tab index, so a tap reads the item from the matching
            // adapter.
            mAdapters[i].setOnItemClickListener(new ItemClickListener(i));

            // Page i's RecyclerView is given adapter i, tying tab position to both arrays.
            mPagerAdapter.getItem(i).setAdapter(mAdapters[i]);
        }

        //给出默认一进来的刷新三个界面数据
        for(int j = 0; j < mAdapters.length; j++){
            // Loads every tab up front so switching tabs shows data without waiting for a pull.
            refreshData(j);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_application;
    }

    @Override
    public boolean isCanRefresh() {
        return true;
    }

    @Override
    public boolean isCanLoadMore() {
        int currentpage = mVpContent.getCurrentItem();
        // Load-more is allowed only after this tab has a page result that reports more data.
        if(mPageResults[currentpage] != null && mPageResults[currentpage].isHasMore()){
            return true;
        }
        // The "no more data" toast is shown only when ViewUtil.isFullChildItem is true for the
        // current page's list.
        if (ViewUtil.isFullChildItem(mPagerAdapter.getItem(currentpage))) {
            BaseApp.showShortToast(R.string.tip_common_has_no_more_data);
        }
        return false;
    }

    @Override
    protected PagerAdapter createPageAdapter(int status) {
        mPagerAdapter = new ProjectApplicationPagerAdapter(this,status);
        return mPagerAdapter;
    }

    @Override
    protected int[] getTabTitles(){
        // The order of these titles fixes the status values 0, 1 and 2 sent to the server and used
        // in ItemClickListener.
        return new int[]{R.string.my_application_approval,R.string.my_application_joined ,R.string.my_application_refused};
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When another screen has flagged this class for update, all three tabs are reloaded, not
        // just the visible one.
        if(getIsNeedUpdate(getClass())){
            for(int j = 0; j < mAdapters.length; j++){
                refreshData(j);
            }
        }
    }

    //刷新数据
    private void refreshData(final int status){
        // Always requests page 1; the -1 second argument is passed unchanged.
        addSubscription(ProjectImp.getInstance().listMyJoinApplications(1,-1,status)
                .subscribe(new BaseSubscriber<ApiResult<PageResult<_Application>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Ends the refresh animation on the UI thread even on failure; the null
                        // check covers a helper that is already gone.
                        BaseApp.postUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if(getRefreshHelper() != null){
                                    getRefreshHelper().finishRefresh();
                                }
                            }
                        });

                    }

                    @Override
                    public void onNext(ApiResult<PageResult<_Application>> resultApiResult) {
                        // Replaces the tab's previous results entirely, which resets currentPage
                        // for later load-more calls.
                        mPageResults[status] = resultApiResult.data;//替换原先的数据
                        mAdapters[status].setData(resultApiResult.data.array);
                        BaseApp.postUIThread(new Runnable() {
                            @Override
                            public void run() {
                                // The adapter is notified and the refresh indicator stopped
                                // together on the UI thread.
                                mAdapters[status].notifyDataSetChanged();
                                getRefreshHelper().finishRefresh();
                            }
                        });
                    }
                }));
    }

    //加载数据
    private void loadData(final int status){
        // Requests the page after the last one loaded; for example, currentPage 2 asks for page 3.
        // It relies on mPageResults[status] being set, which isCanLoadMore checks.
        addSubscription(ProjectImp.getInstance().listMyJoinApplications(mPageResults[status].currentPage + 1,-1,status)
                .subscribe(new BaseSubscriber<ApiResult<PageResult<_Application>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onNext(ApiResult<PageResult<_Application>> resultApiResult) {
                        // Merges the new page into the stored result, and the adapter is then
                        // pointed at the combined array.
                        mPageResults[status].update(resultApiResult.data);
                        mAdapters[status].setData(mPageResults[status].array);
                        mAdapters[status].notifyDataSetChanged();
                        getRefreshHelper().finishLoadmore();
                    }
                }));
    }

    @Override
    public void onRefresh() {
        int currentTab = mVpContent.getCurrentItem();
        // Only the visible tab is refreshed by a pull; other tabs keep their data.
        refreshData(currentTab);
    }

    @Override
    public void onLoading() {
        int currentTab = mVpContent.getCurrentItem();
        loadData(currentTab);
    }


    //ViewPage下的Adapter
    private static class ProjectApplicationPagerAdapter extends BaseRecyclePageAdapter {

        public ProjectApplicationPagerAdapter(Context context, int status) {
            // The status value is forwarded to BaseRecyclePageAdapter unchanged.
            super(context,status);
        }

        @Override
        public void initRecycleview(Context context, RecyclerView recyclerview, int status) {

            // Each page shows a plain vertical list.
            recyclerview.setLayoutManager(new LinearLayoutManager(context));

        }
    }

    //点击每一项
    private class ItemClickListener implements MultiItemTypeAdapter.OnItemClickListener{

        /**
         * Holds the tab index this listener belongs to.
         */
        private int mType = 0;
        public ItemClickListener(int type){
            this.mType = type;
        }

        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            _Application application = mAdapters[mType].getItem(position);//得到申请的对象
            if (application != null){
                //标签页：0-待审核；1-通过；2-拒绝，对应跳转类型 1、2、3
                int projectApplicationType = 1;
                // Tab 0 keeps the default 1; for example, a tap in tab 2 opens with type 3.
                switch (mType){
                    case 1:
                        projectApplicationType = 2;
                        break;
                    case 2:
                        projectApplicationType = 3;
                        break;
                }

                //跳转到项目内容页面
                MyApplicationProjectActivity.startActivityFromApplication(MyApplicationActivity.this,application.projectName,application.projectId,projectApplicationType);

            }
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            // Returns false so long presses are not consumed.
            return false;
        }
    }
}
