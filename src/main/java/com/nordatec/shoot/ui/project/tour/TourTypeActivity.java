/*
 * Lets the user drill down a tree of tour types, one level per row, and returns the chosen path.
 * datas holds the parent id of each row in display order. map caches each parent id's child list
 * as fetched by loadData, and each row draws from map.get(pid). Tapping a child reuses its cached
 * children or fetches them, then trims every row below the tapped one and appends the child's
 * level. A reused dialog feeds addContent, which appends the new type to its parent's cached list,
 * and commit returns each level's selected beans in row order.
 */
package com.nordatec.shoot.ui.project.tour;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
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
import com.nordatec.shoot.bean.TourTypeBean;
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

public class TourTypeActivity extends BaseDatabindingActivity<ActivityCategoryBinding> implements View.OnClickListener {
    TourTypeAdapter mAdapter;
    /**
     * Parent id of each displayed row, starting with root "0". Index i is outer adapter position
     * i, and each later row is the child level of the selection in the row above it.
     */
    List<String> datas = new ArrayList<>();
    /**
     * Child lists keyed by parent id. Entries are only put when non-empty and are never removed,
     * so returning to a level reuses the same bean objects and their selection flags.
     */
    Map<String, List<TourTypeBean>> map = new HashMap<>();
    /**
     * Compared against 1, 2 and 3 to decide which add controls are shown.
     */
    private int projectRole;
    private String projectId;
    CustomDialog mAddDialog;
    boolean isClicLast = false;
    /**
     * Row whose pid becomes the parent of a type added through the dialog. The top add button sets
     * 0 and a row tap sets that row's index.
     */
    private int addPosition;

    /**
     * The reply arrives with result code 202 and the extra "datas".
     */
    public static void show(Activity context, int request) {
        Intent intent = new Intent(context, TourTypeActivity.class);
        context.startActivityForResult(intent, request);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        projectRole = UserManager.getInstance().getProjectRole();
        // Loads use this copy, while addContent reads the current project id from UserManager
        // again.
        projectId = UserManager.getInstance().getCurrentProjectId();
        mAdapter = new TourTypeAdapter(mContext, R.layout.item_category_grid, datas);
        // The outer list is vertical, and each row lays out its own children in a two-column grid.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.btnCommit.setOnClickListener(this);
        mBinding.llAdd.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a row itself, outside its grid cells, opens the add dialog with that
                // row's pid as parent.
                addPosition = position;
                showAddDialog();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        getMenuHelper().setTitle("巡视类型");
        // datas is still empty here, so a non-empty answer simply becomes the first row at index
        // 0.
        loadData("0", 0);
    }

