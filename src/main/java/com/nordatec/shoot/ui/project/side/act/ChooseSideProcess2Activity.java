/*
 * Lets the user pick one process entry and returns it to the caller. Entries come either from a
 * two-level tree loaded on demand or from up to two common entries kept in shared preferences.
 * initView builds both adapters, then getCommonData restores the saved entries and requests the
 * top level with pid "0". Tapping a group that has no children fetches them with the same getData
 * call. The selection lives in the beans' select flags and in currentSelect; each click clears all
 * flags in both lists before setting one, and the confirm button returns the id, name and template
 * id.
 */
package com.nordatec.shoot.ui.project.side.act;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.vacuumflask.commonlib.L;
import cn.vacuumflask.commonlib.SPFileUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.bean.SideProcessBean;
import com.nordatec.shoot.databinding.ActivityChooseSideProcessBinding;
import com.nordatec.shoot.ui.project.side.adapter.SideProcessAdapter;
import com.nordatec.shoot.ui.project.side.adapter.SideProcessCommonAdapter;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

public class ChooseSideProcess2Activity extends BaseDatabindingActivity<ActivityChooseSideProcessBinding> {
    /**
     * These keys name both the input extras and the extras of the result Intent.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String TPLID = "tplId";

    private String id;
    private String name;
    private SideProcessAdapter adapter;
    /**
     * Top-level groups; each group's child list stays empty until that group is first tapped.
     */
    private ArrayList<SideProcessBean> data;

    private SideProcessCommonAdapter commonAdapter;
    /**
     * Holds at most two entries, a limit kept by the long-press handler.
     */
    private ArrayList<SideProcessBean.ListBean> commonData;

    /**
     * Null until a child or common entry is clicked, and confirm refuses while it is null.
     * initSelect sets only the select flags and never this field, so a preselected entry must
     * still be tapped before confirming.
     */
    private SideProcessBean.ListBean currentSelect;

    /**
     * id and name name the entry to show as selected when the screen opens.
     */
    public static void startActivity(Activity context, String id, String name, int requestCode) {
        Intent intent = new Intent(context, ChooseSideProcess2Activity.class);
        intent.putExtra(ID, id);
        intent.putExtra(NAME, name);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_side_process;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // With no intent, id and name stay null and initSelect returns at once.
        if (intent != null) {
            name = intent.getStringExtra(NAME);
            id = intent.getStringExtra(ID);
        }
        data = new ArrayList<>();
        // The initial capacity of 2 matches the cap on common entries.
        commonData = new ArrayList<>(2);
        adapter = new SideProcessAdapter(data, this);
        mBinding.elvDetail.setAdapter(adapter);
        commonAdapter = new SideProcessCommonAdapter(R.layout.item_side_process, commonData);
        mBinding.rvTop.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvTop.setAdapter(commonAdapter);

        // getCommonData fills commonData first and then calls getData("0"), so initSelect can
        // search the common entries once the groups arrive.
        getCommonData();
        setListener();
    }

