/*
 * Posts notifications through a builder-style helper: the setters store options in fields and
 * return this for chaining, and sendNotification reads them all when it builds. The options stay
 * in the instance, so one object can send several notifications with the same settings. On Android
 * 8.0 and later every notification goes through the single channel that is created or refreshed on
 * each send.
 */
package com.nordatec.shoot.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 发送通知；Android 8.0 起使用统一的通知渠道
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "shoot_message";
    private static final String CHANNEL_NAME = "消息通知";

    /**
     * Holds the application context, so keeping this helper does not keep an activity alive.
     */
    private final Context mContext;
    private final NotificationManager mManager;
    private boolean mOngoing;
    private PendingIntent mContentIntent;
    private String mTicker;
    private Uri mSound;
    /**
     * Takes effect only before Android 8.0; later versions take importance from the channel.
     */
    private int mPriority = NotificationCompat.PRIORITY_DEFAULT;
    private long[] mVibrate;

    public NotificationUtils(Context context) {
        mContext = context.getApplicationContext();
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public NotificationUtils setOngoing(boolean ongoing) {
        mOngoing = ongoing;
        return this;
    }

    /**
     * 点击通知时的动作，null 为无
     */
    public NotificationUtils setContentIntent(PendingIntent intent) {
        mContentIntent = intent;
        return this;
    }

    public NotificationUtils setTicker(String ticker) {
        mTicker = ticker;
        return this;
    }

    public NotificationUtils setSound(Uri sound) {
        mSound = sound;
        return this;
    }

    public NotificationUtils setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    public NotificationUtils setVibrate(long[] vibrate) {
        mVibrate = vibrate;
        return this;
    }

    /**
     * A null notification manager makes this a silent no-op.
     */
    public void sendNotification(int id, String title, String content, int icon) {
        if (mManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If the channel already exists, Android only updates its name and description, so the
            // vibration pattern from the first send stays in effect for later ones.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (mVibrate != null) {
                channel.enableVibration(true);
                channel.setVibrationPattern(mVibrate);
            }
            mManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setOngoing(mOngoing)
                .setPriority(mPriority)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        // Optional settings are applied only when set, so builder defaults stay otherwise.
        if (mContentIntent != null) {
            builder.setContentIntent(mContentIntent);
        }
        if (mTicker != null) {
            builder.setTicker(mTicker);
        }
        if (mSound != null) {
            builder.setSound(mSound);
        }
        if (mVibrate != null) {
            builder.setVibrate(mVibrate);
        }
        // Auto-cancel removes the notification when it is tapped, and posting again with the same
        // id replaces the earlier one.
        mManager.notify(id, builder.build());
    }
}
