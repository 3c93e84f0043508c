/*
 * Shows the work summary categories as a four-column icon grid. Tapping a cell opens
 * WorkSummanyDetailActivity with that category's label and numeric type. The datas list is filled
 * first, then handed to the adapter, and the click listener is attached last. That order matters
 * because initListener dereferences mAdapter, which only exists after initRecyclerView.
 */
package com.nordatec.shoot.ui.summary;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityWorkSummaryBinding;
import com.nordatec.shoot.helper.RecycleViewHelper;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

public class WorkSummaryActivity extends BaseDatabindingActivity<ActivityWorkSummaryBinding> {
    private WorkSummaryAdapter mAdapter;
    /**
     * Shared by reference with WorkSummaryAdapter and read by position in the click listener, so
     * list order and adapter positions must match.
     */
    private ArrayList<ItemBean> datas = new ArrayList<ItemBean>();


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // initData must run before initRecyclerView so the adapter gets a filled list.
        // initListener must come after, because mAdapter is null before that.
        initData();
        initRecyclerView();
        initListener();
    }

    private void initData() {

        getMenuHelper().setTitle("工作汇总");

        // The third argument is the type code passed to the detail screen. These five entries give
        // types 1 to 5 in grid order.
        datas.add(new ItemBean("巡视", R.mipmap.icon_project_tour, 1));
        datas.add(new ItemBean("旁站", R.mipmap.icon_project_side, 2));
        datas.add(new ItemBean("隐蔽工程验收", R.mipmap.icon_project_check_and_accept, 3));
        datas.add(new ItemBean("材料进场", R.mipmap.icon_project_materials, 4));
        datas.add(new ItemBean("联系单", R.mipmap.icon_project_receipts, 5));

    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position maps straight into datas, since the adapter shows the same list
                // without reordering.
                WorkSummanyDetailActivity.launch(WorkSummaryActivity.this,datas.get(position).content,datas.get(position).type);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initRecyclerView() {
        // Four columns with five entries give a full first row and one cell on the second.
        mBinding.rvWorkSummany.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvWorkSummany.addItemDecoration(new RecycleViewHelper(this, 0));
        mBinding.rvWorkSummany.addItemDecoration(new RecycleViewHelper(this, 1));
        mAdapter = new WorkSummaryAdapter(this, R.layout.item_project_grid, datas);
        mBinding.rvWorkSummany.setAdapter(mAdapter);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_work_summary;
    }
    /**
     * The fields are package-private so WorkSummaryAdapter can read content and drawableId
     * directly.
     */
    public class ItemBean{
        String content;
        int drawableId;
        int type;
        public ItemBean(String name,int id,int type){
            this.content = name;
            this.drawableId = id;
            this.type = type;
        }
    }

}
