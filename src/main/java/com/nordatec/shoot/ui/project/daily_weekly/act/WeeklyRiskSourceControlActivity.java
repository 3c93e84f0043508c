/*
 * Edits the risk source control section of a weekly report and hands the result back to the caller
 * as the "RiskSourceControlData" extra. On start it fetches the project's risk sources from the
 * server and keeps those of level 3 or higher. It then merges them with any entries passed in as
 * "RecordData", deduplicated by risk name and sorted by name. Users can add sources through a
 * chooser screen (request 292), delete rows, and expand or collapse rows. Row labels are
 * renumbered so they stay consecutive. Confirming requires at least one source and returns the two
 * switch states together with the whole list.
 */
package com.nordatec.shoot.ui.project.daily_weekly.act;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.RiskSourceResult;
import com.nordatec.shoot.bean.input_optimization.WeeklyReportInputOptimization;
import com.nordatec.shoot.databinding.ActivityRiskSourceControlBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.RiskSourceAdapter;
import com.nordatec.shoot.ui.project.tour.act.ChooseTourRiskSourceActivity;
import com.nordatec.shoot.ui.project.tour.adapter.ChooseTourRiskSourceEntity;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 周报-风险源控制界面
 */
public class WeeklyRiskSourceControlActivity extends BaseDatabindingActivity<ActivityRiskSourceControlBinding> {
    /**
     * Backs the adapter directly, so each change here must be followed by notifyDataSetChanged.
     */
    private ArrayList<WeeklyReportInputOptimization.RiskSourceControl.RiskSource> list;
    private RiskSourceAdapter adapter;
    /**是否允许修改，未传入时默认为true*/
    private boolean isAllowModify;

