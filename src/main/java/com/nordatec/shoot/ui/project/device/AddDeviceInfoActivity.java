/*
 * Edits a list of machinery rows for a caller that started it for a result. Incoming
 * PostDeviceBean extras are copied into DeviceBean rows, which AddDeviceInfoAdapter shows and
 * edits in place through its callbacks. The right main menu item appends blank rows, and the right
 * minor item toggles an edit mode in which tapped rows are marked and then deleted after a confirm
 * dialog. Name changes come back through onActivityResult and are applied to the row remembered in
 * editPosiiton. Saving checks every row and returns the whole list as JSON; when modification is
 * disallowed no listeners are attached.
 */
package com.nordatec.shoot.ui.project.device;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.DeviceBean;
import com.nordatec.shoot.bean.PostDeviceBean;
import com.nordatec.shoot.databinding.ActivityAddDeviceInfoBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.utils.JsonTool;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceInfoActivity extends BaseDatabindingActivity<ActivityAddDeviceInfoBinding> {

    /**
     * Handed to the adapter in initRecyclerView; rows are added, removed or changed here and then
     * notifyDataSetChanged redraws them.
     */
    private ArrayList<DeviceBean> datas = new ArrayList<>();

    private AddDeviceInfoAdapter mAdapter;

    private boolean isEdit;
    //判断修改弹窗中选择的设备是哪一条
    private int editPosiiton;
    /**
     * Overwritten from the intent in initView, where a missing extra also yields true.
     */
    private boolean isAllowModify = true;
    private static final String IS_ALLOW_MODIFY = "isAllowModify";
    private static final String POST_DEVICE_BEANS = "postDeviceBeans";

    /**
     * Puts the initial rows and the modify flag under the keys initView reads; a null or empty
     * list opens the screen with no rows.
     */
    public static void luanch(Activity activity, ArrayList<PostDeviceBean> postDeviceBeans, boolean isAllowModify, int requestCode) {
        Intent intent = new Intent(activity, AddDeviceInfoActivity.class);
        intent.putExtra(POST_DEVICE_BEANS, postDeviceBeans);
        intent.putExtra(IS_ALLOW_MODIFY, isAllowModify);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_device_info;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        isAllowModify = getIntent().getBooleanExtra(IS_ALLOW_MODIFY, true);
        // With modification off, the save button and both right menu entries are hidden, so there
        // is no visible way to add rows, enter edit mode or save.
        if (!isAllowModify) {
            mBinding.tvDeviceConfirm.setVisibility(View.GONE);
            getMenuHelper().getRightMinor().setVisibility(View.GONE);
            getMenuHelper().getRightMainText().setVisibility(View.GONE);
        } else {
            mBinding.tvDeviceConfirm.setVisibility(View.VISIBLE);
        }

        // changeDevice fills datas before the adapter is built, and initListener has to run after
        // initRecyclerView because it dereferences mAdapter.
        ArrayList<PostDeviceBean> postDeviceBeans = getIntent().getParcelableArrayListExtra(POST_DEVICE_BEANS);
        changeDevice(postDeviceBeans);
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        // Without modification no click handlers are installed, so rows can be viewed but never
        // selected, renamed, recounted or saved.
        if (!isAllowModify) return;
        //点击保存
        mBinding.tvDeviceConfirm.setOnClickListener(v -> {
            // -1 means every row has a name and a count, or the list is empty; the result then
            // carries the list as JSON under the key datas with result code 202.
            int ret = confirmCheck();
            if (ret == -1) {
                Intent intent = new Intent();
                intent.putExtra("datas", JsonTool.toJSON(datas));
                setResult(202, intent);
                finish();
            } else {
                BaseApp.showShortToast("请选择机械设备或者填写机械数量");
            }
        });

        mBinding.tvDeviceDelete.setOnClickListener(v -> {
            boolean isSelect = false;
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isSelect) {
                    isSelect = true;
                    break;
                }
            }
            if (!isSelect) {
                BaseApp.showShortToast("请先选择要删除的设备");
            } else {
                deleteItem();
            }
        });
        //设备名称选择与数量输入
        mAdapter.setOnItemChildClickListener((type, pos, count) -> {
            // Recorded before the empty-list check so onActivityResult knows which row the chosen
            // device belongs to.
            editPosiiton = pos;
            if (datas == null || datas.size() == 0) {
                return;
            }
            // Type 1 comes from tapping the name area; any other type carries the typed count for
            // that row.
            if (type == 1) {
                // 选择名称
                SelectDeviceActivity.luanch(this, datas.get(pos).getId());
            } else {
                datas.get(pos).setCount(count);
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Selection toggles only in edit mode; the full redraw refreshes the selector
                // icons.
                if (isEdit) {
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
        mBinding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddDeviceInfoAdapter(this, R.layout.item_add_device_info, datas, isAllowModify);
        mBinding.rvDevice.setAdapter(mAdapter);
    }

    private void deleteItem() {

        new ConfirmDialog(mContext, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void confirm() {
                // Walks from the end so a removal never shifts rows not yet visited: with rows 1
                // and 2 of three selected, i=2 and then i=1 are removed and row 0 stays.
                for (int i = datas.size() - 1; i >= 0; i--) {
                    if (datas.get(i).isSelect) {
                        datas.remove(i);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Once the list is empty, the edit toggle runs again, flipping isEdit back and
                // showing the save button.
                if (datas.size() == 0) {
                    onMenuClickRightMinor();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are ignored.
        if (data == null) return;
        //选择设备功能弹窗，选择完毕后把设备名字返回过来。
        if (requestCode == 101) {
            // Only the returned name and id are copied, so the row keeps its typed count.
            String stringExtra = data.getStringExtra("datas");
            DeviceBean bean = JsonTool.jsonToBean(DeviceBean.class, stringExtra);
            Log.e("deviceName---", "---1---" + bean);
            if (bean != null) {
                datas.get(editPosiiton).setName(bean.getName());
                datas.get(editPosiiton).setId(bean.getId());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // Rows are appended only outside edit mode; the position is the size before adding, so
        // with two rows the new one gets position 2, matching its index.
        if (!isEdit) {
            DeviceBean deviceBean = new DeviceBean();
            deviceBean.setPosition(datas.size());
            datas.add(deviceBean);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMenuClickRightMinor() {
        super.onMenuClickRightMinor();

        // Each call flips the mode, swaps the save button and delete bar, and makes the adapter
        // show or hide its selectors.
        isEdit = !isEdit;
        if (isEdit) {
            mBinding.tvDeviceConfirm.setVisibility(View.GONE);
            mBinding.llDeviceDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDeviceConfirm.setVisibility(View.VISIBLE);
            mBinding.llDeviceDelete.setVisibility(View.GONE);
        }
        if (mAdapter != null) {
            mAdapter.isEdit(isEdit);
        }
    }

    //提交之前做检查
    private int confirmCheck() {
        // Returns the 1-based number of the first row missing a name or count, for example 2 when
        // only the second of two rows lacks a count.
        if (datas.size() == 0) return -1;
        for (int i = 0; i < datas.size(); i++) {
            DeviceBean deviceBean = datas.get(i);
            if (TextUtils.isEmpty(deviceBean.getName()) || TextUtils.isEmpty(deviceBean.getCount())) {
                return i + 1;
            }
        }
        return -1;
    }

    private void changeDevice(List<PostDeviceBean> deviceBeans) {
        // Null or empty input leaves datas unchanged; each entry's equipment id becomes the row id
        // and its num the count, while position is not set.
        if (deviceBeans == null || deviceBeans.size() <= 0) return;
        for (PostDeviceBean deviceBean : deviceBeans) {
            DeviceBean bean = new DeviceBean();
            bean.setName(deviceBean.getName());
            bean.setId(deviceBean.getEquipmentId());
            bean.setCount(deviceBean.getNum());
            datas.add(bean);
        }
    }
}
