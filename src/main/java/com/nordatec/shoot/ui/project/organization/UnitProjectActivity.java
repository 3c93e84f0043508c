/*
 * Lets the user build a list of project rows and returns the list to the caller as JSON. Each row
 * pairs a unit, a division and a sub-item choice. Rows arrive as parcelable
 * PostUnitEngineeringBean extras and are converted into UnitProjectBean entries in datas. The
 * adapter reads datas directly, so every edit is followed by notifyDataSetChanged. Tapping a field
 * in a row records that row in editPosiiton and opens a picker, and onActivityResult writes the
 * picked value back into the same row. A menu toggle switches between this picking mode and a
 * selection mode, where rows can be marked and deleted.
 */
package com.nordatec.shoot.ui.project.organization;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.PostUnitEngineeringBean;
import com.nordatec.shoot.bean.UnitProjectBean;
import com.nordatec.shoot.databinding.ActivityUnitProjectBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.utils.JsonTool;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分部分项工程
 */
public class UnitProjectActivity extends BaseDatabindingActivity<ActivityUnitProjectBinding> implements View.OnClickListener {

    /**
     * Backing list shared with the adapter by reference; rows are added, removed and edited here,
     * and the adapter only rereads it.
     */
    private ArrayList<UnitProjectBean> datas = new ArrayList<>();
    private UnitProjectAdapter mAdapter;
    /**
     * True while in selection mode: row taps toggle isSelect, the confirm button is hidden and the
     * delete bar is shown. Only onMenuClickRightMinor flips it.
     */
    private boolean isEdit;

    private static final String UNIT_PROJECT_BEAN = "unitProjectBean";
    private static final String IS_ALLOW_MODIFY = "isAllowModify";    // 是否允许修改，默认允许

    /**
     * Row index of the most recent field tap; onActivityResult writes the picked value into this
     * row, so it must still point to the same row when the picker returns.
     */
    private int editPosiiton;   //要编辑的条目位置
    /**
     * When false, initView hides the confirm and menu buttons and initListener attaches no
     * listeners, so the rows become read-only.
     */
    private boolean isAllowModify = true;

