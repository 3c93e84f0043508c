/* Stand-in for the NIM UI kit TeamDataCache (the kit is not served): the members this app calls, over the NIM SDK stand-in (stubs/nim-sdk) team service. */
package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 群资料缓存：查到的群记在这里；SDK 的群/群成员变更通知转给登记的观察者。
 */
public class TeamDataCache {

    private static final TeamDataCache INSTANCE = new TeamDataCache();

    private final Map<String, Team> teams = new ConcurrentHashMap<>();
    private final List<TeamDataChangedObserver> teamObservers = new CopyOnWriteArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new CopyOnWriteArrayList<>();

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    public interface TeamDataChangedObserver {
        void onUpdateTeams(List<Team> teams);

        void onRemoveTeam(Team team);
    }

    public interface TeamMemberDataChangedObserver {
        void onUpdateTeamMember(List<TeamMember> members);

        void onRemoveTeamMember(TeamMember member);
    }

    private final Observer<List<Team>> teamUpdateObserver = new Observer<List<Team>>() {
        @Override
        public void onEvent(List<Team> updated) {
            for (Team t : updated) {
                addOrUpdateTeam(t);
            }
            for (TeamDataChangedObserver o : teamObservers) {
                o.onUpdateTeams(updated);
            }
        }
    };

    private final Observer<Team> teamRemoveObserver = new Observer<Team>() {
        @Override
        public void onEvent(Team team) {
            addOrUpdateTeam(team);
            for (TeamDataChangedObserver o : teamObservers) {
                o.onRemoveTeam(team);
            }
        }
    };

    private final Observer<List<TeamMember>> memberUpdateObserver = new Observer<List<TeamMember>>() {
        @Override
        public void onEvent(List<TeamMember> members) {
            for (TeamMemberDataChangedObserver o : memberObservers) {
                o.onUpdateTeamMember(members);
            }
        }
    };

    private final Observer<TeamMember> memberRemoveObserver = new Observer<TeamMember>() {
        @Override
        public void onEvent(TeamMember member) {
            for (TeamMemberDataChangedObserver o : memberObservers) {
                o.onRemoveTeamMember(member);
            }
        }
    };

    /**
     * 开始/停止接收 SDK 的群变更通知（NimUIKit.init 时开始）。
     */
    public void registerObservers(boolean register) {
        TeamServiceObserver service = NIMClient.getService(TeamServiceObserver.class);
        service.observeTeamUpdate(teamUpdateObserver, register);
        service.observeTeamRemove(teamRemoveObserver, register);
        service.observeMemberUpdate(memberUpdateObserver, register);
        service.observeMemberRemove(memberRemoveObserver, register);
    }

    public void addOrUpdateTeam(Team team) {
        if (team != null) {
            teams.put(team.getId(), team);
        }
    }

    /**
     * 先查缓存，再查 SDK 本地库。
     */
    public Team getTeamById(String teamId) {
        if (teamId == null) {
            return null;
        }
        Team team = teams.get(teamId);
        if (team == null) {
            team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
            addOrUpdateTeam(team);
        }
        return team;
    }

    /**
     * 向 SDK 查询群资料，查到的群记入缓存。
     */
    public void fetchTeamById(String teamId, final SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new Reply<Team>(callback) {
            @Override
            public void onSuccess(Team team) {
                addOrUpdateTeam(team);
                super.onSuccess(team);
            }
        });
    }

    /**
     * 向 SDK 查询群成员列表。
     */
    public void fetchTeamMemberList(String teamId, final SimpleCallback<List<TeamMember>> callback) {
        // This stub hands the member list to the callback without caching it. The UI kit's
        // TeamDataCache also keeps the fetched members in its member cache.
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new Reply<List<TeamMember>>(callback));
    }

    /** SDK 的回调转成 SimpleCallback：成功带结果，失败和异常都是 (false, null) */
    private static class Reply<T> implements RequestCallback<T> {
        private final SimpleCallback<T> callback;

        Reply(SimpleCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(T result) {
            callback.onResult(true, result);
        }

        @Override
        public void onFailed(int code) {
            callback.onResult(false, null);
        }

        @Override
        public void onException(Throwable exception) {
            callback.onResult(false, null);
        }
    }

    public void registerTeamDataChangedObserver(TeamDataChangedObserver o) {
        if (o != null && !teamObservers.contains(o)) {
            teamObservers.add(o);
        }
    }

    public void unregisterTeamDataChangedObserver(TeamDataChangedObserver o) {
        teamObservers.remove(o);
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver o) {
        if (o != null && !memberObservers.contains(o)) {
            memberObservers.add(o);
        }
    }

    public void unregisterTeamMemberDataChangedObserver(TeamMemberDataChangedObserver o) {
        memberObservers.remove(o);
    }
}
