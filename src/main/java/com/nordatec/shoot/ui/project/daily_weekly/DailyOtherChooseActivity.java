/*
 * Shows two tabs of items the user can pick, billing items (fragment type 1) and meetings and
 * coordination (type 2), and returns the picks as daily report Other records. initTabTitle and
 * initFragmentList supply the tab titles and fragments in matching order and keep references to
 * both fragments. createClick reads the selected entities from each fragment, copies their fields
 * into Other objects, billing first, and finishes with RESULT_OK and the list under "RecordData".
 */
package com.nordatec.shoot.ui.project.daily_weekly;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nordatec.shoot.bean.input_optimization.DailyReportInputOptimization;
import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.ChooseBillingEntity;
import com.nordatec.shoot.ui.project.daily_weekly.adapter.ChooseMeetingEntity;
import com.nordatec.shoot.ui.project.daily_weekly.fragment.DailyOtherChooseFragment;

import java.util.ArrayList;
import java.util.List;

public class DailyOtherChooseActivity extends BaseRecordActivity {

    /**
     * Assigned in initFragmentList; createClick reads both, so it must not run before the fragment
     * list is built.
     */
    private DailyOtherChooseFragment chooseBillingFragment;
    private DailyOtherChooseFragment chooseMeetingFragment;

    /**
     * Request code 358 lets the caller recognise this picker's result.
     */
    public static void show(AppCompatActivity activity) {
        Intent starter = new Intent(activity, DailyOtherChooseActivity.class);
        activity.startActivityForResult(starter, 358);
    }

    @Override
    protected void initView() {
        // Hides both right-side menu entries after the base setup has run.
        super.initView();
        getMenuBar().getMenuHelper().getRightMainText().setVisibility(View.GONE);
        getMenuBar().getMenuHelper().getRightMinor().setVisibility(View.GONE);
    }

    @Override
    protected void initTabTitle(List<String> titleList) {
        titleList.add("发单");
        titleList.add("会议及协调");
    }

    @Override
    protected void initFragmentList(List<Fragment> fragmentList) {
        // Types 1 and 2 follow the tab order given in initTabTitle.
        fragmentList.add(chooseBillingFragment = DailyOtherChooseFragment.newInstance(1));
        fragmentList.add(chooseMeetingFragment = DailyOtherChooseFragment.newInstance(2));
    }

    @Override
    public void createClick() {
        Intent intent = new Intent();
        ArrayList<DailyReportInputOptimization.Other> records = new ArrayList<>();

        ArrayList<ChooseBillingEntity> chooseBillingEntity = chooseBillingFragment.getChooseBillingEntities();
        // A null list from either fragment adds no records.
        if (null != chooseBillingEntity) {
            for (ChooseBillingEntity chooseBilling : chooseBillingEntity) {
                if (chooseBilling.isSelect()) {
                    DailyReportInputOptimization.Other other = new DailyReportInputOptimization.Other();
                    other.id = chooseBilling.getId();
                    other.typeName = chooseBilling.getTypeName();
                    other.content = chooseBilling.getTitles();
                    other.pictureUrl = chooseBilling.getPictureUrl();
                    other.avatar = chooseBilling.getAvatar();
                    other.createdAt = chooseBilling.getCreatedAt();
                    other.creatorName = chooseBilling.getCreatorName();
                    records.add(other);
                }
            }
        }

        ArrayList<ChooseMeetingEntity> meetingEntities = chooseMeetingFragment.getMeetingEntities();
        if (null != meetingEntities) {
            List<String> data = new ArrayList<>();
            for (ChooseMeetingEntity chooseBilling : meetingEntities) {
                if (chooseBilling.isSelect()) {
                    // Meeting records carry no pictureUrl, unlike billing records.
                    DailyReportInputOptimization.Other other = new DailyReportInputOptimization.Other();
                    other.id = chooseBilling.getId();
                    other.typeName = chooseBilling.getTypeName();
                    other.content = chooseBilling.getTitles();
                    other.avatar = chooseBilling.getAvatar();
                    other.createdAt = chooseBilling.getCreatedAt();
                    other.creatorName = chooseBilling.getCreatorName();
                    records.add(other);
                }
            }
        }

        // Records are in tab order: every selected billing item, then every selected meeting.
        intent.putParcelableArrayListExtra("RecordData", records);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public String setTitleText() {
        return "其他";
    }

    @Override
    public String setBtnCreateText() {
        return "提交";
    }

    /**
     * This picker does no filtering.
     */
    @Override
    protected void filterData() {

    }
}
