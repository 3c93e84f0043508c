/*
 * Feeds a two-page pager, with the member list at position 0 and the application list at position
 * 1. Both fragments are created once in the constructor, and getItem returns the same instance for
 * its position on every call.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordatec.shoot.base.BaseDatabindingFragment;

public class MemberFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The fixed length of 2 sets getCount, and any position outside 0 to 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    private BaseDatabindingFragment[] mFragments = new BaseDatabindingFragment[2];

    public MemberFragmentAdapter(FragmentManager fm) {
        super(fm);
        mFragments[0] = new MemberFragment();
        mFragments[1] = new MemberApplicationFragment();
    }

    @Override
    public BaseDatabindingFragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
