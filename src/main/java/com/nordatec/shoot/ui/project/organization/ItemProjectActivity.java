/*
 * Shows a paged, refreshable list of sub-item works under one parent id for the current project.
 * The user can pick one entry and return it to the caller, or add, edit and delete entries through
 * ProjectImp. show() puts the parent id and the previously chosen id into the Intent, and
 * getLayoutResId reads them back. loadData fills the inherited datas list that the Adapter draws.
 * Add and delete reset page to 1 and reload, while an edit patches the element in place. An
 * inherited isDelete flag switches item taps between single choice and multi-select, and the
 * bottom bar between the commit button and the delete panel.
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
 * Fills in the hooks of BaseOrganizationProject: the view getters hand over the bound widgets,
 * setAdapter installs the list adapter and loadData fetches pages. datas, page, selectId,
 * isDelete, mRcv, mLLDelete and mBtnCommit are not declared in this class and are inherited.
 */
public class ItemProjectActivity extends BaseOrganizationProject<OrganizationProjectBean.Data, ActivityOrganizationProjectBinding> implements View.OnClickListener {
    /**
     * Created in setAdapter. Every change to datas in this class ends with notifyDataSetChanged on
     * it, because row state is read only at bind time.
     */
    Adapter mAdapter;
    /**
     * Built lazily on the first add and reused afterwards, so its text fields are cleared by hand
     * after cancel and after a valid confirm.
     */
    CustomDialog mAddDialog;
    /**
     * Rebuilt on every edit, unlike the add dialog, so it always shows the values of the item
     * whose edit icon was tapped.
     */
    CustomDialog mEditDialog;

    private static final String PARENT_ID = "parent_id";
    /**
     * Parent id from the launch Intent. It is sent with the list, add and edit requests, so all of
     * them stay under the same parent.
     */
    private String parengtId;

    /**
     * Starts the screen for a result with request code 103. The commit button answers with result
     * code 103 and the chosen item under the key "datas".
     */
    public static void show(Activity context, String parentId, String selectId) {
        Intent intent = new Intent(context, ItemProjectActivity.class);
        intent.putExtra(PARENT_ID, parentId);
        intent.putExtra("select_Id", selectId); //点击分项工程后  选中上次选中的分项工程
        context.startActivityForResult(intent, 103);
    }

    @Override
    protected int getLayoutResId() {
        // The extras are read inside the layout getter. parengtId feeds every request, and
        // selectId is matched against row ids after each load.
        parengtId = getIntent().getStringExtra(PARENT_ID);
        selectId = getIntent().getStringExtra("select_Id");
        return R.layout.activity_organization_project;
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
        getMenuHelper().setTitle("分项工程");
        super.initView();
    }

    @Override
    public void onMenuClickRightMain() {
        showAddDialog();
    }

    @Override
    public void onMenuClickRightMinor() {
        super.onMenuClickRightMinor();
        // Toggles between the two modes. Entering normal mode also clears every selection, while
        // entering delete mode keeps the current ones.
        if (isDelete) {
            normalStatus();
        } else {
            deleteStatus();
        }
    }

