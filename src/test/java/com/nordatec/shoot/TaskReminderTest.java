/*
 * Robolectric test of task reminders. setUp creates one task for the session user and writes the
 * shared-preference entries that a single task push leaves behind. The test checks the badge on
 * MainActivity, then opens the reminder list and expects it to show the task as unread and clear
 * the count. Tapping the task must open TaskActivity with its id and mark the row read. Opening
 * the list again must show it read from the Room store, by then the only source left.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.settle;
import static com.nordatec.shoot.Forms.text;
import static com.nordatec.shoot.TestApp.call;
import static com.nordatec.shoot.TestApp.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.db.TaskMessageDBHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.project.task_reminder.TaskReminderRecordActivity;
import com.nordatec.shoot.ui.task.act.TaskActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import cn.vacuumflask.commonlib.SPFileUtil;

/** Task pushes kept by the push receiver are listed under 任务提醒 on the Project tab, opened, and marked read. */
@RunWith(RobolectricTestRunner.class)
public class TaskReminderTest {
    private String taskId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        UserInfo colleague = TestApp.newUser("李工");
        UserInfo me = TestApp.newUser("张工");
        // The colleague joins the project, so the task it creates can target the session user
        // there.
        Forms.addMember(Forms.project(me, "提醒项目"), colleague, 1);
        call("POST", "api/task", colleague.token, json("title", "检查脚手架", "desc", "东侧外架", "executorId", me.user.id,
                "taskType", "1", "frequency", "0"));
        taskId = Forms.newest("tasks");
        // what JpushReceiver keeps for one task push
        Context app = RuntimeEnvironment.getApplication();
        // A count of 1 is what the badge on the main screen shows.
        SPFileUtil.setMessage(app, "sp_data", "taskCount", 1);
        // The ids are kept with a leading comma; one push gives a comma followed by the id.
        SPFileUtil.setMessage(app, "sp_data", "taskId", "," + taskId);
    }

    /** The reminder's read state in the app's local store (Room answers off the main thread only). */
    private static int storedStatus() {
        try {
            // Queries the database on a separate thread and blocks on the result. It reads the
            // first reminder for the current user and project.
            return Executors.newSingleThreadExecutor().submit(() -> TaskMessageDBHelper.getInstance()
                    .selectList(UserManager.getInstance().getUserId(), UserManager.getInstance().getCurrentProjectId())
                    .get(0).status).get();
        } catch (Exception e) {
            // Any failure, including an empty list, fails the test rather than being ignored.
            throw new AssertionError(e);
        }
    }

    @Test
    public void reminderIsListedOpenedAndMarkedRead() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The badge reflects the stored push count before anything is opened.
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_red)).getText().toString());
        main.findViewById(R.id.iv_task).performClick();
        TaskReminderRecordActivity list = Forms.open(main, TaskReminderRecordActivity.class);
        View root = list.getWindow().getDecorView();
        TestApp.waitFor(() -> {
            settle(root);
            return text(root, "检查脚手架") != null;
        });
        // A freshly listed reminder starts unread.
        assertNotNull(text(root, "未读"));
        assertNotNull(text(root, "创建人：李工"));
        // Opening the list resets the stored push count to 0.
        assertEquals(0, SPFileUtil.getIntMsg(list, "sp_data", "taskCount"));

        Forms.clickText(list.findViewById(R.id.recycler_view), "检查脚手架");
        Intent open = TestApp.nextStarted(list);
        assertEquals(TaskActivity.class.getName(), open.getComponent().getClassName());
        // The reminder carries the task id through to TaskActivity.
        assertEquals(taskId, open.getStringExtra("id"));
        // Settles so the tapped row re-renders with its read label.
        settle(root);
        assertNotNull(text(root, "已读"));

        // The read status is written to the local store asynchronously, so the test polls until it
        // becomes 1.
        TestApp.waitFor(() -> storedStatus() == 1);

        // opened again: read from the local store, the push's ids having been used up
        TaskReminderRecordActivity again = Robolectric.buildActivity(TaskReminderRecordActivity.class).setup().get();
        View root2 = again.getWindow().getDecorView();
        TestApp.waitFor(() -> {
            settle(root2);
            return text(root2, "已读") != null;
        });
        // After the first opening, the stored id list no longer holds the task id.
        assertEquals("", SPFileUtil.getMsg(again, "sp_data", "taskId"));
    }
}
