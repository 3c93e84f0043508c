/*
 * Shows the user's projects as a refreshable, grouped list and switches the current project when a
 * row is tapped. onViewCreated wires the header adapter and the refresh helper to this fragment,
 * then calls onRefresh. onRefresh loads the first page into mDoingResult, and onLoading asks for
 * the following page; each rebuilds the groups and their titles from mDoingResult. The current
 * project comes from the result's extras and the other projects from its array. Tapping a child
 * row switches the project on the server, fetches its details, stores them as current and closes
 * the activity.
 */
package com.nordatec.shoot.ui.project.popmenu;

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
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.model.Extras;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.FragmentRefreshRecycleBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.BaseHeaderAdapter;
import com.nordatec.shoot.utils.ResourceUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SwitchProjectDoneFragment extends BaseDatabindingFragment<FragmentRefreshRecycleBinding>
        implements BaseHeaderAdapter.onItemClickListener, RefreshHelper.OnRefreshListener {
    /**
     * Section titles for the header adapter, one per group. Each result callback rebuilds them so
     * their count matches the number of groups in the data list.
     */
    private String[] mHeaderStr = null;
    private SwitchProjectHeaderAdapter mHeaderAdapter;
    /**
     * Latest page result, read by isCanLoadMore, onLoading and the click-free rebuilds. Its extras
     * carry the current project, and its currentPage decides which page onLoading asks for.
     */
    private PageResult<Project> mDoingResult;

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_recycle;
    }

    @Override
    public void onViewCreated() {
        // Item clicks come back to onItemClick through setOnItemClickListenerSub. Refresh and
        // load-more gestures come back to onRefresh and onLoading.
        mHeaderAdapter = new SwitchProjectHeaderAdapter(getActivity());
        mHeaderAdapter.setOnItemClickListenerSub(this);
        getRefreshHelper().setOnRefreshListener(this);
        getRefreshHelper().setUnableLoadMoreTextRes(R.string.tip_common_has_no_more_data);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvContent.setAdapter(mHeaderAdapter);
        // Starting titles for the two-group layout until the first result replaces them.
        mHeaderStr = new String[]{ResourceUtil.getString(R.string.project_switch_current_project),
                ResourceUtil.getString(R.string.project_switch_other_project)};
        // Called directly so the first page loads without a pull gesture.
        onRefresh();
    }

    private void updateEmptyView() {
        if (mDoingResult != null && (mDoingResult.extras != null || mDoingResult.array != null && mDoingResult.array.size() <= 0)) {
            mBinding.lEmpty.hideEmptyTip();
            mBinding.rvContent.setVisibility(View.VISIBLE);
        } else {
            mBinding.lEmpty.setEmptyTip(R.string.tip_project_choose_project);
            mBinding.rvContent.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean isFirstVisible) {

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, boolean b, int groupPosition, int childPosition, int type) {
        // b is false for a child row, so header taps do nothing here.
        if (!b) {
            //点击的是组员
            if (o != null) {
                final Project project = (Project) o;
                String currentProjectId = UserManager.getInstance().getCurrentProjectId();
                // Picking the project that is already current only shows a toast, so no dialog
                // appears and no request is made.
                if (currentProjectId != null && currentProjectId.equals(project.projectId)) {
                    BaseApp.showShortToast(R.string.tip_project_current_project_equals_chosen_project);
                    return;
                }
                // The waiting dialog cannot be cancelled, so the user waits until onNext or
                // onError dismisses it.
                getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                // Copied into a final local so the anonymous Func1 below can use it.
                final String projectId = project.projectId;
                // flatMap starts the details request for projectId only after switchProject emits,
                // so the details are fetched after the switch. The switch response itself is not
                // read.
                addSubscription(ProjectImp.getInstance().switchProject(project.projectId)
                        .flatMap(new Func1<ApiResult<Object>, Observable<ApiResult<ProjectInfo>>>() {
                            @Override
                            public Observable<ApiResult<ProjectInfo>> call(ApiResult<Object> objectApiResult) {
                                return ProjectImp.getInstance().get(projectId);
                            }
                        }).subscribe(new BaseSubscriber<ApiResult<ProjectInfo>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The dismissal is posted to the UI thread. Without it the
                                // non-cancellable dialog would stay on screen after a failure.
                                BaseApp.postUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getDialogHelper().getProgressWaitingDialog().dismiss();
                                    }
                                });
                            }

                            @Override
                            public void onNext(ApiResult<ProjectInfo> projectInfoApiResult) {
                                BaseApp.showShortToast(R.string.success_switch);
                                // The fetched details become the stored current project before the
                                // activity is finished and the switch screen closes.
                                UserManager.getInstance().saveCurrentProject(projectInfoApiResult.data);
                                getDialogHelper().getProgressWaitingDialog().dismiss();
                                getActivity().finish();
                            }
                        }));
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, boolean b, int groupPosition, int childPosition, int type) {
        return false;
    }

    @Override
    public boolean isCanRefresh() {
        return true;
    }

    @Override
    public boolean isCanLoadMore() {
        // Load more is possible only after a first result has arrived and that result reports more
        // pages. This is what lets onLoading read mDoingResult.
        return mDoingResult != null && mDoingResult.isHasMore();
    }

    @Override
    public void onRefresh() {
        // Always asks for page 1. onLoading continues from the currentPage of this result.
        addSubscription(ProjectImp.getInstance().listMine(1, -1, 2)
                .subscribe(new BaseSubscriber<ApiResult<PageResult<Project>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BaseApp.postUIThread(new Runnable() {
                            @Override
                            public void run() {
                                getRefreshHelper().finishRefresh();
                            }
                        });
                    }

                    @Override
                    public void onNext(ApiResult<PageResult<Project>> pageResultApiResult) {
                        // Replaces the held result outright, so a refresh restarts paging.
                        mDoingResult = pageResultApiResult.data;
                        List<List<Project>> data = new ArrayList<>();
                        Extras extras = mDoingResult.extras;
                        // The list shows if there are other projects or a current project in
                        // extras. For example, extras with a projectId and an empty array give two
                        // groups: the current project, then an empty group with a blank title. No
                        // extras and three projects give one group under the "other" title.
                        if ((mDoingResult.array != null && mDoingResult.array.size() > 0)
                                || (extras != null && extras.projectId != null)) {
                            mBinding.lEmpty.hideEmptyTip();
                            mBinding.rvContent.setVisibility(View.VISIBLE);
                            if (extras != null && extras.projectId != null) {
                                if (mDoingResult.array != null && mDoingResult.array.size() > 0) {
                                    mHeaderStr = new String[]{ResourceUtil.getString(R.string.project_switch_current_project),
                                            ResourceUtil.getString(R.string.project_switch_other_project)};
                                } else {
                                    // The blank second title keeps the title count equal to the
                                    // group count, because the array is still added as a second
                                    // group below.
                                    mHeaderStr = new String[]{ResourceUtil.getString(R.string.project_switch_current_project),
                                            ""};
                                }
                                // The current project is rebuilt from the extras fields so it can
                                // be drawn with the same child row as the other projects.
                                Project project = new Project();
                                project.projectId = extras.projectId;
                                project.companyName = extras.companyName;
                                project.coverUrl = extras.coverUrl;
                                project.smallCoverUrl = extras.smallCoverUrl;
                                project.projectName = extras.projectName;
                                project.projectStatus = extras.projectStatus;
                                project.projectStatusDescription = extras.projectStatusDescription;
                                // A one-item list, so the current project forms its own first
                                // group.
                                data.add(Arrays.asList(project));
                            } else {
                                mHeaderStr = new String[]{ResourceUtil.getString(R.string.project_switch_other_project)};
                            }
                            // The other projects are always the last group, after the optional
                            // current-project group.
                            data.add(mDoingResult.array);
                            mHeaderAdapter.setHeaderArray(mHeaderStr);
                            mHeaderAdapter.setData(data);
                            mHeaderAdapter.notifyDataSetChanged();
                        } else {
                            // With neither other projects nor a current project, the empty tip
                            // shows and the list is hidden.
                            mBinding.lEmpty.setEmptyTip(R.string.tip_project_choose_project);
                            mBinding.rvContent.setVisibility(View.INVISIBLE);
                        }
                        // The refresh indicator stops on both the empty and the filled branch.
                        // onError stops it separately.
                        getRefreshHelper().finishRefresh();

                    }
                }));
    }

    @Override
    public void onLoading() {
        // Asks for the page after the held currentPage. mDoingResult must already be set, which
        // isCanLoadMore ensures before a load-more gesture.
        addSubscription(ProjectImp.getInstance().listMine(mDoingResult.currentPage + 1, -1, 2)
                .subscribe(new BaseSubscriber<ApiResult<PageResult<Project>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BaseApp.postUIThread(new Runnable() {
                            @Override
                            public void run() {
                                getRefreshHelper().finishLoadmore();
                            }
                        });
                    }

                    @Override
                    public void onNext(ApiResult<PageResult<Project>> pageResultApiResult) {
                        // A null page skips the rebuild, but the load-more indicator is still
                        // stopped below.
                        if (pageResultApiResult.data != null) {
                            // The new page is passed to mDoingResult.update. The groups below are
                            // rebuilt from mDoingResult afterward, not from the new page alone.
                            mDoingResult.update(pageResultApiResult.data);
                            List<List<Project>> data = new ArrayList<>();
                            Extras extras = mDoingResult.extras;
                            if ((mDoingResult.array != null && mDoingResult.array.size() > 0)
                                    || (extras != null && extras.projectId != null)) {
                                mBinding.lEmpty.hideEmptyTip();
                                mBinding.rvContent.setVisibility(View.VISIBLE);

                                // Same grouping rules as in onRefresh: an optional current-project
                                // group, then the other projects, with titles to match.
                                if (extras != null && extras.projectId != null) {
                                    if (mDoingResult.array != null && mDoingResult.array.size() > 0) {
                                        mHeaderStr = new String[]{ResourceUtil.getString(R.string.project_switch_current_project),
                                                ResourceUtil.getString(R.string.project_switch_other_project)};
                                    } else {
                                        mHeaderStr = new String[]{ResourceUtil.getString(R.string.project_switch_current_project),
                                                ""};
                                    }
                                    Project project = new Project();
                                    project.projectId = extras.projectId;
                                    project.companyName = extras.companyName;
                                    project.coverUrl = extras.coverUrl;
                                    project.smallCoverUrl = extras.smallCoverUrl;
                                    project.projectName = extras.projectName;
                                    project.projectStatus = extras.projectStatus;
                                    project.projectStatusDescription = extras.projectStatusDescription;
                                    data.add(Arrays.asList(project));
                                } else {
                                    mHeaderStr = new String[]{ResourceUtil.getString(R.string.project_switch_other_project)};
                                }
                                data.add(mDoingResult.array);
                                mHeaderAdapter.setHeaderArray(mHeaderStr);
                                mHeaderAdapter.setData(data);
                                mHeaderAdapter.notifyDataSetChanged();
                            } else {
                                mBinding.lEmpty.setEmptyTip(R.string.tip_project_choose_project);
                                mBinding.rvContent.setVisibility(View.INVISIBLE);
                            }
                        }
                        // Runs whether or not data came back, so the indicator always stops after
                        // a successful response.
                        getRefreshHelper().finishLoadmore();
                    }
                }));
    }
}
