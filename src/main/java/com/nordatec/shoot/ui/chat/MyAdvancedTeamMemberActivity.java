/*
 * Shows a team's members in two views and reports on exit whether any membership or admin role
 * changed. parseIntentData reads the team id and asks the server for the member list, which is
 * grouped by pinyin into letter sections for the RecyclerView and its side letter bar. requestData
 * loads TeamMember records from TeamDataCache; they flow through updateTeamMember, addTeamMembers
 * and updateTeamMemberDataSource into the grid adapter's shared dataSource. Results from the
 * member info page edit managerList and dataSource and set isMemberChange, which onBackPressed
 * returns to the caller.
 */
package com.nordatec.shoot.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.MessageImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.model.GroupMemberInfo;
import com.nordatec.shoot.ui.discover.projectDetail.MemberHeaderAdapter;
import com.nordatec.shoot.utils.pinyin.PinyinComparator;
import com.nordatec.shoot.views.SideBar;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.SimpleCallback;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.model.ToolBarOptions;
import com.netease.nim.uikit.team.activity.AdvancedTeamMemberInfoActivity;
import com.netease.nim.uikit.team.activity.MyAdapter;
import com.netease.nim.uikit.team.activity.MyMemberSearchActivity;
import com.netease.nim.uikit.team.activity.SearchBar;
import com.netease.nim.uikit.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.team.helper.TeamHelper;
import com.netease.nim.uikit.team.ui.TeamInfoGridView;
import com.netease.nim.uikit.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nim.uikit.uinfo.UserInfoObservable;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the grid adapter's delegate with a single view type, TeamMemberHolder, and every
 * position disabled. It also handles holder events (head clicks) and search bar clicks, while the
 * add and remove callbacks do nothing.
 */
