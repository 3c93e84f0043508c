/*
 * Lists the user's projects so one can be made the current project. On view creation it registers
 * with EventBus, wires a grouped header adapter to the refresh helper and loads page one. Each
 * response is split into an optional "current project" group, built from the response extras,
 * followed by the array of other projects, with one header title per group. Tapping a project that
 * is not already current chains switchProject and get, saves the returned ProjectInfo, posts a
 * RefreshMessageEvent and finishes the activity. mDoingResult is shared state: refresh replaces
 * it, load-more merges into it, and isCanLoadMore reads it.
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
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.utils.ResourceUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Func1;

public class SwitchProjectDoingFragment extends BaseDatabindingFragment<FragmentRefreshRecycleBinding> implements BaseHeaderAdapter.onItemClickListener, RefreshHelper.OnRefreshListener {

    /**
     * Latest page result; it stays null until a refresh returns data, and while null isCanLoadMore
     * reports false, which keeps onLoading from reading it.
     */
    private PageResult<Project> mDoingResult;

    /**
     * Header titles matched by index to the groups in the adapter's data list, so it is rebuilt on
     * every response to match the groups actually present.
     */
    private String[] mHeaderStr = null;

    private SwitchProjectHeaderAdapter mHeaderAdapter;

    private int page = 1;

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public void onViewCreated() {
        // Registration is paired with the unregister in onDestroy; it lets this fragment receive
        // RefreshMessageEvents, including the one it posts itself after a switch.
        EventBus.getDefault().register(this);
        mHeaderAdapter = new SwitchProjectHeaderAdapter(getActivity());
        mHeaderAdapter.setOnItemClickListenerSub(this);
        getRefreshHelper().setOnRefreshListener(this);
        getRefreshHelper().setUnableLoadMoreTextRes(R.string.tip_common_has_no_more_data);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvContent.setAdapter(mHeaderAdapter);
        // Placeholder headers until the first response replaces them.
        mHeaderStr = new String[]{
                ResourceUtil.getString(R.string.project_switch_current_project),
                ResourceUtil.getString(R.string.project_switch_other_project)
        };
        // Loads the first page as soon as the view is ready, without waiting for a pull gesture.
        onRefresh();
    }

    private void updateEmptyView() {
        // Content counts as present when extras carry a projectId or the array has at least one
        // project; otherwise the empty tip shows and the list is hidden with INVISIBLE.
        if (mDoingResult != null && ((mDoingResult.extras != null && mDoingResult.extras.projectId != null) || (mDoingResult.array != null && mDoingResult.array.size() > 0))) {
            mBinding.lEmpty.hideEmptyTip();
            mBinding.rvContent.setVisibility(View.VISIBLE);
        } else {
            mBinding.lEmpty.setEmptyTip(R.string.tip_project_choose_project);
            mBinding.rvContent.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, Object data, boolean isHeaderData, int groupPos, int firstPos, int secondPos) {
        // Header rows are ignored; only project items can start a switch.
        if (!isHeaderData) {
            final Project project = (Project) data;
            if (project != null) {
                String currentProjectId = UserManager.getInstance().getCurrentProjectId();
                // A null current id never matches, so any picked project goes on to the switch.
                if (currentProjectId != null && currentProjectId.equals(project.projectId)) {
                    BaseApp.showShortToast(R.string.tip_project_current_project_equals_chosen_project);
                } else {
                    // The waiting dialog is shown before the chained requests and dismissed in
                    // both onError and onNext.
                    getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                    // Copied into a final local so the flatMap callback fetches details for the
                    // same id that was switched to.
                    final String projectId = project.projectId;
                    addSubscription(ProjectImp.getInstance()
                            .switchProject(project.projectId)
                            .flatMap(new Func1<ApiResult<Object>, Observable<ApiResult<ProjectInfo>>>() {
                                @Override
                                public Observable<ApiResult<ProjectInfo>> call(ApiResult<Object> result) {
                                    return ProjectImp.getInstance().get(projectId);
                                }
                            })
                            .subscribe(new BaseSubscriber<ApiResult<ProjectInfo>>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    getDialogHelper().getProgressWaitingDialog().dismiss();

                                }

                                @Override
                                public void onNext(ApiResult<ProjectInfo> result) {
                                    BaseApp.showShortToast(R.string.success_switch);
                                    // Saving before posting the event means the reload triggered
                                    // by the event already sees the new current project id.
                                    UserManager.getInstance().saveCurrentProject(result.data);
                                    getDialogHelper().getProgressWaitingDialog().dismiss();
                                    // Because this fragment is registered, the event also reaches
                                    // onRefreshMessageEvent here and starts an onRefresh before
                                    // the activity closes.
                                    EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                                    getActivity().finish();
                                }
                            }));
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object data, boolean isHeaderData, int groupPos, int childPos, int pos) {
        return false;
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean isVisible, boolean isFirstChange) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_recycle;
    }

    @Override
    public boolean isCanRefresh() {
        return true;
    }

    @Override
    public boolean isCanLoadMore() {
        // False until a result exists, then deferred to the result's own has-more flag.
        return mDoingResult == null ? false : mDoingResult.isHasMore();
    }

    @Override
    public void onRefresh() {
        // Refresh always asks for page 1, and a non-null result replaces mDoingResult rather than
        // merging into it.
        addSubscription(ProjectImp.getInstance().listMine(1, -1, 1).subscribe(new BaseSubscriber<ApiResult<PageResult<Project>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the refresh indicator is stopped on the UI thread, so a failed
                // request does not leave it spinning.
                BaseApp.postUIThread(new Runnable() {
                    @Override
                    public void run() {
                        getRefreshHelper().finishRefresh();
                    }
                });
            }

            @Override
            public void onNext(ApiResult<PageResult<Project>> pageResultApiResult) {
                // Null data keeps the previous result and list as they were; only the indicator is
                // stopped below.
                if (pageResultApiResult.data != null) {
                    mDoingResult = pageResultApiResult.data;
                    // Each element is one group's list, in the same order as mHeaderStr.
                    List list = new ArrayList();
                    final Extras extras = mDoingResult.extras;
                    if ((mDoingResult.array != null && mDoingResult.array.size() > 0) || (extras != null && extras.projectId != null)) {
                        mBinding.lEmpty.hideEmptyTip();
                        mBinding.rvContent.setVisibility(View.VISIBLE);
                        if (extras != null && extras.projectId != null) {
                            // Example: with extras.projectId set and 3 other projects, headers are
                            // [current, other] and groups [[current], 3 projects]; with no other
                            // projects the second header is "" and its group is empty; with no
                            // projectId, headers are [other] and groups [array].
                            if (mDoingResult.array != null && mDoingResult.array.size() > 0) {
                                mHeaderStr = new String[]{
                                        ResourceUtil.getString(R.string.project_switch_current_project),
                                        ResourceUtil.getString(R.string.project_switch_other_project)
                                };
                            } else {
                                mHeaderStr = new String[]{
                                        ResourceUtil.getString(R.string.project_switch_current_project),
                                        ""
                                };
                            }
                            // Extras fields are copied into a Project so the current project
                            // renders like any item, and tapping it reaches the equality check in
                            // onItemClick.
                            Project project = new Project();
                            project.projectId = extras.projectId;
                            project.companyName = extras.companyName;
                            project.coverUrl = extras.coverUrl;
                            project.smallCoverUrl = extras.smallCoverUrl;
                            project.projectName = extras.projectName;
                            project.projectStatus = extras.projectStatus;
                            project.projectStatusDescription = extras.projectStatusDescription;
                            list.add(Arrays.asList(project));
                        } else {
                            BaseApp.showLog("无当前项目");
                            mHeaderStr = new String[]{
                                    ResourceUtil.getString(R.string.project_switch_other_project)
                            };
                        }
                        // The other projects always go last, after the current-project group when
                        // there is one.
                        list.add(mDoingResult.array);
                        mHeaderAdapter.setHeaderArray(mHeaderStr);
                        mHeaderAdapter.setData(list);
                        mHeaderAdapter.notifyDataSetChanged();
                    } else {
                        mBinding.lEmpty.setEmptyTip(R.string.tip_project_choose_project);
                        mBinding.rvContent.setVisibility(View.INVISIBLE);
                    }
                }
                getRefreshHelper().finishRefresh();
                // This runs last, so its rule decides the final visibility. It counts extras as
                // content only when extras has a projectId.
                updateEmptyView();
            }
        }));
    }

    @Override
    public void onLoading() {
        // The next page is derived from the stored result, so after page 2 this asks for 3;
        // mDoingResult is non-null here because isCanLoadMore returns false while it is null.
        int page = mDoingResult.currentPage + 1;
        addSubscription(ProjectImp.getInstance().listMine(page, -1, 1).subscribe(new BaseSubscriber<ApiResult<PageResult<Project>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseApp.postUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stops the load-more indicator after a failure, just as onRefresh does
                        // for the refresh indicator.
                        getRefreshHelper().finishLoadmore();
                    }
                });
            }

            @Override
            public void onNext(ApiResult<PageResult<Project>> pageResultApiResult) {
                if (pageResultApiResult.data != null) {
                    // The new page is folded into the stored result through update, and the groups
                    // are rebuilt from whatever array mDoingResult holds afterward.
                    mDoingResult.update(pageResultApiResult.data);
                    List list = new ArrayList();
                    final Extras extras = mDoingResult.extras;
                    // Same grouping and header rules as onRefresh, but no updateEmptyView call
                    // follows here.
                    if ((mDoingResult.array != null && mDoingResult.array.size() > 0) || (extras != null && extras.projectId != null)) {
                        mBinding.lEmpty.hideEmptyTip();
                        mBinding.rvContent.setVisibility(View.VISIBLE);
                        if (extras != null && extras.projectId != null) {
                            if (mDoingResult.array != null && mDoingResult.array.size() > 0) {
                                mHeaderStr = new String[]{
                                        ResourceUtil.getString(R.string.project_switch_current_project),
                                        ResourceUtil.getString(R.string.project_switch_other_project)
                                };
                            } else {
                                mHeaderStr = new String[]{
                                        ResourceUtil.getString(R.string.project_switch_current_project),
                                        ""
                                };
                            }
                            Project project = new Project();
                            project.projectId = extras.projectId;
                            project.companyName = extras.companyName;
                            project.coverUrl = extras.coverUrl;
                            project.smallCoverUrl = extras.smallCoverUrl;
                            project.projectName = extras.projectName;
                            project.projectStatus = extras.projectStatus;
                            project.projectStatusDescription = extras.projectStatusDescription;
                            list.add(Arrays.asList(project));
                        } else {
                            BaseApp.showLog("没当前项目");
                            mHeaderStr = new String[]{
                                    ResourceUtil.getString(R.string.project_switch_other_project)
                            };
                        }
                        list.add(mDoingResult.array);
                        mHeaderAdapter.setHeaderArray(mHeaderStr);
                        mHeaderAdapter.setData(list);
                        mHeaderAdapter.notifyDataSetChanged();
                    } else {
                        mBinding.lEmpty.setEmptyTip(R.string.tip_project_choose_project);
                        mBinding.rvContent.setVisibility(View.INVISIBLE);
                    }
                }
                // Runs whether or not data came back, so the load-more indicator always stops.
                getRefreshHelper().finishLoadmore();
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(final BaseRecordFragment.RefreshMessageEvent messageEvent) {
        // Only events flagged as refresh reload the list.
        if (messageEvent.isRefresh) {
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
