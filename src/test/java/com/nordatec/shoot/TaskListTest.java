/*
 * Robolectric tests of the Task tab and the task filter. setUp creates three tasks through the
 * API, with start and end times in seconds, and completes one of them. The first test waits for
 * the tab counts, then checks which titles the current pager page shows before and after switching
 * to the published list. The second checks that an empty filter starts nothing and that a title
 * filter lists only matching tasks.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.settle;
import static com.nordatec.shoot.Forms.text;
import static com.nordatec.shoot.TestApp.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.task.filtrate.FiltrateTaskActivity;
import com.nordatec.shoot.ui.task.filtrate.FiltrateTaskResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Task tab's four lists (undone, finished, participated, published) with their counts, and the filter screen. */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest {
    private UserInfo colleague;
    private UserInfo me;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        colleague = TestApp.newUser("李工");
        me = TestApp.newUser("张工");
        String pid = Forms.project(me, "任务项目");
        Forms.addMember(pid, colleague, 1);
        // Tasks for the session user: one open (type 1) and one that is completed next (type 2).
        // One task goes the other way, to the colleague. That gives participated 2, undone 1,
        // finished 1 and published 1.
        task(colleague, "检查脚手架", me, 1);
        String done = task(colleague, "复核钢筋", me, 2);
        // Completes the task through its query parameter, with no body.
        call("POST", "api/task/complete?taskId=" + done, me.token, null);
        task(me, "整理资料", colleague, 4);
    }

    /**
     * startTime is now and endTime is 86400 seconds (one day) later. The id returned is the newest
     * task after the POST.
     */
    private static String task(UserInfo from, String title, UserInfo to, int type) throws Exception {
        JsonObject t = new JsonObject();
        // Epoch seconds, not milliseconds.
        long now = System.currentTimeMillis() / 1000;
        t.addProperty("title", title);
        t.addProperty("executorId", to.user.id);
        t.addProperty("taskType", type);
        t.addProperty("startTime", now);
        t.addProperty("endTime", now + 86400);
        t.addProperty("frequency", 0);
        call("POST", "api/task", from.token, t);
        return Forms.newest("tasks");
    }

    /** The page the Task tab's pager shows now. */
    private static View page(MainActivity main) {
        // Asks the adapter for the current position's item and reads that fragment's view.
        ViewPager pager = main.findViewById(R.id.pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void taskTabShowsFourListsWithCounts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches MainActivity to the Task tab.
        main.findViewById(R.id.nav_item_two).performClick();
        View root = main.getWindow().getDecorView();
        // Counts load asynchronously. Settling before each check lays out the tab labels that are
        // being searched for.
        TestApp.waitFor(() -> {
            settle(root);
            return text(root, "参与的(2)") != null && text(root, "未完成(1)") != null;
        });
        assertNotNull(text(root, "已完成(1)"));
        assertNotNull(text(root, "发布的(1)"));
        // The default page is the undone list, so it shows the open task but not the completed
        // one.
        assertNotNull(text(page(main), "检查脚手架"));
        assertNull(text(page(main), "复核钢筋"));

        // Tapping the published label switches the pager to that list.
        text(root, "发布的(1)").performClick();
        settle(root);
        assertNotNull(text(page(main), "整理资料"));
        assertNull(text(page(main), "检查脚手架"));
    }

    @Test
    public void filterByTitleListsMatchingTasks() throws Exception {
        FiltrateTaskActivity filter = Robolectric.buildActivity(FiltrateTaskActivity.class).setup().get();
        // With every filter field empty, confirming starts no activity.
        filter.findViewById(R.id.btn_confirm).performClick();
        assertNull(shadowOf(filter).getNextStartedActivity());

        ((EditText) filter.findViewById(R.id.et_title)).setText("钢筋");
        // A title fragment is enough to filter, and confirming opens FiltrateTaskResultActivity.
        filter.findViewById(R.id.btn_confirm).performClick();
        FiltrateTaskResultActivity result = Forms.open(filter, FiltrateTaskResultActivity.class);
        View root = result.getWindow().getDecorView();
        TestApp.waitFor(() -> {
            settle(root);
            return text(root, "复核钢筋") != null;
        });
        // The other task's title does not contain the filter text, so it is absent.
        assertNull(text(root, "检查脚手架"));
        // The result screen echoes the filter condition.
        assertEquals("钢筋", ((android.widget.TextView) result.findViewById(R.id.tv_condition)).getText().toString());
    }
}
