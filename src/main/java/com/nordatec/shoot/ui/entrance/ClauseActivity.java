/*
 * Shows either the user agreement or the privacy policy text, chosen by an integer extra passed
 * when the screen is opened.
 */
package com.nordatec.shoot.ui.entrance;

import android.app.Activity;
import android.content.Intent;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityClauseBinding;
import com.nordatec.shoot.views.MenuBar;

public class ClauseActivity extends BaseDatabindingActivity<ActivityClauseBinding> {
    /**
     * Starts this screen; type 0 opens the user agreement and type 1 opens the privacy policy.
     */
    public static void show(Activity activity, int type) {
        Intent intent = new Intent(activity, ClauseActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // A missing extra reads as -1, and any value other than 0 or 1 leaves the title and text
        // as the layout defines them.
        int type = getIntent().getIntExtra("type",-1);
        if (type == 0){
            getMenuBar().getMenuHelper().setTitle(R.string.str_user_agreement);
            mBinding.tvContent.setText(getString(R.string.user_agreement_text));
        }else if (type == 1){
            getMenuBar().getMenuHelper().setTitle(R.string.str_privacy_policy);
            mBinding.tvContent.setText(getString(R.string.privacy_policy_text));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_clause;
    }
}
