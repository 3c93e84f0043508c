/*
 * Lets the user pick problems from three tabs (patrol, side-station and concealed-works
 * acceptance) and return the selection to the calling screen. Each tab is a QuestionRecordFragment
 * told its kind through the "workType" argument: 1, 2 and 3 in tab order. The screen is started
 * for a result with request code 371. On submit it collects the selected entries from all three
 * fragments and returns them under "ChooseData".
 */
package com.nordatec.shoot.ui.project.daily_weekly;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.daily_weekly.fragment.QuestionRecordFragment;
import com.nordatec.shoot.ui.project.relation_sheet.adapter.ChooseRelatedIssuesEntity;

import java.util.ArrayList;
import java.util.List;

public class SiteManagementProblemsRectificationSituationActivity extends BaseRecordActivity {

    /**
     * The caller gets the selection back in onActivityResult under request code 371.
     */
    public static void show(AppCompatActivity activity) {
        Intent intent = new Intent(activity, SiteManagementProblemsRectificationSituationActivity.class);
        activity.startActivityForResult(intent, 371);
    }

    @Override
    public String setTitleText() {
        return "现场管理存在问题及整改情况";
    }

    @Override
    public String setBtnCreateText() {
        return "提交";
    }

    /**
     * Kept as fields so that createClick can read each fragment's list after the user makes
     * choices.
     */
    private QuestionRecordFragment tourFragment, sideFragment, acceptanceFragment;

    @Override
    protected void initView() {
        super.initView();
        getMenuBar().getMenuHelper().getRightMinor().setVisibility(View.GONE);
        getMenuBar().getMenuHelper().getRightMainText().setVisibility(View.GONE);
    }

    @Override
    protected void initTabTitle(List<String> tab) {
        tab.add("巡视问题");
        tab.add("旁站问题");
        tab.add("隐蔽工程验收问题");
    }

    @Override
    protected void filterData() {

    }

    /**
     * The order of the fragments must match the three tab titles above.
     */
    @Override
    protected void initFragmentList(List<Fragment> fragments) {
        tourFragment = new QuestionRecordFragment();
        Bundle tourBundle = new Bundle();
        tourBundle.putInt("workType", 1);
        tourFragment.setArguments(tourBundle);

        sideFragment = new QuestionRecordFragment();
        Bundle sideBundle = new Bundle();
        sideBundle.putInt("workType", 2);
        sideFragment.setArguments(sideBundle);

        acceptanceFragment = new QuestionRecordFragment();
        Bundle acceptanceBundle = new Bundle();
        acceptanceBundle.putInt("workType", 3);
        acceptanceFragment.setArguments(acceptanceBundle);
        fragments.add(tourFragment);
        fragments.add(sideFragment);
        fragments.add(acceptanceFragment);
    }

    @Override
    public void createClick() {
        // Always returns RESULT_OK, even when nothing is selected; in that case the "ChooseData"
        // extra is simply left out.
        Intent intent = new Intent();
        ArrayList<ChooseRelatedIssuesEntity> alllist = new ArrayList<>();
        // Selections are combined in tab order, so patrol problems come first, then side-station,
        // then acceptance.
        if (tourFragment != null) {
            alllist.addAll(getData(tourFragment.getList()));
        }
        if (sideFragment != null) {
            alllist.addAll(getData(sideFragment.getList()));
        }
        if (acceptanceFragment != null) {
            alllist.addAll(getData(acceptanceFragment.getList()));
        }
        if (alllist.size() > 0) {
            intent.putExtra("ChooseData", alllist);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Keeps only the entries marked as selected, in their original order; a null list gives an
     * empty result, so a fragment with no data adds nothing.
     */
    private ArrayList<ChooseRelatedIssuesEntity> getData(List<ChooseRelatedIssuesEntity> list) {
        ArrayList<ChooseRelatedIssuesEntity> result = new ArrayList<>();
        if (list != null) {
            for (ChooseRelatedIssuesEntity entity : list) {
                if (entity.isSelect()) {
                    result.add(entity);
                }
            }
        }
        return result;

    }

}
