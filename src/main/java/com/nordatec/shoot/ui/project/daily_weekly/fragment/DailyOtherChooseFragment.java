/*
 * Shows a pageable, pull-to-refresh list whose rows the user can select and deselect. Type 1 loads
 * the relation-sheet list through ProjectImp and type 2 loads the meeting list. onViewCreated
 * reads the type, builds the matching adapter over one of two lists owned by the fragment, wires
 * the refresh helper and starts a refresh. Each refresh or load-more calls loadData, which turns
 * the RecordBean results into entities and adds them to that list. Selection lives on the
 * entities, and callers read it back through the two getters.
 */
package com.nordatec.shoot.ui.project.daily_weekly.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.bean.TourRecordBean;
import com.nordatec.shoot.databinding.FragmentTourRecordBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.ChooseBillingAdapter;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.ChooseBillingEntity;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.ChooseMeetingCoordinationAdapter;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.ChooseMeetingEntity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

public class DailyOtherChooseFragment extends BaseDatabindingFragment<FragmentTourRecordBinding> {

    /**
     * Read from the arguments in onViewCreated. It stays 0 when there are no arguments, and then
     * neither adapter branch runs.
     */
    private int type;
    private ChooseBillingAdapter billingAdapter;
    private ChooseMeetingCoordinationAdapter meetingCoordinationAdapter;
    /**
     * Both lists are created in onViewCreated and handed to the adapters as their backing data, so
     * adding to or clearing them and then notifying is what updates the screen.
     */
    private ArrayList<ChooseBillingEntity> chooseBillingEntities;
    private ArrayList<ChooseMeetingEntity> meetingEntities;
    /**
     * 1-based page number sent to the server. A refresh resets it to 1, a load-more raises it
     * before the request, and a failed load-more lowers it again.
     */
    public int page = 1;


