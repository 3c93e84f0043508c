/*
 * Lists a project's members sorted by pinyin, with pull-to-refresh and a letter sidebar that
 * scrolls to the first member whose name starts with the touched letter. The host calls
 * setRoleType and notifyRefresh(projectId). notifyRefresh stores the id and requests the member
 * list, and later pull-to-refresh reuses that stored id. Tapping a member opens
 * MemberDetailActivity in detail mode with the stored role.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.MemberAdapter;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.FragmentMemberBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.utils.pinyin.PinyinComparator;
import com.nordatec.shoot.views.SideBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Discription: 项目成员
 *
 */
public class MemberFragment extends BaseDatabindingFragment<FragmentMemberBinding> implements RefreshHelper.OnRefreshListener, MemberAdapter.OnItemClickListener{

    /**
     * Starts empty and is filled only by adapter.setData when a non-empty member list arrives.
     */
    private MemberAdapter adapter;
    private String mProjectId;
    /**
     * Passed unchanged to MemberDetailActivity; it stays 1 unless setRoleType is called before the
     * tap.
     */
    private int mRoleType = 1;
    /**
     * Holds the sorted list that was last loaded into the adapter.
     */
    private List<Member> mMembers;              // 成员集合

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member;
    }

    @Override
    public void onViewCreated() {
        getRefreshHelper().setRefreshEnabled(true);
        // Load-more is off because listMember returns the whole member list in one response.
        getRefreshHelper().setLoadMoreEnabled(false);
        getRefreshHelper().setOnRefreshListener(this);
        adapter = new MemberAdapter(new ArrayList<Member>());
        adapter.setListener(this);
        mBinding.sbLetterBar.setTextView(mBinding.tvSideBarLetter);
        mBinding.sbLetterBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // Only the first character of the touched letter is used. getFilterLetterPosition
                // returns -1 when no member matches, and the list then stays where it is.
                if(letter != null && letter.length() > 0){
                    // 首先确定所处位置的首字母
                    char startChar = letter.charAt(0);
                    // 比较获得第一个的位置点
                    int position = PinyinComparator.getFilterLetterPosition(adapter, startChar);
                    if(position != -1){
                        mBinding.rvContent.scrollToPosition(position);
                    }
                }
            }
        });
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvContent.setAdapter(adapter);
    }

    @Override
    public void onFragmentStatusChanged( boolean isVisibleToUser, boolean isHappenedInSetMethod) { }

    @Override
    public boolean isCanRefresh() {
        return true;
    }

    @Override
    public boolean isCanLoadMore() {
        return false;
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    /**
     * Activity通知Fragment刷新
     * 将拥有的属性更新保持同步
     * @param projectId
     */
    public void notifyRefresh(String projectId){
        // Must be called once before pull-to-refresh can load anything, because onRefresh reuses
        // the stored mProjectId.
        mProjectId = projectId;
        refreshMembers(projectId);
    }

    /**
     * 设置角色类型
     * @param roleType
     */
    public void setRoleType(int roleType){
        mRoleType = roleType;
    }



    /**
     * 对成员进行排序
     * @return
     */
    private List<Member> sortMember(List<Member> members) {
        // Returns null for null input; refreshMembers calls this only with a non-empty list.
        if (members != null) {
           return PinyinComparator.sortList(members);
        }
        return null;
    }

    /**
     * 刷新所有成员
     * @param projectId
     */
    private void refreshMembers(String projectId) {
        // With a null project id, no request is made and the refresh spinner is stopped at once,
        // so it never hangs.
        if(projectId != null)
            addSubscription(ProjectImp.getInstance()
                    .listMember(projectId)
                    .subscribe(new BaseSubscriber<ApiResult<List<Member>>>(){
                        @Override
                        public void onNext(ApiResult<List<Member>> members) {
                            // A null, missing or empty list leaves the adapter unchanged and shows
                            // the empty tip.
                            if (members != null && members.data != null && members.data.size() > 0) {
                                mMembers = members.data;
                                mMembers = sortMember(mMembers);
                                adapter.setData(mMembers);
                                mBinding.lEmpty.hideEmptyTip();
                            } else {
                                mBinding.lEmpty.setEmptyTip("暂无数据");
                            }
                            // The spinner is stopped after both the data branch and the empty
                            // branch.
                            if(mBinding.trRefreshLayout != null)
                                mBinding.trRefreshLayout.finishRefreshing();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // After the base error handling, the spinner is stopped through
                            // BaseApp.postUIThread, so the view is touched on the UI thread.
                            super.onError(e);
                            if(mBinding.trRefreshLayout != null)
                                BaseApp.postUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.trRefreshLayout.finishRefreshing();
                                    }
                                });
                        }
                    }));
        else if(mBinding.trRefreshLayout != null)
            mBinding.trRefreshLayout.finishRefreshing();
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onRefresh() {
        // Reloads the list using whatever project id notifyRefresh stored last.
        notifyRefresh(mProjectId);
    }

    @Override
    public void onClickItem(Member member) {
        // Taps are ignored until a project id has been set.
        if(member != null && mProjectId != null){
            MemberDetailActivity.startActivity(getActivity(), ConstantStatus.TYPE_ACTIVITY_MEMBER_DETAIL, mProjectId, mRoleType, member.userId);
        }
    }

}
