/*
 * Lists the current user's saved drafts for the current project from a local database, page by
 * page, and lets the user open or bulk-delete them. initView wires the list, the paging listener
 * and the select-all and delete buttons, then loads page 0 and asynchronously fetches the draft
 * count to set maxPage. loadData reads one page into the shared datas list, which the inner
 * Adapter renders. The menu bar's right button toggles delete mode, which switches row taps from
 * opening an editor to selecting the row for deletion. A RefreshMessageEvent, subscribed between
 * initView and onDestroy, reloads from page 0.
 */
package com.nordatec.shoot.ui.personal_center.drafts;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityDraftsV2Binding;
import com.nordatec.shoot.db.ConstantsDB;
import com.nordatec.shoot.db.WorkModuleData;
import com.nordatec.shoot.db.WorkModuleDataDBHelper;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.equipment_manage.act.EquipmentApproachAcceptActivity;
import com.nordatec.shoot.ui.project.equipment_manage.act.SpecialEquipmentActivity;
import com.nordatec.shoot.ui.project.march_into.act.MaterialsActivity;
import com.nordatec.shoot.ui.project.receipts.act.ConcealedEngineeringAcceptanceActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.EngineerNoticeActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.RectificationNoticeActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.SuspensionOrderActivity;
import com.nordatec.shoot.ui.project.side.act.SideCreateV2_Activity;
import com.nordatec.shoot.ui.project.tour.act.DailyTourActivity;
import com.nordatec.shoot.ui.project.tour.act.RiskTourActivity;
import com.nordatec.shoot.ui.project.tour.act.SpecialItemTourActivity;
import com.nordatec.shoot.ui.project.witness_test.act.MaterialWitnessActivity;
import com.nordatec.shoot.ui.project.witness_test.act.OtherWitnessActivity;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DraftsActivity_v2 extends BaseDatabindingActivity<ActivityDraftsV2Binding> {

    /**
     * Draws rows straight from datas, so every change to datas has to be followed by notifyAdapter
     * or notifyDataSetChanged to appear on screen.
     */
    public Adapter mAdapter;
    /**
     * The one list shared by the adapter, loadData, the selection handlers and the delete handler;
     * each item carries its own isSelect flag for delete mode.
     */
    public List<WorkModuleData> datas = new ArrayList<>();
    private WorkModuleDataDBHelper dbHelper;
    /**
     * True while the list is in delete mode: taps toggle selection and the adapter shows check
     * marks instead of opening editors.
     */
    boolean isDelete = false;
    /**
     * Zero-based index of the page last requested; 0 means the next result replaces the list
     * rather than being appended to it.
     */
    public int page = 0;
    /**
     * Highest loadable page index, count / 20 by integer division; for example, 45 drafts give 2,
     * so pages 0 to 2 load. It stays 0 until the asynchronous count arrives.
     */
    int maxPage = 0;


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_drafts_v2;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so onRefreshMessageEvent receives events only
        // while the activity is alive.
        EventBus.getDefault().register(this);

        dbHelper = WorkModuleDataDBHelper.getInstance();

        // The adapter is given the datas list itself; later handlers change that list and then
        // notify the adapter.
        mAdapter = new Adapter(mContext, R.layout.item_drafts_v2_record, datas);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The delete bar starts hidden and is shown only while isDelete is true.
        mBinding.rlDelete.setVisibility(View.GONE);


        // Without a current project, only the empty tip is set; loading still runs with whatever
        // project id UserManager returns.
        if (UserManager.getInstance().getCurrentProject() != null) {
            mBinding.tvProjectName.setText(UserManager.getInstance().getCurrentProject().projectName);
        } else {
            mBinding.lEmpty.setEmptyTip("暂未项目，请先创建或添加项目");
        }


        // Pull-down refresh is switched off here; apart from onRefresh, page 0 is also reloaded
        // after a deletion and on RefreshMessageEvent.
        getRefreshHelper().setRefreshEnabled(false);
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                loadData();
            }

            @Override
            public void onLoading() {
                // page keeps advancing even past maxPage; loadData then only ends the load-more
                // indicator without querying.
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
                itemClick(view, holder, position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Runs while maxPage is still 0, which is enough because page 0 always passes the page >
        // maxPage check.
        loadData();

        // Pages hold 20 drafts each
        dbHelper.getDataCount(UserManager.getInstance().getUserId(), UserManager.getInstance().getCurrentProjectId(), DraftsActivity_v2.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Integer division: 19 drafts give maxPage 0, and 41 drafts give 2.
                maxPage = integer / 20;
            }
        });


        mBinding.tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's selected state serves as the toggle, and each tap sets every row to
                // the same flag, overwriting any individual selections.
                if (mBinding.tvSelectAll.isSelected()) {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).isSelect = false;
                    }
                    mBinding.tvSelectAll.setSelected(false);


                } else {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).isSelect = true;
                    }

                    mBinding.tvSelectAll.setSelected(true);
                }
                notifyAdapter();
            }
        });

        mBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Iterator.remove drops rows during the walk without a
                // ConcurrentModificationException; each selected draft is deleted from the
                // database before it leaves the list.
                Iterator<WorkModuleData> it = datas.iterator();
                while (it.hasNext()) {
                    WorkModuleData data = it.next();
                    if (data.isSelect) {
                        dbHelper.delete(data);
                        it.remove();
                    }
                }
                // Leaves delete mode and hides the bar, so taps open editors again.
                isDelete = false;
                mBinding.rlDelete.setVisibility(View.GONE);
                notifyAdapter();

                // Page offsets moved after the deletion, so reload from the first page and
                // recount the pages.
                dbHelper.getDataCount(UserManager.getInstance().getUserId(), UserManager.getInstance().getCurrentProjectId(), DraftsActivity_v2.this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        maxPage = integer / 20;
                    }
                });
                // Reset before loadData so that its callback clears datas and refills it from the
                // first page.
                page = 0;
                loadData();
            }
        });

    }

    public void loadData() {

        // finishLoadmore is still called on this path, so the load-more indicator ends even though
        // nothing is queried.
        if (page > maxPage) {
            getRefreshHelper().finishLoadmore();
            return;
        }
        dbHelper.selectList(UserManager.getInstance().getUserId(), UserManager.getInstance().getCurrentProjectId(), page, DraftsActivity_v2.this, new Observer<List<WorkModuleData>>() {
            @Override
            public void onChanged(List<WorkModuleData> data) {

                // page is read when the result arrives: page 0 replaces the list, and later pages
                // are appended to it.
                if (page == 0) {
                    datas.clear();
                }


                // A null result adds nothing, so the empty tip then depends only on what datas
                // already holds.
                if (data != null) {
                    datas.addAll(data);
                }

                if (datas.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }

                // Called for every result, so the load-more indicator ends whether or not any rows
                // arrived.
                getRefreshHelper().finishLoadmore();

                mAdapter.notifyDataSetChanged();
            }
        });
    }


    public void itemClick(View v, RecyclerView.ViewHolder holder, int position) {
        // In delete mode, a tap only flips that row's selection and never opens an editor.
        if (isDelete) {
            datas.get(position).isSelect = !datas.get(position).isSelect;
            notifyAdapter();
            return;
        }

        // Open the editor matching the draft's module type
        switch (datas.get(position).type) {
            // Each editor receives the draft's id; a type that matches none of these cases makes
            // the tap do nothing.
            case ConstantsDB.Side:
                SideCreateV2_Activity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.Material:
                MaterialsActivity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.ConcealedEngineering:
                ConcealedEngineeringAcceptanceActivity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.MaterialWitness:
                MaterialWitnessActivity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.OtherWitness:
                OtherWitnessActivity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.EquipmentAcceptance:
                EquipmentApproachAcceptActivity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.SpecialEquipmentMaintenance:
                SpecialEquipmentActivity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.SpecialTour:
                SpecialItemTourActivity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.RiskSourceTour:
                RiskTourActivity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.DailyTour:
                DailyTourActivity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.ContactOrder:
                ContactOrderActivity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.RectifyNotice:
                RectificationNoticeActivity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.EngineerNotice:
                EngineerNoticeActivity.show(mContext, datas.get(position).id);
                break;
            case ConstantsDB.SuspensionOrder:
                SuspensionOrderActivity.show(mContext, datas.get(position).id);
                break;

        }
    }

    public void notifyAdapter() {

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // Toggles delete mode; leaving it clears every selection and the select-all state, so
        // re-entering starts with nothing selected.
        isDelete = !isDelete;
        if (isDelete) {
            mBinding.rlDelete.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).isSelect = false;
            }
            mBinding.tvSelectAll.setSelected(false);
            mBinding.rlDelete.setVisibility(View.GONE);
        }

        notifyAdapter();
    }


    /**
     * Posted through EventBus to ask this screen to reload; only a true isRefresh has any effect.
     */
    public static class RefreshMessageEvent {
        public boolean isRefresh = false;

        public RefreshMessageEvent(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }
    }

    /**
     * Delivered on the main thread; a true flag restarts from page 0, so the result replaces the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(RefreshMessageEvent event) {
        if (event.isRefresh) {
            page = 0;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Binds one WorkModuleData to each item_drafts_v2_record row and reads the activity's isDelete
     * flag.
     */
    class Adapter extends CommonAdapter<WorkModuleData> {

        public Adapter(Context context, int layoutId, List<WorkModuleData> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, WorkModuleData data, int position) {
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvTime = holder.getView(R.id.tv_time);
            ImageView ivLeft = holder.getView(R.id.iv_left);
            ImageView ivDeleteSelect = holder.getView(R.id.iv_delete_select);
            // The check mark needs both delete mode and isSelect, so leftover flags never show
            // outside delete mode.
            if (isDelete && data.isSelect) {
                ivDeleteSelect.setVisibility(View.VISIBLE);
            } else {
                ivDeleteSelect.setVisibility(View.GONE);
            }

            tvTitle.setText(data.title);
            // cover is loaded as a local path; rows without one hide the thumbnail, and both
            // branches set visibility because rows are recycled.
            if (!TextUtils.isEmpty(data.cover)) {
                ImageLoader.imageLocalPathLoader(ivLeft, data.cover);
                ivLeft.setVisibility(View.VISIBLE);
            } else {
                ivLeft.setVisibility(View.GONE);
            }


            // A zero updateTime is treated as unset, and the time text is cleared.
            if (data.updateTime != 0) {
                tvTime.setText(StringUtil.formatTimeToString(data.updateTime, "yyyy/MM/dd HH:mm"));
            } else {
                tvTime.setText("");
            }
        }
    }

}
