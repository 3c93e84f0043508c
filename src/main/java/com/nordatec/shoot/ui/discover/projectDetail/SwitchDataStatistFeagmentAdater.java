/*
 * Builds three statistic pages once, in the constructor, for a fragment pager. Each page gets its
 * index from 0 to 2 and the same project info, and getItem returns these same instances by
 * position.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.ProjectInfo;

public class SwitchDataStatistFeagmentAdater extends FragmentPagerAdapter {
    private BaseDatabindingFragment[] mFragments = new BaseDatabindingFragment[3];

    public SwitchDataStatistFeagmentAdater(@NonNull FragmentManager fm, ProjectInfo projectInfo) {
        super(fm);
        mFragments[0] = (new ProjectStatisticFragment());
        mFragments[1] = (new ProjectStatisticFragment());
        mFragments[2] = (new ProjectStatisticFragment());

        // The index passed here is the only argument that differs between the three pages.
        for (int i=0;i<mFragments.length;i++){
            ((ProjectStatisticFragment)mFragments[i]).setData(i,projectInfo);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
