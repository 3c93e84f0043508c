/*
 * Receives Xiaomi push callbacks through NetEase's MiPushMessageReceiver. Each override logs a
 * fixed label through BaseApp.showLog and then calls the superclass, so the SDK's own handling
 * still runs for registration results, command results, arriving notifications and pass-through
 * messages. Logging comes first in each, so a label is logged even if the superclass call fails.
 * Removing a super call would skip the library's processing for that event.
 */
package com.nordatec.shoot.service;

import android.content.Context;

import com.nordatec.shoot.base.BaseApp;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

public  class XiaoMiReceiver extends MiPushMessageReceiver {


    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        BaseApp.showLog("小米推送注册结果1");
        super.onReceiveRegisterResult(context, miPushCommandMessage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        BaseApp.showLog("小米推送注册结果2");
        super.onCommandResult(context, miPushCommandMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        BaseApp.showLog("小米推送注册结果3");
        super.onNotificationMessageArrived(context, miPushMessage);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        BaseApp.showLog("小米推送注册结果5");
        super.onReceivePassThroughMessage(context, miPushMessage);
    }
}
