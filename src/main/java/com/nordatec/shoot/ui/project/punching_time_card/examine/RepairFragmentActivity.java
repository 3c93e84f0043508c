/*
 * Hosts a single DaKaJiLuFragment in fl_container as the whole content of the screen, which show
 * opens with no extras.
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
import com.nordatec.shoot.ui.project.punching_time_card.checking_in.DaKaJiLuFragment;
import com.nordatec.shoot.views.MenuBar;

/**
 * 补卡
 */
public class RepairFragmentActivity extends BaseDatabindingActivity<ActivityRepairFragmentBinding> {

    public static void show(Context context) {
        Intent intent = new Intent(context, RepairFragmentActivity.class);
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
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The bundle is empty, so the fragment gets no arguments.
        Bundle bundle = new Bundle();
        Fragment instantiate = Fragment.instantiate(mContext, DaKaJiLuFragment.class.getName(), bundle);
        // Skips the add when fl_container already holds a fragment, such as one restored after
        // recreation, so none is stacked twice. The commit still runs on the empty transaction.
        if (fragmentManager.findFragmentById(R.id.fl_container) == null) {
            transaction.add(R.id.fl_container, instantiate);
        }
        transaction.commit();
    }

}
