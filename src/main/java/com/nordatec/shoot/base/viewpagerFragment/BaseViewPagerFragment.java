/*
 * Fragment base over the fragment_task layout. Once the view exists, it builds a
 * ViewPageFragmentAdapter over the layout's tab strip and pager with the child fragment manager,
 * and subclasses add tabs in onSetupTabAdapter. A saved page index is reapplied when the view is
 * recreated.
 */
package com.nordatec.shoot.base.viewpagerFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.databinding.FragmentTaskBinding;

public abstract class BaseViewPagerFragment<T extends ViewDataBinding> extends BaseDatabindingFragment<FragmentTaskBinding> {
    public ViewPageFragmentAdapter mTabsAdapter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated() {
        // The child fragment manager keeps the page fragments nested in this fragment's lifecycle
        // rather than the activity's.
        mTabsAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(),
                mBinding.pagerTabstrip, mBinding.pager);
        setScreenPageLimit();
        onSetupTabAdapter(mTabsAdapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Reads the page index stored under "position", which is 0 if that key is absent, and
        // selects it before the superclass call, so mBinding must already be set by then.
        if (savedInstanceState != null) {
            int currentPage = savedInstanceState.getInt("position");
            mBinding.pager.setCurrentItem(currentPage, true);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    protected abstract void onSetupTabAdapter(ViewPageFragmentAdapter adapter);

    protected void setScreenPageLimit() {
    }


}
