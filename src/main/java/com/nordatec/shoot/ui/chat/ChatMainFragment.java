/*
 * Hosts the chat screen: a two-tab pager for team chats and single chats, plus red-dot badges on
 * each tab that are driven by "team" and "p2p" broadcasts. When a user id is known, it loads the
 * personal profile on a background thread and uses the IM account id and token from it to log in
 * to the NIM SDK. It attaches the pager adapter only after that login succeeds. With no user id it
 * attaches the adapter at once. The receiver is registered in onViewCreated and unregistered in
 * onDestroyView, so both follow the view's lifetime.
 */
package com.nordatec.shoot.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.UserImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.databinding.FragmentChatBinding;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.chat.nib.CurrentAttachMent;
import com.nordatec.shoot.ui.chat.nib.MsgViewHolderCurrent;
import com.nordatec.shoot.ui.chat.nib.MyCustomAttachParser;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;

import rx.schedulers.Schedulers;

/**
 * 聊天主页面
 */
public class ChatMainFragment extends BaseDatabindingFragment<FragmentChatBinding> implements ViewPager.OnPageChangeListener {

    private ChatManPageAdapter mPageAdapter;
    private ChatCallBackBroadcastReceiver mRe;
    /**
     * Tab title string resources in adapter order: index 0 is the team chat tab and index 1 is the
     * single chat tab.
     */
    private int tabs[];
    /**
     * Set to true only in the login success callback and cleared in onException; while true,
     * loginNetease skips the login and just attaches the pager.
     */
    private boolean success;//判断是否成功
    /**
     * Limits the failure path to a single re-login for the life of this fragment instance, because
     * nothing resets it.
     */
    private boolean retried;
    private AbortableFuture<LoginInfo> loginRequest;
    /**
     * Posted through BaseApp.postUIThread rather than called directly, because loginNetease is
     * reached from a subscriber that observes on a new thread.
     */
    private final Runnable attachPager = new Runnable() {
        @Override
        public void run() {
            mBinding.vpContent.setAdapter(mPageAdapter);
            mBinding.tlTab.setupWithViewPager(mBinding.vpContent);
            // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab resources
            // must be applied again after it.
            ViewUtil.setTabLayoutTabRes(mBinding.tlTab, null, tabs);
        }
    };

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onViewCreated() {
        //注册广播
        mRe = new ChatCallBackBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("team");
        filter.addAction("p2p");
        // Registered on the host activity, not the fragment, so onDestroyView must unregister it
        // from the same activity.
        getActivity().registerReceiver(mRe, filter);

        tabs = new int[]{R.string.chat_project_team_chat, R.string.chat_personal_single_chat};
        //注册自定义消息解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new MyCustomAttachParser());

        MyNimUIKit.registerMsgItemViewHolder(CurrentAttachMent.class, MsgViewHolderCurrent.class);

        // Always passes true, so both pages are recent-contact lists and never EmptyFragment,
        // whatever the login outcome.
        mPageAdapter = new ChatManPageAdapter(getChildFragmentManager(), getContext(), true);
        // With only two pages, a limit of 2 keeps both fragments alive while either one is shown.
        mBinding.vpContent.setOffscreenPageLimit(2);
        mBinding.vpContent.addOnPageChangeListener(this);
        // Styles the tabs now so they look right even before the adapter is attached.
        ViewUtil.setTabLayoutTabRes(mBinding.tlTab, null, tabs);
        if (UserManager.getInstance().getUserId() != null) {
            // Both subscribeOn and observeOn use new threads, so onNext runs off the main thread
            // and must not touch views directly.
            UserImp.getInstance().getPersonalInfo()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new BaseSubscriber<ApiResult<UserInfo>>() {
                        @Override
                        public void onNext(ApiResult<UserInfo> userInfoApiResult) {
                            // Reads data.user without null checks, so this assumes the profile
                            // response always carries a user.
                            String accid = userInfoApiResult.data.user.neteaseAccid;
                            String token = userInfoApiResult.data.user.neteaseToken;
                            BaseApp.showLog("云信帐号:" + accid);
                            loginNetease(accid, token);
                        }
                    });
        } else {
            mBinding.vpContent.setAdapter(mPageAdapter);
            mBinding.tlTab.setupWithViewPager(mBinding.vpContent);
            ViewUtil.setTabLayoutTabRes(mBinding.tlTab, null, tabs);
        }
    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean isInit) {
    }

    @Override
    public void onFirstFragmentVisible() {
    }


    private void loginNetease(final String accid, final String token) {
        // After one successful login, later calls only reattach the pager instead of logging in
        // again.
        if (success) {
            BaseApp.postUIThread(attachPager);
            return;
        }
        loginRequest = NimUIKit.doLogin(new LoginInfo(accid, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                BaseApp.showLog("login success");
                success = true;
                // Credentials are stored under the "accid" and "token" keys only after the SDK
                // accepts them.
                PreferenceManager.saveValue("accid", accid);
                PreferenceManager.saveValue("token", token);
                BaseApp.postUIThread(attachPager);
            }

            @Override
            public void onFailed(int code) {
                // Codes 302 and 404 are logged as a wrong account or password and are never
                // retried; every other code takes the retry path.
                if (code == 302 || code == 404) {
                    BaseApp.showLog("帐号密码错误!");
                } else {
                    BaseApp.showLog("登录失败!" + code);
                    // Retries one time only. Setting retried stops any further retry
                    // from this callback.
                    if (!retried) {
                        retried = true;
                        loginNetease(accid, token);
                        BaseApp.showLog("重新登录一次");
                    }
                }
            }

            @Override
            public void onException(Throwable exception) {
                BaseApp.showLog("云信登录异常" + exception.toString());
                // An exception clears success and does not retry, so the pager stays unattached
                // until loginNetease is called again.
                success = false;
            }
        });
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset stop a second onDestroyView from unregistering a receiver that
        // is already gone.
        if (mRe != null) {
            getActivity().unregisterReceiver(mRe);
            mRe = null;
        }
    }

    class ChatCallBackBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored when either badge view is missing from the binding.
            if (mBinding.teamRed != null && mBinding.p2pRed != null) {
                String action = intent.getAction();
                // The filter admits only "team" and "p2p", so the action is one of the two. A
                // missing "is" extra defaults to false, which hides the badge.
                if (action.equals("team")) {
                    boolean is = intent.getBooleanExtra("is", false);
                    if (is) {
                        mBinding.teamRed.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.teamRed.setVisibility(View.GONE);
                    }
                }
                if (action.equals("p2p")) {
                    boolean is = intent.getBooleanExtra("is", false);
                    if (is) {
                        mBinding.p2pRed.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.p2pRed.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
