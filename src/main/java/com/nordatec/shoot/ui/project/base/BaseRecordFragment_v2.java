/*
 * Shows a pageable list of RecordBean items with pull-to-refresh, a single-select delete mode and
 * a multi-select task mode. Subclasses supply the adapter, the loading, the item clicks and the
 * deletion. The base owns the datas list that the adapter wraps, so subclasses must fill and trim
 * that same list. Delete mode is switched on and off by a MessageEvent on EventBus, which the
 * cancel button here also posts. A RefreshMessageEvent restarts loading from page 1. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.nordatec.shoot.ui.project.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.databinding.FragmentTourRecordBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseRecordFragment_v2 extends BaseDatabindingFragment<FragmentTourRecordBinding> {

    public CommonAdapter<RecordBean> mAdapter;
    /**
     * Handed to getAdapter once in onViewCreated, so assigning a new list to this field would
     * leave the adapter showing the old one.
     */
    public List<RecordBean> datas = new ArrayList<>();
    /**
     * Written by onMessageEvent and by the cancel button; while true and not in task mode, an item
     * tap selects that row for deletion.
     */
    public boolean isDelete = false;
    protected boolean isTaskSelect = false; //任务选择模式

    /**
     * Read by loadData: reset to 1 on refresh and advanced before each load-more, so the second
     * load-more asks for page 3.
     */
    public int page = 1;
    public int type = 0;
    /**
     * Read only in onViewCreated, so it must be set before the view is created to have any effect.
     */
    protected boolean isFiltrate = false; //为true时禁用下拉刷新
    /**
     * -1 means no row is chosen; the delete button does nothing while it holds -1.
     */
    private int position = -1; //删除模式下选中的item

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; both subscribers below run on the main thread
        // because they touch views.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key reads as false, leaving task mode off.
            isTaskSelect = bundle.getBoolean("isTaskSelect");
        }
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public void onFragmentStatusChanged(boolean fragmentVisible, boolean isVisibleChange) {

    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onViewCreated() {
        mAdapter = getAdapter(datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mAdapter);
        getRefreshHelper().setRefreshEnabled(!isFiltrate);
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

                // Task mode wins over delete mode and toggles each tapped row on its own, so
                // several rows can be selected at once.
                if (isTaskSelect) {
                    datas.get(position).setSelector(!datas.get(position).isSelector());
                    notifyAdapter();
                } else {
                    // Delete mode keeps one selected row and remembers its index for the delete
                    // button.
                    if (isDelete) {
                        setSelect(position);
                        // Qualified because the click parameter shadows the field of the same
                        // name.
                        BaseRecordFragment_v2.this.position = position;
                    } else {
                        itemClick(view, holder, position);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }
        });
        getRefreshHelper().startRefresh();
        onClickListenre();
    }

    public abstract CommonAdapter<RecordBean> getAdapter(List<RecordBean> data);

    public abstract void loadData();

    public abstract void itemClick(View view, RecyclerView.ViewHolder holder, int position);

    // 删除
    private void onClickListenre() {

        // Cancel leaves delete mode: it posts MessageEvent(false), which this fragment also
        // receives because it is registered, then clears every selection flag and the remembered
        // row.
        mBinding.tvTourCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isDelete = false;
                EventBus.getDefault().post(new BaseRecordActivity.MessageEvent(isDelete));
                mBinding.llTourDelete.setVisibility(View.GONE);
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setSelector(false);
                }
                position = -1;
                notifyAdapter();
            }
        });
        mBinding.tvTourDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (position == -1) {
                    return;
                }
                // The remembered index is passed on as is; resetting it after a delete is left to
                // the subclass.
                deleteItem(position);
            }
        });
    }


    /**
     * Clears every flag before setting one, so exactly one row is selected; position must be a
     * valid index into datas.
     */
    public void setSelect(int position) {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelector(false);
        }
        datas.get(position).setSelector(true);
        notifyAdapter();
    }

    public abstract void deleteItem(int position);

    public void notifyAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseRecordActivity.MessageEvent event) {
        isDelete = event.isDelete;
        if (isDelete) {
            mBinding.llTourDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.llTourDelete.setVisibility(View.GONE);
        }
        notifyAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(RefreshMessageEvent event) {
        // Events carrying false are ignored; true resets to page 1 before starting the refresh.
        if (event.isRefresh) {
            page = 1;
            getRefreshHelper().startRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted to ask every registered record fragment to reload from its first page.
     */
    public static class RefreshMessageEvent {
        public boolean isRefresh = false;

        public RefreshMessageEvent(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }
    }

}
