/*
 * Tests the attendance rule screens against the test server in three cases. A manager fills the
 * create form through popups, the map picker, member pickers and time dialogs, and the stored rule
 * is checked. A plain member is checked not to see the settings button. A rule created through the
 * API is edited, then deleted from the list. setUp starts the server, creates both users and adds
 * the worker to a project made for the manager. Each test waits on the UI or the store rather than
 * assuming work finishes at once.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.answer;
import static com.nordatec.shoot.Forms.open;
import static com.nordatec.shoot.Forms.popupRow;
import static com.nordatec.shoot.Forms.settle;
import static com.nordatec.shoot.Forms.text;
import static com.nordatec.shoot.TestApp.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.project.punching_time_card.checking_in.CheckingInActivity;
import com.nordatec.shoot.ui.project.punching_time_card.setting.CheckingInListActivity;
import com.nordatec.shoot.ui.project.punching_time_card.setting.CreateCheckingInActivity;
import com.nordatec.shoot.ui.project.punching_time_card.setting.map_select1.MapSelect1Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A project manager creates a punch rule (location, range, members, approver, times, days), edits and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceRuleTest {
    private UserInfo me;
    private UserInfo worker;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        worker = TestApp.newUser("李工");
        me = TestApp.newUser("张工");
        Forms.addMember(Forms.project(me, "考勤项目"), worker, 1);
    }

    /** Picks the named member in the member picker the form just opened. */
    private static void pickMember(Activity form, String name) throws Exception {
        // The picked name is stored as an id in employers or accepters, depending on which form
        // field opened the picker, as the first test's assertions show.
        CreatorActivity picker = open(form, CreatorActivity.class);
        Forms.clickText(picker.findViewById(R.id.recycler_view), name);
        picker.findViewById(R.id.btn_commit).performClick();
        answer(form, picker);
    }

    /** Confirms the time picker dialog at the time it offers. */
    private static void confirmTime() {
        // Uses the latest dialog, so it must be called right after the time field is tapped.
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        text(d, "确定").performClick();
    }

    @Test
    public void managerCreatesLocationRuleFromAttendanceSettings() throws Exception {
        // The stored rule's lat is later asserted against 31.2304, the value placed here.
        TaskAttendanceSupport.placeAt(31.2304, 121.4737);
        CheckingInActivity attendance = Robolectric.buildActivity(CheckingInActivity.class).setup().get();
        View settings = attendance.findViewById(R.id.iv_menu_right_main);
        // The settings button is clicked only once it is shown.
        TestApp.waitFor(settings::isShown);
        settings.performClick();
        CheckingInListActivity list = open(attendance, CheckingInListActivity.class);
        list.findViewById(R.id.btn_creat).performClick();
        CreateCheckingInActivity form = open(list, CreateCheckingInActivity.class);

        ((EditText) form.findViewById(R.id.et_checking_in_name)).setText("工地考勤");
        form.findViewById(R.id.tv_check_rule).performClick();
        // Going by the assertions, rule-popup row 1 stores rule 2, way-popup row 2 stores way 3,
        // and range-popup row 0 stores a distance of 500.
        popupRow(1);
        form.findViewById(R.id.tv_check_way).performClick();
        popupRow(2);
        form.findViewById(R.id.tv_site).performClick();
        MapSelect1Activity map = open(form, MapSelect1Activity.class);
        TestApp.waitFor(() -> ((ListView) map.findViewById(R.id.main_pois)).getCount() > 0);
        map.findViewById(R.id.tv_right).performClick();
        answer(form, map);
        form.findViewById(R.id.tv_site_scope).performClick();
        popupRow(0);
        form.findViewById(R.id.btn_add_personnel).performClick();
        // The first picker fills employers and the second fills accepters, which is why the worker
        // and manager ids are checked in separate fields.
        pickMember(form, "李工");
        form.findViewById(R.id.tv_check_personnel).performClick();
        pickMember(form, "张工");
        form.findViewById(R.id.tv_shangban).performClick();
        confirmTime();
        form.findViewById(R.id.tv_xiaban).performClick();
        confirmTime();
        // The form is settled first so the week RecyclerView has laid-out rows to tap.
        settle(form.getWindow().getDecorView());
        RecyclerView week = form.findViewById(R.id.rcv_data_week);
        // Week positions 0 and 4 are stored as days 1 and 5, which gives the expected "1,5".
        Forms.tap(week, 0);
        Forms.tap(week, 4);
        form.findViewById(R.id.btn_commit).performClick();

        // The store is read only after the form finishes following commit.
        TestApp.waitFor(form::isFinishing);
        JsonObject rule = TestApp.server().store().all("attendanceRules").get(0);
        assertEquals("工地考勤", rule.get("name").getAsString());
        assertEquals(3, rule.get("way").getAsInt());
        assertEquals(2, rule.get("rule").getAsInt());
        assertEquals(500, rule.get("distance").getAsInt());
        assertEquals(31.2304, rule.get("lat").getAsDouble(), 1e-9);
        assertEquals(worker.user.id, rule.get("employers").getAsString());
        assertEquals(me.user.id, rule.get("accepters").getAsString());
        assertEquals("1,5", rule.get("weekdaies").getAsString());
        // The time dialogs accept whatever time they offered, so the expected upTime is read from
        // the form rather than fixed.
        assertEquals(((TextView) form.findViewById(R.id.tv_shangban)).getText().toString(), rule.get("upTime").getAsString());
        View root = list.getWindow().getDecorView();
        // The list is settled again on each poll until the new rule's text appears in it.
        TestApp.waitFor(() -> {
            settle(root);
            return text(root, "工地考勤") != null;
        });
    }

    @Test
    public void plainMemberGetsNoSettings() throws Exception {
        UserManager.getInstance().saveUserInfo(worker);
        CheckingInActivity attendance = Robolectric.buildActivity(CheckingInActivity.class).setup().get();
        // Waits for hasJurisdiction to become 1 so the button's visibility is checked after the
        // screen has set it.
        TestApp.waitFor(() -> attendance.hasJurisdiction == 1);
        assertFalse(attendance.findViewById(R.id.iv_menu_right_main).isShown());
    }

    @Test
    public void ruleIsEditedThenDeletedFromTheList() throws Exception {
        // TestApp.json takes name and value pairs as strings. way, rule and distance are added
        // with addProperty so they are stored as numbers.
        JsonObject body = TestApp.json("name", "旧规则", "address", "工地大门", "lat", "31.2304", "lng", "121.4737",
                "employers", worker.user.id, "accepters", me.user.id, "upTime", "08:30", "downTime", "17:30", "weekdaies", "1,2,3");
        body.addProperty("way", 3);
        body.addProperty("rule", 2);
        body.addProperty("distance", 500);
        call("POST", "api/attendance/create", me.token, body);
        // Id of the rule just created, used to look it up after the edit and after the delete.
        String id = Forms.newest("attendanceRules");
        CheckingInListActivity list = Robolectric.buildActivity(CheckingInListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Forms.clickText(rows, "旧规则");
        CreateCheckingInActivity form = open(list, CreateCheckingInActivity.class);
        EditText name = form.findViewById(R.id.et_checking_in_name);
        // The form fills in the existing rule after it opens, so the name is polled before it is
        // changed.
        TestApp.waitFor(() -> "旧规则".contentEquals(name.getText()));
        assertEquals("08:30", ((TextView) form.findViewById(R.id.tv_shangban)).getText().toString());
        name.setText("新规则");
        form.findViewById(R.id.btn_commit).performClick();
        TestApp.waitFor(form::isFinishing);
        assertEquals("新规则", TestApp.server().store().get("attendanceRules", id).get("name").getAsString());

        View root = list.getWindow().getDecorView();
        TestApp.waitFor(() -> {
            settle(root);
            return text(root, "新规则") != null;
        });
        // This menu button is tapped before the row's selector. The delete button then asks for
        // confirmation in a dialog.
        list.findViewById(R.id.iv_menu_right_main).performClick();
        settle(root);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_selector).performClick();
        list.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestApp.waitFor(() -> {
            settle(root);
            return text(root, "新规则") == null;
        });
        // Deletion is checked both on screen, where the row text disappears, and in the store.
        assertNull(TestApp.server().store().get("attendanceRules", id));
    }
}
