/*
 * Shows a single-choice list of tour positions for one id and the current project, and returns the
 * chosen one to the calling screen. The server sends a three-level tree, and loadData flattens its
 * leaves into TourPositionEntity rows labelled with their two parent names. The row matching the
 * entity passed in starts out selected. Row clicks keep exactly one row selected and store it in
 * selectEntity, which the confirm button hands back as the result.
 */
package com.nordatec.shoot.ui.project.tour.act;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.TourPositionBean;
import com.nordatec.shoot.databinding.ActivityTourPositionBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.tour.adapter.TourPositionAdapter;
import com.nordatec.shoot.ui.project.tour.adapter.TourPositionEntity;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseTourPositionActivity extends BaseDatabindingActivity<ActivityTourPositionBinding> implements View.OnClickListener{
    /**
     * Backing list shared with the adapter; loadData clears and refills it in place, so the
     * adapter has to be notified after every change.
     */
    private ArrayList<TourPositionEntity> data;
    private TourPositionAdapter adapter;
    private String id;
    /**
     * Starts as the entity passed in by the caller and is replaced by each row click. The confirm
     * button returns it, and null means nothing is chosen yet.
     */
    private TourPositionEntity selectEntity;

    /**
     * The caller gets the choice back under the "TourPosition" extra, not under the
     * "TourPositionEntity" key used here for the current choice.
     */
    public static void show(Activity activity, String id, TourPositionEntity positionEntity,int requestCode) {

        Intent intent = new Intent(activity, ChooseTourPositionActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("TourPositionEntity", positionEntity);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tour_position;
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
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            // This is null when the caller passes no entity. In that case no row is preselected,
            // and the user must tap one before confirming.
            selectEntity = intent.getParcelableExtra("TourPositionEntity");
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        adapter = new TourPositionAdapter(R.layout.item_tour_position, data);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击之后清空所有选择的条目
                for (TourPositionEntity item : data) {
                    item.setSelect(false);
                }
                //将当前条目选中
                TourPositionEntity entity = data.get(position);
                entity.setSelect(true);
                // Keeping the row object itself means the returned entity carries its id, parent
                // id and level label, not just the name.
                selectEntity = entity;
                // A full refresh is used because the previously selected row, wherever it is, also
                // has to be redrawn as unselected.
                adapter.notifyDataSetChanged();
            }
        });

        mBinding.btnSure.setOnClickListener(this);

        loadData();
        // Load-more is enabled but does no paging here. Like pull-to-refresh, it reruns loadData,
        // which clears and rebuilds the same full list.
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoading() {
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
    }

    public void loadData() {
        ProjectImp.getInstance()
                .getPosition(id, UserManager.getInstance().getCurrentProjectId()).subscribe(new BaseSubscriber<ApiResult<List<TourPositionBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error shows the network-error tip only when nothing has loaded yet; otherwise
                // the rows from the last successful load stay visible.
                if (data.size() == 0) {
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
            public void onCompleted() {
                super.onCompleted();
                if (getRefreshHelper() != null) {
                    getRefreshHelper().finishLoadmore();
                    getRefreshHelper().finishRefresh();
                }
            }

            @Override
            public void onNext(ApiResult<List<TourPositionBean>> listApiResult) {
                super.onNext(listApiResult);
                // This return comes before data is cleared, so earlier rows stay in the list while
                // the list view is hidden behind the no-data tip.
                if (listApiResult.data == null || listApiResult.data.size() <= 0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                    mBinding.recyclerView.setVisibility(View.GONE);
                    return;
                }
                mBinding.lEmpty.hideEmptyTip();
                //数据清空
                    data.clear();
                //循环添加数据
                for (TourPositionBean positionBean: listApiResult.data) {
                    List<TourPositionBean.ChildrenBean> child = positionBean.getChildren();
                    // Top-level nodes without children, and second-level nodes without positions
                    // (below), add no rows, so only leaves become selectable.
                    if (child == null || child.size() <= 0) continue;
                    String levelOne = positionBean.getName();
                    for (TourPositionBean.ChildrenBean childrenBean : child) {
                        List<TourPositionBean.ChildrenBean.ChildrenPosition> position = childrenBean.getChildren();
                        if (position == null || position.size() <= 0) continue;
                        String levelTwo = childrenBean.getName();
                        for (TourPositionBean.ChildrenBean.ChildrenPosition childrenPosition : position) {
                            String positionName = childrenPosition.getName();
                            String parentId = childrenPosition.getParentId();
                            String positionId = childrenPosition.getId();
                            TourPositionEntity entity = new TourPositionEntity();
                            entity.setId(positionId);
                            entity.setParentId(parentId);
                            entity.setPosition(positionName);
                            // For a top node "A" and a child "B", every position under B gets the
                            // label "A — B".
                            String levelName = levelOne + " — " + levelTwo;
                            entity.setLevel(levelName);
                            //设置选中
                            if (selectEntity != null && selectEntity.getPosition().equals(positionName)) {
                                entity.setSelect(true);
                            }
                            data.add(entity);
                        }
                    }
                }
                // Reached when the tree had nodes but none had leaves, for example a top node
                // whose children all have empty position lists.
                if (data == null || data.size() <= 0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                    adapter.notifyDataSetChanged();
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Confirming without a selection keeps the screen open and shows a toast asking
                // the user to choose a position.
                if (selectEntity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("TourPosition", selectEntity);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(this, "请选择巡视位置", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
