/*
 * Checks the work summary screens against records written straight into the server's store with
 * chosen creation times. Each setUp signs in a new user and makes a project; record() seeds rows
 * and openType() builds the detail activity from the intent a summary tile starts. The tests cover
 * the bills list and the screen it opens, a date filter that drops a 70-day-old patrol, and a
 * filter applied after a second page was loaded, which must show only the first page.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.project.relation_sheet.act.SuspensionOrderActivity;
import com.nordatec.shoot.ui.summary.WorkSummanyDetailActivity;
import com.nordatec.shoot.ui.summary.WorkSummanyFiltrateActivity;
import com.nordatec.shoot.ui.summary.WorkSummaryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;

/** The work summary lists a type's records (newest first) and opens the right screen; a date filter narrows it. */
@RunWith(RobolectricTestRunner.class)
public class WorkSummaryTest {
    /**
     * Counts setUp calls so each test signs in with a new number: the first gets 13800006700, the
     * next 13800006701.
     */
    private static int users;
    private UserInfo me;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        me = TestApp.signIn("1380000670" + users++, "冯监理");
        projectId = Forms.project(me, "滨江花园");
    }

    /**
     * Stores value as text, so type 4 is saved as "4", and createdAt as local time ageDays back:
     * 70 days is 6,048,000,000 ms before now.
     */
    private JsonObject record(String table, String field, Object value, long ageDays) throws Exception {
        JsonObject x = new JsonObject();
        x.addProperty("projectId", projectId);
        x.addProperty("creatorId", me.user.id);
        x.addProperty(field, String.valueOf(value));
        x.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis() - ageDays * 86400000L));
        return TestApp.server().store().insert(table, x);
    }

    private static String title(RecyclerView rv, int row) {
        return ((TextView) Forms.row(rv, row).findViewById(R.id.tv_title)).getText().toString();
    }

    /** Opens the summary and taps the tile at `tile` (巡视, 旁站, 隐蔽工程验收, 材料进场, 联系单). */
    private static WorkSummanyDetailActivity openType(int tile) throws Exception {
        WorkSummaryActivity summary = Robolectric.buildActivity(WorkSummaryActivity.class).setup().get();
        Forms.tap(summary.findViewById(R.id.rv_work_summany), tile);
        // Robolectric does not start the activity the tap asks for, so it is built here from the
        // recorded intent and the test keeps that instance.
        Intent next = TestApp.nextStarted(summary);
        return Robolectric.buildActivity(WorkSummanyDetailActivity.class, next).setup().get();
    }

    @Test
    public void billsListedAndOpened() throws Exception {
        record("bills", "type", 1, 0);
        String order = record("bills", "type", 4, 0).get("id").getAsString();
        record("patrols", "patrolTypeName", "日常巡视", 0);
        // The patrol is a decoy: the bills list must show 2 rows, with type 4 titled 暂停令 on top
        // and type 1 as 监理工作联系单.
        WorkSummanyDetailActivity bills = openType(4);
        RecyclerView rv = bills.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> Forms.count(rv) == 2);
        assertEquals("暂停令", title(rv, 0));
        assertEquals("监理工作联系单", title(rv, 1));
        Forms.tap(rv, 0);
        Intent next = TestApp.nextStarted(bills);
        assertEquals(SuspensionOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order, next.getStringExtra("id"));
    }

    @Test
    public void dateFilterNarrowsPatrols() throws Exception {
        record("patrols", "patrolTypeName", "专项巡视", 70);
        record("patrols", "patrolTypeName", "日常巡视", 0);
        WorkSummanyDetailActivity patrols = openType(0);
        RecyclerView rv = patrols.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> Forms.count(rv) == 2);

        patrols.findViewById(R.id.iv_menu_right_minor).performClick();
        WorkSummanyFiltrateActivity filter = Forms.open(patrols, WorkSummanyFiltrateActivity.class);
        // Whatever range Picks.range(filter, 1) sets must keep today's patrol and drop the
        // 70-day-old one, as the wait for one row below shows.
        Picks.range(filter, 1);
        filter.findViewById(R.id.btn_confirm).performClick();

        TestApp.waitFor(() -> Forms.count(rv) == 1);
        assertEquals("日常巡视", title(rv, 0));
        assertEquals(View.VISIBLE, patrols.findViewById(R.id.ll_filtrate).getVisibility());
    }

    @Test
    public void filterAfterLoadMoreStartsAtFirstPage() throws Exception {
        for (int k = 0; k < 25; k++) record("patrols", "patrolTypeName", "日常巡视", 0);
        WorkSummanyDetailActivity patrols = openType(0);
        RecyclerView rv = patrols.findViewById(R.id.recycler_view);
        // The 25 rows arrive as a first page of 20, and pulling up adds the other 5; a filter that
        // reused page two would show those 5.
        TestApp.waitFor(() -> Forms.count(rv) == 20);
        Forms.pullUp(patrols.findViewById(R.id.tr_refresh_layout));
        TestApp.waitFor(() -> Forms.count(rv) == 25);

        patrols.findViewById(R.id.iv_menu_right_minor).performClick();
        WorkSummanyFiltrateActivity filter = Forms.open(patrols, WorkSummanyFiltrateActivity.class);
        Picks.range(filter, 1);
        filter.findViewById(R.id.btn_confirm).performClick();

        // Waiting for the latest dialog to close, not for a row count, lets a wrong page fail the
        // assertion below instead of timing out.
        TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(20, Forms.count(rv));   // page one of the filtered list, not page two
    }
}
