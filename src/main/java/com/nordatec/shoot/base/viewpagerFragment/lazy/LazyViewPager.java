/*
 * Extends ViewPager so that on each scroll frame with a non-zero offset it works out which page is
 * coming into view. If the LazyFragmentPagerAdapter still has that page parked, it posts a call
 * that loads it.
 */
package com.nordatec.shoot.base.viewpagerFragment.lazy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 懒加载的 ViewPager：配合 LazyFragmentPagerAdapter 使用时，相邻页不预先加载 Fragment，
 * 只在页面成为当前页、或开始被滑入屏幕时才加载
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        PagerAdapter adapter = getAdapter();
        if (offset > 0 && adapter instanceof LazyFragmentPagerAdapter) {
            // 正在滑入的那一页：从当前页向右滑时是 position + 1，向左滑时是 position
            final int coming = position == getCurrentItem() ? position + 1 : position;
            final LazyFragmentPagerAdapter lazyAdapter = (LazyFragmentPagerAdapter) adapter;
            // Checked before posting, so frames after the load post nothing; a duplicate post that
            // slips through still returns early inside loadLazyItem.
            if (lazyAdapter.isLazyItem(coming)) {
                // 不在滚动/布局过程中直接提交 Fragment 事务
                post(new Runnable() {
                    @Override
                    public void run() {
                        lazyAdapter.loadLazyItem(LazyViewPager.this, coming);
                    }
                });
            }
        }
    }
}
