/*
 * Sends JPush broadcasts to the app under Robolectric and checks three results: the notification
 * that is posted, the saved task counters, and the activities that a tap or an opened event
 * starts. setUp signs in, creates a project and inserts a task assigned to the signed-in user.
 * push builds a broadcast intent whose extras point at that task. Each test sends a broadcast and
 * idles the main looper so the receiver runs. It then inspects the NotificationManager shadow, the
 * sp_data preference file or the queue of started activities.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.task.act.TaskActivity;
import com.nordatec.shoot.views.EditItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import cn.vacuumflask.commonlib.SPFileUtil;

/**
 * A JPush broadcast (what the push service would deliver to the manifest receiver) shows a notification
 * whose tap opens the pushed record; a task push is counted for the home badge; "opened" goes through the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Application app;
    /**
     * Static, so it keeps counting across tests; each setUp appends the next value (1, 2, 3 and so
     * on) to the phone prefix, giving every test its own account.
     */
    private static int phones;
    private String taskId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        String projectId = Forms.project(TestApp.signIn("1380000780" + (++phones), "推工"), "推送项目");
        JsonObject task = new JsonObject();
        task.addProperty("projectId", projectId);
        task.addProperty("creatorId", UserManager.getInstance().getUserId());
        task.addProperty("executorId", UserManager.getInstance().getUserId());
        task.addProperty("title", "复核三层钢筋");
        task.addProperty("status", 0);
        // The id the store generates becomes taskId, which the push payload carries and the
        // assertions compare against.
        taskId = TestApp.server().store().insert("tasks", task).get("id").getAsString();
        app = RuntimeEnvironment.getApplication();
    }

    private Intent push(String action) {
        Intent push = new Intent(action);
        push.addCategory(app.getPackageName());
        // Notification id 7 is used again below to fetch the posted notification from the
        // NotificationManager shadow.
        push.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        push.putExtra(JPushInterface.EXTRA_ALERT, "推工给你指派了任务 复核三层钢筋");
        JsonObject ext = new JsonObject();
        ext.addProperty("id", taskId);
        ext.addProperty("type", 8);
        ext.addProperty("data", "");
        JsonObject extras = new JsonObject();
        // The ext object is turned into a string and nested as a string value inside the extras
        // JSON, which is itself passed as a string extra.
        extras.addProperty("ext", ext.toString());
        push.putExtra(JPushInterface.EXTRA_EXTRA, extras.toString());
        return push;
    }

    @Test
    public void taskPushNotifiesAndTapOpensTheTask() throws Exception {
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED));
        // Broadcasts are delivered on the main looper, so the receiver has not run until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals("推工给你指派了任务 复核三层钢筋", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, SPFileUtil.getIntMsg(app, "sp_data", "taskCount"));
        // Unwraps the notification's PendingIntent to the intent it would start when tapped.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(TaskActivity.class.getName(), tap.getComponent().getClassName());

        // Starting TaskActivity with that intent must load the task, which shows once the title
        // field reads the task title.
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, tap).setup().get();
        EditItemView title = task.findViewById(R.id.eiv_task_title);
        TestApp.waitFor(() -> "复核三层钢筋".equals(title.getContentText()));
    }

    @Test
    public void openedPushStartsMainWhichOpensTheTask() throws Exception {
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent next;
        // Drains the queue of started activities until a TaskActivity intent appears; if the queue
        // empties first, next is null and reading its extra fails the test.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !TaskActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(taskId, next.getStringExtra("id"));
    }

    @Test
    public void taskPushReceivedThenOpenedCountsOnce() throws Exception {
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED));
        // Both events for the same push are sent before the looper is idled. The counter must
        // still be 1, and the saved id list must hold the id once, in the form "," + taskId.
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, SPFileUtil.getIntMsg(app, "sp_data", "taskCount"));
        assertEquals("," + taskId, SPFileUtil.getMsg(app, "sp_data", "taskId"));
    }
}
