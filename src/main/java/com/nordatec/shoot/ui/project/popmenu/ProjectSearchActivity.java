/*
 * Searches projects by name and lets the user make one of the results the current project. It
 * plugs into BaseSearchActivity with paging turned on, so the paged search and paged result
 * callbacks do the work while the plain-list pair stay empty. Picking a result that is not already
 * current shows a blocking wait dialog and calls switchProject, then fetches that project's full
 * info. It saves that info as the current project, posts a refresh event and closes.
 */
package com.nordatec.shoot.ui.project.popmenu;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.BaseSearchActivity;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

public class ProjectSearchActivity extends BaseSearchActivity<Project> implements MultiItemTypeAdapter.OnItemClickListener {

    /** 搜索结果列表的适配器 */
    private ProjectSearchAdapter adapter;

    @Override
    protected void initAfterViewCreate(Intent intent) {
        // Marks the search as paged; the PageResult pair of callbacks below carries the actual
        // work.
        hasPage = true;
    }

    @Override
    protected MultiItemTypeAdapter<Project> createAdapter() {
        // The adapter is built once and reused, so every call returns the same instance with this
        // activity as its click listener.
        if (this.adapter == null) {
            this.adapter = new ProjectSearchAdapter(this);
            this.adapter.setOnItemClickListener(this);
        }
        return this.adapter;
    }

    @Override
    protected Observable<ApiResult<List<Project>>> onSearchText(String searchKey) {
        return null;
    }

    @Override
    protected Observable<ApiResult<PageResult<Project>>> onSearchTextPageResult(String searchKey) {
        // An empty key shows a toast and returns null instead of sending a request.
        if (TextUtils.isEmpty(searchKey)) {
            BaseApp.showShortToast(R.string.error_common_search_no_key);
            return null;
        }
        return ProjectImp.getInstance().listSearchProject(1, -1, searchKey, 1);
    }

    @Override
    protected void onSearchResult(ApiResult<List<Project>> result) {}

    @Override
    protected void onSearchResultPageResult(ApiResult<PageResult<Project>> result) {
        // Base handling runs first, then the adapter's list is replaced.
        super.onSearchResultPageResult(result);
        // A missing result, data or array gives an empty list plus the empty tip, so rows from an
        // earlier search are cleared rather than left showing.
        if (result == null || result.data == null || result.data.array == null) {
            adapter.setData(new ArrayList<Project>());
            mBinding.lEmpty.setEmptyTip(getEmptyTipRes());
        } else {
            adapter.setData(result.data.array);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes the adapter's current data list.
        final Project targetProject = adapter.getDatas().get(position);
        if (targetProject != null) {
            String currentProjectId = UserManager.getInstance().getCurrentProjectId();
            // Choosing the project that is already current only shows a toast; no dialog is shown
            // and no request is sent.
            if (currentProjectId != null && currentProjectId.equals(targetProject.projectId)) {
                BaseApp.showShortToast(R.string.tip_project_current_project_equals_chosen_project);
                return;
            }
            // The dialog cannot be cancelled, so the user waits for the switch; both onError and
            // onNext dismiss it.
            getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
            // Copied into a final local so the anonymous Func1 below can use it.
            final String projectId = targetProject.projectId;
            // flatMap makes the info fetch start only after switchProject emits, so the switch
            // happens before the new project's data is loaded.
            addSubscription(ProjectImp.getInstance().switchProject(targetProject.projectId).flatMap(new Func1<ApiResult<Object>, Observable<ApiResult<ProjectInfo>>>() {
                @Override
                public Observable<ApiResult<ProjectInfo>> call(ApiResult<Object> objectApiResult) {
                    return ProjectImp.getInstance().get(projectId);
                }
            }).subscribe(new BaseSubscriber<ApiResult<ProjectInfo>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                }

                @Override
                public void onNext(ApiResult<ProjectInfo> result) {
                    BaseApp.showShortToast(R.string.success_switch);
                    // The project is saved before the refresh event is posted, so any listener
                    // that reads the current project sees the new one.
                    UserManager.getInstance().saveCurrentProject(result.data);
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                    EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                    finish();
                }
            }));
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long clicks unhandled.
        return false;
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ProjectSearchActivity.class));
    }

    /**
     * 获取搜索界面的空数据提示id
     */
    @Override
    protected int getEmptyTipRes() {
        return R.string.tip_no_project;
    }

    /**
     * 获取searchbar的提示hint
     */
    @Override
    protected String getSearchHint() {
        return "请输入项目名称";
    }
}
