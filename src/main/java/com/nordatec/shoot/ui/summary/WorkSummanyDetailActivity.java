/*
 * Lists work summary records of one work type for the current project, page by page, and opens the
 * matching detail screen when a row is tapped. It is launched either with a title and type or with
 * a time range, content, work area and type; initView reads those extras, builds the adapter and
 * listeners, takes the project id from the current project and starts the first refresh. loadData
 * fetches pages of 20 into the shared datas list. A filter screen reached from the right minor
 * menu posts a SummanyFiltrateEvent back over EventBus, which replaces the time range, area and
 * possibly the project, resets paging and reloads; the subscription is registered in initView and
 * removed in onDestroy.
 */
package com.nordatec.shoot.ui.summary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.WorkSummaryBean;
import com.nordatec.shoot.bean.event.SummanyFiltrateEvent;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.databinding.ActivityWorkSummanyDetailBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.UserManager;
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
import com.nordatec.shoot.utils.EventBusUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkSummanyDetailActivity extends BaseDatabindingActivity<ActivityWorkSummanyDetailBinding>{

    /** 工作内容的跳转 **/
    private final static String START_TIME = "start_time";
    private final static String END_TIME = "end_time";
    private final static String CONTENT="content";
    private final static String Work_TYPE = "work_type";
    private static final String WORK_AREA = "work_area";

    /** 工作汇总界面的跳转 **/
    private final static String TITLE = "title";


    /** 不需要传，因为展示的是默认项目下的数据 **/
    String projectId;
    /**
     * Project id handed to the filter screen; it is set once in initView and, unlike projectId, is
     * not changed by filter events.
     */
    String parentId;

    /**
     * Time range sent with every request; it stays 0 when not given at launch, and a filter event
     * with both ends non-zero switches the filter bar on.
     */
    long startTime = 0;
    long endTime = 0;
    private String workArea;

    /** 页码 **/
    public int page = 1;
    /**
     * Backing list shared by reference with mAdapter; a clicked position indexes straight into it.
     */
    public List<WorkSummaryBean> datas = new ArrayList<>();
    public WorkSummaryDetailAdapter mAdapter;
    /** 类型 **/
    private int type;
    /** 标题 **/
    private String title;

    /**
     * Launch that passes only type and title, so the time range stays 0 and the area label keeps
     * its layout default.
     */
    public static void launch(Activity context, String title, int type) {
        Intent intent = new Intent(context, WorkSummanyDetailActivity.class);
        intent.putExtra(Work_TYPE, type);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Launch with a time range and work area; no title extra is put here, so initView reads a null
     * title.
     */
    public static void launch(Context context, long startTime, long endTime,String content,String workArea,int type) {
        Intent intent = new Intent(context, WorkSummanyDetailActivity.class);
        intent.putExtra(START_TIME, startTime);
        intent.putExtra(END_TIME, endTime);
        intent.putExtra(CONTENT,content);
        intent.putExtra(Work_TYPE,type);
        intent.putExtra(WORK_AREA,workArea);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_work_summany_detail;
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

        //使用EventBus
        EventBusUtil.register(this);
        // Type defaults to 1 when absent; it is sent with each request, passed to the adapter and
        // selects the screen a tapped row opens.
        type =   getIntent().getIntExtra(Work_TYPE, 1);
         title = getIntent().getStringExtra(TITLE);
        startTime = getIntent().getLongExtra(START_TIME, 0);
        endTime = getIntent().getLongExtra(END_TIME, 0);
        workArea = getIntent().getStringExtra(WORK_AREA);
        // The area label is made visible only for a non-empty area.
        if(!TextUtils.isEmpty(workArea)){
            mBinding.tvSunmanyDetailArea.setVisibility(View.VISIBLE);
            mBinding.tvSunmanyDetailArea.setText(workArea);
        }
        getMenuHelper().setTitle(title);
        initRecyclerView();
        initListener();
        // A current project of type 0 is used by its own id and any other type by its parentId, so
        // parentId and projectId start out equal.
        Project currentProject = UserManager.getInstance().getCurrentProject();
        if(currentProject.type==0){
            parentId = projectId = currentProject.id;
        }else {
            parentId = projectId = currentProject.parentId;
        }
        // Started last so loadData sees projectId; the time range comes from the launch extras
        // until a filter event arrives.
        getRefreshHelper().startRefresh();
    }

    /**
     * Must run before initListener, which attaches the click listener to the mAdapter created
     * here.
     */
    private void initRecyclerView() {
        mAdapter = new WorkSummaryDetailAdapter(mContext,R.layout.item_work_summany, datas, type);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        //设置下拉刷新以及加载更多
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1; the list itself is cleared only when that response
                // arrives, in onNext.
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                // Asks for the page after the last loaded one; onError undoes this if the request
                // fails.
                ++page;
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

        //点击事件
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position can index datas directly because the adapter renders this same
                // list.
                WorkSummaryBean workSummaryBean = datas.get(position);
                String id = workSummaryBean.getId();
                //AddressName用于区分具体的类型
                String addressName = workSummaryBean.getAddressName();
                // Types other than 1 to 5 match no case and open no screen.
                switch (type){
                    //根据具体的类型,跳转不同的界面
                    case 1:
                        if (!TextUtils.isEmpty(addressName)) {

                            // The first two names are matched with contains and the third only
                            // with equals; a name that matches none of them opens nothing, while
                            // an empty name falls back to the daily tour screen.
                            if (addressName.contains("日常巡视")) {
                                DailyTourActivity.show(WorkSummanyDetailActivity.this, id);
                            } else if (addressName.contains("专项巡视")) {
                                SpecialItemTourActivity.show(WorkSummanyDetailActivity.this, id);
                            } else if (addressName.equals("风险源巡视")) {
                                RiskTourActivity.show(WorkSummanyDetailActivity.this, id);
                            }

                        }else {
                            DailyTourActivity.show(WorkSummanyDetailActivity.this, id);
                        }
                        break;
                    case 2:
                        SideCreateV2_Activity.show(WorkSummanyDetailActivity.this,id);
                        break;

                    case 4:
                        MaterialsActivity.show(WorkSummanyDetailActivity.this,id,null);
                        break;
                    case 3:
                        ConcealedEngineeringAcceptanceActivity.show(WorkSummanyDetailActivity.this,id);
                        break;
                    case 5:
                        //联系单判断的规则是，只要是包含监理工作联系单就跳转监理工作联系单（ContactOrderActivity），这样的话就
                        // 不存在两个联系单包含关系错误的问题
                        if(!TextUtils.isEmpty(addressName)) {
                            // An empty name, or one matching none of the four checks, opens no
                            // screen.
                            if (addressName.contains("监理工作联系单")) {
                                ContactOrderActivity.show(WorkSummanyDetailActivity.this, id);
                            } else if (addressName.contains("安全隐患整改通知单")) {
                                RectificationNoticeActivity.show(WorkSummanyDetailActivity.this, id);
                            } else if (addressName.contains("监理通知单")) {
                                EngineerNoticeActivity.show(WorkSummanyDetailActivity.this, id);
                            } else if (addressName.contains("暂停令")) {
                                SuspensionOrderActivity.show(WorkSummanyDetailActivity.this, id);
                            }
                        }
                        break;

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * 查看数据列表
     */
    public void loadData(){
        // Page size is fixed at 20; the request uses the current projectId and time range, which
        // filter events may have replaced.
        ProjectImp.getInstance().getSummatryList(20,page,projectId,type,startTime,endTime).subscribe(new BaseSubscriber<ApiResult<PageResult<WorkSummaryBean>>>() {
            @Override
            public void onNext(ApiResult<PageResult<WorkSummaryBean>> dataPageResult) {

                //记得清除数据
                if (page == 1) {
                    datas.clear();
                }
                // A null page and an empty page both leave datas untouched, so an empty later page
                // keeps the earlier rows.
                if (dataPageResult.data.array != null
                        && dataPageResult.data.array.size() > 0) {
                    datas.addAll(dataPageResult.data.array);
                }
                //空布局
                if (datas.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
                //通知刷新
                mAdapter.notifyDataSetChanged();
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
                //关闭加载框
                getDialogHelper().getProgressWaitingDialog().dismiss();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Undoes the load-more increment so the failed page is asked for again next time;
                // page 1 is never lowered.
                if (page > 1) {
                    page--;
                }

                // The error text shows only when nothing is listed; otherwise earlier rows stay on
                // screen and the tip is hidden.
                if (datas.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("网络出错了");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
                //关闭加载框
                getDialogHelper().getProgressWaitingDialog().dismiss();

            }
        });
    }

    /**
     * 右侧次菜单点击事件，表示筛选
     */
    @Override
    public void onMenuClickRightMinor() {
        // Passes parentId rather than projectId, so the filter screen always starts from the id
        // chosen in initView.
        WorkSummanyFiltrateActivity.launch(WorkSummanyDetailActivity.this,parentId);
    }

    /**
     * 使用EventBus进行通信,从WorkSummanyFiltrateActivity中传来数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SummanyFiltrateEvent event){
       // Start, end and area are overwritten by every event, while projectId changes only when the
       // event carries a non-empty one.
       startTime = event.getStartTime();
       endTime = event.getEndTime();
       workArea = event.getWorkArea();
        String conditionStr = event.getCondition();
        // This local shadows the field; this.projectId below is the field that loadData sends.
        String projectId = event.getProjectId();

        if(!TextUtils.isEmpty(projectId)){
            this.projectId = projectId;
        }
        if(!TextUtils.isEmpty(workArea)){
            mBinding.tvSunmanyDetailArea.setVisibility(View.VISIBLE);
            mBinding.tvSunmanyDetailArea.setText(workArea);
        }else {
            mBinding.tvSunmanyDetailArea.setVisibility(View.GONE);
        }
        // A range with either end at 0 counts as no range, for example start 0 with end set: the
        // filter bar is hidden and pull-to-refresh re-enabled. Only both ends non-zero show the
        // condition text and disable pull-to-refresh.
        if(startTime == 0 || endTime == 0){
            mBinding.llFiltrate.setVisibility(View.GONE);
            getRefreshHelper().setRefreshEnabled(true);
        }
        if(startTime !=0 && endTime !=0){
            //显示区域
            mBinding.llFiltrate.setVisibility(View.VISIBLE);
            //具体的筛选条件
            mBinding.tvSunmanyDetailCondition.setText(conditionStr);
            //设置不能下拉刷新
            getRefreshHelper().setRefreshEnabled(false);
        }
        // Clearing the list and resetting page to 1 makes the next response fill the list from
        // scratch; the progress dialog shown next is dismissed in loadData's onNext or onError.
        datas.clear();
        page = 1;
        getDialogHelper().getProgressWaitingDialog().show();
        getDialogHelper().createProgressWaitingDialog(R.string.tip_common_loading_data).getProgressWaitingDialog().show();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView so events stop reaching this screen once it is
        // destroyed.
        super.onDestroy();
        EventBusUtil.unregisiter(this);
    }
}
