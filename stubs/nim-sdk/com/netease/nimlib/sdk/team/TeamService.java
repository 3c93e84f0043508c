/* Stand-in for the NIM SDK (basesdk; its IM work runs against NetEase's cloud, which can't be had): the members this app calls. */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamService {
    /**
     * @return 本地已有的群资料（登录后取得的本帐号的群），没有时为 null
     */
    Team queryTeamBlock(String teamId);

    InvocationFuture<Team> queryTeam(String teamId);

    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    InvocationFuture<TeamMember> queryTeamMember(String teamId, String account);

    /** 群主把成员设为管理员，回答改了的成员 */
    InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts);

    /** 群主撤销成员的管理员身份，回答改了的成员 */
    InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts);

    /** 群主或管理员把成员移出群 */
    InvocationFuture<Void> removeMember(String teamId, String account);
}
