/*
 * Lets the user pick one work area of a project, either to send an invitation or to return the
 * choice to the caller. Two launch overloads exist: one passes a user id and starts the screen
 * normally, the other starts it for a result without a user id. initView reads the extras, builds
 * the list, loads the work areas and wires the clicks; a tap marks one row, and the select button
 * then acts on it. When the select type is 1 the invitation is sent for the stored user id; any
 * other type returns the chosen bean with result code 101. The nested ProjectWorkAreaAdapter hides
 * the package-level adapter of the same name inside this class, so its rows always show the
 * selector.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.InvitationInfo;
import com.nordatec.shoot.bean.ProjectWorkAreaBean;
import com.nordatec.shoot.databinding.ActivitySelectWorkAreaBinding;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectProjectWorkAreaActivity extends BaseDatabindingActivity<ActivitySelectWorkAreaBinding> implements View.OnClickListener {

    private static final String PROJECT_ID = "project_id";
    private static final String SELECT_TYPE = "select_type";
    private static final String USER_ID = "user_Id";

    private String projectId;
    private String userId;

    /**
     * Read from SELECT_TYPE with a default of 1; only the value 1 sends an invitation, and any
     * other value returns the selection as a result.
     */
    int type;
    /**
     * Index in datas of the chosen row, or -1 when none is chosen; the select button shows a toast
     * and stays on this screen while it is -1.
     */
    private int selectPosition = -1;

    public int page = 1;


    private ProjectWorkAreaAdapter mAdapter;

    private List<ProjectWorkAreaBean> datas = new ArrayList<>();


    /**
     * Uses startActivity, so no result reaches the caller; pairs with select type 1, where the
     * stored user id is sent with the invitation.
     */
    public static void launch(Activity activity, String projectId, String userId, int selectType) {
        Intent intent = new Intent(activity, SelectProjectWorkAreaActivity.class);
        intent.putExtra(PROJECT_ID, projectId);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(SELECT_TYPE, selectType);
        activity.startActivity(intent);
    }

    /**
     * Started for a result and without USER_ID, so userId is null here; the caller receives the
     * chosen bean under "datas" with result code 101 when the type is not 1.
     */
    public static void launch(Activity activity, String projectId, int requestCode, int selectType) {
        Intent intent = new Intent(activity, SelectProjectWorkAreaActivity.class);
        intent.putExtra(PROJECT_ID, projectId);
        intent.putExtra(SELECT_TYPE, selectType);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        projectId = getIntent().getStringExtra(PROJECT_ID);
        userId = getIntent().getStringExtra(USER_ID);
        type = getIntent().getIntExtra(SELECT_TYPE, 1);
        initRecyclerView();
        getAreaData();
        initListener();
    }


    private void initListener() {
        mBinding.tvSelect.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clearing every flag first keeps a single selection, e.g. tapping row 3 after row
                // 1 leaves only row 3 flagged and selectPosition at 3.
                clearSelect();
                datas.get(position).isSelect = true;
                selectPosition = position;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }


    private void clearSelect() {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).isSelect = false;
            }
        }
        selectPosition = -1;
    }

    private void initRecyclerView() {
        mBinding.rvWorkArea.setLayoutManager(new LinearLayoutManager(mContext));
        // The name resolves to the nested class below, not to the package-level
        // ProjectWorkAreaAdapter, because a member class shadows a same-package type of the same
        // name.
        mAdapter = new ProjectWorkAreaAdapter(mContext, R.layout.item_select_work_area, datas);
        mBinding.rvWorkArea.setAdapter(mAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select:
                if (selectPosition == -1) {
                    BaseApp.showShortToast("请选择工区");
                    return;
                }
                if (type == 1) {
                    changeProject();
                } else {
                    Intent intent = new Intent();
                    // putExtra only accepts this bean if ProjectWorkAreaBean is Serializable or
                    // Parcelable, which the overload choice shows it is.
                    intent.putExtra("datas", datas.get(selectPosition));
                    setResult(101, intent);
                }
                // finish runs in both branches right after changeProject starts its request or
                // setResult stores the selection.
                finish();
                break;
        }

    }

    @Override
    public void onMenuClickLeft() {
        super.onMenuClickLeft();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_work_area;
    }


    private void getAreaData() {
        addSubscription(ProjectImp.getInstance().getWorkAreaList(projectId).subscribe(new BaseSubscriber<ApiResult<List<ProjectWorkAreaBean>>>() {
            @Override
            public void onNext(ApiResult<List<ProjectWorkAreaBean>> projectWorkAreaBeans) {
                super.onNext(projectWorkAreaBeans);
                // Only a non-empty response replaces the rows; an empty or missing list shows the
                // empty tip and leaves the current datas untouched.
                if (null != projectWorkAreaBeans.data && projectWorkAreaBeans.data.size() > 0) {
                    datas.clear();
                    mBinding.lEmpty.hideEmptyTip();
                    datas.addAll(projectWorkAreaBeans.data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error tip appears only when no rows are loaded; otherwise existing rows stay
                // and the error is shown as a toast.
                if (datas.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("网络出错了");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
                BaseApp.showShortToast(e.getMessage());
            }
        }));

    }


    /**
     * Unlike the package-level adapter, it has no edit mode: the selector is always bound to
     * isSelect and there is no arrow to toggle.
     */
    class ProjectWorkAreaAdapter extends CommonAdapter<ProjectWorkAreaBean> {

        public ProjectWorkAreaAdapter(Context context, int layoutId, List<ProjectWorkAreaBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, ProjectWorkAreaBean projectWorkAreaBean, int position) {
            ImageView ivSelector = holder.getView(R.id.iv_selector);
            TextView name = holder.getView(R.id.tv_item_select_work_area_name);
            name.setText(projectWorkAreaBean.getProjectName());
            ivSelector.setSelected(projectWorkAreaBean.isSelect);
        }
    }

    private void changeProject() {
        // Sends the stored userId together with the project id of the selected row; selectPosition
        // must not be -1 here, which onClick checks before calling.
        addSubscription(ProjectImp.getInstance().sendInvitation(userId, datas.get(selectPosition).getProjectId()).subscribe(new BaseSubscriber<ApiResult<InvitationInfo>>() {
            @Override
            public void onNext(ApiResult<InvitationInfo> result) {
                BaseApp.showShortToast(R.string.success_operation);
                finish();
            }
        }));
    }

}
