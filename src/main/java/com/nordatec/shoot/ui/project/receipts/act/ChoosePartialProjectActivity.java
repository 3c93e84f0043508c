/*
 * Lets the user pick one sub item under a division of the unit whose id arrives in the Intent, and
 * returns the owning division entry to the caller. initView reads the id and any earlier
 * selection, wires the list and buttons, then calls loadData. loadData rebuilds the shared data
 * list from the server and re-marks the earlier selection. Adding a division (menu right text) or
 * a sub item (a row's add icon) first checks a server flag, then goes through a lazily built
 * reusable dialog and ends in createNew or createSub, whose success reloads the list through
 * loadData. The progress dialog is shown by those create calls and closed by whichever callback
 * ends the chain.
 */
package com.nordatec.shoot.ui.project.receipts.act;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.CompanyImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.GetIsNewResult;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.PartialProjectBean;
import com.nordatec.shoot.databinding.ActivityPartialProjectBinding;
import com.nordatec.shoot.dialog.CustomDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.receipts.adapter.ChoosePartialProjectAdapter;
import com.nordatec.shoot.ui.project.receipts.adapter.ChoosePartialProjectEntity;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择 分部工程
 */
public class ChoosePartialProjectActivity extends BaseDatabindingActivity<ActivityPartialProjectBinding> {

    private ChoosePartialProjectAdapter adapter;
    /**
     * Single list instance given to the adapter; loadData clears and refills it in place, and the
     * adapter picks up the changes on notifyDataSetChanged.
     */
    private ArrayList<ChoosePartialProjectEntity> data;
    /**
     * Id passed by the caller; it is the query for subEngineeringList and the parent id when
     * createNew adds a division.
     */
    private String id;

