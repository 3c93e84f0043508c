/*
 * Lists the devices of the current project and returns one chosen device to the calling screen as
 * JSON, or lets the user add, rename and delete devices. Two modes share one list: in pick mode a
 * tap marks a single row and the confirm button returns it; after the minor title menu switches to
 * edit mode, taps toggle several rows for a batch delete. Every load, search and mutation goes
 * through ProjectImp; its responses rewrite datas, the list the adapter also holds, and then
 * notify the adapter. A reload of page 1 clears the list and the pick, then re-marks the row whose
 * id matches the one passed in at launch.
 */
package com.nordatec.shoot.ui.project.device;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.DeviceBean;
import com.nordatec.shoot.databinding.ActivitySelectDeviceBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.dialog.CustomDialog;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.JsonTool;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectDeviceActivity extends BaseDatabindingActivity<ActivitySelectDeviceBinding> implements View.OnClickListener {
    /**
     * Intent extra key carrying the id of the device to preselect; the same key is used by both
     * launch methods and by getLayoutResId.
     */
    private static final String SELECT_ID = "select_id";
    /**
     * The same list instance is handed to SelectDeviceAdapter, so every add, clear or flag change
     * here only needs a notifyDataSetChanged to appear on screen.
     */
    private ArrayList<DeviceBean> datas = new ArrayList<>();
    private SelectDeviceAdapter mAdapter;
    CustomDialog mAddDialog;
    CustomDialog mEditDialog;
    /**
     * True in edit mode (multi-select, delete bar shown), false in pick mode (single select,
     * confirm button shown); flipped only by onMenuClickRightMinor.
     */
    private boolean isEdit;
    private String selectId;
    /**
     * Index into datas of the row picked in pick mode, or -1 when none is picked. setNoSelect and
     * any page-1 reload reset it.
     */
    private int selectPostiton = -1;

    /**
     * Page numbers sent with the list and search requests; a response for page 1 replaces datas,
     * any other page appends to it.
     */
    int page = 1;
    int searchPage=1;
    /**
     * Trimmed text of the search box, updated on every edit, so it can differ from the key of the
     * last search actually sent.
     */
    String searchKey;
    /**
     * Tells the pull-to-refresh handler whether to repeat the search or reload the full list;
     * getDeviceData resets it to false.
     */
    boolean isSearch = false;

    /**
     * Uses request code 101; the confirm button answers with result code 101 whichever request
     * code was used.
     */
    public static void luanch(Activity context, String id) {
        Intent intent = new Intent(context, SelectDeviceActivity.class);
        intent.putExtra(SELECT_ID, id);
        context.startActivityForResult(intent, 101);
    }

    public static void luanch(Activity context, String id, int requstCode) {
        Intent intent = new Intent(context, SelectDeviceActivity.class);
        intent.putExtra(SELECT_ID, id);
        context.startActivityForResult(intent, requstCode);
    }

    @Override
    protected int getLayoutResId() {
        // Reads the preselected id from the launching intent; each later load compares row ids
        // against it with String.equals, which gives false for null, so a missing extra marks no
        // row.
        selectId=getIntent().getStringExtra(SELECT_ID);
        return R.layout.activity_select_device;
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
        getMenuHelper().setRightMenuMainVisible(true);//标题右菜单可见
        getMenuHelper().setShowRightMinorVisible(true);//标题右菜单可见
        initRecyclerView();
        initListener();
        getDeviceData();
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the search only while a non-empty key is present; otherwise it
                // falls back to page 1 of the full device list.
                if(isSearch&&!TextUtils.isEmpty(searchKey)){
                    searchPage=1;
                    getSearchData(searchKey);
                }else{
                    page=1;
                    getDeviceData();
                }


            }

            @Override
            public void onLoading() {

            }

            @Override
            public boolean isCanLoadMore() {
                return true;
            }

            @Override
            public boolean isCanRefresh() {
                return true;
            }
        });
    }

    private void initListener() {
        mBinding.tvDeviceConfirm.setOnClickListener(this);
        mBinding.tvDeviceDelete.setOnClickListener(this);
        mBinding.ivSearch.setOnClickListener(this);
        // The child click comes from the row's right-hand icon and opens the rename dialog for
        // that row's bean.
        mAdapter.setOnItemChildClickListener(position -> {
            showEditDialog(datas.get(position));
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Edit mode toggles the tapped row independently; pick mode first clears every
                // flag so at most one row stays marked and selectPostiton points at it.
                if (isEdit) {
                    datas.get(position).isSelect = !datas.get(position).isSelect;
                    mAdapter.notifyDataSetChanged();
                } else {
                    setNoSelect();
                    datas.get(position).isSelect = true;
                    mAdapter.notifyDataSetChanged();
                    selectPostiton = position;
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mBinding.etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKey = mBinding.etSearchText.getText().toString().trim();
            }
        });
    }

    private void initRecyclerView() {
        mBinding.rvSelectDevice.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectDeviceAdapter(this, R.layout.item_select_device, datas);
        mBinding.rvSelectDevice.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_device_confirm:
                if (selectPostiton == -1) {
                    BaseApp.showShortToast("未选择设备");
                    return;
                }
                Intent intent = new Intent();
                // Keeps get() within the rows currently held.
                if (selectPostiton>=datas.size()){
                    return;
                }
                // The caller reads the chosen device from the "datas" extra as the JSON form of
                // the bean.
                intent.putExtra("datas", JsonTool.toJSON(datas.get(selectPostiton)));
                setResult(101, intent);
                Log.e("deviceName---",datas.get(selectPostiton).toString());
                finish();
                break;
            case R.id.tv_device_delete:
                deleteItem();
                break;
            case R.id.iv_search:
                // isSearch is set even when getSearchData rejects an empty key; the refresh
                // handler's own empty-key check keeps that from sending a search.
                getSearchData(searchKey);
                isSearch = true;
                break;
        }
    }

    private void getSearchData(String key) {

        if (TextUtils.isEmpty(key)) {
            BaseApp.showShortToast("请输入搜索内容");
            return;
        }
        // The current project id comes from UserManager at call time, so results always belong to
        // whichever project is current when the search is sent.
        ProjectImp.getInstance().searchDevice(searchPage,UserManager.getInstance().getCurrentProjectId(),key).subscribe(new BaseSubscriber<ApiResult<PageResult<DeviceBean>>>() {
            @Override
            public void onNext(ApiResult<PageResult<DeviceBean>> pageResultApiResult) {
                Log.e("DeviceData----","点击事件"+System.currentTimeMillis());
                super.onNext(pageResultApiResult);
                if (searchPage == 1) {
                    datas.clear();
                    selectPostiton = -1;
                    mAdapter.notifyDataSetChanged();
                }

                // A null array with rows already shown keeps those rows; the refresh indicators
                // are then stopped by onCompleted or onError rather than here.
                if (pageResultApiResult.data.array==null) {
                    if(datas.size()<=0) {
                        mBinding.lEmpty.setEmptyTip("暂无数据");
                    }
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                    datas.addAll(pageResultApiResult.data.array);
                    // Rows whose id equals the one passed in are marked again after each load,
                    // and selectPostiton follows them, so confirm returns that row.
                    for (DeviceBean deviceBean : datas) {
                        if (deviceBean.getId().equals(selectId)){
                            deviceBean.setSelect(true);
                            selectPostiton = datas.indexOf(deviceBean);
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
                // The error tip appears only when nothing is shown; existing rows stay visible
                // after a failed request.
                if(datas.size()==0){
                    mBinding.lEmpty.setEmptyTip("网络出错了");
                }else{
                    mBinding.lEmpty.hideEmptyTip();
                }
                // The helper is checked for null here and in onCompleted before the indicators are
                // stopped.
                if(getRefreshHelper()!=null){
                    getRefreshHelper().finishLoadmore();
                    getRefreshHelper().finishRefresh();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if(getRefreshHelper()!=null){
                    getRefreshHelper().finishLoadmore();
                    getRefreshHelper().finishRefresh();
                }
            }
        });

    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // Adding is only offered in pick mode; in edit mode the main title menu does nothing
        // beyond the base behaviour.
        if (!isEdit)
            showAddDialog();
    }

    @Override
    public void onMenuClickRightMinor() {
        super.onMenuClickRightMinor();
        // Switching modes swaps the confirm button for the delete bar and clears all marks, so a
        // pick never carries over into a delete selection or the reverse.
        isEdit = !isEdit;
        if (isEdit) {
            mBinding.tvDeviceConfirm.setVisibility(View.GONE);
            mBinding.llDeviceDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDeviceConfirm.setVisibility(View.VISIBLE);
            mBinding.llDeviceDelete.setVisibility(View.GONE);
        }
        setNoSelect();
    }

    /**
     * Clears every row's flag and the pick index, then redraws; used when switching modes and
     * before each single pick.
     */
    private void setNoSelect() {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).isSelect = false;
        }
        selectPostiton = -1;
        mAdapter.notifyDataSetChanged();
    }

    private void getDeviceData() {
        // Loading the full list ends search mode, so the next pull-to-refresh reloads the list
        // rather than the last search.
        isSearch = false;
        // Requests 20 devices per page; throttleFirst passes the first response and drops any
        // others that arrive within the following 1500 ms.
        ProjectImp.getInstance().getDeviceList(20, page,UserManager.getInstance().getCurrentProjectId())
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new BaseSubscriber<ApiResult<List<DeviceBean>>>() {
                    @Override
                    public void onNext(ApiResult<List<DeviceBean>> deviceBeans) {
                        if (page == 1) {
                            datas.clear();
                            selectPostiton = -1;
                            mAdapter.notifyDataSetChanged();
                        }

                        if (deviceBeans.data ==null) {
                            if(datas.size()<=0) {
                                mBinding.lEmpty.setEmptyTip("暂无数据");
                            }
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                            datas.addAll(deviceBeans.data);
                            // indexOf gives the first row equal to the bean, so with several
                            // matching rows selectPostiton ends on the last match found by the
                            // loop.
                            for (DeviceBean deviceBean : datas) {
                                if (deviceBean.getId().equals(selectId)){
                                    deviceBean.setSelect(true);
                                    selectPostiton = datas.indexOf(deviceBean);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            getRefreshHelper().finishLoadmore();
                            getRefreshHelper().finishRefresh();
                        }
                        // Leaving edit mode when the list comes back empty restores the confirm
                        // button, since there is nothing left to delete.
                        if (isEdit && datas.size() == 0) {
                            onMenuClickRightMinor();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(datas.size()==0){
                            mBinding.lEmpty.setEmptyTip("网络出错了");
                        }else{
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        if(getRefreshHelper()!=null){
                            getRefreshHelper().finishLoadmore();
                            getRefreshHelper().finishRefresh();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if(getRefreshHelper()!=null){
                            getRefreshHelper().finishLoadmore();
                            getRefreshHelper().finishRefresh();
                        }
                    }
                });
    }

    private void showAddDialog() {
        // The add dialog and its listener are built once and reused, so the name field is cleared
        // on cancel and after each submit instead of being rebuilt.
        if (mAddDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            mAddDialog = builder
                    .style(R.style.CustomDialog)
                    .heightdp(200)
                    .widthpx((int) (CommonUtil.getScreenWidth() * 0.9))
                    .cancelTouchout(false)
                    .view(R.layout.dialog_add_device)
                    .build();

            EditText tvOne = builder.getView().findViewById(R.id.et_one);
            tvOne.setText("");
            tvOne.setHint("设备名称");
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            mAddDialog.dismiss();
                            tvOne.setText("");
                            break;
                        case R.id.tv_confirm:
                            String name = tvOne.getText().toString().trim();
                            if (TextUtils.isEmpty(name)) {
                                BaseApp.showShortToast("设备名称不能为空");
                                return;
                            }
                            // The dialog stays open until the request succeeds; addDevice
                            // dismisses it then.
                            addDevice(name);
                            tvOne.setText("");

                            break;
                    }
                }
            };
            builder.addViewOnclick(R.id.tv_cancel, listener)
                    .addViewOnclick(R.id.tv_confirm, listener);
        }
        mAddDialog.show();
    }

    private void addDevice(String name) {
        ProjectImp.getInstance().addDevice(name, UserManager.getInstance().getCurrentProjectId()).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseApp.showShortToast(e.getMessage());
            }

            @Override
            public void onNext(ApiResult<Object> deviceBeanApiResult) {
                super.onNext(deviceBeanApiResult);

                if (mAddDialog != null && mAddDialog.isShowing()) {
                    mAddDialog.dismiss();
                }

                // A successful add reloads page 1, which clears the list and the current pick
                // before the new device appears.
                page = 1;
                getDeviceData();
                BaseApp.showShortToast("添加成功");
            }
        });
    }

    private void showEditDialog(DeviceBean deviceBean) {

        // A new dialog is built for every rename and replaces mEditDialog, so updateDevice's
        // callback only reacts to the dialog opened most recently.
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        mEditDialog = builder
                .style(R.style.CustomDialog)
                .heightdp(200)
                .widthpx((int) (CommonUtil.getScreenWidth() * 0.9))
                .cancelTouchout(false)
                .view(R.layout.dialog_add_device)
                .build();

        EditText tvOne = builder.getView().findViewById(R.id.et_one);
        tvOne.setText(deviceBean.getName());
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.tv_cancel:
                        mEditDialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        // The list's own bean keeps its old name until the request succeeds. The
                        // row shows the new one the next time the adapter is notified.
                        String name = tvOne.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            BaseApp.showShortToast("设备名称不能为空");
                            return;
                        }
                        String oldName = deviceBean.getName();
                        deviceBean.setName(name);
                        updateDevice(deviceBean);
                        deviceBean.setName(oldName);

                        break;
                }
            }
        };
        builder.addViewOnclick(R.id.tv_cancel, listener)
                .addViewOnclick(R.id.tv_confirm, listener);
        mEditDialog.show();
    }

    private void updateDevice(DeviceBean bean) {
        // The new name is read here, before the caller restores the old one, and the callback
        // writes it back to the bean only after the server accepts it.
        String name = bean.getName();
        ProjectImp.getInstance().updateDevice(name, bean.getId()).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseApp.showShortToast(e.getMessage());
            }

            @Override
            public void onNext(ApiResult<Object> objectApiResult) {
                super.onNext(objectApiResult);
                bean.setName(name);
                // The toast and redraw happen only while the dialog is still showing; if it was
                // closed first, the bean is renamed but the row is not redrawn until the next
                // notify.
                if (mEditDialog != null && mEditDialog.isShowing()) {
                    mEditDialog.dismiss();
                    BaseApp.showShortToast("修改成功");
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void deleteItem() {
        // Collects the ids of all marked rows; in pick mode this is the single picked row,
        // although the delete bar is only visible in edit mode.
        List<String> deleteIds = new ArrayList<>();
        for (DeviceBean deviceBean : datas) {
            if (deviceBean.isSelect)
                deleteIds.add(deviceBean.getId());
        }

        if (deleteIds.size() <= 0) {
            BaseApp.showShortToast("请先选择要删除的设备");
            return;
        }
        new ConfirmDialog(mContext, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // Deletion is sent only after the user confirms; cancel leaves the marks in place.
                deleteDevice(deleteIds);
            }

            @Override
            public void cancel() {
            }
        });

    }

    private void deleteDevice(List<String> ids) {
        // The service takes the ids as an array, so the list is copied into one of the same
        // length.
        String[] idss = ids.toArray(new String[ids.size()]);
        ProjectImp.getInstance().deleteDevice(idss).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseApp.showShortToast(e.getMessage());
            }

            @Override
            public void onNext(ApiResult<Object> deviceBeans) {
                super.onNext(deviceBeans);
                BaseApp.showShortToast("删除成功");
                // Reloads with the current page value; getDeviceData's own onNext leaves edit mode
                // once that reload comes back empty.
                getDeviceData();
                // This check uses datas as it stands before the reload's response arrives.
                if (isEdit && datas.size() == 0) {
                    onMenuClickRightMinor();
                }
            }
        });
    }

}
