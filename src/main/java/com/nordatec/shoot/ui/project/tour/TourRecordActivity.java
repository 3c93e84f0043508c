/*
 * Tour record screen with four tabs: daily, risk-source, special, and question records. Titles and
 * fragments are added in the same order, so a tab index, currentIndex and the pager item all refer
 * to the same page. The filter, create and tab-change hooks from the base activity each branch on
 * that index. The last tab behaves differently from the three tour tabs.
 */
package com.nordatec.shoot.ui.project.tour;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.questonRecord.QuestionRecordFragment;
import com.nordatec.shoot.ui.project.relation_sheet.filtrate.FiltrateRelationSheetActivity;
import com.nordatec.shoot.ui.project.tour.act.DailyTourActivity;
import com.nordatec.shoot.ui.project.tour.act.RiskTourActivity;
import com.nordatec.shoot.ui.project.tour.act.SpecialItemTourActivity;
import com.nordatec.shoot.ui.project.tour.filtrate.FiltrateTourActivity;
import com.nordatec.shoot.ui.project.tour.fragment.DailyTourFragment;
import com.nordatec.shoot.ui.project.tour.fragment.RiskTourFragment;
import com.nordatec.shoot.ui.project.tour.fragment.SpecialItemTourFragment;

import java.util.List;

public class TourRecordActivity extends BaseRecordActivity {

    @Override
    public String setTitleText() {
        return "查看巡视记录";
    }

    @Override
    public String setBtnCreateText() {
        return "创建巡视";}

    @Override
    protected void filterData() {
        // Index 3 is the question-record tab, so it gets the relation-sheet filter. The other tabs
        // pass their index to the tour filter.
        if(mBinding.pager.getCurrentItem()==3){
            FiltrateRelationSheetActivity.show(mContext,true,1);
        }else{
            FiltrateTourActivity.show(mContext, mBinding.pager.getCurrentItem(),false);
        }
    }

    @Override
    protected void pagerChangeItem(int position) {
        super.pagerChangeItem(position);
        // The last tab is question records, where flA is hidden. createClick has no case for that
        // index, so the create action does nothing there.
        if(position==tabTitleList.size()-1){
            mBinding.flA.setVisibility(View.GONE);
        }else{
            mBinding.flA.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initTabTitle(List<String> list) {
        list.add("日常巡视");
        list.add("风险源巡视");
        list.add("专项巡视");
        list.add("问题记录");
    }

    @Override
    protected void initFragmentList(List<Fragment> list) {
        // One Bundle with isBatchChoose set to true is shared by the three tour fragments. The
        // question-record fragment gets its own bundle with workType 1.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBatchChoose", true);
        DailyTourFragment dailyTourFragment = new DailyTourFragment();
        RiskTourFragment riskTourFragment = new RiskTourFragment();
        SpecialItemTourFragment specialItemTourFragment=new SpecialItemTourFragment();
        dailyTourFragment.setArguments(bundle);
        riskTourFragment.setArguments(bundle);
        specialItemTourFragment.setArguments(bundle);
        list.add(dailyTourFragment);
        list.add(riskTourFragment);
        list.add(specialItemTourFragment);
        QuestionRecordFragment recordFragment=new QuestionRecordFragment();
        Bundle inputBundle=new Bundle();
        inputBundle.putInt("workType",1);
        recordFragment.setArguments(inputBundle);
        list.add(recordFragment);
    }

    @Override
    public void createClick() {
        // Indexes 0 to 2 open the create screen that matches the tab's tour type.
        switch (currentIndex) {
            case 0:
                DailyTourActivity.show(mContext);
                break;
            case 1:
                RiskTourActivity.show(mContext);
                break;
            case 2:
                SpecialItemTourActivity.show(mContext);
                break;
        }
    }
}
