/*
 * Sets up the shared record screen for material entry records. It has one tab holding the
 * materials record fragment, with the tab strip hidden. The create button opens the material entry
 * form and the filter action opens the materials filter screen.
 */
package com.nordatec.shoot.ui.project.march_into;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.march_into.act.MaterialsActivity;
import com.nordatec.shoot.ui.project.march_into.filtrate.FiltrateMaterialsActivity;

import java.util.List;

/**
 * 进场单活动：列表
 */

public class MarchIntoRecordActivity extends BaseRecordActivity {

    @Override
    protected void initTabTitle(List<String> tabTitle) {
        tabTitle.add("材料");
    }

    @Override
    protected void initFragmentList(List<Fragment> fragmentList) {
        fragmentList.add(new MaterialsRecordFragment());
    }

    @Override
    protected void initView() {
        super.initView();

        // Only one tab is registered, so the tab strip is hidden once the base view is built.
        mBinding.tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void createClick() {
        // Index 0 is the only tab, so this is the only create path.
        if (currentIndex == 0) {
            MaterialsActivity.show(mContext);
        }
    }

    @Override
    protected void filterData() {
        FiltrateMaterialsActivity.show(mContext, false);
    }
    @Override
    public String setBtnCreateText(){
        return "创建进场";
    }
    @Override
    public String setTitleText() {
        return "进场";
    }
}