    public static void show(AppCompatActivity appCompatActivity, WeeklyReportInputOptimization.RiskSourceControl riskSourceControl, boolean isAllowModify){
        Intent intent = new Intent(appCompatActivity,WeeklyRiskSourceControlActivity.class);
        intent.putExtra("RecordData",riskSourceControl);
        intent.putExtra("isAllowModify",isAllowModify);
        // Request code 361 identifies this screen's result to the calling report screen.
        appCompatActivity.startActivityForResult(intent, 361);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_risk_source_control;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            isAllowModify = intent.getBooleanExtra("isAllowModify",true);
        }
        // The "add risk source" menu item and both switches are only active in modify mode;
        // read-only users just see the merged list.
        if(isAllowModify){
            getMenuHelper().setSingleRightMenuText("新增风险源");
        }
        mBinding.scivWeeklyTourTask.setEnable(isAllowModify);
        mBinding.scivRiskConfession.setEnable(isAllowModify);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty and is filled asynchronously by initData once the network call in loadData
        // finishes.
        list = new ArrayList<>();
        adapter = new RiskSourceAdapter(R.layout.item_risk_source,list,this);
        adapter.setAllowModify(isAllowModify);
        mBinding.recyclerView.setAdapter(adapter);
        initListener();
        loadData();
    }
    //初始化界面监听
    private void initListener(){
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.iv_delete){//点击删除按钮
                    // After a removal every label is rebuilt from its position, e.g. deleting the
                    // second of three rows leaves labels one and two, not one and three.
                    list.remove(position);
                    for(int i =0;i<list.size();i++){
                        list.get(i).riskSourceQuantity = "风险源"+CommonUtil.convertNumber2Chinese(i+1);
                    }
                    WeeklyRiskSourceControlActivity.this.adapter.notifyDataSetChanged();
                }else if(view.getId() == R.id.fl_container){
                    // The expanded state is stored on the item itself, so it survives redraws.
                    list.get(position).isExpan = !list.get(position).isExpan;
                    WeeklyRiskSourceControlActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });
        //确认
        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(list==null||list.size()==0){
                    BaseApp.showShortToast("至少需要新增一个风险源");
                    return;
                }
                Intent intent = new Intent();
                WeeklyReportInputOptimization.RiskSourceControl data = new WeeklyReportInputOptimization.RiskSourceControl();
                data.isFinish = mBinding.scivWeeklyTourTask.isAgree();
                data.isUploaded = mBinding.scivRiskConfession.isAgree();
                // The list instance itself is placed in the result extra.
                data.riskSourceList = list;
                intent.putExtra("RiskSourceControlData",data);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    //加载数据
    private void loadData(){
        //获取风险源的数据，从网络获取
        ProjectImp.getInstance().getRisk(UserManager.getInstance().getCurrentProjectId())
                .subscribe(new BaseSubscriber<ApiResult<List<RiskSourceResult>>>(){
                    @Override
                    public void onError(Throwable e) {
                        // An empty server list still lets RecordData from the intent be merged
                        // into the list.
                        super.onError(e);
                        //获取不到就，直接初始化空数据
                        initData(new ArrayList<RiskSourceResult>());
                    }

                    @Override
                    public void onNext(ApiResult<List<RiskSourceResult>> listApiResult) {
                        super.onNext(listApiResult);
                        // If the response carries a null data list, initData skips the whole
                        // merge, so entries passed in as RecordData are not shown either.
                        List<RiskSourceResult> list = listApiResult.data;
                        initData(list);
                    }
                });
    }

    //初始化数据
    private void initData(List<RiskSourceResult> netList){
        // Only a non-null server list triggers the merge; onError passes an empty list so the
        // passed-in record is still merged.
        if(netList!=null){
            // Keyed by risk name: entries come out sorted by name, and a later put with the same
            // name replaces an earlier one.
            Map<String, WeeklyReportInputOptimization.RiskSourceControl.RiskSource> treeMap = new TreeMap<>();
            WeeklyReportInputOptimization.RiskSourceControl.RiskSource data;
            int size = netList.size();
            RiskSourceResult result;
            for(int i =0;i<size;i++){
                result = netList.get(i);
                //根据风险源等级来判断，等级不低于3的风险源才被展示
                int riskLevel = result.getBeforeRiskLevel();
                // Sources below level 3 are dropped, e.g. a level 2 source never appears unless it
                // was in the passed-in record.
                if(riskLevel>=3){
                    data = new WeeklyReportInputOptimization.RiskSourceControl.RiskSource();
                    // This label uses the server index, so it can skip numbers where low-level
                    // sources were filtered out; labels are rebuilt after the merge.
                    data.riskSourceQuantity = "风险源"+CommonUtil.convertNumber2Chinese(i+1);
                    data.riskSourceId = result.getSourceId();
                    data.riskSource = result.getRiskName();
                    data.riskSourceLevel = String.valueOf(riskLevel);
                    // Server-provided sources are flagged isDelete false, while entries from the
                    // record keep whatever flag they arrived with.
                    data.isDelete = false;//不显示删除
                    treeMap.put(data.riskSource,data);
                }
            }
            //从意图获取到的信息如果不为空，直接进行初始化
            Intent intent = getIntent();
            if(intent!=null){
                WeeklyReportInputOptimization.RiskSourceControl intentData = intent.getParcelableExtra("RecordData");
                if(intentData!=null){
                    // The switches are restored only when a record was passed in; otherwise they
                    // keep the layout's defaults.
                    mBinding.scivWeeklyTourTask.setAgree(intentData.isFinish);
                    mBinding.scivRiskConfession.setAgree(intentData.isUploaded);
                    List<WeeklyReportInputOptimization.RiskSourceControl.RiskSource> intentList = intentData.riskSourceList;
                    if(intentList!=null&&intentList.size()>0){
                        for(WeeklyReportInputOptimization.RiskSourceControl.RiskSource intentData2:intentList){
                            // Put after the server entries, so a passed-in entry with the same
                            // risk name overrides the server's version.
                            treeMap.put(intentData2.riskSource, intentData2);
                        }
                    }
                }
            }
            //放入到list里，按风险源名称去重
            Iterator<Map.Entry<String, WeeklyReportInputOptimization.RiskSourceControl.RiskSource>> iterator = treeMap.entrySet().iterator();
            while (iterator.hasNext()){
                list.add(iterator.next().getValue());
            }
        }
        if(list.size()==0){
            WeeklyReportInputOptimization.RiskSourceControl.RiskSource entity = new WeeklyReportInputOptimization.RiskSourceControl.RiskSource();
            entity.riskSourceQuantity = "风险源"+CommonUtil.convertNumber2Chinese(1);
        }else {
            //为风险源顺序号赋值
            int size = list.size();
            // Merged items are numbered in name order starting at one and all start expanded.
            for(int i =0;i<size;i++){
                list.get(i).riskSourceQuantity = "风险源"+CommonUtil.convertNumber2Chinese(i+1);
                list.get(i).isExpan = true;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 292 is the request code the chooser is started with from the right menu; results with
        // other codes are ignored.
        if(resultCode == RESULT_OK && requestCode == 292){//从选择风险源界面返回的时候
            if(data==null){
                return;
            }
            ArrayList<ChooseTourRiskSourceEntity> choosedList = data.getParcelableArrayListExtra("RiskSourceList");
            if(choosedList!=null&&choosedList.size()>0){
                //需要生成list
                for(ChooseTourRiskSourceEntity entity:choosedList) {
                    WeeklyReportInputOptimization.RiskSourceControl.RiskSource data2 = new WeeklyReportInputOptimization.RiskSourceControl.RiskSource();
                    // New picks continue the numbering from the current size, e.g. with three rows
                    // the next two become four and five; they are appended without checking for
                    // names already in the list.
                    data2.riskSourceQuantity = "风险源"+ CommonUtil.convertNumber2Chinese(list.size()+1);
                    data2.riskSource = entity.getRiskName();
                    data2.riskSourceId = entity.getRiskId();
                    data2.riskSourceLevel = entity.getLevel();
                    list.add(data2);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMenuClickRightText() {
        // The current list is handed to the chooser along with request code 292, which
        // onActivityResult matches.
        super.onMenuClickRightText();
        //进入选择风险源界面
        ChooseTourRiskSourceActivity.showWeeklyReport(this,list,292);
    }
}
