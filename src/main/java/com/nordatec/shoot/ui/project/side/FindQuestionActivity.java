/*
 * Fills in BaseCaseActivity for recording a found question, adding an editable location that is
 * returned with the remark. initView sets record type 3 before the base setup. It then replaces
 * the remark with questionContent when one is given, and mirrors every later location edit into
 * question_location, which commitClick sends back.
 */
package com.nordatec.shoot.ui.project.side;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.ActivityFindCaseBinding;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 发现问题
 */
public class FindQuestionActivity extends BaseCaseActivity<ActivityFindCaseBinding> {

    private String questionContent;

    /**
     * Starts for result with request code 113; question_location seeds the location field and
     * questionContent seeds the remark.
     */
    public static void show(Activity activity, String content, String question_location, String categoryId, String questionContent, boolean isAllowModify) {
        Intent intent = new Intent(activity, FindQuestionActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("question_location", question_location);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("questionContent", questionContent);
        intent.putExtra("isAllowModify", isAllowModify);
        activity.startActivityForResult(intent, 113);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }


    @Override
    public String setTitleText() {
        return "发现问题";
    }


    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    protected void initView() {
        // Set before super.initView, which loads the first page using type.
        type = 3;
        super.initView();
        // getStringExtra returns null when the extra is absent, so question_location stays null
        // until the field is edited, while the field itself shows an empty string.
        question_location = getIntent().getStringExtra("question_location");
        questionContent = getIntent().getStringExtra("questionContent");
        // A non-empty questionContent overwrites the content extra that super.initView put in the
        // remark; otherwise the remark keeps that text and gets a hint.
        if (!TextUtils.isEmpty(questionContent)) {
            mEtRemark.setText(questionContent);
        } else {
            mEtRemark.setHint("请输入情况");
        }
        mBinding.etLocation.setText(question_location == null ? "" : question_location);
        // Added after setText, so the initial text does not trigger it; each later edit updates
        // question_location.
        mBinding.etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                question_location = s.toString();
            }
        });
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
        return R.layout.activity_find_case;
    }

}
