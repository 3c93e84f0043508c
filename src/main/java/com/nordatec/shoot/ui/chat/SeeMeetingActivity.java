/*
 * Shows one meeting's details and lets the current user accept or decline it. init() reads the
 * meeting id and team id from the intent once and fetches the meeting. initLayout then fills in
 * the creator, title, content and three member lists: agreed, declined and awaiting confirmation.
 * The first two children of the pending-answer row act as accept and decline buttons. Each calls
 * the server, swaps the buttons for a result label on the UI thread, and calls init() again, which
 * rebuilds the lists from the new server state.
 */
package com.nordatec.shoot.ui.chat;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.MessageImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.MeetingInfo;
import com.nordatec.shoot.bean.model.MeetingMember;
import com.nordatec.shoot.databinding.ActivitySeeMeetingBinding;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.views.MenuBar;

import java.util.List;

import okhttp3.ResponseBody;

public class SeeMeetingActivity extends BaseDatabindingActivity<ActivitySeeMeetingBinding> {
    /**
     * Holds the last non-null meeting info passed to initLayout.
     */
    private MeetingInfo info;
    /**
     * meetingId and neteaseTid are filled from the "meetingId" and "sessionId" extras on the first
     * init() call only.
     */
    private String meetingId, sessionId, neteaseTid;
    private TextView tvPerson;
    private View ll_A, ll_B;
    private boolean agree, refuse, wait;
    private TextView tv_dai_person_math, tv__yes_person_math, tv_no_person_math, tv_line_yes, tv_line_dai, tv_line_no, tv_yes, tv_no;
    private LinearLayout ll_dai_attend;


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_see_meeting;
    }

    /**
     * The accept and decline listeners are attached before tv_yes and tv_no are looked up. That
     * order works because the listeners read those fields only after a server response, and by
     * then initView has finished.
     */
    @Override
    protected void initView() {
        tv_dai_person_math = findViewById(R.id.tv_dai_person_math);
        tv__yes_person_math = findViewById(R.id.tv__yes_person_math);
        tv_no_person_math = findViewById(R.id.tv_no_person_math);
        tv_line_dai = findViewById(R.id.tv_line_1);
        tv_line_yes = findViewById(R.id.tv_line_2);
        tv_line_no = findViewById(R.id.tv_line_3);
        tvPerson = (TextView) findViewById(R.id.tv_person_name);
        ll_dai_attend = (LinearLayout) findViewById(R.id.ll_dai_attend);
        // Only children 0 and 1 get listeners; any further children of the row are left as they
        // are.
        int childCount = ll_dai_attend.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i == 0) {
                ll_A = ll_dai_attend.getChildAt(i);
                ll_A.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On a successful accept response the view changes are posted to the UI
                        // thread, because onNext may run elsewhere.
                        MessageImp.getInstance().access(meetingId, neteaseTid)
                                .subscribe(new BaseSubscriber<ResponseBody>() {
                                    @Override
                                    public void onNext(ResponseBody responseBody) {
                                        BaseApp.postUIThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Hides the buttons, shows the accepted label and
                                                // reloads, so the member lists move this user
                                                // between groups.
                                                ll_dai_attend.setVisibility(View.GONE);
                                                tv_no.setVisibility(View.GONE);
                                                tv_yes.setVisibility(View.VISIBLE);
                                                init();
                                            }
                                        });
                                    }
                                });

                    }
                });

            } else if (i == 1) {
                ll_B = ll_dai_attend.getChildAt(i);
                ll_B.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow as accept: hide the buttons, show the declined label instead,
                        // then reload.
                        MessageImp.getInstance().refuse(meetingId, neteaseTid).subscribe(new BaseSubscriber<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                BaseApp.postUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ll_dai_attend.setVisibility(View.GONE);
                                        tv_no.setVisibility(View.VISIBLE);
                                        tv_yes.setVisibility(View.GONE);
                                        init();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }
        tv_yes = findViewById(R.id.tv_yes_attend);
        tv_no = findViewById(R.id.tv_no_attend);
        // First load of the meeting, run once the views and listeners are in place.
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // Both ids must still be null, so the reloads that follow an accept or decline keep the
        // ids already read instead of touching the intent again.
        if (intent != null && meetingId == null && neteaseTid == null) {
            meetingId = intent.getStringExtra("meetingId");
            neteaseTid = intent.getStringExtra("sessionId");
        }

        // The team id is passed first and the meeting id second.
        MessageImp.getInstance().get(neteaseTid, meetingId)
                .subscribe(new BaseSubscriber<ApiResult<MeetingInfo>>() {
                    @Override
                    public void onNext(ApiResult<MeetingInfo> meetingInfoApiResult) {
                        // Results with no data leave the screen unchanged. Header text is set only
                        // when the nested meeting object is present.
                        if (meetingInfoApiResult != null && meetingInfoApiResult.data != null) {
                            initLayout(meetingInfoApiResult.data);
                            BaseApp.showLog("data" + meetingInfoApiResult.data);
                            if (meetingInfoApiResult.data.meeting != null) {

                                tvPerson.setText(meetingInfoApiResult.data.meeting.creatorName);
                                mBinding.tvMeetingName.setText(meetingInfoApiResult.data.meeting.title);
                                mBinding.tvMeetingContent.setText(meetingInfoApiResult.data.meeting.content);
                            }

                        }
                    }
                });


    }

    @Override
    public void onMenuClickLeft() {
        finish();
    }

    /**
     * Empties the three member containers first, so a reload after accepting redraws each list
     * from scratch instead of appending duplicate rows.
     */
    private void initLayout(MeetingInfo info) {
        if (mBinding.llDaiPersonMath.getChildCount() > 0)
            mBinding.llDaiPersonMath.removeAllViews();
        if (mBinding.llYesPersonMath.getChildCount() > 0)
            mBinding.llYesPersonMath.removeAllViews();
        if (mBinding.llNoPersonMath.getChildCount() > 0)
            mBinding.llNoPersonMath.removeAllViews();
        // A null info hides every count header and divider, and the lists are already empty at
        // this point.
        if (info == null) {
            tv_dai_person_math.setVisibility(View.GONE);
            tv__yes_person_math.setVisibility(View.GONE);
            tv_no_person_math.setVisibility(View.GONE);
            tv_line_dai.setVisibility(View.GONE);
            tv_line_yes.setVisibility(View.GONE);
            tv_line_no.setVisibility(View.GONE);
        } else {
            this.info = info;
            // Applies only to participants. Status 0 shows the answer buttons, 1 shows the
            // accepted label and 2 the declined label; other values change nothing. The switch
            // only makes views visible and never hides them.
            if (info.meeting != null && info.meeting.isParticipant) {
                switch (info.meeting.meetingStatus) {
                    case 0:
                        ll_dai_attend.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tv_yes.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tv_no.setVisibility(View.VISIBLE);
                        break;
                }

            }
            updata(info);
        }
    }


    /**
     * Each of the three lists is handled alike. A non-empty list shows its header and divider,
     * sets the count text and adds one row per member; a null or empty list hides its header and
     * divider. For example, two agreed members give a header starting "2" and two rows in the
     * agreed container.
     */
    private void updata(MeetingInfo info) {
        List<MeetingMember> agreeUsers = info.agreeUsers;
        List<MeetingMember> refuseUsers = info.refuseUsers;
        List<MeetingMember> waitConfirmedUsers = info.waitConfirmedUsers;
        UserManager.getInstance().getUserId();
        if (agreeUsers != null && agreeUsers.size() > 0) {
            tv__yes_person_math.setVisibility(View.VISIBLE);
            tv_line_yes.setVisibility(View.VISIBLE);
            int yesSize = agreeUsers.size();
            tv__yes_person_math.setText(yesSize + "人已参加");
            for (int i = 0; i < yesSize; i++) {
                MeetingMember member = agreeUsers.get(i);
                // Each row is inflated without a parent and then added to its container in list
                // order.
                View view = LayoutInflater.from(this).inflate(R.layout.item_person, null, false);
                findView(view, member);
                mBinding.llYesPersonMath.addView(view);
            }

        } else {
            tv__yes_person_math.setVisibility(View.GONE);
            tv_line_yes.setVisibility(View.GONE);
        }
        if (refuseUsers != null && refuseUsers.size() > 0) {
            tv_no_person_math.setVisibility(View.VISIBLE);
            tv_line_no.setVisibility(View.VISIBLE);
            tv_no_person_math.setText(refuseUsers.size() + "人不参加");
            for (int i = 0; i < refuseUsers.size(); i++) {
                MeetingMember member = refuseUsers.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_person, null, false);
                findView(view, member);
                mBinding.llNoPersonMath.addView(view);
            }

        } else {
            tv_no_person_math.setVisibility(View.GONE);
            tv_line_no.setVisibility(View.GONE);
        }
        if (waitConfirmedUsers != null && waitConfirmedUsers.size() > 0) {
            tv_dai_person_math.setVisibility(View.VISIBLE);
            tv_line_dai.setVisibility(View.VISIBLE);
            tv_dai_person_math.setText(waitConfirmedUsers.size() + "人待确认");
            for (int i = 0; i < waitConfirmedUsers.size(); i++) {
                MeetingMember member = waitConfirmedUsers.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_person, null, false);
                findView(view, member);
                mBinding.llDaiPersonMath.addView(view);
            }

        } else {
            tv_dai_person_math.setVisibility(View.GONE);
            tv_line_dai.setVisibility(View.GONE);
        }

    }

    /**
     * Fills one member row with avatar, name, phone and status text, and makes the status area
     * visible. The avatar loads through Glide with a placeholder while loading and a fallback
     * image on error.
     */
    private void findView(View view, MeetingMember meetingMember) {
        ImageView iv_head = view.findViewById(R.id.header_img);
        TextView iv_name = view.findViewById(R.id.tv_name);
        TextView iv_phone = view.findViewById(R.id.tv_phone);
        View view1 = view.findViewById(R.id.rl_select);
        TextView iv_select = view1.findViewById(R.id.tv_yer_or_no);

        Glide.with(this).load(GlideUtils.getUrl(meetingMember.smallHeadimgUrl))
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.img_default_bg)
                .dontAnimate()
                .into(iv_head);
        iv_name.setText(meetingMember.username);
        iv_phone.setText(meetingMember.phone);
        int meetingStatus = meetingMember.meetingStatus;
        view1.setVisibility(View.VISIBLE);
        iv_select.setText(meetingMember.meetingStatusDescription);

        // Status 0 gets grey text, 1 green and 2 red. Any other value keeps the layout's default
        // colour, but the description text set just above still shows.
        switch (meetingStatus) {
            case 0:
                iv_select.setTextColor(Color.parseColor("#666666"));
                iv_select.setText(meetingMember.meetingStatusDescription);
                break;
            case 1:
                iv_select.setTextColor(Color.parseColor("#23C164"));
                iv_select.setText(meetingMember.meetingStatusDescription);
                break;
            case 2:
                iv_select.setTextColor(Color.parseColor("#F62923"));
                iv_select.setText(meetingMember.meetingStatusDescription);
                break;
        }
    }
}
