/*
 * Lets the user pick one special machinery item from a server list of SpecialDeviceBean and
 * returns the chosen bean to the caller. luanch takes the caller's request code and the equipment
 * name to pre-tick. getDeviceData is the single load path, used at start, on refresh, on load-more
 * and on the search button. It sends the searchKey that the text watcher keeps current. Each
 * successful load replaces datas, ticks rows matching selectName and sets the empty tip. A failed
 * load shows a network tip only when the list is empty.
 */
package com.nordatec.shoot.ui.project.device;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.SpecialDeviceBean;
import com.nordatec.shoot.databinding.ActivitySelectDeviceBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 项目选择特种机械设备界面
 */
public class SelectSpecialDeviceModelActivity extends BaseDatabindingActivity<ActivitySelectDeviceBinding> implements View.OnClickListener {

    private static final String SELECT_NAME = "select_name";
    private SelectSpecialDeviceModelAdapter mAdapter;
    String searchKey;

    /**
     * The caller chooses the request code. On confirm the result is RESULT_OK with the whole
     * chosen bean in the "data" extra.
     */
    public static void luanch(Activity activity, String select_name, int requestCode) {
        Intent intent = new Intent(activity, SelectSpecialDeviceModelActivity.class);
        intent.putExtra(SELECT_NAME, select_name);
        activity.startActivityForResult(intent, requestCode);
    }

    private String selectName;
    private ArrayList<SpecialDeviceBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        // Only the name to pre-tick is passed; it is null when the launcher passed null.
        selectName = getIntent().getStringExtra(SELECT_NAME);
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
        getMenuHelper().getTitleText().setText("特种机械设备");
        // The right main menu is hidden, so this screen has no way to add entries.
        getMenuHelper().setRightMenuMainVisible(false);
        getMenuHelper().setShowRightMinorVisible(false);
        // initRecyclerView must run before initListener, because the item click listener is set on
        // the mAdapter created there.
        initRecyclerView();
        initListener();
        getDeviceData();
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more both reload the whole list for the current searchKey.
                getDeviceData();

            }

            @Override
            public void onLoading() {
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
        mBinding.ivSearch.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Same single-selection rule: everything is cleared and then the tapped row is
                // toggled, so it always ends ticked.
                setNoSelect();
                datas.get(position).setSelect(!datas.get(position).isSelect());
                mAdapter.notifyDataSetChanged();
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
                // An edit only updates searchKey. The request goes out on the search tap, refresh
                // or load-more, and the first load at start sends null.
                searchKey = mBinding.etSearchText.getText().toString().trim();
            }
        });
    }

    private void initRecyclerView() {
        mBinding.rvSelectDevice.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectSpecialDeviceModelAdapter(this, R.layout.item_select_device, datas);
        mBinding.rvSelectDevice.setAdapter(mAdapter);
    }

    private int selectPostiton = -1;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search://搜索
                // Reloads using whatever searchKey the text watcher last stored.
                getDeviceData();
                break;
            case R.id.tv_device_confirm://确认选择该设备
                if (selectPostiton == -1)
                    BaseApp.showShortToast("未选择设备");
                else {
                    Intent intent = new Intent();
                    // The bean itself goes into the intent, so SpecialDeviceBean must be
                    // Parcelable or Serializable for this putExtra call.
                    intent.putExtra("data", datas.get(selectPostiton));
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    //取消所有选择
    private void setNoSelect() {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelect(false);
        }
        selectPostiton = -1;
        mAdapter.notifyDataSetChanged();
    }

    private void getDeviceData() {
        // searchKey may be null or empty here; the same 1.5-second throttleFirst window applies as
        // in the model list.
        ProjectImp.getInstance().getSpecialDeviceModelList(searchKey, UserManager.getInstance().getCurrentProjectId())
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new BaseSubscriber<ApiResult<List<SpecialDeviceBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The network tip appears only when nothing is on screen. Otherwise the
                        // earlier rows stay visible.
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
                    public void onNext(ApiResult<List<SpecialDeviceBean>> result) {
                        super.onNext(result);
                        List<SpecialDeviceBean> data = result.data;
                        // A null result keeps the earlier rows, but an empty list clears them and
                        // leads to the "no data" tip below. Example: three items with one named
                        // like selectName give three rows, one ticked, and selectPostiton at its
                        // index.
                        if (data != null) {
                            selectPostiton = -1;
                            datas.clear();
                            datas.addAll(data);
                            for (SpecialDeviceBean item : datas) {
                                // Rows whose equipment name equals selectName start ticked, and a
                                // null selectName matches none. Ticking also sets selectPostiton.
                                if (item.getEquipmentName().equals(selectName)) {
                                    item.setSelect(true);
                                    // Every matching row is ticked, and selectPostiton keeps the
                                    // value from the last match.
                                    selectPostiton = datas.indexOf(item);
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();

                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        // Both spinners are stopped whichever gesture started the load.
                        getRefreshHelper().finishLoadmore();
                        getRefreshHelper().finishRefresh();
                    }
                });
    }
}
