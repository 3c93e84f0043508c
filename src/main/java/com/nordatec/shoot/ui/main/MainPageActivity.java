/*
 * Shows one page of the main pager (discover by default, or chat) on its own, without bottom
 * navigation, reusing the main layout's container. The fragment is built only when the container
 * is empty, so a recreated activity keeps its restored fragments. When the requested page is not
 * chat, the chat page is also added hidden so the messaging login it performs still happens.
 */
package com.nordatec.shoot.ui.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityMainBinding;

/**
 * 主界面的发现页（位置1）、聊天页（位置2）：取自 MainFragmentPageAdapter，放在主界面布局的 main_container 中（不显示底部导航）
 */
public class MainPageActivity extends BaseDatabindingActivity<ActivityMainBinding> {

    public static void show(Context context, int position) {
        // The position is read back in initView; callers use 1 for discover and 2 for chat.
        context.startActivity(new Intent(context, MainPageActivity.class).putExtra("position", position));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // A restored container already holds its fragments; adding again would stack duplicates.
        if (fm.findFragmentById(mBinding.mainContainer.getId()) == null) {
            MainFragmentPageAdapter pages = new MainFragmentPageAdapter(fm);
            // An Intent without the extra falls back to position 1.
            int position = getIntent().getIntExtra("position", 1);
            // Example: position 1 adds discover visibly plus chat hidden; position 2 adds chat
            // alone.
            FragmentTransaction ft = fm.beginTransaction().add(mBinding.mainContainer.getId(), pages.getItem(position));
            if (position != 2) {
                // 云信登录在聊天页：发现页中从成员资料发起私聊也要已登录，聊天页随之建立（不显示）
                ft.add(mBinding.mainContainer.getId(), pages.getItem(2)).hide(pages.getItem(2));
            }
            // Committed synchronously, so the pages exist once initView returns.
            ft.commitNow();
        }
    }
}
