/*
 * Opens the shared case screen from BaseCaseActivity in mode 2, under its own title. show starts
 * it for a result and passes the initial content, the category id and whether editing is allowed
 * as extras. The other overrides give the base class the views from the activity_base_case
 * binding.
 */
package com.nordatec.shoot.ui.project.side;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.ActivityBaseCaseBinding;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 监理情况
 */
public class SupervisionCaseActivity extends BaseCaseActivity<ActivityBaseCaseBinding> {

    /**
     * The caller receives the outcome in onActivityResult under requestCode.
     */
    public static void show(Activity activity, String content, String categoryId, int requestCode, boolean isAllowModify) {
        Intent intent = new Intent(activity, SupervisionCaseActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("isAllowModify", isAllowModify);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_case;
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
        // Assigned before super.initView(), so any setup in the base class that reads type already
        // sees 2.
        type = 2;
        super.initView();
    }

    @Override
    protected Button getBtnCommit() {
        return mBinding.btnCommit;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    protected EditText getEtRemark() {
        return mBinding.etRemark;
    }


    @Override
    public String setTitleText() {
        return "监理情况";
    }

}
