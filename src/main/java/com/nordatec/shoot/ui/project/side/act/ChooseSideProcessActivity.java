/*
 * Lets the user pick one side-station process and returns its id and name to the caller. The
 * process can come from a grouped list fetched from the server or from a short list of frequently
 * used processes kept in shared preferences. initView reads the incoming id and name and binds
 * both adapters to the two lists; getCommonData then loads the saved list and starts the request,
 * and when data arrives initSelect marks the entry matching the incoming pair. The selected flag
 * lives on each ListBean, so every click clears it across both lists before setting one and
 * recording it in currentSelect. Long-pressing a child in the grouped list adds it to the common
 * list and saves that list.
 */
package com.nordatec.shoot.ui.project.side.act;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.vacuumflask.commonlib.SPFileUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.SuperviseImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.SideProcessBean;
import com.nordatec.shoot.databinding.ActivityChooseSideProcessBinding;
import com.nordatec.shoot.ui.project.side.adapter.SideProcessAdapter;
import com.nordatec.shoot.ui.project.side.adapter.SideProcessCommonAdapter;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description 选择旁站工序
 */
public class ChooseSideProcessActivity extends BaseDatabindingActivity<ActivityChooseSideProcessBinding> {

    /**
     * Extra keys used for the incoming preselection and for the result Intent; the incoming ID is
     * read as a String, while the result puts the int from getId under the same key.
     */
    public static final String ID = "id", NAME = "name";

    private ArrayList<SideProcessBean> data;
    /**
     * Its elements are separate objects from those in data, because they come from JSON or are
     * built on long-press, so the same process can appear in both lists with its own select flag.
     */
    private ArrayList<SideProcessBean.ListBean> commonData; // 常用工序

    private SideProcessAdapter adapter;
    private SideProcessCommonAdapter commonAdapter;

    /**
     * Both must be non-empty for initSelect to mark anything.
     */
    private String id, name; // 如果初次进入就有 id,name，就具有选择属性

    /**
     * Set only by a click in either list, not by initSelect, so a preselected entry still has to
     * be clicked before the confirm button accepts it.
     */
    private SideProcessBean.ListBean currentSelect;

    /**
     * The picked id and name come back through onActivityResult with requestCode when the user
     * confirms.
     */
    public static void startActivity(Activity activity, String id, String name, int requestCode) {
        Intent intent = new Intent(activity, ChooseSideProcessActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(NAME, name);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_side_process;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            name = intent.getStringExtra(NAME);
            id = intent.getStringExtra(ID);
        }
        // Both adapters keep these exact list references, so later code fills and clears them in
        // place and calls notifyDataSetChanged rather than assigning new lists.
        data = new ArrayList<>();
        commonData = new ArrayList<>(2);
        adapter = new SideProcessAdapter(data, this);
        mBinding.elvDetail.setAdapter(adapter);

        commonAdapter = new SideProcessCommonAdapter(R.layout.item_side_process, commonData);
        mBinding.rvTop.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvTop.setAdapter(commonAdapter);

        // getCommonData calls getData at its end, so the common list is already filled when the
        // request starts and initSelect later searches it.
        getCommonData();
        setListener();
    }

