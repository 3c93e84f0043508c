/*
 * Base list page for one tab of a record screen: a RecyclerView of RecordBean rows with
 * pull-to-refresh and load-more, where subclasses set type, load pages into datas, and handle
 * clicks and deletes. page is reset to 1 on refresh and incremented on load-more, and loadData
 * runs after each change. Delete mode arrives as BaseRecordActivity.MessageEvent over EventBus and
 * shows the bottom delete bar. Rows then toggle a selection flag, either many at once
 * (isBatchChoose) or one at a time tracked by itemPosition. The inner Adapter picks each row's
 * texts from the record fields that match type.
 */
package com.nordatec.shoot.ui.project.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.databinding.FragmentTourRecordBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseRecordFragment extends BaseDatabindingFragment<FragmentTourRecordBinding> {
    /**
     * The same list instance is handed to the Adapter. Subclasses fill it in loadData and call
     * notifyAdapter, and the click and delete code index into it by adapter position.
     */
    public List<RecordBean> datas = new ArrayList<>();
    public Adapter mAdapter;
    /**
     * Mirrors the activity's manage mode. It is set from MessageEvent or cleared by the cancel
     * button, and it decides whether a click selects a row or opens it.
     */
    public boolean isDelete = false;
    /**
     * Read from the "isBatchChoose" argument. When true, delete mode can select many rows; when
     * false, only one row is selected at a time.
     */
    protected boolean isBatchChoose;
    //区分任务选择
    protected boolean isTaskSelect = false;
    /**
     * 1-based page number that loadData reads to know which page to fetch.
     */
    public int page = 1;
    //列表类型
    public int type = 0;
    //是否为筛选界面
    protected boolean isFiltrate = false;

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so the fragment keeps receiving events while it is
        // off screen in the pager.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys read as false, so without arguments both modes are off.
            isTaskSelect = bundle.getBoolean("isTaskSelect");
            isBatchChoose = bundle.getBoolean("isBatchChoose");
        }
    }

    @Override
    public void onViewCreated() {
        // type must be set by the subclass before this runs. Values 10 and 11 use the
        // item_record_v2 row layout and every other value uses item_tour_record; the same value
        // also picks the binding branch in Adapter.convert.
        if (type == 10 || type == 11) {
            mAdapter = new Adapter(mActivity, R.layout.item_record_v2, datas);
        } else {
            mAdapter = new Adapter(mActivity, R.layout.item_tour_record, datas);
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mAdapter);
        //筛选界面不可下拉刷新
        getRefreshHelper().setRefreshEnabled(!isFiltrate);
        // Refresh restarts at page 1 and load-more advances page, and both then make the same
        // loadData call.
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
                // Both checks return true, so the listener never blocks loading itself; pull
                // refresh is gated only by setRefreshEnabled above.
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
                // Clicks follow a fixed priority: task selection first, then delete mode, and only
                // otherwise the subclass's itemClick.
                if (isTaskSelect) {
                    datas.get(position).setSelector(!datas.get(position).isSelector());
                    notifyAdapter();
                } else if (isDelete) {
                    if (isBatchChoose) {
                        // Batch mode flips only this row's flag and leaves the others, so rows 0
                        // and 2 can both be selected.
                        datas.get(position).setSelector(!datas.get(position).isSelector());
                        notifyAdapter();
                    } else {
                        // Single mode clears every flag, selects only this row, and remembers it
                        // for the delete button.
                        setSelect(position);
                        itemPosition = position;
                    }

                } else {
                    itemClick(view, holder, position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        onClickListenre();
    }

    private void onClickListenre() {
        mBinding.tvTourCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears delete mode here and posts false so every subscriber hides its delete
                // bar, including this fragment, since it is subscribed.
                isDelete = false;
                EventBus.getDefault().post(new BaseRecordActivity.MessageEvent(isDelete));
                mBinding.llTourDelete.setVisibility(View.GONE);
                // All selection flags and the remembered row are reset, so reopening delete mode
                // starts with nothing selected.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setSelector(false);
                }
                itemPosition = -1;
                notifyAdapter();
            }
        });
        mBinding.tvTourDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBatchChoose) {
                    // The whole list goes to the override, selected and unselected rows alike, so
                    // it has to check each row's selector flag.
                    deleteItem(datas);
                } else {
                    // -1, or a row no longer selected (deleted or reloaded), means no row is
                    // selected.
                    if (itemPosition == -1 || itemPosition >= datas.size() || !datas.get(itemPosition).isSelector()) {
                        return;
                    } else {
                        // Only a position that is still valid and still selected reaches the
                        // subclass's single-row delete.
                        deleteItem(itemPosition);
                    }
                }
            }
        });

    }

    /**
     * 第一次启动时调用
     */
    @Override
    public void onFirstFragmentVisible() {
        // The first data load is started through the refresh helper instead of by calling loadData
        // directly.
        getRefreshHelper().startRefresh();
    }

    /**
     * @param isVisibleToUser   是否可见
     * @param isFirstVisibility 是否第一次展示
     */
    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean isFirstVisibility) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_record;
    }

    //列表点击
    public abstract void itemClick(View view, RecyclerView.ViewHolder holder, int position);

    /**
     * Index of the row chosen in single-choice delete mode, or -1 for none. It is reset by cancel
     * and whenever a row is bound while neither delete mode nor task mode is on.
     */
    private int itemPosition = -1;

    /**
     * 当前checkbox的status
     *
     * @param postion
     */
    public void setSelect(int postion) {
        // Single selection: with rows [on, off, on], setSelect(1) leaves [off, on, off]. postion
        // must be a valid index into datas.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelector(false);
        }
        datas.get(postion).setSelector(true);
        notifyAdapter();
    }


    public void notifyAdapter() {
        // Full redraw, called after every flag change because convert reads isDelete, isTaskSelect
        // and each item's selector.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 删除
     */
    public abstract void deleteItem(int position);

    /**
     * 批量删除
     */
    public void deleteItem(List<RecordBean> datas) {

    }

    /**
     * 接收删除状态
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseRecordActivity.MessageEvent event) {
        // Every MessageEvent is treated as a delete-mode signal, including the activity's
        // MessageEvent(1) post on reaching the last tab, whose isDelete is false.
        isDelete = event.isDelete;
        if (isDelete) {
            mBinding.llTourDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.llTourDelete.setVisibility(View.GONE);
        }
        // Rows are redrawn so their delete frames match the new mode, and convert sets the delete
        // bar again as well.
        notifyAdapter();
    }

    /**
     * 接收刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(RefreshMessageEvent event) {
        // page is reset before refreshing, and an event carrying false is ignored.
        if (event.isRefresh) {
            page = 1;
            getRefreshHelper().startRefresh();
        }

    }

    /**
     * 刷新事件
     */
    public static class RefreshMessageEvent {
        //是否刷新列表数据
        public boolean isRefresh = false;

        public RefreshMessageEvent(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so EventBus no longer holds the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Row binder for datas. As an inner class it reads the fragment's isDelete, isTaskSelect, type
     * and itemPosition on each bind.
     */
    class Adapter extends CommonAdapter<RecordBean> {

        public Adapter(Context context, int layoutId, List<RecordBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder viewHolder, RecordBean item, int index) {
            ImageView ivCheck = (ImageView) viewHolder.getView(R.id.iv_selector);
            TextView cmtv_03 = (TextView) viewHolder.getView(R.id.tv_title);
            ImageView v4 = (ImageView) viewHolder.getView(R.id.iv_cover);
            TextView cmtv_02 = (TextView) viewHolder.getView(R.id.tv_name);
            TextView cmtv_01 = (TextView) viewHolder.getView(R.id.tv_time);
            TextView tv_type = (TextView) viewHolder.getView(R.id.tv_type);
            ImageView iv_left = (ImageView) viewHolder.getView(R.id.iv_left);
            FrameLayout flDelete = (FrameLayout) viewHolder.getView(R.id.fl_delete);

            Log.e("----delet--->","---"+isDelete+"----"+isTaskSelect);
            // The per-row delete frame shows in task-select or delete mode. The fragment-wide
            // delete bar is also set here on every bind, and binding any row outside both modes
            // drops the single selection by setting itemPosition to -1.
            if (isTaskSelect) {
                flDelete.setVisibility(View.VISIBLE);
            } else if (isDelete && !isTaskSelect) {
                flDelete.setVisibility(View.VISIBLE);
                mBinding.llTourDelete.setVisibility(View.VISIBLE);
            } else {
                flDelete.setVisibility(View.GONE);
                mBinding.llTourDelete.setVisibility(View.GONE);
                itemPosition = -1;
            }
            // The checkbox comes only from the item's selector flag, so it stays correct across
            // scrolling and view reuse.
            ivCheck.setSelected(item.isSelector());
//            tab=0 --巡视记录;tab=1 --旁站记录
            if (type == 0 || type == 5) {
                // Types 0 and 5 show the creator name, and the title falls back to parts when
                // position is empty.
                cmtv_02.setText(item.getUsername());
                String position = item.getPosition();
                if (TextUtils.isEmpty(position)) {
                    cmtv_03.setText(item.getParts());
                } else {
                    cmtv_03.setText(position);
                }
            } else if (type == 1 || type == 6) {
                cmtv_02.setText(item.getUsername());
                String titles = item.getTitles();
                if (!TextUtils.isEmpty(titles)) {
                    if (titles.contains("-")) {
                        // Keeps the text after the last hyphen, so "A-B-C" becomes "C". Titles
                        // without a hyphen are shown whole, and an empty title leaves the view
                        // unchanged.
                        titles = titles.substring(titles.lastIndexOf("-") + 1, titles.length());
                    }
                    cmtv_03.setText(titles);
                }
            } else if (type == 2) {
                // Type 2 shows the first batch name and appends the count when there are more:
                // names [X, Y, Z] give "X 等3批". A null or empty list sets no title.
                ArrayList<String> batchments = item.getBatchName();
                if (batchments != null && batchments.size() > 0) {
                    String name = batchments.get(0);
                    if (batchments.size() > 1) {
                        name = name + " 等" + batchments.size() + "批";
                    }
                    cmtv_03.setText(name);
                }
                cmtv_02.setText(item.getUsername());
            } else if (type == 3) {
                cmtv_02.setText(item.getCreatorName());
                // This local shadows the fragment's type field and holds the record's own type.
                // Values 1 to 4 each pick a notice label, and any other value leaves the label
                // empty.
                int type = item.getType();
                String notice = "";
                switch (type) {
                    case 1:
                        notice = "联系单";
                        break;
                    case 2:
                        notice = "整改通知单";
                        break;
                    case 3:
                        notice = "工程师通知单";
                        break;
                    case 4:
                        notice = "暂停令";
                        break;
                    default:
                        break;
                }

                String orderNo = item.getOrderNo();
                // A non-empty order number goes on a second line after the label.
                if (!TextUtils.isEmpty(orderNo)) {
                    notice = notice + "\n联系单编号:" + orderNo;
                }
                cmtv_03.setText(notice);
            } else if (type == 4) {
                // Type 4 applies the same batch-count pattern to equipment names.
                ArrayList<String> batchments = item.getEquipmentName();
                if (batchments != null && batchments.size() > 0) {
                    String name = batchments.get(0);
                    if (batchments.size() > 1) {
                        name = name + " 等" + batchments.size() + "批";
                    }
                    cmtv_03.setText(name);
                }
                cmtv_02.setText(item.getCreatorName());
            } else if (type == 7) {
                // Type 7 shows eName as the title.
                String tv_name = item.geteName();
                cmtv_03.setText(tv_name);
                cmtv_02.setText(item.getCreatorName());
            } else if (type == 8) {
                List<String> materialNames = item.getMaterialNames();
                String unitEngineeringName = item.getUnitEngineeringName();
                // Type 8 applies the batch-count pattern to material names, with the unit
                // engineering name on a second line when present. The creator name is set even
                // when there are no material names.
                if (materialNames != null && materialNames.size() > 0) {
                    String name = materialNames.get(0);
                    if (materialNames.size() > 1) {
                        name = name + " 等" + materialNames.size() + "批";
                    }
                    if (TextUtils.isEmpty(unitEngineeringName)) {
                        cmtv_03.setText(name);
                    } else {
                        cmtv_03.setText(name + "\n" + unitEngineeringName);
                    }
                }
                cmtv_02.setText(item.getCreatorName());
            } else if (type == 9) {
                String inspectionArea = item.getInspectionArea();
                String unitEngineeringName = item.getUnitEngineeringName();
                // Type 9 shows the inspection area, plus the unit engineering name on a second
                // line when that name is not empty.
                if (TextUtils.isEmpty(unitEngineeringName)) {
                    cmtv_03.setText(inspectionArea);
                } else {
                    cmtv_03.setText(inspectionArea + "\n" + unitEngineeringName);
                }
                cmtv_02.setText(item.getCreatorName());
            } else if (type == 10 || type == 11) {
                String witnessType = item.getWitnessType();
                // witnessType "0" uses the type 8 texts and "1" uses the type 9 texts, each with
                // its own label in tv_type. Any other value sets none of these texts.
                if ("0".equals(witnessType)) {//材料
                    tv_type.setText("材料见证");
                    List<String> materialNames = item.getMaterialNames();
                    String unitEngineeringName = item.getUnitEngineeringName();
                    if (materialNames != null && materialNames.size() > 0) {
                        String name = materialNames.get(0);
                        if (materialNames.size() > 1) {
                            name = name + " 等" + materialNames.size() + "批";
                        }
                        if (TextUtils.isEmpty(unitEngineeringName)) {
                            cmtv_03.setText(name);
                        } else {
                            cmtv_03.setText(name + "\n" + unitEngineeringName);
                        }
                    }
                    cmtv_02.setText(item.getCreatorName());
                } else if ("1".equals(witnessType)) {//其他
                    tv_type.setText("其他见证");
                    String inspectionArea = item.getInspectionArea();
                    String unitEngineeringName = item.getUnitEngineeringName();
                    if (TextUtils.isEmpty(unitEngineeringName)) {
                        cmtv_03.setText(inspectionArea);
                    } else {
                        cmtv_03.setText(inspectionArea + "\n" + unitEngineeringName);
                    }
                    cmtv_02.setText(item.getCreatorName());
                }
            }

            // A row thumbnail appears only when pictureUrl is present; a null value hides it.
            if (item.getPictureUrl() != null) {
                ImageLoader.roundImage(BaseRecordFragment.this, iv_left, item.getPictureUrl().getFile_smail_url(), 8);
                iv_left.setVisibility(View.VISIBLE);
            } else {
                iv_left.setVisibility(View.GONE);
            }

            // The avatar falls back to the img_big placeholder when the avatar is missing or its
            // URL is empty.
            if (item.getAvatar() != null && !TextUtils.isEmpty(item.getAvatar().getFile_smail_url())) {
                ImageLoader.roundImage(v4, item.getAvatar().getFile_smail_url(), 20);
            } else {
                ImageLoader.roundImage(v4, R.mipmap.img_big, 20);
            }

            // createdAt is parsed with the yyyy-MM-dd pattern and shown as yyyy/MM/dd. An empty
            // value leaves the time text as it was.
            if (!TextUtils.isEmpty(item.getCreatedAt())) {
                cmtv_01.setText(StringUtil.formatTimeToString(StringUtil.formatStringToTime(item.getCreatedAt(), "yyyy-MM-dd"), "yyyy/MM/dd"));
            }
        }
    }

}
