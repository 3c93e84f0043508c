/*
 * Parks off-screen pages instead of adding them to the FragmentManager. instantiateItem gets each
 * Fragment from getItem. When the container is a LazyViewPager, the position is not the current
 * item and the fragment is not yet added, the fragment goes into mLazyItems; otherwise addItem
 * queues an attach or an add on the shared mCurTransaction. A parked page is promoted by
 * setPrimaryItem when it becomes current, or by LazyViewPager through isLazyItem and loadLazyItem
 * while it scrolls in. Queued operations take effect only when finishUpdate commits them.
 */
package com.nordatec.shoot.base.viewpagerFragment.lazy;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 懒加载的 Fragment 适配器。
 * 放在 LazyViewPager 中时，只有当前页的 Fragment 立即加入 FragmentManager，相邻页只先取得实例，
 * 等成为当前页（或开始滑入）时再加入；放在普通 ViewPager 中时与 FragmentPagerAdapter 一样全部立即加入。
 * 离开的页面只 detach，Fragment 实例由子类缓存和复用。
 */
public abstract class LazyFragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    /**
     * Created on demand by addItem or destroyItem and shared by every queued operation until
     * finishUpdate commits it and sets it back to null.
     */
    private FragmentTransaction mCurTransaction = null;
    /**
     * The one fragment with its menu and user-visible hint turned on. It is cleared when that
     * fragment is detached, so the next setPrimaryItem switches the new page on.
     */
    private Fragment mCurrentPrimaryItem = null;
    /** 已取得实例、尚未加入 FragmentManager 的页面，按位置存放 */
    private final SparseArray<Fragment> mLazyItems = new SparseArray<>();

    public LazyFragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * 返回 position 处的 Fragment
     */
    protected abstract Fragment getItem(ViewGroup container, int position);

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragments are added under the container's id and tagged with it, so a container without
        // an id cannot host them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(container, position);
        // Example: the current item is 2. Position 3, not yet added, is parked and returned
        // without a transaction. Position 2 goes straight to addItem.
        if (container instanceof LazyViewPager
                && position != ((LazyViewPager) container).getCurrentItem()
                && !fragment.isAdded()) {
            mLazyItems.put(position, fragment);
            return fragment;
        }
        addItem(container, position, fragment);
        return fragment;
    }

    private void addItem(ViewGroup container, int position, Fragment fragment) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // 离开时被 detach 的页面不算 isAdded()，要重新 attach 而不是再 add
        if (fragment.isDetached()) {
            mCurTransaction.attach(fragment);
        } else if (!fragment.isAdded()) {
            // Example: container id 100 and position 3 give the tag "android:switcher:100:3".
            String name = makeFragmentName(container.getId(), position);
            Fragment old = mFragmentManager.findFragmentByTag(name);
            // A different fragment already holding this slot's tag is removed first, so the slot
            // never ends up with two fragments.
            if (old != null && old != fragment) {
                mCurTransaction.remove(old);
            }
            mCurTransaction.add(container.getId(), fragment, name);
        }
        // Every page other than the primary one starts hidden; setPrimaryItem later turns the
        // current page on.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
    }

    /**
     * position 处的页面是否还未加载
     */
    boolean isLazyItem(int position) {
        // SparseArray.get returns null for a missing key, so true means the page was parked and
        // has not been loaded yet.
        return mLazyItems.get(position) != null;
    }

    /**
     * 立即加载 position 处尚未加载的页面
     */
    void loadLazyItem(ViewGroup container, int position) {
        Fragment fragment = mLazyItems.get(position);
        if (fragment == null) {
            return;
        }
        // Removed before the add, so isLazyItem turns false at once and a second posted call
        // returns early.
        mLazyItems.remove(position);
        addItem(container, position, fragment);
        // Commits immediately, because this call comes from a posted Runnable, outside the pager's
        // own update cycle that would otherwise call finishUpdate.
        finishUpdate(container);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // A parked fragment was never added to the manager, so it is only dropped from the map and
        // no detach is queued.
        if (mLazyItems.get(position) == fragment) {
            mLazyItems.remove(position);
            return;
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Detaching keeps the instance in the manager. When getItem hands it back later, addItem
        // sees isDetached() and re-attaches it instead of adding it again.
        mCurTransaction.detach(fragment);
        if (fragment == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // 没有页面时 object 为 null
        Fragment fragment = (Fragment) object;
        // Covers a parked page that becomes current without loadLazyItem having run first. The add
        // is queued here and committed by the next finishUpdate.
        if (fragment != null && mLazyItems.get(position) == fragment) {
            mLazyItems.remove(position);
            addItem(container, position, fragment);
        }
        // Example: moving from page 1 to page 2 hides page 1's menu and hint, then shows page 2's.
        // Calling again for page 2 changes nothing.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Runs the operations synchronously, and is allowed even after the host's state has
            // been saved.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A parked fragment has no view yet, so getView() is null and it matches no child view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    private static String makeFragmentName(int viewId, int position) {
        return "android:switcher:" + viewId + ":" + position;
    }
}
