/* Stand-in for the NIM UI kit TeamHelper (the kit is not served): the member this app uses. */
package com.netease.nim.uikit.team.helper;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Comparator;

public final class TeamHelper {

    private TeamHelper() {
    }

    /**
     * 群成员排序：群主、管理员、普通成员，同级按入群时间先后。
     */
    public static final Comparator<TeamMember> teamMemberComparator = new Comparator<TeamMember>() {
        @Override
        public int compare(TeamMember a, TeamMember b) {
            int r = rank(a.getType()) - rank(b.getType());
            if (r != 0) {
                return r;
            }
            return Long.compare(a.getJoinTime(), b.getJoinTime());
        }
    };

    private static int rank(TeamMemberType type) {
        if (type == TeamMemberType.Owner) {
            return 0;
        } else if (type == TeamMemberType.Manager) {
            return 1;
        }
        return 2;
    }
}
