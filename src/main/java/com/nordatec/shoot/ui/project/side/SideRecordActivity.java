/*
 * Sets up the shared record screen with two tabs, side records and question records, and routes
 * its create and filter actions. Tab titles and fragments are added in the same order, so tab 0 is
 * SideRecordFragment and the last tab is a QuestionRecordFragment created with workType 2.
 */
package com.nordatec.shoot.ui.project.side;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.questonRecord.QuestionRecordFragment;
import com.nordatec.shoot.ui.project.relation_sheet.filtrate.FiltrateRelationSheetActivity;
import com.nordatec.shoot.ui.project.side.act.SideCreateV2_Activity;
import com.nordatec.shoot.ui.project.side.filtrate.FiltrateSideActivity;

import java.util.List;

public class SideRecordActivity extends BaseRecordActivity {
    @Override
    public void createClick() {
        // Creation opens SideCreateV2_Activity, not SideCreateActivity.
        SideCreateV2_Activity.show(mContext);
    }

    @Override
    protected void filterData() {
        // The filter opened depends on the current tab: tab 0 opens the side filter, any other tab
        // opens the relation-sheet filter with arguments true and 2.
        if (mBinding.pager.getCurrentItem() == 0) {
            FiltrateSideActivity.show(mContext, false);
        } else {
            FiltrateRelationSheetActivity.show(mContext, true, 2);
        }
    }

    @Override
    protected void pagerChangeItem(int position) {
        super.pagerChangeItem(position);
        // flA is hidden on the last tab and shown on every other.
        if (position == tabTitleList.size() - 1) {
            mBinding.flA.setVisibility(View.GONE);
        } else {
            mBinding.flA.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initTabTitle(List<String> tabTitleList) {
        tabTitleList.add("旁站");
        tabTitleList.add("问题记录");

    }

    @Override
    protected void initFragmentList(List<Fragment> fragmentList) {
        fragmentList.add(new SideRecordFragment());
        QuestionRecordFragment fragment = new QuestionRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("workType", 2);
        fragment.setArguments(bundle);
        fragmentList.add(fragment);

    }

    @Override
    public String setBtnCreateText() {
        return "创建旁站";
    }

    @Override
    public String setTitleText() {
        return "旁站记录";
    }

}
