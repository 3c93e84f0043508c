/*
 * Lists the members of one project in pinyin order, with a letter side bar for jumping, and opens
 * a member's detail page on tap. startActivity passes the project id under the "string_text"
 * extra. initView builds an empty adapter, wires the side bar and the list, then calls init, which
 * reads that id and requests the members. The loaded list replaces the adapter data in onNext, and
 * the same id is reused when a row is tapped.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.MemberAdapter;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityMemberChoiceBinding;
import com.nordatec.shoot.utils.pinyin.PinyinComparator;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.SideBar;

import java.util.ArrayList;
import java.util.List;

public class MemberNormalActivity extends BaseDatabindingActivity<ActivityMemberChoiceBinding> implements MemberAdapter.OnItemClickListener {

    private MemberAdapter adapter;
    private List<Member> mMembers;
    private String mProjectId;

    public static void startActivity(Activity activity, String projectId) {
        Intent intent = new Intent(activity, MemberNormalActivity.class);
        // init reads the id back under this same key.
        intent.putExtra("string_text", projectId);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_choice;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.contacts_member_detail);
        List<Member> beans = new ArrayList<>();

        // The adapter starts empty and gets its data only when the member request returns.
        adapter = new MemberAdapter(beans);
        adapter.setListener(this);

        mBinding.sbLetterBar.setTextView(mBinding.tvSideBarLetter);
        //设置右侧letterbar触摸及滑动监听
        mBinding.sbLetterBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character counts: a touched "B" looks up the first row whose
                // pinyin letter is B. A result of -1 means there is no such row, and the list
                // stays where it is.
                if (s != null && s.length() > 0) {
                    //将字符串中的字符转为char,默认取字符串中的首位即为subText
                    char subText = s.charAt(0);
                    //找到首个汉字字母为此letter的联系人
                    int position = PinyinComparator.getFilterLetterPosition(adapter, subText);
                    if (position != -1) {
                        mBinding.rvContent.scrollToPosition(position);
                    }
                }
            }
        });

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(adapter);
        // Called last so the adapter is already attached to the list when results arrive.
        init();
    }


    private void init() {

        Intent intent = getIntent();

        // Without extras or a project id, no request is made, the list stays empty, and taps do
        // nothing because mProjectId stays null.
        if(intent == null || intent.getExtras() == null) {
            return;
        }

        mProjectId = intent.getStringExtra("string_text");
        if(mProjectId == null) return;

        this.addSubscription(ProjectImp.getInstance().listMember(mProjectId).subscribe(new BaseSubscriber<ApiResult<List<Member>>>() {
            @Override
            public void onNext(ApiResult<List<Member>> result) {
                mMembers = result.data;
                //拼音排序
                mMembers = PinyinComparator.sortList(mMembers);
                adapter.setData(mMembers);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void onClickItem(Member member) {
        // Opening a detail page needs both a member and the project id passed in at launch.
        if(member != null && mProjectId != null) {
            MemberDetailActivity.startActivity(this, ConstantStatus.TYPE_ACTIVITY_MEMBER_DETAIL, mProjectId, 1, member.userId);
        }
    }
}
