/*
 * Shows the entries of one log as a list, with the project name and log date above it.
 * startActivity passes the log id in the intent under "logId". initView sets up the list and its
 * adapter and then calls init, which fetches the entries through SuperviseImp.logDetails. A
 * non-empty page fills the header from the page's extras and hands the entries to the adapter. A
 * missing or empty page hides the list and shows an empty tip instead.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.SuperviseImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.FileLogDetails;
import com.nordatec.shoot.databinding.ActivityLogDetailBinding;
import com.nordatec.shoot.views.MenuBar;

public class MomenLogDetailActivity extends BaseDatabindingActivity<ActivityLogDetailBinding> {
    /**
     * Created once in initView with no list. Each successful load replaces its data through
     * setData.
     */
    private MomenLogDetailAdapter mAdpter;
    private String mlogid;
    private String mProjectName;
    /**
     * The list view, switched between visible and gone by the load result. The callback in init
     * uses it, so it has to be set before init runs.
     */
    private View mainView;


    public static void startActivity(Activity activity,String logId,String projectName){
        Intent i=new Intent(activity,MomenLogDetailActivity.class);
        i.putExtra("logId",logId);
        i.putExtra("project_name",projectName);
        activity.startActivity(i);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_log_detail;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mAdpter=new MomenLogDetailAdapter(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdpter);
        mainView = mBinding.rvContent; // was never assigned, so the first answer threw a NullPointerException
        init();
    }

    private void init() {
        mlogid=getIntent().getStringExtra("logId");
        if(mlogid!=null){
            // One request is made for page 1, and this screen asks for no further pages.
            addSubscription(SuperviseImp.getInstance().logDetails(mlogid,1,-1)
                            .subscribe(new BaseSubscriber<ApiResult<PageResult<FileLogDetails>>>() {
                              @Override
                              public void onNext(ApiResult<PageResult<FileLogDetails>> result) {
                                    PageResult<FileLogDetails> array=result.data;
                                  // The header reads array.extras, so it is filled only when
                                  // entries exist. Null data, a null list and zero entries all
                                  // take the empty branch.
                                  if(array!=null&&array.array!=null&&array.array.size()>0){
                                      mBinding.tvProjectName.setText(array.extras.projectName);
                                      mBinding.tvLogTime.setText(array.extras.lodDate);
                                      mainView.setVisibility(View.VISIBLE);
                                      // The empty tip is hidden whenever entries arrive, so a tip
                                      // from an earlier empty result does not stay on screen.
                                      mBinding.lEmpty.hideEmptyTip();
                                      mAdpter.setData(result.data.array);
                                      mAdpter.notifyDataSetChanged();
                                  }else {
                                      mainView.setVisibility(View.GONE);
                                      mBinding.lEmpty.setEmptyTip(R.string.tip_no_data_statistic);
                                  }
                              }
                          }));
        }else {
            // Without a log id nothing is fetched, and the list keeps its empty adapter.
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }
}
