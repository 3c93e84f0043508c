/*
 * Checks the project data-statistics pages and the sign-in list under Robolectric. Each test seeds
 * users, membership and records through TestApp before it opens a screen. openStatistics reaches
 * the statistics screen through the detail screen's 数据统计 menu item. page returns the view of one
 * pager fragment so a test can look for text or buttons on it. Sign-in tests tap 签到 and then feed
 * a location fix with locate; afterwards they check either the store's signins collection or the
 * button state.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectCheckInActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDataStatisticActivity;
import com.nordatec.shoot.ui.discover.projectDetail.SwitchDataStatistFeagmentAdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import replacement.server.Store;

/**
 * A member signs in at the project from his own statistics; the owner
 * sees everyone's published moments, steps and sign-ins for the day.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectStatisticTest {

    /**
     * Opens the project detail by name and id, then the 数据统计 menu item; each test calls it only
     * after all its seeding is done.
     */
    private static ProjectDataStatisticActivity openStatistics(String projectId) throws Exception {
        return ProjectScreens.openFromMenu(ProjectScreens.openDetail("南山隧道", projectId), "数据统计", ProjectDataStatisticActivity.class);
    }

    /** The page of the statistics pager (0 moments, 1 steps, 2 sign-ins). */
    private static View page(ProjectDataStatisticActivity a, int i) {
        ViewPager vp = a.findViewById(R.id.vp_content);
        // The adapter's fragment for position i supplies the view that the lookups search.
        return ((SwitchDataStatistFeagmentAdater) vp.getAdapter()).getItem(i).getView();
    }

    /** The phone gets a location fix (no geocoder here: a sign-in is still sent, without an address). */
    private static void locate(Activity a) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.93);
        fix.setTime(System.currentTimeMillis());
        // The fix goes through the shadow LocationManager, which hands it to the location
        // listeners the activity has registered.
        shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    @Test
    public void memberSignsIn() throws Exception {
        UserInfo owner = TestApp.newUser("袁工");
        String projectId = ProjectScreens.createProject(owner.token, "南山隧道");
        UserInfo member = TestApp.newUser("邓工");
        Forms.join(owner.token, member.token, projectId);

        ProjectDataStatisticActivity a = openStatistics(projectId);
        // 签到 is tapped first and the fix is supplied after it; the test then waits for the message
        // shown when no address can be found for the fix.
        Forms.clickText(page(a, 2), "签到");
        locate(a);
        Forms.whenShown(page(a, 2), "未能获取地址信息");

        // The sign-in is found by the member's user id, and it must carry this project and the
        // date Store.today() gives.
        JsonObject signin = TestApp.server().store().find("signins", "userId", member.user.id);
        assertEquals(projectId, Store.s(signin, "projectId"));
        assertEquals(Store.today(), Store.s(signin, "date"));
    }

    @Test
    public void refusedSignInLetsTheMemberTryAgain() throws Exception {
        UserInfo owner = TestApp.newUser("郑工");
        String projectId = ProjectScreens.createProject(owner.token, "南山隧道");
        UserInfo member = TestApp.newUser("冯工");
        Forms.join(owner.token, member.token, projectId);

        ProjectDataStatisticActivity a = openStatistics(projectId);
        // Waits for the sign-in button text on page 2 before the member is removed, so the screen
        // has loaded while he is still a member.
        Forms.whenShown(page(a, 2), "签到");
        // the owner removes him while his screen is open, so the server refuses the sign-in
        TestApp.post("api/project/user/removeFromProject", owner.token, "projectId", projectId, "userId", member.user.id);
        Forms.clickText(page(a, 2), "签到");
        // The progress dialog opened by the tap is kept so the test can wait for it to close once
        // the request is refused.
        ProgressDialog signingIn = (ProgressDialog) ShadowDialog.getLatestDialog();
        locate(a);
        TestApp.waitFor(() -> !signingIn.isShowing());
        // After the refusal the sign-in button must be enabled again so the member can retry.
        assertTrue(page(a, 2).findViewById(R.id.btn_regist).isEnabled());
    }

    @Test
    public void ownerPicksAnotherDayOfSignIns() throws Exception {
        // The member is created before the owner here, the reverse of the order in the member
        // tests above.
        UserInfo member = TestApp.newUser("蒋工");
        UserInfo owner = TestApp.newUser("韩工");
        String projectId = ProjectScreens.createProject(owner.token, "南山隧道");
        Forms.join(owner.token, member.token, projectId);
        // The sign-in is inserted straight into the store with a fixed day, time and location
        // instead of being sent through the API.
        TestApp.server().store().insert("signins", TestApp.json("projectId", projectId, "userId", member.user.id,
                "date", "2024-03-05", "time", "08:30:00", "location", "南山隧道北口"));

        ProjectCheckInActivity a = Forms.start(ProjectCheckInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectCheckInActivity.class).putExtra("project_id", projectId));
        // The right menu icon opens the date picker, and the day picked is the one on the inserted
        // record, so its location text must appear in the list.
        a.findViewById(R.id.iv_menu_right_main).performClick();
        ProjectScreens.pickDate(2024, 3, 5);
        assertNotNull(Forms.whenShown(Forms.root(a), "南山隧道北口"));
    }

    @Test
    public void ownerSeesTheDay() throws Exception {
        // Declares the step-counter sensor feature on the shadow package manager before any screen
        // is created.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        UserInfo member = TestApp.newUser("许工");
        UserInfo owner = TestApp.newUser("傅工");
        String projectId = ProjectScreens.createProject(owner.token, "南山隧道");
        Forms.join(owner.token, member.token, projectId);
        JsonObject moment = new JsonObject();
        moment.addProperty("projectId", projectId);
        moment.addProperty("creatorId", member.user.id);
        moment.addProperty("ifPublished", true);
        // One published moment by the member, so the moments page should count 1 for him.
        TestApp.server().store().insert("supervisions", moment);
        // Steps and the sign-in are sent through the API with the member's token.
        TestApp.post("api/user/uploadStepCount", member.token, "stepCount", "6543", "platform", "android");
        TestApp.post("api/project/user/signin", member.token, "projectId", projectId, "location", "南山隧道口");

        ProjectDataStatisticActivity a = openStatistics(projectId);
        assertNotNull(Forms.whenShown(page(a, 1), "6543"));
        assertNotNull(Forms.whenShown(page(a, 2), "南山隧道口"));
        assertNotNull(Forms.whenShown(page(a, 2), "许工"));
        // Reads the first row of the moments page directly: the member's name in tv_name and his
        // count of published moments in tv_math.
        View first = ((androidx.recyclerview.widget.RecyclerView) page(a, 0).findViewById(R.id.rv_content)).getChildAt(0);
        assertEquals("许工", ((android.widget.TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((android.widget.TextView) first.findViewById(R.id.tv_math)).getText().toString());
    }
}
