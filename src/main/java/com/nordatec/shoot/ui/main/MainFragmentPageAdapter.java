/*
 * Supplies three pager pages. Each fragment is created on first request and kept in a fixed array,
 * so later requests for that position return the same instance.
 */
package com.nordatec.shoot.ui.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.ui.chat.ChatMainFragment;
import com.nordatec.shoot.ui.discover.DiscoverFragment;

public class MainFragmentPageAdapter extends FragmentPagerAdapter {

    private BaseDatabindingFragment[] mFragments;

    public MainFragmentPageAdapter(@NonNull FragmentManager fm) {
        super(fm);
        // The array length is the page count, so only positions 0 to 2 are valid.
        this.mFragments = new BaseDatabindingFragment[3];

    }

    /**
     * 获取Fragment
     * @param position 位置
     * @return fragment
     */
    private BaseDatabindingFragment createFragment(int position) {
        BaseDatabindingFragment fragment = null;
        switch (position) {
            // Position 0 falls through to case 1, so positions 0 and 1 each get their own
            // DiscoverFragment.
            case 0:
                //发现页面
            case 1:
                fragment = new DiscoverFragment();
                break;
            case 2:
                fragment = new ChatMainFragment();
                break;
        }
        return fragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside 0..2 throws ArrayIndexOutOfBoundsException on this array access.
        if (this.mFragments[position] == null) {
            this.mFragments[position] = createFragment(position);
        }
        return this.mFragments[position];
    }

    @Override
    public int getCount() {
        return this.mFragments.length;
    }
}
