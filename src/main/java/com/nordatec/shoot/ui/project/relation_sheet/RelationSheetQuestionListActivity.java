/*
 * Screen on the relation record layout whose click handler opens the materials create screen for
 * the confirm button id and ignores other ids; initView and the right menu do nothing.
 */
package com.nordatec.shoot.ui.project.relation_sheet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityRelationRecordBinding;
import com.nordatec.shoot.ui.project.march_into.MaterialsCreateActivity;

public class RelationSheetQuestionListActivity extends BaseDatabindingActivity<ActivityRelationRecordBinding>  implements View.OnClickListener {

    /**
     * Starts the screen with no extras.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent(mContext,RelationSheetQuestionListActivity.class);
        mContext.startActivity(intent);
    }
    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_confirm:
                MaterialsCreateActivity.show(mContext);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_relation_record;
    }

    @Override
    public void onMenuClickRightMain() {

    }
}
