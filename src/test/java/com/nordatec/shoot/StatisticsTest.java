/*
 * Robolectric tests that check the statistics screens against the test server. setUp signs two
 * users into one project, and record() writes bare work rows straight into the server store
 * without going through the API. Each test then builds StatisticsV2Activity and polls with
 * TestApp.waitFor, because the figures load asynchronously. The first test checks the per-kind
 * counts, the total and the drill-down ranking. The second uploads steps and one punch, then
 * switches pager tabs and reads each tab's list through tab().
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.text;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.statistics.CheckInStatisticsFragment;
import com.nordatec.shoot.ui.statistics.StatisticsV2Activity;
import com.nordatec.shoot.ui.statistics.StepStatisticsFragment;
import com.nordatec.shoot.ui.statistics.WorkStatisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.server.Store;

/** The statistics dashboard counts this month's published work (today included) with a per-person drill-down, and ranks steps and first punches of the day. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * Static, so it outlives the per-test instance JUnit creates. Both sign-ins append its current
     * value to their prefixes, and only the second one increments it, so each setUp in a run uses
     * phone numbers that no earlier setUp used.
     */
    private static int users;
    private String projectId;
    private UserInfo me;
    private UserInfo other;

    @Before
    public void setUp() throws Exception {
        // Touches the server before any sign-in. The returned value is not kept, because later
        // code fetches it again through TestApp.server().
        TestApp.server();
        me = TestApp.signIn("1380000650" + users, "周监理");
        projectId = Forms.project(me, "滨江花园");
        other = TestApp.signIn("1380000659" + users++, "吴监理");
        // Joins the second user to the project, so both the counts and the ranking involve two
        // people.
        Forms.addMember(projectId, other, 1);
        // Runs after both sign-ins, so UserManager holds the first user when the activities start.
        UserManager.getInstance().saveUserInfo(me);
    }

    /**
     * Inserts only projectId and creatorId. Those two fields are all the counts and per-person
     * ranking in these tests depend on.
     */
    private void record(String table, UserInfo who) throws Exception {
        JsonObject x = new JsonObject();
        x.addProperty("projectId", projectId);
        x.addProperty("creatorId", who.user.id);
        TestApp.server().store().insert(table, x);
    }

    @Test
    public void publishedWorkCountsAndRanking() throws Exception {
        // Three patrols (two by the first user, one by the second) and one station, so the screen
        // should show 3 for tv_tour, 1 for tv_side and 4 in total.
        record("patrols", me);
        record("patrols", me);
        record("patrols", other);
        record("stations", me);
        StatisticsV2Activity stats = Robolectric.buildActivity(StatisticsV2Activity.class).setup().get();
        // Polls on the patrol count because the statistics arrive after setup() returns. The other
        // views are read only once this one has filled.
        TestApp.waitFor(() -> "3".equals(text(stats.getWindow().getDecorView(), R.id.tv_tour)));
        assertEquals("1", text(stats.getWindow().getDecorView(), R.id.tv_side));
        // The exact text includes the five trailing spaces, so any change in the total's
        // formatting breaks this assertion.
        assertEquals("4     ", text(stats.getWindow().getDecorView(), R.id.tv_work_num));
        // The total's label is the first child of the same parent view.
        assertEquals("合计", ((TextView) ((ViewGroup) stats.findViewById(R.id.tv_work_num).getParent()).getChildAt(0)).getText().toString());

        // Tapping the patrol count starts WorkStatisticsActivity, which Forms.open builds from the
        // intent that was started.
        stats.findViewById(R.id.tv_tour).performClick();
        WorkStatisticsActivity ranking = Forms.open(stats, WorkStatisticsActivity.class);
        RecyclerView rv = ranking.findViewById(R.id.rv_content);
        // One row per creator of a patrol: 2 rows.
        TestApp.waitFor(() -> Forms.count(rv) == 2);
        // The first user ranks first with 2 patrols against the second user's 1.
        assertEquals("周监理", text(Forms.row(rv, 0), R.id.tv_name));
        assertEquals("2", text(Forms.row(rv, 0), R.id.tv_num));
        assertEquals("吴监理", text(Forms.row(rv, 1), R.id.tv_name));
    }

    /** The list of the given tab, once the pager has made it. */
    private static RecyclerView tab(StatisticsV2Activity stats, Class<?> fragment) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        Fragment[] found = new Fragment[1];
        TestApp.waitFor(() -> {
            for (Fragment f : stats.getSupportFragmentManager().getFragments()) {
                // The pager creates fragments lazily, so a fragment whose view is still null is
                // skipped until it has been laid out.
                if (fragment.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0].getView().findViewById(R.id.rv_content);
    }

    @Test
    public void stepsAndFirstPunchRankings() throws Exception {
        // Steps go through the API with each user's token, so the server attributes them to that
        // user.
        TestApp.post("api/user/uploadStepCount", me.token, "stepCount", "5200");
        TestApp.post("api/user/uploadStepCount", other.token, "stepCount", "8800");
        JsonObject punch = new JsonObject();
        punch.addProperty("projectId", projectId);
        punch.addProperty("userId", other.user.id);
        // Dated today so the punch falls on the day the check-in tab shows.
        punch.addProperty("day", Store.today());
        punch.addProperty("time", "08:05");
        TestApp.server().store().insert("punches", punch);

        StatisticsV2Activity stats = Robolectric.buildActivity(StatisticsV2Activity.class).setup().get();
        ViewPager pager = stats.findViewById(R.id.pager);
        // Page 1 is the steps tab; setting it makes the pager create StepStatisticsFragment.
        pager.setCurrentItem(1);
        RecyclerView steps = tab(stats, StepStatisticsFragment.class);
        TestApp.waitFor(() -> Forms.count(steps) == 2);
        // 8800 is more than 5200, so the second user heads the steps ranking.
        assertEquals("吴监理", text(Forms.row(steps, 0), R.id.tv_name));
        assertEquals("8800", text(Forms.row(steps, 0), R.id.tv_num));

        pager.setCurrentItem(2);
        RecyclerView punches = tab(stats, CheckInStatisticsFragment.class);
        // Only the second user punched, so there is exactly one row.
        TestApp.waitFor(() -> Forms.count(punches) == 1);
        assertEquals("08:05", text(Forms.row(punches, 0), R.id.tv_num));
    }
}