    /**
     * Launches for a result. entity may be null, and then nothing is pre-selected. The chosen
     * division comes back under the "ChoosePartialProject" extra.
     */
    public static void show(Activity from, String id, ChoosePartialProjectEntity entity, int requestCode) {
        Intent intent = new Intent(from, ChoosePartialProjectActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("select", entity);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Earlier choice to restore after each load; only its division id and its selected sub items
     * are read.
     */
    private ChoosePartialProjectEntity selectEntity;
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_partial_project;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        Intent intent = this.getIntent();
        // If there is no Intent, id and selectEntity stay null and loadData queries with a null
        // id.
        if (intent != null) {
            id = intent.getStringExtra("id");
            selectEntity = intent.getParcelableExtra("select");
        }
        // Neither back nor outside taps close it, so it stays up until a network callback
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tip_common_waiting));
        getMenuHelper().getRightText().setTextColor(getResources().getColor(R.color.color_02A7F0));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        // The adapter is built over the data list itself, which loadData later refills.
        adapter = new ChoosePartialProjectAdapter(R.layout.item_partial_project, data);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This local shadows the field id; here it is the clicked child view's id, and
                // only iv_add is handled.
                int id = view.getId();
                if (id == R.id.iv_add) {
                    // Asks the server whether adding from the phone is allowed before opening the
                    // dialog. isNew 1 permits it; any other value shows a long toast sending the
                    // user to the desktop side.
                    CompanyImp.getInstance().getIsNew().subscribe(new BaseSubscriber<ApiResult<GetIsNewResult>>() {
                        @Override
                        public void onNext(ApiResult<GetIsNewResult> getIsNewResult) {
                            super.onNext(getIsNewResult);
                            if (getIsNewResult.data.getIsNew() == 1) {
                                // position was captured at click time but is read after the async
                                // reply, so it indexes data as it stands when the reply arrives.
                                ChoosePartialProjectEntity choosePartialProjectEntity = ChoosePartialProjectActivity.this.data.get(position);
                                showAddSubDialog(choosePartialProjectEntity.getDivisionId());
                            } else {
                                BaseApp.showLongToast("手机端添加功能已被关闭，请通过电脑端添加。");
                            }
                        }
                    });
                }
            }
        });
        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the first division that has any selected sub item and returns that whole
                // division entry; only the first is sent, even if others are marked.
                boolean isNotNull = false;
                Intent intent = new Intent();
                for (ChoosePartialProjectEntity entity : data) {
                    List<ChoosePartialProjectEntity.Suboption> suboptions = entity.getSuboptions();
                    if (suboptions != null && suboptions.size() > 0) {
                        for (ChoosePartialProjectEntity.Suboption suboption : suboptions) {
                            if (suboption.isSelect()) {
                                isNotNull = true;
                                intent.putExtra("ChoosePartialProject", entity);
                                break;
                            }
                        }
                    }
                    if (isNotNull) {
                        break;
                    }
                }
                // RESULT_OK is sent even when nothing is selected; in that case the Intent carries
                // no ChoosePartialProject extra.
                ChoosePartialProjectActivity.this.setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });


        loadData();
    }


    /**
     * Fetches the divisions and sub items of unit id. Each division becomes a
     * ChoosePartialProjectEntity with a fresh Suboption list, and all of them share the response's
     * unit id. A null payload leaves the existing data untouched. A payload with no divisions
     * empties the list and shows the empty tip.
     */
    public void loadData() {
        ProjectImp.getInstance()
                .subEngineeringList(id)
                .subscribe(new BaseSubscriber<ApiResult<PartialProjectBean>>() {
                    @Override
                    public void onNext(ApiResult<PartialProjectBean> response) {
                        super.onNext(response);
                        PartialProjectBean partialProjectBean = response.data;
                        if (partialProjectBean != null) {
                            // The list is cleared only once a payload arrives, so a reload
                            // replaces the rows rather than appending to them.
                            data.clear();
                            String unitId = partialProjectBean.getUnitId();
                            List<PartialProjectBean.DivisionObjectsBean> divisionObjects = partialProjectBean.getDivisionObjects();
                            if (divisionObjects != null && divisionObjects.size() > 0) {
                                for (PartialProjectBean.DivisionObjectsBean divisionObjectsBean : divisionObjects) {
                                    String divisionId = divisionObjectsBean.getDivisionId();
                                    String divisionName = divisionObjectsBean.getDivisionName();

                                    List<PartialProjectBean.DivisionObjectsBean.SubItemObjectBean> subItemObject = divisionObjectsBean.getSubItemObject();
                                    ChoosePartialProjectEntity choosePartialProjectEntity = new ChoosePartialProjectEntity();
                                    choosePartialProjectEntity.setUnitId(unitId);
                                    choosePartialProjectEntity.setDivisionId(divisionId);
                                    choosePartialProjectEntity.setDivisionName(divisionName);
                                    List<ChoosePartialProjectEntity.Suboption> suboptions = new ArrayList<>();
                                    choosePartialProjectEntity.setSuboptions(suboptions);
                                    data.add(choosePartialProjectEntity);
                                    if (subItemObject != null && subItemObject.size() > 0) {
                                        for (PartialProjectBean.DivisionObjectsBean.SubItemObjectBean subItemObjectBean : subItemObject) {
                                            String subItemId = subItemObjectBean.getSubItemId();
                                            String subItemName = subItemObjectBean.getSubItemName();
                                            ChoosePartialProjectEntity.Suboption suboption = new ChoosePartialProjectEntity.Suboption();
                                            suboption.setSubItemId(subItemId);
                                            suboption.setSubItemName(subItemName);
                                            suboptions.add(suboption);
                                        }
                                    }
                                }
                            }
                        }
                        // data is never null at this point; the size check decides between showing
                        // the list and showing the empty tip.
                        if (data != null && data.size() > 0) {
                            mBinding.lEmpty.hideEmptyTip();
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                            // Restores the earlier choice. For each selected sub item in
                            // selectEntity, the first matching sub item in the fresh data is
                            // marked and the method returns, so at most one item is re-selected.
                            // Example: the earlier choice is sub S2 in division D1, and the fresh
                            // data holds D0{S2} and D1{S2}. D0 is skipped by the division check,
                            // and D1's S2 is marked.
                            if (selectEntity != null) {
                                String divisionId = null, subItemId = null;

                                List<ChoosePartialProjectEntity.Suboption> suboptions = selectEntity.getSuboptions();
                                if (suboptions != null && suboptions.size() > 0) {
                                    for (ChoosePartialProjectEntity.Suboption subs : suboptions) {
                                        if (!subs.isSelect()) {
                                            continue;
                                        }
                                        subItemId = subs.getSubItemId();
                                        // divisionId comes from selectEntity, so the same value
                                        // applies to every selected sub item checked.
                                        divisionId = selectEntity.getDivisionId();
                                        for (ChoosePartialProjectEntity allEntity : data) {
                                            String id = allEntity.getDivisionId();
                                            List<ChoosePartialProjectEntity.Suboption> allSuboptions = allEntity.getSuboptions();
                                            if (allSuboptions != null && allSuboptions.size() > 0) {
                                                for (ChoosePartialProjectEntity.Suboption suboption : allSuboptions) {
                                                    String idd = suboption.getSubItemId();
                                                    if (subItemId.equals(idd)) {
                                                        // With a known division, only a sub item of that same division matches
                                                        if (!TextUtils.isEmpty(divisionId)
                                                                && (TextUtils.isEmpty(id) || !divisionId.equals(id))) {
                                                            continue;
                                                        }
                                                        // Marking and refreshing here, then returning, skips
                                                        // the refresh at the end of onNext, which the view
                                                        // no longer needs.
                                                        suboption.setSelect(true);
                                                        adapter.notifyDataSetChanged();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // An empty result hides the list and shows the no-data tip.
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                            mBinding.recyclerView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (getRefreshHelper() != null) {
                            getRefreshHelper().finishLoadmore();
                            getRefreshHelper().finishRefresh();
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error tip appears only when nothing is listed yet; otherwise the
                        // earlier rows stay visible.
                        if (data.size() == 0)
                            mBinding.lEmpty.setEmptyTip("网络出错了");
                        else
                            mBinding.lEmpty.hideEmptyTip();
                        if (getRefreshHelper() != null) {
                            getRefreshHelper().finishLoadmore();
                            getRefreshHelper().finishRefresh();
                        }
                        progressDialog.dismiss();
                    }
                });

    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        CompanyImp.getInstance().getIsNew().subscribe(new BaseSubscriber<ApiResult<GetIsNewResult>>() {
            @Override
            public void onNext(ApiResult<GetIsNewResult> getIsNewResult) {
                super.onNext(getIsNewResult);
                if (getIsNewResult.data.getIsNew() == 1) {
                    showAddDialog();
                } else {
                    BaseApp.showLongToast("手机端添加功能已被关闭，请通过电脑端添加。");
                }
            }
        });
    }

    /**
     * Built on first use and then reused; its EditTexts keep their text between shows unless
     * cleared.
     */
    private CustomDialog mAddDialog;

    /**
     * Collects a division name (et_one), a construction lead (et_two) and a supervisor lead
     * (et_three). The listener is created once along with the dialog, so later calls only show the
     * dialog again.
     */
    private void showAddDialog() {
        if (mAddDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            mAddDialog = builder.style(R.style.CustomDialog).heightdp(300).widthpx((int) (CommonUtil.getScreenWidth() * 0.9)).cancelTouchout(false)
                    .view(R.layout.dialog_add_partial_project).build();
            final EditText tvOne = builder.getView().findViewById(R.id.et_one);
            final EditText tvTwo = builder.getView().findViewById(R.id.et_two);
            final EditText tvThree = builder.getView().findViewById(R.id.et_three);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = v.getId();
                    if (i == R.id.tv_cancel) {
                        mAddDialog.dismiss();
                        tvOne.setText("");
                        tvTwo.setText("");
                        tvThree.setText("");
                    } else if (i == R.id.tv_confirm) {
                        // The dialog is dismissed before validation, so a failed check closes it
                        // and keeps the typed text for the next show.
                        mAddDialog.dismiss();
                        OrganizationProjectBean.Data organizationProjectBean = new OrganizationProjectBean.Data();
                        organizationProjectBean.setConstructionManager(tvTwo.getText().toString());
                        organizationProjectBean.setName(tvOne.getText().toString());
                        organizationProjectBean.setSupervisorManager(tvThree.getText().toString());
                        // Checks run in the order construction lead, name, supervisor. The first
                        // empty field shows a toast and stops, and createNew is not called.
                        if (TextUtils.isEmpty(organizationProjectBean.getConstructionManager())) {
                            BaseApp.showShortToast("施工负责人不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(organizationProjectBean.getName())) {
                            BaseApp.showShortToast("分部工程 不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(organizationProjectBean.getSupervisorManager())) {
                            BaseApp.showShortToast("监理负责人不能为空");
                            return;
                        }
                        createNew(organizationProjectBean);
                        // Fields are cleared only after the request has started; a failed check
                        // leaves them filled.
                        tvOne.setText("");
                        tvTwo.setText("");
                        tvThree.setText("");
                    }
                }
            };
            builder.addViewOnclick(R.id.tv_cancel, listener).addViewOnclick(R.id.tv_confirm, listener);
        }
        mAddDialog.show();
    }


    private CustomDialog mAddSubDialog;
    // Parent division of the sub dialog currently shown; the dialog itself is reused
    private String subParentId;

    /**
     * Same form as showAddDialog, but for a sub item under parentId. The click listener is built
     * only on the first call, so it reads subParentId, which is refreshed on every call, rather
     * than the parentId it captured. Otherwise every later sub item would go under the first
     * division.
     */
    private void showAddSubDialog(final String parentId) {
        subParentId = parentId;
        if (mAddSubDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            mAddSubDialog = builder.style(R.style.CustomDialog).heightdp(300).widthpx((int) (CommonUtil.getScreenWidth() * 0.9)).cancelTouchout(false)
                    .view(R.layout.dialog_add_sub_project).build();
            final EditText tvOne = builder.getView().findViewById(R.id.et_one);
            final EditText tvTwo = builder.getView().findViewById(R.id.et_two);
            final EditText tvThree = builder.getView().findViewById(R.id.et_three);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = v.getId();
                    if (i == R.id.tv_cancel) {
                        mAddSubDialog.dismiss();
                        tvOne.setText("");
                        tvTwo.setText("");
                        tvThree.setText("");
                    } else if (i == R.id.tv_confirm) {
                        mAddSubDialog.dismiss();
                        OrganizationProjectBean.Data organizationProjectBean = new OrganizationProjectBean.Data();
                        organizationProjectBean.setConstructionManager(tvTwo.getText().toString());
                        organizationProjectBean.setName(tvOne.getText().toString());
                        organizationProjectBean.setSupervisorManager(tvThree.getText().toString());
                        if (TextUtils.isEmpty(organizationProjectBean.getConstructionManager())) {
                            BaseApp.showShortToast("施工负责人不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(organizationProjectBean.getName())) {
                            BaseApp.showShortToast("分部工程 不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(organizationProjectBean.getSupervisorManager())) {
                            BaseApp.showShortToast("监理负责人不能为空");
                            return;
                        }
                        // Reads the field so that the division of the current show is used.
                        createSub(organizationProjectBean, subParentId);
                        tvOne.setText("");
                        tvTwo.setText("");
                        tvThree.setText("");
                    }
                }
            };
            builder.addViewOnclick(R.id.tv_cancel, listener).addViewOnclick(R.id.tv_confirm, listener);
        }
        mAddSubDialog.show();
    }


    /**
     * Adds a division under this screen's id within the user's current project, passing 3 as the
     * type argument. On success it reloads the list through loadData, whose callbacks close the
     * progress dialog; on error it toasts the message and closes the dialog here.
     */
    private void createNew(OrganizationProjectBean.Data organizationProjectBean) {
        progressDialog.show();
        String currentProjectId = UserManager.getInstance().getCurrentProjectId();
        ProjectImp.getInstance()
                .addOrganizationProject(currentProjectId,
                        organizationProjectBean.getConstructionManager(), organizationProjectBean.getName(),
                        organizationProjectBean.getSupervisorManager(), 3, id)
                .subscribe(new BaseSubscriber<ApiResult<OrganizationProjectBean.Data>>() {
                    @Override
                    public void onNext(ApiResult<OrganizationProjectBean.Data> response) {
                        super.onNext(response);
                        loadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseApp.showShortToast(e.getMessage());
                        super.onError(e);
                        progressDialog.dismiss();
                    }
                });
    }


    /**
     * Same request as createNew, but it passes 4 and the parent division id, so the new entry is
     * created under that division. On error the toast and dismiss run after the base handler.
     */
    private void createSub(OrganizationProjectBean.Data organizationProjectBean, String parentId) {
        progressDialog.show();
        String currentProjectId = UserManager.getInstance().getCurrentProjectId();
        ProjectImp.getInstance()
                .addOrganizationProject(currentProjectId,
                        organizationProjectBean.getConstructionManager(), organizationProjectBean.getName(),
                        organizationProjectBean.getSupervisorManager(), 4, parentId)
                .subscribe(new BaseSubscriber<ApiResult<OrganizationProjectBean.Data>>() {
                    @Override
                    public void onNext(ApiResult<OrganizationProjectBean.Data> response) {
                        super.onNext(response);
                        loadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BaseApp.showShortToast(e.getMessage());
                        progressDialog.dismiss();
                    }
                });
    }


}
