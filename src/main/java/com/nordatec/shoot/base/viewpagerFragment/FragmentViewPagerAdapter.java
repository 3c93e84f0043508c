/*
 * Pager adapter over two parallel lists, one of titles and one of fragments. The page count comes
 * from the titles, so both lists must match in length and order. Each position returns the
 * fragment already built at that index.
 */
package com.nordatec.shoot.base.viewpagerFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> mTitleList;
    private List<Fragment> mFragmentList;

    public FragmentViewPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        mTitleList = titles;
        mFragmentList = fragments;
    }

    @Override
    public int getCount() {
        // If there are more titles than fragments, getItem throws for the extra positions.
        return mTitleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }
}
