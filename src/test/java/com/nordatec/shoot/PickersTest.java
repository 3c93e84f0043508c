/*
 * Each test builds a host form, opens one shared picker screen from it, makes a choice and checks
 * what comes back, either as the host's updated view after Forms.answer or as the picker's own
 * result code and intent. setUp runs before every test: it signs in a supervisor and a second user
 * whose phone numbers carry the static users counter, creates a project, adds the second user as a
 * member and saves the supervisor in UserManager. Lists load from the test server, so row counts
 * are awaited with TestApp.waitFor before rows are tapped.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.category.CategoryActivity;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.project.daily_weekly.act.DailyReportActivity;
import com.nordatec.shoot.ui.project.device.AddDeviceInfoActivity;
import com.nordatec.shoot.ui.project.device.SelectDeviceActivity;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.project.supervision_log.SupervisionLogActivity;
import com.nordatec.shoot.ui.project.supervision_log.filtrate.FiltrateLogActivity;
import com.nordatec.shoot.ui.project.tour.filtrate.FiltrateTourActivity;
import com.nordatec.shoot.ui.task.act.ChooseSrartEndTimeActivity;
import com.nordatec.shoot.ui.template.TemplateActivity;
import com.nordatec.shoot.views.TextItemView;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.picker.OptionsPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import replacement.server.Store;

/** The shared pickers (members, creators, dates and times, categories, templates, devices) return what the user picked to the form. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    /**
     * Static so it keeps counting across test instances; it rises once per setUp, after both phone
     * numbers are built, e.g. the first setUp uses 13800005600 and 13800005690 and leaves users at
     * 1.
     */
    private static int users;
    private UserInfo me;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        me = TestApp.signIn("1380000560" + users, "钱监理");
        projectId = Forms.project(me, "滨江花园");
        Forms.addMember(projectId, TestApp.signIn("1380000569" + users++, "施工员小周"), 1);
        // Saved last, after the second user's signIn, so the supervisor is the user UserManager
        // holds when the forms open.
        UserManager.getInstance().saveUserInfo(me);
    }

    @Test
    public void memberPickerSetsDailyReportRecorder() throws Exception {
        DailyReportActivity form = Robolectric.buildActivity(DailyReportActivity.class).setup().get();
        form.findViewById(R.id.tiv_recorder).performClick();
        ChooseMemberActivity members = Forms.open(form, ChooseMemberActivity.class);
        RecyclerView rv = members.findViewById(R.id.recycler_view);
        // Two rows, the supervisor and the added member; row 1 is the member whose name the
        // recorder field must then show.
        TestApp.waitFor(() -> Forms.count(rv) == 2);
        Forms.tap(rv, 1);
        members.findViewById(R.id.btn_commit).performClick();
        Forms.answer(form, members);
        assertEquals("施工员小周", ((TextItemView) form.findViewById(R.id.tiv_recorder)).getContentText());
    }

    @Test
    public void creatorPickerFillsFilter() throws Exception {
        FiltrateTourActivity filter = Robolectric.buildActivity(FiltrateTourActivity.class).setup().get();
        filter.findViewById(R.id.tv_creator).performClick();
        CreatorActivity creators = Forms.open(filter, CreatorActivity.class);
        RecyclerView rv = creators.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> Forms.count(rv) == 2);
        Forms.tap(rv, 0);
        Forms.tap(rv, 1);
        creators.findViewById(R.id.btn_commit).performClick();
        Forms.answer(filter, creators);
        // Both rows are tapped in list order, so the field joins the two names with a comma in
        // that order.
        assertEquals("钱监理,施工员小周", ((TextView) filter.findViewById(R.id.tv_creator)).getText().toString());
    }

    @Test
    public void datePickerFiltersSupervisionLogs() throws Exception {
        JsonObject patrol = new JsonObject();
        patrol.addProperty("projectId", projectId);
        patrol.addProperty("creatorId", me.user.id);
        // One patrol for this project and creator is stored first, so the filtered log list has
        // exactly one row to show.
        TestApp.server().store().insert("patrols", patrol);
        FiltrateLogActivity filter = Robolectric.buildActivity(FiltrateLogActivity.class).setup().get();
        Picks.range(filter, 0);
        // Picks.range(filter, 0) is expected to leave the start at day 01 of the current month, in
        // yyyy.MM.dd form.
        String first = new SimpleDateFormat("yyyy.MM.").format(new Date()) + "01";
        assertEquals(first, ((TextView) filter.findViewById(R.id.tv_start_time)).getText().toString());

        filter.findViewById(R.id.btn_confirm).performClick();
        SupervisionLogActivity logs = Forms.open(filter, SupervisionLogActivity.class);
        // The condition line joins that start, a dash and today's month and day in MM.dd form.
        assertEquals(first + "-" + new SimpleDateFormat("MM.dd").format(new Date()),
                ((TextView) logs.findViewById(R.id.tv_condition)).getText().toString());
        RecyclerView rv = logs.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> Forms.count(rv) == 1);
    }

    @Test
    public void categoryPickerWalksLevelsAndAdds() throws Exception {
        DailyReportActivity host = Robolectric.buildActivity(DailyReportActivity.class).setup().get();
        CategoryActivity.show(host, 1, 101);
        CategoryActivity categories = Forms.open(host, CategoryActivity.class);
        RecyclerView levels = categories.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> Forms.count(levels) == 1);
        // Tapping the first item of the first level's inner list adds a second level, which must
        // list 钢筋工程 first.
        Forms.tap(Forms.row(levels, 0).findViewById(R.id.recycler_view), 0);
        TestApp.waitFor(() -> Forms.count(levels) == 2);
        RecyclerView second = Forms.row(levels, 1).findViewById(R.id.recycler_view);
        assertEquals("钢筋工程", ((TextView) Forms.row(second, 0).findViewById(R.id.tv_content)).getText().toString());

        // Tapping the second level's row opens the dialog in which the new entry is typed and
        // confirmed.
        Forms.tap(levels, 1);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_one)).setText("箍筋加密区");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Once the new entry is confirmed, the second level holds five items; the tap at index 4
        // selects the one just added, as the result below shows.
        TestApp.waitFor(() -> Forms.count((RecyclerView) Forms.row(levels, 1).findViewById(R.id.recycler_view)) == 5);
        Forms.tap(Forms.row(levels, 1).findViewById(R.id.recycler_view), 4);
        TestApp.waitFor(() -> true);
        categories.findViewById(R.id.btn_commit).performClick();
        assertEquals(202, shadowOf(categories).getResultCode());
        ArrayList<CategoryBean> picked = shadowOf(categories).getResultIntent().getParcelableArrayListExtra("datas");
        assertEquals("质量", picked.get(0).getContent());
        assertEquals("箍筋加密区", picked.get(1).getContent());
        // The new category is also checked in the server store, tied to this test's project.
        assertEquals(projectId, Store.s(TestApp.server().store().find("categories", "content", "箍筋加密区"), "projectId"));
    }

    @Test
    public void templateAnswersGoBack() throws Exception {
        // The template id is the tplId of the stored 钢筋工程 category, and the template opened from
        // it must show three topics.
        JsonObject rebar = TestApp.server().store().find("categories", "content", "钢筋工程");
        DailyReportActivity host = Robolectric.buildActivity(DailyReportActivity.class).setup().get();
        TemplateActivity.launch(host, null, true, Store.s(rebar, "tplId"), 120);
        TemplateActivity template = Forms.open(host, TemplateActivity.class);
        RecyclerView topics = template.findViewById(R.id.rv_template);
        TestApp.waitFor(() -> Forms.count(topics) == 3);
        Forms.tap(Forms.row(topics, 0).findViewById(R.id.rv_selection), 1);
        ((EditText) Forms.row(topics, 2).findViewById(R.id.et_single_content)).setText("3号楼二层梁");
        template.findViewById(R.id.tv_template_confirm).performClick();
        // The result code must equal the 120 passed to launch.
        assertEquals(120, shadowOf(template).getResultCode());
        String answers = shadowOf(template).getResultIntent().getStringExtra("datas");
        assertTrue(answers, answers.contains("3号楼二层梁"));
        // Answers come back as one JSON string, so the typed text and the selected option are
        // matched as substrings.
        assertTrue(answers, answers.contains("\"isSelect\":true"));
    }

    @Test
    public void deviceRowsPickFromProjectCatalogue() throws Exception {
        // The device is created through the server API first, so the project's catalogue has
        // exactly one entry to pick.
        TestApp.post("api/equipment/create", me.token, "projectId", projectId, "name", "塔式起重机");
        DailyReportActivity host = Robolectric.buildActivity(DailyReportActivity.class).setup().get();
        AddDeviceInfoActivity.luanch(host, null, true, 111);
        AddDeviceInfoActivity devices = Forms.open(host, AddDeviceInfoActivity.class);
        devices.findViewById(R.id.iv_menu_right_main).performClick();
        RecyclerView rows = devices.findViewById(R.id.rv_device);
        Forms.row(rows, 0).findViewById(R.id.ll_item_device_name).performClick();
        SelectDeviceActivity catalogue = Forms.open(devices, SelectDeviceActivity.class);
        RecyclerView rv = catalogue.findViewById(R.id.rv_select_device);
        TestApp.waitFor(() -> Forms.count(rv) == 1);
        Forms.tap(rv, 0);
        catalogue.findViewById(R.id.tv_device_confirm).performClick();
        Forms.answer(devices, catalogue);
        ((EditText) Forms.row(rows, 0).findViewById(R.id.et_item_device_count)).setText("2");
        devices.findViewById(R.id.tv_device_confirm).performClick();
        assertEquals(202, shadowOf(devices).getResultCode());
        String picked = shadowOf(devices).getResultIntent().getStringExtra("datas");
        // count is matched as the string "2", as typed, not as a number.
        assertTrue(picked, picked.contains("\"name\":\"塔式起重机\"") && picked.contains("\"count\":\"2\""));
    }

    /** In the date-time dialog that is showing (tag), turns the wheels to the given day and hour (minute 0), then taps 确定. */
    private static void pickDateTime(ChooseSrartEndTimeActivity screen, String tag, int year, int month, int day, int hour)
            throws InterruptedException {
        // The dialog fragment may not be attached yet when the click returns, so its tag is
        // awaited before its view is read.
        TestApp.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        View dialog = screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
        DatePickerView date = dialog.findViewById(R.id.dpv_date);
        date.setSelectedYear(year);
        // This wheel takes months from 1, e.g. month 3 with day 5 shows as 2024-03-05 below.
        date.setSelectedMonth(month);
        date.setSelectedDay(day);
        OptionsPickerView<?> time = dialog.findViewById(R.id.opv_time);
        // The hour wheel's position is the hour itself, e.g. position 8 gives 08:00, and the
        // minute wheel goes to its first position.
        time.getOptionsWv1().setSelectedItemPosition(hour);
        time.getOptionsWv2().setSelectedItemPosition(0);
        dialog.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(() -> true);
    }

    @Test
    public void dateTimeDialogPicksStartAndEnd() throws Exception {
        DailyReportActivity host = Robolectric.buildActivity(DailyReportActivity.class).setup().get();
        ChooseSrartEndTimeActivity.show(host, 0, 0);
        ChooseSrartEndTimeActivity range = Forms.open(host, ChooseSrartEndTimeActivity.class);
        range.findViewById(R.id.tiv_start_date).performClick();
        pickDateTime(range, "StartDateDialog", 2024, 3, 5, 8);
        range.findViewById(R.id.tiv_end_date).performClick();
        // The end is set a day before the start, which must be refused with a toast, and is then
        // picked again on day 6.
        pickDateTime(range, "EndDateDialog", 2024, 3, 4, 18);
        assertEquals("开始时间 不能 大于结束时间", ShadowToast.getTextOfLatestToast());
        range.findViewById(R.id.tiv_end_date).performClick();
        pickDateTime(range, "EndDateDialog", 2024, 3, 6, 18);
        // Only the first 16 characters, yyyy-MM-dd HH:mm, are compared, so anything after the
        // minutes is ignored.
        assertEquals("2024-03-05 08:00", ((TextItemView) range.findViewById(R.id.tiv_start_date)).getContentText().substring(0, 16));
        range.findViewById(R.id.btn_sure).performClick();
        Intent result = shadowOf(range).getResultIntent();
        // endTime comes back as epoch milliseconds and is compared only to the hour after
        // formatting.
        assertEquals("2024-03-06 18", new SimpleDateFormat("yyyy-MM-dd HH").format(new Date(result.getLongExtra("endTime", 0))));
    }
}
