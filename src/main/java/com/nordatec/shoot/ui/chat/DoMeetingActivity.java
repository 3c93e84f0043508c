/*
 * Creates a meeting for a chat session. It takes sessionId from the launching intent and fetches
 * that session's members with listInIM. It drops the current user from the list and shows the
 * rest, where tapping a row toggles its selection and updates a "selected/total" counter. The
 * right menu action checks that the title and content are filled in and gathers the ids of the
 * selected members into a JSON array. It then calls create and, once a meetingId comes back,
 * returns that id with the title, content and id array as an OK result and finishes.
 */
package com.nordatec.shoot.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.MessageImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.CreateMeeting;
import com.nordatec.shoot.bean.model.GroupMemberInfo;
import com.nordatec.shoot.databinding.ActivityDoMeetingBinding;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.views.MenuBar;
import com.netease.nim.uikit.CustomPushContentProvider;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;

/**
 * 发起会议
 */
public class DoMeetingActivity extends BaseDatabindingActivity<ActivityDoMeetingBinding> {
    /**
     * Stays null when the intent has no "sessionId" extra, and is passed unchanged to both
     * listInIM and create.
     */
    private String sessionId;
    private Adapter mAdapter;
    /**
     * This field is never assigned here; the submit handler declares a local list with the same
     * name.
     */
    private List<GroupMemberInfo> lists;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    public void onMenuClickLeft() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_do_meeting;
    }

    @Override
    protected void initView() {
        mAdapter = new Adapter(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(DoMeetingActivity.this));
        mBinding.rvContent.setAdapter(mAdapter);

        init();
    }

    private void init() {

        Intent intent = getIntent();
        if (intent != null) {
            sessionId = intent.getStringExtra("sessionId");

        }
        MessageImp.getInstance()
                .listInIM(sessionId)
                .subscribe(new BaseSubscriber<ApiResult<List<GroupMemberInfo>>>() {
                    @Override
                    public void onNext(ApiResult<List<GroupMemberInfo>> listApiResult) {
                        String userId = UserManager.getInstance().getUserId();
                        // Fills the list only when the response has at least one member and a
                        // current user id exists; otherwise the list and counter stay as they
                        // were.
                        if (listApiResult != null && listApiResult.data != null && listApiResult.data.size() > 0 && userId != null) {
                            int size = listApiResult.data.size();
                            for (int i = 0; i < size; i++) {
                                // Removes only the first entry matching the current user. The
                                // break is needed because size is cached: with 3 members and a
                                // match at i = 1, the list shrinks to 2 and going on to i = 2
                                // would read past its end.
                                if (listApiResult.data.get(i).userId.equals(userId)) {
                                    listApiResult.data.remove(i);
                                    break;
                                }
                            }

                            // The counter starts at zero selected out of the remaining members;
                            // for example, 5 members including the current user shows "0/4".
                            mBinding.tvPersonMath.setText("0/" + listApiResult.data.size());
                            mAdapter.setData(listApiResult.data);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    @Override
    public void onMenuClickRightMain() {
        final String title = mBinding.etMeetingName.getText().toString();
        final String content = mBinding.etMeetingContent.getText().toString();
        // Only empty text is rejected, so a title or content made only of spaces is accepted.
        if (title.length() <= 0) {
            BaseApp.showShortToast("请填写标题");
            return;
        }
        if (content.length() <= 0) {
            BaseApp.showShortToast("请填写会议内容");
            return;
        }


        final JSONArray array = new JSONArray();
        String userId = UserManager.getInstance().getUserId();
        List<GroupMemberInfo> lists = mAdapter.getDatas();
        for (int i = 0; i < lists.size(); i++) {
            // Adds only members marked with ifAdd, and skips the current user again in case the
            // list still holds them.
            if (lists.get(i).ifAdd && !TextUtils.equals(lists.get(i).userId, userId)) {
                array.add(lists.get(i).userId);
            }
        }
        MessageImp.getInstance()
                .create(sessionId, title, content, array.toJSONString())
                .subscribe(new BaseSubscriber<ApiResult<CreateMeeting>>() {
                    @Override
                    public void onNext(ApiResult<CreateMeeting> apiResult) {
                        if (apiResult.data != null) {
                            Intent intent = new Intent();
                            intent.putExtra("meetingId", apiResult.data.meetingId);
                            intent.putExtra("content", content);
                            intent.putExtra("title", title);
                            // Returns the same serialised id array that was sent to create, so the
                            // caller gets exactly the invited ids.
                            intent.putExtra("array", array.toJSONString());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            // Without a meetingId the activity shows a toast and stays open with
                            // the input kept, so the user can submit again.
                            BaseApp.showShortToast("没返回meetingId");
                        }
                    }
                });
    }

    /**
     * 在消息发送之前，添加配置信息（第三方推送所需要的Payload）
     */
    private void appendPushConfig(IMMessage message) {
        // With no provider registered the message is left unchanged; otherwise both the push text
        // and the payload come from the same provider for this message.
        CustomPushContentProvider customConfig = NimUIKit.getCustomPushContentProvider();
        if (customConfig != null) {
            String content = customConfig.getPushContent(message);
            Map<String, Object> payload = customConfig.getPushPayload(message);
            message.setPushContent(content);
            message.setPushPayload(payload);
        }

    }


    class Adapter extends BaseCommonAdapter<GroupMemberInfo> {

        public Adapter(Context context) {
            super(context);
        }

        @Override
        protected void convert(ViewHolder holder, final GroupMemberInfo groupMemberInfo, int position) {

            // The click listener goes on the whole row, not just the checkmark.
            View convert = holder.getConvertView();
            final ImageView header_img = holder.getView(R.id.header_img);
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_phone = holder.getView(R.id.tv_phone);
            final ImageView iv_yer_or_no = holder.getView(R.id.iv_yer_or_no);
            TextView tv_yer_or_no = holder.getView(R.id.tv_yer_or_no);

            tv_yer_or_no.setVisibility(View.GONE);

            convert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is read from the checkmark's visibility and then copied into
                    // ifAdd. On rebind, the visibility is set again from ifAdd so the two stay in
                    // step.
                    if (iv_yer_or_no.getVisibility() == View.GONE) {
                        groupMemberInfo.ifAdd = true;
                        iv_yer_or_no.setVisibility(View.VISIBLE);

                    } else {
                        iv_yer_or_no.setVisibility(View.GONE);
                        groupMemberInfo.ifAdd = false;
                    }

                    // Recounts every member on each tap rather than keeping a running total; for
                    // example, 2 of 4 members marked gives "2/4".
                    int num = 0;
                    for (int i = 0; i < getDatas().size(); i++) {
                        if (getDatas().get(i).ifAdd) {
                            num++;
                        }
                    }
                    mBinding.tvPersonMath.setText(num + "/" + getDatas().size());

                }
            });


            if (groupMemberInfo != null) {

                tv_name.setText(groupMemberInfo.username);
                tv_phone.setText(groupMemberInfo.phone);
                // Recycled rows get their checkmark reset from the model, so a row never shows
                // another member's selection.
                iv_yer_or_no.setVisibility(groupMemberInfo.ifAdd ? View.VISIBLE : View.GONE);

                // Shows the default avatar while loading and a default background on failure.
                // dontAnimate stops a fade when a recycled row gets a new image.
                Glide.with(DoMeetingActivity.this)
                        .load(GlideUtils.getUrl(groupMemberInfo.smallHeadimgUrl))
                        .placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.img_default_bg)
                        .dontAnimate()
                        .into(header_img);


            }

        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_person;
        }
    }
}
