/*
 * Backs a ViewPager with a list of page descriptors, creating each page's Fragment on first
 * request and caching it by tag. Adding a page appends its descriptor and, only when its title is
 * non-empty, inflates a tab view into the strip, so the strip can hold fewer tabs than there are
 * pages. The removal methods drop the cached fragment, the descriptor and any matching strip tab,
 * then notify the pager. The constructor attaches this adapter to the ViewPager and binds the
 * strip to that pager.
 */
package com.nordatec.shoot.base.viewpagerFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.viewpagerFragment.lazy.LazyFragmentPagerAdapter;
import com.nordatec.shoot.ui.repository.RepositoryItemFragment;

import java.util.ArrayList;
import java.util.Map;

public class ViewPageFragmentAdapter extends LazyFragmentPagerAdapter {
    public ArrayList<ViewPageInfo> mTabs = new ArrayList<>();
    /**
     * Keyed by page tag, so two descriptors with the same tag get the same Fragment instance.
     */
    private Map<String, Fragment> mFragments = new ArrayMap<>();
    private final Context mContext;
    protected PagerSlidingTabStrip mPagerStrip;
    private final ViewPager mViewPager;

    public ViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pagerStrip, ViewPager viewPager) {
        super(fm);
        mContext = viewPager.getContext();
        mPagerStrip = pagerStrip;
        mViewPager = viewPager;
        viewPager.setAdapter(this);
        mPagerStrip.setViewPager(viewPager);
    }

    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        ViewPageInfo info = new ViewPageInfo(tag, title, clss, args);
        addFragment(info);
    }

    public void addAllTab(ArrayList<ViewPageInfo> pageInfos) {
        for (ViewPageInfo info : pageInfos) {
            addFragment(info);
        }
    }

    private void addFragment(ViewPageInfo viewPageInfo) {
        if (null == viewPageInfo) {
            return;
        }
        // Substring match on the tag: a tag such as "RepositoryItemFragment_2" picks the
        // repository tab layout. A null tag throws NullPointerException here.
        if (viewPageInfo.tag.contains(RepositoryItemFragment.class.getSimpleName())) {
            if (!TextUtils.isEmpty(viewPageInfo.title)) {
                View tabView = LayoutInflater.from(mContext).inflate(R.layout.repository_fragment_viewpage_tab_item, null, false);
                TextView titleView = tabView.findViewById(R.id.tab_title);
                titleView.setText(viewPageInfo.title);
                mPagerStrip.addTab(tabView);
            }

        } else {
            if (!TextUtils.isEmpty(viewPageInfo.title)) {
                View tabView = LayoutInflater.from(mContext).inflate(R.layout.base_fragment_viewpage_tab_item, null, false);
                TextView titleView = tabView.findViewById(R.id.tab_title);
                titleView.setText(viewPageInfo.title);
                mPagerStrip.addTab(tabView);
            }

        }
        // The descriptor is added even without a title, which gives a swipeable page with no tab
        // in the strip.
        mTabs.add(viewPageInfo);
        notifyDataSetChanged();
    }

    public void remove() {
        remove(0);
    }

    public void remove(int location) {
        if (mTabs.isEmpty()) {
            return;
        }
        // Out-of-range positions are clamped to [0, size-1]: for example, 7 with three pages
        // removes index 2.
        if (location < 0)
            location = 0;
        if (location >= mTabs.size())
            location = mTabs.size() - 1;
        ViewPageInfo info = mTabs.get(location);
        if (mFragments.containsKey(info.tag)) {
            mFragments.remove(info.tag);
        }
        mTabs.remove(location);
        // Only titled pages have a strip tab, so the page position is turned into a strip index.
        // Entries before location are untouched by the removal, so the count still holds.
        if (!TextUtils.isEmpty(info.title))
            mPagerStrip.removeTab(tabIndexOf(location), 1);
        notifyDataSetChanged();
    }

    public void removeNoNotify(int location) {
        if (mTabs.isEmpty()) {
            return;
        }
        if (location < 0)
            location = 0;
        if (location >= mTabs.size())
            location = mTabs.size() - 1;
        ViewPageInfo info = mTabs.get(location);
        if (mFragments.containsKey(info.tag)) {
            mFragments.remove(info.tag);
        }
        mTabs.remove(location);
        if (!TextUtils.isEmpty(info.title))
            mPagerStrip.removeTab(tabIndexOf(location), 1);
        notifyDataSetChanged();
    }

    public void removeAll() {
        if (mTabs.isEmpty()) {
            return;
        }
        mFragments.clear();
        mPagerStrip.removeAllTab();
        mTabs.clear();
        notifyDataSetChanged();
    }

    /**
     * Counts titled descriptors before location. For titles ["A", "", "B"] and location 2, the
     * result is 1, which is B's strip tab.
     */
    private int tabIndexOf(int location) {
        int index = 0;
        for (int i = 0; i < location; i++) {
            if (!TextUtils.isEmpty(mTabs.get(i).title)) {
                index++;
            }
        }
        return index;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    /**
     * Shares the tag cache with the container overload, so both return the same Fragment for a
     * page.
     */
    public Fragment getItem(int position) {
        ViewPageInfo info = mTabs.get(position);
        Fragment f = mFragments.get(info.tag);
        if (f == null) {
            // Fragment.instantiate creates the class by name through reflection and sets args as
            // its arguments. The class therefore needs a public no-argument constructor.
            f = Fragment.instantiate(mContext, info.clss.getName(), info.args);
            mFragments.put(info.tag, f);
        }
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).title;
    }

    @Override
    protected Fragment getItem(ViewGroup container, int position) {
        ViewPageInfo info = mTabs.get(position);
        Fragment f = mFragments.get(info.tag);
        if (f == null) {
            f = Fragment.instantiate(mContext, info.clss.getName(), info.args);
            mFragments.put(info.tag, f);
        }
        return f;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every notifyDataSetChanged makes the ViewPager treat all pages as gone and request them
        // again. Pages whose tags survive get their cached fragments back.
        return POSITION_NONE;
    }

}
