/* Stand-in for the NIM UI kit TeamMemberAdapter (the kit is not served): the members this app's team member screen calls. */
package com.netease.nim.uikit.team.adapter;

import android.content.Context;

import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.team.viewholder.TeamMemberHolder;

import java.util.List;

/**
 * 群成员宫格的适配器，每格一个 TeamMemberHolder。
 */
public class TeamMemberAdapter extends TAdapter<TeamMemberAdapter.TeamMemberItem> {

    public enum Mode {
        NORMAL, DELETE
    }

    public enum TeamMemberItemTag {
        NORMAL
    }

    public interface RemoveMemberCallback {
        void onRemoveMember(String account);
    }

    public interface AddMemberCallback {
        void onAddMember();
    }

    /**
     * 一格的数据：帐号和身份（"owner"/"admin"/null）
     */
    public static class TeamMemberItem {
        private final String account;
        private final String desc;

        /**
         * The tag and tid arguments are ignored in this stub, unlike the kit's item, which keeps
         * them.
         */
        public TeamMemberItem(TeamMemberItemTag tag, String tid, String account, String desc) {
            this.account = account;
            this.desc = desc;
        }

        public String getAccount() {
            return account;
        }

        public String getDesc() {
            return desc;
        }
    }

    private Mode mode = Mode.NORMAL;
    private TeamMemberHolder.TeamMemberHolderEventListener eventListener;

    /**
     * Both callbacks are dropped here, so removing or adding members from the grid never reaches
     * the caller, unlike the kit's adapter.
     */
    public TeamMemberAdapter(Context context, List<TeamMemberItem> items, TAdapterDelegate delegate,
                             RemoveMemberCallback removeMemberCallback, AddMemberCallback addMemberCallback) {
        super(context, items, delegate);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setEventListener(TeamMemberHolder.TeamMemberHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public TeamMemberHolder.TeamMemberHolderEventListener getEventListener() {
        return eventListener;
    }
}
