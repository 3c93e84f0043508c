/*
 * Template for pick-from-a-list screens built on a fixed layout with a menu bar, a refresh layout,
 * a RecyclerView and a confirm button. initView sets the title, puts the subclass's adapter in a
 * vertical list, wires pull-to-refresh and load-more to the shared page counter, and loads the
 * first page. Subclasses fetch the data for the current page. On confirm they fill the result
 * intent, which is returned with RESULT_OK before the screen finishes.
 */
package com.nordatec.shoot.base;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.ActivityChooseLayoutBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class BaseChooseActivity extends BaseDatabindingActivity<ActivityChooseLayoutBinding> implements View.OnClickListener {

    /**
     * Page number read by loadData, starting at 1; refresh resets it to 1 and each load-more adds
     * one. For example, a refresh followed by two load-mores fetches pages 1, 2 and 3.
     */
    protected int page = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_layout;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(getTtitle());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(getAdapter());

        mBinding.btnSure.setOnClickListener(this);

        // Both refresh and load-more are always enabled by these callbacks; they never stop paging
        // on their own.
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                page++;
                loadData();
            }

            @Override
            public boolean isCanLoadMore() {
                return true;
            }

            @Override
            public boolean isCanRefresh() {
                return true;
            }
        });

        // First load, with page still at its starting value of 1.
        loadData();
    }


    protected abstract void loadData();

    protected abstract BaseDataBindingAdapter getAdapter();

    protected abstract String getTtitle();

    protected abstract void initResultData(Intent data);


    @Override
    public void onClick(View v) {
        // Only the confirm button is handled; initResultData fills the intent before setResult, so
        // the caller receives the extras the subclass put in.
        if (v.getId() == R.id.btn_sure) {
            Intent data = new Intent();
            initResultData(data);
            setResult(RESULT_OK, data);
            finish();
        }
    }

}
