/*
 * Hosts the bottom navigation and its tab pages. initApp runs app initialisation and refreshes the
 * bundled config when its version changes. initView attaches or reuses the NavFragment and starts
 * the step-count service. onPostCreate then sets up the tabs, registers the nav fragment on
 * EventBus and, on a fresh launch from a push, hands the push data to JpushDumpUtil.
 * refreshMessage stores fetched messages locally and pushes the unread count to the nav bar and
 * the personal centre. onActivityResult clears the current project when the project detail screen
 * reports it is gone, then forwards the result to the nav fragment.
 */
package com.nordatec.shoot.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.MessageImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MessageInfo;
import com.nordatec.shoot.constant.ConstantPreference;
import com.nordatec.shoot.databinding.ActivityMainBinding;
import com.nordatec.shoot.db.Message;
import com.nordatec.shoot.manager.ConfigManager;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.service.JpushDumpUtil;
import com.nordatec.shoot.service.PedometerUpdateService;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.ui.main.nav.NavFragment;
import com.nordatec.shoot.ui.main.nav.NavigationButton;
import com.nordatec.shoot.ui.main.nav.OnTabReselectListener;
import com.nordatec.shoot.ui.personal_center.PersonalCenterFragment;
import com.nordatec.shoot.utils.InitUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 主界面：底部导航 NavFragment（项目、任务、知识库、我的 + 拍照按钮），Tab页面放在 main_container 中。
 * 由推送启动时（extra "ext" 为推送原始数据），界面建立后交给 JpushDumpUtil 跳转。
 */
public class MainActivity extends BaseDatabindingActivity<ActivityMainBinding> implements NavFragment.OnNavigationReselectListener {

    /**
     * Tag used to find the nav fragment again after the activity is recreated.
     */
    private static final String TAG_NAV = "main_nav";

    private NavFragment mNavFragment;

    /**
     * 已登录用户从启动页直接进入时没有经过登录页，这里同样做一次应用初始化（InitUtil 只执行一次）
     */
    @Override
    protected void initApp() {
        super.initApp();
        new InitUtil(BaseApp.baseApp);
        // 业务类型、日志创建时间、工程类型等配置随应用发布（assets/config.json），版本变了才重新保存
        try (InputStream in = getAssets().open("config.json")) {
            // Parsed from the stream with fastjson; a parse failure other than IOException is not
            // caught here.
            JSONObject config = JSON.parseObject(in, JSONObject.class);
            // Removing version keeps it out of the saved config; it is stored on its own in
            // preferences.
            String version = String.valueOf(config.remove("version"));
            // The version is recorded only after a successful save, so a failed save is tried
            // again on the next launch.
            if (ConfigManager.isVersionNeedUpload(version) && ConfigManager.saveConfig(config.toJSONString())) {
                PreferenceManager.saveValue(ConstantPreference.CONFIG_VERSION, version);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the nav fragment, so it is
        // reused instead of a second one being added.
        Fragment nav = fm.findFragmentByTag(TAG_NAV);
        if (nav instanceof NavFragment) {
            mNavFragment = (NavFragment) nav;
        } else {
            mNavFragment = new NavFragment();
            // commitNow attaches it synchronously, so mNavFragment is in place before setup runs
            // in onPostCreate.
            fm.beginTransaction().add(mBinding.flMainNav.getId(), mNavFragment, TAG_NAV).commitNow();
        }
        // 计步服务：上传步数供项目统计（设备不支持计步时不启动）
        PedometerUpdateService.startService(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // NavFragment 的视图在 onStart 中才创建，之后才能初始化Tab
        mNavFragment.setup(this, getSupportFragmentManager(), mBinding.mainContainer.getId(), this);
        // 项目首页（H5）显示时隐藏底部Tab：NavFragment 的事件由这里注册
        EventBus.getDefault().register(mNavFragment);
        // Only on first creation: a restored activity does not replay the push jump.
        if (savedInstanceState == null) {
            String ext = getIntent().getStringExtra("ext");
            if (!TextUtils.isEmpty(ext)) {
                // 此时本界面已在 AppManager 中，JpushDumpUtil 直接打开推送对应的页面
                JpushDumpUtil.dump(ext);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onPostCreate; the check avoids unregistering a subscriber
        // that was never registered.
        if (mNavFragment != null && EventBus.getDefault().isRegistered(mNavFragment)) {
            EventBus.getDefault().unregister(mNavFragment);
        }
        super.onDestroy();
    }

    /**
     * 刷新未读消息数：显示在“我的”Tab红点和个人中心的消息中心上。服务器每条消息只下发一次，
     * 取到的消息像消息中心一样存入本地表，未读数按本地表中的新消息计
     */
    public void refreshMessage() {
        // The server list is fetched, then counted on the io scheduler because saving and reading
        // the local message table is database work.
        Subscription subscription = MessageImp.getInstance()
                .list()
                .observeOn(Schedulers.io())
                .map(new Func1<ApiResult<MessageInfo>, Integer>() {
                    @Override
                    public Integer call(ApiResult<MessageInfo> result) {
                        String userId = UserManager.getInstance().getUserId();
                        int count = 0;
                        // 两次刷新同时进行时，后数完的一次已含先一次存入的消息
                        synchronized (MainActivity.class) {
                            if (result.data != null) {
                                result.data.saveMessage(userId);
                            }
                            // The unread count sums new messages over these four types; for
                            // example 2 new system messages plus 1 new project message gives 3.
                            for (String type : new String[]{MessageInfo.MSG_TYPE_SYSTEM, MessageInfo.MSG_TYPE_PROJECT,
                                    MessageInfo.MSG_TYPE_COMPANY, MessageInfo.MSG_TYPE_ACTION}) {
                                for (Message message : MessageInfo.getMessage(userId, type)) {
                                    if (message.mIfNew) count++;
                                }
                            }
                        }
                        return count;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer count) {
                        // The nav fragment may not have its view yet, or may have lost it; the
                        // badge is then skipped, but the event below is still posted.
                        if (mNavFragment != null && mNavFragment.getView() != null) {
                            mNavFragment.setCount(count);
                        }
                        EventBus.getDefault().post(new PersonalCenterFragment.UserMessageEvent(count));
                    }
                });
        // Registered with the activity's subscription handling rather than held in a field.
        addSubscription(subscription);
    }

    @Override
    public void onReselect(NavigationButton navigationButton) {
        // Only tab fragments that implement OnTabReselectListener react; a button without a
        // fragment yields null and fails the instanceof check.
        Fragment fragment = navigationButton.getFragment();
        if (fragment instanceof OnTabReselectListener) {
            ((OnTabReselectListener) fragment).onTabReselect();
        }
    }

    /**
     * 拍照/相册由 NavFragment 以本Activity发起，结果转给它处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 项目详情中退出或删除了当前项目：不再有当前项目，项目Tab显示“暂无项目”
        if (ProjectDetailActivity.getHandleStatusFromResult(requestCode, resultCode)) {
            // Cleared before forwarding, so the nav fragment already sees no current project when
            // it handles the same result.
            UserManager.getInstance().saveCurrentProject(null);
        }
        if (mNavFragment != null) {
            mNavFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
