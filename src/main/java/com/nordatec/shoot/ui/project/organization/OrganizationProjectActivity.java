/*
 * Lets the user pick one or several unit projects of the current project from a paged list, and
 * add, edit or delete them through the server API. The launching activity chooses the mode with
 * `show` and reads the picked rows from the result intent under the key `datas`. `loadData` fills
 * the shared `datas` list page by page and marks the rows preselected by the caller. A single
 * `isSelect` flag on each row serves both for picking and for marking rows to delete, so
 * `normalStatus` and `deleteStatus` decide which meaning it has at any moment.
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
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.List;

public class OrganizationProjectActivity extends BaseOrganizationProject<OrganizationProjectBean.Data,ActivityOrganizationProjectBinding>implements View.OnClickListener {
    /**
     * Binds `datas` to the list; it is created in `setAdapter` and refreshed after every change to
     * `datas` or to a row's select flag.
     */
    Adapter mAdapter;
    /**
     * Built lazily on the first `showAddDialog` call and then reused, so text left in its fields
     * survives between openings.
     */
    CustomDialog mAddDialog;
    /**
     * Holds the dialog of the most recent `showEditDialog` call; a new one is built on every call.
     */
    CustomDialog mEditDialog;
    /**
     * When true, taps toggle rows and commit returns a list; when false, a tap keeps exactly one
     * row selected and commit returns that row alone.
     */
    boolean isMultiple;
    /**
     * When false, taps on rows and on the edit icon are ignored and the bottom buttons are hidden,
     * so the caller's preselection cannot be changed.
     */
    boolean isAllowModify;
    /**
     * Ids to preselect in multi-select mode; null when the activity was started without them.
     */
    ArrayList<String> selectIdList;
    /**
     * Starts single-select with nothing preselected: `initView` then falls back to `isMultiple`
     * false, `isAllowModify` true and null ids.
     */
    public static void show(Activity activity,int requestCode){
        Intent intent=new Intent(activity,OrganizationProjectActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }
    /**
     * Single-select with one preselected id, matched against row ids in `loadData`.
     */
    public static void show(Activity activity,String selectId,int requestCode){
        Intent intent=new Intent(activity,OrganizationProjectActivity.class);
        intent.putExtra("select_Id",selectId);
        activity.startActivityForResult(intent,requestCode);
    }
    /**
     * Multi-select or read-only launch; the ids in `selectIdList` are marked once their rows are
     * loaded.
     */
    public static void show(Activity activity,boolean isMultiple,boolean isAllowModify,ArrayList<String> selectIdList,int requestCode){
        Intent intent=new Intent(activity,OrganizationProjectActivity.class);
        intent.putStringArrayListExtra("select_Id_List",selectIdList);
        intent.putExtra("isMultiple",isMultiple);
        intent.putExtra("isAllowModify",isAllowModify);
        activity.startActivityForResult(intent,requestCode);
    }
    @Override
    protected int getLayoutResId() {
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
        // The extras are read before `super.initView()`, so any base setup that reaches
        // `setAdapter` or `loadData` already sees the mode flags and ids.
        Intent intent=getIntent();
       selectId=intent.getStringExtra("select_Id");
       isMultiple=intent.getBooleanExtra("isMultiple",false);
       isAllowModify=intent.getBooleanExtra("isAllowModify",true);
       selectIdList=intent.getStringArrayListExtra("select_Id_List");
        super.initView();
        getMenuHelper().setTitle("单位工程");
        getMenuHelper().setShowRightMinorVisible(false);
        getMenuHelper().setRightMenuMainVisible(false);
        // Hides the button area when modifications are not allowed.
        if (!isAllowModify){
            mBinding.flButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMenuClickRightMain() {
        showAddDialog();
    }

    @Override
    public void onMenuClickRightMinor() {
        super.onMenuClickRightMinor();
       if (isDelete){
           normalStatus();
       }else {
           deleteStatus();
       }
    }

    @Override
    void setAdapter() {
        mAdapter=new Adapter(mContext,R.layout.item_organization_project,datas);
        mRcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Read-only mode ignores taps, so the select flags set from the caller's ids stay
                // as loaded.
                if (!isAllowModify){
                    return;
                }
                // In delete mode a tap toggles the row's delete mark, in both single- and
                // multi-select mode.
                if (isDelete){
                    datas.get(position).setSelect(!datas.get(position).isSelect());
                }else {
                    if (isMultiple){
                        datas.get(position).setSelect(!datas.get(position).isSelect());
                    }else {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setSelect(false);
                        }
                        datas.get(position).setSelect(true);
                    }
                }
                // The whole list is redrawn, because single-select may have cleared flags on rows
                // other than the tapped one.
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
        switch (v.getId()){
            case R.id.btn_cancel:
                normalStatus();
                break;
                case R.id.btn_commit:
                    // Multi-select collects every flagged row and finishes with `RESULT_OK` even
                    // when nothing is flagged, in which case it returns an empty list.
                    if (isMultiple){
                        ArrayList<OrganizationProjectBean.Data> selectData=new ArrayList<>();
                        for (OrganizationProjectBean.Data data:datas){
                            if (data.isSelect()){
                                selectData.add(data);
                            }
                        }
                        Intent i = new Intent();
                        i.putParcelableArrayListExtra("datas",selectData);
                        setResult(RESULT_OK, i);
                        finish();
                    }else {
                        // Single-select returns the first flagged row as one parcelable under the
                        // same `datas` key. The caller must therefore read that key with the type
                        // that matches the mode it asked for.
                        boolean isSelect=false;
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).isSelect()){
                                isSelect=true;
                                Intent e = new Intent();
                                e.putExtra("datas",datas.get(i));
                                setResult(RESULT_OK, e);
                                // The `break` stops the scan after `finish()`, so only one result
                                // is set.
                                finish();
                                break;
                            }
                        }
                        // Reached only when no row is flagged; the activity stays open and a toast
                        // asks for a choice.
                        if (!isSelect)
                            BaseApp.showShortToast("未选择单位工程");
                    }
                    break;
            case R.id.btn_delete:
                deleteProject();
                break;
        }
    }

    /**
     * Leaves delete mode. Every flag is cleared because delete marks and selections share the same
     * flag, and the commit button comes back in place of the delete bar.
     */
    private void normalStatus() {
        for (int i=0;i<datas.size();i++){
            datas.get(i).setSelect(false);
        }
        mAdapter.notifyDataSetChanged();
        isDelete=false;
        mLLDelete.setVisibility(View.GONE);
        mBtnCommit.setVisibility(View.VISIBLE);
    }

    /**
     * Does not clear the flags, so rows already selected enter delete mode already marked.
     */
    private void deleteStatus() {
        isDelete=true;
        mLLDelete.setVisibility(View.VISIBLE);
        mBtnCommit.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        // Requests the current `page` for the current project id. The result is handled by adding
        // to `datas`, or by replacing it when `page` is 1.
        ProjectImp.getInstance().organizationProject(page,null, 1,
                UserManager.getInstance().getCurrentProjectId()).subscribe(new BaseSubscriber<ApiResult<OrganizationProjectBean>>() {
            @Override
            public void onNext(ApiResult<OrganizationProjectBean> projectApiResult) {
                // Page 1 is a refresh, so the old rows are dropped before the new ones are added.
                if (page == 1) datas.clear();
                // A null page with no rows loaded shows the empty tip and returns early. In that
                // case `onCompleted` finishes the refresh and load-more spinners.
                if (projectApiResult.data.getExtras() == null&&datas.size()<=0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                // A null page after rows are loaded means the end of the list was reached; the
                // loaded rows stay as they are.
                if (projectApiResult.data.getExtras() == null) {
                    Toast.makeText(mContext, "暂无更多数据", Toast.LENGTH_SHORT).show();
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                    datas.addAll(projectApiResult.data.getExtras());
                    // The selection is applied again to all of `datas`, not only the new page. For
                    // each wanted id, the inner loop stops at its first matching row.
                    if (isMultiple){
                        if (selectIdList!=null&&selectIdList.size()>0){
                            for (String selectId:selectIdList){
                                for (OrganizationProjectBean.Data data:datas){
                                    if (data.getId().equals(selectId)){
                                     data.setSelect(true);
                                        break;
                                    }
                                }}
                            }

                    }  else {
                        // Single-select marks every row whose id equals `selectId`. When
                        // `selectId` is null, `equals` is false for each row and nothing is
                        // marked.
                        for (OrganizationProjectBean.Data data:datas){
                            if (data.getId().equals(selectId)){
                                data.setSelect(true);
                            }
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
                // Steps `page` back after a failed load-more so that the next load-more asks for
                // the same page again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                // The error tip is shown only when there is nothing to display; otherwise the rows
                // already loaded stay visible.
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
                if (getRefreshHelper() != null) {
                    getRefreshHelper().finishLoadmore();
                    getRefreshHelper().finishRefresh();
                }
            }
        });
    }
    /**
     * Sends the dialog's three fields with the current project id. The returned row is put at the
     * top of the list without a reload, so paging offsets are not recalculated.
     */
    private void addProject(OrganizationProjectBean.Data bean){
        ProjectImp.getInstance().addOrganizationProject( UserManager.getInstance().getCurrentProjectId(),
                bean.getConstructionManager(),bean.getName(),bean.getSupervisorManager(),
                1,"").subscribe(new BaseSubscriber<ApiResult<OrganizationProjectBean.Data>>(){
            @Override
            public void onNext(ApiResult<OrganizationProjectBean.Data> dataApiResult) {
                BaseApp.showShortToast("添加成功");
                datas.add(0,dataApiResult.data);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * The row has already been changed by the dialog, so on success only a redraw is needed.
     */
    private void editProject(OrganizationProjectBean.Data data){
        ProjectImp.getInstance().updateOrganizationProject( UserManager.getInstance().getCurrentProjectId(),
                data.getId(),data.getConstructionManager(),data.getName(),data.getSupervisorManager(),
                1,"").subscribe(new BaseSubscriber<ApiResult<OrganizationProjectBean.Data>>(){
            @Override
            public void onNext(ApiResult<OrganizationProjectBean.Data> dataApiResult) {
                BaseApp.showShortToast("修改成功");
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseApp.showShortToast(e.getMessage());
                // On failure the list is fetched again from page 1, so the rows show the server's
                // values instead of the locally edited ones.
                page=1;
                loadData();
            }
        });
    }
    private void deleteProject(){
        // Looks for any marked row before asking for confirmation; with none marked it only shows
        // a toast.
        boolean isSelect=false;
        for (int i=0;i<datas.size();i++){
            if (datas.get(i).isSelect()){
                isSelect=true;
                break;}}
        if (!isSelect){
            BaseApp.showShortToast("请选择要删除的项目");
            return;
        }else {
            new ConfirmDialog(mContext, "确认删除选中工程?", new ConfirmDialog.OnConfirmClickListener() {
                @Override
                public void confirm() {
                    // The whole `datas` list, with its select flags, is handed to the API call;
                    // the selected rows are not filtered out here.
                    ProjectImp.getInstance().deleteOrganizationProject(datas).
                            subscribe(new BaseSubscriber<ApiResult<Object>>(){
                                @Override
                                public void onNext(ApiResult<Object> objectApiResult) {
                                    BaseApp.showShortToast("删除成功");
                                    // After a delete the list is reloaded from page 1.
                                    // `normalStatus` runs at once and clears the flags on the old
                                    // rows, and the new page then replaces them.
                                    page=1;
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
     * Renders one row per entry of `datas`: the name, a summary of the creator and the two
     * managers, a selection icon, and an edit icon.
     */
    class Adapter extends CommonAdapter<OrganizationProjectBean.Data> {

        public Adapter(Context context,int layoutId, List<OrganizationProjectBean.Data> datas) {
            super(context,layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, OrganizationProjectBean.Data bean, int position) {
            ImageView ivSelector=holder.getView(R.id.iv_selector);
            TextView tvTitle=holder.getView(R.id.tv_title);
            TextView tvDes=holder.getView(R.id.tv_des);
            ImageView ivRight=holder.getView(R.id.iv_right);
            tvTitle.setText(bean.getName());
            UserManager.getInstance().getUserInfo();
            tvDes.setText("创建人:"+bean.getCreatorName()+"\n施工负责人:"+bean.getConstructionManager()+
                    "      监理负责人:"+bean.getSupervisorManager());
            // The selection icon's selected state mirrors the row flag, so each
            // `notifyDataSetChanged` redraws selections and delete marks.
            ivSelector.setSelected(bean.isSelect());
            // The listener is set again on every bind, so a recycled view always edits the row
            // currently shown in it.
            ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isAllowModify){
                        return;
                    }
                    showEditDialog(bean);
                }
            });
        }
    }
    /**
     * The first call builds the dialog and wires its buttons; later calls only show the same
     * instance. Its width is 90% of the screen width, for example 972 px on a 1080 px screen.
     */
    private void showAddDialog(){
        if(mAddDialog==null){
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            mAddDialog = builder.style(R.style.CustomDialog).heightdp(300).widthpx((int) (CommonUtil.getScreenWidth()*0.9)).cancelTouchout(false)
                    .view(R.layout.dialog_add_organization_project)
                    .build();
            EditText tvOne=builder.getView().findViewById(R.id.et_one);
            EditText tvTwo=builder.getView().findViewById(R.id.et_two);
            EditText tvThree=builder.getView().findViewById(R.id.et_three);
            View.OnClickListener clicklistener=new View.OnClickListener() {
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
                            // The dialog is dismissed before validation. When a field is empty, a
                            // toast names it and the text is not cleared, so reopening the cached
                            // dialog shows what was typed.
                            mAddDialog.dismiss();
                            OrganizationProjectBean.Data bean=new OrganizationProjectBean.Data();
                            bean.setConstructionManager(tvTwo.getText().toString());
                            bean.setName(tvOne.getText().toString());
                            bean.setSupervisorManager(tvThree.getText().toString());
                            // Fields are checked in the order construction manager, name,
                            // supervisor, and the first empty one stops the add.
                            if (TextUtils.isEmpty(bean.getConstructionManager())){
                                BaseApp.showShortToast("施工负责人不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(bean.getName())){
                                BaseApp.showShortToast("单位工程名称不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(bean.getSupervisorManager())){
                                BaseApp.showShortToast("监理负责人不能为空");
                                return;
                            }
                             addProject(bean);
                            // The fields are cleared only after a request is sent or on cancel, so
                            // the next add starts empty.
                            tvOne.setText("");
                            tvTwo.setText("");
                            tvThree.setText("");
                            break;
                    }
                }
            };
            builder.addViewOnclick(R.id.tv_cancel,clicklistener)
                .addViewOnclick(R.id.tv_confirm,clicklistener);
        }
        mAddDialog.show();
    }
    /**
     * Builds a fresh dialog on each call, prefilled from the tapped row, and stores it in
     * `mEditDialog`, which the click listener uses to dismiss it.
     */
    private void showEditDialog(OrganizationProjectBean.Data bean1){
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            mEditDialog = builder.style(R.style.CustomDialog).heightdp(300).widthpx((int) (CommonUtil.getScreenWidth()*0.9)).cancelTouchout(false)
                    .view(R.layout.dialog_add_organization_project)
                    .build();
            EditText etOne=builder.getView().findViewById(R.id.et_one);
            EditText etTwo=builder.getView().findViewById(R.id.et_two);
            EditText etThree=builder.getView().findViewById(R.id.et_three);
            etOne.setText(bean1.getName());
        etTwo.setText(bean1.getConstructionManager());
        etThree.setText(bean1.getSupervisorManager());
            View.OnClickListener clicklistener=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            mEditDialog.dismiss();
                            etOne.setText("");
                            etTwo.setText("");
                            etThree.setText("");
                            break;

                        case R.id.tv_confirm:
                            mEditDialog.dismiss();
                            // These setters write straight into the list item after validation, so
                            // the row changes locally before the server call.
                            String construction=etTwo.getText().toString();
                            String name=etOne.getText().toString();
                            String supervisor=etThree.getText().toString();
                            // Validation uses the local strings, so a rejected edit leaves the row
                            // untouched.
                            if (TextUtils.isEmpty(construction)){
                                BaseApp.showShortToast("施工负责人不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(name)){
                                BaseApp.showShortToast("单位工程名称不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(supervisor)){
                                BaseApp.showShortToast("监理负责人不能为空");
                                return;
                            }
                            bean1.setConstructionManager(construction);
                            bean1.setName(name);
                            bean1.setSupervisorManager(supervisor);
                            // `editProject` sends the already changed row and redraws the list on
                            // success, or reloads the list from page 1 on failure.
                            editProject(bean1);
                            etOne.setText("");
                            etTwo.setText("");
                            etThree.setText("");
                            break;
                    }
                }
            };
            builder.addViewOnclick(R.id.tv_cancel,clicklistener)
                .addViewOnclick(R.id.tv_confirm,clicklistener);
        mEditDialog.show();
    }
}