    private void getData(final String pid) {
        // The wait dialog cannot be cancelled; both onNext and onError dismiss it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();

        ProjectImp.getInstance()
                .category(2, pid)
                .subscribe(new BaseSubscriber<ApiResult<List<CategoryBean>>>() {
                    @Override
                    public void onNext(ApiResult<List<CategoryBean>> result) {
                        List<CategoryBean> data = result.data;
                        if (data != null && data.size() > 0) {
                            // A child load finds the group whose id equals pid and replaces its
                            // children; if no group matches, the response is dropped.
                            if (!"0".equals(pid)) {
                                for (SideProcessBean bean : ChooseSideProcess2Activity.this.data) {
                                    if (bean.getSideProcessId().equals(pid)) {
                                        ArrayList<SideProcessBean.ListBean> list = new ArrayList<>();
                                        for (CategoryBean bean1 : data) {
                                            SideProcessBean.ListBean bean2 = new SideProcessBean.ListBean();
                                            bean2.setSideProcessId(bean1.getId());
                                            bean2.setTplId(bean1.getTplId());
                                            bean2.setTplName(bean1.getTplName());
                                            bean2.setName(bean1.getContent());
                                            list.add(bean2);
                                        }
                                        bean.setList(list);
                                        break;
                                    }
                                }
                            } else {
                                // Top-level results are appended without clearing data, so each
                                // "0" load adds its groups again.
                                for (CategoryBean bean : data) {
                                    SideProcessBean bean1 = new SideProcessBean();
                                    bean1.setSideProcessId(bean.getId());
                                    bean1.setTplId(bean.getTplId());
                                    bean1.setTplName(bean.getTplName());
                                    bean1.setName(bean.getContent());
                                    ChooseSideProcess2Activity.this.data.add(bean1);
                                }
                            }

                            adapter.notifyDataSetChanged();
                        }

                        // Runs after every successful response, even an empty one, so a
                        // preselected child can be found once its group's children arrive.
                        initSelect();
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a failed top-level load updates the empty tip; a failed child load
                        // just closes the dialog.
                        if ("0".equals(pid)) {
                            e.printStackTrace();
                            if (data.size() == 0) {
                                mBinding.lEmpty.setEmptyTip("暂无数据");
                            } else {
                                mBinding.lEmpty.hideEmptyTip();
                            }
                        }
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    private void getCommonData() {
        // With no stored JSON the parse is skipped, but the top level is still requested below.
        String json = SPFileUtil.getMsg(this, "sp_data", "key_side_procress_common_data");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds ListBean objects and
            // not maps.
            ArrayList<SideProcessBean.ListBean> list = gson.fromJson(json, new TypeToken<ArrayList<SideProcessBean.ListBean>>() {
            }.getType());
            if (list != null) {
                commonData.clear();
                commonData.addAll(list);
            }
            commonAdapter.notifyDataSetChanged();
        }

        getData("0");
    }

    private void initSelect() {
        // Preselection needs both an id and a name.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) return;
        boolean select = false;
        // Common entries are searched first, and a match there stops the search.
        for (SideProcessBean.ListBean bean : commonData) {
            String id = bean.getSideProcessId();
            String name = bean.getName();
            // A match needs both the id and the name to be equal.
            if (this.id.equals(id) && name.equals(this.name)) {
                bean.setSelect(true);
                select = true;
                break;
            }
        }

        if (!select) {
            // Returns as soon as a child matches, so the two notify calls below run only for a
            // common match or when nothing matched.
            for (SideProcessBean bean : data) {
                List<SideProcessBean.ListBean> list = bean.getList();
                if (list != null) {
                    for (SideProcessBean.ListBean bean1 : list) {
                        String id = bean1.getSideProcessId();
                        String name = bean1.getName();
                        if (this.id.equals(id) && name.equals(this.name)) {
                            bean1.setSelect(true);
                            return;
                        }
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
                if (currentSelect == null) {
                    BaseApp.showShortToast("请选择对应的旁站工序");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(ID, currentSelect.getSideProcessId());
                intent.putExtra(NAME, currentSelect.getName());
                intent.putExtra(TPLID, currentSelect.getTplId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Long press adds the child item to the list of common processes (at most two)
        mBinding.elvDetail.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a child row carries its bean under the tag key R.id.tv_child_name. Other
                // rows return false, so the long press is left unconsumed.
                Object tag = view.getTag(R.id.tv_child_name);
                if (tag == null || !(tag instanceof SideProcessBean.ListBean)) {
                    return false;
                }
                SideProcessBean.ListBean bean = (SideProcessBean.ListBean) tag;
                String sideProcessId = bean.getSideProcessId();
                String sideName = bean.getName();
                boolean exist = false;
                // Duplicates are found by matching both id and name.
                for (SideProcessBean.ListBean bean1 : commonData) {
                    String sideProcessId1 = bean1.getSideProcessId();
                    String sideName1 = bean1.getName();
                    if (sideProcessId1.equals(sideProcessId) && sideName.equals(sideName1)) {
                        exist = true;
                    }
                }
                if (!exist) {
                    // The common entry keeps the name, the id and the template id.
                    SideProcessBean.ListBean bean1 = new SideProcessBean.ListBean();
                    bean1.setName(sideName);
                    bean1.setSideProcessId(sideProcessId);
                    bean1.setTplId(bean.getTplId());
                    // When two entries already exist, the new one goes to the front and the old
                    // second one is dropped: [A,B] plus C gives [C,A,B], then remove(2) leaves
                    // [C,A].
                    if (commonData.size() == 2) {
                        commonData.add(0, bean1);
                        commonData.remove(2);
                    } else {
                        commonData.add(bean1);
                    }
                }
                // The list is saved even when nothing changed, and getCommonData restores it on
                // the next launch.
                SPFileUtil.setMessage(ChooseSideProcess2Activity.this, "sp_data", "key_side_procress_common_data", new Gson().toJson(commonData));
                commonAdapter.notifyDataSetChanged();
                return true;
            }
        });

        mBinding.elvDetail.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                SideProcessBean bean = data.get(groupPosition);
                List<SideProcessBean.ListBean> list = bean.getList();
                // Children are fetched only while the group has none. getData is asynchronous, so
                // the group may open empty and fill when the adapter is notified.
                if (list == null || list.size() == 0) {
                    final String pos = bean.getSideProcessId();
                    L.e("点击：" + pos);
                    getData(pos);
                }
                // Returning false lets ExpandableListView expand or collapse the group as usual.
                return false;
            }
        });

        mBinding.elvDetail.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // All flags in both lists are cleared, so exactly one entry shows as selected.
                for (SideProcessBean bean : data) {
                    List<SideProcessBean.ListBean> list = bean.getList();
                    if (list != null) {
                        for (SideProcessBean.ListBean order : list) {
                            order.setSelect(false);
                        }
                    }
                }
                for (SideProcessBean.ListBean bean : commonData) {
                    bean.setSelect(false);
                }

                SideProcessBean sideProcessBean = data.get(groupPosition);
                List<SideProcessBean.ListBean> list = sideProcessBean.getList();
                SideProcessBean.ListBean obj = list.get(childPosition);
                obj.setSelect(true);
                currentSelect = obj;
                adapter.notifyDataSetChanged();
                commonAdapter.notifyDataSetChanged();
                // Returning true consumes the click.
                return true;
            }
        });

        commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (SideProcessBean bean : data) {
                    List<SideProcessBean.ListBean> list = bean.getList();
                    if (list != null) {
                        for (SideProcessBean.ListBean order : list) {
                            order.setSelect(false);
                        }
                    }
                }
                for (SideProcessBean.ListBean bean : commonData) {
                    bean.setSelect(false);
                }
                // A common entry is its own object, built in the long-press handler or by Gson, so
                // a child in the tree with the same id stays unflagged.
                SideProcessBean.ListBean obj = commonData.get(position);
                obj.setSelect(true);
                currentSelect = obj;
                ChooseSideProcess2Activity.this.adapter.notifyDataSetChanged();
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

}
