/*
 * Lets the user pick one device model for a device from a list the server returns as a single
 * comma-separated string, and hands the chosen name back to the caller. luanch passes the device
 * id, the device name and the name to pre-tick; getLayoutResId reads them from the intent.
 * Startup, refresh and load-more all load through getDeviceData, which rebuilds datas and ticks
 * the row whose name equals selectName. The right menu opens an add dialog, and addDeviceMode
 * sends every current name plus the new one, then reloads. datas is shared with the adapter, and
 * selectPostiton indexes into it for the confirm button.
 */
package com.nordatec.shoot.ui.project.device;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.DeviceBean;
import com.nordatec.shoot.databinding.ActivitySelectDeviceBinding;
import com.nordatec.shoot.dialog.CustomDialog;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 项目选择设备界面
 */
public class SelectDeviceModelActivity extends BaseDatabindingActivity<ActivitySelectDeviceBinding> implements View.OnClickListener {

    /**
     * Intent extra keys; luanch writes them and getLayoutResId reads them back.
     */
    private static final String SELECT_NAME = "select_name";
    private static final String DEVICE_NAME = "device_name";
    private static final String DEVICE_ID = "device_id";
    private SelectDeviceModelAdapter mAdapter;
    String searchKey;
    int page = 1;
    int searchPage = 1;

    /**
     * Starts the screen for a result under request code 321. On confirm the result is RESULT_OK
     * with the chosen model's name in the "name" extra.
     */
    public static void luanch(Activity activity, String device_id, String name, String select_name) {
        Intent intent = new Intent(activity, SelectDeviceModelActivity.class);
        intent.putExtra(SELECT_NAME, select_name);
        intent.putExtra(DEVICE_NAME, name);
        intent.putExtra(DEVICE_ID, device_id);
        activity.startActivityForResult(intent, 321);
    }

