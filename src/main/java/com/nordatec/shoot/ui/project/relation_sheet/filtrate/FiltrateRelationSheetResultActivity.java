/*
 * Shows the results of a filter. It copies the filter values from its intent into a bundle and
 * hosts one list fragment in fl_container, with the condition summary shown above it.
 * isQuestionFiltrate and workType decide which fragment is hosted, and the category code is mapped
 * into the argument that fragment reads.
 */
package com.nordatec.shoot.ui.project.relation_sheet.filtrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityFiltrateTourResultBinding;
import com.nordatec.shoot.ui.project.questonRecord.QuestionRecordFragment;
import com.nordatec.shoot.ui.project.relation_sheet.RelationSheetQuestionRecordFragment;
import com.nordatec.shoot.ui.project.relation_sheet.fragment.RelationRecordFragment;
import com.nordatec.shoot.views.MenuBar;

public class FiltrateRelationSheetResultActivity extends BaseDatabindingActivity<ActivityFiltrateTourResultBinding> {

    int category;
    String membersIds;
    boolean isQuestionFiltrate = false;
    int workType;

    /**
     * Every value goes in as an extra that initView copies into the fragment bundle; category is
     * the picked popup position plus one, or 0 for none.
     */
    public static void show(Context context, String membersIds, long startTime, long endTime, int category,String content,boolean isQuestionFiltrate,int workType) {
        Intent intent = new Intent(context, FiltrateRelationSheetResultActivity.class);
        intent.putExtra("members", membersIds);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("category", category);
        intent.putExtra("content", content);
        intent.putExtra("isQuestionFiltrate", isQuestionFiltrate);
        intent.putExtra("workType", workType);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        membersIds = getIntent().getStringExtra("membersIds");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        Bundle bundle = new Bundle();
        // "members" holds the comma-joined member ids, and the fragment reads them under the same
        // key.
        bundle.putString("members", getIntent().getStringExtra("members"));
        bundle.putLong("startTime",getIntent().getLongExtra("startTime",0));
        bundle.putLong("endTime",getIntent().getLongExtra("endTime",0));
        // Marks the fragment as showing filtered data.
        bundle.putBoolean("isFiltrate",true);
        category = getIntent().getIntExtra("category", 0);
        bundle.putInt("category", category);
        workType = getIntent().getIntExtra("workType", 0);
        isQuestionFiltrate = getIntent().getBooleanExtra("isQuestionFiltrate", false);
        if(isQuestionFiltrate){
            // Here category becomes the workType argument, e.g. the second label (category 2)
            // gives workType 2, and no pick gives 0.
            if(workType == 0){//工作记录一类型,只有巡视、旁站、 隐蔽工程验收
                bundle.putInt("workType",category);
                fragment = Fragment.instantiate(mContext, RelationSheetQuestionRecordFragment.class.getName(), bundle);
            }else{//工作记录二类型
                bundle.putInt("workType",workType);
                fragment = Fragment.instantiate(mContext, QuestionRecordFragment.class.getName(), bundle);
            }
        }else{
            // For order records, category 1 to 4 goes on as orderType unchanged; category 0 makes
            // orderType -1, so the key is not written and the fragment falls back to its default
            // of 0.
            int orderType = category - 1;
            L.e("orderType："+orderType);
            if (orderType >= 0){
                bundle.putInt("orderType",orderType +1);
            }
            fragment = Fragment.instantiate(mContext, RelationRecordFragment.class.getName(), bundle);
        }
        // Adds only when the container is empty, e.g. after the fragment manager restores one on
        // recreation, so two lists are never stacked; commit still runs on the empty transaction.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            transaction.add(R.id.fl_container, fragment);
        }
        transaction.commit();
        mBinding.tvCondition.setText(getIntent().getStringExtra("content"));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_tour_result;
    }
}
