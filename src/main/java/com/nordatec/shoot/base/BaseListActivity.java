/*
 * List screen with a fixed layout holding a menu bar, a vertical RecyclerView and a confirm
 * button; subclasses supply the title, adapter, data loading and result.
 */
package com.nordatec.shoot.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.ActivityListLayoutBinding;
import com.nordatec.shoot.views.MenuBar;

public abstract class BaseListActivity extends BaseDatabindingActivity<ActivityListLayoutBinding> implements View.OnClickListener {


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list_layout;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // getMenuHelper is non-null here because getMenuBar returns the layout's menu view, and
        // onCreate runs initView after reading it.
        getMenuHelper().setTitle(getTtitle());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(getAdapter());
        mBinding.btnSure.setOnClickListener(this);
        // Loads only after the adapter is attached, so the data can appear in the list.
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                Intent data = new Intent();
                // Returns RESULT_OK and finishes only when the subclass fills the intent and
                // returns true; otherwise the screen stays open.
                if (initResultData(data)) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
        }
    }


    protected abstract String getTtitle();

    protected abstract boolean initResultData(Intent data);

    protected abstract void loadData();

    protected abstract BaseDataBindingAdapter getAdapter();
}