    /**
     * selectName is the name to pre-tick, device_id picks whose models are listed and added, and
     * device_name is sent only when adding a model. A null extra stays null here.
     */
    private String selectName;
    private String device_id;
    private String device_name;
    /**
     * Refilled with clear and add, never reassigned, so the reference given to the adapter in
     * initRecyclerView stays the list being changed.
     */
    private ArrayList<DeviceBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        // The launch extras are read here together with the layout id.
        selectName = getIntent().getStringExtra(SELECT_NAME);
        device_id = getIntent().getStringExtra(DEVICE_ID);
        device_name = getIntent().getStringExtra(DEVICE_NAME);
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
        // The right main menu is shown because it opens the add-model dialog through
        // onMenuClickRightMain.
        getMenuHelper().getTitleText().setText("设备型号");
        getMenuHelper().setRightMenuMainVisible(true);
        getMenuHelper().setShowRightMinorVisible(false);
        mBinding.flMenuContainer.setVisibility(View.GONE);
        // initRecyclerView must run before initListener, since initListener sets the item click
        // listener on mAdapter, which is created there. Calling them the other way round throws a
        // NullPointerException.
        initRecyclerView();
        initListener();
        getDeviceData();
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more both reload through getDeviceData. page is reset to 1 here
                // and advanced in onLoading.
                page = 1;
                getDeviceData();

            }

            @Override
            public void onLoading() {
                page++;
                getDeviceData();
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

    /**
     * 添加 删除监听
     */
    private void initListener() {
        mBinding.tvDeviceConfirm.setOnClickListener(this);
        mBinding.tvDeviceDelete.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // setNoSelect clears every tick first, so the toggle below always ends true.
                // Tapping an already ticked row leaves it ticked, and at most one row is ticked at
                // a time.
                setNoSelect();
                datas.get(position).isSelect = !datas.get(position).isSelect;
                mAdapter.notifyDataSetChanged();
                // Set after setNoSelect has reset it to -1, so it records the tapped row that
                // onClick reads on confirm.
                selectPostiton = position;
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
                // Holds the trimmed search text after each edit.
                searchKey = mBinding.etSearchText.getText().toString().trim();
            }
        });
    }

    private void initRecyclerView() {
        mBinding.rvSelectDevice.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over datas, so notifyDataSetChanged after changing datas is enough
        // to redraw the rows.
        mAdapter = new SelectDeviceModelAdapter(this, R.layout.item_select_device, datas);
        mBinding.rvSelectDevice.setAdapter(mAdapter);
    }

    private int selectPostiton = -1;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_device_confirm://确认选择该设备
                // A row ticked from selectName on load also sets selectPostiton. Confirming
                // with no row ticked shows this toast.
                if (selectPostiton == -1)
                    BaseApp.showShortToast("未选择设备");
                else {
                    Intent intent = new Intent();
                    // Returns the name string of the row at selectPostiton, not the bean.
                    intent.putExtra("name", datas.get(selectPostiton).getName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onMenuClickRightMain() {
        // The base handling runs first, then the add dialog opens.
        super.onMenuClickRightMain();
        showAddDialog();
    }

    //取消所有选择
    private void setNoSelect() {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).isSelect = false;
        }
        // selectPostiton is reset together with the ticks, so confirming right after would show
        // the "none selected" toast.
        selectPostiton = -1;
        mAdapter.notifyDataSetChanged();
    }

    private void getDeviceData() {
        // Lists the models of device_id in the current project. The result data is one
        // comma-separated string. throttleFirst passes only the first emission within each
        // 1.5-second window.
        ProjectImp.getInstance().getDeviceList(device_id, UserManager.getInstance().getCurrentProjectId())
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new BaseSubscriber<ApiResult<String>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                    @Override
                    public void onNext(ApiResult<String> result) {
                        super.onNext(result);
                        String data = result.data;
                        // A null or empty result leaves the current rows as they are, because the
                        // list is cleared only inside this branch.
                        if (!TextUtils.isEmpty(data)) {
                            datas.clear();
                            selectPostiton = -1;
                            // Example: data "A,B,C" with selectName "B" gives three rows with B
                            // ticked and selectPostiton 1, since datas.size() is read before the
                            // row is added.
                            for (String s : data.split(",")) {
                                DeviceBean deviceBean = new DeviceBean();
                                deviceBean.setName(s);
                                if (!TextUtils.isEmpty(selectName)) {
                                    if (selectName.equals(s)) {
                                        deviceBean.setSelect(true);
                                        selectPostiton = datas.size();
                                    }
                                }
                                datas.add(deviceBean);
                            }
                        }

                        // The empty tip is hidden when rows exist and is not shown again from here
                        // when there are none.
                        if (datas.size() > 0)
                            mBinding.lEmpty.hideEmptyTip();
                        mAdapter.notifyDataSetChanged();
                        // Both finish calls run whether the load came from a refresh or a
                        // load-more, so either spinner stops.
                        getRefreshHelper().finishLoadmore();
                        getRefreshHelper().finishRefresh();
                    }
                });
    }

    CustomDialog mAddDialog;

    private void showAddDialog() {
        // The dialog and its click listeners are built once and reused. Later calls only show it
        // again.
        if (mAddDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            // Sized to 90% of the screen width and 200dp high. Touching outside does not close it.
            mAddDialog = builder.style(R.style.CustomDialog)
                    .heightdp(200)
                    .widthpx((int) (CommonUtil.getScreenWidth() * 0.9))
                    .cancelTouchout(false)
                    .view(R.layout.dialog_add_device)
                    .build();
            EditText tvOne = (EditText) builder.getView().findViewById(R.id.et_one);
            tvOne.setText("");
            tvOne.setHint("设备型号");

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // Cancel closes the dialog and clears the field so the next opening starts
                        // blank.
                        case R.id.tv_cancel:
                            mAddDialog.dismiss();
                            tvOne.setText("");
                            break;
                        case R.id.tv_confirm:
                            String one = tvOne.getText().toString().trim();
                            // Blank or whitespace-only input shows a toast and keeps the dialog
                            // open.
                            if (TextUtils.isEmpty(one)) {
                                BaseApp.showShortToast("设备型号不能为空");
                                return;
                            }
                            // The field is cleared at once. The dialog itself is closed only in
                            // addDeviceMode's onNext, after the request succeeds.
                            addDeviceMode(one);
                            tvOne.setText("");
                            break;
                    }
                }
            };

            builder.addViewOnclick(R.id.tv_cancel, clickListener)
                    .addViewOnclick(R.id.tv_confirm, clickListener);
        }
        mAddDialog.show();
    }

    private void addDeviceMode(String mode) {
        // Joins all current names and the new one with commas. Example: rows A and B plus "C" give
        // "A,B,C", and an empty list gives just "C". A name already in the list is appended again.
        StringBuilder modes = new StringBuilder();
        if (datas != null && datas.size() > 0) {
            for (DeviceBean bean : datas) {
                modes.append(bean.getName());
                modes.append(",");
            }
        }
        modes.append(mode);

        ProjectImp.getInstance().addDeviceModel(device_id, device_name, modes.toString())
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure's message is shown as a toast, and the dialog stays open.
                        BaseApp.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ApiResult<Object> result) {
                        super.onNext(result);
                        if (mAddDialog != null && mAddDialog.isShowing())
                            mAddDialog.dismiss();
                        // Reloading shows the new model. The reload ticks the row matching
                        // selectName, not the one just added.
                        page = 1;
                        getDeviceData();
                        BaseApp.showShortToast("添加成功");
                    }
                });
    }
}
