/*
 * Opens the screen titled "我的申请记录" and places a StayExamineFragment with argument "type" set to 3
 * into its container. The rest of the screen's content comes from that fragment.
 */
package com.nordatec.shoot.ui.project.punching_time_card.examine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityRepairFragmentBinding;
import com.nordatec.shoot.views.MenuBar;

/**
 * 我的申请
 */
public class MyExamineActivity extends BaseDatabindingActivity<ActivityRepairFragmentBinding> {

    public static void show(Context context) {
        Intent intent = new Intent(context, MyExamineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_repair_fragment;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle("我的申请记录");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle data = new Bundle();
        // The fragment reads this value under the key "type".
        data.putInt("type", 3);
        Fragment fragment = Fragment.instantiate(mContext, StayExamineFragment.class.getName(), data);
        // A fragment already in the container, for example one restored after the activity is
        // recreated, is kept and not duplicated; commit runs in either case, with an empty
        // transaction when nothing was added.
        if (fragmentManager.findFragmentById(R.id.fl_container) == null) {
            transaction.add(R.id.fl_container, fragment);
        }
        transaction.commit();

    }
}