    @Override
    void setAdapter() {
        mAdapter = new Adapter(mContext, R.layout.item_organization_project, datas);
        mRcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In delete mode a tap flips only that row, so several can be marked. Otherwise
                // all rows are cleared first, leaving exactly one selected. Example: A is selected
                // and B is tapped in normal mode, so A ends false and B true.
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
        switch (v.getId()) {
            case R.id.btn_commit:
                // Returns the first selected row in list order. In normal mode that is the single
                // selected row. With none selected a toast is shown and the screen stays open.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isSelect()) {
                        Intent intent = new Intent();
                        intent.putExtra("datas", datas.get(i));
                        setResult(103, intent);
                        finish();
                        return;
                    }
                }
                BaseApp.showShortToast("未选择分项工程");
                break;
            case R.id.btn_cancel:
                // Cancel leaves delete mode and drops all marks without deleting anything.
                normalStatus();
                break;
            case R.id.btn_delete:
                deleteProject();
                break;

        }
    }

    /**
     * Leaves delete mode: every row is unselected and redrawn, and the delete panel is swapped
     * back for the commit button.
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
     * Enters delete mode without touching selections, so a row picked in normal mode starts out
     * marked for deletion.
     */
    private void deleteStatus() {
        isDelete = true;
        mLLDelete.setVisibility(View.VISIBLE);
        mBtnCommit.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        // Requests the current page of type 3 entries under parengtId for the current project. On
        // page 1 the list is cleared first, so a refresh replaces rows instead of appending them.
        ProjectImp.getInstance().organizationProject(page, UserManager.getInstance().getCurrentProjectId(), 3, parengtId).subscribe(new BaseSubscriber<ApiResult<OrganizationProjectBean>>() {
            @Override
            public void onNext(ApiResult<OrganizationProjectBean> dataApiResult) {
                if (page == 1) {
                    datas.clear();
                }
                // No new rows and nothing already shown: the empty tip is shown and the method
                // returns early, skipping the finish calls below, which onCompleted also makes.
                if (dataApiResult.data.getExtras() == null && datas.size() <= 0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                mBinding.lEmpty.hideEmptyTip();
                if (dataApiResult.data.getExtras() != null) {
                    datas.addAll(dataApiResult.data.getExtras());
                }
                // Every row whose id equals selectId is re-marked, rows from earlier pages
                // included, so the caller's previous choice survives each load.
                for (OrganizationProjectBean.Data data : datas) {
                    if (data.getId().equals(selectId)) {
                        data.setSelect(true);
                    }
                }
                mAdapter.notifyDataSetChanged();

                getRefreshHelper().finishLoadmore();
                getRefreshHelper().finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more steps page back, so the next attempt asks for the same page.
                // Example: page 3 fails and page returns to 2. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                // The error tip appears only when nothing is on screen; rows already loaded stay
                // visible.
                if (datas.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("网络出错了");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
                if (getRefreshHelper() != null) {
                    getRefreshHelper().finishLoadmore();
                    getRefreshHelper().finishRefresh();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Stops both indicators again. This also covers the empty-result path that
                // returned early in onNext.
                if (getRefreshHelper() != null) {
                    getRefreshHelper().finishLoadmore();
                    getRefreshHelper().finishRefresh();
                }
            }
        });
    }

    private void addProject(OrganizationProjectBean.Data data) {
        // Creating an item sends type 4 (listing and editing use 3). After the add, it goes back
        // to page 1 and reloads, which replaces the list.
        ProjectImp.getInstance().addOrganizationProject(UserManager.getInstance().getCurrentProjectId(), data.getConstructionManager(), data.getName(), data.getSupervisorManager(), 4, parengtId).subscribe(new BaseSubscriber<ApiResult<OrganizationProjectBean.Data>>() {
            @Override
            public void onNext(ApiResult<OrganizationProjectBean.Data> dataApiResult) {
                BaseApp.showShortToast("添加成功");
                page = 1;
                loadData();
            }
        });
    }

    /**
     * The three fields are copied into locals at call time. The values sent and later written back
     * are therefore kept, even though the caller restores the element's fields right after this
     * method returns.
     */
    private void editProject(OrganizationProjectBean.Data data) {
        final String name = data.getName();
        final String constructionManager = data.getConstructionManager();
        final String supervisorManager = data.getSupervisorManager();
        // Type 3 matches the listing call. The element's id selects which entry the server
        // updates.
        ProjectImp.getInstance().updateOrganizationProject(UserManager.getInstance().getCurrentProjectId(), data.getId(), data.getConstructionManager(), data.getName(), data.getSupervisorManager(), 3, parengtId).subscribe(new BaseSubscriber<ApiResult<OrganizationProjectBean.Data>>() {
            @Override
            public void onNext(ApiResult<OrganizationProjectBean.Data> dataApiResult) {
                BaseApp.showShortToast("修改成功");
                // data is the list element. The new values are written into it only once the
                // server has accepted them, then the list is redrawn.
                data.setName(name);
                data.setConstructionManager(constructionManager);
                data.setSupervisorManager(supervisorManager);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the message is shown, and the element keeps its old values.
                BaseApp.showShortToast(e.getMessage());
            }
        });
    }

    private void deleteProject() {
        // Only checks that at least one row is selected; the confirm step passes the whole datas
        // list to the delete call.
        boolean isDelete = false; //是否有选中的项目
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelect()) {
                isDelete = true;
                break;
            }
        }
        if (!isDelete) {
            BaseApp.showShortToast("请选择要删除的项目");
            return;
        }
        // Nothing is sent until the user confirms in this dialog.
        new ConfirmDialog(mContext, "确认删除选中工程?", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                ProjectImp.getInstance().deleteOrganizationProject(datas).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> dataApiResult) {
                        BaseApp.showShortToast("删除成功");
                        // After success the list reloads from page 1 and the screen leaves delete
                        // mode. normalStatus runs as soon as the reload request is started, not
                        // after it returns.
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

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 新增弹框
     */
    private void showAddDialog() {
        // The dialog and its listener are built only on the first call; later calls just show the
        // same dialog again.
        if (mAddDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            // The width is 90% of the screen width, e.g. a 1080 px screen gives 972 px. Touching
            // outside does not dismiss it.
            mAddDialog = builder.style(R.style.CustomDialog)
                    .heightdp(300)
                    .widthpx((int) (CommonUtil.getScreenWidth() * 0.9))
                    .cancelTouchout(false)
                    .view(R.layout.dialog_add_organization_project)
                    .build();
            // The listener below captures these fields, so they are cleared after use instead of
            // rebuilding the dialog.
            EditText tvOne = builder.getView().findViewById(R.id.et_one);
            EditText tvTwo = builder.getView().findViewById(R.id.et_two);
            EditText tvThree = builder.getView().findViewById(R.id.et_three);
            TextView tvTitle = builder.getView().findViewById(R.id.tv_title);
            tvTitle.setText("分项工程");
            tvOne.setHint("分项工程名称");

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int mID = view.getId();
                    if (mID == R.id.tv_cancel) {
                        mAddDialog.dismiss();
                        tvOne.setText("");
                        tvTwo.setText("");
                        tvThree.setText("");
                    } else if (mID == R.id.tv_confirm) {
                        // The dialog closes first, then the input is copied into a new bean. The
                        // fields are checked in the order manager, name, supervisor. The first
                        // empty one shows a toast and stops, and the typed text stays for the next
                        // opening.
                        mAddDialog.dismiss();
                        OrganizationProjectBean.Data data = new OrganizationProjectBean.Data();
                        data.setConstructionManager(tvTwo.getText().toString());
                        data.setName(tvOne.getText().toString());
                        data.setSupervisorManager(tvThree.getText().toString());

                        if (TextUtils.isEmpty(data.getConstructionManager())) {
                            BaseApp.showShortToast("施工负责人不能为空");
                            return;
                        } else if (TextUtils.isEmpty(data.getName())) {
                            BaseApp.showShortToast("单位工程名称不能为空");
                            return;
                        } else if (TextUtils.isEmpty(data.getSupervisorManager())) {
                            BaseApp.showShortToast("监理负责人不能为空");
                            return;
                        }
                        // The fields are cleared only after a valid submit, so the next add starts
                        // empty.
                        addProject(data);
                        tvOne.setText("");
                        tvTwo.setText("");
                        tvThree.setText("");
                    }
                }
            };
            builder.addViewOnclick(R.id.tv_cancel, listener)
                    .addViewOnclick(R.id.tv_confirm, listener);
        }
        mAddDialog.show();
    }

    /**
     * Builds a new dialog on every call, prefilled with the tapped item's name and both managers.
     */
    private void showEditDialog(OrganizationProjectBean.Data bean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        mEditDialog = builder.style(R.style.CustomDialog)
                .heightdp(300)
                .widthpx((int) (CommonUtil.getScreenWidth() * 0.9))
                .cancelTouchout(false)
                .view(R.layout.dialog_add_organization_project)
                .build();
        EditText etOne = builder.getView().findViewById(R.id.et_one);
        EditText etTwo = builder.getView().findViewById(R.id.et_two);
        EditText etThree = builder.getView().findViewById(R.id.et_three);
        etOne.setText(bean.getName());
        etTwo.setText(bean.getConstructionManager());
        etThree.setText(bean.getSupervisorManager());

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int mID = view.getId();
                if (mID == R.id.tv_cancel) {
                    mEditDialog.dismiss();
                    etOne.setText("");
                    etTwo.setText("");
                    etThree.setText("");
                } else if (mID == R.id.tv_confirm) {
                    // The dialog closes before validation; an empty field shows a toast and the
                    // edit is dropped.
                    mEditDialog.dismiss();

                    // Validation runs on the input first. The list element keeps its old values
                    // until the server accepts the change.
                    if (TextUtils.isEmpty(etTwo.getText().toString())) {
                        BaseApp.showShortToast("施工负责人不能为空");
                        return;
                    } else if (TextUtils.isEmpty(etOne.getText().toString())) {
                        BaseApp.showShortToast("单位工程名称不能为空");
                        return;
                    } else if (TextUtils.isEmpty(etThree.getText().toString())) {
                        BaseApp.showShortToast("监理负责人不能为空");
                        return;
                    }
                    // The new values sit on the element only while editProject copies them. The
                    // old ones are then put back, and the element changes for good only in
                    // editProject's success handler.
                    String oldManager = bean.getConstructionManager();
                    String oldName = bean.getName();
                    String oldSupervisor = bean.getSupervisorManager();
                    bean.setConstructionManager(etTwo.getText().toString());
                    bean.setName(etOne.getText().toString());
                    bean.setSupervisorManager(etThree.getText().toString());
                    editProject(bean);
                    bean.setConstructionManager(oldManager);
                    bean.setName(oldName);
                    bean.setSupervisorManager(oldSupervisor);
                    // The fields are cleared after a valid submit; this dialog is not reused,
                    // since the next edit builds a new one.
                    etOne.setText("");
                    etTwo.setText("");
                    etThree.setText("");
                }
            }
        };
        builder.addViewOnclick(R.id.tv_cancel, listener)
                .addViewOnclick(R.id.tv_confirm, listener);
        mEditDialog.show();

    }

    /**
     * Row adapter over the same datas list the activity changes, so the activity's notify calls
     * redraw it.
     */
    class Adapter extends CommonAdapter<OrganizationProjectBean.Data> {

        public Adapter(Context context, int layoutId, List<OrganizationProjectBean.Data> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, OrganizationProjectBean.Data data, int position) {
            ImageView selectorView = holder.getView(R.id.iv_selector);
            TextView titleView = holder.getView(R.id.tv_title);
            TextView desView = holder.getView(R.id.tv_des);
            ImageView rightView = holder.getView(R.id.iv_right);

            titleView.setText(data.getName());
            UserManager.getInstance().getUserInfo();
            desView.setText("创建人:" + data.getCreatorName() + "\n施工负责人:" + data.getConstructionManager() + "      监理负责人:" + data.getSupervisorManager());
            // The selector image follows isSelect, so a selection change shows only after the
            // adapter is notified.
            selectorView.setSelected(data.isSelect());
            // The listener is set again on every bind, so a recycled row always edits the entry it
            // currently shows.
            rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditDialog(data);
                }
            });
        }
    }
}
