/*
 * Discover tab with three entries (moments, supervision log, published files), all scoped to the
 * current project. onClick first requires a current project with an id and shows a toast
 * otherwise. It then starts the activity that matches the tapped view, passing the project's id
 * and name and, for moments, the cover and the personal user's avatar. Files open through the
 * multi-level category picker built from the business-type config.
 */
package com.nordatec.shoot.ui.discover;

import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.bean.model.User;
import com.nordatec.shoot.constant.ConstantPreference;
import com.nordatec.shoot.databinding.FragmentDiscoverBinding;
import com.nordatec.shoot.manager.ConfigManager;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.ConfigRecycleActivity;
import com.nordatec.shoot.views.MenuBar;

/**
 * 发现页：当前项目的监理动态、监理日志和已发布文件入口
 */
public class DiscoverFragment extends BaseDatabindingFragment<FragmentDiscoverBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    public void onViewCreated() {
        // All three entries share one onClick, which tells them apart by comparing view
        // references.
        mBinding.tvDiscoverMoment.setOnClickListener(this);
        mBinding.tvDiscoverLog.setOnClickListener(this);
        mBinding.tvDiscoverFiles.setOnClickListener(this);
    }

    @Override
    public void onFirstFragmentVisible() {
    }

    @Override
    public void onFragmentStatusChanged(boolean isViewInit, boolean visible) {
    }

    @Override
    public void onClick(View v) {
        Project project = UserManager.getInstance().getCurrentProject();
        // The check covers all three entries, so no screen is opened without a project id.
        if (project == null || project.id == null) {
            BaseApp.showShortToast(R.string.error_common_no_project);
            return;
        }
        if (v == mBinding.tvDiscoverMoment) {
            // 全项目的动态：不限发布人（点封面头像再进自己的动态）
            User user = UserManager.getInstance().getPersonalUser();
            // A missing personal user passes a null avatar URL instead of failing.
            MomentActivity.startActivity(mActivity, project.id, project.projectName, project.coverUrl,
                    user != null ? user.headimgUrl : null, false, null);
        } else if (v == mBinding.tvDiscoverLog) {
            MomentLogActivity.startActivity(mActivity, project.id, project.projectName);
        } else if (v == mBinding.tvDiscoverFiles) {
            // 按工作类别逐级选择，末级打开当前项目的文件列表
            ConfigRecycleActivity.startActivityForResult(mActivity, getString(R.string.publish_files),
                    ConfigManager.getConfig(ConstantPreference.CONFIG_KEY_BUSSINESS_TYPES),
                    false, false, false, null, null);
        }
    }
}