    /**
     * The type goes into the arguments bundle under "type", so onViewCreated can read it back,
     * including when the fragment is recreated from its arguments.
     */
    public static DailyOtherChooseFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        DailyOtherChooseFragment fragment = new DailyOtherChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_record;
    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean isHasCreateView) {

    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onViewCreated() {
        if (getArguments() != null){
            type = getArguments().getInt("type");
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The lists must exist before the adapters are built, because each adapter takes its list
        // as the data it renders.
        chooseBillingEntities = new ArrayList<ChooseBillingEntity>();
        meetingEntities = new ArrayList<ChooseMeetingEntity>();
        if (type == 1){
            billingAdapter = new ChooseBillingAdapter(R.layout.item_choose_billing,chooseBillingEntities);
            mBinding.recyclerView.setAdapter(billingAdapter);
            //点击监听
            setChooseBilling(billingAdapter);

        }else if (type ==2){
            meetingCoordinationAdapter = new ChooseMeetingCoordinationAdapter(R.layout.item_choose_meeting_coordination,meetingEntities);
            mBinding.recyclerView.setAdapter(meetingCoordinationAdapter);
            //点击监听
            setMeetingCoordination(meetingCoordinationAdapter);
        }

        getRefreshHelper().setRefreshEnabled(true);
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onNext clear the list, so a refresh replaces the rows
                // instead of appending to them.
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                // The page is raised before the request. onError undoes this if the load fails, so
                // the same page is asked for again next time.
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
        // Starts the first refresh once the listener above is in place.
        getRefreshHelper().startRefresh();
    }

    private void setChooseBilling(ChooseBillingAdapter billingAdapter) {
        billingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the fragment's own list, which is the adapter's backing
                // list, so it reaches the row that was tapped. The flag is flipped on the entity,
                // so it survives rebinding and is visible through getChooseBillingEntities.
                ChooseBillingEntity chooseBillingEntity = chooseBillingEntities.get(position);
                chooseBillingEntity.setSelect(!chooseBillingEntity.isSelect());
                adapter.notifyDataSetChanged();
            }
        });
    }



    private void setMeetingCoordination(ChooseMeetingCoordinationAdapter adapter) {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseMeetingEntity meetingEntity = meetingEntities.get(position);
                meetingEntity.setSelect(!meetingEntity.isSelect());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void loadData() {
        if (type == 1){
            ProjectImp.getInstance().relationSheetList(page).subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                @Override
                public void onNext(ApiResult<TourRecordBean> tourRecordApiResult) {
                    // A page-1 result replaces the list. Any later page is appended after the rows
                    // already shown.
                    if (page == 1){
                        chooseBillingEntities.clear();
                    }
                    // A null array adds nothing. On page 1 the list has already been cleared, so
                    // the no-data tip appears below.
                    if (tourRecordApiResult.data.getArray() != null){
                        initBillingAdapterData(tourRecordApiResult);
                    }
                    billingAdapter.notifyDataSetChanged();
                    // The tip is decided after merging. For example, a refresh that returns an
                    // empty array leaves size 0 and shows the no-data tip, while a later page that
                    // returns nothing keeps the earlier rows visible.
                    if (chooseBillingEntities.size() == 0){
                        mBinding.lEmpty.setEmptyTip("暂无数据");
                    }else {
                        mBinding.lEmpty.hideEmptyTip();
                    }

                    // Both are finished because this callback cannot tell whether a refresh or a
                    // load-more started the request.
                    getRefreshHelper().finishRefresh();
                    getRefreshHelper().finishLoadmore();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failed load-more steps back, so page 3 failing returns to 2 and the next
                    // load-more asks for 3 again. Page 1 is never lowered below 1.
                    if (page > 1){
                        page--;
                    }
                    // The network-error tip shows only when there is nothing on screen. Otherwise
                    // the existing rows stay.
                    if (chooseBillingEntities.size() == 0){
                        mBinding.lEmpty.setEmptyTip("网络出错了");
                    }else {
                        mBinding.lEmpty.hideEmptyTip();
                    }
                    getRefreshHelper().finishRefresh();
                    getRefreshHelper().finishLoadmore();
                }
            });
        }else {
            // Every type other than 1 takes this branch.
            ProjectImp.getInstance().meetingList(page).subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                @Override
                public void onNext(ApiResult<TourRecordBean> tourRecordApiResult) {
                    if (page == 1){
                        meetingEntities.clear();
                    }
                    if (tourRecordApiResult.data.getArray() != null){
                        initMeetingAdapterData(tourRecordApiResult);
                    }
                    meetingCoordinationAdapter.notifyDataSetChanged();
                    if (meetingEntities.size() == 0){
                        mBinding.lEmpty.setEmptyTip("暂无数据");
                    }else {
                        mBinding.lEmpty.hideEmptyTip();
                    }
                    getRefreshHelper().finishRefresh();
                    getRefreshHelper().finishLoadmore();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (page > 1){
                        page--;
                    }
                    if (meetingEntities.size() == 0){
                        mBinding.lEmpty.setEmptyTip("网络出错了");
                    }else {
                        mBinding.lEmpty.hideEmptyTip();
                    }
                    getRefreshHelper().finishRefresh();
                    getRefreshHelper().finishLoadmore();
                }
            });
        }
    }

    /**
     * Maps each record to a billing entity. Record type codes 1 to 4 get a fixed sheet-kind label,
     * and any other code leaves the type name unset.
     */
    private void initBillingAdapterData(ApiResult<TourRecordBean> tourRecordApiResult) {
        for (RecordBean bean : tourRecordApiResult.data.getArray()){
            ChooseBillingEntity chooseBillingEntity = new ChooseBillingEntity();
            chooseBillingEntity.setId(bean.getId());
            // This local shadows the fragment's type field and holds the record's own kind, not
            // the list type.
            int type = bean.getType();
            switch (type){
                case 1:
                    //联系单
                    chooseBillingEntity.setTypeName("联系单");
                    break;
                case 2:
                    //工程师通知单
                    chooseBillingEntity.setTypeName("工程师通知单");
                    break;
                case 3:
                    //整改通知单
                    chooseBillingEntity.setTypeName("整改通知单");
                    break;
                case 4:
                    chooseBillingEntity.setTypeName("暂停令");
                    break;
            }
            // The title is a fixed label followed by the record's order number.
            chooseBillingEntity.setTitles("联系单编号："+bean.getOrderNo());
            chooseBillingEntity.setPictureUrl(bean.getPictureUrl());
            chooseBillingEntity.setAvatar(bean.getAvatar());
            chooseBillingEntity.setCreatorName(bean.getCreatorName());
            chooseBillingEntity.setCreatedAt(bean.getCreatedAt());
            chooseBillingEntities.add(chooseBillingEntity);
        }
    }

    /**
     * Every meeting row gets the same fixed type name. The creator comes from getUsername and the
     * time from getMeetingTime, unlike the billing mapping, which uses getCreatorName and
     * getCreatedAt.
     */
    private void initMeetingAdapterData(ApiResult<TourRecordBean> tourRecordApiResult) {
        for (RecordBean bean : tourRecordApiResult.data.getArray()){
            ChooseMeetingEntity meetingEntity = new ChooseMeetingEntity();
            meetingEntity.setId(bean.getId());
            meetingEntity.setTypeName("会议及协调");
            meetingEntity.setTitles(bean.getMeetingName());
            meetingEntity.setAvatar(bean.getAvatar());
            meetingEntity.setCreatorName(bean.getUsername());
            meetingEntity.setCreatedAt(bean.getMeetingTime());
            meetingEntities.add(meetingEntity);
        }
    }

    /**
     * Returns the live list, so the caller sees the current selection flags. It is null until
     * onViewCreated has run.
     */
    public ArrayList<ChooseBillingEntity> getChooseBillingEntities() {
        return chooseBillingEntities;
    }

    public ArrayList<ChooseMeetingEntity> getMeetingEntities() {
        return meetingEntities;
    }
}
