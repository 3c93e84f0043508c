/*
 * Shows the pending membership applications of one project in a pull-to-refresh list and opens an
 * application's detail on tap. The host sets the role type and calls notifyRefresh with the
 * project id, which stores the id and loads the first page. mPageResult holds the pages loaded so
 * far: onRefresh replaces it, onLoading adds the next page to it, and isCanLoadMore allows more
 * loading only while it exists and reports more data.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.FragmentRefreshRecycleBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

public class MemberApplicationFragment extends BaseDatabindingFragment<FragmentRefreshRecycleBinding>
        implements MultiItemTypeAdapter.OnItemClickListener, RefreshHelper.OnRefreshListener {
    private String mProjectId;
    /**
     * Defaults to 1 until setRoleType is called, and is passed on to the detail screen.
     */
    private int mRoleType = 1;
    /**
     * Null when nothing has loaded or the last refresh came back empty. onLoading reads its
     * currentPage directly, so it must not run while this is null; isCanLoadMore returns false in
     * that case.
     */
    private PageResult<Member> mPageResult;
    private MemberSimpleAdapter mSimpleAdapter;

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public void onViewCreated() {
        mSimpleAdapter = new MemberSimpleAdapter(getActivity());
        mSimpleAdapter.setOnItemClickListener(this);
        getRefreshHelper().setOnRefreshListener(this);
        getRefreshHelper().setUnableLoadMoreTextRes(R.string.tip_common_has_no_more_data);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvContent.setAdapter(mSimpleAdapter);
    }

    /**
     * Sets the project before refreshing, so onRefresh requests that project's applications.
     */
    public void notifyRefresh(String projectId) {
        mProjectId = projectId;
        onRefresh();
    }

    public void setRoleType(int roleType) {
        mRoleType = roleType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_recycle;
    }

    @Override
    public void onFirstFragmentVisible() {
    }

    /**
     * fragment 在viewpager界面可见不可见的状态
     **/
    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean firstVisible) {
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Member member = mSimpleAdapter.getItem(position);
        // Taps are ignored until a project is set, or when the row has no member. The detail
        // screen gets the application mode, the project, the role type and the member's
        // applicationId.
        if (member != null && mProjectId != null) {
            MemberDetailActivity.startActivity(getActivity(), ConstantStatus.TYPE_ACTIVITY_MEMBER_APPLICATION, mProjectId, mRoleType, member.applicationId);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Refresh is allowed only once a project id is known.
     */
    @Override
    public boolean isCanRefresh() {
        return mProjectId != null;
    }

    @Override
    public boolean isCanLoadMore() {
        return mPageResult != null && mPageResult.isHasMore();
    }

    @Override
    public void onRefresh() {
        // Always requests page 1, so a refresh discards any pages added by earlier load-more
        // calls.
        addSubscription(ProjectImp.getInstance().listApplicantsInProject(mProjectId, 1, -1).subscribe(new BaseSubscriber<ApiResult<PageResult<Member>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After a failure, the refresh indicator is stopped on the UI thread and the list
                // keeps its old contents.
                BaseApp.postUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mBinding.trRefreshLayout != null) {
                            mBinding.trRefreshLayout.finishRefreshing();
                        }
                    }
                });
            }

            @Override
            public void onNext(ApiResult<PageResult<Member>> pageResultApiResult) {
                // An empty or null first page shows the empty tip and clears the adapter and
                // mPageResult.
                if (pageResultApiResult == null || pageResultApiResult.data == null || pageResultApiResult.data.array == null || pageResultApiResult.data.array.size() <= 0) {
                    mPageResult = null;
                    mSimpleAdapter.setData(new ArrayList<Member>());
                    mSimpleAdapter.notifyDataSetChanged();
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                } else {
                    // mPageResult now holds page 1 and its more-data flag, which onLoading and
                    // isCanLoadMore use next.
                    mPageResult = pageResultApiResult.data;
                    mSimpleAdapter.setData(mPageResult.array);
                    mSimpleAdapter.notifyDataSetChanged();
                    mBinding.lEmpty.hideEmptyTip();
                }
                if (mBinding.trRefreshLayout != null) {
                    mBinding.trRefreshLayout.finishRefreshing();
                }
            }
        }));
    }


    @Override
    public void onLoading() {
        // Asks for the page after the last loaded one; with currentPage 2, this requests page 3.
        addSubscription(ProjectImp.getInstance().listApplicantsInProject(mProjectId, mPageResult.currentPage + 1, -1).subscribe(new BaseSubscriber<ApiResult<PageResult<Member>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseApp.postUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mBinding.trRefreshLayout != null) {
                            mBinding.trRefreshLayout.finishLoadmore();
                        }
                    }
                });
            }

            @Override
            public void onNext(ApiResult<PageResult<Member>> pageResultApiResult) {
                // An empty or missing next page leaves the list unchanged but still stops the
                // load-more indicator.
                if (pageResultApiResult != null && pageResultApiResult.data != null && pageResultApiResult.data.array != null && pageResultApiResult.data.array.size() > 0) {
                    // mPageResult.update takes in the new page, and the adapter is then reset to
                    // mPageResult.array.
                    mPageResult.update(pageResultApiResult.data);
                    mSimpleAdapter.setData(mPageResult.array);
                    mSimpleAdapter.notifyDataSetChanged();
                }
                if (mBinding.trRefreshLayout != null) {
                    mBinding.trRefreshLayout.finishLoadmore();
                }
            }
        }));
    }
}
