/*
 * Supplies the two chat tabs and lazily creates a page for each position: a team recent-contacts
 * list at 0 and a P2P list at 1, or an EmptyFragment for both when constructed with success false.
 * As the recent-contacts callback, it opens a P2P or team session for a clicked contact based on
 * its session type.
 */
package com.nordatec.shoot.ui.chat;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordatec.shoot.base.BaseApp;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class ChatManPageAdapter extends FragmentPagerAdapter implements RecentContactsCallback {
    private MyRecentContactsFragment fragment;
    /**
     * The fixed length of 2 is also the page count. Each slot caches the fragment built for that
     * position.
     */
    private Fragment[] mFragments = new Fragment[2];
    private Context mContext;
    private boolean success;//判断是否成功

    public ChatManPageAdapter(FragmentManager fm, Context mContext, boolean success) {
        super(fm);
        this.mContext = mContext;
        this.success = success;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds each page at most once per adapter instance, so repeated getItem calls for a
        // position return the same fragment.
        if (mFragments[position] == null) {
            mFragments[position] = createFragment(position);
        }
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    /**
     * 当前TAB页面
     */
    private Fragment createFragment(int position) {
        switch (position) {
            case 0:
                // The success flag is fixed at construction, so both pages are chosen together.
                // Positions other than 0 and 1 yield null.
                return success ? new MyRecentContactsFragment(SessionTypeEnum.Team) : new EmptyFragment();
            case 1:
                return success ? new MyRecentContactsFragment(SessionTypeEnum.P2P) : new EmptyFragment();
            default:
                break;
        }
        return null;
    }


    @Override
    public void onRecentContactsLoaded() {
        // Reports completion both as a short toast and in the log.
        BaseApp.showShortToast("最近联系人列表加载完毕!");
        BaseApp.showLog("最近联系人列表加载完毕!");
    }

    @Override
    public void onUnreadCountChange(int unreadCount) {
    }

    /**
     * 当单击每个消息
     */
    @Override
    public void onItemClick(RecentContact recent) {
        // Only P2P and Team sessions open a chat; any other session type is ignored.
        switch (recent.getSessionType()) {
            case P2P:
                //单聊
                NimUIKit.startP2PSession(mContext, recent.getContactId());
                break;
            case Team:
                //讨论组聊天
                NimUIKit.startTeamSession(mContext, recent.getContactId());
                break;
            default:
                break;
        }
    }

    @Override
    public String getDigestOfTipMsg(RecentContact recent) {
        // Returns null from both digest hooks, so no custom digest text is supplied.
        return null;
    }

    @Override
    public String getDigestOfAttachment(MsgAttachment attachment) {
        return null;
    }
}
