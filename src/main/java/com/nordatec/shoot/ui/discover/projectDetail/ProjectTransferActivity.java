/*
 * Shows the members of one project, sorted by pinyin, and transfers the project to the member the
 * user picks. A caller starts it with startActivityForResult, passing the project id. initView
 * builds the list and side letter bar, then init loads the members. Tapping a row selects that
 * member and reveals the right-hand text menu, which sends the transfer request. On success the
 * chosen member is stored with setCacheObject and RESULT_OK is returned, so the caller can read it
 * back through getPersonFromResult with the same request code.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.MemberAdapter;
import com.nordatec.shoot.api.base.ApiException;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityMemberChoiceBinding;
import com.nordatec.shoot.utils.pinyin.PinyinComparator;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.SideBar;

import java.util.ArrayList;
import java.util.List;

/***
 * 项目转让
 **/
public class ProjectTransferActivity extends BaseDatabindingActivity<ActivityMemberChoiceBinding> implements MemberAdapter.OnItemClickListener {
    private MemberAdapter adapter;
    private List<Member> mMembers;
    private String mProjectId;
    /**
     * Last member tapped in the list; it stays null until onClickItem runs, and the transfer is
     * refused while it is null.
     */
    private Member selectMember;

    /***
     * 从活动类中启动
     */
    public static void startActivityForResult(Activity activity, String projectId) {
        Intent intent = new Intent(activity, ProjectTransferActivity.class);
        intent.putExtra("string_text", projectId);
        activity.startActivityForResult(intent, 272);
    }

    /**
     * Returns getCacheObject() only when both the request code and RESULT_OK match what
     * startActivityForResult and the transfer success path use; any other result yields null.
     */
    public static Object getPersonFromResult(int requestCode, int resultCode, Intent data) {
        Object object = null;
        if (requestCode == 272 && resultCode == RESULT_OK) {
            object = getCacheObject();
        }
        return object;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // The right text is configured here but stays hidden until onClickItem reveals it, so a
        // transfer cannot be sent before a member is chosen.
        getMenuHelper().setTitle(R.string.project_detail_project_transfer).setSingleRightMenuText(R.string.common_confirm);
        List<Member> members = new ArrayList<>();
        adapter = new MemberAdapter(members);
        adapter.setListener(this);
        mBinding.sbLetterBar.setTextView(mBinding.tvSideBarLetter);
        mBinding.sbLetterBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // 该字母首次出现的位置
                if (letter != null && letter.length() > 0) {
                    char ch = letter.charAt(0);
                    int position = PinyinComparator.getFilterLetterPosition(adapter, ch);
                    // -1 means no listed member starts with this letter, so the list is left where
                    // it is rather than scrolled to an invalid position.
                    if (position != -1) {
                        mBinding.rvContent.scrollToPosition(position);
                    }
                }
            }
        });

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(adapter);
        init();
    }

    @Override
    public void onMenuClickRightMain() {
        // Shows a confirmation dialog with the transfer tip; the transfer request itself is sent
        // from onMenuClickRightText.
        getDialogHelper().getConfirmDialog(0, R.string.tip_confirm_transfer_project).show();
    }

    private void init() {
        Intent intent = getIntent();
        // Without extras there is no project id, so no member list is requested and the list stays
        // empty.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        mProjectId = intent.getStringExtra("string_text");
        if (mProjectId != null) {
            addSubscription(ProjectImp.getInstance().listMember(mProjectId).subscribe(new BaseSubscriber<ApiResult<List<Member>>>() {
                @Override
                public void onNext(ApiResult<List<Member>> projectApiResult) {
                    mMembers = projectApiResult.data;
                    // Sorting before setData keeps the adapter order matching the letter positions
                    // that the side bar looks up through PinyinComparator.
                    mMembers = sortMember(mMembers);
                    adapter.setData(mMembers);
                }
            }));
        }
    }

    /**
     * Returns null for a null list, so a response without data reaches adapter.setData as null.
     */
    private List<Member> sortMember(List<Member> orgList) {
        List<Member> targetList = null;
        if (orgList != null) {
            targetList = PinyinComparator.sortList(orgList);
        }
        return targetList;
    }

    @Override
    public void onClickItem(Member member) {
        // A later tap replaces the earlier choice; only one member is ever held for the transfer.
        selectMember = member;
        getMenuHelper().setShowRightText(true);
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        if (mProjectId == null || selectMember == null) {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            return;
        }
        // Hiding the right text while the request is in flight blocks repeated submissions;
        // onError shows it again so the user can retry.
        getMenuHelper().setShowRightText(false);
        addSubscription(ProjectImp.getInstance().transfer(mProjectId, selectMember.userId).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getMenuHelper().setShowRightText(true);
                BaseApp.showLongToast(((ApiException) e).getMessage());
            }

            @Override
            public void onNext(ApiResult<Object> objectApiResult) {
                BaseApp.showShortToast(R.string.success_operation);
                // The member is cached before finish so that getPersonFromResult can return it
                // once the caller receives RESULT_OK.
                setCacheObject(selectMember);
                Intent intent = new Intent();
                intent.putExtra("moveProject", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        }));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_choice;
    }
}