public class MyAdvancedTeamMemberActivity extends UI implements TAdapterDelegate, TeamMemberAdapter.RemoveMemberCallback,
        TeamMemberAdapter.AddMemberCallback, TeamMemberHolder.TeamMemberHolderEventListener, View.OnClickListener {

    /**
     * Intent key for the team id; it is private, so callers go through startActivityForResult
     * below.
     */
    private static final String EXTRA_ID = "EXTRA_ID";
    /**
     * Result key for a boolean that is true once a member was removed or an admin role changed on
     * this screen.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";

    private TeamMemberAdapter adapter;

    private String teamId;
    private String creator;

    /**
     * isSelfAdmin is set when the logged-in account is the Owner, isSelfManager when it is a
     * Manager; both are only ever set to true here.
     */
    private boolean isSelfAdmin = false;
    private boolean isSelfManager = false;

    private boolean isMemberChange = false;


    // 数据相关
    private List<TeamMember> members; // 群成员数据
    /**
     * Account ids in the same sorted order as members; used to skip duplicates and to build
     * dataSource.
     */
    private List<String> memberAccounts; // 群成员帐号
    private List<TeamMemberAdapter.TeamMemberItem> dataSource; // 适配器数据来源
    private List<String> managerList; // 群管理员列表

    private UserInfoObservable.UserInfoObserver userInfoObserver;

    /**
     * The caller later receives EXTRA_DATA in its onActivityResult under the given requestCode.
     */
    public static void startActivityForResult(Activity context, String teamId, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, teamId);
        intent.setClass(context, MyAdvancedTeamMemberActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    private SearchBar sb;
    private TextView mLetter;
    private SideBar bar;

    private TextView mTitle;
    private RecyclerView rvContent;
    private MyAdapter mHeaderAdapter;
    private List<String> mMemberHeaders;
    /**
     * mMembers is the raw server list, also handed to the search screen. mGroupList holds one
     * inner list per letter, in the order of mMemberHeaders.
     */
    private List<GroupMemberInfo> mMembers;
    private List<List<GroupMemberInfo>> mGroupList;//分好组的成员列表
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nim_team_member_grid_layout);
        sb = findViewById(R.id.layout_search);
        mLetter = findViewById(R.id.tv_side_bar_letter);
        bar = findViewById(R.id.sb_letter_bar);
        sb.setOnClickListener(this);
        sb.setSearchText("姓名/手机号码搜索");
        ToolBarOptions options = new ToolBarOptions();
        setToolBar(R.id.toolbar, options);
        mTitle = getToolBar().findViewById(R.id.tv_toolbar_title);
        mTitle.setText(R.string.team_member);
        getToolBar().setBackgroundColor(Color.parseColor("#244747"));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        rvContent = findViewById(R.id.rv_content);
        mMemberHeaders = new ArrayList<>();
        mHeaderAdapter = new MyAdapter(this);
        mHeaderAdapter.setIsChooseMode(false);
        mHeaderAdapter.setOnItemChosenListener(new MemberHeaderAdapter.OnItemChosenListener() {
            @Override
            public void onItemClick(View chooseView, RecyclerView.ViewHolder holder, Object data, boolean isHead, int groupIndex, int index, int position) {

                // Header rows are ignored. A member row opens TeamMemberMessageActivity with that
                // member's neteaseAccid and the team id; a null item is skipped.
                if (!isHead) {
                    GroupMemberInfo info = mHeaderAdapter.getItem(groupIndex, index);
                    if (info != null)
                        TeamMemberMessageActivity.start(MyAdvancedTeamMemberActivity.this, info.neteaseAccid, teamId);
                }
            }

            @Override
            public boolean onItemLongClick(View chooseView, RecyclerView.ViewHolder holder, Object data, boolean isHead, int groupIndex, int index, int position) {
                return false;
            }

            @Override
            public void onItemChosen(View chooseView, RecyclerView.ViewHolder holder, Object data, int groupIndex, int index, int position, int groupPosition, int state) {
            }
        });
        bar.setTextView(mLetter);
        bar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // An empty or null letter from the side bar is ignored; only its first character
                // is used.
                if (s == null || s.length() <= 0)
                    return;

                char letter = s.charAt(0);
                // The lookup returns -1 when no group starts with the letter, and then the list
                // stays where it is.
                int position = PinyinComparator.getFilterLetterPosition(mHeaderAdapter, letter);
                if (position != -1) {
                    rvContent.scrollToPosition(position);
                }
            }
        });

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mHeaderAdapter);

        // parseIntentData must run first because it sets teamId, which loadTeamInfo and
        // requestData read. initAdapter must precede findViews, since the grid's listeners and
        // setAdapter use adapter.
        parseIntentData(); // 解析聊天参数
        loadTeamInfo(); // 加载群信息
        initAdapter(); // 初始化Adapter
        findViews(); // 初始化控件
        registerUserInfoChangedObserver(true); // 注册用户信息变更监听
        requestData(); // 请求数据
    }

    /**
     * A null list yields null, so the adapter is given null data; otherwise PinyinComparator
     * groups the members using mMemberHeaders.
     */
    private List<List<GroupMemberInfo>> sortMember(List<GroupMemberInfo> members) {
        if (members != null)
            return PinyinComparator.sortList(members, mMemberHeaders);
        return null;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown so later user info changes no longer call
        // notifyDataSetChanged on this screen's adapter.
        registerUserInfoChangedObserver(false);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always finishes with RESULT_OK, carrying isMemberChange as EXTRA_DATA.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA, isMemberChange);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    private void parseIntentData() {
        teamId = getIntent().getStringExtra(EXTRA_ID);
        // Asynchronous request: when the reply arrives, onNext replaces the list, regroups it and
        // refreshes the header adapter with the new groups and headers.
        MessageImp.getInstance().listInIM(teamId).subscribe(new BaseSubscriber<ApiResult<List<GroupMemberInfo>>>() {
            @Override
            public void onNext(ApiResult<List<GroupMemberInfo>> listApiResult) {
                mMembers = listApiResult.data;
                mGroupList = sortMember(mMembers);
                mHeaderAdapter.setData(mGroupList);
                mHeaderAdapter.setHeaderList(mMemberHeaders);
                mHeaderAdapter.notifyDataSetChanged();
                BaseApp.showLog("mMemberHeaders" + (mMemberHeaders != null ? mMemberHeaders.size() : null));
            }
        });
    }

    /**
     * If the team is not in the cache, creator stays null until addTeamMembers finds that the
     * current account is the Owner.
     */
    private void loadTeamInfo() {
        Team team = TeamDataCache.getInstance().getTeamById(teamId);
        if (team != null) {
            this.creator = team.getCreator();
        }
    }

    private void findViews() {
        final TeamInfoGridView teamMemberGridView = (TeamInfoGridView) findViewById(R.id.team_member_grid);
        teamMemberGridView.setSelector(R.color.transparent);
        teamMemberGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // State 0 is AbsListView.SCROLL_STATE_IDLE, so the grid is redrawn once scrolling
                // stops.
                if (scrollState == 0) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });
        teamMemberGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Lifting a finger while in DELETE mode switches back to NORMAL and consumes
                    // the event. In any other case control falls through to default and returns
                    // false, so the grid handles the touch as usual.
                    case MotionEvent.ACTION_UP:
                        if (adapter.getMode() == TeamMemberAdapter.Mode.DELETE) {
                            // 抬起时退出删除模式
                            adapter.setMode(TeamMemberAdapter.Mode.NORMAL);
                            adapter.notifyDataSetChanged();
                            return true;
                        }
                    default:
                        break;
                }
                return false;
            }
        });
        teamMemberGridView.setAdapter(adapter);
    }

    private void initAdapter() {
        memberAccounts = new ArrayList<>();
        members = new ArrayList<>();
        dataSource = new ArrayList<>();
        managerList = new ArrayList<>();
        // The adapter is built on the dataSource list itself, so later clear and add calls on it,
        // followed by notifyDataSetChanged, change what the grid shows.
        adapter = new TeamMemberAdapter(this, dataSource, this, this, this);
        adapter.setEventListener(this);
    }

    private void updateTeamMember(List<TeamMember> data) {
        // An empty list returns at once. A null list passes this check but is then rejected by
        // addTeamMembers. Calls from here always refresh.
        if (data != null && data.isEmpty()) {
            return;
        }

        addTeamMembers(data, true);
    }

    private void addTeamMembers(List<TeamMember> data, boolean refresh) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // With refresh, the incoming list replaces the old one instead of being merged into it.
        if (refresh) {
            members.clear();
            memberAccounts.clear();
        }
        // An empty members list takes the data as is, without checking for duplicates. Otherwise
        // any account already in memberAccounts is skipped: merging [a, b] into existing [a] adds
        // only b.
        if (members.isEmpty()) {
            members.addAll(data);
        } else {
            for (TeamMember t : data) {
                if (memberAccounts.contains(t.getAccount())) {
                    continue;
                }
                members.add(t);
            }
        }
        // After sorting, memberAccounts and managerList are rebuilt from scratch so they follow
        // the sorted order and hold no stale entries.
        Collections.sort(this.members, TeamHelper.teamMemberComparator);
        memberAccounts.clear();
        managerList.clear();
        for (TeamMember t : members) {
            initManagerList(t);
            // When the current account is the Owner, creator is overwritten with it, so
            // initMemberIdentity marks it as owner even if the team cache gave nothing.
            if (t.getAccount().equals(NimUIKit.getAccount())) {
                if (t.getType() == TeamMemberType.Manager) {
                    isSelfManager = true;
                } else if (t.getType() == TeamMemberType.Owner) {
                    isSelfAdmin = true;
                    creator = NimUIKit.getAccount();
                }
            }
            memberAccounts.add(t.getAccount());
        }
        updateTeamMemberDataSource();
    }

    /**
     * 初始化群管理员列表
     */
    private void initManagerList(TeamMember teamMember) {
        if (teamMember.getType() == TeamMemberType.Manager) {
            managerList.add(teamMember.getAccount());
        }
    }

    private void updateTeamMemberDataSource() {
        // With no members, dataSource and the grid are left unchanged.
        if (members.size() <= 0) {
            return;
        }
        dataSource.clear();
        for (String account : memberAccounts) {
            // Each item gets the NORMAL tag plus an identity string: owner, admin or null.
            dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.NORMAL, teamId, account,
                    initMemberIdentity(account)));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取群成员身份
     */
    private String initMemberIdentity(String account) {
        // The creator check comes first, so a creator who is also in managerList is shown as
        // owner. When creator is null, the check is false for every account.
        if (account.equals(creator)) {
            return "owner";
        } else if (managerList.contains(account)) {
            return "admin";
        } else {
            return null;
        }
    }

    private void requestData() {
        TeamDataCache.getInstance().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> members) {
                if (success && members != null && !members.isEmpty()) {
                    updateTeamMember(members);
                }
            }
        });
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        return TeamMemberHolder.class;
    }

    @Override
    public boolean enabled(int position) {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public void onHeadImageViewClick(String account) {
        // 点击群成员头像事件回调
        AdvancedTeamMemberInfoActivity.startActivityForResult(this, account, teamId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results, including from the member info page, are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 11: 群成员信息页返回的请求码
        if (requestCode == 11) {
            // refreshAdmin runs even for a removed member, so a demotion is applied before the
            // removal.
            boolean isManager = data.getBooleanExtra("EXTRA_ISADMIN", false);
            boolean isRemove = data.getBooleanExtra("EXTRA_ISREMOVE", false);
            String account = data.getStringExtra("EXTRA_ID");
            refreshAdmin(isManager, account);
            if (isRemove) {
                removeMember(account);
            }
        }
    }

    @Override
    public void onRemoveMember(String account) {
        // 空实现，接口需要
    }

    @Override
    public void onAddMember() {
        // 空实现，接口需要
    }

    /**
     * 移除群成员
     */
    private void removeMember(String account) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        // The item is removed while iterating, but the loop breaks at once, so the iterator is not
        // used again. members and managerList keep the account. A later updateTeamMemberDataSource
        // still leaves it out, because it rebuilds from memberAccounts.
        for (TeamMemberAdapter.TeamMemberItem item : dataSource) {
            if (item.getAccount() != null && item.getAccount().equals(account)) {
                dataSource.remove(item);
                memberAccounts.remove(account);
                isMemberChange = true;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新管理员列表
     */
    private void refreshAdmin(boolean isManager, String account) {
        // Promoting an account that is already listed, or demoting one that is not, does nothing
        // and leaves isMemberChange untouched. A real change rebuilds dataSource so the admin
        // label updates.
        if (isManager) {
            if (managerList.contains(account)) {
                return;
            }
            managerList.add(account);
            isMemberChange = true;
            updateTeamMemberDataSource();
        } else {
            if (managerList.contains(account)) {
                managerList.remove(account);
                isMemberChange = true;
                updateTeamMemberDataSource();
            }
        }
    }

    private void registerUserInfoChangedObserver(boolean register) {
        if (register) {
            // The observer is created only once and reused, so unregistering passes the same
            // instance that was registered.
            if (userInfoObserver == null) {
                userInfoObserver = new UserInfoObservable.UserInfoObserver() {
                    @Override
                    public void onUserInfoChanged(List<String> accounts) {
                        adapter.notifyDataSetChanged();
                    }
                };
            }

            UserInfoHelper.registerObserver(userInfoObserver);
        } else {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click on the search bar opens the search screen with the server list, which is
        // still null until parseIntentData's reply arrives.
        MyMemberSearchActivity.startActivity(this, "姓名/手机号码搜索", mMembers, teamId);
    }
}
