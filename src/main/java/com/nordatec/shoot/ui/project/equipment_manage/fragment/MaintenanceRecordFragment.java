/*
 * Shows a paged list of maintenance records for the equipment id passed in the arguments. Pages
 * come from ProjectImp and are merged into a list that the adapter shares. Buttons on each row
 * open the detail screen, the record list screen, or the entry screen, and the entry screen is
 * first gated behind Bluetooth and location runtime permissions. loadData marks only the first row
 * with isFirst and switches load-more on or off by comparing the row count with the server total.
 * onHiddenChanged reloads from page 1 each time the fragment is shown again.
 */
package com.nordatec.shoot.ui.project.equipment_manage.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.RuntimeRationale;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.MaintenanceRecordList;
import com.nordatec.shoot.ui.project.base.BaseRefreshFragment;
import com.nordatec.shoot.ui.project.equipment_manage.act.CreateMaintenanceActivity;
import com.nordatec.shoot.ui.project.equipment_manage.act.MaintenanceRecordDetailActivity;
import com.nordatec.shoot.ui.project.equipment_manage.act.MaintenanceRecordListActivity;
import com.nordatec.shoot.ui.project.equipment_manage.adapter.MaintenanceRecordAdapter;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceRecordFragment extends BaseRefreshFragment<MaintenanceRecordAdapter> {

    /**
     * Created in getAdapter and handed to the adapter, so loadData changes this same list in place
     * and then notifies the adapter; assigning a new list later would leave the adapter showing
     * the old one.
     */
    private ArrayList<MaintenanceRecordList.ArrayBean> datas;

    private long equipmentId;//设备id


    public static MaintenanceRecordFragment newInstance(long equipmentId) {
        Bundle args = new Bundle();
        MaintenanceRecordFragment fragment = new MaintenanceRecordFragment();
        args.putLong("equipmentId", equipmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when no id was passed, and that value is then sent unchanged to the
        // list request and the screens opened from rows.
        equipmentId = getArguments().getLong("equipmentId", -1);
    }

    @Override
    protected MaintenanceRecordAdapter getAdapter() {
        // datas stays null until the base class calls getAdapter, and both the click listener and
        // loadData depend on that call having happened first.
        datas = new ArrayList<>();
        return new MaintenanceRecordAdapter(R.layout.item_maintenance_record,datas);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is captured here and used later inside the asynchronous permission
                // callback.
                MaintenanceRecordList.ArrayBean bean = datas.get(position);
                switch (view.getId()) {
                    case R.id.tv_check_status://查看状态
                        MaintenanceRecordDetailActivity.show(mActivity, equipmentId, bean.maintenanceDate);
                        break;
                    case R.id.tv_start://保养录入
                        // The request is asynchronous, so the entry screen opens only from
                        // onGranted; a denial opens nothing at all.
                        AndPermission.with(mActivity)
                            .runtime()
                            .permission(
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.BLUETOOTH_ADMIN,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            .rationale(new RuntimeRationale())
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    // 权限通过
                                    CreateMaintenanceActivity.show(mActivity, equipmentId, bean.maintenanceDate);
                                }
                            })
                            .onDenied(new Action<List<String>>() {//权限拒绝
                                @Override
                                public void onAction(List<String> permissions) {
                                    // The settings dialog appears only for permissions the user
                                    // has blocked from being asked again; after an ordinary denial
                                    // the user can simply tap the button again.
                                    if (AndPermission.hasAlwaysDeniedPermission(mActivity, permissions)) {
                                        //提示开启中心
                                        showMissingPermissionDialog();
                                    }
                                }
                            }).start();
                        break;
                    case R.id.tv_record://保养记录
                    // Both of these buttons open the same record list screen.
                    case R.id.iv_more://三个点
                        MaintenanceRecordListActivity.show(mActivity,equipmentId,bean.maintenanceDate);
                        break;

                }
            }

        });

    }

    @Override
    protected void loadData() {
        // page comes from the base class: page 1 replaces the rows and any later page is appended
        // to them.
        ProjectImp.getInstance().getMaintenanceRecordList(page,equipmentId).subscribe(new BaseSubscriber<ApiResult<MaintenanceRecordList>>() {
            @Override
            public void onNext(ApiResult<MaintenanceRecordList> res) {
                super.onNext(res);
                List<MaintenanceRecordList.ArrayBean> list = res.data.array;
                if (list != null) {
                    // A null array leaves datas untouched, but the total check and the finish
                    // calls below still run.
                    if (page == 1)
                        datas.clear();
                    datas.addAll(list);
                    if (datas.size() > 0){
                        // Every flag is cleared first, so after a refresh or an appended page only
                        // index 0 carries isFirst.
                        for (MaintenanceRecordList.ArrayBean data : datas) {
                            data.isFirst = false;
                        }
                        datas.get(0).isFirst=true;
                    }
                    adapter.notifyDataSetChanged();
                }

                // Example: with a total of 25 and pages of 10, 10 and 5, the count reaches 25 on
                // page 3, so the end toast shows and load-more is turned off.
                if (adapter.getItemCount() == res.data.total) {
                    if (adapter.getItemCount() > 0 && page > 1)
                        BaseApp.showShortToast("已经加载到底啦～");
                    getTrRefresh().setEnableLoadmore(false);
                } else {
                    getTrRefresh().setEnableLoadmore(true);
                }

                if (page == 1) {
                    getTrRefresh().finishRefreshing();
                    if (adapter.getItemCount() == 0) {
                        BaseApp.showShortToast("暂无数据");
                    }
                } else {
                    getTrRefresh().finishLoadmore();
                    // Stepping back after an empty page makes the next load-more ask for the same
                    // page number again.
                    if (list == null || list.size() == 0)
                        page--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (page == 1) {
                    getTrRefresh().finishRefreshing();
                } else {
                    getTrRefresh().finishLoadmore();
                }
                // A failed load-more gives back the page number it took, so a retry requests the
                // same page.
                if (page > 1)
                    page--;
            }
        });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads from the first page each time the fragment is shown again.
        if (!hidden) {
            // Resetting to 1 makes the response clear datas instead of appending to it.
            page = 1;
            loadData();
        }
    }

    /**
     * 显示缺失权限提示
     */
    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("提示");

        builder.setMessage("当前应用缺少必要权限。请点击设置-权限-打开所有权限。");

        // 取消, 退出
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BaseApp.showShortToast("您拒绝权限开启");
            }
        });

        // 去设置, 开启权限
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the app's permission settings through AndPermission with request code 1.
                AndPermission.with(mActivity).runtime().setting().start(1);
            }
        });

        // The dialog cannot be dismissed without a choice, so the user must press one of its two
        // buttons.
        builder.setCancelable(false);
        builder.show();
    }

}
