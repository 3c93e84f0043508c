/*
 * Shows a paged list of a company's projects fetched through listUnderingProjects, using load-more
 * only and never pull-to-refresh. init reads the company id from "string_text" and calls onRefresh
 * once to load page 1 into mResuls and the adapter. onLoading asks for the page after
 * mResuls.currentPage. A non-empty result is merged into mResuls and appended to the adapter.
 * isCanLoadMore allows another page only when a first page exists, more pages remain and a company
 * id is set.
 */
package com.nordatec.shoot.ui.company;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.databinding.ActivityCompanyProjectBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CompanyProjectActivity extends BaseDatabindingActivity<ActivityCompanyProjectBinding> implements RefreshHelper.OnRefreshListener {
    private CompanyProjectAdapter mAdapter;
    private String mCompanyId;
    /**
     * Null until page 1 arrives; the load-more calls read currentPage and isHasMore from it.
     */
    private PageResult<ProjectInfo> mResuls;

    public static void startActivity(Activity activity, String companyId) {
        Intent intent = new Intent(activity, CompanyProjectActivity.class);
        intent.putExtra("string_text", companyId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.company_project);
        // Pull-to-refresh is off and isCanRefresh also returns false, so onRefresh runs only from
        // init.
        getRefreshHelper().setRefreshEnabled(false);
        getRefreshHelper().setLoadMoreEnabled(true);
        getRefreshHelper().setOnRefreshListener(this);
        mAdapter = new CompanyProjectAdapter(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mCompanyId = intent.getStringExtra("string_text");
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // With no company id nothing is loaded, and isCanLoadMore stays false.
        if (mCompanyId != null) {
            addSubscription(CompanyImp.getInstance().listUnderingProjects(mCompanyId, 1, -1)
                    .subscribe(new BaseSubscriber<ApiResult<PageResult<ProjectInfo>>>() {
                        @Override
                        public void onNext(ApiResult<PageResult<ProjectInfo>> result) {
                            mResuls = result.data;
                            // Replaces the adapter data with page 1. There is no empty-list tip
                            // and no finishRefresh here, unlike the approval list.
                            mAdapter.setData(result.data.array);
                            mAdapter.notifyDataSetChanged();
                        }
                    }));
        }
    }

    @Override
    public boolean isCanRefresh() {
        return false;
    }

    @Override
    public void onLoading() {
        // Requests the page after the last one fetched; for example, after page 1 it asks for page
        // 2.
        addSubscription(CompanyImp.getInstance().listUnderingProjects(mCompanyId, mResuls.currentPage + 1, -1)
                .subscribe(new BaseSubscriber<ApiResult<PageResult<ProjectInfo>>>() {
                    @Override
                    public void onNext(ApiResult<PageResult<ProjectInfo>> result) {
                        BaseApp.showLog("projectIndo: " + result.data.array);
                        // An empty page leaves both mResuls and the list unchanged, but the
                        // loading indicator is still stopped below.
                        if (result.data.array != null && result.data.array.size() > 0) {
                            mResuls.update(result.data);
                            // Only the new page's items are appended, so rows already shown stay
                            // in place.
                            mAdapter.addData(result.data.array);
                            mAdapter.notifyDataSetChanged();
                        }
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
        BaseApp.showLog("CompanyProjectActivity: isCanLoadMore :" + (mResuls != null && mResuls.isHasMore() && mCompanyId != null));
        // All three conditions must hold: a first page has arrived, the last page reports more,
        // and a company id is set.
        return mResuls != null && mResuls.isHasMore() && mCompanyId != null;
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
    protected int getLayoutResId() {
        return R.layout.activity_company_project;
    }
}
