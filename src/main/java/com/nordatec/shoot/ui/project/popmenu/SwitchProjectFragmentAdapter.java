/*
 * Feeds a pager exactly two fragments: the doing list at position 0 and the done list at position
 * 1. Both are created once in the constructor and returned by index.
 */
package com.nordatec.shoot.ui.project.popmenu;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordatec.shoot.base.BaseDatabindingFragment;

public class SwitchProjectFragmentAdapter extends FragmentPagerAdapter {
    private BaseDatabindingFragment[] mFragments = new BaseDatabindingFragment[2];

    public SwitchProjectFragmentAdapter(FragmentManager fm) {
        super(fm);
        mFragments[0] = new SwitchProjectDoingFragment();
        mFragments[1] = new SwitchProjectDoneFragment();
    }

    @Override
    public BaseDatabindingFragment getItem(int position) {
        // Valid positions are 0 and 1. Any other index throws ArrayIndexOutOfBoundsException.
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
