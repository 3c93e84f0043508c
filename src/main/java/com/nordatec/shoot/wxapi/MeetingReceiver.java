/*
 * Toasts on every broadcast it receives. When the action string is "do", it also opens the meeting
 * activity; any other action ends after the first toast.
 */
package com.nordatec.shoot.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.ui.chat.DoMeetingActivity;

public class MeetingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BaseApp.showShortToast("收到广播");
        String action = intent.getAction();
        if(action.equals("do")){
            BaseApp.showShortToast("发起会议！");
            Intent i = new Intent(context, DoMeetingActivity.class);
            // The context passed to a receiver is not an activity, so starting an activity from it
            // needs the new-task flag.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else if (action.equals("action")){

        }


    }
}
