/*
 * Lets the user pick construction organizations for the current project from a paged server list
 * and hand them back to the calling screen, and also add, edit and delete them. Callers start it
 * through one of the two show methods with startActivityForResult, and chosen entries return as a
 * parcelable list under the "datas" extra. loadData fills the shared datas list page by page and
 * marks entries whose ids are in selectIds. The adapter draws those select flags, and item clicks,
 * the commit button and the delete flow all read or change them. Add, edit and delete each call
 * ProjectImp and then refresh the list or the adapter.
 */
package com.nordatec.shoot.ui.project.organization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.databinding.ActivityWorkOrganizationBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.dialog.CustomDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkOrganizationActivity extends BaseOrganizationProject<WorkOrganizationBean.ArrayBean, ActivityWorkOrganizationBinding> {

    /**
     * Opens the picker empty; with isSingleChoice true, tapping a row clears every other row's
     * flag, so at most one entry is committed.
     */
    public static void show(Activity mActivity, boolean isSingleChoice, int requestCode) {
        Intent intent = new Intent(mActivity, WorkOrganizationActivity.class);
        intent.putExtra("isSingleChoice", isSingleChoice);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the picker with ids marked as already chosen; with isAllowModify false the commit
     * button is hidden and row taps and button clicks are ignored.
     */
    public static void show(Activity mActivity, ArrayList<String> ids, boolean isAllowModify, int requestCode) {
        Intent intent = new Intent(mActivity, WorkOrganizationActivity.class);
        intent.putExtra("select_Id", ids);
        intent.putExtra(IS_ALLOW_MODIFY, isAllowModify);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }


    private static final String IS_ALLOW_MODIFY = "isAllowModify";
    /**
     * Read from the launching intent; stays false when the ids-based show was used, since that one
     * never puts this extra.
     */
    private boolean isSingleChoice;

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        isSingleChoice = intent.getBooleanExtra("isSingleChoice", false);
        getMenuHelper().setTitle("施工单位");
        // Defaults to true, so a caller that never sets the extra gets an editable picker.
        isAllowModify = intent.getBooleanExtra(IS_ALLOW_MODIFY, true);
        if (isAllowModify == false) {
            mBtnCommit.setVisibility(View.GONE);
        } else {
            mBtnCommit.setVisibility(View.VISIBLE);
        }
        // When the current project's role is 1, both right menu entries are hidden, which removes
        // the add dialog and the delete-mode toggle from this screen.
        if (UserManager.getInstance().getCurrentProject().role == 1) {
            getMenuHelper().setRightMenuMainVisible(false);
            getMenuHelper().setShowRightMinorVisible(false);
        } else {
            getMenuHelper().setRightMenuMainVisible(true);
            getMenuHelper().setShowRightMinorVisible(true);
        }
        // Preselected ids are copied into selectIds; loadData later sets the select flag on every
        // loaded row whose id matches one of them.
        ArrayList<String> ids = intent.getStringArrayListExtra("select_Id");
        if (ids != null && ids.size() > 0) {
            selectIds.addAll(ids);
        }
    }

    /**
     * Ids the caller passed in, minus any removed after a successful delete; used to restore
     * selection on each load and to build the result on exit.
     */
    private List<String> selectIds = new ArrayList<>();

    /**
     * The left menu and the back key share one exit path, so both return the same result.
     */
    @Override
    public void onMenuClickLeft() {
        setResultByDeleteData();
    }

    /**
     * Consumes the back key so the default finish never runs without the result being set.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResultByDeleteData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * After a delete, returns the loaded rows whose ids are still in selectIds, so the caller can
     * drop deleted organizations; without a delete, no result is set and the activity just
     * finishes.
     */
    private void setResultByDeleteData() {
        if (isDeleteData && selectIds != null) {
            ArrayList<WorkOrganizationBean.ArrayBean> list = new ArrayList<>();
            for (int j = 0; j < datas.size(); j++) {
                if (selectIds.contains(datas.get(j).getId())) {
                    list.add(datas.get(j));
                }
            }
            Intent data = new Intent();
            data.putParcelableArrayListExtra("datas", list);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    public void onMenuClickRightMain() {
        showAddDialog();
    }

    @Override
    public void onMenuClickRightMinor() {
        super.onMenuClickRightMinor();
        if (isDelete) {
            normalStatus();
        } else {
            deleteStatus();
        }
    }

    /**
     * Row taps change only the select flags and redraw; nothing is returned until the commit
     * button is pressed.
     */
    @Override
    void setAdapter() {
        mAdapter = new Adapter(mContext, R.layout.item_work_organization, datas);
        mRcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (isAllowModify) {
                    // Single choice: every flag is cleared first, then the tapped row is set, so
                    // tapping the chosen row again keeps it chosen.
                    if (isSingleChoice) {
                        for (WorkOrganizationBean.ArrayBean arrayBean : datas) {
                            arrayBean.setSelect(false);
                        }
                        datas.get(position).setSelect(true);
                    } else {
                        // Multiple choice: the tapped row's flag is toggled, so tapping it twice
                        // leaves it unselected.
                        datas.get(position).setSelect(datas.get(position).isSelect() ? false : true);
                    }
                    mAdapter.notifyDataSetChanged();
                }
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


    /**
     * Every button is inert while modification is disallowed, including cancel and delete in
     * delete mode.
     */
    @Override
    public void onClick(View v) {
        if (!isAllowModify) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_commit:
                // Commit gathers every flagged row across all loaded pages; with none flagged the
                // screen stays open and shows a toast.
                ArrayList<WorkOrganizationBean.ArrayBean> list = new ArrayList<>();
                for (int j = 0; j < datas.size(); j++) {
                    if (datas.get(j).isSelect()) {
                        list.add(datas.get(j));
                    }
                }
                if (list.size() > 0) {
                    Intent data = new Intent();
                    data.putParcelableArrayListExtra("datas", list);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    BaseApp.showShortToast("未选择单位工程");
                }
                break;
            case R.id.btn_cancel:
                normalStatus();
                break;
            case R.id.btn_delete:
                deleteProject();
                break;
        }

    }

    /**
     * Leaves delete mode: clears every select flag, so choices made before entering delete mode
     * are lost too, and shows the commit button again.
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
     * Enters delete mode; the same select flags now mark rows to delete, and the commit button is
     * hidden so they cannot be returned by mistake.
     */
    private void deleteStatus() {
        isDelete = true;
        mLLDelete.setVisibility(View.VISIBLE);
        mBtnCommit.setVisibility(View.GONE);
    }

    /**
     * Ends both the pull-down and load-more animations, so one call covers either way the request
     * was started.
     */
    private void finishRreshAndLoad() {
        if (getRefreshHelper() != null) {
            getRefreshHelper().finishLoadmore();
            getRefreshHelper().finishRefresh();
        }
    }

    /**
     * Requests the current page for the current project; page 1 replaces datas, higher pages
     * append to it.
     */
    @Override
    public void loadData() {
        ProjectImp.getInstance().workOrganization(page, UserManager.getInstance().getCurrentProjectId()).subscribe(new BaseSubscriber<ApiResult<WorkOrganizationBean>>() {
            @Override
            public void onNext(ApiResult<WorkOrganizationBean> result) {
                if (page == 1) {
                    datas.clear();
                }

                // A null array leaves datas as it was; the empty tip then depends only on whether
                // the adapter already holds rows.
                if (result.data.getArray() != null) {
                    mBinding.lEmpty.hideEmptyTip();
                    datas.addAll(result.data.getArray());
                    // Example: selectIds [a, b] and a page holding rows a and b flags both rows at
                    // once; otherwise each id is matched against the page's rows one by one, so
                    // ids not on this page mark nothing.
                    if (selectIds.size() == result.data.getArray().size() && isAllSelected(result.data.getArray())) {
                        for (WorkOrganizationBean.ArrayBean bean : result.data.getArray()) {
                            bean.setSelect(true);
                        }
                    } else {

                        for (String id : selectIds) {
                            for (WorkOrganizationBean.ArrayBean bean : result.data.getArray()) {
                                if (id.equals(bean.getId())) {
                                    bean.setSelect(true);
                                }
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Shown only when no page has produced rows, so a later empty page keeps earlier
                // rows visible.
                if (mAdapter.getItemCount() == 0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                }
                finishRreshAndLoad();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolls the page counter back so the next load-more asks for the page that failed
                // instead of skipping it.
                if (page > 1) {
                    page--;
                }
                setEmpty();
                finishRreshAndLoad();

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                finishRreshAndLoad();
            }
        });
    }

    /**
     * A failed request shows an error tip only when nothing is loaded; otherwise the existing rows
     * stay visible.
     */
    private void setEmpty() {
        if (datas.size() == 0) {
            mBinding.lEmpty.setEmptyTip("网络出错了");
        } else {
            mBinding.lEmpty.hideEmptyTip();
        }
    }

    /**
     * True when every given row's id is in selectIds; an empty list returns true.
     */
    private boolean isAllSelected(List<WorkOrganizationBean.ArrayBean> beans) {
        for (WorkOrganizationBean.ArrayBean bean : beans) {
            if (!selectIds.contains(bean.getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The server's returned bean, not the local one, is inserted at the top, so the new row
     * carries whatever the server filled in.
     */
    private void addProject(WorkOrganizationBean.ArrayBean arrayBean) {
        ProjectImp.getInstance().addWorkOrganization(arrayBean.getName(), arrayBean.getPrincipal()).subscribe(new BaseSubscriber<ApiResult<WorkOrganizationBean.ArrayBean>>() {
            @Override
            public void onNext(ApiResult<WorkOrganizationBean.ArrayBean> result) {
                BaseApp.showShortToast("添加成功");
                datas.add(0, result.data);
                mAdapter.notifyDataSetChanged();
                setEmpty();
            }
        });
    }

    /**
     * The bean was already changed locally before this call, so on success only a redraw is
     * needed; on error page 1 is reloaded to replace the local change with server data.
     */
    private void editProject(WorkOrganizationBean.ArrayBean arrayBean) {
        ProjectImp.getInstance().updateWorkOrganization(arrayBean.getId(), arrayBean.getName(), arrayBean.getPrincipal()).subscribe(new BaseSubscriber<ApiResult<WorkOrganizationBean.ArrayBean>>() {
            @Override
            public void onNext(ApiResult<WorkOrganizationBean.ArrayBean> result) {
                BaseApp.showShortToast("修改成功");
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                BaseApp.showShortToast(e.getMessage());
                page = 1;
                loadData();
            }
        });
    }

    CustomDialog mAddDialog;
    private boolean isAllowModify = true;
    /**
     * Set after a successful delete; it decides whether leaving the screen returns a result.
     */
    private boolean isDeleteData = false;

    /**
     * Requires at least one flagged row, then asks for confirmation before calling the server.
     */
    private void deleteProject() {
        boolean hasSelect = false;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelect()) {
                hasSelect = true;
                break;
            }
        }
        if (hasSelect == false) {
            BaseApp.showShortToast("请选择要删除的项目");
        } else {
            new ConfirmDialog(mContext, "确认删除选中施工单位?", new ConfirmDialog.OnConfirmClickListener() {
                @Override
                public void confirm() {
                    // On success, each flagged row's id is removed from selectIds (only its first
                    // match), the list is reloaded from page 1, and delete mode ends, clearing the
                    // remaining flags.
                    ProjectImp.getInstance().deleteWorkOrganization(datas).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> objectApiResult) {
                            isDeleteData = true;
                            for (WorkOrganizationBean.ArrayBean bean : datas) {
                                if (bean.isSelect()) {
                                    Iterator<String> it = selectIds.iterator();
                                    while (it.hasNext()) {
                                        if (it.next().equals(bean.getId())) {
                                            it.remove();
                                            break;
                                        }
                                    }
                                }
                            }
                            BaseApp.showShortToast("删除成功");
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
    }

    /**
     * The add dialog and its listeners are built once and reused; later calls only show it again.
     */
    private void showAddDialog() {
        if (mAddDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            mAddDialog = builder.style(R.style.CustomDialog).heightdp(240).widthpx((int) (CommonUtil.getScreenWidth() * 0.9)).cancelTouchout(false).view(R.layout.dialog_add_work_organization).build();
            EditText et_two = builder.getView().findViewById(R.id.et_two);
            EditText et_one = builder.getView().findViewById(R.id.et_one);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            mAddDialog.dismiss();
                            et_one.setText("");
                            et_two.setText("");
                            break;
                        case R.id.tv_confirm:
                            // The dialog closes before the fields are checked, so empty input
                            // leaves it closed with a toast, and the typed text stays for the next
                            // opening because the early return skips the clearing.
                            mAddDialog.dismiss();
                            WorkOrganizationBean.ArrayBean bean = new WorkOrganizationBean.ArrayBean();
                            bean.setName(et_one.getText().toString());
                            bean.setPrincipal(et_two.getText().toString());
                            if (TextUtils.isEmpty(bean.getName())) {
                                BaseApp.showShortToast("施工单位名称不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(bean.getPrincipal())) {
                                BaseApp.showShortToast("施工单位负责人不能为空");
                                return;
                            }

                            // Fields are cleared only after a valid submit, so the reused dialog
                            // opens blank next time.
                            addProject(bean);
                            et_two.setText("");
                            et_one.setText("");
                            break;
                    }
                }
            };
            builder.addViewOnclick(R.id.tv_cancel, listener).addViewOnclick(R.id.tv_confirm, listener);
        }

        mAddDialog.show();
    }

    /**
     * Unlike the add dialog, a new edit dialog is built on every call and prefilled with the
     * bean's current name and principal.
     */
    private void showEditDialog(final WorkOrganizationBean.ArrayBean bean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        final CustomDialog editDialog = builder.style(R.style.CustomDialog).heightdp(240).widthpx((int) (CommonUtil.getScreenWidth() * 0.9)).cancelTouchout(false).view(R.layout.dialog_add_work_organization).build();
        final EditText et_one = builder.getView().findViewById(R.id.et_one);
        et_one.setText(bean.getName());
        final EditText et_two = builder.getView().findViewById(R.id.et_two);
        et_two.setText(bean.getPrincipal());
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        editDialog.dismiss();
                        et_one.setText("");
                        et_two.setText("");
                        break;
                    case R.id.tv_confirm:
                        editDialog.dismiss();
                        String name = et_one.getText().toString();
                        String principal = et_two.getText().toString();
                        if (TextUtils.isEmpty(name)) {
                            BaseApp.showShortToast("施工单位名称不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(principal)) {
                            BaseApp.showShortToast("施工单位负责人不能为空");
                            return;
                        }
                        // Writes into the bean held in datas, so the row shows the new values as
                        // soon as the adapter redraws.
                        bean.setName(name);
                        bean.setPrincipal(principal);

                        editProject(bean);
                        et_one.setText("");
                        et_two.setText("");
                        break;
                }
            }
        };
        builder.addViewOnclick(R.id.tv_cancel, listener).addViewOnclick(R.id.tv_confirm, listener);
        editDialog.show();
    }

    /**
     * Binds each row from its bean; the adapter holds the same datas list, so changes to it show
     * after notifyDataSetChanged.
     */
    class Adapter extends CommonAdapter<WorkOrganizationBean.ArrayBean> {

        public Adapter(Context context, int layoutId, List<WorkOrganizationBean.ArrayBean> datas) {
            super(context, layoutId, datas);
        }


        @Override
        protected void convert(ViewHolder holder, final WorkOrganizationBean.ArrayBean bean, int position) {
            ImageView iv_selector = holder.getView(R.id.iv_selector);
            TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_principal = holder.getView(R.id.tv_principal);
            ImageView iv_right = holder.getView(R.id.iv_right);
            tv_title.setText(bean.getName());
            UserManager.getInstance().getUserInfo();
            tv_principal.setText("负责人:" + bean.getPrincipal() + "      创建人:" + bean.getCreatorName());
            // The selector image reflects the bean's select flag, which is why every flag change
            // is followed by a notifyDataSetChanged.
            iv_selector.setSelected(bean.isSelect());
            // The right icon opens the edit dialog for this row's bean whether or not modification
            // is allowed or delete mode is on.
            iv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditDialog(bean);
                }
            });
        }


    }

    Adapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_work_organization;
    }
}
