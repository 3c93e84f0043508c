/*
 * setUp has one user create a project with the worker as a member. That user then creates an
 * attendance rule listing the worker as employee and itself as approver for all seven weekdays.
 * The worker then posts a punch with state 1, and its id is kept. The first test signs in as the
 * worker, applies for a make-up from the record calendar, and checks the stored application and
 * the pending label. The second test files the application through the API, passes it from the
 * pending tab without saving another user, and checks examineState 2 and punch state 0.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.open;
import static com.nordatec.shoot.Forms.settle;
import static com.nordatec.shoot.Forms.text;
import static com.nordatec.shoot.TestApp.call;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.punching_time_card.examine.ApplyForFragment;
import com.nordatec.shoot.ui.project.punching_time_card.examine.ExamineActivity;
import com.nordatec.shoot.ui.project.punching_time_card.examine.RepairActivity;
import com.nordatec.shoot.ui.project.punching_time_card.examine.RepairFragmentActivity;
import com.nordatec.shoot.ui.project.punching_time_card.examine.StayExamineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** A worker picks an abnormal punch in the record calendar and applies for a make-up; the approver passes it and the punch turns normal. */
@RunWith(RobolectricTestRunner.class)
public class MakeUpPunchTest {
    private UserInfo worker;
    private String punchId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        worker = TestApp.newUser("李工");
        UserInfo me = TestApp.newUser("张工");
        Forms.addMember(Forms.project(me, "考勤项目"), worker, 1);
        // employers takes the worker's id and accepters the approver's, which puts the later
        // application in the approver's pending list.
        JsonObject rule = TestApp.json("name", "工地考勤", "lat", "31.2304", "lng", "121.4737", "address", "工地大门",
                "upTime", "08:30", "downTime", "17:30", "employers", worker.user.id, "accepters", me.user.id, "weekdaies", "1,2,3,4,5,6,7");
        rule.addProperty("way", 3);
        rule.addProperty("rule", 2);
        rule.addProperty("distance", 500);
        call("POST", "api/attendance/create", me.token, rule);
        // an on-duty punch made out of range (the app sends state 1 for it)
        JsonObject punch = new JsonObject();
        punch.addProperty("timeType", 1);
        punch.addProperty("state", 1);
        punch.addProperty("way", 2);
        // Posted with the worker's token, so the punch belongs to the worker.
        call("POST", "api/attendance/record/create", worker.token, punch);
        // Forms.newest gives the id of the latest punch, which is the one just posted.
        punchId = Forms.newest("punches");
    }

    @Test
    public void workerAppliesFromTheRecordCalendar() throws Exception {
        // Makes the worker the current user before any screen opens.
        UserManager.getInstance().saveUserInfo(worker);
        ExamineActivity examine = Robolectric.buildActivity(ExamineActivity.class).setup().get();
        // Searches the fragments for the apply tab and clicks its make-up entry, which opens the
        // calendar.
        for (Fragment f : examine.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApplyForFragment) f.getView().findViewById(R.id.ll_reissue_a_card).performClick();
        }
        RepairFragmentActivity calendar = open(examine, RepairFragmentActivity.class);
        View root = calendar.getWindow().getDecorView();
        // The calendar's day cells are labelled with the day of the month, and the punch was made
        // today.
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        Forms.clickText(calendar.findViewById(R.id.recycler_day), today);
        // The day's details load after the click, so each poll settles the view tree before
        // looking for the apply text.
        TestApp.waitFor(() -> {
            settle(root);
            return text(root, "申请补卡") != null;
        });
        text(root, "申请补卡").performClick();
        RepairActivity repair = open(calendar, RepairActivity.class);
        // The form must show the punch's abnormal status before a reason is typed.
        TestApp.waitFor(() -> "异常".contentEquals(((TextView) repair.findViewById(R.id.tv_status)).getText()));
        ((EditText) repair.findViewById(R.id.et_description)).setText("在隔壁工地开会");
        repair.findViewById(R.id.btn_confirm).performClick();

        TestApp.waitFor(repair::isFinishing);
        // The newest attendance application must point at the punch and carry the typed reason.
        JsonObject a = TestApp.server().store().get("applications_attendance", Forms.newest("applications_attendance"));
        assertEquals(punchId, a.get("recordId").getAsString());
        assertEquals("在隔壁工地开会", a.get("reason").getAsString());
        // After submitting, the calendar must come to show the under-review label for that day.
        TestApp.waitFor(() -> {
            settle(root);
            return text(root, "补卡审核中") != null;
        });
    }

    @Test
    public void approverPassesAndThePunchTurnsNormal() throws Exception {
        // Filed through the API as the worker, so this test needs none of the calendar steps.
        call("POST", "api/leave/patchCard", worker.token, TestApp.json("recordId", punchId, "reason", "手机没电"));
        String id = Forms.newest("applications_attendance");
        ExamineActivity examine = Robolectric.buildActivity(ExamineActivity.class).setup().get();
        ((ViewPager) examine.findViewById(R.id.pager)).setCurrentItem(1);
        settle(examine.getWindow().getDecorView());
        View pending = null;
        for (Fragment f : examine.getSupportFragmentManager().getFragments()) {
            // Of the StayExamineFragment instances found, only the one of type 1 is used as the
            // pending list.
            if (f instanceof StayExamineFragment && ((StayExamineFragment) f).type == 1) pending = f.getView();
        }
        // The row is found by its title, the worker's name followed by the make-up application
        // text.
        Forms.clickText(pending.findViewById(R.id.recycler_view), "李工的补卡申请");
        RepairActivity repair = open(examine, RepairActivity.class);
        View pass = repair.findViewById(R.id.btn_pass);
        // The pass button appears once the application is loaded; the reason shown must be the one
        // filed.
        TestApp.waitFor(pass::isShown);
        assertEquals("手机没电", ((TextView) repair.findViewById(R.id.et_description)).getText().toString());
        pass.performClick();
        TestApp.waitFor(repair::isFinishing);
        // The application's examineState becomes 2, and the punch's state goes from 1 to 0.
        assertEquals(2, TestApp.server().store().get("applications_attendance", id).get("examineState").getAsInt());
        assertEquals(0, TestApp.server().store().get("punches", punchId).get("state").getAsInt());
    }
}
