/*
 * Base screen for a tabbed record list. Subclasses supply the title, the tab names, one fragment
 * per tab, the create-button text, and the create and filter actions. initView wires these into a
 * ViewPager kept in step with the tab strip. The activity and its fragments share a manage
 * (delete) mode through MessageEvent posts on the default EventBus: the right main menu button
 * toggles mIsEditMode and posts it, and every page change posts false. The flA area is hidden
 * while managing, and also on the last tab when there are several tabs.
 */
package com.nordatec.shoot.ui.project.base;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.base.viewpagerFragment.FragmentViewPagerAdapter;
import com.nordatec.shoot.databinding.ActivityBaseRecordBinding;
import com.nordatec.shoot.utils.EventBusUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础的巡视记录(底部有tab滑动的页面，底部按钮，标题栏的 管理功能的基础页面，)
 *
 */
public abstract class BaseRecordActivity extends BaseDatabindingActivity<ActivityBaseRecordBinding> {
    /**
     * Filled by initTabTitle and initFragmentList in initView. The tab count drives page caching
     * and the last-tab checks.
     */
    protected List<String> tabTitleList;
    protected List<Fragment> fragmentList;
    private FragmentViewPagerAdapter adapter;
    /**
     * Page last reported by onPageSelected. The listener is added after setCurrentItem(0), so this
     * stays 0 until the first page change.
     */
    protected int currentIndex;
    /**
     * True while manage mode is on. onMenuClickRightMain flips it and any page change clears it.
     */
    protected boolean mIsEditMode = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_record;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        EventBusUtil.register(this);
        getMenuHelper().setTitle(setTitleText());
        mBinding.btnCreat.setText(setBtnCreateText());

        click();

        tabTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // The subclass hooks run in order, titles first and then fragments, and the adapter
        // receives both lists together.
        initTabTitle(tabTitleList);
        initFragmentList(fragmentList);

        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), tabTitleList, fragmentList);
        mBinding.pager.setAdapter(adapter);
        //viewpager缓存页面数
        mBinding.pager.setOffscreenPageLimit(tabTitleList.size());
        //tabLayout和viewpager同步
        mBinding.tabLayout.setViewPager(mBinding.pager);
        //默认设置第0个
        mBinding.pager.setCurrentItem(0);
        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int currentIndex) {
                // Reaching the last tab posts MessageEvent(1). That event's isDelete stays false,
                // so fragments treating it as a delete signal also leave delete mode. For example,
                // with 3 tabs, selecting index 2 posts it.
                if (currentIndex == (tabTitleList.size()-1)){
                    EventBus.getDefault().post(new MessageEvent(1));
                }
                // Every page change tells the fragments to leave delete mode, and mIsEditMode
                // and flA follow.
                if (mIsEditMode) {
                    mIsEditMode = false;
                    int count = tabTitleList.size();
                    // Outside manage mode, flA is hidden only on the last of several tabs: 3 tabs
                    // at index 2 gives GONE, and 1 tab at index 0 gives VISIBLE.
                    if (count != 1 && currentIndex == count - 1) {
                        mBinding.flA.setVisibility(View.GONE);
                    } else {
                        mBinding.flA.setVisibility(View.VISIBLE);
                    }
                }
                EventBus.getDefault().post(new MessageEvent(false));
                // The field is stored before pagerChangeItem runs, so overrides can read the new
                // index from it.
                BaseRecordActivity.this.currentIndex = currentIndex;
                pagerChangeItem(currentIndex);
            }
        });

        // setNavigationBarColor exists only from API 21 (LOLLIPOP), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }

    }

    private void click() {
        mBinding.btnCreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createClick();
            }
        });
    }

    /**
     * ViewPager切换position的时候回调该方法
     *
     * @param position ViewPager当前页面所在的位置
     */
    protected void pagerChangeItem(int position) {

    }

    @Override
    public void onMenuClickLeft() {
        super.onMenuClickLeft();
    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // 显示管理状态
        mIsEditMode = !mIsEditMode;
        // Entering manage mode always hides flA. Leaving it restores the same last-tab rule used
        // on page change.
        if (mIsEditMode) {
            mBinding.flA.setVisibility(View.GONE);
        } else {
            int count = tabTitleList.size();
            if (count != 1 && mBinding.pager.getCurrentItem() == count - 1) {
                mBinding.flA.setVisibility(View.GONE);
            } else {
                mBinding.flA.setVisibility(View.VISIBLE);
            }
        }
        // Posts the new state so each subscribed fragment shows or hides its delete bar.
        EventBus.getDefault().post(new MessageEvent(mIsEditMode));
    }

    @Override
    public void onMenuClickRightMinor() {
        super.onMenuClickRightMinor();
        filterData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // initView has already registered once, so this check prevents a second registration while
        // still re-subscribing after onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unsubscribes while stopped, so events posted while another screen is on top do not reach
        // this activity.
        EventBusUtil.unregisiter(this);
    }


    /**
     * 标题
     *
     * @return
     */
    public abstract String setTitleText();

    /**
     * fragment类型
     *
     * @param tabTitle
     */
    protected abstract void initTabTitle(List<String> tabTitle);

    /**
     * 添加fragment页面
     *
     * @param fragmentList
     */
    protected abstract void initFragmentList(List<Fragment> fragmentList);

    /**
     * 文字
     *
     * @return
     */
    public abstract String setBtnCreateText();

    /**
     * 按钮点击事件
     */
    public abstract void createClick();

    /**
     * 编辑过滤事件
     */
    protected abstract void filterData();

    /**
     * Carries one of two signals. The int constructor sets questionRefresh and leaves isDelete
     * false; the boolean constructor sets isDelete and leaves questionRefresh at 0.
     */
    public static class MessageEvent {
        //刷新tab菜单
        public int questionRefresh = 0;
        //删除
        public boolean isDelete = false;

        public MessageEvent(int q) {
            questionRefresh = q;
        }

        public MessageEvent(boolean d) {
            isDelete = d;
        }

    }

    /**
     * 1.定义处理方法, 用于处理对应事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }
}
