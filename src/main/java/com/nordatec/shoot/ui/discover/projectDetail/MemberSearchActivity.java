/*
 * Searches people by name within a project and opens a brief profile for any result who is not yet
 * a project member. The base search activity drives the flow. initAfterViewCreate reads the search
 * hint and project id from the launch extras, and createAdapter supplies the list. onSearchText
 * builds the request for each key, and onSearchResult loads the answer into the adapter. Clicks on
 * rows that are already members do nothing.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.InvitationInfo;
import com.nordatec.shoot.ui.main.BaseSearchActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import rx.Observable;

public class MemberSearchActivity extends BaseSearchActivity<InvitationInfo> implements MultiItemTypeAdapter.OnItemClickListener {

    private String mSearchHint;

    private String mProjectId;

    private MemberSearchAdapter mMemberAdapter;

    private String mDefaultText;//未设置的文字占位显示

    public static void startActivity(Activity activity, String searchHint, String projectId) {
        Intent intent = new Intent(activity, MemberSearchActivity.class);
        // The hint and the project id travel under separate keys that initAfterViewCreate reads
        // back.
        intent.putExtra("string_text", searchHint);
        intent.putExtra("project_id", projectId);

        activity.startActivity(intent);
    }

    @Override
    protected void initAfterViewCreate(Intent intent) {

        if(intent != null && intent.getExtras() != null) {
            mSearchHint = intent.getStringExtra("string_text");
            mProjectId = intent.getStringExtra("project_id");

            intent.getStringExtra("teamId");
        }

        mDefaultText = getString(R.string.common_unset);
    }

    @Override
    protected MultiItemTypeAdapter<InvitationInfo> createAdapter() {

        // Creates the adapter once and returns the same instance on later calls, since
        // onSearchResult and onItemClick use mMemberAdapter directly.
        if(mMemberAdapter == null) {
            mMemberAdapter = new MemberSearchAdapter(this);
            mMemberAdapter.setOnItemClickListener(this);
        }

        return mMemberAdapter;
    }


    @Override
    protected Observable<ApiResult<List<InvitationInfo>>> onSearchText(String key) {
        Observable<ApiResult<List<InvitationInfo>>> observable = null;
        // An empty key shows a toast and returns null instead of a request; a non-empty key
        // searches within mProjectId.
        if(TextUtils.isEmpty(key)) {
            BaseApp.showShortToast(R.string.error_common_search_no_key);
        } else {
            observable = ProjectImp.getInstance().searchByNameForInvitation(mProjectId, key);
        }

        return observable;
    }

    @Override
    protected void onSearchResult(ApiResult<List<InvitationInfo>> result) {
        // A null result clears the list with null data; notifyDataSetChanged then redraws in
        // either case.
        if (result == null) {
            mMemberAdapter.setData(null);
        } else {
            mMemberAdapter.setData(result.data);
        }

        mMemberAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getSearchHint() {
        return mSearchHint;
    }

    @Override
    protected int getEmptyTipRes() {
        return R.string.tip_no_apply_person;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        InvitationInfo invitationInfo = mMemberAdapter.getItem(position);

        if(invitationInfo != null) {
            // Only non-members open the brief page, keyed by their user id and the project id.
            if( !invitationInfo.isProjectMember() ) {
                MemberBriefActivity.startActivity(this, invitationInfo.userId, mProjectId);
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
