/*
 * Two-tab screen listing a project's members and its pending applications. startActivity stores
 * the project id and role type in the intent. When the base class sets up the tabs,
 * onSetupTabAdapter adds a members fragment and an applications fragment, then gives both the role
 * type and the project id, which makes each one load its list. onResume reloads both tabs when
 * getIsNeedUpdate reports a pending update, and the right menu button opens an invite search for
 * this project.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseViewPagerActivity;
import com.nordatec.shoot.base.viewpagerFragment.PagerSlidingTabStrip;
import com.nordatec.shoot.base.viewpagerFragment.ViewPageFragmentAdapter;
import com.nordatec.shoot.databinding.ActivityMemberBinding;
import com.nordatec.shoot.ui.main.SingleSearchActivity;
import com.nordatec.shoot.views.MenuBar;

public class MemberActivity extends BaseViewPagerActivity<ActivityMemberBinding> {
    private String mProjectId;
    private int mRoleType;

    public static void startActivity(Activity context, String projectId, int roleType) {
        Intent starter = new Intent(context, MemberActivity.class);
        // The extras use generic keys; init reads them back under the same names.
        starter.putExtra("string_text", projectId);
        starter.putExtra("integer", roleType);
        context.startActivity(starter);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected PagerSlidingTabStrip getTabStrip() {
        return mBinding.pagerTabstrip;
    }

    @Override
    protected ViewPager getViewPager() {
        return mBinding.vpContent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member;
    }

    @Override
    protected void initView() {
        super.initView();
        getMenuHelper().setTitle(R.string.contacts_project_members);
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // Tab order matters: init and onResume fetch and cast the members fragment at index 0 and
        // the applications fragment at index 1.
        adapter.addTab(getString(R.string.contacts_project_members), MemberFragment.class.getSimpleName(), MemberFragment.class, new Bundle());
        adapter.addTab(getString(R.string.contacts_project_apply), MemberApplicationFragment.class.getSimpleName(), MemberApplicationFragment.class, new Bundle());
        init(adapter);
    }

    private void init(ViewPageFragmentAdapter adapter) {
        Intent intent = getIntent();
        // Without extras, mProjectId stays null, the fragments get no project, and the invite menu
        // button does nothing.
        if (intent != null && intent.getExtras() != null) {
            mProjectId = intent.getStringExtra("string_text");
            // Role type defaults to 1. It is set before notifyRefresh so that each fragment
            // already has it when its list loads.
            mRoleType = intent.getIntExtra("integer", 1);
            MemberFragment memberFragment = (MemberFragment) adapter.getItem(0);
            MemberApplicationFragment memberApplicationFragment = (MemberApplicationFragment) adapter.getItem(1);
            memberFragment.setRoleType(mRoleType);
            memberFragment.notifyRefresh(mProjectId);
            memberApplicationFragment.setRoleType(mRoleType);
            memberApplicationFragment.notifyRefresh(mProjectId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both tabs reload with the stored project id only when the base class reports an update
        // pending for this activity.
        boolean isNeedUpdate = getIsNeedUpdate(MemberActivity.class);
        if (isNeedUpdate) {
            MemberFragment memberFragment = (MemberFragment) mTabsAdapter.getItem(0);
            MemberApplicationFragment memberApplicationFragment = (MemberApplicationFragment) mTabsAdapter.getItem(1);
            memberFragment.notifyRefresh(mProjectId);
            memberApplicationFragment.notifyRefresh(mProjectId);
        }
    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // The invite search receives the project id inside an Object array and is opened for a
        // result.
        if (mProjectId != null) {
            SingleSearchActivity.startActivityForResult(MemberActivity.this,
                    R.string.contacts_invite_application,
                    R.string.hint_input_search_name_phone,
                    1,
                    new Object[]{mProjectId});
        }
    }

}
