/*
 * Lists a company's project applications by project name and opens the chosen one in
 * CompanyProjectApplicationActivity. The company id arrives under "string_text". onRefresh loads
 * page 1 and replaces the list, and onLoading asks for the next page and merges it into the stored
 * page. mPageResult is shared by refresh, load-more and isCanLoadMore: it is set by refresh,
 * extended by load-more and checked before any further page is requested. When the opened
 * application screen returns a handle, the whole list is reloaded from page 1.
 */
package com.nordatec.shoot.ui.company;

import android.app.Activity;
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
import com.nordatec.shoot.bean.model._Application;
import com.nordatec.shoot.databinding.ActivityRecycleBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.main.BaseSingleChoiceAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

public class CompanyProApprovalActivity extends BaseDatabindingActivity<ActivityRecycleBinding> implements BaseSingleChoiceAdapter.OnItemChosenListener, RefreshHelper.OnRefreshListener {
    private BaseSingleChoiceAdapter<_Application> mAdapter;
    private String mCompanyId;
    /**
     * Null until the first refresh succeeds, and isCanLoadMore refuses load-more while it is null.
     */
    private PageResult<_Application> mPageResult;

    public static void startActivity(Activity activity, String companyId) {
        Intent intent = new Intent(activity, CompanyProApprovalActivity.class);
        intent.putExtra("string_text", companyId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.company_project_approval);
        getRefreshHelper().setOnRefreshListener(this);
        // Each row shows the project name, or an empty string for a null item, with no tag.
        mAdapter = new BaseSingleChoiceAdapter<_Application>(this).setOnConverObjToStringListener(new BaseSingleChoiceAdapter.OnConvertObjToStringListener<_Application>() {
            @Override
            public String onConvertObjToString(_Application application, int position) {
                return application != null ? application.projectName : "";
            }

            @Override
            public boolean isShowTag(_Application application, int position) {
                return false;
            }
        }).setSimpleShowMode().setOnItemChosenListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-null handle from the application screen means something changed, so the list is
        // reloaded from page 1.
        if (CompanyProjectApplicationActivity.getHandleFromResult(requestCode, resultCode, data) != null) {
            onRefresh();
        }
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mCompanyId = intent.getStringExtra("string_text");
            // The first load happens only when extras are present; without them the list stays
            // empty.
            onRefresh();
        }
    }

    @Override
    public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemChosen(View v, RecyclerView.ViewHolder holder, int position, int itemType) {
        _Application application = mAdapter.getItem(position);
        // getItem can return null, and then nothing is opened.
        if (application != null)
            CompanyProjectApplicationActivity.startActivity(this, application.projectName, application.applicationId);
    }

    @Override
    public void onRefresh() {
        // Always asks for page 1, so the result replaces whatever is shown.
        addSubscription(CompanyImp.getInstance().list(mCompanyId, 1, -1)
                .subscribe(new BaseSubscriber<ApiResult<PageResult<_Application>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the refresh indicator is stopped through a post to the UI
                        // thread, while onNext stops it directly.
                        BaseApp.postUIThread(new Runnable() {
                            @Override
                            public void run() {
                                getRefreshHelper().finishRefresh();
                            }
                        });
                    }

                    @Override
                    public void onNext(ApiResult<PageResult<_Application>> result) {
                        // Replaces the stored page state outright, and result.data must be
                        // non-null here.
                        mPageResult = result.data;
                        // An empty or missing page clears the adapter and shows the no-data tip.
                        if (mPageResult.array != null && mPageResult.array.size() > 0) {
                            mAdapter.setData(mPageResult.array);
                            mAdapter.notifyDataSetChanged();
                            mBinding.lEmpty.hideEmptyTip();
                        } else {
                            // An empty or missing array swaps in a fresh empty list so that rows
                            // from an earlier load do not remain.
                            mAdapter.setData(new ArrayList<_Application>());
                            mAdapter.notifyDataSetChanged();
                            mBinding.lEmpty.setEmptyTip(getString(R.string.tip_no_data));
                        }
                        getRefreshHelper().finishRefresh();
                    }
                }));
    }

    @Override
    public boolean isCanRefresh() {
        return true;
    }

    @Override
    public void onLoading() {
        // Asks for the page after the last one fetched; for example, after page 1 it requests page
        // 2. mPageResult must already be set, which isCanLoadMore checks.
        addSubscription(CompanyImp.getInstance().list(mCompanyId, mPageResult.currentPage + 1, -1)
                .subscribe(new BaseSubscriber<ApiResult<PageResult<_Application>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onNext(ApiResult<PageResult<_Application>> result) {
                        // The new page is folded into mPageResult, and the adapter then gets
                        // mPageResult.array in full rather than only the new items.
                        mPageResult.update(result.data);
                        if (mPageResult.array != null && mPageResult.array.size() > 0) {
                            mAdapter.setData(mPageResult.array);
                            mAdapter.notifyDataSetChanged();
                            mBinding.lEmpty.hideEmptyTip();
                        } else {
                            // Unlike refresh, an empty result here leaves the current rows in
                            // place and only sets the tip.
                            mBinding.lEmpty.setEmptyTip(getString(R.string.tip_no_data));
                        }
                        getRefreshHelper().finishLoadmore();
                    }
                }));
    }

    @Override
    public boolean isCanLoadMore() {
        // Whether more pages exist is decided by isHasMore on the last page state.
        boolean isCanLoad = mPageResult != null && mPageResult.isHasMore();
        // The no-more-data toast appears only when ViewUtil.isFullChildItem reports true for the
        // list.
        if (!isCanLoad && ViewUtil.isFullChildItem(mBinding.rvContent)) {
            BaseApp.showShortToast(R.string.tip_common_has_no_more_data);
        }
        return isCanLoad;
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
        return R.layout.activity_recycle;
    }
}
