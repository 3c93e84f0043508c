/*
 * Lets the user pick one of their own projects from a paged, single-choice list and returns it to
 * the calling activity. startActivityForResult launches it with request code 272, and
 * getProjectFromResult turns the returned project_id and project_name extras back into a
 * ProjectInfo. initView builds the adapter and runs onRefresh for the first page, and onLoading
 * appends later pages into the same PageResult. A choice is confirmed either through the dialog
 * opened by tapping a row or through the right menu text; both set the result and finish.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.ActivityRecycleBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.main.BaseSingleChoiceAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MomentAssociatedProjActivity extends BaseDatabindingActivity<ActivityRecycleBinding>
        implements BaseSingleChoiceAdapter.OnItemChosenListener, RefreshHelper.OnRefreshListener {
    public static void startActivityForResult(Activity activity) {
        Intent intent = new Intent(activity, MomentAssociatedProjActivity.class);
        activity.startActivityForResult(intent, 272);
    }

    /**
     * Returns null unless the request code is 272, the result is RESULT_OK and both extras are
     * present. A cancelled pick or a missing name therefore gives null rather than a partial
     * ProjectInfo.
     */
    public static ProjectInfo getProjectFromResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 272 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            String name = data.getStringExtra("project_name");
            String id = data.getStringExtra("project_id");
            if (name == null || id == null) return null;
            ProjectInfo projectInfo = new ProjectInfo();
            projectInfo.projectId = id;
            projectInfo.projectName = name;
            return projectInfo;
        }
        return null;
    }

    private BaseSingleChoiceAdapter<Project> mAdapter;
    /**
     * Stays null until the first page arrives; isCanLoadMore checks this before onLoading may use
     * it.
     */
    private PageResult<Project> mPageResult;
    /**
     * Set by onItemChosen and read by onPositiveClick to pick which project to return.
     */
    private int mCurrentIndex;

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
        getMenuHelper().setTitle(R.string.publish_choose_project)
                .setSingleRightMenuText(R.string.common_confirm);
        getRefreshHelper().setOnRefreshListener(this);
        // Rows show the project name, or an empty string for a null entry, and never a tag.
        mAdapter = new BaseSingleChoiceAdapter<Project>(this)
                .setSimpleChoiceModel()
                .setOnConverObjToStringListener(new BaseSingleChoiceAdapter.OnConvertObjToStringListener<Project>() {
                    @Override
                    public String onConvertObjToString(Project data, int position) {
                        return data != null ? data.projectName : "";
                    }

                    @Override
                    public boolean isShowTag(Project data, int position) {
                        return false;
                    }
                }).setOnItemChosenListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        // The first page is requested as soon as the views exist.
        onRefresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recycle;
    }

    @Override
    public boolean isCanRefresh() {
        return true;
    }

    @Override
    public void onRefresh() {
        // A refresh replaces mPageResult with the fresh page, discarding any pages loaded before.
        addSubscription(ProjectImp.getInstance().listMine(1, -1, Integer.MIN_VALUE)
                .subscribe(new BaseSubscriber<ApiResult<PageResult<Project>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh indicator is stopped on the UI thread even when the request
                        // fails.
                        BaseApp.postUIThread(new Runnable() {
                            @Override
                            public void run() {
                                getRefreshHelper().finishRefresh();
                            }
                        });
                    }

                    @Override
                    public void onNext(ApiResult<PageResult<Project>> result) {
                        mPageResult = result.data;
                        mAdapter.setData(mPageResult.array);
                        mAdapter.notifyDataSetChanged();
                        getRefreshHelper().finishRefresh();
                    }
                }));
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onLoading() {
        // Requests the page after currentPage, merges it into mPageResult with update, then
        // rebinds the adapter to the combined array. It dereferences mPageResult, so it relies on
        // isCanLoadMore having returned true first.
        addSubscription(ProjectImp.getInstance().listMine(mPageResult.currentPage + 1, -1, Integer.MIN_VALUE)
                .subscribe(new BaseSubscriber<ApiResult<PageResult<Project>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The load-more indicator is stopped on failure as well.
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onNext(ApiResult<PageResult<Project>> result) {
                        mPageResult.update(result.data);
                        mAdapter.setData(mPageResult.array);
                        mAdapter.notifyDataSetChanged();
                        getRefreshHelper().finishLoadmore();
                    }
                }));
    }

    @Override
    public boolean isCanLoadMore() {
        // More pages are offered only once the list fills the view and the last page reported
        // more. Before the first page loads this returns false.
        if (!ViewUtil.isFullChildItem(mBinding.rvContent)) return false;
        return mPageResult != null && mPageResult.isHasMore();
    }

    @Override
    public void onItemChosen(View view, RecyclerView.ViewHolder holder, int id, int position) {
        // The id argument, not position, is kept as the index that onPositiveClick later reads
        // from the adapter.
        mCurrentIndex = id;
        getDialogHelper().getConfirmDialog(0, R.string.tip_confirm_associated_project)
                .show();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        // A null item gives RESULT_CANCELED, which getProjectFromResult turns into null.
        Project data = mAdapter.getItem(mCurrentIndex);
        if (data != null) {
            Intent intent = new Intent();
            intent.putExtra("project_id", data.projectId);
            intent.putExtra("project_name", data.projectName);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        // The right menu confirms the adapter's current choice without the dialog. If getItem
        // returns null for that index, the pick is cancelled.
        int index = mAdapter.getChoiceIndex();
        Project data = mAdapter.getItem(index);
        if (data != null) {
            Intent intent = new Intent();
            intent.putExtra("project_id", data.projectId);
            intent.putExtra("project_name", data.projectName);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
