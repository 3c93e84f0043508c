/*
 * Opens as a picker that lists one of four kinds of material data, chosen by type, page by page
 * with a search filter, and returns the tapped item's name and id to the caller. loadData
 * dispatches on type to one of four request methods. Each request reads the current search text
 * and the shared page counter, then fills the datas list that the adapter displays. Page 1
 * replaces the list and later pages append to it. Refresh, load-more, the search icon and the
 * keyboard action all set page before calling loadData. For types 1 and 2, the right menu action
 * opens a dialog that creates a new entry and then reloads from page 1.
 */
package com.nordatec.shoot.ui.project.march_into;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MaterialsNameBandMeasurementBean;
import com.nordatec.shoot.databinding.ActivityMaterialsNameBandMeasurementBinding;
import com.nordatec.shoot.dialog.CustomDialog;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MaterialsNameBandMeasurementActivity extends BaseDatabindingActivity<ActivityMaterialsNameBandMeasurementBinding> {

    /**
     * Backs the adapter directly: the request callbacks clear or append to this list and then
     * notify the adapter, and item clicks index into it.
     */
    List<MaterialsNameBandMeasurementBean.ArrayBean> datas = new ArrayList<>();
    Adapter mAdapter;
    /**
     * Built lazily on the first open and reused afterwards, so its title, hint and button
     * listeners are set only once.
     */
    CustomDialog mAddDialog;
    /**
     * Copied from the intent in initView. It selects the title, the request method in loadData and
     * the create call; values outside 1 to 4 select none of them.
     */
    int type;
    /**
     * Passed unchanged to every list request and to the brand create call.
     */
    String parentId;

    /**
     * @param activity
     * @param requestCode
     * @param parentId    父级ID
     * @param type        1. 材料名称 2.材料品牌 3.计量单位 4.材料型号
     */
    public static void show(Activity activity, int requestCode, String parentId, int type) {
        // These extra keys must match the keys read in initView.
        Intent intent = new Intent(activity, MaterialsNameBandMeasurementActivity.class);
        intent.putExtra("parentId", parentId);
        intent.putExtra("type", type);
        // The caller receives the pick in onActivityResult under this requestCode, with result
        // code 200 and the extras name and id.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_materials_name_band_measurement;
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
        parentId = getIntent().getStringExtra("parentId");
        type = getIntent().getIntExtra("type", 0);
        // The adapter holds the same datas list, so later changes to it only need
        // notifyDataSetChanged.
        mAdapter = new Adapter(mContext, R.layout.item_materials_name_band_measurement, datas);
        // The first request runs with page 1 and the still empty search text.
        loadData();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Types 3 and 4 also hide the right menu text, which is the control that opens the add
        // dialog.
        switch (type) {
            case 1:
                getMenuHelper().setTitle("材料名称搜索");
                break;
            case 2:
                getMenuHelper().setTitle("材料品牌搜索");
                break;
            case 3:
                getMenuHelper().setTitle("计量单位搜索");
                getMenuHelper().getRightMainText().setVisibility(View.GONE);
                break;
            case 4:
                getMenuHelper().setTitle("材料型号搜索");
                getMenuHelper().getRightMainText().setVisibility(View.GONE);
                break;
        }
        // Pull-to-refresh restarts at page 1. Load-more advances page before requesting, and a
        // failed request steps it back.
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                page++;
                loadData();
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
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Guards against a position outside the current list; it shows a toast and keeps
                // the screen open.
                if (position >= datas.size()) {
                    BaseApp.showShortToast("数据获取失败");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("name", datas.get(position).getName());
                intent.putExtra("id", datas.get(position).getId());
                // The result code is 200, not RESULT_OK, so the caller must compare against 200.
                setResult(200, intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search starts over at page 1, so its results replace the old list.
                page = 1;
                loadData();
            }
        });
        mBinding.etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME send action or an Enter key event. The event can be null for IME
                // actions, hence the null check. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    page = 1;
                    loadData();
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Any other type, such as the default 0 when the extra is missing, issues no request and
     * leaves the list as it is.
     */
    public void loadData() {
        switch (type) {
            case 1:
                getMaterialName();
                break;
            case 2:
                getMaterialBrand();
                break;
            case 3:
                getMaterialUnit();
                break;
            case 4:
                getMaterialSpec();
                break;
        }
    }

    private void getMaterialName() {
        String name = mBinding.etSearchText.getText().toString();

        // Unlike the other three requests, this one also passes type to the server.
        ProjectImp.getInstance().materialsNameBandMeasurementList(page, name, parentId, type)
                .subscribe(new BaseSubscriber<ApiResult<MaterialsNameBandMeasurementBean>>() {
                    @Override
                    public void onNext(ApiResult<MaterialsNameBandMeasurementBean> mListApiResult) {
                        // Page 1 replaces the list and higher pages append to it. For example, if
                        // page 1 returned 20 items and page 2 returns 5, the list holds 25.
                        if (page == 1) {
                            datas.clear();
                        }

                        // A null array adds nothing. The adapter is notified either way, so a
                        // cleared list is shown as empty.
                        if (mListApiResult.data.getArray() != null) {
                            datas.addAll(mListApiResult.data.getArray());
                        }
                        mAdapter.notifyDataSetChanged();

                        // The empty tip reflects the whole list, not just this page, so an empty
                        // later page keeps the earlier items visible.
                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        // Both are finished because this one callback serves refresh and load-more
                        // alike.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from onLoading so that the next load-more retries
                        // the same page. A failed request for page 3 leaves page at 2, and the
                        // next load-more asks for page 3 again. A failed page 1 leaves page at 1.
                        if (page > 1) {
                            page--;
                        }

                        // Earlier items stay on screen after a failure; the network error tip
                        // shows only when nothing is loaded.
                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("网络错误");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }

                        if (getRefreshHelper() != null) {
                            getRefreshHelper().finishRefresh();
                            getRefreshHelper().finishLoadmore();
                        }
                    }
                });
    }

    /**
     * Handled the same way as getMaterialName, but the request does not take type.
     */
    private void getMaterialBrand() {
        String name = mBinding.etSearchText.getText().toString();

        ProjectImp.getInstance().getMaterialBrandList(page, name, parentId)
                .subscribe(new BaseSubscriber<ApiResult<MaterialsNameBandMeasurementBean>>() {
                    @Override
                    public void onNext(ApiResult<MaterialsNameBandMeasurementBean> mListApiResult) {
                        if (page == 1) {
                            datas.clear();
                        }

                        if (mListApiResult.data.getArray() != null) {
                            datas.addAll(mListApiResult.data.getArray());
                        }
                        mAdapter.notifyDataSetChanged();

                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page > 1) {
                            page--;
                        }

                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("网络错误");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }

                        if (getRefreshHelper() != null) {
                            getRefreshHelper().finishRefresh();
                            getRefreshHelper().finishLoadmore();
                        }
                    }
                });
    }

    /**
     * Handled the same way as getMaterialBrand, using the unit list request.
     */
    private void getMaterialUnit() {
        String name = mBinding.etSearchText.getText().toString();

        ProjectImp.getInstance().getMateriaUnitlList(page, name, parentId)
                .subscribe(new BaseSubscriber<ApiResult<MaterialsNameBandMeasurementBean>>() {
                    @Override
                    public void onNext(ApiResult<MaterialsNameBandMeasurementBean> mListApiResult) {
                        if (page == 1) {
                            datas.clear();
                        }

                        if (mListApiResult.data.getArray() != null) {
                            datas.addAll(mListApiResult.data.getArray());
                        }
                        mAdapter.notifyDataSetChanged();

                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page > 1) {
                            page--;
                        }

                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("网络错误");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }

                        if (getRefreshHelper() != null) {
                            getRefreshHelper().finishRefresh();
                            getRefreshHelper().finishLoadmore();
                        }
                    }
                });
    }

    /**
     * Handled the same way as getMaterialBrand, using the spec list request.
     */
    private void getMaterialSpec() {
        String name = mBinding.etSearchText.getText().toString();

        ProjectImp.getInstance().getMateriaSpeclList(page, name, parentId)
                .subscribe(new BaseSubscriber<ApiResult<MaterialsNameBandMeasurementBean>>() {
                    @Override
                    public void onNext(ApiResult<MaterialsNameBandMeasurementBean> mListApiResult) {
                        if (page == 1) {
                            datas.clear();
                        }

                        if (mListApiResult.data.getArray() != null) {
                            datas.addAll(mListApiResult.data.getArray());
                        }
                        mAdapter.notifyDataSetChanged();

                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page > 1) {
                            page--;
                        }

                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("网络错误");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }

                        if (getRefreshHelper() != null) {
                            getRefreshHelper().finishRefresh();
                            getRefreshHelper().finishLoadmore();
                        }
                    }
                });
    }

    /**
     * Shows only each item's name; the click handler reads the id from datas.
     */
    class Adapter extends CommonAdapter<MaterialsNameBandMeasurementBean.ArrayBean> {

        public Adapter(Context context, int layout, List<MaterialsNameBandMeasurementBean.ArrayBean> datas) {
            super(context, layout, datas);
        }

        @Override
        protected void convert(ViewHolder holder, MaterialsNameBandMeasurementBean.ArrayBean o, int position) {
            TextView tv_content = holder.getView(R.id.tv_content);
            tv_content.setText(o.getName());
        }
    }

    /**
     * Shared paging cursor. It is set to 1 by refresh, search and a successful create, incremented
     * by load-more, and decremented when a later page fails.
     */
    public int page = 1;

    @Override
    public void onMenuClickRightMain() {
        showAddDialog();
    }

    private void showAddDialog() {
        if (mAddDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            // The dialog width is 90% of the screen width, cast to whole pixels: a 1080 px wide
            // screen gives 972 px.
            mAddDialog = builder.style(R.style.CustomDialog).heightdp(180)
                    .widthpx((int) (CommonUtil.getScreenWidth() * 0.9)).cancelTouchout(false)
                    .view(R.layout.dialog_add_material).build();

            EditText etOne = (EditText) builder.getView().findViewById(R.id.et_one);
            TextView tv_title = (TextView) builder.getView().findViewById(R.id.tv_title);

            // Only types 1 and 2 set a title and hint; for any other type the layout's own text
            // stays.
            switch (type) {
                case 1:
                    tv_title.setText("创建材料名称");
                    etOne.setHint("请输入材料名称");
                    break;
                case 2:
                    tv_title.setText("创建材料品牌");
                    etOne.setHint("请输入材料品牌");
                    break;
            }

            View.OnClickListener mOnclickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A single listener serves both buttons and tells them apart by view id.
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            mAddDialog.dismiss();
                            // Cancel clears the input so that the next opening starts empty.
                            etOne.setText("");
                            break;
                        case R.id.tv_confirm:
                            String name = etOne.getText().toString();
                            // Empty input keeps the dialog open and shows a toast.
                            if (TextUtils.isEmpty(name)) {
                                BaseApp.showShortToast("请输入内容");
                                return;
                            }

                            mAddDialog.dismiss();
                            // For types other than 1 and 2 the dialog closes without sending a
                            // request.
                            switch (type) {
                                case 1:
                                    materialsCreateName(name);
                                    break;
                                case 2:
                                    materialsCreateBrand(name);
                                    break;
                            }
                            break;
                    }
                }
            };
            builder.addViewOnclick(R.id.tv_cancel, mOnclickListener);
            builder.addViewOnclick(R.id.tv_confirm, mOnclickListener);
        }
        mAddDialog.show();
    }

    //创建材料名称
    private void materialsCreateName(String name) {
        // Sends only the name, without parentId.
        ProjectImp.getInstance().materialsCreateName(name).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failure toast includes the exception's text.
                BaseApp.showShortToast("创建 材料名称 失败 " + e.toString());
            }

            @Override
            public void onNext(ApiResult<Object> stringApiResult) {
                super.onNext(stringApiResult);
                BaseApp.showShortToast("创建成功");
                // Reloads from page 1, so the list is replaced.
                page = 1;
                loadData();
            }
        });
    }

    //创建材料品牌
    private void materialsCreateBrand(String name) {
        // Sends parentId with the name; this is the same parentId used for the list requests.
        ProjectImp.getInstance().materialsCreateBrand(parentId, name).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseApp.showShortToast("创建 材料品牌 失败 " + e.toString());
            }

            @Override
            public void onNext(ApiResult<Object> stringApiResult) {
                super.onNext(stringApiResult);
                BaseApp.showShortToast("创建成功");
                page = 1;
                loadData();
            }
        });
    }
}
