/*
 * Searches a member list held in memory by name or phone number and opens a member's message
 * screen when a result is tapped. The second startActivity overload stores the list with
 * setCacheObject. initView reads it back with getCacheObject, together with the hint and team id
 * from the Intent extras, before the base screen builds its views. The first overload opens
 * MemberSearchActivity instead and passes a project id.
 */
package com.netease.nim.uikit.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.model.GroupMemberInfo;
import com.nordatec.shoot.ui.chat.TeamMemberMessageActivity;
import com.nordatec.shoot.ui.discover.projectDetail.MemberSearchActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyMemberSearchActivity extends MyBaseSearchActivity<GroupMemberInfo>
    implements MultiItemTypeAdapter.OnItemClickListener {

    private MyMemberSearchAdapter mMemberAdapter;
    private String mSearchHint;//搜索提示语
    private Object cacheObject;
    private String teamId;

    public static void startActivity(Activity activity, String hint,String projectId) {
        Intent intent = new Intent(activity, MemberSearchActivity.class);
        intent.putExtra("string_text", hint);
        intent.putExtra("project_id",projectId);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, String hint,List<GroupMemberInfo> groupMemberInfos,String teamId) {
        Intent intent = new Intent(activity, MyMemberSearchActivity.class);
        intent.putExtra("string_text", hint);
        intent.putExtra("teamId",teamId);
        // The list does not go in the Intent; it is stored here and read back by initView once the
        // new activity starts.
        setCacheObject(groupMemberInfos);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mSearchHint = intent.getStringExtra("string_text");
            teamId = intent.getStringExtra("teamId");
            // The cache is read only when the Intent has extras. Otherwise cacheObject stays null
            // and every search returns an empty list.
            cacheObject = this.getCacheObject();
        }
        // Runs after the extras are read, because the base initView calls getSearchHint and
        // createAdapter, and these need mSearchHint and the adapter.
        super.initView();
    }

    @Override
    protected MultiItemTypeAdapter<GroupMemberInfo> createAdapter() {
        // Created lazily, so every later call returns the same adapter, with this activity as its
        // click listener.
        if (mMemberAdapter == null) {
            mMemberAdapter = new MyMemberSearchAdapter(this);
            mMemberAdapter.setOnItemClickListener(this);
        }
        return mMemberAdapter;
    }

    @Override
    protected List<GroupMemberInfo> onSearchText(String editText) {
        List<GroupMemberInfo> groupMemberInfos = new ArrayList<>();
        // Empty text returns null, so the base class changes neither the empty tip nor the result
        // list.
        if (TextUtils.isEmpty(editText)){
            BaseApp.showShortToast(R.string.error_common_search_no_key);
            return null;
        }
        //根据cache 搜索数据
        BaseApp.showLog("cache"+cacheObject);
        if (cacheObject != null) {
            List<GroupMemberInfo> members= (List<GroupMemberInfo>) cacheObject;
            for (int i = 0; i < members.size(); i++) {
                GroupMemberInfo info = members.get(i);
                String username = info.username;
                String phone = info.phone;
                // A member is added when its name or its phone contains the text as a
                // case-sensitive substring, and at most once even if both match. For example,
                // "138" matches phone "13800000000".
                if (username.indexOf(editText) != -1) {
                    groupMemberInfos.add(info);
                } else if (phone.indexOf(editText) != -1) {
                    groupMemberInfos.add(info);
                }
            }
        }
        BaseApp.showLog("groupMemberInfos"+groupMemberInfos.size());
        return groupMemberInfos;
    }

    @Override
    protected void onSearchResult(List<GroupMemberInfo> result) {
        if (result == null) {
            mMemberAdapter.setData(null);
        } else {
            mMemberAdapter.setData(result);
        }

        // The whole list is redrawn because the data is replaced wholesale.
        mMemberAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getSearchHint() {
        return mSearchHint;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        GroupMemberInfo info = mMemberAdapter.getItem(position);
        if (info != null) {
            // Passes the member's neteaseAccid and the teamId taken from the Intent.
            TeamMemberMessageActivity.start(this, info.neteaseAccid,teamId);
        }

    }

    @Override
    protected int getEmptyTipRes() {
        return R.string.tip_no_apply_person;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
