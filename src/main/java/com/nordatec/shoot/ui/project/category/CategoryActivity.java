/*
 * Lets the user pick categories level by level. Each row of the outer list stands for one parent
 * id and shows that parent's children in a two-column grid. datas holds the chain of parent ids,
 * starting at "0" and going deeper, and map caches the children of each parent id. Tapping a child
 * drops any deeper levels, then either reuses that child's cached children or fetches them with
 * loadData. Commit gathers the selected children from the levels in order and returns them with
 * result code 202. Users with project role 2 or 3 can add a child to a level through a dialog when
 * type is not 2 or 3; the new item is sent to the server and appended to the cached list.
 */
package com.nordatec.shoot.ui.project.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.databinding.ActivityCategoryBinding;
import com.nordatec.shoot.dialog.CustomDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CategoryActivity extends BaseDatabindingActivity<ActivityCategoryBinding> implements View.OnClickListener {
    /**
     * Taken from the intent; it picks the title, is sent with every category request and affects
     * whether the add row is shown.
     */
    int type = 0;
    Adapter mAdapter;
    /**
     * Parent ids ordered by depth: index 0 is the root "0", and each row's id is the key into map
     * for that row's grid.
     */
    List<String> datas = new ArrayList<>();
    /**
     * Children per parent id. A fetch that returns nothing is not stored, so a leaf never gets an
     * entry.
     */
    Map<String, List<CategoryBean>> map = new HashMap<>();

    /**
     * Callers get the chosen items under the extra "datas" with result code 202 in their activity
     * result.
     */
    public static void show(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, CategoryActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_category;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }


    @Override
    protected void initView() {
        // A missing extra gives 0, which matches no case below, so the title is left unchanged.
        type = getIntent().getIntExtra("type", 0);
        // Read before the adapter binds any row, because convert checks it to decide whether to
        // show the add row.
        projectRole = UserManager.getInstance().getProjectRole();
        mAdapter = new Adapter(mContext, R.layout.item_category_grid, datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.btnCommit.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Stored in a field because the dialog is built once and its confirm listener
                // reads this value, not the parameter.
                addPosition = position;
                showAddDialog(position);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        switch (type) {
            case 1:
                getMenuHelper().setTitle("巡视内容");
                break;
            case 2:
                getMenuHelper().setTitle("工序选择");
                break;
            case 3:
                getMenuHelper().setTitle("验收内容");
                break;
        }
        // Requests the root level: parent "0", from depth 0.
        loadData("0", 0);


    }

    /**
     * pid is the parent to fetch and currentIndex is the depth of the row that was tapped. With no
     * children, every level deeper than currentIndex is dropped: datas [0,a,b] with currentIndex 0
     * becomes [0]. With children, they are cached under pid, deeper levels are dropped, and pid is
     * appended as the new last level.
     */
    private void loadData(String pid, int currentIndex) {
        ProjectImp.getInstance().category(type, pid).subscribe(new BaseSubscriber<ApiResult<List<CategoryBean>>>() {
            @Override
            public void onNext(ApiResult<List<CategoryBean>> result) {

                if (result.data == null || result.data.size() == 0) {
                    isClicLast = true;
                    Iterator<String> it = datas.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        it.next();

                        // Keeps indices 0 through currentIndex and removes the rest through the
                        // iterator, which avoids a ConcurrentModificationException.
                        if (i >= currentIndex + 1) {
                            it.remove();
                        }
                        i++;
                    }

                } else {
                    map.put(pid, result.data);

                    // Nothing needs trimming on the first load (empty list) or when the tapped row
                    // is already the last level; e.g. tapping in row 1 of [0,a] appends directly.
                    if (datas.size() == 0 || currentIndex == datas.size() - 1) {
                        datas.add(pid);
                    } else {
                        Iterator<String> it = datas.iterator();

                        int i = 0;
                        while (it.hasNext()) {
                            it.next();
                            if (i >= currentIndex + 1) {
                                it.remove();
                            }
                            i++;
                        }

                        datas.add(pid);
                    }
                }

                // One redraw covers both branches; the outer adapter rebuilds each row's grid from
                // map.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                Intent intent = new Intent();
                ArrayList<CategoryBean> listDatas = new ArrayList<>();
                // Goes through the levels from the top and stops at the first one with no cached
                // children. A grid tap clears its level's flags before setting one, so each tapped
                // level adds one item.
                for (int i = 0; i < datas.size(); i++) {
                    List<CategoryBean> childs = map.get(datas.get(i));
                    if (childs == null || childs.size() == 0) {
                        break;
                    }
                    for (int j = 0; j < childs.size(); j++) {
                        if (childs.get(j).isSelector()) {
                            listDatas.add(childs.get(j));
                        }
                    }
                }
                intent.putParcelableArrayListExtra("datas", listDatas);
                // The caller's result handler checks for this code.
                setResult(202, intent);
                finish();
                break;
        }
    }

    /**
     * Set true when a fetch finds no children and cleared at the start of every grid tap.
     */
    boolean isClicLast = false;

    class Adapter extends CommonAdapter<String> {
        public Adapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);

        }

        @Override
        protected void convert(ViewHolder holder, String src, int position) {
            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            TextView tvAdd = holder.getView(R.id.tv_add);
            LinearLayout llAdd = holder.getView(R.id.ll_add);
            // The add row appears only for project role 2 or 3, and only when type is neither 2
            // nor 3.
            if (projectRole == 2 || projectRole == 3) {
                if (type == 2 || type == 3) {
                    llAdd.setVisibility(View.GONE);
                } else {
                    llAdd.setVisibility(View.VISIBLE);
                }
            } else {
                llAdd.setVisibility(View.GONE);
            }


            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            // This is the same list object stored in map, so selection flags and added items are
            // seen by the commit and add paths too.
            List<CategoryBean> child = map.get(src);
            ChildAdapter adapter = new ChildAdapter(mContext, R.layout.item_category_grid_item, child);

            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position2) {
                    isClicLast = false;

                    // Single selection within one level: clear every flag, then mark the tapped
                    // child.
                    for (int j = 0; j < child.size(); j++) {
                        child.get(j).setSelector(false);
                    }
                    child.get(position2).setSelector(true);
                    // Cached children mean no request: deeper levels are trimmed here and the
                    // child's id is appended directly. Leaves are never cached, so tapping a leaf
                    // always fetches again.
                    if (map.containsKey(child.get(position2).getId())) {
                        // position is the outer row's depth, captured from convert.
                        if (position == datas.size() - 1) {
                            datas.add(child.get(position2).getId());
                        } else {
                            Iterator<String> it = datas.iterator();

                            int i = 0;
                            while (it.hasNext()) {
                                it.next();
                                if (i >= position + 1) {
                                    it.remove();
                                }
                                i++;
                            }
                            datas.add(child.get(position2).getId());
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // For an uncached child, loadData does the trimming and appending once the
                        // response arrives.
                        loadData(child.get(position2).getId(), position);
                    }

                    // Redraws this grid so the new selection is shown.
                    adapter.notifyDataSetChanged();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }

        class ChildAdapter extends CommonAdapter<CategoryBean> {
            public ChildAdapter(Context context, int layoutId, List<CategoryBean> datas) {
                super(context, layoutId, datas);
            }

            @Override
            protected void convert(ViewHolder holder, CategoryBean categoryBean, int position) {
                TextView tvContent = holder.getView(R.id.tv_content);
                tvContent.setText(categoryBean.getContent());
                tvContent.setSelected(categoryBean.isSelector());
            }
        }
    }

    CustomDialog mAddDialog;
    private int addPosition;

    /**
     * The dialog and its listener are created on the first call only; later calls just show it
     * again, and the confirm action uses addPosition.
     */
    private void showAddDialog(int position) {
        if (mAddDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            mAddDialog = builder.style(R.style.CustomDialog)
                    .heightdp(180)
                    .widthpx((int) (CommonUtil.getScreenWidth() * 0.9))
                    .cancelTouchout(false)
                    .view(R.layout.dialog_add_category)
                    .build();
            // One input field is reused by every showing, so both buttons clear it after use.
            final EditText tvOne = builder.getView().findViewById(R.id.et_one);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            mAddDialog.dismiss();
                            tvOne.setText("");
                            break;
                        case R.id.tv_confirm:
                            mAddDialog.dismiss();
                            CategoryBean bean = new CategoryBean();
                            bean.setContent(tvOne.getText().toString());
                            // The new item's parent is the id of the level whose add row was
                            // tapped.
                            bean.setParentId((datas.get(addPosition)));
                            if (TextUtils.isEmpty(bean.getContent())) {
                                BaseApp.showShortToast("内容不能为空");
                                return;
                            }
                            addContent(bean);
                            tvOne.setText("");
                            break;
                    }
                }
            };
            builder.addViewOnclick(R.id.tv_cancel, listener).addViewOnclick(R.id.tv_confirm, listener);

        }
        mAddDialog.show();
    }

    /**
     * The server returns the created item. If its parent level is cached, the item is appended to
     * that same list the grid shows, and the outer redraw rebuilds the grids so it appears.
     */
    private void addContent(CategoryBean bean) {
        ProjectImp.getInstance().addCategory(bean.getParentId(), bean.getContent(), type).subscribe(new BaseSubscriber<ApiResult<CategoryBean>>() {
            @Override
            public void onNext(ApiResult<CategoryBean> result) {
                BaseApp.showShortToast("添加成功");
                if (map.containsKey(result.data.getParentId())) {
                    map.get(result.data.getParentId()).add(result.data);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Set from UserManager in initView; roles 2 and 3 are the ones that may see the add row.
     */
    private int projectRole;
}
