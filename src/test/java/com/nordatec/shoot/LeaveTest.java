/*
 * Follows a leave application through the 审批 screens and the test server's attendance store. Setup
 * gives 张工 a project with 李工 added as a member with role 1, and 张工 ends up as the approver the
 * record names. Leaves are either filled in on LeaveActivity as the worker or posted straight to
 * the API through applyByApi. Each test then opens the approval, record or detail screen and
 * checks the examineState the store holds: 1 after applying, 2 once passed, 3 once refused. The
 * tests also check the texts the lists show. The helper list turns the approvals pager to a page
 * and finds the list fragment of that type.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.answer;
import static com.nordatec.shoot.Forms.open;
import static com.nordatec.shoot.Forms.popupRow;
import static com.nordatec.shoot.Forms.settle;
import static com.nordatec.shoot.Forms.text;
import static com.nordatec.shoot.TestApp.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.punching_time_card.examine.ApplyForFragment;
import com.nordatec.shoot.ui.project.punching_time_card.examine.ExamineActivity;
import com.nordatec.shoot.ui.project.punching_time_card.examine.LeaveActivity;
import com.nordatec.shoot.ui.project.punching_time_card.examine.MyExamineActivity;
import com.nordatec.shoot.ui.project.punching_time_card.examine.StayExamineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A worker applies for leave from 审批; the project's approver passes or refuses it, and the worker sees the outcome. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    private UserInfo worker;
    private UserInfo me;

    @Before
    public void setUp() throws Exception {
        // Starts the test server before any user is made.
        TestApp.server();
        worker = TestApp.newUser("李工");
        me = TestApp.newUser("张工");
        // Makes me own the project and adds the worker to it with role 1.
        Forms.addMember(Forms.project(me, "考勤项目"), worker, 1);
    }

    /** The approvals list page of the given type (1 pending, 2 handled), shown. */
    private static View list(ExamineActivity examine, int type) {
        ((ViewPager) examine.findViewById(R.id.pager)).setCurrentItem(type);
        // Setting the pager's page by type only works because page index 1 holds the pending list
        // and page 2 the handled one. Settling lays the pager out, so its fragment for that page
        // exists and has a view.
        settle(examine.getWindow().getDecorView());
        for (Fragment f : examine.getSupportFragmentManager().getFragments()) {
            if (f instanceof StayExamineFragment && ((StayExamineFragment) f).type == type) return f.getView();
        }
        // Fails the test when no list fragment of that type was created.
        throw new AssertionError("no list " + type);
    }

    /**
     * Posts a leave as the worker, leaveType 0, that starts and ends at the current moment. It
     * returns the id of the newest attendance application, which is the one just made.
     */
    private String applyByApi(String reason) throws Exception {
        JsonObject time = new JsonObject();
        time.addProperty("startTime", System.currentTimeMillis());
        time.addProperty("endTime", System.currentTimeMillis());
        JsonObject leave = TestApp.json("reason", reason);
        leave.addProperty("leaveType", 0);
        leave.add("timeReq", time);
        call("POST", "api/leave/create", worker.token, leave);
        return Forms.newest("applications_attendance");
    }

    @Test
    public void workerAppliesForLeave() throws Exception {
        // Makes the worker the app's user before the screen opens. The tests that act as the
        // approver open their screens without this call.
        UserManager.getInstance().saveUserInfo(worker);
        ExamineActivity examine = Robolectric.buildActivity(ExamineActivity.class).setup().get();
        for (Fragment f : examine.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApplyForFragment) f.getView().findViewById(R.id.ll_leave).performClick();
        }
        LeaveActivity leave = open(examine, LeaveActivity.class);
        // The approver's name fills in only after the screen's request returns. Waiting for "张工"
        // keeps the next taps from racing it.
        TestApp.waitFor(() -> "张工".contentEquals(((TextView) leave.findViewById(R.id.tv_name)).getText()));
        leave.findViewById(R.id.tv_type).performClick();
        // Picks row 1 of the type popup, which the record later stores as leaveType 1.
        popupRow(1);
        // Both the start and the end go through the calendar screen: tapping tv_right confirms the
        // day shown, and answer hands the result back to the leave screen. With the same default
        // day for both, the length reads "0.5天".
        for (int id : new int[]{R.id.tv_start_time, R.id.tv_end_time}) {
            leave.findViewById(id).performClick();
            CalendarActivity day = open(leave, CalendarActivity.class);
            day.findViewById(R.id.tv_right).performClick();
            answer(leave, day);
        }
        assertEquals("0.5天", ((TextView) leave.findViewById(R.id.tv_time)).getText().toString());
        ((EditText) leave.findViewById(R.id.et_description)).setText("家中有事");
        leave.findViewById(R.id.btn_confirm).performClick();

        TestApp.waitFor(leave::isFinishing);
        JsonObject a = TestApp.server().store().get("applications_attendance", Forms.newest("applications_attendance"));
        assertEquals(1, a.get("leaveType").getAsInt());
        assertEquals("家中有事", a.get("reason").getAsString());
        assertEquals(me.user.id, a.get("approverId").getAsString());
        // A freshly filed leave is stored with examineState 1 and the approver taken from the
        // project.
        assertEquals(1, a.get("examineState").getAsInt());
    }

    @Test
    public void approverPassesLeaveFromPendingList() throws Exception {
        String id = applyByApi("看病");
        ExamineActivity examine = Robolectric.buildActivity(ExamineActivity.class).setup().get();
        View pending = list(examine, 1);
        // The row is found by text containing "李工的请假申请", so the type suffix the list adds does not
        // matter.
        Forms.clickText(pending.findViewById(R.id.recycler_view), t -> t.contains("李工的请假申请"));
        LeaveActivity leave = open(examine, LeaveActivity.class);
        View pass = leave.findViewById(R.id.btn_pass);
        // The pass button appears only once the record has loaded for the approver.
        TestApp.waitFor(pass::isShown);
        assertEquals("看病", ((TextView) leave.findViewById(R.id.et_description)).getText().toString());
        pass.performClick();
        TestApp.waitFor(leave::isFinishing);
        // Passing moves examineState from 1 to 2.
        assertEquals(2, TestApp.server().store().get("applications_attendance", id).get("examineState").getAsInt());

        View handled = list(examine, 2);
        // The handled list reloads asynchronously. Each poll settles the window again until "审批通过"
        // appears.
        TestApp.waitFor(() -> {
            settle(examine.getWindow().getDecorView());
            return text(handled, "审批通过") != null;
        });
    }

    @Test
    public void refusedLeaveShowsInWorkersRecords() throws Exception {
        String id = applyByApi("回老家");
        // Opens the detail straight from the record id, without going through a list.
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class,
                new android.content.Intent().putExtra("id", id)).setup().get();
        View refuse = leave.findViewById(R.id.btn_refuse);
        TestApp.waitFor(refuse::isShown);
        refuse.performClick();
        TestApp.waitFor(leave::isFinishing);
        // Refusing moves examineState from 1 to 3.
        assertEquals(3, TestApp.server().store().get("applications_attendance", id).get("examineState").getAsInt());

        UserManager.getInstance().saveUserInfo(worker);
        MyExamineActivity mine = Robolectric.buildActivity(MyExamineActivity.class).setup().get();
        View root = mine.getWindow().getDecorView();
        TestApp.waitFor(() -> {
            settle(root);
            // The worker's records must show both the refusal and the title the list gives a
            // leaveType 0 leave, "（事假）".
            return text(root, "审批不通过") != null && text(root, "李工的请假申请（事假）") != null;
        });
    }

    @Test
    public void savedLeaveShowsItsEndHalfAndDays() throws Exception {
        // Across one night the length counts half-days. Morning to the next afternoon expects
        // "2天", and afternoon to the next morning expects "1天".
        LeaveActivity leave = savedLeaveOverOneNight(0, 1);   // a morning to the next afternoon
        TextView end = leave.findViewById(R.id.tv_end_time);
        assertEquals("2天", ((TextView) leave.findViewById(R.id.tv_time)).getText().toString());
        assertTrue(end.getText().toString().endsWith("/下午"));
        leave = savedLeaveOverOneNight(1, 0);                 // an afternoon to the next morning
        assertEquals("1天", ((TextView) leave.findViewById(R.id.tv_time)).getText().toString());
    }

    /** Opens a leave saved from one day's half `startType` to the next day's half `endType` (0 morning, 1 afternoon). */
    private LeaveActivity savedLeaveOverOneNight(int startType, int endType) throws Exception {
        // Starts from a leave posted by API, then rewrites its timeReq in the store before the
        // screen loads it. The test relies on this edit reaching the record the screen reads.
        String id = applyByApi("探亲");
        JsonObject time = TestApp.server().store().get("applications_attendance", id).getAsJsonObject("timeReq");
        // Moves the end exactly one day after the start: 24 × 3600 × 1000 = 86,400,000 ms.
        time.addProperty("endTime", time.get("startTime").getAsLong() + 24 * 3600 * 1000L);
        time.addProperty("startType", startType);
        time.addProperty("endType", endType);
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class,
                new android.content.Intent().putExtra("id", id)).setup().get();
        TextView end = leave.findViewById(R.id.tv_end_time);
        // The end text gains a "/" only once the loaded record has been shown, with the half-day
        // label after it.
        TestApp.waitFor(() -> end.getText().toString().contains("/"));
        return leave;
    }
}
