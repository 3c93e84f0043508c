/*
 * Drives the inspection-record screens end to end against the in-process server and checks what
 * lands in its store. Each test starts from TourRecordActivity, whose create button opens the form
 * for the current pager tab, and fills forms through the Forms helpers. The record is then read
 * back from the server's patrols table and from the matching tab's list. Date pickers are answered
 * by handing the form a calendar result with request code 101 and a "time" extra in milliseconds.
 * The filter test inserts rows straight into the store to control their dates.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.tour.TourRecordActivity;
import com.nordatec.shoot.ui.project.tour.act.ChooseTourRiskSourceActivity;
import com.nordatec.shoot.ui.project.tour.act.DailyTourActivity;
import com.nordatec.shoot.ui.project.tour.act.RiskTourActivity;
import com.nordatec.shoot.ui.project.tour.act.SpecialItemTourActivity;
import com.nordatec.shoot.ui.project.tour.filtrate.FiltrateTourActivity;
import com.nordatec.shoot.ui.project.tour.filtrate.FiltrateTourResultActivity;
import com.nordatec.shoot.ui.project.tour.fragment.DailyTourFragment;
import com.nordatec.shoot.ui.project.tour.fragment.RiskTourFragment;
import com.nordatec.shoot.ui.project.tour.fragment.SpecialItemTourFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

import replacement.server.Store;

/**
 * Daily, risk-source and special inspections are created from the record screen, listed, filtered, opened and
 * exported.
 */
