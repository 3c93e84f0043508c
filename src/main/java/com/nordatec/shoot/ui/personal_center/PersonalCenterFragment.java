/*
 * Personal-center tab showing the current user's name and avatar, an unread-message badge, and a
 * menu whose rows open other screens. Every row goes to one click handler that dispatches by view
 * id. The fragment registers with EventBus in onCreate and unregisters in onDestroy; a posted
 * UserMessageEvent updates the badge through setMessageCount. On resume and on visibility changes
 * it asks a hosting MainActivity to refresh messages. The cache-clearing dialog deletes disk data
 * on a worker thread and then clears memory and confirms on the UI thread.
 */
package com.nordatec.shoot.ui.personal_center;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.model.User;
import com.nordatec.shoot.databinding.FragmentPersonalCenterBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.company.MyCompanyActivity;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.personal_center.drafts.DraftsActivity_v2;
import com.nordatec.shoot.ui.repository.collect.CollectActivity;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ImageLoad;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterFragment extends BaseDatabindingFragment<FragmentPersonalCenterBinding> implements View.OnClickListener {

    /**
     * Carries the unread count that onMessageEvent passes to setMessageCount.
     */
    public static class UserMessageEvent {
        public int messageCount = 0;

        public UserMessageEvent(int messageCount) {
            this.messageCount = messageCount;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_center;
    }


    @Override
    public void onViewCreated() {
        setListener();

    }


    @Override
    public void onFragmentStatusChanged(boolean isVisible, boolean isFirstVisible) {
        // The refresh runs only when the host is MainActivity; under any other host the badge
        // changes only through events or setMessageCount.
        if (isFirstVisible || isVisible) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).refreshMessage();
            }
        }
    }

    @Override
    public void onFirstFragmentVisible() {
    }

    private void setListener() {
        // All rows share onClick, so each new row needs a matching case there or its tap is
        // ignored.
        mBinding.ivAvatar.setOnClickListener(this::onClick);
        mBinding.tvName.setOnClickListener(this::onClick);
        mBinding.ivQlhc.setOnClickListener(this::onClick);
        mBinding.clXxzx.setOnClickListener(this::onClick);
        mBinding.clCgx.setOnClickListener(this::onClick);
        mBinding.clWdsq.setOnClickListener(this::onClick);
        mBinding.clWdsc.setOnClickListener(this::onClick);
        mBinding.llWdgs.setOnClickListener(this::onClick);
        mBinding.llCjwt.setOnClickListener(this::onClick);
        mBinding.llYjfk.setOnClickListener(this::onClick);
        mBinding.llGywm.setOnClickListener(this::onClick);
        mBinding.llXxsz.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_name:
                startActivity( new Intent(getContext(), PersonalInfosActivity.class));
                break;
            case R.id.iv_qlhc:
                showRequestDialog();
                break;
            case R.id.cl_xxzx:
                startActivityForResult(new Intent(getContext(), MessageCenterActivity.class), 777);
                break;
            case R.id.cl_cgx:
                startActivity(new Intent(getContext(), DraftsActivity_v2.class));
                break;
            case R.id.cl_wdsq:
                startActivity(new Intent(getContext(), MyApplicationActivity.class));
                break;
            case R.id.cl_wdsc:
                startActivity(new Intent(getContext(), CollectActivity.class));
                break;
            case R.id.ll_wdgs:
                startActivity(new Intent(getContext(), MyCompanyActivity.class));
                break;
            case R.id.ll_cjwt:
                startActivity(new Intent(getContext(), ProblemActivity.class));
                break;
            case R.id.ll_yjfk:
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.ll_gywm:
                startActivity(new Intent(getContext(), AboutVisionActivity.class));
                break;
            case R.id.ll_xxsz:
                startActivity(new Intent(getContext(), MessageReminderActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePersonInfo();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshMessage();
        }
    }

    public void setMessageCount(int number){
        // Zero or negative hides the badge; for example 5 shows "5" and 0 hides it.
        if(number > 0){
            mBinding.tvRed.setVisibility(View.VISIBLE);
            mBinding.tvRed.setText(String.valueOf(number));
        }else{
            mBinding.tvRed.setVisibility(View.GONE);
        }
    }

    private void updatePersonInfo() {
        // When no user is stored, the name and avatar keep whatever they showed before.
        User user = UserManager.getInstance().getPersonalUser();
        if (user != null) {
            mBinding.tvName.setText(user.username);
            ImageLoad.imageAvatarUrl(mBinding.ivAvatar, user.headimgUrl);
        }
    }

    private void showRequestDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setMessage("确认要清除所有缓存数据吗？");
        alert.setNegativeButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss());
        // Glide's clearDiskCache must not run on the main thread, so the disk work and directory
        // deletions run on a new thread.
        alert.setPositiveButton(getString(R.string.common_delete), (d, w) -> new Thread() {
            @Override
            public void run() {
                Glide.get(((AlertDialog) d).getContext()).clearDiskCache();
                // Deletes each directory listed in FileUtils.paths in turn.
                for (String path : FileUtils.paths) {
                    FileUtils.deleteDir(path);
                }
                // Glide's clearMemory must run on the main thread, so it is posted back along with
                // dismissing the dialog and the toast.
                BaseApp.postUIThread(() -> {
                    Glide.get(((AlertDialog) d).getContext()).clearMemory();
                    d.dismiss();
                    BaseApp.showShortToast("清除成功");
                });

            }
        }.start());
        alert.show();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the subscription to the fragment's
        // whole lifetime; EventBus requires a @Subscribe method, which onMessageEvent provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers on the UI thread whatever thread posted the event, so touching the badge
     * view here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserMessageEvent messageEvent) {
        setMessageCount(messageEvent.messageCount);
    }
}
