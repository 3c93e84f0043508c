/*
 * Shows the current user's companies in a refreshable, pageable list. Pull-to-refresh and startup
 * load page 1 and replace the list. Load-more asks for the page after mPageResult.currentPage and
 * merges it through PageResult.update. The list reloads on resume when another screen, such as the
 * company settings, has flagged this class for an update. The right menu icon opens company
 * creation.
 */
package com.nordatec.shoot.ui.company;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CompanyInfo;
import com.nordatec.shoot.databinding.ActivityRecycleBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class MyCompanyActivity extends BaseDatabindingActivity<ActivityRecycleBinding> implements MultiItemTypeAdapter.OnItemClickListener, RefreshHelper.OnRefreshListener {

    private MyCompanyAdapter mAdapter;
    /**
     * Null until the first page arrives. isCanLoadMore returns false while it is null, which keeps
     * onLoading from reading currentPage too early.
     */
    private PageResult<CompanyInfo> mPageResult;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recycle;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mAdapter = new MyCompanyAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(MyCompanyActivity.this));
        mBinding.rvContent.setAdapter(mAdapter);
        getRefreshHelper().setOnRefreshListener(this);
        getMenuHelper()
                .setTitle(R.string.company_title)
                .setRightMainIcon(R.mipmap.plus_black_tp);
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is raised by notifyDataUpdate(MyCompanyActivity.class) elsewhere, so an edited
        // company shows up without a manual refresh.
        if(getIsNeedUpdate(MyCompanyActivity.class)){
            onRefresh();
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        //公司详情
        CompanyInfo companyInfo = mAdapter.getItem(position);
        if (companyInfo != null) {
            // Creators open the details screen in mode 2, and everyone else in mode 1.
            int i = 1;
            if(companyInfo.ifCreator){
                i = 2;
            }
            CompanyDetailsActivity.startActivity(this, companyInfo.companyId, companyInfo.companyName,i);

        }
    }
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public boolean isCanRefresh() {
        return true;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public void onRefresh() {
        // Always asks for page 1 and replaces the whole page state, so a refresh drops pages
        // loaded earlier.
        addSubscription(CompanyImp.getInstance().listMine(1, -1).subscribe(new BaseSubscriber<ApiResult<PageResult<CompanyInfo>>>() {
            @Override
            public void onNext(ApiResult<PageResult<CompanyInfo>> companyInfoPageResultApiResult) {
                mPageResult = companyInfoPageResultApiResult.data;
                mAdapter.setData(mPageResult.array);
                mAdapter.notifyDataSetChanged();
                setEmpty();
                getRefreshHelper().finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getRefreshHelper() != null) {
                    // The refresh spinner is stopped through a post to the UI thread, so it also
                    // stops when the error does not arrive on that thread.
                    BaseApp.postUIThread(new Runnable() {
                        @Override
                        public void run() {
                            getRefreshHelper().finishRefresh();
                        }
                    });
                }
            }
        }));
    }

    private void setEmpty(){
        if (mAdapter.getItemCount() == 0){
            mBinding.lEmpty.setEmptyTip(R.string.tip_no_company);
        }else {
            mBinding.lEmpty.hideEmptyTip();
        }
    }

    @Override
    public void onLoading() {
        addSubscription(CompanyImp.getInstance().listMine(mPageResult.currentPage +1, -1).subscribe(new BaseSubscriber<ApiResult<PageResult<CompanyInfo>>>() {
            @Override
            public void onNext(ApiResult<PageResult<CompanyInfo>> companyInfoPageResultApiResult) {
                // update merges the new page into the existing result, and the adapter is then
                // given the combined array.
                mPageResult.update(companyInfoPageResultApiResult.data);
                mAdapter.setData(mPageResult.array);
                mAdapter.notifyDataSetChanged();
                setEmpty();
                getRefreshHelper().finishLoadmore();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getRefreshHelper().finishLoadmore();
            }
        }));
    }

    @Override
    public boolean isCanLoadMore() {
        boolean isCanLoadMore = mPageResult != null && mPageResult.isHasMore();
        // Returns false whenever there is no result yet or no further page. The no-more-data toast
        // only appears when ViewUtil.isFullChildItem reports true for the list.
        if (!isCanLoadMore && ViewUtil.isFullChildItem(mBinding.rvContent)) {
            BaseApp.showShortToast(R.string.tip_common_has_no_more_data);
        }
        return isCanLoadMore;
    }


    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        startActivity(new Intent(MyCompanyActivity.this, CompanyCreateActivity.class));
    }
}