    /**
     * 网络请求所有的
     */
    private void getData() {
        // The dialog cannot be cancelled by the user; onNext and onError both dismiss it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();

        SuperviseImp.getInstance()
                .getSideProcess()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ApiResult<List<SideProcessBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();

                        // After a failure the empty tip shows only if no groups were loaded
                        // before.
                        if (data.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }

                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onNext(ApiResult<List<SideProcessBean>> listApiResult) {
                        super.onNext(listApiResult);

                        List<SideProcessBean> temp = listApiResult.data;
                        if (temp != null) {
                            // Groups are appended, not replaced, and a null payload leaves data as
                            // it was.
                            data.addAll(temp);
                        }

                        adapter.notifyDataSetChanged();
                        // Runs after the request because the preselection may be in the loaded
                        // groups.
                        initSelect();

                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * 获取常用数据
     */
    private void getCommonData() {
        // The list is stored as a JSON array of ListBean in the "sp_data" file; a null or empty
        // string skips parsing and leaves commonData empty.
        String commonDatSP = SPFileUtil.getMsg(this, "sp_data", "key_side_procress_common_data");
        if (!TextUtils.isEmpty(commonDatSP)) {
            Gson gson = new Gson();
            ArrayList<SideProcessBean.ListBean> temp = gson.fromJson(commonDatSP, new TypeToken<ArrayList<SideProcessBean.ListBean>>() {
            }.getType());
            if (temp != null) {
                commonData.clear();
                commonData.addAll(temp);
            }
            commonAdapter.notifyDataSetChanged();
        }

        getData();
    }

    /**
     * 初始化选择
     */
    private void initSelect() {
        // With no incoming pair there is nothing to preselect.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) {
            return;
        }

        boolean hasSelect = false;
        // The common list is searched first. The string id is compared with the int id turned into
        // text, so "12" matches getId() 12, and the name must match exactly; only the first match
        // is marked.
        for (SideProcessBean.ListBean listBean : commonData) {
            int temp = listBean.getId();
            String tempName = listBean.getName();
            if (id.equals(String.valueOf(temp)) && tempName.equals(name)) {
                listBean.setSelect(true);
                hasSelect = true;
                break;
            }
        }

        // The grouped lists are searched only when no common entry matched, and the search ends at
        // the first match.
        if (!hasSelect) {
            for (SideProcessBean sideProcessBean : data) {
                List<SideProcessBean.ListBean> temp = sideProcessBean.getList();
                if (temp == null) {
                    continue;
                }
                for (SideProcessBean.ListBean listBean : temp) {
                    int temp2 = listBean.getId();
                    String tempName = listBean.getName();
                    if (id.equals(String.valueOf(temp2)) && tempName.equals(name)) {
                        listBean.setSelect(true);
                        return;
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
        commonAdapter.notifyDataSetChanged();
    }

    private void setListener() {
        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a toast and keeps the screen open until a row has been clicked.
                if (currentSelect == null) {
                    BaseApp.showShortToast("请选择对应的旁站工序");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra(ID, currentSelect.getId());
                intent.putExtra(NAME, currentSelect.getName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mBinding.elvDetail.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // getChildView tags every child row with its ListBean under this key; group rows
                // never get it, so a long-press on a group returns false and is not consumed.
                Object object = view.getTag(R.id.tv_child_name);
                if (object instanceof SideProcessBean.ListBean) {
                    SideProcessBean.ListBean temp = (SideProcessBean.ListBean) object;
                    int tempId = temp.getId();
                    String tempName = temp.getName();

                    // Duplicates are found by the pair of id and name, not by object identity.
                    boolean isHasData = false;
                    for (SideProcessBean.ListBean listBean : commonData) {
                        int temp2 = listBean.getId();
                        String tempName2 = listBean.getName();
                        if (temp2 == tempId && tempName.equals(tempName2)) {
                            isHasData = true;
                        }
                    }
                    if (!isHasData) {
                        // A new bean with only id and name, so it starts unselected and shares no
                        // flag with the grouped entry.
                        SideProcessBean.ListBean saveBean = new SideProcessBean.ListBean();
                        saveBean.setName(tempName);
                        saveBean.setId(tempId);
                        // When two entries exist, the new one goes to the front and the old second
                        // one, now at index 2, is dropped: [A,B] plus C gives [C,A,B], then [C,A].
                        // Below two it is appended, so [A] plus B gives [A,B].
                        if (commonData.size() == 2) {
                            commonData.add(0, saveBean);
                            commonData.remove(2);
                        } else {
                            commonData.add(saveBean);
                        }
                    }

                    // The whole list is written back on every long-press, even when it did not
                    // change; getCommonData reads it the next time the screen opens.
                    SPFileUtil.setMessage(ChooseSideProcessActivity.this, "sp_data", "key_side_procress_common_data", new Gson().toJson(commonData));
                    commonAdapter.notifyDataSetChanged();

                    return true;
                }
                return false;
            }
        });

        mBinding.elvDetail.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // 取消所有的选择
                for (SideProcessBean sideProcessBean : data) {
                    List<SideProcessBean.ListBean> temp = sideProcessBean.getList();
                    if (temp == null) {
                        continue;
                    }

                    for (SideProcessBean.ListBean listBean : temp) {
                        listBean.setSelect(false);
                    }
                }

                for (SideProcessBean.ListBean listBean : commonData) {
                    listBean.setSelect(false);
                }

                // The positions index data directly, the same lookup SideProcessAdapter.getChild
                // uses.
                SideProcessBean.ListBean listBean = data.get(groupPosition).getList().get(childPosition);
                listBean.setSelect(true);
                currentSelect = listBean;
                adapter.notifyDataSetChanged();
                commonAdapter.notifyDataSetChanged();

                // Returning true marks the click as handled.
                return true;
            }
        });

        commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 取消所有的选择
                for (SideProcessBean sideProcessBean : data) {
                    List<SideProcessBean.ListBean> temp = sideProcessBean.getList();
                    if (temp == null) {
                        continue;
                    }

                    for (SideProcessBean.ListBean listBean : temp) {
                        listBean.setSelect(false);
                    }
                }

                for (SideProcessBean.ListBean listBean : commonData) {
                    listBean.setSelect(false);
                }

                // position indexes commonData, the list this adapter shows.
                SideProcessBean.ListBean listBean = commonData.get(position);
                listBean.setSelect(true);
                currentSelect = listBean;
                // Qualified because the listener's adapter parameter hides the field of the same
                // name.
                ChooseSideProcessActivity.this.adapter.notifyDataSetChanged();
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

}
