/*
 * Lists the child entries under one parent record in the current project. The user can pick one
 * entry and hand it back to the caller, or add, edit and delete entries through dialogs. show
 * starts the screen for a result with a parent id and a preselected id, and initView stores both.
 * loadData pages server results into the shared datas list and re-marks the preselected entry. The
 * inherited isDelete flag switches row taps between single choice and multi-toggle, while
 * normalStatus and deleteStatus swap the bottom buttons to match. Each add, edit or delete goes
 * through ProjectImp and then reloads page 1 or redraws the list.
 */
package com.nordatec.shoot.ui.project.organization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.databinding.ActivityOrganizationProjectBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.dialog.CustomDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The datas list, page counter, isDelete flag, selectId and the m-prefixed views used below are
 * not declared here. This class supplies the layout, the row adapter, the load call and the
 * dialogs that act on them.
 */
public class SubprojectActivity extends BaseOrganizationProject<OrganizationProjectBean.Data, ActivityOrganizationProjectBinding> implements View.OnClickListener {

    /**
     * Created in setAdapter. Every later redraw of the list, after a load, selection change, add
     * or edit, goes through this instance.
     */
    Adapter mAdapter;
    /**
     * Built only on first use and then kept, so its text fields outlive a dismiss and are cleared
     * by hand after cancel or confirm.
     */
    CustomDialog mAddDialog;
    /**
     * Replaced by a freshly built dialog on every edit tap, so it always refers to the latest one.
     */
    CustomDialog mEditDialog;

    class Adapter extends CommonAdapter<OrganizationProjectBean.Data> {