    /**
     * Fetches pid's children for the row at currentIndex, the row whose cell was tapped. An empty
     * answer drops every row after currentIndex and adds none. A non-empty one is cached, later
     * rows are dropped unless currentIndex is already the bottom row, and pid is appended.
     * Example: datas ["0","a","b"], loadData("x", 0) with children gives ["0","x"], and with none
     * gives ["0"].
     */
    private void loadData(final String pid, final int currentIndex) {
        ProjectImp.getInstance().getTourType("", pid, projectId)
                .subscribe(new BaseSubscriber<ApiResult<List<TourTypeBean>>>() {
                    @Override
                    public void onNext(ApiResult<List<TourTypeBean>> listApiResult) {
                        Log.e("tourType-->", "---data--0----");
                        // The top add button shows only when the root level itself comes back
                        // empty and the role is not 1; every other answer hides it.
                        if (listApiResult.data == null || listApiResult.data.size() == 0) {
                            if (pid.equals("0")) {
                                if (projectRole != 1) {
                                    mBinding.llAdd.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.llAdd.setVisibility(View.GONE);
                                }
                            } else {
                                mBinding.llAdd.setVisibility(View.GONE);
                            }
                        } else {
                            mBinding.llAdd.setVisibility(View.GONE);
                        }
                        if (listApiResult.data == null || listApiResult.data.size() == 0) {
                            isClicLast = true;
                            int index = 0;
                            // Removing through the iterator keeps the walk valid while the list
                            // shrinks. index keeps counting original positions, so everything past
                            // currentIndex goes.
                            for (Iterator<String> iterator = datas.iterator(); iterator.hasNext(); ) {
                                String next = iterator.next();
                                // 如果满足条件则删除
                                if (index >= currentIndex + 1) {
                                    iterator.remove();
                                }
                                index++;
                            }
                        } else {
                            map.put(pid, listApiResult.data);
                            // On the first load datas is empty, and when currentIndex is the
                            // bottom row, so both cases skip trimming and just append.
                            if (datas.size() != 0 && currentIndex != datas.size() - 1) {
                                int index = 0;
                                for (Iterator<String> iterator = datas.iterator(); iterator.hasNext(); ) {
                                    String next = iterator.next();
                                    // 如果满足条件则删除
                                    if (index >= currentIndex + 1) {
                                        iterator.remove();
                                    }
                                    index++;
                                }
                                datas.add(pid);
                            } else {
                                datas.add(pid);
                            }

                        }

                        // Rows are rebuilt from datas and map, so one full refresh covers both
                        // trimming and appending.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BaseApp.showShortToast(e.getMessage());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Collects selected beans level by level in row order. A row with no selection adds
            // nothing, while a row whose cached list is missing or empty ends the walk. With rows
            // ["0","x"] and one pick in each, the result is [root pick, x pick].
            case R.id.btn_commit:
                Intent intent = new Intent();
                List<TourTypeBean> resultDatas = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    List<TourTypeBean> tourTypeBeans = map.get(datas.get(i));
                    if (tourTypeBeans == null || tourTypeBeans.size() == 0) {
                        break;
                    }
                    for (int j = 0; j < tourTypeBeans.size(); j++) {
                        TourTypeBean tourTypeBean = tourTypeBeans.get(j);
                        if (tourTypeBean.isSelector()) {
                            resultDatas.add(tourTypeBeans.get(j));

                        }
                    }
                }

                // The cast holds because resultDatas is created as an ArrayList; its beans go into
                // the Intent as Parcelables.
                intent.putParcelableArrayListExtra("datas", (ArrayList<? extends Parcelable>) resultDatas);
                // The result code is 202 rather than RESULT_OK, so the caller must match this
                // value.
                setResult(202, intent);
                finish();
                break;
            case R.id.ll_add:
                // The top button targets row 0; when no row exists yet, the confirm handler falls
                // back to parent "0".
                addPosition = 0;
                showAddDialog();
                break;
        }
    }

    /**
     * The dialog and its listener are built on the first call only and then reused. The confirm
     * handler reads addPosition and datas when pressed, not when built, so later calls with
     * another addPosition take effect.
     */
    private void showAddDialog() {
        if (mAddDialog == null) {
            CustomDialog.Builder viewHolder = new CustomDialog.Builder(mContext);
            viewHolder.style(R.style.CustomDialog)
                    .heightdp(180)
                    .widthpx((int) (CommonUtil.getScreenWidth() * 0.9))
                    .cancelTouchout(false)
                    .view(R.layout.dialog_add_category);
            mAddDialog = viewHolder.build();

            // The same field is reused on every show; it is cleared after cancel and after a sent
            // confirm so the next show starts blank.
            final EditText tvOne = (EditText) viewHolder.getView().findViewById(R.id.et_one);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            mAddDialog.dismiss();
                            tvOne.setText("");
                            break;
                        case R.id.tv_confirm:
                            // The dialog is dismissed before the name check, so a blank entry
                            // closes it with only a toast and sends no request.
                            mAddDialog.dismiss();
                            TourTypeBean contentBean = new TourTypeBean();
                            contentBean.setName(tvOne.getText().toString());
                            // with no level loaded yet the new type goes to the root "0"
                            contentBean.setParentId(addPosition < datas.size() ? datas.get(addPosition) : "0");
                            if (TextUtils.isEmpty(contentBean.getName())) {
                                BaseApp.showShortToast("内容不能为空");
                                return;
                            }
                            addContent(contentBean);
                            tvOne.setText("");
                            break;
                    }
                }
            };
            viewHolder.addViewOnclick(R.id.tv_cancel, listener)
                    .addViewOnclick(R.id.tv_confirm, listener);
        }
        mAddDialog.show();
    }

    /**
     * Sends name, parent id and project id. On success the server's record is copied into a new
     * TourTypeBean and appended to map's list for that parent. That is the very list the row's
     * ChildAdapter holds, so notifyDataSetChanged shows it.
     */
    private void addContent(final TourTypeBean contentBean) {
        //执行添加动作
        ProjectImp.getInstance().createTourTyoe(contentBean.getName(), contentBean.getParentId(), UserManager.getInstance().getCurrentProjectId())
                .subscribe(new BaseSubscriber<ApiResult<CreateTourTypeBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BaseApp.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ApiResult<CreateTourTypeBean> createTourTypeBeanApiResult) {
                        super.onNext(createTourTypeBeanApiResult);
                        BaseApp.showShortToast("添加成功");
                        // The key comes from the response, not from contentBean. When the root
                        // came back empty, "0" is not in map, so a type added from the top button
                        // does not appear here.
                        if (map.containsKey(createTourTypeBeanApiResult.data.getParentId())) {
                            TourTypeBean temp = new TourTypeBean();
                            temp.setId(createTourTypeBeanApiResult.data.getId());
                            temp.setName(createTourTypeBeanApiResult.data.getName());
                            temp.setParentId(createTourTypeBeanApiResult.data.getParentId());
                            temp.setTplId(createTourTypeBeanApiResult.data.getTplId());
                            temp.setTplName(createTourTypeBeanApiResult.data.getTplName());
                            map.get(createTourTypeBeanApiResult.data.getParentId())
                                    .add(temp);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_category;
    }

    /**
     * One row per pid in datas; each bind builds a new two-column grid over map.get(pid).
     */
    class TourTypeAdapter extends CommonAdapter<String> {

        public TourTypeAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final String pid, final int position) {

            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            TextView tv_add = holder.getView(R.id.tv_add);
            LinearLayout ll_add = holder.getView(R.id.ll_add);
            // A row's add control shows only for roles 2 and 3, while the top button shows for
            // every role but 1.
            if (projectRole != 2 && projectRole != 3) {
                ll_add.setVisibility(View.GONE);
            } else {
                ll_add.setVisibility(View.VISIBLE);
            }

            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            // This local datas shadows the field: it is the row's cached child list, shared by
            // reference with map, so selection flags set here persist in map.
            List<TourTypeBean> datas = map.get(pid);
            final ChildAdapter adapter = new ChildAdapter(mContext, R.layout.item_category_grid_item, datas);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View clickedView, RecyclerView.ViewHolder holder, final int childPosition) {
                    isClicLast = false;
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setSelector(false);
                    }
                    datas.get(childPosition).setSelector(true);
                    // Cached children need no request. In the bottom row the child id is appended,
                    // as in ["0","a","b"] to ["0","a","b","c"]; in an upper row, rows after it are
                    // cut first, so tapping in row 0 gives ["0","a2"].
                    if (map.containsKey(datas.get(childPosition).getId())) {
                        if (position == TourTypeActivity.this.datas.size() - 1) {
                            TourTypeActivity.this.datas.add(datas.get(childPosition).getId());
                        } else {
                            int index = 0;
                            for (Iterator<String> iterator = TourTypeActivity.this.datas.iterator(); iterator.hasNext(); ) {
                                String next = iterator.next();
                                // 如果满足条件则删除
                                if (index >= position + 1) {
                                    iterator.remove();
                                }
                                index++;
                            }
                            TourTypeActivity.this.datas.add(datas.get(childPosition).getId());
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Uncached children are fetched, and loadData trims the rows only once the
                        // answer arrives.
                        loadData(datas.get(childPosition).getId(), position);
                    }

                    // Redraws this row's highlight at once, even while a fetch is still pending.
                    adapter.notifyDataSetChanged();

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

        }


        /**
         * Each cell shows the bean's name, and its view selected state mirrors isSelector.
         */
        class ChildAdapter extends CommonAdapter<TourTypeBean> {

            public ChildAdapter(Context context, int layoutId, List<TourTypeBean> datas) {
                super(context, layoutId, datas);
            }

            @Override
            protected void convert(ViewHolder holder, TourTypeBean o, final int position) {
                final TextView textView = holder.getView(R.id.tv_content);
                textView.setText(o.getName());
                textView.setSelected(o.isSelector());
            }
        }
    }
}
