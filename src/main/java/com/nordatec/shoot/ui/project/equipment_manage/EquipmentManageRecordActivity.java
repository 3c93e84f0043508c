/*
 * Shows the equipment-management record screen with two tabs, entry acceptance and special
 * machinery, each backed by a fragment in the same order as its title. The create button opens the
 * creation activity for the current tab. Changing tabs toggles header and floating-button
 * visibility: tab 1 hides both, while tab 0 shows the header text and shows the flA button only
 * for users whose project role is not "维保".
 */
package com.nordatec.shoot.ui.project.equipment_manage;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.nordatec.shoot.R;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.equipment_manage.act.EquipmentApproachAcceptActivity;
import com.nordatec.shoot.ui.project.equipment_manage.act.SpecialEquipmentActivity;
import com.nordatec.shoot.ui.project.equipment_manage.fragment.EquipmentApproachAcceptFragment;
import com.nordatec.shoot.ui.project.equipment_manage.fragment.SpecialEquipmentFragment;

import java.util.List;

public class EquipmentManageRecordActivity extends BaseRecordActivity {
    private MutableLiveData<Integer> liveData;
    private SpecialEquipmentFragment specialEquipmentFragment;

    @Override
    public String setTitleText() {
        return getString(R.string.common_equipment_manage);
    }

    @Override
    public String setBtnCreateText() {
        return "创建";
    }

    @Override
    protected void initView() {
        super.initView();
        // The minor right menu item is hidden on both tabs.
        getMenuBar().getMenuHelper().getRightMinor().setVisibility(View.GONE);
    }

    @Override
    protected void initTabTitle(List<String> titles) {
        // The order must match initFragmentList and the indices in createClick.
        titles.add("设备进场验收");
        titles.add("特种机械设备");
    }

    @Override
    protected void initFragmentList(List<Fragment> fragmentList) {
        fragmentList.add(new EquipmentApproachAcceptFragment());
        fragmentList.add(SpecialEquipmentFragment.newInstance());
    }

    @Override
    public void createClick() {
        // currentIndex comes from the base class; any index other than 0 or 1 does nothing.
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
    protected void filterData() {

    }

    @Override
    protected void pagerChangeItem(int position) {
        super.pagerChangeItem(position);
        // Tab 1 returns early, so the role-based button check runs only for other tabs.
        if (position == 1) {
            getMenuBar().getMenuHelper().getRightMainText().setVisibility(View.GONE);
            mBinding.flA.setVisibility(View.GONE);
            return;
        } else {
            getMenuBar().getMenuHelper().getRightMainText().setVisibility(View.VISIBLE);
        }
        isShowApproachCreateButton();
    }

    //维保组才有维保记录创建按钮
    private void isShowMaintenanceCreateButton() {
        // The floating button is visible only when the role description equals "维保".
        String roleDescription = UserManager.getInstance().getCurrentProjectInfo().project.roleDescription;
        if(!TextUtils.isEmpty(roleDescription) && "维保".equals(roleDescription)){
            mBinding.flA.setVisibility(View.VISIBLE);
        }
        else {
            mBinding.flA.setVisibility(View.GONE);
        }
    }

    //维保组没有进场验收创建按钮
    private void isShowApproachCreateButton() {

        // The inverse of the check above: the "维保" role hides the button, and any other or empty
        // role shows it.
        String roleDescription = UserManager.getInstance().getCurrentProjectInfo().project.roleDescription;
        if(!TextUtils.isEmpty(roleDescription) && "维保".equals(roleDescription)){
            mBinding.flA.setVisibility(View.GONE);
        }
        else {
            mBinding.flA.setVisibility(View.VISIBLE);
        }
    }
}
