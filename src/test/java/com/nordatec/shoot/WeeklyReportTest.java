/*
 * Exercises the weekly report form and its sub-screens against the in-process server. setUp signs
 * in a new user and creates one unit engineering (type 1) and one division under it (type 3), so
 * the unit picker and the division picker each list a single row. formWithUnit opens a blank
 * report with that unit chosen, and most tests start from it. Saved reports are read back from the
 * server's weeklyReports table, and the last row is taken as the newest. One test inserts a
 * question row directly and checks only how the app lists it.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.daily_weekly.SiteManagementProblemsRectificationSituationActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.ui.project.daily_weekly.act.ChooseDivisionEngineeringActivity;
import com.nordatec.shoot.ui.project.daily_weekly.act.ExternalUnitsCheckSituationActivity;
import com.nordatec.shoot.ui.project.daily_weekly.act.WeeklyConstructionSituationActivity;
import com.nordatec.shoot.ui.project.daily_weekly.act.WeeklyReportActivity;
import com.nordatec.shoot.ui.project.daily_weekly.fragment.QuestionRecordFragment;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.views.TextItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import replacement.server.Store;

/** Write a weekly report; progress carries on from the last report and the report opens read-only; an external check raises a contact order. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyReportTest {
    /**
     * Static so the count survives JUnit's new instance per test; each setUp gets a fresh phone on
     * the shared server, e.g. the first and second tests use 13800005300 and 13800005301.
     */
    private static int users;
    /**
     * Id of the division created in setUp; the saved construction row must point at it.
     */
    private String divisionId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        UserInfo me = TestApp.signIn("1380000530" + users++, "赵监理");
        String token = me.token;
        String pid = Forms.project(me, "滨江花园");
        // The unit is created first because the division below needs its id as parentId.
        JsonObject unit = TestApp.post("api/unitEngineering", token, "projectId", pid, "type", "1", "name", "1号楼").getAsJsonObject("data");
        divisionId = TestApp.post("api/unitEngineering", token, "projectId", pid, "type", "3", "name", "主体结构",
                "parentId", unit.get("id").getAsString()).getAsJsonObject("data").get("id").getAsString();
    }

    private WeeklyReportActivity formWithUnit() throws Exception {
        WeeklyReportActivity form = Robolectric.buildActivity(WeeklyReportActivity.class).setup().get();
        form.findViewById(R.id.tiv_unit_project).performClick();
        OrganizationProjectActivity units = Forms.open(form, OrganizationProjectActivity.class);
        RecyclerView rv = units.findViewById(R.id.recycler_view);
        // Only the type-1 unit shows here, so one row is expected before tapping it.
        TestApp.waitFor(() -> Forms.count(rv) == 1);
        Forms.tap(rv, 0);
        units.findViewById(R.id.btn_commit).performClick();
        Forms.answer(form, units);
        return form;
    }

    private static JsonObject last(String table) throws Exception {
        java.util.List<JsonObject> all = TestApp.server().store().all(table);
        // The newest row is taken to be the last one listed; an empty table throws here.
        return all.get(all.size() - 1);
    }

    /** Writes a report whose one construction row is the division, 100 in total and `week` done this week. */
    private void reportProgress(String week, String cumulative) throws Exception {
        WeeklyReportActivity form = formWithUnit();
        form.findViewById(R.id.tiv_construction_situation).performClick();
        WeeklyConstructionSituationActivity situations = Forms.open(form, WeeklyConstructionSituationActivity.class);
        RecyclerView rows = situations.findViewById(R.id.recycler_view);
        Forms.row(rows, 0).findViewById(R.id.tiv_division_engineering).performClick();
        ChooseDivisionEngineeringActivity divisions = Forms.open(situations, ChooseDivisionEngineeringActivity.class);
        RecyclerView drv = divisions.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> Forms.count(drv) == 1);
        Forms.tap(drv, 0);
        divisions.findViewById(R.id.btn_sure).performClick();
        Forms.answer(situations, divisions);
        Forms.type(Forms.row(rows, 0).findViewById(R.id.eiv_total_engineering), "100");
        Forms.type(Forms.row(rows, 0).findViewById(R.id.eiv_week_completed), week);
        // The cumulative field is filled by the app rather than typed: with 30 reported before and
        // 20 this week it must reach 50, which the next line waits for.
        EditText done = Forms.row(rows, 0).findViewById(R.id.eiv_cumulative_completion).findViewById(R.id.auto_et_content);
        TestApp.waitFor(() -> cumulative.equals(done.getText().toString()));
        situations.findViewById(R.id.btn_sure).performClick();
        // The situations screen's result must reach the report form before the report itself is
        // saved.
        Forms.answer(form, situations);
        form.findViewById(R.id.btn_sure).performClick();
        TestApp.waitFor(form::isFinishing);
    }

    @Test
    public void progressCarriesOnFromLastReport() throws Exception {
        reportProgress("30", "30");
        reportProgress("20", "50");
        JsonObject second = last("weeklyReports");
        JsonObject row = Store.arr(second, "situations").get(0).getAsJsonObject();
        assertEquals(divisionId, Store.s(row, "subProjectId"));
        // curr holds this week's amount and finished the running total, e.g. 30 then 20 gives curr
        // 20 and finished 50.
        assertEquals(20, Store.i(row, "curr"));
        assertEquals(50, Store.i(row, "finished"));

        // Opening the report with its id extra gives the read-only detail view.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WeeklyReportActivity.class).putExtra("id", Store.s(second, "id"));
        WeeklyReportActivity detail = Robolectric.buildActivity(WeeklyReportActivity.class, open).setup().get();
        TextItemView unit = detail.findViewById(R.id.tiv_unit_project);
        TestApp.waitFor(() -> "1号楼".equals(unit.getContentText()));
        assertEquals("已填写", ((TextItemView) detail.findViewById(R.id.tiv_construction_situation)).getContentText());
        assertEquals("未填写", ((TextItemView) detail.findViewById(R.id.tiv_external_units)).getContentText());
        // The button bar is hidden, so a saved report cannot be submitted again from here.
        assertEquals(View.GONE, detail.findViewById(R.id.fl_button).getVisibility());
        detail.findViewById(R.id.tiv_construction_situation).performClick();
        View shown = Forms.row(Forms.open(detail, WeeklyConstructionSituationActivity.class).findViewById(R.id.recycler_view), 0);
        assertEquals("20", Forms.text(shown.findViewById(R.id.eiv_week_completed), R.id.auto_et_content));
        assertEquals("50", Forms.text(shown.findViewById(R.id.eiv_cumulative_completion), R.id.auto_et_content));
    }

    @Test
    public void loneMinusSignLeavesTheRowAsItWas() throws Exception {
        WeeklyReportActivity form = formWithUnit();
        form.findViewById(R.id.tiv_construction_situation).performClick();
        WeeklyConstructionSituationActivity situations = Forms.open(form, WeeklyConstructionSituationActivity.class);
        View row = Forms.row(situations.findViewById(R.id.recycler_view), 0);
        Forms.type(row.findViewById(R.id.eiv_total_engineering), "100");
        // A bare minus sign is what is in the field while a negative amount is being typed and
        // must not disturb the row.
        Forms.type(row.findViewById(R.id.eiv_week_completed), "-");   // the start of a negative correction
        Forms.type(row.findViewById(R.id.eiv_week_completed), "-10");
        // The percentage is the week amount over the total, so -10 of 100 shows "-10%".
        assertEquals("-10%", Forms.text(row.findViewById(R.id.eiv_week_complete_engineering_amount), R.id.auto_et_content));
    }

    @Test
    public void blankRowMovedUpShowsNoTotal() throws Exception {
        WeeklyReportActivity form = formWithUnit();
        form.findViewById(R.id.tiv_construction_situation).performClick();
        WeeklyConstructionSituationActivity situations = Forms.open(form, WeeklyConstructionSituationActivity.class);
        RecyclerView rows = situations.findViewById(R.id.recycler_view);
        Forms.type(Forms.row(rows, 0).findViewById(R.id.eiv_total_engineering), "100");
        // This adds a blank second row; deleting the first then moves that blank row up to
        // position 0.
        situations.findViewById(R.id.tv_right).performClick();
        Forms.row(rows, 0).findViewById(R.id.iv_delete).performClick();
        // The moved-up row must show an empty total, not the 100 typed into the deleted row.
        assertEquals("", Forms.text(Forms.row(rows, 0).findViewById(R.id.eiv_total_engineering), R.id.auto_et_content));
    }

    @Test
    public void externalCheckRaisesContactOrder() throws Exception {
        WeeklyReportActivity form = formWithUnit();
        CompoundButton billing = form.findViewById(R.id.switch_billing).findViewById(R.id.sc_switch);
        billing.setChecked(true);
        // Switching billing on with no external check is refused: the switch turns itself back off
        // and a toast explains why.
        TestApp.waitFor(() -> !billing.isChecked());
        assertEquals("没有添加外部单位检查情况，不能开单", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tiv_external_units).performClick();
        ExternalUnitsCheckSituationActivity checks = Forms.open(form, ExternalUnitsCheckSituationActivity.class);
        View row = Forms.row(checks.findViewById(R.id.recycler_view), 0);
        Forms.type(row.findViewById(R.id.eiv_visitors), "区质监站");
        Forms.type(row.findViewById(R.id.riv_related_events_desc), "抽查钢筋保护层厚度不足");
        Forms.type(row.findViewById(R.id.riv_possible_event_impact), "需返工");
        // Idles the main looper once so the typed text is taken in before the screen is confirmed.
        TestApp.waitFor(() -> true);
        checks.findViewById(R.id.btn_sure).performClick();
        Forms.answer(form, checks);
        billing.setChecked(true);
        TestApp.waitFor(() -> true);
        form.findViewById(R.id.btn_sure).performClick();

        // With billing on, saving also starts the contact-order screen, carrying the check as a
        // question.
        Intent order = TestApp.nextStarted(form);
        assertEquals(ContactOrderActivity.class.getName(), order.getComponent().getClassName());
        ArrayList<QuestionRecordBean.ArrayBean> questions = order.getParcelableArrayListExtra("questions");
        assertEquals("抽查钢筋保护层厚度不足", questions.get(0).getContent());
        JsonArray external = Store.arr(last("weeklyReports"), "external");
        // The question passed on keeps the id of the external-check row saved with the report, and
        // its visitor holds the typed visiting unit.
        assertEquals(Store.s(external.get(0).getAsJsonObject(), "id"), questions.get(0).getId());
        assertEquals("区质监站", Store.s(external.get(0).getAsJsonObject(), "visitor"));
    }

    @Test
    public void problemRowsShowTheirCreator() throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("projectId", UserManager.getInstance().getCurrentProjectId());
        q.addProperty("creatorId", UserManager.getInstance().getUserId());
        q.addProperty("workType", 1);
        q.addProperty("content", "模板支撑松动");
        // The question is put straight into the store under the signed-in user's current project
        // and id, so its creator is the user made in setUp.
        TestApp.server().store().insert("questions", q);
        SiteManagementProblemsRectificationSituationActivity problems =
                Robolectric.buildActivity(SiteManagementProblemsRectificationSituationActivity.class).setup().get();
        RecyclerView rows = Forms.tab(problems, QuestionRecordFragment.class);
        TestApp.waitFor(() -> Forms.count(rows) == 1);
        // The row shows the creator's name, which is the name given at sign-in.
        assertEquals("赵监理", ((TextView) Forms.row(rows, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void checksRenumberAfterDelete() throws Exception {
        WeeklyReportActivity form = formWithUnit();
        form.findViewById(R.id.tiv_external_units).performClick();
        ExternalUnitsCheckSituationActivity checks = Forms.open(form, ExternalUnitsCheckSituationActivity.class);
        RecyclerView rows = checks.findViewById(R.id.recycler_view);
        // The screen opens with one row, so two taps make three; after the delete one more tap
        // brings it back to three.
        checks.findViewById(R.id.tv_right).performClick();
        checks.findViewById(R.id.tv_right).performClick();
        Forms.row(rows, 0).findViewById(R.id.iv_delete).performClick();
        checks.findViewById(R.id.tv_right).performClick();
        // Names follow row position, not creation order, so after the delete the rows read one,
        // two, three again.
        assertEquals("检查一", Forms.text(Forms.row(rows, 0), R.id.tv_name));
        assertEquals("检查二", Forms.text(Forms.row(rows, 1), R.id.tv_name));
        assertEquals("检查三", Forms.text(Forms.row(rows, 2), R.id.tv_name));
    }
}
