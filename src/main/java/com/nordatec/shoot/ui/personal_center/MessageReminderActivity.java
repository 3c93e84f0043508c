/*
 * Lets the user switch system, project and company message notifications on or off, and pushes any
 * changes to the server when the screen closes. initView seeds three switches from locally stored
 * preferences, then init fetches the server's settings, and setData overwrites both the switches
 * and the baseline array mOldStatus. finish compares the switches with that baseline and, if any
 * differ, sends all three values through MessageImp, saving them to preferences only when the call
 * succeeds.
 */
package com.nordatec.shoot.ui.personal_center;

import ch.ielse.view.SwitchView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.MessageImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.MsgSetting;
import com.nordatec.shoot.databinding.ActivityMessageReminderBinding;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.views.MenuBar;

import java.util.Arrays;

/**
 * Describe:消息提醒
 */
public class MessageReminderActivity extends BaseDatabindingActivity<ActivityMessageReminderBinding> implements SwitchView.OnStateChangedListener {

    /**
     * Baseline the switches are compared with in finish; index 0 is system, 1 project, 2 company.
     */
    private boolean[] mOldStatus;
    /**
     * Same index order as mOldStatus, so the loops in setData and finish pair them by position.
     */
    private SwitchView[] mSwitchs;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_reminder;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.personal_message_reminder);
        mBinding.svMessageReminderSystemMessage.setOnStateChangedListener(this);
        mBinding.svMessageReminderProjectMessage.setOnStateChangedListener(this);
        mBinding.svMessageReminderCompanyMessage.setOnStateChangedListener(this);
        // Stored values are shown first so the screen is usable before the server answers; missing
        // keys default to on.
        boolean system = PreferenceManager.getBoolean("notification_message_system", true);
        boolean projecct = PreferenceManager.getBoolean("notification_message_project", true);
        boolean company = PreferenceManager.getBoolean("notification_message_company", true);
        mOldStatus = new boolean[]{system, projecct, company};

        mSwitchs = new SwitchView[3];
        mSwitchs[0] = mBinding.svMessageReminderSystemMessage;
        mSwitchs[1] = mBinding.svMessageReminderProjectMessage;
        mSwitchs[2] = mBinding.svMessageReminderCompanyMessage;
        mBinding.svMessageReminderSystemMessage.setOpened(system);
        mBinding.svMessageReminderProjectMessage.setOpened(projecct);
        mBinding.svMessageReminderCompanyMessage.setOpened(company);
        init();
    }

    private void init() {
        addSubscription(MessageImp.getInstance().get()
                .subscribe(new BaseSubscriber<ApiResult<MsgSetting>>() {
                    @Override
                    public void onNext(ApiResult<MsgSetting> response) {
                        setData(response.data);
                    }
                }));
    }

    private void setData(MsgSetting data) {
        if (data != null) {
            // Server values replace the baseline too, so finish only sends a request when the user
            // changed something after this point.
            mOldStatus[0] = data.systemMessageOn;
            mOldStatus[1] = data.projectMessageOn;
            mOldStatus[2] = data.companyMessageOn;

            for (int i = 0; i < mSwitchs.length; i++) {
                mSwitchs[i].setOpened(mOldStatus[i]);
            }
        }
    }

    @Override
    public void onMenuClickLeft() {
        // Routed through finish so the save check runs.
        finish();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, which reaches the overridden finish and
        // its save check.
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Example: baseline {true,true,true}, the user turns company off, newStatus becomes
        // {true,true,false}, the arrays differ, so setting(true,true,false) is sent.
        boolean[] newStatus = new boolean[3];
        for (int i = 0; i < mSwitchs.length; i++) {
            newStatus[i] = mSwitchs[i].isOpened();
        }
        boolean equals = Arrays.equals(mOldStatus, newStatus);
        if (!equals) {
            // This call is not registered with addSubscription and super.finish does not wait for
            // it; preferences are saved and the toast shown only in onNext.
            MessageImp.getInstance().setting(newStatus[0], newStatus[1], newStatus[2])
                    .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> response) {
                            PreferenceManager.saveValue("notification_message_system", newStatus[0]);
                            PreferenceManager.saveValue("notification_message_project", newStatus[1]);
                            PreferenceManager.saveValue("notification_message_company", newStatus[2]);
                            BaseApp.showShortToast(R.string.success_save);
                        }
                    });
        }
        super.finish();
    }

    /**
     * The listener applies the requested state by calling toggleSwitch; finish later reads it back
     * with isOpened.
     */
    @Override
    public void toggleToOn(SwitchView view) {
        view.toggleSwitch(true);
    }

    @Override
    public void toggleToOff(SwitchView view) {
        view.toggleSwitch(false);
    }
}
