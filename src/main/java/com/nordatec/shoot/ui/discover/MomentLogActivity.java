/*
 * Lists the log entries of a project, optionally filtered by a start and end date, with
 * pull-to-refresh and paged loading. The project id comes from the current project, or from the
 * extras when present. The filter icon opens a date picker, and its result stores both dates and
 * reloads. onRefresh loads page 1 and replaces mPageResult, while onLoading asks for the next page
 * and merges it in. isCanLoadMore gates further loading, and tapping a row opens that log's
 * detail.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.SuperviseImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.FileLog;
import com.nordatec.shoot.databinding.ActivityMomentLogBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.filecar.FileSearchDateActivity;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * 巡视点日志
 */
public class MomentLogActivity extends BaseDatabindingActivity<ActivityMomentLogBinding> implements MultiItemTypeAdapter.OnItemClickListener, RefreshHelper.OnRefreshListener {
    /**
     * Set first from the current project; init replaces it whenever the intent carries extras.
     */
    private String mProjectId;
    private String mProjectName;
    /**
     * Null until a date filter is picked, and passed unchanged to every search.
     */
    private String mStartDate;
    private String mEndDate;
    private MomentLogAdapter mAdapter;
    /**
     * The last page state. onLoading reads currentPage from it, and isCanLoadMore needs it to be
     * non-null.
     */
    private PageResult<FileLog> mPageResult;

    public static void startActivity(Activity activity, String projectId, String projectName) {
        Intent intent = new Intent(activity, MomentLogActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("project_name", projectName);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_moment_log;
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
        getRefreshHelper().setOnRefreshListener(this);
        mAdapter = new MomentLogAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);

        getMenuHelper().setRightMainIcon(R.mipmap.icon_filter).setTitle(R.string.discover_supervision_log);
        mProjectId = UserManager.getInstance().getCurrentProjectId();
        init(getIntent());
    }

    @Override
    public void onMenuClickRightMain() {
        FileSearchDateActivity.startActivityForResult(this, mStartDate, mEndDate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns the start and end dates, or null when this result is not a date pick; only a
        // pick triggers a reload.
        String[] result = FileSearchDateActivity.getDateFromResult(requestCode, resultCode, data);
        if (result != null) {
            mStartDate = result[0];
            mEndDate = result[1];
            onRefresh();
        }
    }

    private void init(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            mProjectId = intent.getStringExtra("project_id");
            mProjectName =intent.getStringExtra("project_name");
            // The first load happens only when extras are present; otherwise the list waits for a
            // pull.
            onRefresh();
        }
    }

    @Override
    public boolean isCanRefresh() {
        return true;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        FileLog item = mAdapter.getItem(position);
        if (item != null) {
            // The project name is forwarded so the detail screen can show it.
            MomenLogDetailActivity.startActivity(this, item.logId,mProjectName);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onRefresh() {
        if (mProjectId != null) {
            // Always asks for page 1, so mPageResult is replaced outright and earlier pages are
            // dropped.
            addSubscription(SuperviseImp.getInstance().searchLog(mProjectId, mStartDate, mEndDate, 1, -1).subscribe(new BaseSubscriber<ApiResult<PageResult<FileLog>>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On error the refresh indicator is closed through a post to the UI thread, so
                    // it does not keep spinning.
                    BaseApp.postUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // 更新失败，返回
                            getRefreshHelper().finishRefresh();
                        }
                    });
                }

                @Override
                public void onNext(ApiResult<PageResult<FileLog>> result) {
                    mPageResult = result.data;
                    mAdapter.setData(mPageResult.array);
                    mAdapter.notifyDataSetChanged();
                    // With a null or empty page, the list is hidden and the empty tip is shown
                    // instead.
                    if (mPageResult.array != null && mPageResult.array.size() > 0) {
                        mBinding.lEmpty.hideEmptyTip();
                        mBinding.rvContent.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rvContent.setVisibility(View.GONE);
                        mBinding.lEmpty.setEmptyTip(R.string.tip_no_supervision_log);
                    }
                    // 更新完毕，返回
                    getRefreshHelper().finishRefresh();
                }
            }));
        } else {
            // Without a project id the search is skipped, but the refresh indicator is still
            // closed.
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            getRefreshHelper().finishRefresh();
        }
    }

    @Override
    public void onLoading() {
        // The next page is currentPage plus one, so after page 1 it requests page 2 with the same
        // dates.
        addSubscription(SuperviseImp.getInstance().searchLog(mProjectId, mStartDate, mEndDate, mPageResult.currentPage + 1, -1).subscribe(new BaseSubscriber<ApiResult<PageResult<FileLog>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // 加载更多失败，返回
                getRefreshHelper().finishLoadmore();
            }

            @Override
            public void onNext(ApiResult<PageResult<FileLog>> result) {
                // update merges the new page into the stored result, and the adapter then receives
                // the whole combined array.
                mPageResult.update(result.data);
                mAdapter.setData(mPageResult.array);
                mAdapter.notifyDataSetChanged();
                if (mPageResult.array != null && mPageResult.array.size() > 0) {
                    mBinding.lEmpty.hideEmptyTip();
                    mBinding.rvContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.lEmpty.setEmptyTip(R.string.tip_no_supervision_log);
                }
                // 加载更多完毕，返回。
                getRefreshHelper().finishLoadmore();
            }
        }));
    }

    @Override
    public boolean isCanLoadMore() {
        // All three must hold: a list too short to fill the view, or one with no further pages,
        // never loads more.
        if (ViewUtil.isFullChildItem(mBinding.rvContent) && mPageResult != null && mPageResult.isHasMore()) {
            return true;
        }
        return false;
    }
}
