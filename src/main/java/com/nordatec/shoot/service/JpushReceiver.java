/*
 * Handles JPush broadcasts. For received messages and notifications it maps the extra JSON onto
 * JpushJump and asks JpushDumpUtil.jpushDumpNoExt for a tap Intent. For task payloads (type 8) it
 * raises a stored task count, appends the task id to a comma-separated list in the "sp_data"
 * preferences and posts a JpushTaskEvent. It then posts its own high-priority notification. When a
 * notification is opened, the raw extra goes to JpushDumpUtil.dump, and other actions are only
 * logged.
 */
package com.nordatec.shoot.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.vacuumflask.commonlib.L;
import cn.vacuumflask.commonlib.SPFileUtil;

import com.google.gson.Gson;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.event.JpushTaskEvent;
import com.nordatec.shoot.db.TaskMessageDBHelper;
import com.nordatec.shoot.utils.EventBusUtil;
import com.nordatec.shoot.utils.NotificationUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "------->";

    //消息存储数据库
    private TaskMessageDBHelper taskMessageDBHelper;

    /**
     * A notification is built and posted only for received messages and notifications, before the
     * action is checked in detail.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        // Bundle.getInt returns 0 when the key is absent, so such notifications get a time-based id
        // instead and do not replace each other.
        int id = bundle.containsKey(JPushInterface.EXTRA_NOTIFICATION_ID)
                ? bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID) : (int) System.currentTimeMillis();
        // Tells apart the two actions that update the task counters and post a notification from
        // all other actions.
        boolean received = JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())
                || JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction());
        String alert = bundle.getString(JPushInterface.EXTRA_ALERT);

        L.d("alert："+alert);

        String data = bundle.getString(JPushInterface.EXTRA_EXTRA);
        L.d("extra："+data);

        // Gson returns null for a null extra string, which the check below covers; only the ext
        // field is read afterwards.
        JpushJump jump = new Gson().fromJson(data, JpushJump.class);

        Intent intent1 = null;
        if (jump != null) {
            intent1 = JpushDumpUtil.jpushDumpNoExt(jump.ext);
            // The counters change only on arrival, not when the same notification is later opened.
            if (received && JpushDumpUtil.isTask(jump.ext)){
                //消息位置加1
                int num = SPFileUtil.getIntMsg(context,"sp_data","taskCount");
                // -1 is read as "nothing stored yet", so the first task sets the count to 1.
                if (num==-1){
                    num=0;
                }
                SPFileUtil.setMessage(context, "sp_data", "taskCount", (num+1));

                String taskIds = SPFileUtil.getMsg(context, "sp_data", "taskId");
                // The new id is joined after a comma; a stored "12" and an incoming id of "15"
                // become "12,15".
                taskIds =taskIds +","+JpushDumpUtil.getExtId(jump.ext);
                SPFileUtil.setMessage(context, "sp_data", "taskId",taskIds);
                //通知首页刷新
                JpushTaskEvent event = new JpushTaskEvent();
                event.ext = jump.ext;
                EventBusUtil.post(event);
            }
        }

        L.e("jump："+intent1);

        if (received) {
            // setOngoing(true) makes the notification one the user cannot swipe away.
            NotificationUtils util = new NotificationUtils(context);
            //振动模式：等待0ms，振动500ms，停止1000ms，再振动1500ms
            long mVibrates[] = {0, 500, 1000, 1500};
            // PendingIntent request code is the notification id, so each notification keeps its own
            // working tap. A null intent1 leaves the notification without a tap action.
            util.setOngoing(true)
                    .setContentIntent(intent1==null?null:PendingIntent.getActivity(BaseApp.getContext(),
                            id, intent1, PendingIntent.FLAG_CANCEL_CURRENT))
                    .setTicker("通知").setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setPriority(Notification.PRIORITY_MAX).setVibrate(mVibrates)
                    .sendNotification(id,"通知", alert, R.mipmap.logo);
        }


        // Except for the opened case, this chain only logs; notifications were already posted
        // above.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // Bundle.getInt gives 0 when the key is absent.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            //打开自定义的Activity
            JpushDumpUtil.dump(bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.i(TAG, "This message has no Extra data");
                    // An empty extra adds nothing to the output and is only noted in the log.
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed extra JSON is logged, and the remaining keys are still printed.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Logs only the keys of the bundle, one per line, without their values.
     */
    private static void printBundle2(Bundle bundle) {
        Iterator<String> iterator = bundle.keySet().iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            L.e("Key："+next);
        }
    }
}
