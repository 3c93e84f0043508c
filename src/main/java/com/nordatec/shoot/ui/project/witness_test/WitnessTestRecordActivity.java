/*
 * Shows witness-test records in three tabs: material witness, other witness and disqualification
 * handling. The create button opens the matching creation screen for the first two tabs, while on
 * the third tab the create text and the flA container are hidden and a click does nothing.
 */
package com.nordatec.shoot.ui.project.witness_test;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.witness_test.act.MaterialWitnessActivity;
import com.nordatec.shoot.ui.project.witness_test.act.OtherWitnessActivity;
import com.nordatec.shoot.ui.project.witness_test.fragment.DisqualificationTreatmentListFragment;
import com.nordatec.shoot.ui.project.witness_test.fragment.MaterialWitnessListFragment;
import com.nordatec.shoot.ui.project.witness_test.fragment.OtherWitnessListFragment;

import java.util.List;

public class WitnessTestRecordActivity extends BaseRecordActivity {

    @Override
    public String setTitleText() {
        return getString(R.string.common_witness_test);
    }

    @Override
    protected void initTabTitle(List<String> mTitle) {
        // Tab order must match the fragment order in initFragmentList, since pagerChangeItem and
        // createClick act on the tab index.
        mTitle.add(getString(R.string.common_material_witness));
        mTitle.add(getString(R.string.common_other_witness));
        mTitle.add("不合格处理");
    }

    @Override
    protected void initFragmentList(List<Fragment> mFragments) {
        mFragments.add(new MaterialWitnessListFragment());
        mFragments.add(new OtherWitnessListFragment());
        mFragments.add(new DisqualificationTreatmentListFragment());
    }

    @Override
    public String setBtnCreateText() {
        return "创建";
    }

    @Override
    protected void initView() {
        // The base setup runs first so the menu helper exists before its minor right item is
        // hidden.
        super.initView();

        //隐藏右侧次要菜单
        getMenuHelper().getRightMinor().setVisibility(View.GONE);
    }

    @Override
    protected void pagerChangeItem(int position) {
        super.pagerChangeItem(position);

        // Index 2 is the third tab, the one without a create action, so its create controls are
        // hidden.
        if (position == 2) {
            getMenuHelper().getRightMainText().setVisibility(View.GONE);
            mBinding.flA.setVisibility(View.GONE);
        } else {
            getMenuHelper().getRightMainText().setVisibility(View.VISIBLE);
            mBinding.flA.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty, so these records get no filtering.
     */
    @Override
    protected void filterData() {

    }

    @Override
    public void createClick() {
        // Only indices 0 and 1 open a creation screen; index 2 falls through to default.
        switch (currentIndex) {
            case 0://材料见证
                MaterialWitnessActivity.show(this);
                break;
            case 1://其他见证
                OtherWitnessActivity.show(this);
                break;
            default:
                break;
        }
    }


}
