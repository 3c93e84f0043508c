/*
 * Lists the work areas of one project and lets the user open, add or delete them. initView reads
 * the project id and type, builds the list, loads it from the server and wires the click handlers.
 * The minor right menu toggles edit mode; in edit mode a tap selects a single row, and otherwise a
 * tap opens CreateProjectWorkAreaActivity for that row. The datas list is shared with
 * ProjectWorkAreaAdapter, so every change is followed by notifyDataSetChanged. A successful delete
 * posts CreateWorkAreaEvent, which this activity also receives, so the list is fetched again. When
 * type is 0 the right menus are hidden, leaving the list view-only.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectWorkAreaBean;
import com.nordatec.shoot.bean.event.CreateWorkAreaEvent;
import com.nordatec.shoot.databinding.ActivityProjectWorkAreaBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.utils.EventBusUtil;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class ProjectWorkAreaActivity extends BaseDatabindingActivity<ActivityProjectWorkAreaBinding> implements View.OnClickListener {

    private static final String PROJECT_ID = "project_id";
    private static final String TYPE = "type";
    private String projectId;
    /**
     * Read from the intent with a default of 1; the value 0 hides both right menus in initView and
     * is passed on to CreateProjectWorkAreaActivity when a row is opened.
     */
    private int type;
    private boolean isEdit = false;

    /**
     * Index in datas of the row marked for deletion, or -1 when nothing is marked; onClick ignores
     * the delete button while it is -1.
     */
    private int deletePosition = -1;

    public int page = 1;


    private ProjectWorkAreaAdapter mAdapter;

    /**
     * The same list instance is handed to the adapter, so it is changed in place with clear,
     * addAll and remove and never reassigned.
     */
    private ArrayList<ProjectWorkAreaBean> datas = new ArrayList<>();


    public static void launch(Activity activity, String projectId, int type) {
        Intent intent = new Intent(activity, ProjectWorkAreaActivity.class);
        intent.putExtra(PROJECT_ID, projectId);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // Registration happens before the first load so that CreateWorkAreaEvent posts can trigger
        // a reload; onDestroy unregisters.
        EventBusUtil.register(this);
        type = getIntent().getIntExtra(TYPE, 1);
        projectId = getIntent().getStringExtra(PROJECT_ID);
        initRecyclerView();
        if (type == 0) {
            getMenuHelper().setShowRightMinorVisible(false);
            getMenuHelper().setRightMenuMainVisible(false);
        }
        getAreaData();
        initListener();
    }


    private void initListener() {
        mBinding.tvDelete.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (isEdit) {
                    // Clearing every flag first keeps at most one row selected, e.g. tapping row 2
                    // after row 0 leaves only row 2 flagged and deletePosition at 2.
                    clearSelect();
                    datas.get(position).isSelect = true;
                    deletePosition = position;
                    mAdapter.notifyDataSetChanged();
                } else {
                    CreateProjectWorkAreaActivity.launch(ProjectWorkAreaActivity.this, type, 0, datas.get(position).getProjectName(), datas.get(position).getProjectId());

                }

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
        deletePosition = -1;
    }

    private void initRecyclerView() {
        mBinding.rvWorkArea.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ProjectWorkAreaAdapter(mContext, R.layout.item_project_work_area, datas);
        mBinding.rvWorkArea.setAdapter(mAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
                // Without a marked row there is nothing to delete, so the dialog is not shown.
                if (deletePosition == -1) return;
                delete();
                break;
        }

    }

    private void delete() {
        new ConfirmDialog(mContext, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void cancel() {
                // Cancelling clears the flags and resets deletePosition, so the delete button does
                // nothing until a row is tapped again.
                clearSelect();
            }

            @Override
            public void confirm() {
                // The bean is captured when the user confirms, so the success callback removes
                // that exact object even if deletePosition changes while the request is pending.
                final ProjectWorkAreaBean deleteBean = datas.get(deletePosition);
                Subscription subscription = ProjectImp.getInstance().remove(deleteBean.getProjectId()).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> objectApiResult) {
                        BaseApp.showShortToast("删除成功");
                        // The row is removed only after the server confirms, by the item that
                        // was selected when the delete was confirmed.
                        datas.remove(deleteBean);
                        deletePosition = -1;
                        mAdapter.notifyDataSetChanged();
                        // This activity is subscribed to CreateWorkAreaEvent too, so posting it
                        // also makes onMessageEvent reload the list from the server.
                        EventBusUtil.post(new CreateWorkAreaEvent());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BaseApp.showShortToast(e.getMessage());
                    }
                });
                addSubscription(subscription);
            }
        });

    }

    @Override
    public void onMenuClickLeft() {
        super.onMenuClickLeft();
    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // New work areas can be added only outside edit mode.
        if(isEdit) return;
        CreateProjectWorkAreaActivity.launch(this, 1, 1);

    }

    @Override
    public void onMenuClickRightMinor() {
        super.onMenuClickRightMinor();
        isEdit = !isEdit;
        if (isEdit) {
            mBinding.llDelete.setVisibility(View.VISIBLE);
        } else {
            // Leaving edit mode hides the delete bar and drops any selection, so a row marked
            // earlier is not deleted after edit mode is entered again.
            mBinding.llDelete.setVisibility(View.INVISIBLE);
            clearSelect();
        }
        mAdapter.setMode(isEdit);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisiter(this);
    }

    /**
     * Delivered on the main thread because getAreaData updates the list and views; both the delete
     * here and other senders of the event cause a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CreateWorkAreaEvent event) {
        getAreaData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_project_work_area;
    }


    private void getAreaData() {
        addSubscription(ProjectImp.getInstance().getWorkAreaList(projectId).subscribe(new BaseSubscriber<ApiResult<List<ProjectWorkAreaBean>>>() {
            @Override
            public void onNext(ApiResult<List<ProjectWorkAreaBean>> projectWorkAreaBeans) {
                super.onNext(projectWorkAreaBeans);
                // Only a non-empty response replaces the rows; an empty or missing list shows the
                // empty tip and leaves the current datas in place.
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
                // The error tip is shown only when nothing is listed; when earlier rows exist they
                // stay visible and the error appears only as a toast.
                if (datas.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("网络出错了");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
                BaseApp.showShortToast(e.getMessage());
            }
        }));

    }

}