    /**
     * Opens with no rows to restore, so initView finds no extra and starts with a single blank
     * row. The caller gets the result under request code 101.
     */
    public static void luanch(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UnitProjectActivity.class), 101);
    }

    /**
     * Opens with existing rows to edit; they travel as a parcelable list under UNIT_PROJECT_BEAN
     * and are read back in initView.
     */
    public static void luanch(Activity activity, ArrayList<PostUnitEngineeringBean> data, boolean isAllowModify) {
        Intent intent = new Intent(activity, UnitProjectActivity.class);
        intent.putExtra(UNIT_PROJECT_BEAN, data);
        intent.putExtra(IS_ALLOW_MODIFY, isAllowModify);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_unit_project;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // A missing or empty extra adds nothing here, so the list then holds only the blank row
        // appended below.
        ArrayList<PostUnitEngineeringBean> project = getIntent().getParcelableArrayListExtra(UNIT_PROJECT_BEAN);
        changeUnitProject(project);
        isAllowModify = getIntent().getBooleanExtra(IS_ALLOW_MODIFY, true);
        if (!isAllowModify) {
            //不允许编辑
            mBinding.tvUnitProjectConfirm.setVisibility(View.GONE);
            getMenuHelper().setRightMenuMainVisible(false);
            getMenuHelper().setShowRightMinorVisible(false);

        } else {
            mBinding.tvUnitProjectConfirm.setVisibility(View.VISIBLE);
            getMenuHelper().setRightMenuMainVisible(true);
            getMenuHelper().setShowRightMinorVisible(true);
        }
        // The adapter must exist before initListener runs, because initListener registers its
        // listeners on mAdapter.
        initRecyclerView();
        initListener();
        // Outside selection mode a blank row is appended after any restored rows so the user has a
        // row to fill. Its position is the list size before adding, e.g. 2 when two rows were
        // restored.
        if (!isEdit) {
            //添加一条空的工程
            UnitProjectBean projectBean = new UnitProjectBean();
            projectBean.setPosition(datas.size());
            datas.add(projectBean);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initListener() {
        if (!isAllowModify) {
            return;
        }
        mBinding.tvUnitProjectConfirm.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
        // Unit, division and sub-item taps each open their own picker; the kind values come from
        // the adapter.
        mAdapter.setOnItemChildClickListener(new UnitProjectAdapter.ItemChildClicklistener() {
            @Override
            public void onClick(int position, int position2) {
                // Stored before the picker opens because the result arrives later in
                // onActivityResult without the row index.
                editPosiiton = position2;
                // The unit picker uses request code 101. The division picker gets the row's unit
                // id and current division id, and the sub-item picker gets the row's division id
                // and current sub-item id.
                if (position == 1) {
                    //选择单位工程
                    OrganizationProjectActivity.show(UnitProjectActivity.this, datas.get(position2).getUnitId(), 101);
                } else if (position == 2) {
                    //选择分部工程
                    SubprojectActivity.show(UnitProjectActivity.this, datas.get(position2).getUnitId(), datas.get(position2).getSubId());
                } else if (position == 3) {
                    //选择分项工程
                    ItemProjectActivity.show(UnitProjectActivity.this, datas.get(position2).getSubId(), datas.get(position2).getItemId());
                }
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Row taps only toggle selection in selection mode; otherwise field taps go
                // through the child listener above.
                if (isEdit) {
                    //选择
                    datas.get(position).isSelect = !datas.get(position).isSelect;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initRecyclerView() {
        mBinding.rvUnitProject.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UnitProjectAdapter(this, R.layout.item_unit_project, datas);
        mBinding.rvUnitProject.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_delete) {
            //删除
            boolean hasSelect = false;
            // Deletion needs at least one marked row; otherwise a toast asks the user to select
            // first and no dialog is shown.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isSelect) {
                    hasSelect = true;
                    break;
                }
            }
            if (!hasSelect) {
                BaseApp.showShortToast("请先选择要删除的工程");
                return;
            }
            deleteItem();
            return;
        }
        if (id == R.id.tv_unit_project_confirm) {
            // confirmCheck gives -1 when every row with a unit also has a division. Any other
            // value is the 1-based row named in the toast, e.g. 3 names the third row.
            int check = confirmCheck();
            if (check != -1) {
                BaseApp.showShortToast("请选择第" + check + "条的分部工程");
                return;
            }
            Intent intent = new Intent();
            JsonTool.toJSON(datas);
            // The whole list, including any blank row, is serialized with JsonTool under the key
            // datas and returned with result code 101 rather than RESULT_OK.
            intent.putExtra("datas", JsonTool.toJSON(datas));
            setResult(101, intent);
            finish();
        }
    }

    /**
     * Returns the 1-based number of the first row with a unit but without a division, or -1 if
     * there is none. Example: if only the second row lacks one, this returns 2. A blank row, such
     * as the one initView appends, is not counted.
     */
    private int confirmCheck() {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getUnitProject() != null && datas.get(i).getSubproject() == null) {
                return i + 1;
            }
        }
        return -1;
    }

    private void deleteItem() {
        // Rows are removed only after the user confirms; cancel leaves both the list and the
        // selection unchanged.
        new ConfirmDialog(mContext, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                //选择确认删除
                for (int i = datas.size() - 1; i >= 0; i--) {
                    // Walking from the end keeps the indices of rows not yet visited valid while
                    // removals shift the list. For example, removing rows 1 and 3 of four leaves
                    // rows 0 and 2.
                    if (datas.get(i).isSelect) {
                        //删除
                        datas.remove(i);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // With no rows left, selection mode is toggled off, which brings back the confirm
                // button and hides the delete bar; no blank row is added.
                if (datas.size() == 0) {
                    //所有工程都删除了的话自动结束编辑状态
                    onMenuClickRightMinor();
                }
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * 请求码 101：设置单位工程
     * 请求码 102：设置分部工程
     * 请求码 103：设置分项工程
     */
    OrganizationProjectBean.Data mOrganizationProjectBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 103:
                // Sub-item result: it is stored on the edited row without clearing anything, and
                // the list is redrawn even when no value came back.
                mOrganizationProjectBean = data.getParcelableExtra("datas");
                if (mOrganizationProjectBean != null) {
                    datas.get(editPosiiton).setItemProject(mOrganizationProjectBean);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case 101: // 单位工程：show 用的请求码是 101
                mOrganizationProjectBean = data.getParcelableExtra("datas");
                if (mOrganizationProjectBean != null) {
                    // Picking the unit the row already has returns early and keeps its division
                    // and sub-item. A different unit clears both, since they were chosen under the
                    // old unit. Example: a row A/B/C where D is picked becomes D with an empty
                    // division and sub-item.
                    if (datas.get(editPosiiton).getUnitProject() != null && mOrganizationProjectBean.getId().equals(datas.get(editPosiiton).getUnitProject().getId())) {
                        return;
                    }
                    datas.get(editPosiiton).setUnitProject(mOrganizationProjectBean);
                    datas.get(editPosiiton).setSubproject(null);
                    datas.get(editPosiiton).setItemProject(null);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 102:
                mOrganizationProjectBean = data.getParcelableExtra("datas");
                if (mOrganizationProjectBean != null) {
                    // Same rule one level down: an unchanged division keeps the sub-item, and a
                    // new division clears it.
                    if (datas.get(editPosiiton).getSubproject() != null && mOrganizationProjectBean.getId().equals(datas.get(editPosiiton).getSubproject().getId())) {
                        return;
                    }
                    datas.get(editPosiiton).setSubproject(mOrganizationProjectBean);
                    datas.get(editPosiiton).setItemProject(null);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // Adds a blank row whose position is the current list size; ignored in selection mode.
        if (!isEdit) {
            //添加一条空的工程
            UnitProjectBean projectBean = new UnitProjectBean();
            projectBean.setPosition(datas.size());
            datas.add(projectBean);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMenuClickRightMinor() {
        super.onMenuClickRightMinor();
        // Each call flips the mode, so the delete path and the menu button share this one toggle.
        isEdit = !isEdit;
        if (isEdit) {
            mBinding.tvUnitProjectConfirm.setVisibility(View.GONE);
            mBinding.llDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvUnitProjectConfirm.setVisibility(View.VISIBLE);
            mBinding.llDelete.setVisibility(View.GONE);
        }
        if (mAdapter != null) {
            // Passes the mode on so the rows show or hide their selection marks.
            mAdapter.isEdit(isEdit);
        }
    }


    private void changeUnitProject(List<PostUnitEngineeringBean> unitProject) {
        // Null or empty input adds no rows. Otherwise each incoming bean becomes one row, in the
        // incoming order, and its unit, division and sub-item are built from the bean's id and
        // name pairs.
        if (unitProject != null && unitProject.size() > 0) {
            for (PostUnitEngineeringBean bean : unitProject) {
                UnitProjectBean project = new UnitProjectBean();
                OrganizationProjectBean.Data organizationProjectBeanData = new OrganizationProjectBean.Data(bean.getUnitId(), bean.getUnitName());
                // 单位工程
                project.setUnitProject(organizationProjectBeanData);

                OrganizationProjectBean.Data subprojectData = new OrganizationProjectBean.Data(bean.getDivisionId(), bean.getDivisionName());
                // 分部工程
                project.setSubproject(subprojectData);


                OrganizationProjectBean.Data itemProjectData = new OrganizationProjectBean.Data(bean.getSubItemId(), bean.getSubItemName());
                // 分项工程
                project.setItemProject(itemProjectData);
                datas.add(project);
            }
        }
    }

}
