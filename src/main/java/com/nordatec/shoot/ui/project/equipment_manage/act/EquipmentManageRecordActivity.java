/*
 * Sets up the shared record screen for equipment management with a single tab, the equipment entry
 * acceptance list, and hides both the tab strip and the minor menu item. The create button opens
 * the form that matches the current tab index. On tab changes, the create area is shown or hidden
 * according to the user's role in the current project.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordatec.shoot.R;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.equipment_manage.fragment.EquipmentApproachAcceptFragment;

import java.util.List;

public class EquipmentManageRecordActivity extends BaseRecordActivity {
    @Override
    public String setTitleText() {
        return getString(R.string.common_equipment_manage);
    }

    @Override
    protected void initView() {
        super.initView();
        getMenuBar().getMenuHelper().getRightMinor().setVisibility(View.GONE);
        // The tab strip is hidden because only one tab is registered below.
        mBinding.tabLayout.setVisibility(View.GONE);
    }


    @Override
    protected void initTabTitle(List<String> data) {
        data.add("设备进场验收");
    }

    @Override
    protected void initFragmentList(List<Fragment> fragmentList) {
        fragmentList.add(new EquipmentApproachAcceptFragment());
    }



    @Override
    protected void filterData() {}

    @Override
    public String setBtnCreateText() {
        return "创建";
    }

    @Override
    public void createClick() {
        // currentIndex comes from the base class. Index 0 opens the entry acceptance form.
        switch (currentIndex) {
            case 0:
                EquipmentApproachAcceptActivity.show(this);
                break;
            case 1:
                SpecialEquipmentActivity.show(this);
                break;
        }
    }

    @Override
    protected void pagerChangeItem(int position) {
        super.pagerChangeItem(position);
        // Position 1 hides the main right text and the create area. Any other position shows the
        // text and leaves the create area to the role check.
        if (position == 1) {
            getMenuBar().getMenuHelper().getRightMainText().setVisibility(View.GONE);
            mBinding.flA.setVisibility(View.GONE);
        }else{
            getMenuBar().getMenuHelper().getRightMainText().setVisibility(View.VISIBLE);
            isShowApproachCreateButton();
        }
    }

    /**
     * Shows the create area only when the project role description is exactly "维保".
     */
    private void isShowMaintenanceCreateButton(){
        String roleDescription = UserManager.getInstance().getCurrentProjectInfo().project.roleDescription;
        if (!TextUtils.isEmpty(roleDescription) && "维保".equals(roleDescription)) {
            mBinding.flA.setVisibility(View.VISIBLE);
        }else{
            mBinding.flA.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the create area for the "维保" role and shows it for every other role, including an
     * empty one.
     */
    private void isShowApproachCreateButton(){
        String roleDescription = UserManager.getInstance().getCurrentProjectInfo().project.roleDescription;
        if (!TextUtils.isEmpty(roleDescription) && "维保".equals(roleDescription)) {
            mBinding.flA.setVisibility(View.GONE);
        }else{
            mBinding.flA.setVisibility(View.VISIBLE);
        }
    }
}
