/*
 * Fills in BaseCaseActivity for handling a question, using the activity_base_case layout and
 * record type 4.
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
 * 处理问题
 */
public class DisposeQuestionActivity extends BaseCaseActivity<ActivityBaseCaseBinding> {

    /**
     * Starts for result with request code 114, passing the starting remark, the category whose
     * records are listed, and whether the remark may be edited.
     */
    public static void show(Activity activity, String content, String categoryId, boolean isAllowModify) {
        Intent intent = new Intent(activity, DisposeQuestionActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("isAllowModify", isAllowModify);
        activity.startActivityForResult(intent, 114);
    }

    /**
     * Each getter returns a view from the generated binding for activity_base_case, which the base
     * reads during initView.
     */
    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    public String setTitleText() {
        return "处理问题";
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    protected void initView() {
        // type must be set before super.initView, which loads the first page with it.
        type = 4;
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
    protected int getLayoutResId() {
        return R.layout.activity_base_case;
    }
}
