/*
 * Sets up the shared record screen with two tabs, concealed-work acceptance records and problem
 * records, in that order. Titles, fragments, the filter screen and the flA visibility all depend
 * on that tab index.
 */
package com.nordatec.shoot.ui.project.receipts;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.questonRecord.QuestionRecordFragment;
import com.nordatec.shoot.ui.project.receipts.act.ConcealedEngineeringAcceptanceActivity;
import com.nordatec.shoot.ui.project.receipts.filtrate.FiltrateReceiptsActivity;
import com.nordatec.shoot.ui.project.relation_sheet.filtrate.FiltrateRelationSheetActivity;

import java.util.List;

public class ReceiptsRecordActivity extends BaseRecordActivity {
    @Override
    protected void initTabTitle(List<String> datas) {
        // The order of the titles must match the order of the fragments added in initFragmentList.
        datas.add("隐蔽工程验收");
        datas.add("问题记录");
    }

    @Override
    protected void initFragmentList(List<Fragment> datas) {
        datas.add(new ReceiptsRecordFragment());

        QuestionRecordFragment fragment = new QuestionRecordFragment();
        Bundle bundle = new Bundle();
        // The same workType value 3 is given to the relation-sheet filter opened from this tab, so
        // the tab and its filter stay consistent.
        bundle.putInt("workType", 3);
        fragment.setArguments(bundle);
        datas.add(fragment);
    }

    @Override
    public String setTitleText() {
        return "隐蔽工程验收";
    }

    @Override
    public String setBtnCreateText() {
        return "新增验收";
    }

    @Override
    public void createClick() {
        //隐蔽工程验收方案

        ConcealedEngineeringAcceptanceActivity.show(mContext);
    }

    @Override
    protected void filterData() {
        // Page 0 is the acceptance tab, and any other page opens the problem-record filter.
        if (mBinding.pager.getCurrentItem() == 0) {
            FiltrateReceiptsActivity.show(mContext, false);
        } else {
            FiltrateRelationSheetActivity.show(mContext, true, 3);
        }
    }

    @Override
    protected void pagerChangeItem(int position) {
        super.pagerChangeItem(position);
        // With two tabs, position 1 hides flA and position 0 shows it.
        if (position == (tabTitleList.size() - 1)) {
            mBinding.flA.setVisibility(View.GONE);
        } else {
            mBinding.flA.setVisibility(View.VISIBLE);
        }
    }
}
