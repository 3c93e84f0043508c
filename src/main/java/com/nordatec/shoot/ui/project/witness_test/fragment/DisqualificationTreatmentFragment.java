/*
 * Hosts two tabs, each holding a disqualification list fragment: type 10 under the first title and
 * type 11 under the second. They sit in a ViewPager bound to a tab strip. onViewCreated builds the
 * titles and pages, attaches the adapter and then registers a page-change listener. Each page
 * selection is stored in currentIndex and, when a live data object was passed to the constructor,
 * posted to it for an observer outside this fragment.
 */
package com.nordatec.shoot.ui.project.witness_test.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.base.viewpagerFragment.FragmentViewPagerAdapter;
import com.nordatec.shoot.databinding.FragmentDisqualificationTreatmentRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 不合格记录 -处理
 */
public class DisqualificationTreatmentFragment extends BaseDatabindingFragment<FragmentDisqualificationTreatmentRecordBinding> {

    /**
     * These two lists are parallel: title i labels fragment i. Both are rebuilt on every
     * onViewCreated.
     */
    protected List<Fragment> fragmentList;
    protected List<String> tabTitleList;
    private FragmentViewPagerAdapter adapter;
    /**
     * This is changed only by onPageSelected, so it holds the last page the user switched to.
     */
    public int currentIndex;
    /**
     * This receives the selected page index. It stays null when the fragment is made with the
     * no-arg constructor.
     */
    protected MutableLiveData<Integer> liveData;

    public DisqualificationTreatmentFragment() {

    }

    public DisqualificationTreatmentFragment(MutableLiveData<Integer> changeLiveData) {
        liveData = changeLiveData;
    }


    @Override
    public void onViewCreated() {
        tabTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        tabTitleList.add("已处理");
        tabTitleList.add("未处理");
        // The list fragment maps type 10 to status 2 in its request and any other type, here 11,
        // to status 1.
        fragmentList.add(DisqualificationTreatmentListFragment.newInstance(10));
        fragmentList.add(DisqualificationTreatmentListFragment.newInstance(11));
        adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), tabTitleList, fragmentList);
        mBinding.pager.setAdapter(adapter);
        // A limit equal to the tab count, 2, keeps both pages alive, so switching tabs does not
        // destroy and reload either list.
        mBinding.pager.setOffscreenPageLimit(tabTitleList.size());
        mBinding.tabLayout.setViewPager(mBinding.pager);
        mBinding.pager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so that initial selection is not reported
        // through it.
        setListener();
    }

    private void setListener() {
        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // liveData is unset when created through the no-arg constructor
                if (liveData != null) {
                    // postValue hands the value to the main thread. If several pages are selected
                    // before it runs, only the last index is delivered.
                    liveData.postValue(position);
                }
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean init) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_disqualification_treatment_record;
    }
}