        public Adapter(Context context, int layoutId, List<OrganizationProjectBean.Data> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, OrganizationProjectBean.Data bean, int position) {
            ImageView ivSelector = holder.getView(R.id.iv_selector);
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvDes = holder.getView(R.id.tv_des);
            ImageView ivRight = holder.getView(R.id.iv_right);
            tvTitle.setText(bean.getName());

            UserManager.getInstance().getUserInfo();
            // The newline puts the creator on the first line and the construction and supervisor
            // leads side by side on the second.
            tvDes.setText("创建人:"+bean.getCreatorName()+"\n"+"施工负责人:" +bean.getConstructionManager()+"      监理负责人:"+bean.getSupervisorManager());
            ivSelector.setSelected(bean.isSelect());
            ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditDialog(bean);
                }
            });
        }
    }

    /**
     * Intent extra key for the parent id. The preselected id travels under the literal key
     * "select_Id".
     */
    private static final String PARENT_ID = "parent_id";
    private String parengtId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_organization_project;
    }


    /**
     * Starts the screen with request code 102. The chosen bean comes back from onClick under the
     * "datas" extra with result code 102.
     */
    public static void show(Activity context, String parengtId,String selectId) {
        Intent intent = new Intent(context, SubprojectActivity.class);
        intent.putExtra(PARENT_ID, parengtId);
        intent.putExtra("select_Id", selectId);
        context.startActivityForResult(intent, 102);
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
        // Both extras are stored before super.initView, so the fields already hold their values
        // when the base setup runs.
        parengtId = getIntent().getStringExtra(PARENT_ID);
        selectId = getIntent().getStringExtra("select_Id");
        super.initView();
        getMenuHelper().setTitle("分部工程");
    }

    @Override
    public void onMenuClickRightMain() {
        showAddDialog();
    }

    @Override
    public void onMenuClickRightMinor() {
        // The base handling runs first, then the screen toggles between delete mode and normal
        // pick mode.
        super.onMenuClickRightMinor();
        if (isDelete) {
            normalStatus();
        } else {
            deleteStatus();
        }
    }

    @Override
    void setAdapter() {
        // The adapter wraps the same datas list that loadData clears and fills, so a notify after
        // any change to that list is enough to redraw it.
        mAdapter = new Adapter(mContext, R.layout.item_organization_project, datas);
        mRcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In delete mode each tap flips only that row, so several rows can be marked.
                // Otherwise every flag is cleared and only the tapped row is set: tapping row 2
                // after row 0 leaves just row 2 selected.
                if (isDelete) {
                    datas.get(position).setSelect(!datas.get(position).isSelect());
                } else {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setSelect(false);
                    }
                    datas.get(position).setSelect(true);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed, so nothing happens on them here.
                return false;
            }
        });
    }

    @Override
    protected Button getBtnCommit() {
        return mBinding.btnCommit;
    }

    @Override
    protected LinearLayout getLLDelete() {
        return mBinding.llDelete;
    }

    @Override
    protected Button getBtnCancel() {
        return mBinding.btnCancel;
    }

    @Override
    protected Button getBtnDelete() {
        return mBinding.btnDelete;
    }

    @Override
    protected RecyclerView getRcv() {
        return mBinding.recyclerView;
    }

    @Override
    public void onClick(View v) {
        // The handler dispatches by view id. Delete asks for confirmation, cancel leaves delete
        // mode, and commit returns the picked entry.
        switch (v.getId()) {
            case R.id.btn_delete:
                deleteProject();
                break;
            case R.id.btn_cancel:
                normalStatus();
                break;
            case R.id.btn_commit:
                // The scan runs in list order and the first selected bean is the one returned. The
                // return after finish stops the loop, so the toast runs only when no row is
                // marked.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isSelect()) {
                        Intent intent = new Intent();
                        intent.putExtra("datas", datas.get(i));
                        setResult(102, intent);
                        finish();
                        return;
                    }
                }
                BaseApp.showShortToast("未选择单位工程");
                break;
        }
    }

    /**
     * Clears every selection flag, including the one restored from selectId, leaves delete mode
     * and shows the commit button again.
     */
    private void normalStatus() {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelect(false);
        }
        mAdapter.notifyDataSetChanged();
        isDelete = false;
        mLLDelete.setVisibility(View.GONE);
        mBtnCommit.setVisibility(View.VISIBLE);
    }

    /**
     * Existing flags are kept, so a row picked in normal mode starts out marked for deletion.
     */
    private void deleteStatus() {
        isDelete = true;
        mLLDelete.setVisibility(View.VISIBLE);
        mBtnCommit.setVisibility(View.GONE);
    }


    @Override
    public void loadData() {
        // Requests the current page for the current project, passing type 2 and the parent id from
        // the intent.
        ProjectImp.getInstance().organizationProject(page, UserManager.getInstance().getCurrentProjectId(), 2, parengtId)
                .subscribe(new BaseSubscriber<ApiResult<OrganizationProjectBean>>() {
                    @Override
                    public void onNext(ApiResult<OrganizationProjectBean> organizationProjectBeanApiResult) {
                        // Page 1 replaces the list, while later pages append to it.
                        if (page == 1) {
                            datas.clear();
                        }

                        // The empty tip shows only when the response has no extras and nothing is
                        // listed yet. A null extras on a later page with rows already present
                        // falls to the else branch and keeps those rows.
                        if (organizationProjectBeanApiResult.data.getExtras() == null && datas.size() <= 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                            if (organizationProjectBeanApiResult.data.getExtras() != null) {
                                datas.addAll(organizationProjectBeanApiResult.data.getExtras());
                            }
                            // Every load re-marks the entry whose id matches selectId across the
                            // whole list, so the caller's preselection reappears after each
                            // refresh or page.
                            for (OrganizationProjectBean.Data data : datas) {
                                if (data.getId().equals(selectId)) {
                                    data.setSelect(true);
                                }
                            }

                            mAdapter.notifyDataSetChanged();
                            getRefreshHelper().finishLoadmore();
                            getRefreshHelper().finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Steps the counter back so a failed load-more retries the same page. A
                        // failure on page 1 leaves it at 1.
                        if (page > 1) {
                            page--;
                        }
                        // The error tip appears only when there is nothing to show. Otherwise the
                        // rows stay visible without a tip.
                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("网络出错了");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        // The null check guards the refresh helper before both indicators are
                        // stopped.
                        if (getRefreshHelper() != null) {
                            getRefreshHelper().finishLoadmore();
                            getRefreshHelper().finishRefresh();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Stops both indicators again on completion, which also covers the
                        // empty-result branch of onNext, since that branch skips them.
                        super.onCompleted();
                        if (getRefreshHelper() != null) {
                            getRefreshHelper().finishLoadmore();
                            getRefreshHelper().finishRefresh();
                        }
                    }

                });
    }

    private void addProject(OrganizationProjectBean.Data data){
        // Sends the new entry's name and two leads with type 3 and the parent id. loadData and
        // editProject pass 2 in that position.
        ProjectImp.getInstance().addOrganizationProject(UserManager.getInstance().getCurrentProjectId(),data.getConstructionManager(),data.getName(),data.getSupervisorManager(),3,parengtId)
                .subscribe(new BaseSubscriber<ApiResult<OrganizationProjectBean.Data>>() {
                    @Override
                    public void onNext(ApiResult<OrganizationProjectBean.Data> result) {
                        BaseApp.showShortToast("添加成功");
                        // The add dialog closes only on success, so after a failure it stays open.
                        // Its fields were already cleared by the confirm handler.
                        if(mAddDialog!=null) {
                            mAddDialog.dismiss();
                        }
                        // A page-1 reload starts, and the returned bean is inserted at the top at
                        // once. When the reload's response arrives it clears and refills the list.
                        page = 1;
                        loadData();
                        datas.add(0,result.data);
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.getMessage();
                    }
                });
    }

    private void editProject(OrganizationProjectBean.Data data){
        // The bean passed in already carries the edited values, and its id identifies which entry
        // the server updates.
        ProjectImp.getInstance().updateOrganizationProject(UserManager.getInstance().getCurrentProjectId(),data.getId(),data.getConstructionManager(),data.getName(),data.getSupervisorManager(),2,parengtId)
                .subscribe(new BaseSubscriber<ApiResult<OrganizationProjectBean.Data>>() {
                    @Override
                    public void onNext(ApiResult<OrganizationProjectBean.Data> result) {
                        BaseApp.showShortToast("修改成功");
                        // Only a redraw is needed here, because the row's bean was changed in
                        // place before the call.
                        mAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BaseApp.showShortToast(e.getMessage());
                        // On failure, page 1 is reloaded so the rows show the server's values
                        // again instead of the local edits.
                        page = 1;
                        loadData();
                    }
                });
    }

    private void deleteProject() {
        // Returns with a toast before showing the confirmation when no row is marked.
        boolean isSelect = false;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelect()) {
                isSelect = true;
                break;
            }
        }
        if (!isSelect) {
            BaseApp.showShortToast("请选择要删除的项目");
            return;
        }
        new ConfirmDialog(mContext, "确认删除选中工程?", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // The whole datas list is handed to the delete call.
                ProjectImp.getInstance().deleteOrganizationProject(datas)
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> result) {
                                BaseApp.showShortToast("删除成功");
                                // After success, page 1 is reloaded and normalStatus clears the
                                // flags and leaves delete mode.
                                page = 1;
                                loadData();
                                normalStatus();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                BaseApp.showShortToast(e.getMessage());
                                e.printStackTrace();
                            }
                        });
            }

            // Cancelling the confirmation leaves the marks and delete mode as they were.
            @Override
            public void cancel() {

            }
        });


    }

    private void showAddDialog() {
        // The dialog is built once: 300dp tall, 90% of the screen width (1080px gives 972px), and
        // not closed by outside touches.
        if (mAddDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            mAddDialog = builder.style(R.style.CustomDialog).heightdp(300).widthpx((int) (CommonUtil.getScreenWidth() * 0.9)).cancelTouchout(false).view(R.layout.dialog_add_organization_project).build();
            // Field mapping follows the confirm handler: et_one is the name, et_two the
            // construction lead and et_three the supervisor lead.
            EditText tvOne = builder.getView().findViewById(R.id.et_one);
            EditText tvTwo = builder.getView().findViewById(R.id.et_two);
            EditText tvThree = builder.getView().findViewById(R.id.et_three);
            TextView tvTitle=builder.getView().findViewById(R.id.tv_title);
            tvTitle.setText("分部工程");
            tvOne.setHint("分部工程名称");
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            mAddDialog.dismiss();
                            tvOne.setText("");
                            tvTwo.setText("");
                            tvThree.setText("");
                            break;
                        case R.id.tv_confirm:
                            OrganizationProjectBean.Data data=new OrganizationProjectBean.Data();
                            data.setConstructionManager(tvTwo.getText().toString());
                            data.setName(tvOne.getText().toString());
                            data.setSupervisorManager(tvThree.getText().toString());

                            // Fields are checked in the order construction lead, name, supervisor
                            // lead. The first empty one shows a toast and returns, leaving the
                            // dialog open with its text intact.
                            if(TextUtils.isEmpty(data.getConstructionManager())){
                                BaseApp.showShortToast("施工负责人不能为空");
                                return;
                            }
                            if(TextUtils.isEmpty(data.getName())){
                                BaseApp.showShortToast("单位工程名称不能为空");
                                return;
                            }
                            if(TextUtils.isEmpty(data.getSupervisorManager())){
                                BaseApp.showShortToast("监理负责人不能为空");
                                return;
                            }
                            addProject(data);

                            // The fields are cleared right after the request is sent, so the
                            // cached dialog opens empty next time.
                            tvOne.setText("");
                            tvTwo.setText("");
                            tvThree.setText("");
                            break;
                    }

                }
            };
            builder.addViewOnclick(R.id.tv_cancel, listener).addViewOnclick(R.id.tv_confirm, listener);
        }
        mAddDialog.show();
    }

    /**
     * Builds a new dialog on every call, prefilled from the bean. Unlike the add dialog, it sets
     * no title or hint.
     */
    private void showEditDialog(OrganizationProjectBean.Data bean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        mEditDialog = builder.style(R.style.CustomDialog).heightdp(300).widthpx((int) (CommonUtil.getScreenWidth() * 0.9)).cancelTouchout(false).view(R.layout.dialog_add_organization_project).build();
        EditText etOne = builder.getView().findViewById(R.id.et_one);
        EditText etTwo = builder.getView().findViewById(R.id.et_two);
        EditText etThree = builder.getView().findViewById(R.id.et_three);
        etOne.setText(bean.getName());
        etTwo.setText(bean.getConstructionManager());
        etThree.setText(bean.getSupervisorManager());

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        mEditDialog.dismiss();
                        // Cancel clears the fields, but the bean is untouched because values are
                        // copied into it only on confirm.
                        etOne.setText("");
                        etTwo.setText("");
                        etThree.setText("");
                        break;
                    case R.id.tv_confirm:
                        mEditDialog.dismiss();
                        // Once validated, the new values are written into the bean held by the
                        // list, so notifyDataSetChanged in editProject redraws the row from it.
                        String construction = etTwo.getText().toString();
                        String name = etOne.getText().toString();
                        String supervisor = etThree.getText().toString();
                        if(TextUtils.isEmpty(construction)){
                            BaseApp.showShortToast("施工负责人不能为空");
                            return;
                        }
                        if(TextUtils.isEmpty(name)){
                            BaseApp.showShortToast("单位工程名称不能为空");
                            return;
                        }
                        if(TextUtils.isEmpty(supervisor)){
                            BaseApp.showShortToast("监理负责人不能为空");
                            return;
                        }
                        bean.setConstructionManager(construction);
                        bean.setName(name);
                        bean.setSupervisorManager(supervisor);
                        // The mutated bean goes to editProject, which redraws the list on success
                        // or reloads page 1 on error.
                        editProject(bean);
                        etOne.setText("");
                        etTwo.setText("");
                        etThree.setText("");
                        break;
                }

            }
        };
        builder.addViewOnclick(R.id.tv_cancel, listener).addViewOnclick(R.id.tv_confirm, listener);
        mEditDialog.show();
    }
}