@RunWith(RobolectricTestRunner.class)
public class TourTest {
    /**
     * Set anew in each setUp, so every test's records and Forms.saved lookups are tied to the
     * project created for that test.
     */
    private String projectId;
    /**
     * Static, so it outlives the per-test instance and is handed back to Forms.signIn on the next
     * setUp in the same JVM.
     */
    private static UserInfo me;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        me = Forms.signIn(me, "13800000041", "巡视员");
        projectId = Forms.project(me, "一号楼");
    }

    @Test
    public void dailyInspectionIsCreatedListedAndOpened() throws Exception {
        TourRecordActivity records = Robolectric.buildActivity(TourRecordActivity.class).setup().get();
        records.findViewById(R.id.btn_creat).performClick();
        DailyTourActivity form = Forms.open(records, DailyTourActivity.class);
        // The bottom bar being shown is used as the sign that the new form has finished loading,
        // so the clicks below act on a ready form.
        TestApp.waitFor(() -> form.findViewById(R.id.fl_bottom).isShown());
        form.findViewById(R.id.btn_sure).performClick();
        // Saving with nothing typed must be refused with the position-required toast before any
        // request is made.
        assertEquals("巡视位置不能为空", ShadowToast.getTextOfLatestToast());

        Forms.type(form, R.id.eiv_tour_position, "3层东侧");
        Forms.type(form, R.id.eiv_construction_stage, "主体施工");
        Forms.type(form, R.id.riv_content_record, "钢筋绑扎符合要求");
        // The condition holds at once, so this idles the main looper exactly once; it lets work
        // posted while typing run before the save is tapped.
        TestApp.waitFor(() -> true);
        form.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(form::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The typed content record is stored under remark, and typeName carries the
        // daily-inspection label.
        JsonObject saved = Forms.saved("patrols", projectId).get(0);
        assertEquals("日常巡视", Store.s(saved, "typeName"));
        assertEquals("钢筋绑扎符合要求", Store.s(saved, "remark"));

        // Forms.rows is given an expected count of 1, and the row's title is the typed position,
        // not the content.
        RecyclerView list = Forms.rows(Forms.tab(records, DailyTourFragment.class), 1);
        assertEquals("3层东侧", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        Forms.tap(list, 0);
        Intent open = TestApp.nextStarted(records);
        assertEquals(Store.s(saved, "id"), open.getStringExtra("id"));
        // The detail screen is built from the very intent the list started, so the id extra
        // reaches it the way it does in the app.
        DailyTourActivity shown = Robolectric.buildActivity(DailyTourActivity.class, open).setup().get();
        TestApp.waitFor(() -> "3层东侧".equals(text(shown, R.id.eiv_tour_position)));
        assertEquals("钢筋绑扎符合要求", ((EditText) shown.findViewById(R.id.riv_content_record).findViewById(R.id.et_remark)).getText().toString());
        // An opened record also shows the bottom bar, like the new form does.
        assertTrue(shown.findViewById(R.id.fl_bottom).isShown());

        shown.findViewById(R.id.iv_menu_right_main).performClick(); // 导出
        Intent file = TestApp.nextStarted(shown);
        assertEquals(NewFileViewActivity.class.getName(), file.getComponent().getClassName());
        // The file name is typeName, a dash, then the record id, with a .doc ending.
        assertEquals("日常巡视-" + Store.s(saved, "id") + ".doc", file.getStringExtra("file_name"));
        String path = file.getStringExtra("file_path");
        // The export path is cut from "export/" onward to get the key under which the server's
        // store keeps the generated file bytes.
        byte[] doc = TestApp.server().store().files.get(path.substring(path.indexOf("export/")));
        assertTrue(new String(doc, StandardCharsets.UTF_8).contains("钢筋绑扎符合要求"));
    }

    @Test
    public void tourTimeIsPickedFromTheCalendar() throws Exception {
        TourRecordActivity records = Robolectric.buildActivity(TourRecordActivity.class).setup().get();
        records.findViewById(R.id.btn_creat).performClick();
        DailyTourActivity form = Forms.open(records, DailyTourActivity.class);
        TestApp.waitFor(() -> form.findViewById(R.id.fl_bottom).isShown());
        form.findViewById(R.id.tiv_tour_time).performClick();
        Intent calendar = TestApp.nextStarted(form);
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        Calendar picked = Calendar.getInstance();
        // Seconds are left from the current time, but the field only shows minutes: 6 May 2024
        // 08:30 is expected to read "2024.05.06 08:30".
        picked.set(2024, Calendar.MAY, 6, 8, 30);
        // Request code 101 and the "time" extra in milliseconds are what the form's result
        // handling reads.
        shadowOf(form).receiveResult(calendar, 101, new Intent().putExtra("time", picked.getTimeInMillis()));
        assertEquals("2024.05.06 08:30", Forms.text(form.findViewById(R.id.tiv_tour_time), R.id.tv_content));
    }

    @Test
    public void riskSourceAndSpecialInspectionsListUnderTheirTabs() throws Exception {
        TourRecordActivity records = Robolectric.buildActivity(TourRecordActivity.class).setup().get();

        // Tab 1 makes the shared create button open the risk-source form instead of the daily one.
        records.<androidx.viewpager.widget.ViewPager>findViewById(R.id.pager).setCurrentItem(1);
        records.findViewById(R.id.btn_creat).performClick();
        RiskTourActivity riskForm = Forms.open(records, RiskTourActivity.class);
        riskForm.findViewById(R.id.tiv_tour_risk).performClick();
        ChooseTourRiskSourceActivity chooser = Forms.open(riskForm, ChooseTourRiskSourceActivity.class);
        // The chooser's first row is picked; the later assertion expects its risk name to be the
        // deep foundation pit item stored in riskList.
        Forms.tap(Forms.rows(chooser.findViewById(R.id.recycler_view), 1), 0);
        chooser.findViewById(R.id.btn_sure).performClick();
        Forms.answer(riskForm, chooser);
        Forms.type(riskForm, R.id.eiv_inspection_site, "基坑北侧");
        Forms.type(riskForm, R.id.riv_content_record, "支护无变形");
        TestApp.waitFor(() -> true);
        riskForm.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(riskForm::isFinishing);

        // Tab 2 makes the same create button open the special-item form.
        records.<androidx.viewpager.widget.ViewPager>findViewById(R.id.pager).setCurrentItem(2);
        records.findViewById(R.id.btn_creat).performClick();
        SpecialItemTourActivity special = Forms.open(records, SpecialItemTourActivity.class);
        Forms.type(special, R.id.eiv_inspection_site, "塔吊基础");
        Forms.type(special, R.id.riv_content_record, "螺栓紧固");
        TestApp.waitFor(() -> true);
        special.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(special::isFinishing);

        List<JsonObject> saved = Forms.saved("patrols", projectId);
        // Both forms write to the same patrols table, and the risk-source record is the first of
        // the two.
        assertEquals(2, saved.size());
        assertEquals("深基坑工程", saved.get(0).getAsJsonArray("riskList").get(0).getAsJsonObject().get("riskName").getAsString());
        RecyclerView riskList = Forms.rows(Forms.tab(records, RiskTourFragment.class), 1);
        RecyclerView specialList = Forms.rows(Forms.tab(records, SpecialItemTourFragment.class), 1);
        // Each tab lists only its own kind, so each list holds exactly one of the two records.
        assertEquals(1, riskList.getAdapter().getItemCount());
        assertEquals("基坑北侧", ((TextView) riskList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, specialList.getAdapter().getItemCount());
        assertEquals("塔吊基础", ((TextView) specialList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void filterByStartDateKeepsOnlyLaterInspections() throws Exception {
        JsonObject old = daily("旧记录");
        // The returned object is given a creation time years before today, so only the other row
        // falls on or after the filter's start date.
        old.addProperty("createdAt", "2020-01-06 09:00:00");
        daily("新记录");
        TourRecordActivity records = Robolectric.buildActivity(TourRecordActivity.class).setup().get();
        records.findViewById(R.id.iv_menu_right_minor).performClick();
        FiltrateTourActivity filter = Forms.open(records, FiltrateTourActivity.class);
        filter.findViewById(R.id.tv_start_time).performClick();
        Intent calendar = shadowOf(filter).getNextStartedActivityForResult().intent;
        Calendar today = Calendar.getInstance();
        // Only the hour is cleared, so the start lies shortly before now and the old record still
        // falls well outside it.
        today.set(Calendar.HOUR_OF_DAY, 0);
        shadowOf(filter).receiveResult(calendar, 101, new Intent().putExtra("time", today.getTimeInMillis()));
        filter.findViewById(R.id.btn_confirm).performClick();

        FiltrateTourResultActivity result = Forms.open(filter, FiltrateTourResultActivity.class);
        RecyclerView list = Forms.rows(result.findViewById(R.id.recycler_view), 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("新记录", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Filtering narrows what is shown and leaves both rows in the store.
        assertEquals(2, Forms.saved("patrols", projectId).size());
    }

    /**
     * Inserts a daily inspection straight into the store without the form, with only the fields
     * the list and filter read, and returns the object the store gives back.
     */
    private JsonObject daily(String position) throws Exception {
        JsonObject x = new JsonObject();
        x.addProperty("projectId", projectId);
        x.addProperty("creatorId", me.user.id);
        x.addProperty("typeName", "日常巡视");
        x.addProperty("position", position);
        return TestApp.server().store().insert("patrols", x);
    }

    /**
     * Reads the text typed into a form row, whose editable field is the auto_et_content child of
     * the row view.
     */
    private static String text(Activity a, int rowId) {
        return ((EditText) a.findViewById(rowId).findViewById(R.id.auto_et_content)).getText().toString();
    }
}
